-- Stands in for the company's SQL Server: ERP_CIE.dbo.Trae_Configuraciones_Usuario_Android @usuario.
-- Result 0: whether the user may change branch and the user's current branch. Result 1: every branch.
SELECT puede_cambiar_sucursal, sucursal
FROM Usuarios
WHERE usuario = ?1;

SELECT sucursal, nombre_sucursal
FROM Sucursales
ORDER BY sucursal;
