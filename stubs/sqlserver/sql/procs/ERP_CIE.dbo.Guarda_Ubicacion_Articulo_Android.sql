-- Stands in for the company's SQL Server: ERP_CIE.dbo.Guarda_Ubicacion_Articulo_Android @usuario, @clave_articulo, @ubicacion.
-- Moves the article to the location when the location belongs to the user's branch.
-- Result 0: exito = 1 when the article is now at @ubicacion, 0 otherwise.
UPDATE Articulos SET ubicacion = ?3
WHERE clave_articulo = ?2
  AND ?3 IN (SELECT u.ubicacion FROM Ubicaciones u JOIN Usuarios s ON s.sucursal = u.sucursal WHERE s.usuario = ?1);

SELECT CASE WHEN EXISTS (SELECT 1 FROM Articulos WHERE clave_articulo = ?2 AND ubicacion = ?3) THEN 1 ELSE 0 END AS exito;
