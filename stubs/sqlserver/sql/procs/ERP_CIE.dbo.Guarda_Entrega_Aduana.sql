-- Stands in for the company's SQL Server: ERP_CIE.dbo.Guarda_Entrega_Aduana @usuario, @pedido, @lineas ('1|2|3|'),
-- @texto, @bandera.
-- Registers the delivery of a customer's order checked at customs: its reception date and the name of the user who
-- confirmed it. exito is 1 when the order exists and every line sent belongs to it (registered).
UPDATE Pedidos_Clientes SET fecha_recepcion_cliente = CURRENT_TIMESTAMP,
       entregado_por = COALESCE((SELECT nombre FROM Usuarios WHERE usuario = ?1), '')
WHERE pedido = ?2
  AND NOT EXISTS (SELECT 1 FROM SPLIT(?3, '|') s WHERE s.item <> ''
                  AND NOT EXISTS (SELECT 1 FROM Partidas_Pedidos l WHERE l.pedido = ?2 AND CAST(l.numero_linea AS VARCHAR) = s.item));

SELECT CASE WHEN EXISTS (SELECT 1 FROM Pedidos_Clientes WHERE pedido = ?2)
             AND NOT EXISTS (SELECT 1 FROM SPLIT(?3, '|') s WHERE s.item <> ''
                             AND NOT EXISTS (SELECT 1 FROM Partidas_Pedidos l WHERE l.pedido = ?2 AND CAST(l.numero_linea AS VARCHAR) = s.item))
            THEN 1 ELSE 0 END AS exito;
