-- Stands in for the company's SQL Server: Indelek.dbo.Guarda_Detalle_Ubicacion_2022 @usuario, @pedido, @bit, @bit,
-- @detalle ('articulo{ubicacion{linea{cantidad}' per line), @lotes, @origen ('Surtido' or 'Aduana').
-- Records each picked line of the customer's order and marks it picked; exito is 1 when every line sent is in the order.
INSERT INTO Surtidos_Registrados (usuario, tipo, operacion, articulo, ubicacion, numero_linea, cantidad, lotes, origen)
SELECT ?1, 'Pedido de Cliente', ?2, REGEXP_SUBSTR(item, '[^{]+', 1, 1), CAST(REGEXP_SUBSTR(item, '[^{]+', 1, 2) AS INT),
       CAST(REGEXP_SUBSTR(item, '[^{]+', 1, 3) AS INT), CAST(REGEXP_SUBSTR(item, '[^{]+', 1, 4) AS INT), ?6, ?7
FROM SPLIT(?5, '}') WHERE item <> '';

UPDATE Partidas_Pedidos p SET surtido = 1,
       cantidad_surtida = (SELECT MAX(s.cantidad) FROM Surtidos_Registrados s
                           WHERE s.operacion = p.pedido AND s.numero_linea = p.numero_linea AND s.tipo = 'Pedido de Cliente')
WHERE p.pedido = ?2
  AND p.numero_linea IN (SELECT CAST(REGEXP_SUBSTR(item, '[^{]+', 1, 3) AS INT) FROM SPLIT(?5, '}') WHERE item <> '');

SELECT CASE WHEN COUNT(*) > 0 AND COUNT(*) = COUNT(p.numero_linea) THEN 1 ELSE 0 END AS exito
FROM SPLIT(?5, '}') s
LEFT JOIN Partidas_Pedidos p ON p.pedido = ?2 AND p.numero_linea = CAST(REGEXP_SUBSTR(s.item, '[^{]+', 1, 3) AS INT)
WHERE s.item <> '';
