/*
 * Declares Realm get/set pairs for three fields: the int ubicacion and pendientes, and the String
 * nombre_ubicacion.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_UbicacionesRealmProxyInterface {
    public int realmGet$ubicacion();
    public void realmSet$ubicacion(int value);
    public String realmGet$nombre_ubicacion();
    public void realmSet$nombre_ubicacion(String value);
    public int realmGet$pendientes();
    public void realmSet$pendientes(int value);
}
