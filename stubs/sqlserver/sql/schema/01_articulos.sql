-- Stands in for the company's SQL Server (ERP_CIE): the article master shared by every module (articles, their
-- alternate keys, the warehouse locations of each branch and the stock of each article per branch).

CREATE TABLE Ubicaciones (
    ubicacion INT PRIMARY KEY,
    nombre_ubicacion VARCHAR(40) NOT NULL,
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal)
);

INSERT INTO Ubicaciones (ubicacion, nombre_ubicacion, sucursal) VALUES
    (1, 'A-01-01', 1),
    (2, 'A-01-02', 1),
    (3, 'B-02-01', 1),
    (4, 'C-01-01', 2),
    (5, 'C-01-02', 2);

-- articulo: the code printed on the label (what a scanner reads); ubicacion: where it is stored.
CREATE TABLE Articulos (
    clave_articulo INT PRIMARY KEY,
    articulo VARCHAR(30) NOT NULL UNIQUE,
    clave_anterior VARCHAR(30) NOT NULL,
    nombre_articulo VARCHAR(100) NOT NULL,
    nombre_unidad VARCHAR(20) NOT NULL,
    nombre_unidad_alterna VARCHAR(20) NOT NULL,
    ubicacion INT NOT NULL REFERENCES Ubicaciones (ubicacion),
    maneja_lotes BIT NOT NULL
);

INSERT INTO Articulos (clave_articulo, articulo, clave_anterior, nombre_articulo, nombre_unidad, nombre_unidad_alterna, ubicacion, maneja_lotes) VALUES
    (101, '7501001', 'TOR-10', 'Tornillo hexagonal 1/4 x 2', 'PZA', 'CAJA', 1, 0),
    (102, '7501002', 'TUE-10', 'Tuerca hexagonal 1/4', 'PZA', 'CAJA', 1, 0),
    (103, '7501003', 'PEG-01', 'Pegamento epóxico 25 ml', 'PZA', 'CAJA', 2, 1),
    (104, '7501004', 'CAB-12', 'Cable calibre 12 rojo', 'MTS', 'ROLLO', 3, 0),
    (105, '7501005', 'PIN-19', 'Pintura vinílica blanca 19 L', 'CUB', 'CUB', 2, 1),
    (106, '7501006', 'CIN-01', 'Cinta de aislar negra', 'PZA', 'CAJA', 4, 0);

-- Other codes that identify an article (supplier's bar codes).
CREATE TABLE Claves_Alternas (
    clave VARCHAR(30) PRIMARY KEY,
    articulo VARCHAR(30) NOT NULL REFERENCES Articulos (articulo)
);

INSERT INTO Claves_Alternas (clave, articulo) VALUES
    ('0750100100017', '7501001'),
    ('0750100200014', '7501002'),
    ('0750100300011', '7501003');

CREATE TABLE Existencias (
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal),
    cantidad DOUBLE NOT NULL,
    PRIMARY KEY (clave_articulo, sucursal)
);

INSERT INTO Existencias (clave_articulo, sucursal, cantidad) VALUES
    (101, 1, 500), (102, 1, 800), (103, 1, 40), (104, 1, 1200), (105, 1, 15), (106, 2, 60);
