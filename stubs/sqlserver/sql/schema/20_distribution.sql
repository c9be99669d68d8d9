-- Stands in for the company's SQL Server (ERP_CIE): distribution (reparto a clientes): the drivers' shipments, the
-- documents each one carries, their articles, and what the drivers record (deliveries in full or in part, re-shipments).

-- chofer: the driver (Usuarios); estado_actual 'En Reparto' while the shipment is out.
CREATE TABLE Embarques_Reparto (
    embarque INT PRIMARY KEY,
    chofer INT NOT NULL REFERENCES Usuarios (usuario),
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal),
    proveedor INT DEFAULT 0 NOT NULL,
    nombre_activo VARCHAR(80) NOT NULL,
    estado_actual VARCHAR(30) NOT NULL,
    fecha_salida TIMESTAMP NOT NULL,
    fecha_regreso TIMESTAMP,
    odometro_salida VARCHAR(20) NOT NULL,
    odometro_regreso VARCHAR(20) DEFAULT '' NOT NULL,
    tipo_reparto VARCHAR(30) NOT NULL,
    tipo VARCHAR(30) NOT NULL
);

INSERT INTO Embarques_Reparto (embarque, chofer, sucursal, nombre_activo, estado_actual, fecha_salida, fecha_regreso,
                               odometro_salida, odometro_regreso, tipo_reparto, tipo) VALUES
    (6990, 3, 1, 'Camioneta NP300 JX-45-221', 'Terminado', TIMESTAMP '2026-12-10 08:00:00', TIMESTAMP '2026-12-10 17:40:00', '44810', '44962', 'Local', 'Clientes'),
    (7001, 3, 1, 'Camioneta NP300 JX-45-221', 'En Reparto', TIMESTAMP '2026-12-17 08:00:00', NULL, '45210', '', 'Local', 'Clientes'),
    (7002, 3, 1, 'Camioneta NP300 JX-45-221', 'En Reparto', TIMESTAMP '2026-12-17 14:00:00', NULL, '45298', '', 'Foráneo', 'Traspasos'),
    (7003, 1, 1, 'Camión Hino JW-12-908', 'En Reparto', TIMESTAMP '2026-12-17 09:00:00', NULL, '120455', '', 'Local', 'Clientes');

-- One row per document carried (order, transfer, purchase order...); recibio 'En Reparto' until delivered ('Completo')
-- or re-shipped ('Reembarcado'); latitud/longitud: where the client is (the route point).
CREATE TABLE Documentos_Embarque_Reparto (
    detalle INT PRIMARY KEY,
    embarque INT NOT NULL REFERENCES Embarques_Reparto (embarque),
    tipo VARCHAR(40) NOT NULL,
    folio INT NOT NULL,
    cfactura VARCHAR(20) DEFAULT '' NOT NULL,
    cliente INT NOT NULL,
    nombre_cliente VARCHAR(100) NOT NULL,
    fecha_documento TIMESTAMP NOT NULL,
    recibio VARCHAR(30) DEFAULT 'En Reparto' NOT NULL,
    via_embarque VARCHAR(40) DEFAULT '' NOT NULL,
    fecha_recepcion TIMESTAMP,
    fecha_promesa TIMESTAMP NOT NULL,
    es_contado BIT DEFAULT 0 NOT NULL,
    saldo DECIMAL(12, 2) DEFAULT 0 NOT NULL,
    estado_actual VARCHAR(40) NOT NULL,
    pedido INT DEFAULT 0 NOT NULL,
    factura INT DEFAULT 0 NOT NULL,
    entrega INT DEFAULT 0 NOT NULL,
    ticket INT DEFAULT 0 NOT NULL,
    latitud DOUBLE DEFAULT 0 NOT NULL,
    longitud DOUBLE DEFAULT 0 NOT NULL
);

INSERT INTO Documentos_Embarque_Reparto (detalle, embarque, tipo, folio, cfactura, cliente, nombre_cliente, fecha_documento, recibio,
                                         via_embarque, fecha_recepcion, fecha_promesa, es_contado, saldo, estado_actual, pedido, factura,
                                         latitud, longitud) VALUES
    (1, 6990, 'Pedido', 4990, 'A-10190', 20, 'Ferretería El Martillo', TIMESTAMP '2026-12-09 10:00:00', 'Completo',
     'Reparto local', TIMESTAMP '2026-12-10 11:20:00', TIMESTAMP '2026-12-10 00:00:00', 0, 0, 'Entregado', 4990, 10190, 20.6736, -103.3440),
    (2, 7001, 'Pedido', 5001, 'A-10231', 20, 'Ferretería El Martillo', TIMESTAMP '2026-12-15 09:30:00', 'En Reparto',
     'Reparto local', NULL, TIMESTAMP '2026-12-17 00:00:00', 0, 1850.40, 'Embarcado', 5001, 10231, 20.6736, -103.3440),
    (3, 7001, 'Pedido', 5002, 'A-10232', 21, 'Materiales Hernández', TIMESTAMP '2026-12-15 11:00:00', 'En Reparto',
     'Paquetería', NULL, TIMESTAMP '2026-12-17 00:00:00', 1, 3120.00, 'Embarcado', 5002, 10232, 20.7010, -103.3890),
    (4, 7002, 'Traspaso de Mercancía', 880, '', 2, 'Sucursal León', TIMESTAMP '2026-12-16 12:00:00', 'En Reparto',
     '', NULL, TIMESTAMP '2026-12-18 00:00:00', 0, 0, 'Embarcado', 0, 0, 21.1250, -101.6860),
    (5, 7003, 'Pedido', 5003, 'A-10240', 22, 'Eléctrica del Bajío', TIMESTAMP '2026-12-16 08:15:00', 'En Reparto',
     'Reparto local', NULL, TIMESTAMP '2026-12-17 00:00:00', 0, 640.00, 'Embarcado', 5003, 10240, 20.6597, -103.3496);

-- The lines of each document (numero_linea restarts in each document); cantidad_recibida: what the client received.
CREATE TABLE Articulos_Embarque_Reparto (
    embarque INT NOT NULL REFERENCES Embarques_Reparto (embarque),
    tipo VARCHAR(40) NOT NULL,
    folio INT NOT NULL,
    numero_linea INT NOT NULL,
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    cantidad INT NOT NULL,
    cantidad_embarcada INT NOT NULL,
    cantidad_recibida INT DEFAULT 0 NOT NULL,
    piezas INT NOT NULL,
    PRIMARY KEY (embarque, tipo, folio, numero_linea)
);

INSERT INTO Articulos_Embarque_Reparto (embarque, tipo, folio, numero_linea, clave_articulo, cantidad, cantidad_embarcada,
                                        cantidad_recibida, piezas) VALUES
    (6990, 'Pedido', 4990, 1, 101, 20, 20, 20, 20),
    (7001, 'Pedido', 5001, 1, 101, 50, 50, 0, 50),
    (7001, 'Pedido', 5001, 2, 102, 50, 50, 0, 50),
    (7001, 'Pedido', 5001, 3, 103, 4, 4, 0, 4),
    (7001, 'Pedido', 5002, 1, 104, 100, 100, 0, 100),
    (7001, 'Pedido', 5002, 2, 105, 2, 2, 0, 2),
    (7002, 'Traspaso de Mercancía', 880, 1, 106, 10, 10, 0, 10),
    (7003, 'Pedido', 5003, 1, 106, 10, 10, 0, 10);

-- What Entrega_Documento_Embarque_Android records: one row per delivered document (parcial 1: the client received
-- the quantities sent, in Articulos_Embarque_Reparto.cantidad_recibida).
CREATE TABLE Entregas_Embarque_Reparto (
    id INT IDENTITY(1,1) PRIMARY KEY,
    embarque INT NOT NULL,
    folio INT NOT NULL,
    usuario INT NOT NULL,
    parcial BIT NOT NULL,
    fecha TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

-- What Reembarca_Documento_Embarque_Android records: one row per re-shipped document, with the driver's comment.
CREATE TABLE Reembarques_Embarque_Reparto (
    id INT IDENTITY(1,1) PRIMARY KEY,
    embarque INT NOT NULL,
    folio INT NOT NULL,
    usuario INT NOT NULL,
    comentarios VARCHAR(1000) NOT NULL,
    fecha TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);
