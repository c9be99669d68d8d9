-- Stands in for the company's SQL Server: ERP_CIE.dbo.Reembarca_Documento_Embarque_Android @embarque, @folio, @usuario,
-- @comentarios. Re-ships the shipment's document (it goes back, with the driver's comment); exito is 1 when the document
-- is in the shipment.
INSERT INTO Reembarques_Embarque_Reparto (embarque, folio, usuario, comentarios)
SELECT embarque, folio, ?3, ?4 FROM Documentos_Embarque_Reparto WHERE embarque = ?1 AND folio = ?2;

UPDATE Documentos_Embarque_Reparto SET recibio = 'Reembarcado' WHERE embarque = ?1 AND folio = ?2;

SELECT CASE WHEN EXISTS (SELECT 1 FROM Documentos_Embarque_Reparto WHERE embarque = ?1 AND folio = ?2) THEN 1 ELSE 0 END AS exito;
