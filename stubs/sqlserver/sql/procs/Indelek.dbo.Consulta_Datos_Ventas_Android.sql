-- Stands in for the company's SQL Server: Indelek.dbo.Consulta_Datos_Ventas_Android @usuario.
-- The sales rep's data, five result sets in this order: lists, the lists' clients, articles, the clients' prices,
-- visit classifications.
SELECT lista, nombre_lista, dia
FROM Listas_Vendedor
WHERE vendedor = ?1
ORDER BY lista;

SELECT c.cliente, cl.lista, c.sucursal, c.nombre_cliente, c.nombre_comercial, c.calle, c.numero_exterior, c.codigo_postal,
       c.calle || ' ' || c.numero_exterior AS direccion, c.colonia, c.nombre_ciudad, c.ciudad, c.telefono, c.ultima_compra,
       c.latitud, c.longitud, c.limite_credito, c.saldo_actual, cl.orden
FROM Clientes_Listas_Vendedor cl
JOIN Listas_Vendedor l ON l.lista = cl.lista
JOIN Clientes_Vendedor c ON c.cliente = cl.cliente
WHERE l.vendedor = ?1
ORDER BY cl.lista, cl.orden;

SELECT a.clave_articulo, a.familia, a.sublinea, a.articulo, a.nombre_articulo, a.nombre_unidad, a.descripcion_extendida
FROM Articulos a
WHERE a.clave_articulo IN (SELECT p.clave_articulo
                           FROM Precios_Clientes p
                           JOIN Clientes_Listas_Vendedor cl ON cl.cliente = p.cliente
                           JOIN Listas_Vendedor l ON l.lista = cl.lista
                           WHERE l.vendedor = ?1)
ORDER BY a.articulo;

SELECT p.cliente, p.clave_articulo, p.precio_contado, p.precio_credito, p.tiene_iva, p.tasa_iva, p.tasa_ieps, p.tipo_ieps
FROM Precios_Clientes p
WHERE p.cliente IN (SELECT cl.cliente
                    FROM Clientes_Listas_Vendedor cl
                    JOIN Listas_Vendedor l ON l.lista = cl.lista
                    WHERE l.vendedor = ?1)
ORDER BY p.cliente, p.clave_articulo;

SELECT clasificacion, nombre_clasificacion
FROM Clasificaciones_Visita
ORDER BY clasificacion;
