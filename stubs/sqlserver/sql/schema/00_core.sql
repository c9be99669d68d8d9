-- Stands in for the company's SQL Server (ERP_CIE): core tables (branches, users) and their seed rows.
-- Loaded first by SqlServerStandIn.reset(); other modules add their own schema/NN_<module>.sql.

-- SPLIT(text, separator): one row (n, item) per piece, n from 1, for procedures that receive delimited strings.
CREATE ALIAS SPLIT FOR "standin.sqlserver.SqlServerStandIn.split";

CREATE TABLE Sucursales (
    sucursal INT PRIMARY KEY,
    nombre_sucursal VARCHAR(60) NOT NULL
);

INSERT INTO Sucursales (sucursal, nombre_sucursal) VALUES
    (1, 'Matriz Guadalajara'),
    (2, 'Sucursal León'),
    (3, 'Sucursal Querétaro');

-- login/contrasena: what the login screen sends; sucursal: the user's current branch;
-- puede_cambiar_sucursal: whether the user may choose another branch (ConfigurationActivity).
CREATE TABLE Usuarios (
    usuario INT PRIMARY KEY,
    login VARCHAR(30) NOT NULL UNIQUE,
    contrasena VARCHAR(30) NOT NULL,
    nombre VARCHAR(80) NOT NULL,
    es_administrador BIT NOT NULL,
    es_supervisor BIT NOT NULL,
    puede_cambiar_sucursal BIT NOT NULL,
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal)
);

INSERT INTO Usuarios (usuario, login, contrasena, nombre, es_administrador, es_supervisor, puede_cambiar_sucursal, sucursal) VALUES
    (1, 'admin', 'admin123', 'José Muñoz Peña', 1, 1, 1, 1),
    (2, 'surtidor', 'surtidor1', 'María Pérez López', 0, 0, 0, 2),
    (3, 'chofer', 'chofer1', 'Juan Ramírez Díaz', 0, 0, 0, 1);
