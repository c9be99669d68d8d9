-- Stands in for the company's SQL Server procedure Indelek.dbo.Consulta_Operaciones_Surtido_Android @usuario.
-- The user's pending picking operations: the customer orders of the user's branch and the requested transfers of goods
-- that the user's branch sends, each with lines not yet picked (1st result), those lines (2nd) and the lots with stock
-- of their articles (3rd).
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
UNION ALL
SELECT 'Traspaso de Mercancía', t.traspaso, MIN(u.nombre_ubicacion), s.nombre_sucursal,
       FORMATDATETIME(t.fecha, 'yyyy-MM-dd HH:mm'), 'Sin color', '9E9E9E', '', COUNT(*)
FROM Traspasos_Recepcion t
JOIN Usuarios us ON us.usuario = ?1 AND us.sucursal = t.sucursal_entrega
JOIN Sucursales s ON s.sucursal = t.sucursal_solicita
JOIN Articulos_Traspasos_Recepcion ta ON ta.traspaso = t.traspaso AND ta.surtido = 0
JOIN Articulos a ON a.clave_articulo = ta.clave_articulo
JOIN Ubicaciones u ON u.ubicacion = a.ubicacion
WHERE t.estado = 'Solicitado'
GROUP BY t.traspaso, s.nombre_sucursal, t.fecha
ORDER BY tipo, folio;

-- con_problemas: a problem reported on the order's article (Registra_Problema_Surtido, which records them on orders only).
SELECT 'Pedido de Cliente' AS tipo, p.pedido AS folio, pp.clave_articulo, a.ubicacion, pp.numero_linea, u.nombre_ubicacion,
       p.nombre_cliente, FORMATDATETIME(p.fecha_registro, 'yyyy-MM-dd HH:mm') AS fecha, a.articulo, a.clave_anterior,
       a.nombre_articulo, pp.cantidad,
       EXISTS (SELECT 1 FROM Problemas_Surtido_Aduana pr WHERE pr.pedido = p.pedido AND pr.articulo = a.articulo) AS con_problemas,
       a.maneja_lotes AS tiene_lotes, pp.inspeccion_exhaustiva, pp.requiere_gerente
FROM Pedidos_Clientes p
JOIN Usuarios us ON us.usuario = ?1 AND us.sucursal = p.sucursal
JOIN Partidas_Pedidos pp ON pp.pedido = p.pedido AND pp.surtido = 0
JOIN Articulos a ON a.clave_articulo = pp.clave_articulo
JOIN Ubicaciones u ON u.ubicacion = a.ubicacion
UNION ALL
SELECT 'Traspaso de Mercancía', t.traspaso, ta.clave_articulo, a.ubicacion, ta.numero_linea, u.nombre_ubicacion,
       s.nombre_sucursal, FORMATDATETIME(t.fecha, 'yyyy-MM-dd HH:mm'), a.articulo, a.clave_anterior,
       a.nombre_articulo, CAST(ta.cantidad AS INT), CAST(0 AS BIT), a.maneja_lotes, CAST(0 AS BIT), CAST(0 AS BIT)
FROM Traspasos_Recepcion t
JOIN Usuarios us ON us.usuario = ?1 AND us.sucursal = t.sucursal_entrega
JOIN Sucursales s ON s.sucursal = t.sucursal_solicita
JOIN Articulos_Traspasos_Recepcion ta ON ta.traspaso = t.traspaso AND ta.surtido = 0
JOIN Articulos a ON a.clave_articulo = ta.clave_articulo
JOIN Ubicaciones u ON u.ubicacion = a.ubicacion
WHERE t.estado = 'Solicitado'
ORDER BY tipo, folio, nombre_ubicacion, numero_linea;

SELECT pp.pedido, pp.clave_articulo, pp.numero_linea, l.lote, l.numero_lote, l.existencia
FROM Pedidos_Clientes p
JOIN Usuarios us ON us.usuario = ?1 AND us.sucursal = p.sucursal
JOIN Partidas_Pedidos pp ON pp.pedido = p.pedido AND pp.surtido = 0
JOIN Lotes l ON l.clave_articulo = pp.clave_articulo AND l.existencia > 0
UNION ALL
SELECT ta.traspaso, ta.clave_articulo, ta.numero_linea, l.lote, l.numero_lote, l.existencia
FROM Traspasos_Recepcion t
JOIN Usuarios us ON us.usuario = ?1 AND us.sucursal = t.sucursal_entrega
JOIN Articulos_Traspasos_Recepcion ta ON ta.traspaso = t.traspaso AND ta.surtido = 0
JOIN Lotes l ON l.clave_articulo = ta.clave_articulo AND l.existencia > 0
WHERE t.estado = 'Solicitado'
ORDER BY pedido, numero_linea, lote;
