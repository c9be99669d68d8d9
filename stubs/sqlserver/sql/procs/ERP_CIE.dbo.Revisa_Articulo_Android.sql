-- Stands in for the company's SQL Server: ERP_CIE.dbo.Revisa_Articulo_Android @codigo.
-- A scanned or typed code (the article's code, its former key or an alternate key) resolves to the article's code.
SELECT articulo, clave_articulo, nombre_articulo
FROM Articulos
WHERE articulo = ?1 OR clave_anterior = ?1
   OR articulo IN (SELECT articulo FROM Claves_Alternas WHERE clave = ?1);
