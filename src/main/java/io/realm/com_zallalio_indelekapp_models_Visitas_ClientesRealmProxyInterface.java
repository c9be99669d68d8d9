/*
 * Declares Realm accessor pairs for seventeen fields: seven int, four String, four boolean and two
 * double, with each setter taking its getter's type.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Visitas_ClientesRealmProxyInterface {
    /**
     * id and id_db are two separate int fields, so setting one does not change the other.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$clasificacion_visita();
    public void realmSet$clasificacion_visita(int value);
    /**
     * fecha_visita_inicio and fecha_visita_fin are Strings, so any duration between them needs
     * parsing by the caller.
     */
    public String realmGet$fecha_visita_inicio();
    public void realmSet$fecha_visita_inicio(String value);
    public String realmGet$fecha_visita_fin();
    public void realmSet$fecha_visita_fin(String value);
    public boolean realmGet$visitada();
    public void realmSet$visitada(boolean value);
    public boolean realmGet$enviada();
    public void realmSet$enviada(boolean value);
    public int realmGet$lista();
    public void realmSet$lista(int value);
    public String realmGet$comentarios();
    public void realmSet$comentarios(String value);
    public double realmGet$lat_visita();
    public void realmSet$lat_visita(double value);
    public double realmGet$long_visita();
    public void realmSet$long_visita(double value);
    public String realmGet$fecha_enviada();
    public void realmSet$fecha_enviada(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    /**
     * clasificacion_visita and position_clasificacion_visita are stored apart, so keeping them
     * consistent is up to the code that sets them.
     */
    public int realmGet$position_clasificacion_visita();
    public void realmSet$position_clasificacion_visita(int value);
    public int realmGet$cliente();
    public void realmSet$cliente(int value);
    public int realmGet$id_db();
    public void realmSet$id_db(int value);
    public boolean realmGet$es_credito();
    public void realmSet$es_credito(boolean value);
    /**
     * finalizado_forzado is a boolean set independently of visitada, so the two flags can hold any
     * combination.
     */
    public boolean realmGet$finalizado_forzado();
    public void realmSet$finalizado_forzado(boolean value);
}
