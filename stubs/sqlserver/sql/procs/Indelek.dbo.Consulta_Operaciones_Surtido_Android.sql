-- Stands in for the company's SQL Server procedure Indelek.dbo.Consulta_Operaciones_Surtido_Android @usuario.
-- The user's pending picking operations: the customer orders of the user's branch that have lines not yet picked
-- (1st result), those lines (2nd) and the lots with stock of their articles (3rd).
SELECT 'Pedido de Cliente' AS tipo, p.pedido AS folio, MIN(u.nombre_ubicacion) AS nombre_ubicacion, p.nombre_cliente,
       FORMATDATETIME(p.fecha_registro, 'yyyy-MM-dd HH:mm') AS fecha, COALESCE(c.nombre_color, 'Sin color') AS nombre_color,
       COALESCE(c.valor_color, '9E9E9E') AS valor_color, p.via_embarque, COUNT(*) AS numero_articulos
FROM Pedidos_Clientes p
JOIN Usuarios us ON us.usuario = ?1 AND us.sucursal = p.sucursal
JOIN Partidas_Pedidos pp ON pp.pedido = p.pedido AND pp.surtido = 0
JOIN Articulos a ON a.clave_articulo = pp.clave_articulo
JOIN Ubicaciones u ON u.ubicacion = a.ubicacion
LEFT JOIN Colores_Surtido c ON c.via_embarque = p.via_embarque
GROUP BY p.pedido, p.nombre_cliente, p.fecha_registro, p.via_embarque, c.nombre_color, c.valor_color
ORDER BY p.pedido;

-- con_problemas: the stand-in keeps no problem reports of picking, so no line has one.
SELECT 'Pedido de Cliente' AS tipo, p.pedido AS folio, pp.clave_articulo, a.ubicacion, pp.numero_linea, u.nombre_ubicacion,
       p.nombre_cliente, FORMATDATETIME(p.fecha_registro, 'yyyy-MM-dd HH:mm') AS fecha, a.articulo, a.clave_anterior,
       a.nombre_articulo, pp.cantidad, CAST(0 AS BIT) AS con_problemas, a.maneja_lotes AS tiene_lotes,
       pp.inspeccion_exhaustiva, pp.requiere_gerente
FROM Pedidos_Clientes p
JOIN Usuarios us ON us.usuario = ?1 AND us.sucursal = p.sucursal
JOIN Partidas_Pedidos pp ON pp.pedido = p.pedido AND pp.surtido = 0
JOIN Articulos a ON a.clave_articulo = pp.clave_articulo
JOIN Ubicaciones u ON u.ubicacion = a.ubicacion
ORDER BY p.pedido, u.nombre_ubicacion, pp.numero_linea;

SELECT pp.pedido, pp.clave_articulo, pp.numero_linea, l.lote, l.numero_lote, l.existencia
FROM Pedidos_Clientes p
JOIN Usuarios us ON us.usuario = ?1 AND us.sucursal = p.sucursal
JOIN Partidas_Pedidos pp ON pp.pedido = p.pedido AND pp.surtido = 0
JOIN Lotes l ON l.clave_articulo = pp.clave_articulo AND l.existencia > 0
ORDER BY pp.pedido, pp.numero_linea, l.lote;
