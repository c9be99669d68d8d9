-- Stands in for the company's SQL Server: Indelek.dbo.Guarda_Devolucion_Ubicacion_2021 @usuario, @detalle
-- ('devolucion|articulo|numero_linea' + 'Ç' per line). Stores each line of the return's entry in its own location.
-- Result 0: exito = 1 when every line sent is a line of that return with that article, 0 otherwise.
UPDATE Partidas_Entradas p SET recibida = 1, usuario_recibio = ?1, fecha_recibida = CURRENT_TIMESTAMP, ubicacion_guardada = p.ubicacion
WHERE EXISTS (SELECT 1 FROM SPLIT(?2, 'Ç') s JOIN Articulos a ON a.articulo = REGEXP_SUBSTR(s.item, '[^|]+', 1, 2)
              JOIN Entradas_Almacen e ON e.devolucion = CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 1) AS INT)
              WHERE s.item <> '' AND e.devolucion <> 0 AND e.entrada = p.entrada
                AND CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 3) AS INT) = p.numero_linea AND a.clave_articulo = p.clave_articulo);

SELECT CASE WHEN COUNT(*) > 0 AND COUNT(*) = COUNT(p.entrada) THEN 1 ELSE 0 END AS exito
FROM SPLIT(?2, 'Ç') s
LEFT JOIN Articulos a ON a.articulo = REGEXP_SUBSTR(s.item, '[^|]+', 1, 2)
LEFT JOIN Entradas_Almacen e ON e.devolucion = CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 1) AS INT) AND e.devolucion <> 0
LEFT JOIN Partidas_Entradas p ON p.entrada = e.entrada
      AND p.numero_linea = CAST(REGEXP_SUBSTR(s.item, '[^|]+', 1, 3) AS INT) AND p.clave_articulo = a.clave_articulo
WHERE s.item <> '';
