-- Stands in for the company's SQL Server (ERP_CIE): the inventory counts (tomas) of each branch, the articles each one
-- counts, and the quantities the take-inventory screen uploads.

CREATE TABLE Tomas_Inventario (
    toma INT PRIMARY KEY,
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal),
    descripcion VARCHAR(80) NOT NULL,
    fecha TIMESTAMP NOT NULL
);

INSERT INTO Tomas_Inventario (toma, sucursal, descripcion, fecha) VALUES
    (301, 1, 'Toma cíclica pasillo A', TIMESTAMP '2026-12-18 08:00:00'),
    (302, 2, 'Toma cíclica pasillo C', TIMESTAMP '2026-12-18 08:00:00');

CREATE TABLE Articulos_Tomas_Inventario (
    toma INT NOT NULL REFERENCES Tomas_Inventario (toma),
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    PRIMARY KEY (toma, clave_articulo)
);

INSERT INTO Articulos_Tomas_Inventario (toma, clave_articulo) VALUES
    (301, 101), (301, 102), (301, 104),
    (302, 106);

-- One row per article of each upload: cantidad and piezas (alternate unit), each in good and in bad state.
CREATE TABLE Conteos_Tomas_Inventario (
    id INT IDENTITY(1,1) PRIMARY KEY,
    toma INT NOT NULL,
    usuario INT NOT NULL,
    clave_articulo INT NOT NULL,
    cantidad INT NOT NULL,
    cantidad_mal_estado INT NOT NULL,
    piezas INT NOT NULL,
    piezas_mal_estado INT NOT NULL,
    fecha TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);
