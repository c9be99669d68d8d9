-- Stands in for the company's SQL Server: Indelek.dbo.Registra_Visita_Android @usuario, @cliente, @lista, @clasificacion,
-- @latitud, @longitud, @fecha_inicio, @fecha_fin, @comentarios. Records the visit and answers its number (visita).
INSERT INTO Visitas_Registradas (usuario, cliente, lista, clasificacion, latitud, longitud, fecha_inicio, fecha_fin, comentarios)
VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9);

SELECT MAX(visita) AS visita FROM Visitas_Registradas WHERE usuario = ?1;
