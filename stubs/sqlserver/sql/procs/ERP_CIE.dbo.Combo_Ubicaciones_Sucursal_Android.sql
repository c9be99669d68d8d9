-- Stands in for the company's SQL Server: ERP_CIE.dbo.Combo_Ubicaciones_Sucursal_Android @usuario.
-- The warehouse locations of the user's branch.
SELECT u.ubicacion, u.nombre_ubicacion
FROM Ubicaciones u
JOIN Usuarios s ON s.sucursal = u.sucursal
WHERE s.usuario = ?1
ORDER BY u.nombre_ubicacion;
