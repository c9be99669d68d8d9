-- Stands in for the company's SQL Server: ERP_CIE.dbo.Relaciones_Cobranza_Android @cobrador.
-- Result 0: the collection relations handed to the collector. Result 1: the invoices of those relations, with their
-- re-shipment state and comment.
SELECT r.relacion, r.cobrador, FORMATDATETIME(r.fecha_entrega, 'dd/MM/yyyy') AS fecha_entrega, r.estado_actual,
       u.nombre AS nombre_cobrador, s.nombre_sucursal
FROM Relaciones_Cobranza r
JOIN Usuarios u ON u.usuario = r.cobrador
JOIN Sucursales s ON s.sucursal = r.sucursal
WHERE r.cobrador = ?1
ORDER BY r.relacion;

SELECT f.relacion, f.factura, f.cliente, f.fiscal, FORMATDATETIME(f.fecha_factura, 'dd/MM/yyyy') AS cFecha,
       FORMATDATETIME(f.fecha_factura, 'yyyy-MM-dd') AS fecha_factura, f.nombre_cliente, f.moneda,
       FORMATDATETIME(f.fecha_contrarrecibo, 'dd/MM/yyyy') AS fecha_contrarrecibo, f.saldo, f.reembarcada, f.comentarios
FROM Facturas_Cobranza f
JOIN Relaciones_Cobranza r ON r.relacion = f.relacion
WHERE r.cobrador = ?1
ORDER BY f.relacion, f.factura;
