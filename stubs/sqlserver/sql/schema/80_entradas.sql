-- Stands in for the company's SQL Server (Indelek): the warehouse entries waiting to be stored in their locations
-- (purchases, transfers and customer returns), their lines, and the problems reported on them by the entries screens.

-- devolucion: the customer return the entry comes from (0 for any other entry). Dates are relative to today, so the
-- app's "last 30 days" always finds the recent ones; entry 1006 is older than that.
CREATE TABLE Entradas_Almacen (
    entrada INT PRIMARY KEY,
    devolucion INT DEFAULT 0 NOT NULL,
    folio INT NOT NULL,
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal),
    origen VARCHAR(40) NOT NULL,
    fecha_costeo TIMESTAMP NOT NULL,
    fecha_factura DATE NOT NULL,
    estado_actual VARCHAR(40) NOT NULL,
    nombre_proveedor VARCHAR(100) NOT NULL,
    nombre_cliente VARCHAR(100) NOT NULL
);

INSERT INTO Entradas_Almacen (entrada, devolucion, folio, sucursal, origen, fecha_costeo, fecha_factura, estado_actual, nombre_proveedor, nombre_cliente) VALUES
    (1001, 0, 7301, 1, 'Compra', DATEADD(DAY, -2, CURRENT_TIMESTAMP), DATEADD(DAY, -4, CURRENT_DATE), 'Por ubicar', 'Tornillos y Anclajes del Norte', ''),
    (1002, 0, 7302, 1, 'Traspaso', DATEADD(DAY, -1, CURRENT_TIMESTAMP), DATEADD(DAY, -1, CURRENT_DATE), 'Por ubicar', 'Sucursal León', ''),
    (1003, 0, 7303, 1, 'Compra', DATEADD(DAY, -3, CURRENT_TIMESTAMP), DATEADD(DAY, -5, CURRENT_DATE), 'Por ubicar', 'Químicos y Adhesivos SA', ''),
    (1004, 57, 57, 1, 'Devolución', DATEADD(DAY, -1, CURRENT_TIMESTAMP), DATEADD(DAY, -9, CURRENT_DATE), 'Por ubicar', '', 'Ferretería El Martillo'),
    (1005, 0, 7401, 2, 'Compra', DATEADD(DAY, -2, CURRENT_TIMESTAMP), DATEADD(DAY, -3, CURRENT_DATE), 'Por ubicar', 'Cables del Bajío', ''),
    (1006, 0, 7101, 1, 'Compra', DATEADD(DAY, -60, CURRENT_TIMESTAMP), DATEADD(DAY, -62, CURRENT_DATE), 'Por ubicar', 'Tornillos y Anclajes del Norte', '');

-- ubicacion: where the line goes. Storing it sets recibida, ubicacion_guardada (the location it went to), who and when.
CREATE TABLE Partidas_Entradas (
    entrada INT NOT NULL REFERENCES Entradas_Almacen (entrada),
    numero_linea INT NOT NULL,
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    ubicacion INT NOT NULL REFERENCES Ubicaciones (ubicacion),
    cantidad INT NOT NULL,
    recibida BIT DEFAULT 0 NOT NULL,
    ubicacion_guardada INT,
    usuario_recibio INT,
    fecha_recibida TIMESTAMP,
    PRIMARY KEY (entrada, numero_linea)
);

INSERT INTO Partidas_Entradas (entrada, numero_linea, clave_articulo, ubicacion, cantidad) VALUES
    (1001, 1, 101, 1, 200),
    (1001, 2, 102, 1, 300),
    (1002, 1, 104, 3, 500),
    (1003, 1, 103, 2, 20),
    (1003, 2, 105, 2, 6),
    (1004, 1, 101, 1, 5),
    (1004, 2, 102, 1, 10),
    (1005, 1, 106, 4, 40),
    (1006, 1, 101, 1, 100);

-- What Registra_Problema_Entrada receives: es_entrada 1 for an entry, 0 for a return; referencia: its seventh value.
CREATE TABLE Problemas_Entradas (
    id INT IDENTITY(1,1) PRIMARY KEY,
    usuario INT NOT NULL,
    entrada INT NOT NULL,
    articulo VARCHAR(30) NOT NULL,
    tipo_problema VARCHAR(60) NOT NULL,
    es_entrada BIT NOT NULL,
    comentarios VARCHAR(4000) NOT NULL,
    referencia INT NOT NULL,
    fecha TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);
