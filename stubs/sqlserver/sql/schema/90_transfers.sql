-- Stands in for the company's SQL Server (ERP_CIE): transfers of goods between branches, as the receiving branch sees
-- them (header and articles), and what the reception records.

-- estado: 'Solicitado' while the sending branch (sucursal_entrega) picks it (picking downloads it), 'Enviado' while in
-- transit (can be received), then the state the reception gives ('Recibido', ...);
-- nombre_entrega: who sent it; usuario_recibe, comentarios_recepcion, fecha_recepcion: filled by the reception.
CREATE TABLE Traspasos_Recepcion (
    traspaso INT PRIMARY KEY,
    sucursal_solicita INT NOT NULL REFERENCES Sucursales (sucursal),
    sucursal_entrega INT NOT NULL REFERENCES Sucursales (sucursal),
    fecha TIMESTAMP NOT NULL,
    fecha_entrega TIMESTAMP NOT NULL,
    nombre_entrega VARCHAR(80) NOT NULL,
    estado VARCHAR(20) DEFAULT 'Enviado' NOT NULL,
    usuario_recibe INT,
    comentarios_recepcion VARCHAR(500),
    fecha_recepcion TIMESTAMP
);

INSERT INTO Traspasos_Recepcion (traspaso, sucursal_solicita, sucursal_entrega, fecha, fecha_entrega, nombre_entrega, estado) VALUES
    (7001, 1, 2, TIMESTAMP '2026-12-14 10:00:00', TIMESTAMP '2026-12-16 09:00:00', 'María Pérez López', 'Enviado'),
    (7002, 2, 1, TIMESTAMP '2026-12-10 08:30:00', TIMESTAMP '2026-12-11 13:00:00', 'Juan Ramírez Díaz', 'Recibido'),
    (7003, 2, 1, TIMESTAMP '2026-12-15 12:00:00', TIMESTAMP '2026-12-17 10:00:00', 'Juan Ramírez Díaz', 'Enviado'),
    (7004, 3, 1, TIMESTAMP '2026-12-16 09:00:00', TIMESTAMP '2026-12-18 09:00:00', 'José Muñoz Peña', 'Solicitado');

-- cantidad: in the article's unit; cantidad_piezas: the same amount counted in its alternate unit (boxes, rolls);
-- surtido: the line was picked by the sending branch (Guarda_Detalle_Ubicacion_Traspaso).
CREATE TABLE Articulos_Traspasos_Recepcion (
    traspaso INT NOT NULL REFERENCES Traspasos_Recepcion (traspaso),
    clave_articulo INT NOT NULL REFERENCES Articulos (clave_articulo),
    cantidad DOUBLE NOT NULL,
    costo DOUBLE NOT NULL,
    cantidad_piezas DOUBLE NOT NULL,
    observaciones VARCHAR(200) DEFAULT '' NOT NULL,
    numero_linea INT NOT NULL,
    surtido BIT DEFAULT 0 NOT NULL,
    PRIMARY KEY (traspaso, clave_articulo)
);

INSERT INTO Articulos_Traspasos_Recepcion (traspaso, clave_articulo, cantidad, costo, cantidad_piezas, observaciones, numero_linea) VALUES
    (7001, 106, 30, 12.5, 3, 'Caja abierta', 1),
    (7001, 102, 200, 0.9, 2, '', 2),
    (7002, 101, 100, 1.8, 1, '', 1),
    (7003, 104, 50, 9.75, 1, 'Rollo incompleto', 1),
    (7004, 104, 25, 9.75, 1, '', 1);
