-- Stands in for the company's SQL Server: ERP_CIE.dbo.Valida_Usuario_Android @login, @contrasena.
-- One row with the session values for a right login and password; no row otherwise.
SELECT usuario AS "user", nombre AS name, es_administrador AS isAdmin, es_supervisor AS isSupervisor, sucursal
FROM Usuarios
WHERE login = ?1 AND contrasena = ?2;
