-- Stands in for the company's SQL Server: ERP_CIE.dbo.Registra_Problema_Entrada @usuario, @entrada, @articulo,
-- @tipo_problema, @es_entrada (1 entry, 0 return), @comentarios, @referencia. Records the problem reported.
-- Result 0: exito = 1.
INSERT INTO Problemas_Entradas (usuario, entrada, articulo, tipo_problema, es_entrada, comentarios, referencia)
VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7);

SELECT 1 AS exito;
