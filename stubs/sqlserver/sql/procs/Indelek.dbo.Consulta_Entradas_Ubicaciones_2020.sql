-- Stands in for the company's SQL Server: Indelek.dbo.Consulta_Entradas_Ubicaciones_2020 @usuario, @desde, @entrada,
-- @supervisor. The entries and returns costed since @desde that still have lines to store, of the user's branch (every
-- branch when @supervisor is 1; @entrada 0 is every entry, otherwise only that one).
-- Result 0: the entries. Result 1: their lines still to store. Result 2: the alternate keys of those lines' articles.
SELECT e.entrada, e.devolucion, e.folio, s.nombre_sucursal, FORMATDATETIME(e.fecha_costeo, 'yyyy-MM-dd HH:mm:ss') AS cFecha_costeo,
       e.origen, e.estado_actual, e.nombre_proveedor, e.nombre_cliente, FORMATDATETIME(e.fecha_factura, 'yyyy-MM-dd') AS fecha_factura,
       (SELECT COUNT(*) FROM Partidas_Entradas p WHERE p.entrada = e.entrada AND p.recibida = 0) AS cuantos
FROM Entradas_Almacen e
JOIN Sucursales s ON s.sucursal = e.sucursal
WHERE e.fecha_costeo >= ?2 AND (?3 = 0 OR e.entrada = ?3)
  AND (?4 = 1 OR e.sucursal = (SELECT sucursal FROM Usuarios WHERE usuario = ?1))
  AND EXISTS (SELECT 1 FROM Partidas_Entradas p WHERE p.entrada = e.entrada AND p.recibida = 0)
ORDER BY e.entrada;

SELECT e.entrada, e.devolucion, p.ubicacion, u.nombre_ubicacion, a.articulo, a.nombre_articulo, a.clave_anterior AS clave_alterna,
       a.nombre_unidad AS unidad_medida, p.cantidad, p.numero_linea
FROM Partidas_Entradas p
JOIN Entradas_Almacen e ON e.entrada = p.entrada
JOIN Articulos a ON a.clave_articulo = p.clave_articulo
JOIN Ubicaciones u ON u.ubicacion = p.ubicacion
WHERE p.recibida = 0 AND e.fecha_costeo >= ?2 AND (?3 = 0 OR e.entrada = ?3)
  AND (?4 = 1 OR e.sucursal = (SELECT sucursal FROM Usuarios WHERE usuario = ?1))
ORDER BY e.entrada, p.numero_linea;

SELECT DISTINCT c.articulo, c.clave
FROM Claves_Alternas c
JOIN Articulos a ON a.articulo = c.articulo
JOIN Partidas_Entradas p ON p.clave_articulo = a.clave_articulo AND p.recibida = 0
JOIN Entradas_Almacen e ON e.entrada = p.entrada
WHERE e.fecha_costeo >= ?2 AND (?3 = 0 OR e.entrada = ?3)
  AND (?4 = 1 OR e.sucursal = (SELECT sucursal FROM Usuarios WHERE usuario = ?1));
