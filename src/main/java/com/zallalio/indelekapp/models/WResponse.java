package com.zallalio.indelekapp.models;

/**
 * Body of every web API answer (IndelekApi, read by Gson). success and message come with every answer;
 * each endpoint fills only its own member and leaves the others null.
 */
public class WResponse {
    private boolean success;
    private String message;
    /** indelek/confi: the SQL Server connection settings. */
    private Conexion conexion;
    /** versions/indelek: the latest version published. */
    private Version version;
    /** consulta_operacion_almacenista: the picker's figures. */
    private ScoreCard scorecard;
    /** indelek/upload: name under which the file was stored. */
    private String archivo;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Conexion getConexion() {
        return conexion;
    }

    public Version getVersion() {
        return version;
    }

    public ScoreCard getScorecard() {
        return scorecard;
    }

    public String getArchivo() {
        return archivo;
    }

    /**
     * Members named after the SharedPreferences keys they fill.
     */
    public static class Conexion {
        private String db_server;
        private int db_port;
        private String db_name;
        private String db_user;
        private String db_password;

        public String getDb_server() {
            return db_server;
        }

        public int getDb_port() {
            return db_port;
        }

        public String getDb_name() {
            return db_name;
        }

        public String getDb_user() {
            return db_user;
        }

        public String getDb_password() {
            return db_password;
        }
    }

    public static class Version {
        private String version_name;
        private int version_code;

        public String getVersion_name() {
            return version_name;
        }

        public int getVersion_code() {
            return version_code;
        }
    }
}
