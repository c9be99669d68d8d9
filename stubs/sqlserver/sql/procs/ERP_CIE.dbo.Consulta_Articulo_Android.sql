-- Stands in for the company's SQL Server: ERP_CIE.dbo.Consulta_Articulo_Android @codigo, @sucursal.
-- A typed or scanned code (the article's code, its former key or an alternate key; trailing blanks ignored, as SQL Server
-- does) gives the article with its location, its stock at the branch (total, committed, available) and its last sale
-- there. No row for an unknown code.
SELECT a.clave_articulo, a.clave_anterior, a.articulo, a.nombre_articulo, u.nombre_ubicacion, a.nombre_unidad,
       a.nombre_unidad_alterna,
       COALESCE(FORMATDATETIME(v.fecha, 'dd/MM/yyyy HH:mm'), '') AS ultima_venta, COALESCE(v.surtio, '') AS surtio_ultima_venta,
       c.comprometida AS cantidad_comprometida,
       COALESCE(e.cantidad, 0) - c.comprometida AS cantidad_disponible,
       COALESCE(e.cantidad, 0) AS cantidad_total,
       a.ubicacion
FROM Articulos a
JOIN Ubicaciones u ON u.ubicacion = a.ubicacion
JOIN (SELECT x.clave_articulo, COALESCE(SUM(k.cantidad), 0) AS comprometida
      FROM Articulos x LEFT JOIN Comprometidos_Articulos k ON k.clave_articulo = x.clave_articulo AND k.sucursal = ?2
      GROUP BY x.clave_articulo) c ON c.clave_articulo = a.clave_articulo
LEFT JOIN Existencias e ON e.clave_articulo = a.clave_articulo AND e.sucursal = ?2
LEFT JOIN Ultimas_Ventas_Articulos v ON v.clave_articulo = a.clave_articulo AND v.sucursal = ?2
WHERE a.articulo = RTRIM(?1) OR a.clave_anterior = RTRIM(?1)
   OR a.articulo IN (SELECT articulo FROM Claves_Alternas WHERE clave = RTRIM(?1));
