-- Stands in for the company's SQL Server: ERP_CIE.dbo.Reembarca_Factura_Cobranza_Android @relacion, @factura, @usuario,
-- @comentarios. Records the re-shipment of the relation's invoice, who asked for it and the comment.
-- Result 0: exito = 1 when the invoice is in the relation, 0 otherwise.
UPDATE Facturas_Cobranza SET reembarcada = 1, comentarios = ?4, usuario_reembarco = ?3, fecha_reembarque = CURRENT_TIMESTAMP
WHERE relacion = ?1 AND factura = ?2;

SELECT CASE WHEN EXISTS (SELECT 1 FROM Facturas_Cobranza WHERE relacion = ?1 AND factura = ?2) THEN 1 ELSE 0 END AS exito;
