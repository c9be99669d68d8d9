-- Stands in for the company's SQL Server: ERP_CIE.dbo.TRAE_TRASPASO_MERCANCIA @traspaso.
-- Result 0: the transfer's header, one row; traspaso = 0 (other columns NULL) when the folio does not exist or is not in
-- transit (already received or closed). Result 1: its articles (none in that case).
SELECT COALESCE(t.traspaso, 0) AS traspaso, FORMATDATETIME(t.fecha, 'dd/MM/yyyy HH:mm') AS cFecha,
       FORMATDATETIME(t.fecha_entrega, 'dd/MM/yyyy HH:mm') AS cFecha_Entrega,
       s.nombre_sucursal AS nombre_sucursal_solicita, t.nombre_entrega, e.nombre_sucursal AS nombre_sucursal_entrega
FROM (VALUES (1)) d (x)
LEFT JOIN Traspasos_Recepcion t ON t.traspaso = ?1 AND t.estado = 'Enviado'
LEFT JOIN Sucursales s ON s.sucursal = t.sucursal_solicita
LEFT JOIN Sucursales e ON e.sucursal = t.sucursal_entrega;

SELECT a.traspaso, a.clave_articulo, r.articulo, r.nombre_articulo, r.nombre_unidad, a.cantidad, a.costo, a.cantidad_piezas,
       a.observaciones
FROM Articulos_Traspasos_Recepcion a
JOIN Traspasos_Recepcion t ON t.traspaso = a.traspaso
JOIN Articulos r ON r.clave_articulo = a.clave_articulo
WHERE a.traspaso = ?1 AND t.estado = 'Enviado'
ORDER BY r.articulo;
