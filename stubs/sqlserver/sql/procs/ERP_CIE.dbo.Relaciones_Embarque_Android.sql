-- Stands in for the company's SQL Server: ERP_CIE.dbo.Relaciones_Embarque_Android @usuario, @todos, @supervisor.
-- The driver's shipments out on delivery (@todos = 1: finished ones too; @supervisor = 1: every driver's), then their
-- documents (in route order, with the client's point), then the documents' articles.
SELECT e.embarque, e.chofer, (SELECT COUNT(*) FROM Documentos_Embarque_Reparto d WHERE d.embarque = e.embarque) AS pedidos,
       e.proveedor, s.nombre_sucursal, e.nombre_activo, e.estado_actual, FORMATDATETIME(e.fecha_salida, 'dd/MM/yyyy') AS fecha_texto,
       FORMATDATETIME(e.fecha_salida, 'yyyy-MM-dd HH:mm:ss') AS fecha_salida,
       COALESCE(FORMATDATETIME(e.fecha_regreso, 'yyyy-MM-dd HH:mm:ss'), '') AS fecha_regreso,
       e.odometro_salida, e.odometro_regreso, e.tipo_reparto, e.tipo
FROM Embarques_Reparto e
JOIN Sucursales s ON s.sucursal = e.sucursal
WHERE (e.chofer = ?1 OR ?3 = 1) AND (e.estado_actual = 'En Reparto' OR ?2 = 1)
ORDER BY e.embarque;

SELECT d.detalle, d.embarque, s.nombre_sucursal, d.tipo, d.folio, d.cfactura, d.nombre_cliente,
       FORMATDATETIME(d.fecha_documento, 'dd/MM/yyyy') AS fecha_texto, d.recibio, d.via_embarque,
       COALESCE(FORMATDATETIME(d.fecha_recepcion, 'yyyy-MM-dd HH:mm:ss'), '') AS fecha_recepcion,
       FORMATDATETIME(d.fecha_promesa, 'dd/MM/yyyy') AS fecha_promesa, d.es_contado, CAST(d.saldo AS VARCHAR) AS saldo,
       d.estado_actual, d.cliente, d.pedido, d.factura, d.entrega, d.ticket, d.latitud, d.longitud
FROM Documentos_Embarque_Reparto d
JOIN Embarques_Reparto e ON e.embarque = d.embarque
JOIN Sucursales s ON s.sucursal = e.sucursal
WHERE (e.chofer = ?1 OR ?3 = 1) AND (e.estado_actual = 'En Reparto' OR ?2 = 1)
ORDER BY d.embarque, d.detalle;

SELECT a.embarque, a.tipo, a.folio, d.factura, d.pedido, d.entrega, d.ticket, r.articulo, r.nombre_articulo, r.nombre_unidad,
       a.cantidad, a.cantidad_embarcada, a.cantidad_recibida, a.piezas, a.numero_linea
FROM Articulos_Embarque_Reparto a
JOIN Documentos_Embarque_Reparto d ON d.embarque = a.embarque AND d.tipo = a.tipo AND d.folio = a.folio
JOIN Embarques_Reparto e ON e.embarque = a.embarque
JOIN Articulos r ON r.clave_articulo = a.clave_articulo
WHERE (e.chofer = ?1 OR ?3 = 1) AND (e.estado_actual = 'En Reparto' OR ?2 = 1)
ORDER BY a.embarque, a.folio, a.numero_linea;
