-- Stands in for the company's SQL Server (ERP_CIE): the collection relations handed to each collector, their invoices,
-- and the re-shipment of an invoice (with its comment) recorded on the invoice.

CREATE TABLE Relaciones_Cobranza (
    relacion INT PRIMARY KEY,
    cobrador INT NOT NULL REFERENCES Usuarios (usuario),
    sucursal INT NOT NULL REFERENCES Sucursales (sucursal),
    fecha_entrega DATE NOT NULL,
    estado_actual VARCHAR(40) NOT NULL
);

INSERT INTO Relaciones_Cobranza (relacion, cobrador, sucursal, fecha_entrega, estado_actual) VALUES
    (301, 3, 1, DATE '2026-12-14', 'En Cobranza'),
    (302, 3, 1, DATE '2026-12-16', 'En Cobranza'),
    (303, 1, 1, DATE '2026-12-16', 'En Cobranza');

-- fiscal: the invoice's fiscal folio. reembarcada/comentarios/usuario_reembarco/fecha_reembarque: set by the re-shipment.
CREATE TABLE Facturas_Cobranza (
    relacion INT NOT NULL REFERENCES Relaciones_Cobranza (relacion),
    factura INT NOT NULL,
    cliente INT NOT NULL,
    nombre_cliente VARCHAR(100) NOT NULL,
    fiscal VARCHAR(20) NOT NULL,
    fecha_factura DATE NOT NULL,
    moneda VARCHAR(10) NOT NULL,
    saldo DECIMAL(12, 2) NOT NULL,
    fecha_contrarrecibo DATE NOT NULL,
    reembarcada BIT DEFAULT 0 NOT NULL,
    comentarios VARCHAR(4000) DEFAULT '' NOT NULL,
    usuario_reembarco INT,
    fecha_reembarque TIMESTAMP,
    PRIMARY KEY (relacion, factura)
);

INSERT INTO Facturas_Cobranza (relacion, factura, cliente, nombre_cliente, fiscal, fecha_factura, moneda, saldo, fecha_contrarrecibo) VALUES
    (301, 88101, 20, 'Ferretería El Martillo', 'A-45101', DATE '2026-11-20', 'MXN', 12450.50, DATE '2026-11-27'),
    (301, 88102, 21, 'Materiales Hernández', 'A-45102', DATE '2026-11-21', 'MXN', 3800.00, DATE '2026-11-28'),
    (301, 88107, 20, 'Ferretería El Martillo', 'A-45107', DATE '2026-11-25', 'USD', 950.25, DATE '2026-12-02'),
    (302, 88110, 22, 'Eléctrica del Bajío', 'A-45110', DATE '2026-11-30', 'MXN', 21000.00, DATE '2026-12-07'),
    (303, 88120, 21, 'Materiales Hernández', 'A-45120', DATE '2026-12-01', 'MXN', 5400.00, DATE '2026-12-08');
