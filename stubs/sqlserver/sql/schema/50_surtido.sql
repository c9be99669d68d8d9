-- Stands in for the company's SQL Server (Indelek): what picking (surtido) adds to the shared orders of 02_pedidos.sql:
-- the colour each way of shipment gives to its orders in the picking list.

CREATE TABLE Colores_Surtido (
    via_embarque VARCHAR(40) PRIMARY KEY,
    nombre_color VARCHAR(30) NOT NULL,
    valor_color VARCHAR(6) NOT NULL
);

INSERT INTO Colores_Surtido (via_embarque, nombre_color, valor_color) VALUES
    ('Reparto local', 'Verde', '2E7D32'),
    ('Paquetería', 'Azul', '1565C0');
