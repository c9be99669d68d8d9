// Stands in for the company's SQL Server: one client connection of SqlServerStandIn, speaking the part of TDS 7.1 that the
// jTDS 1.3.1 driver uses (LOGIN7, SQL batch, attention). Each `EXEC[UTE] <db>.dbo.<Proc> args`
// batch is handed to SqlServerStandIn.call with the literal arguments turned into Java values.
package standin.sqlserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_16LE;

final class TdsSession implements Runnable {
    private static final byte[] COLLATION = {0x09, 0x04, (byte) 0xD0, 0x00, 0x34}; // SQL_Latin1_General_CP1_CI_AS
    private static final LocalDate DAY_ZERO = LocalDate.of(1900, 1, 1);
    private final Socket socket;
    private final SqlServerStandIn server;

    TdsSession(Socket socket, SqlServerStandIn server) {
        this.socket = socket;
        this.server = server;
    }

    @Override
    public void run() {
        try (Socket s = socket; OutputStream out = s.getOutputStream()) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                // A request may span several packets (jTDS sends 512-byte packets): reassemble up to the end-of-message bit.
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                byte[] header = new byte[8];
                do {
                    in.readFully(header);
                    byte[] body = new byte[((header[2] & 0xFF) << 8 | (header[3] & 0xFF)) - 8];
                    in.readFully(body);
                    message.write(body);
                } while ((header[1] & 0x01) == 0);
                byte[] data = message.toByteArray();
                Tokens reply = new Tokens();
                boolean keepOpen = true;
                switch (header[0]) {
                    case 0x10: keepOpen = login(data, reply); break;
                    case 0x01: batch(new String(data, UTF_16LE).trim(), reply); break;
                    case 0x06: reply.done(0x20, 0); break; // attention (cancel, timeout)
                    // Every other request type, RPC included, is refused with error 50000. SQL
                    // Server, by contrast, executes RPC requests.
                    default: reply.error(50000, "Request type " + header[0] + " is not supported (RPC; use prepareSQL=0).").done(0x02, 0);
                }
                send(out, reply.toByteArray());
                if (!keepOpen) return;
            }
        } catch (IOException e) {
            // client went away
        } finally {
            server.forget(socket);
        }
    }

    private static void send(OutputStream out, byte[] tokens) throws IOException {
        int at = 0;
        do {
            int n = Math.min(4096 - 8, tokens.length - at);
            boolean last = at + n == tokens.length;
            out.write(new byte[] {0x04, (byte) (last ? 1 : 0), (byte) ((n + 8) >> 8), (byte) (n + 8), 0, 0, 1, 0});
            out.write(tokens, at, n);
            at += n;
        } while (at < tokens.length);
        out.flush();
    }

    private boolean login(byte[] d, Tokens r) {
        String user = loginField(d, 40, false), password = loginField(d, 44, true), database = loginField(d, 68, false);
        if (!server.accepts(user, password)) {
            r.error(18456, "Login failed for user '" + user + "'.").done(0x02, 0);
            return false;
        }
        r.u8(0xE3).u16(8).u8(7).u8(5).bytes(COLLATION).u8(0);
        r.u8(0xE3).u16(3 + 2 * database.length()).u8(1).bVarchar(database).bVarchar("");
        String program = "Microsoft SQL Server";
        r.u8(0xAD).u16(10 + 2 * program.length()).u8(1).u8(0x71).u8(0).u8(0).u8(1).bVarchar(program).u8(8).u8(0).u8(0).u8(0);
        r.done(0, 0);
        return true;
    }

    /** A LOGIN7 string: offset and length (in chars) at `at`; the password is scrambled (nibbles swapped, XOR 0xA5). */
    private static String loginField(byte[] d, int at, boolean scrambled) {
        int offset = (d[at] & 0xFF) | (d[at + 1] & 0xFF) << 8, chars = (d[at + 2] & 0xFF) | (d[at + 3] & 0xFF) << 8;
        byte[] b = Arrays.copyOfRange(d, offset, offset + 2 * chars);
        if (scrambled) {
            for (int i = 0; i < b.length; i++) {
                int x = (b[i] ^ 0xA5) & 0xFF;
                b[i] = (byte) (x << 4 | x >> 4);
            }
        }
        return new String(b, UTF_16LE);
    }

    private void batch(String sql, Tokens r) {
        if (sql.regionMatches(true, 0, "SELECT @@MAX_PRECISION", 0, 22)) { // jTDS's connection set-up batch
            // The whole batch gets a fixed one-row INT result of 38, and none of its other
            // statements run. SQL Server executes each statement of such a batch.
            r.u8(0x81).u16(1).u16(0).u16(1).u8(0x26).u8(4).u8(0).u8(0xD1).u8(4).i32(38).done(0x11, 1).done(0, 0);
            return;
        }
        int i = 0;
        while (i < sql.length() && !Character.isWhitespace(sql.charAt(i))) i++;
        String verb = sql.substring(0, i);
        if (!verb.equalsIgnoreCase("EXEC") && !verb.equalsIgnoreCase("EXECUTE")) {
            // A batch that does not start with EXEC or EXECUTE gets an empty DONE, and nothing in
            // it runs. In SQL Server, SET or COMMIT statements in such a batch take effect.
            r.done(0, 0); // SET ..., IF @@TRANCOUNT > 0 COMMIT TRAN, ... : nothing to do
            return;
        }
        while (i < sql.length() && Character.isWhitespace(sql.charAt(i))) i++;
        int start = i;
        while (i < sql.length() && !Character.isWhitespace(sql.charAt(i))) i++;
        String procedure = sql.substring(start, i);
        Tokens results = new Tokens();
        try {
            if (!server.call(procedure, arguments(sql, i), results)) {
                r.error(2812, "Could not find stored procedure '" + procedure + "'.").done(0x02, 0);
                return;
            }
            r.bytes(results.toByteArray()).done(0, 0);
        } catch (Exception e) { // the half-built reply is dropped
            String message = String.valueOf(e.getMessage());
            r.error(50000, message.length() > 4000 ? message.substring(0, 4000) : message).done(0x02, 0);
        }
    }

    /** Linear scanner for the literals jTDS inlines: N'..' ('' escaped), '..' (date, timestamp or text), numbers, NULL. */
    static List<Object> arguments(String s, int i) {
        List<Object> values = new ArrayList<>();
        int n = s.length();
        while (true) {
            while (i < n && Character.isWhitespace(s.charAt(i))) i++;
            if (i == n) return values;
            char c = s.charAt(i);
            if (c == '\'' || (c == 'N' || c == 'n') && i + 1 < n && s.charAt(i + 1) == '\'') {
                boolean unicode = c != '\'';
                i += unicode ? 2 : 1;
                StringBuilder b = new StringBuilder();
                while (true) {
                    if (i >= n) throw new IllegalArgumentException("Unterminated string literal");
                    char ch = s.charAt(i++);
                    if (ch != '\'') b.append(ch);
                    else if (i < n && s.charAt(i) == '\'') { b.append('\''); i++; }
                    else break;
                }
                values.add(unicode ? b.toString() : dateOrText(b.toString()));
            } else if (s.regionMatches(true, i, "NULL", 0, 4)) {
                values.add(null);
                i += 4;
            } else if (c == '-' || c == '.' || Character.isDigit(c)) {
                int start = i;
                while (i < n && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) i++;
                String number = s.substring(start, i);
                if (number.indexOf('.') >= 0 || number.indexOf('e') >= 0 || number.indexOf('E') >= 0) {
                    values.add(Double.parseDouble(number));
                } else {
                    long v = Long.parseLong(number);
                    values.add(v == (int) v ? (Object) (int) v : (Object) v);
                }
            } else {
                // Variables, named parameters such as @x = 1, and other expressions are rejected
                // here. SQL Server accepts them as procedure arguments.
                throw new IllegalArgumentException("Unsupported argument at: " + s.substring(i, Math.min(n, i + 40)));
            }
            while (i < n && Character.isWhitespace(s.charAt(i))) i++;
            if (i < n && s.charAt(i++) != ',') {
                // Anything after an argument that is not a comma fails the batch, a second
                // statement included. SQL Server runs several statements in one batch.
                throw new IllegalArgumentException("Only one EXECUTE with literal arguments per batch is supported");
            }
        }
    }

    private static Object dateOrText(String v) {
        try {
            return v.length() == 10 ? LocalDate.parse(v) : LocalDateTime.parse(v.replace(' ', 'T'));
        } catch (DateTimeParseException e) {
            return v;
        }
    }

    /** TDS 7.1 token writer (little-endian). */
    static final class Tokens extends ByteArrayOutputStream {
        Tokens u8(int v) { write(v); return this; }
        Tokens u16(int v) { write(v); write(v >> 8); return this; }
        Tokens i32(int v) { return u16(v).u16(v >> 16); }
        Tokens bytes(byte[] b) { write(b, 0, b.length); return this; }
        Tokens ucs2(String s) { return bytes(s.getBytes(UTF_16LE)); }
        Tokens bVarchar(String s) { return u8(s.length()).ucs2(s); }
        Tokens done(int status, int count) { return u8(0xFD).u16(status).u16(0).i32(count); }

        Tokens error(int number, String message) {
            Tokens t = new Tokens().i32(number).u8(1).u8(16).u16(message.length()).ucs2(message).bVarchar("STANDIN").bVarchar("").u16(1);
            return u8(0xAA).u16(t.size()).bytes(t.toByteArray());
        }

        /** One result set: COLMETADATA, ROWs, DONE(MORE|COUNT). Types: INT, BIGINT, BIT, FLOAT, NVARCHAR, DATETIME. */
        Tokens table(ResultSet rs) throws SQLException {
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();
            char[] kinds = new char[columns];
            u8(0x81).u16(columns);
            for (int c = 0; c < columns; c++) {
                switch (md.getColumnType(c + 1)) {
                    case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: kinds[c] = 'I'; break;
                    case Types.BIGINT: kinds[c] = 'L'; break;
                    case Types.BOOLEAN: case Types.BIT: kinds[c] = 'B'; break;
                    case Types.DOUBLE: case Types.FLOAT: case Types.REAL: case Types.DECIMAL: case Types.NUMERIC: kinds[c] = 'F'; break;
                    case Types.DATE: case Types.TIMESTAMP: kinds[c] = 'D'; break;
                    default: kinds[c] = 'S';
                }
                u16(0).u16(1); // user type, flags: nullable
                switch (kinds[c]) {
                    case 'I': u8(0x26).u8(4); break;
                    case 'L': u8(0x26).u8(8); break;
                    case 'B': u8(0x68).u8(1); break;
                    case 'F': u8(0x6D).u8(8); break;
                    case 'D': u8(0x6F).u8(8); break;
                    default: u8(0xE7).u16(8000).bytes(COLLATION);
                }
                bVarchar(md.getColumnLabel(c + 1));
            }
            int rows = 0;
            for (; rs.next(); rows++) {
                u8(0xD1);
                for (int c = 0; c < columns; c++) {
                    int k = c + 1;
                    switch (kinds[c]) {
                        case 'I': { int v = rs.getInt(k); if (rs.wasNull()) u8(0); else u8(4).i32(v); break; }
                        case 'L': { long v = rs.getLong(k); if (rs.wasNull()) u8(0); else u8(8).i32((int) v).i32((int) (v >> 32)); break; }
                        case 'B': { boolean v = rs.getBoolean(k); if (rs.wasNull()) u8(0); else u8(1).u8(v ? 1 : 0); break; }
                        case 'F': {
                            double v = rs.getDouble(k);
                            long bits = Double.doubleToLongBits(v);
                            if (rs.wasNull()) u8(0); else u8(8).i32((int) bits).i32((int) (bits >> 32));
                            break;
                        }
                        case 'D': {
                            LocalDateTime v = rs.getObject(k, LocalDateTime.class);
                            if (v == null) { u8(0); break; }
                            long ticks = v.toLocalTime().toNanoOfDay() * 3 / 10_000_000; // 1/300 s, truncated
                            u8(8).i32((int) ChronoUnit.DAYS.between(DAY_ZERO, v.toLocalDate())).i32((int) ticks);
                            break;
                        }
                        default: {
                            String v = rs.getString(k);
                            if (v == null) { u16(0xFFFF); break; }
                            if (v.length() > 4000) throw new SQLException("NVARCHAR value over 4000 chars in column " + md.getColumnLabel(k));
                            u16(2 * v.length()).ucs2(v);
                        }
                    }
                }
            }
            return done(0x11, rows);
        }
    }
}
