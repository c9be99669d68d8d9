-- Stands in for the company's SQL Server: ERP_CIE.dbo.Registra_Problema_Surtido @usuario, @pedido, @articulo,
-- @tipo_problema, @comentarios, @tipo_operacion.
-- Records a problem found on an article of a customer's order; exito is 1 when the article is in the order (recorded).
INSERT INTO Problemas_Surtido_Aduana (usuario, pedido, articulo, tipo_problema, comentarios, tipo_operacion)
SELECT ?1, ?2, ?3, ?4, ?5, ?6
WHERE EXISTS (SELECT 1 FROM Partidas_Pedidos l JOIN Articulos a ON a.clave_articulo = l.clave_articulo
              WHERE l.pedido = ?2 AND a.articulo = ?3);

SELECT CASE WHEN EXISTS (SELECT 1 FROM Partidas_Pedidos l JOIN Articulos a ON a.clave_articulo = l.clave_articulo
                         WHERE l.pedido = ?2 AND a.articulo = ?3) THEN 1 ELSE 0 END AS exito;
