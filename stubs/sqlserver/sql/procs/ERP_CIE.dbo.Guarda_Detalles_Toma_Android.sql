-- Stands in for the company's SQL Server procedure ERP_CIE.dbo.Guarda_Detalles_Toma_Android @toma, @usuario,
-- @detalles ('clave_articulo|cantidad|cantidad_mal_estado|piezas|piezas_mal_estadoÇ' per article).
-- Stores the counted quantities; exito is 1 when every article sent belongs to the count.
INSERT INTO Conteos_Tomas_Inventario (toma, usuario, clave_articulo, cantidad, cantidad_mal_estado, piezas, piezas_mal_estado)
SELECT ?1, ?2, CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 1) AS INT), CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 2) AS INT),
       CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 3) AS INT), CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 4) AS INT),
       CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 5) AS INT)
FROM SPLIT(?3, 'Ç') WHERE item <> '';

SELECT CASE WHEN COUNT(*) > 0 AND COUNT(*) = COUNT(ta.clave_articulo) THEN 1 ELSE 0 END AS exito
FROM SPLIT(?3, 'Ç') s
LEFT JOIN Articulos_Tomas_Inventario ta ON ta.toma = ?1 AND ta.clave_articulo = CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 1) AS INT)
WHERE s.item <> '';
