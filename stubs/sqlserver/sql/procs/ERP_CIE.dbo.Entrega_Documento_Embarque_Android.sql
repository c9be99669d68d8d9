-- Stands in for the company's SQL Server: ERP_CIE.dbo.Entrega_Documento_Embarque_Android @embarque, @folio, @usuario,
-- @parcial, @detalle ('numero_linea{cantidad_recibida}' per line, when @parcial = 1).
-- Records the delivery of the shipment's document: in full, every line received as shipped; in part, the quantities sent.
-- exito is 1 when the document is in the shipment.
INSERT INTO Entregas_Embarque_Reparto (embarque, folio, usuario, parcial)
SELECT embarque, folio, ?3, ?4 FROM Documentos_Embarque_Reparto WHERE embarque = ?1 AND folio = ?2;

UPDATE Articulos_Embarque_Reparto a SET cantidad_recibida = CASE WHEN ?4 = 1
       THEN COALESCE((SELECT MAX(CAST(REGEXP_SUBSTR(s.item, '[^{]+', 1, 2) AS INT)) FROM SPLIT(?5, '}') s
                      WHERE s.item <> '' AND CAST(REGEXP_SUBSTR(s.item, '[^{]+', 1, 1) AS INT) = a.numero_linea), 0)
       ELSE a.cantidad_embarcada END
WHERE a.embarque = ?1 AND a.folio = ?2;

UPDATE Documentos_Embarque_Reparto SET recibio = 'Completo', fecha_recepcion = CURRENT_TIMESTAMP
WHERE embarque = ?1 AND folio = ?2;

SELECT CASE WHEN EXISTS (SELECT 1 FROM Documentos_Embarque_Reparto WHERE embarque = ?1 AND folio = ?2) THEN 1 ELSE 0 END AS exito;
