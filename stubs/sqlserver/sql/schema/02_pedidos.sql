-- Stands in for the company's SQL Server (ERP_CIE): customers' orders and their lines, the article lots and the picking
-- record, shared by customs (delivery check) and picking (surtido).

-- fecha_recepcion_cliente stays 1900-01-01 until the customs delivery is registered (then entregado_por says who).
CREATE TABLE Pedidos_Clientes (
    pedido INT PRIMARY KEY,
    cliente INT NOT NULL,
    nombre_cliente VARCHAR(100) NOT NULL,
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal),
    fecha_registro TIMESTAMP NOT NULL,
    estado_actual VARCHAR(40) NOT NULL,
    via_embarque VARCHAR(40) NOT NULL,
    fecha_recepcion_cliente TIMESTAMP DEFAULT TIMESTAMP '1900-01-01 00:00:00' NOT NULL,
    entregado_por VARCHAR(80) DEFAULT '' NOT NULL
);

INSERT INTO Pedidos_Clientes (pedido, cliente, nombre_cliente, sucursal, fecha_registro, estado_actual, via_embarque) VALUES
    (5001, 20, 'Ferretería El Martillo', 1, TIMESTAMP '2026-12-15 09:30:00', 'Surtiendo', 'Reparto local'),
    (5002, 21, 'Materiales Hernández', 1, TIMESTAMP '2026-12-15 11:00:00', 'Surtiendo', 'Paquetería'),
    (5003, 22, 'Eléctrica del Bajío', 2, TIMESTAMP '2026-12-16 08:15:00', 'Surtiendo', 'Reparto local');

CREATE TABLE Partidas_Pedidos (
    pedido INT NOT NULL REFERENCES Pedidos_Clientes (pedido),
    numero_linea INT NOT NULL,
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    cantidad INT NOT NULL,
    cantidad_surtida INT DEFAULT 0 NOT NULL,
    cantidad_embarcada INT DEFAULT 0 NOT NULL,
    surtido BIT DEFAULT 0 NOT NULL,
    inspeccion_exhaustiva BIT DEFAULT 0 NOT NULL,
    requiere_gerente BIT DEFAULT 0 NOT NULL,
    PRIMARY KEY (pedido, numero_linea)
);

INSERT INTO Partidas_Pedidos (pedido, numero_linea, clave_articulo, cantidad) VALUES
    (5001, 1, 101, 50),
    (5001, 2, 102, 50),
    (5001, 3, 103, 4),
    (5002, 1, 104, 100),
    (5002, 2, 105, 2),
    (5003, 1, 106, 10);

CREATE TABLE Lotes (
    lote INT PRIMARY KEY,
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    numero_lote VARCHAR(30) NOT NULL,
    existencia DOUBLE NOT NULL
);

INSERT INTO Lotes (lote, clave_articulo, numero_lote, existencia) VALUES
    (1, 103, 'L-2026-07', 3),
    (2, 103, 'L-2026-11', 25),
    (3, 105, 'P-0912', 6);

-- What the picking screens and customs record: one row per picked line (lotes: the lots string the app sends).
CREATE TABLE Surtidos_Registrados (
    id INT IDENTITY(1,1) PRIMARY KEY,
    usuario INT NOT NULL,
    tipo VARCHAR(40) NOT NULL,
    operacion INT NOT NULL,
    articulo VARCHAR(30) NOT NULL,
    ubicacion INT NOT NULL,
    numero_linea INT NOT NULL,
    cantidad INT NOT NULL,
    lotes VARCHAR(4000) NOT NULL,
    origen VARCHAR(20) NOT NULL,
    fecha TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);
