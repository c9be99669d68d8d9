-- Stands in for the company's SQL Server: ERP_CIE.dbo.Consulta_Pedido_Aduana @pedido, @usuario.
-- A customer's order for the delivery check. Result 0: its header (fecha_recepcion_cliente is 1900-01-01 until the
-- delivery is registered, then entregado_por says who). Result 1: its lines. Result 2: the alternate keys of its articles.
-- Result 3: the lots of its lot-tracked lines.
SELECT p.pedido, p.sucursal, s.nombre_sucursal, p.nombre_cliente, p.fecha_registro, p.estado_actual,
       p.fecha_recepcion_cliente, p.entregado_por,
       (SELECT COUNT(*) FROM Partidas_Pedidos l WHERE l.pedido = p.pedido) AS total_articulos
FROM Pedidos_Clientes p
JOIN Sucursales s ON s.sucursal = p.sucursal
WHERE p.pedido = ?1;

SELECT l.clave_articulo, a.ubicacion, u.nombre_ubicacion, a.articulo, a.nombre_articulo, a.clave_anterior, a.nombre_unidad,
       p.nombre_cliente, l.cantidad, l.cantidad_surtida, l.cantidad_embarcada, l.numero_linea, l.surtido,
       a.maneja_lotes AS tiene_lotes, l.inspeccion_exhaustiva, l.requiere_gerente
FROM Partidas_Pedidos l
JOIN Pedidos_Clientes p ON p.pedido = l.pedido
JOIN Articulos a ON a.clave_articulo = l.clave_articulo
JOIN Ubicaciones u ON u.ubicacion = a.ubicacion
WHERE l.pedido = ?1
ORDER BY l.numero_linea;

SELECT DISTINCT c.articulo, c.clave
FROM Claves_Alternas c
JOIN Articulos a ON a.articulo = c.articulo
JOIN Partidas_Pedidos l ON l.clave_articulo = a.clave_articulo
WHERE l.pedido = ?1;

SELECT l.pedido, l.clave_articulo, l.numero_linea, t.lote, t.numero_lote, t.existencia
FROM Partidas_Pedidos l
JOIN Articulos a ON a.clave_articulo = l.clave_articulo
JOIN Lotes t ON t.clave_articulo = l.clave_articulo
WHERE l.pedido = ?1 AND a.maneja_lotes = 1
ORDER BY l.numero_linea, t.lote;
