// Stands in for the company's SQL Server (tests only): a loopback TDS server (TdsSession) for the real jTDS 1.3.1 driver,
// backed by an in-memory H2 database. Tables and seed rows come from <sql dir>/schema/*.sql (name order); each procedure is
// the plain SQL file <sql dir>/procs/<DB>.dbo.<Proc>.sql, run on the call's arguments (?1, ?2, ...): every SELECT gives
// one result set, in order; other statements send nothing (like SET NOCOUNT ON). <sql dir> is stubs/sqlserver/sql
// (relative to the working dir) unless the system property standin.sql.dir says otherwise.
package standin.sqlserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.h2.tools.SimpleResultSet;

public final class SqlServerStandIn implements AutoCloseable {
    private static final AtomicInteger DATABASES = new AtomicInteger();
    private final String user, password;
    private final Path sqlDir = Paths.get(System.getProperty("standin.sql.dir", "stubs/sqlserver/sql"));
    private final String url = "jdbc:h2:mem:erp" + DATABASES.incrementAndGet()
            + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;DB_CLOSE_DELAY=-1";
    private final Connection db; // runs the procedures, one call at a time
    private Connection testConnection;
    private final ServerSocket serverSocket;
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();

    private SqlServerStandIn(String user, String password) throws IOException, SQLException {
        this.user = user;
        this.password = password;
        org.h2.Driver.load(); // DriverManager registered H2 in the first Robolectric sandbox only; each sandbox loads its own
        db = DriverManager.getConnection(url);
        reset();
        serverSocket = new ServerSocket(0, 50, InetAddress.getByAddress(new byte[] {127, 0, 0, 1}));
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    clients.add(socket);
                    Thread session = new Thread(new TdsSession(socket, this), "sqlserver-standin-" + socket.getPort());
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    // closed, or one failed accept
                }
            }
        }, "sqlserver-standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts on 127.0.0.1, on a free port, accepting only this login; schema and seed rows are loaded. */
    public static SqlServerStandIn start(String user, String password) {
        try {
            return new SqlServerStandIn(user, password);
        } catch (IOException | SQLException e) {
            throw new IllegalStateException("SQL Server stand-in did not start: " + e, e);
        }
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Drops every table, row and alias and loads schema/*.sql again (name order). */
    public void reset() {
        synchronized (db) {
            try (Statement st = db.createStatement(); Stream<Path> files = Files.list(sqlDir.resolve("schema"))) {
                st.execute("DROP ALL OBJECTS");
                for (Path file : files.filter(f -> f.toString().endsWith(".sql")).sorted().collect(Collectors.toList())) {
                    st.execute("RUNSCRIPT FROM '" + file.toAbsolutePath().toString().replace("'", "''") + "' CHARSET 'UTF-8'");
                }
            } catch (IOException | SQLException e) {
                throw new IllegalStateException("SQL Server stand-in schema did not load: " + e, e);
            }
        }
    }

    /** A connection to the H2 database behind the stand-in, for tests to read and check rows. */
    public synchronized Connection h2() {
        try {
            if (testConnection == null || testConnection.isClosed()) testConnection = DriverManager.getConnection(url);
            return testConnection;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops accepting, drops the open client connections and the database. */
    @Override
    public void close() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Socket socket : clients) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        synchronized (db) {
            try (Statement st = db.createStatement()) {
                st.execute("SHUTDOWN");
            } catch (SQLException ignored) {
            }
        }
    }

    boolean accepts(String user, String password) {
        return this.user.equals(user) && this.password.equals(password);
    }

    void forget(Socket socket) {
        clients.remove(socket);
    }

    /** Runs procs/<procedure>.sql (name matched ignoring case) on the arguments; false when there is no such file. */
    boolean call(String procedure, List<Object> arguments, TdsSession.Tokens out) throws IOException, SQLException {
        Path file = sqlDir.resolve("procs").resolve(procedure + ".sql");
        if (!Files.isRegularFile(file)) {
            try (Stream<Path> files = Files.list(sqlDir.resolve("procs"))) {
                file = files.filter(f -> f.getFileName().toString().equalsIgnoreCase(procedure + ".sql")).findFirst().orElse(null);
            }
            if (file == null) return false;
        }
        synchronized (db) {
            db.setAutoCommit(false); // all or nothing, like a procedure inside a transaction
            try {
                for (String sql : statements(file)) {
                    try (PreparedStatement ps = db.prepareStatement(sql)) {
                        int count = ps.getParameterMetaData().getParameterCount();
                        for (int i = 0; i < count && i < arguments.size(); i++) ps.setObject(i + 1, arguments.get(i));
                        if (ps.execute()) {
                            try (ResultSet rs = ps.getResultSet()) {
                                out.table(rs);
                            }
                        }
                    }
                }
                db.commit();
            } catch (SQLException | RuntimeException e) {
                db.rollback();
                throw e;
            } finally {
                db.setAutoCommit(true);
            }
        }
        return true;
    }

    /** Statements end with ';' at the end of a line; whole-line "--" comments are skipped. */
    private static List<String> statements(Path file) throws IOException {
        List<String> statements = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String trimmed = line.strip();
            if (trimmed.startsWith("--") || trimmed.isEmpty() && sql.length() == 0) continue;
            sql.append(line).append('\n');
            if (trimmed.endsWith(";")) {
                String statement = sql.toString().strip();
                statement = statement.substring(0, statement.length() - 1).strip();
                if (!statement.isEmpty()) statements.add(statement);
                sql.setLength(0);
            }
        }
        if (!sql.toString().isBlank()) statements.add(sql.toString().strip());
        return statements;
    }

    /**
     * H2 table function SPLIT(text, separator) (CREATE ALIAS in schema/00_core.sql): one row (n, item) per piece of text cut
     * at each separator (plain text, not a pattern), n from 1; empty pieces are kept; NULL text gives no rows.
     */
    public static ResultSet split(String text, String separator) {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("n", Types.INTEGER, 10, 0);
        rs.addColumn("item", Types.VARCHAR, 1_000_000, 0);
        if (text != null && separator != null && !separator.isEmpty()) {
            String[] items = text.split(Pattern.quote(separator), -1);
            for (int i = 0; i < items.length; i++) rs.addRow(i + 1, items[i]);
        }
        return rs;
    }
}
