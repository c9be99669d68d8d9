/*
 * Stand-in for the company's web API, the server behind com.zallalio.indelekapp.api.IndelekApi (test scope).
 * A JDK HttpServer on the loopback address (free port) that answers the five endpoints from its own data:
 *   GET  indelek/confi                   the SQL Server connection data given to start(...)
 *   GET  versions/indelek                the latest version it holds (setLatestVersion)
 *   POST indelek/upload                  form field "base64": decodes and keeps the file (getUploads)
 *   POST consulta_operacion_almacenista  JSON map {"user": N}: the picker's ScoreCard figures computed from its operations
 *   POST 3ntr3g451nd3l3k?OrderId=N       records the notified order (getNotifiedOrders)
 * Every answer is JSON in the shape of models.WResponse: success, message and the endpoint's own member
 * (conexion, version, scorecard, archivo). Unknown paths answer 404, a wrong method 405.
 */
package standin.webapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebApiStandIn implements AutoCloseable {

    /** One file received by indelek/upload. */
    public static class Upload {
        private final String name;
        private final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }

        public String getName() {
            return name;
        }

        public byte[] getBytes() {
            return bytes.clone();
        }
    }

    /** One picking operation of a picker: its lines (partidas) and the seconds it took. */
    private static class Operacion {
        final int usuario, folio, partidas_totales, partidas_surtidas, segundos;

        Operacion(int usuario, int folio, int partidas_totales, int partidas_surtidas, int segundos) {
            this.usuario = usuario;
            this.folio = folio;
            this.partidas_totales = partidas_totales;
            this.partidas_surtidas = partidas_surtidas;
            this.segundos = segundos;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Object> conexion = new LinkedHashMap<>();
    private final List<Operacion> operaciones = new ArrayList<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final List<Integer> notifiedOrders = new ArrayList<>();
    private String versionName = "1.0";
    private int versionCode = 1;

    private WebApiStandIn(String dbServer, int dbPort, String dbName, String dbUser, String dbPassword) throws IOException {
        conexion.put("db_server", dbServer);
        conexion.put("db_port", dbPort);
        conexion.put("db_name", dbName);
        conexion.put("db_user", dbUser);
        conexion.put("db_password", dbPassword);
        // usuario, folio, partidas totales, partidas surtidas, segundos
        addOperation(1, 5001, 4, 4, 310);
        addOperation(1, 5002, 2, 2, 95);
        addOperation(1, 5003, 6, 6, 542);
        addOperation(1, 5004, 3, 1, 120);
        addOperation(2, 5005, 5, 5, 400);
        addOperation(2, 5006, 1, 0, 0);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on a free loopback port. The arguments are the SQL Server connection data that
     * indelek/confi hands out (those of the SQL Server stand-in).
     */
    public static WebApiStandIn start(String dbServer, int dbPort, String dbName, String dbUser, String dbPassword) throws IOException {
        return new WebApiStandIn(dbServer, dbPort, dbName, dbUser, dbPassword);
    }

    /** "http://127.0.0.1:PORT/", the value for the setting url_api. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** The version versions/indelek answers (default "1.0", code 1). */
    public synchronized void setLatestVersion(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    /** Adds a picking operation of a picker to the data the ScoreCard is computed from. */
    public synchronized void addOperation(int usuario, int folio, int partidasTotales, int partidasSurtidas, int segundos) {
        operaciones.add(new Operacion(usuario, folio, partidasTotales, partidasSurtidas, segundos));
    }

    /** Files received by indelek/upload, in order. */
    public synchronized List<Upload> getUploads() {
        return new ArrayList<>(uploads);
    }

    /** Order ids received by 3ntr3g451nd3l3k, in order. */
    public synchronized List<Integer> getNotifiedOrders() {
        return new ArrayList<>(notifiedOrders);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String expected;
            Map<String, Object> answer;
            synchronized (this) {
                switch (path) {
                    case "/indelek/confi":
                        expected = "GET";
                        answer = method.equals(expected) ? answer(true, "Datos de conexión", "conexion", conexion) : null;
                        break;
                    case "/versions/indelek":
                        expected = "GET";
                        answer = method.equals(expected) ? version() : null;
                        break;
                    case "/indelek/upload":
                        expected = "POST";
                        answer = method.equals(expected) ? upload(readBody(exchange)) : null;
                        break;
                    case "/consulta_operacion_almacenista":
                        expected = "POST";
                        answer = method.equals(expected) ? scoreCard(readBody(exchange)) : null;
                        break;
                    case "/3ntr3g451nd3l3k":
                        expected = "POST";
                        answer = method.equals(expected) ? notifyOrder(exchange.getRequestURI().getRawQuery()) : null;
                        break;
                    default:
                        send(exchange, 404, answer(false, "No encontrado: " + path, null, null));
                        return;
                }
            }
            if (answer == null) {
                exchange.getResponseHeaders().set("Allow", expected);
                send(exchange, 405, answer(false, "Método no permitido: " + method, null, null));
            } else {
                send(exchange, 200, answer);
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> version() {
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("version_name", versionName);
        version.put("version_code", versionCode);
        return answer(true, "Última versión", "version", version);
    }

    private Map<String, Object> upload(String body) throws IOException {
        byte[] bytes;
        try {
            String base64 = formField(body, "base64");
            if (base64 == null || base64.trim().isEmpty()) {
                return answer(false, "No se recibió el archivo", null, null);
            }
            // without the line breaks that android.util.Base64.DEFAULT puts in
            bytes = Base64.getDecoder().decode(base64.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return answer(false, "El archivo no está en base64", null, null);
        }
        String name = "archivo_" + (uploads.size() + 1);
        uploads.add(new Upload(name, bytes));
        return answer(true, "Archivo guardado", "archivo", name);
    }

    private Map<String, Object> scoreCard(String body) {
        int usuario;
        try {
            JsonElement user = JsonParser.parseString(body).getAsJsonObject().get("user");
            usuario = Integer.parseInt(user.getAsString().trim());
        } catch (RuntimeException e) {
            return answer(false, "Falta el usuario", null, null);
        }
        int pedidosTotales = 0, pedidosSurtidos = 0, partidasTotales = 0, partidasSurtidas = 0;
        int maximo = 0, minimo = 0, suma = 0;
        for (Operacion o : operaciones) {
            if (o.usuario != usuario) {
                continue;
            }
            pedidosTotales++;
            partidasTotales += o.partidas_totales;
            partidasSurtidas += o.partidas_surtidas;
            if (o.partidas_surtidas >= o.partidas_totales) {
                // times count only for finished operations
                maximo = pedidosSurtidos == 0 ? o.segundos : Math.max(maximo, o.segundos);
                minimo = pedidosSurtidos == 0 ? o.segundos : Math.min(minimo, o.segundos);
                suma += o.segundos;
                pedidosSurtidos++;
            }
        }
        Map<String, Object> scoreCard = new LinkedHashMap<>();
        scoreCard.put("pedidos_totales", pedidosTotales);
        scoreCard.put("pedidos_surtidos", pedidosSurtidos);
        scoreCard.put("partidas_totales", partidasTotales);
        scoreCard.put("partidas_surtidas", partidasSurtidas);
        scoreCard.put("segundos_maximo", maximo);
        scoreCard.put("segundos_minimo", minimo);
        // whole seconds: the ScoreCard fields are int
        scoreCard.put("segundos_promedio", pedidosSurtidos == 0 ? 0 : suma / pedidosSurtidos);
        return answer(true, "ScoreCard del usuario " + usuario, "scorecard", scoreCard);
    }

    private Map<String, Object> notifyOrder(String query) throws IOException {
        int orderId;
        try {
            orderId = Integer.parseInt(formField(query, "OrderId").trim());
        } catch (RuntimeException e) {
            return answer(false, "Falta el pedido (OrderId)", null, null);
        }
        notifiedOrders.add(orderId);
        return answer(true, "Pedido " + orderId + " notificado", null, null);
    }

    private static Map<String, Object> answer(boolean success, String message, String member, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("message", message);
        if (member != null) {
            answer.put(member, value);
        }
        return answer;
    }

    /** Value of a field of an application/x-www-form-urlencoded text (body or query), null when absent. */
    private static String formField(String text, String name) throws UnsupportedEncodingException {
        if (text == null) {
            return null;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }

    private void send(HttpExchange exchange, int status, Map<String, Object> answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
