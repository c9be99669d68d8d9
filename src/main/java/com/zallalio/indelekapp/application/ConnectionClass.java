package com.zallalio.indelekapp.application;

import android.content.Context;
import android.os.StrictMode;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Opens a jTDS connection to the SQL Server set in the connection settings (db_server, db_port,
 * db_name, db_user, db_password) or given by the caller. Callers run it on the main thread, so network access is allowed
 * on it first. The connection is not closed here.
 */
public class ConnectionClass {

    private Context context;

    public ConnectionClass(Context context) {
        this.context = context;
    }

    // null cuando no hay conexión configurada o no se pudo conectar
    public Connection ConnectionMDS() {
        SPClass spClass = new SPClass(context);
        String server = SPClass.strGetSP("db_server");
        if (server.equals("ND")) {
            new BaseApp(context).showLog("No hay una conexión configurada");
            return null;
        }
        return ConnectionMDS(server, SPClass.intGetSP("db_port"), SPClass.strGetSP("db_name"), SPClass.strGetSP("db_user"), SPClass.strGetSP("db_password"));
    }

    // Con los datos dados, sin guardarlos (ChangeConnectionActivity); null cuando no se pudo conectar
    public Connection ConnectionMDS(String server, int port, String name, String user, String password) {
        BaseApp baseApp = new BaseApp(context);
        Connection connection = null;
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            String url = "jdbc:jtds:sqlserver://" + server + ":" + port + "/" + name
                    + ";user=" + user
                    + ";password=" + password
                    + ";prepareSQL=0;loginTimeout=5";

            Class.forName("net.sourceforge.jtds.jdbc.Driver");
            connection = DriverManager.getConnection(url);
        } catch (Exception ex) {
            baseApp.showLog("Error al conectar con el servidor: " + ex);
        }
        return connection;
    }
}
