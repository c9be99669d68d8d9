-- Stands in for the company's SQL Server: Indelek.dbo.Guarda_Pedido_Android_2 @visita, @lista, @detalle
-- ('clave_articulo|cantidad|precio|es_credito' per line, each line ending in 'Ç'). Records the visit's order with its
-- lines and answers the order number (pedido).
INSERT INTO Pedidos_Ventas (visita, lista) VALUES (?1, ?2);

INSERT INTO Partidas_Pedidos_Ventas (pedido, numero_linea, clave_articulo, cantidad, precio, es_credito)
SELECT (SELECT MAX(pedido) FROM Pedidos_Ventas WHERE visita = ?1), n, CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 1) AS INT),
       CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 2) AS DOUBLE), CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 3) AS DOUBLE),
       CAST(REGEXP_SUBSTR(item, '[^|]+', 1, 4) AS INT)
FROM SPLIT(?3, 'Ç') WHERE item <> '';

SELECT MAX(pedido) AS pedido FROM Pedidos_Ventas WHERE visita = ?1;
