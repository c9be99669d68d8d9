/*
 * Declares Realm get/set pairs for five fields: three int, one boolean and one String.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Top_ArticulosRealmProxyInterface {
    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public boolean realmGet$es_top();
    public void realmSet$es_top(boolean value);
    public String realmGet$fecha_registro();
    public void realmSet$fecha_registro(String value);
    /**
     * clicks is only read and written whole, so any increment is a get, add and set done by the
     * caller.
     */
    public int realmGet$clicks();
    public void realmSet$clicks(int value);
}
