-- Stands in for the company's SQL Server: ERP_CIE.dbo.Guarda_Configuraciones_Usuario_Android @usuario, @sucursal.
-- Changes the user's branch when the user may change it and the branch exists.
-- Result 0: exito = 1 when the user's branch is now @sucursal, 0 otherwise.
UPDATE Usuarios SET sucursal = ?2
WHERE usuario = ?1 AND puede_cambiar_sucursal = 1 AND EXISTS (SELECT 1 FROM Sucursales WHERE sucursal = ?2);

SELECT CASE WHEN EXISTS (SELECT 1 FROM Usuarios WHERE usuario = ?1 AND sucursal = ?2) THEN 1 ELSE 0 END AS exito;
