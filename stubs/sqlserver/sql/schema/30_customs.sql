-- Stands in for the company's SQL Server (ERP_CIE): what the customs (delivery check) screens record besides the shared
-- order tables of 02_pedidos.sql: the problems reported on an order's line (Registra_Problema_Surtido).

-- tipo_problema: the label of the problem type chosen; tipo_operacion: the last value the app sends (0 from customs).
CREATE TABLE Problemas_Surtido_Aduana (
    id INT IDENTITY(1,1) PRIMARY KEY,
    usuario INT NOT NULL,
    pedido INT NOT NULL,
    articulo VARCHAR(30) NOT NULL,
    tipo_problema VARCHAR(60) NOT NULL,
    comentarios VARCHAR(4000) NOT NULL,
    tipo_operacion INT NOT NULL,
    fecha TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);
