-- Stands in for the company's SQL Server procedure ERP_CIE.dbo.Consulta_Articulos_Toma_Android @toma.
-- The articles to count in the inventory count (none for an unknown count), with where they are stored and how many
-- pieces pending customer orders of the count's branch hold (cantidad_comprometida).
SELECT t.toma, a.clave_articulo, a.clave_anterior, a.articulo, a.nombre_articulo, a.nombre_unidad, a.nombre_unidad_alterna,
       u.nombre_ubicacion,
       CAST(COALESCE((SELECT SUM(pp.cantidad) FROM Partidas_Pedidos pp JOIN Pedidos_Clientes p ON p.pedido = pp.pedido
                      WHERE pp.clave_articulo = a.clave_articulo AND pp.surtido = 0 AND p.sucursal = t.sucursal), 0) AS INT)
           AS cantidad_comprometida
FROM Tomas_Inventario t
JOIN Articulos_Tomas_Inventario ta ON ta.toma = t.toma
JOIN Articulos a ON a.clave_articulo = ta.clave_articulo
JOIN Ubicaciones u ON u.ubicacion = a.ubicacion
WHERE t.toma = ?1
ORDER BY u.nombre_ubicacion, a.articulo;
