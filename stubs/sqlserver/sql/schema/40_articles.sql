-- Stands in for the company's SQL Server (ERP_CIE): the articles module's data: where each article's stock is committed
-- per branch (orders and transfers not yet delivered) and each article's last sale per branch.

-- tipo: 'Pedido' (customer's order, jefe = customer, nombre_color = the order's colour) or 'Traspaso' (transfer of goods,
-- jefe = destination branch); informacion_surtido: who is picking it, '' when nobody is.
CREATE TABLE Comprometidos_Articulos (
    tipo VARCHAR(20) NOT NULL,
    folio INT NOT NULL,
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal),
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    fecha TIMESTAMP NOT NULL,
    promesa TIMESTAMP NOT NULL,
    jefe VARCHAR(100) NOT NULL,
    cantidad INT NOT NULL,
    estado_actual VARCHAR(40) NOT NULL,
    nombre_color VARCHAR(20) NOT NULL,
    informacion_surtido VARCHAR(200) NOT NULL,
    PRIMARY KEY (tipo, folio, clave_articulo)
);

INSERT INTO Comprometidos_Articulos (tipo, folio, sucursal, clave_articulo, fecha, promesa, jefe, cantidad, estado_actual, nombre_color, informacion_surtido) VALUES
    ('Pedido', 5001, 1, 101, TIMESTAMP '2026-12-15 09:30:00', TIMESTAMP '2026-12-17 12:00:00', 'Ferretería El Martillo', 50, 'Surtiendo', 'Rojo', 'Surtiendo: Juan Ramírez Díaz'),
    ('Pedido', 5001, 1, 102, TIMESTAMP '2026-12-15 09:30:00', TIMESTAMP '2026-12-17 12:00:00', 'Ferretería El Martillo', 50, 'Surtiendo', 'Rojo', 'Surtiendo: Juan Ramírez Díaz'),
    ('Pedido', 5002, 1, 104, TIMESTAMP '2026-12-15 11:00:00', TIMESTAMP '2026-12-18 10:00:00', 'Materiales Hernández', 100, 'Por surtir', 'Verde', ''),
    ('Traspaso', 3001, 1, 101, TIMESTAMP '2026-12-16 08:00:00', TIMESTAMP '2026-12-19 09:00:00', 'Sucursal León', 20, 'Por surtir', '', ''),
    ('Traspaso', 3002, 2, 101, TIMESTAMP '2026-12-16 10:00:00', TIMESTAMP '2026-12-20 09:00:00', 'Matriz Guadalajara', 5, 'Por surtir', '', ''),
    ('Pedido', 5003, 2, 106, TIMESTAMP '2026-12-16 08:15:00', TIMESTAMP '2026-12-18 13:00:00', 'Eléctrica del Bajío', 10, 'Surtiendo', 'Azul', '');

-- surtio: who picked that sale.
CREATE TABLE Ultimas_Ventas_Articulos (
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal),
    fecha TIMESTAMP NOT NULL,
    surtio VARCHAR(80) NOT NULL,
    PRIMARY KEY (clave_articulo, sucursal)
);

INSERT INTO Ultimas_Ventas_Articulos (clave_articulo, sucursal, fecha, surtio) VALUES
    (101, 1, TIMESTAMP '2026-12-12 16:40:00', 'Juan Ramírez Díaz'),
    (104, 1, TIMESTAMP '2026-12-10 10:05:00', 'José Muñoz Peña'),
    (106, 2, TIMESTAMP '2026-12-11 12:30:00', 'María Pérez López');
