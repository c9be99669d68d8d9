-- Stands in for the company's SQL Server: Indelek.dbo.Guarda_Detalle_Ubicacion_Traspaso @usuario, @traspaso,
-- @detalle ('articulo{ubicacion{linea{cantidad}' per line). Records each picked line of the transfer of goods and marks
-- it picked.
INSERT INTO Surtidos_Registrados (usuario, tipo, operacion, articulo, ubicacion, numero_linea, cantidad, lotes, origen)
SELECT ?1, 'Traspaso de Mercancía', ?2, REGEXP_SUBSTR(item, '[^{]+', 1, 1), CAST(REGEXP_SUBSTR(item, '[^{]+', 1, 2) AS INT),
       CAST(REGEXP_SUBSTR(item, '[^{]+', 1, 3) AS INT), CAST(REGEXP_SUBSTR(item, '[^{]+', 1, 4) AS INT), '', 'Surtido'
FROM SPLIT(?3, '}') WHERE item <> '';

UPDATE Articulos_Traspasos_Recepcion SET surtido = 1
WHERE traspaso = ?2
  AND numero_linea IN (SELECT CAST(REGEXP_SUBSTR(item, '[^{]+', 1, 3) AS INT) FROM SPLIT(?3, '}') WHERE item <> '');

SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END AS exito FROM SPLIT(?3, '}') WHERE item <> '';
