-- Stands in for the company's SQL Server: ERP_CIE.dbo.CE_TRASPASO_MERCANCIA_2021 @traspaso, @usuario, @estado
-- ('Recibido' or the closing state), @comentarios, @bit, @bit (both sent as 0 by the app; not used here).
-- Gives a transfer in transit its new state and records who did it, when and the comments.
-- Result 0: exito = 1 when the transfer was in transit and so takes @estado, 0 otherwise (unknown folio, already
-- received or closed). It is worked out before the change, in the same transaction.
SELECT CASE WHEN EXISTS (SELECT 1 FROM Traspasos_Recepcion WHERE traspaso = ?1 AND estado = 'Enviado') THEN 1 ELSE 0 END AS exito;

UPDATE Traspasos_Recepcion SET estado = ?3, usuario_recibe = ?2, comentarios_recepcion = ?4, fecha_recepcion = CURRENT_TIMESTAMP
WHERE traspaso = ?1 AND estado = 'Enviado';
