-- Stands in for the company's SQL Server: Indelek.dbo.Guarda_Entrada_Ubicacion_2020 @usuario, @detalle
-- ('entrada|articulo|numero_linea' + 'Ç' per line: a whole entry). Stores each line sent in its own location.
-- Result 0: exito = 1 when every line sent is a line of that entry with that article, 0 otherwise.
UPDATE Partidas_Entradas p SET recibida = 1, usuario_recibio = ?1, fecha_recibida = CURRENT_TIMESTAMP, ubicacion_guardada = p.ubicacion
WHERE EXISTS (SELECT 1 FROM SPLIT(?2, 'Ç') s JOIN Articulos a ON a.articulo = REGEXP_SUBSTR(s.item, '[^|]+', 1, 2)
              WHERE s.item <> '' AND CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 1) AS INT) = p.entrada
                AND CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 3) AS INT) = p.numero_linea AND a.clave_articulo = p.clave_articulo);

SELECT CASE WHEN COUNT(*) > 0 AND COUNT(*) = COUNT(p.entrada) THEN 1 ELSE 0 END AS exito
FROM SPLIT(?2, 'Ç') s
LEFT JOIN Articulos a ON a.articulo = REGEXP_SUBSTR(s.item, '[^|]+', 1, 2)
LEFT JOIN Partidas_Entradas p ON p.entrada = CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 1) AS INT)
      AND p.numero_linea = CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 3) AS INT) AND p.clave_articulo = a.clave_articulo
WHERE s.item <> '';
