-- Stands in for the company's SQL Server (Indelek): the sales reps' lists of clients, the clients, their prices and the
-- visit classifications (what the app downloads), and the visits and orders the app uploads.

-- The sales data of an article (articles are the shared Articulos of 01_articulos.sql).
ALTER TABLE Articulos ADD COLUMN IF NOT EXISTS familia INT DEFAULT 0 NOT NULL;
ALTER TABLE Articulos ADD COLUMN IF NOT EXISTS sublinea INT DEFAULT 0 NOT NULL;
ALTER TABLE Articulos ADD COLUMN IF NOT EXISTS descripcion_extendida VARCHAR(200) DEFAULT '' NOT NULL;

UPDATE Articulos SET familia = 10, sublinea = 101, descripcion_extendida = 'Tornillo de acero galvanizado, cabeza hexagonal' WHERE clave_articulo = 101;
UPDATE Articulos SET familia = 10, sublinea = 102, descripcion_extendida = 'Tuerca de acero galvanizado' WHERE clave_articulo = 102;
UPDATE Articulos SET familia = 20, sublinea = 201, descripcion_extendida = 'Cable THW de cobre, 600 V' WHERE clave_articulo = 104;
UPDATE Articulos SET familia = 30, sublinea = 301, descripcion_extendida = 'Pintura vinílica para interiores y exteriores' WHERE clave_articulo = 105;

-- dia: the day of the week the rep (vendedor, a user of Usuarios) visits the list's clients.
CREATE TABLE Listas_Vendedor (
    lista INT PRIMARY KEY,
    nombre_lista VARCHAR(60) NOT NULL,
    dia INT NOT NULL,
    vendedor INT NOT NULL REFERENCES Usuarios (usuario)
);

INSERT INTO Listas_Vendedor (lista, nombre_lista, dia, vendedor) VALUES
    (1, 'Ruta Centro', 1, 1),
    (2, 'Ruta Zapopan', 3, 1),
    (3, 'Ruta Tlaquepaque', 2, 3);

-- ultima_compra: date of the client's last purchase as text (NULL: never bought).
CREATE TABLE Clientes_Vendedor (
    cliente INT PRIMARY KEY,
    nombre_cliente VARCHAR(100) NOT NULL,
    nombre_comercial VARCHAR(100) NOT NULL,
    calle VARCHAR(60) NOT NULL,
    numero_exterior VARCHAR(10) NOT NULL,
    colonia VARCHAR(60) NOT NULL,
    codigo_postal VARCHAR(5) NOT NULL,
    ciudad INT NOT NULL,
    nombre_ciudad VARCHAR(60) NOT NULL,
    telefono VARCHAR(20) NOT NULL,
    ultima_compra VARCHAR(19),
    latitud DOUBLE NOT NULL,
    longitud DOUBLE NOT NULL,
    limite_credito DOUBLE NOT NULL,
    saldo_actual DOUBLE NOT NULL,
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal)
);

INSERT INTO Clientes_Vendedor (cliente, nombre_cliente, nombre_comercial, calle, numero_exterior, colonia, codigo_postal, ciudad,
                               nombre_ciudad, telefono, ultima_compra, latitud, longitud, limite_credito, saldo_actual, sucursal) VALUES
    (700, 'Ferretería La Tuerca SA de CV', 'Ferretería La Tuerca', 'Av. Juárez', '120', 'Centro', '44100', 1, 'Guadalajara',
     '33 3614 2200', '2026-11-28 10:15:00', 20.6752, -103.3473, 50000, 12500.5, 1),
    (701, 'Tlapalería Don Chuy', 'Tlapalería Don Chuy', 'Calle Morelos', '45', 'Centro', '44100', 1, 'Guadalajara',
     '33 3613 4455', NULL, 20.6770, -103.3440, 10000, 0, 1),
    (702, 'Materiales del Valle SA', 'Materiales del Valle', 'Av. Vallarta', '3300', 'Vallarta Poniente', '44110', 2, 'Zapopan',
     '33 3630 1010', '2026-10-02 16:40:00', 20.6760, -103.3890, 80000, 30200, 1),
    (703, 'Eléctrica San Pedro', 'Eléctrica San Pedro', 'Calle Independencia', '210', 'Centro', '45500', 3, 'Tlaquepaque',
     '33 3635 7788', '2026-09-15 09:00:00', 20.6400, -103.3110, 20000, 1500, 1);

-- The clients of each list, in the order the rep visits them.
CREATE TABLE Clientes_Listas_Vendedor (
    lista INT NOT NULL REFERENCES Listas_Vendedor (lista),
    cliente INT NOT NULL REFERENCES Clientes_Vendedor (cliente),
    orden INT NOT NULL,
    PRIMARY KEY (lista, cliente)
);

INSERT INTO Clientes_Listas_Vendedor (lista, cliente, orden) VALUES
    (1, 701, 1),
    (1, 700, 2),
    (2, 702, 1),
    (3, 703, 1);

-- Prices of an article for a client, without taxes; tasa_iva / tasa_ieps in percent (tasa_iva 0 when tiene_iva is 0).
CREATE TABLE Precios_Clientes (
    cliente INT NOT NULL REFERENCES Clientes_Vendedor (cliente),
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    precio_contado DOUBLE NOT NULL,
    precio_credito DOUBLE NOT NULL,
    tiene_iva INT NOT NULL,
    tasa_iva DOUBLE NOT NULL,
    tasa_ieps DOUBLE NOT NULL,
    tipo_ieps VARCHAR(20) NOT NULL,
    PRIMARY KEY (cliente, clave_articulo)
);

INSERT INTO Precios_Clientes (cliente, clave_articulo, precio_contado, precio_credito, tiene_iva, tasa_iva, tasa_ieps, tipo_ieps) VALUES
    (700, 101, 2.50, 2.75, 1, 16, 0, ''),
    (700, 102, 1.00, 1.10, 1, 16, 0, ''),
    (700, 105, 850.00, 900.00, 1, 16, 8, 'Tasa'),
    (701, 101, 2.60, 2.90, 1, 16, 0, ''),
    (701, 104, 12.00, 13.50, 1, 16, 0, ''),
    (702, 104, 11.50, 12.80, 1, 16, 0, ''),
    (703, 102, 1.05, 1.15, 0, 0, 0, '');

CREATE TABLE Clasificaciones_Visita (
    clasificacion INT PRIMARY KEY,
    nombre_clasificacion VARCHAR(60) NOT NULL
);

INSERT INTO Clasificaciones_Visita (clasificacion, nombre_clasificacion) VALUES
    (1, 'Sin pedido'),
    (2, 'Venta realizada'),
    (3, 'Cliente cerrado');

-- What Registra_Visita_Android records: one row per visit the app uploads (fechas as the app sends them).
CREATE TABLE Visitas_Registradas (
    visita INT IDENTITY(1,1) PRIMARY KEY,
    usuario INT NOT NULL,
    cliente INT NOT NULL,
    lista INT NOT NULL,
    clasificacion INT NOT NULL,
    latitud DOUBLE NOT NULL,
    longitud DOUBLE NOT NULL,
    fecha_inicio VARCHAR(30),
    fecha_fin VARCHAR(30),
    comentarios VARCHAR(4000)
);

-- What Guarda_Pedido_Android_2 records: one order per call, with its lines.
CREATE TABLE Pedidos_Ventas (
    pedido INT IDENTITY(1,1) PRIMARY KEY,
    visita INT NOT NULL REFERENCES Visitas_Registradas (visita),
    lista INT NOT NULL,
    fecha_registro TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

CREATE TABLE Partidas_Pedidos_Ventas (
    pedido INT NOT NULL REFERENCES Pedidos_Ventas (pedido),
    numero_linea INT NOT NULL,
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    cantidad DOUBLE NOT NULL,
    precio DOUBLE NOT NULL,
    es_credito BIT NOT NULL,
    PRIMARY KEY (pedido, numero_linea)
);
