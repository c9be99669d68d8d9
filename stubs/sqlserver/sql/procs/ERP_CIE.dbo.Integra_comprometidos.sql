-- Stands in for the company's SQL Server: ERP_CIE.dbo.Integra_comprometidos @articulo, @sucursal (the branch as text).
-- Where the article's stock is committed at the branch: its undelivered orders and transfers, oldest first.
SELECT c.tipo, c.folio, FORMATDATETIME(c.fecha, 'yyyy-MM-dd HH:mm:ss') AS fecha,
       FORMATDATETIME(c.promesa, 'yyyy-MM-dd HH:mm:ss') AS promesa,
       FORMATDATETIME(c.fecha, 'dd/MM/yyyy HH:mm') AS fecha_texto, FORMATDATETIME(c.promesa, 'dd/MM/yyyy HH:mm') AS promesa_texto,
       c.jefe, c.cantidad, c.estado_actual, c.nombre_color, c.informacion_surtido
FROM Comprometidos_Articulos c
JOIN Articulos a ON a.clave_articulo = c.clave_articulo
WHERE a.articulo = RTRIM(?1) AND c.sucursal = CAST(?2 AS INT)
ORDER BY c.fecha, c.tipo, c.folio;
