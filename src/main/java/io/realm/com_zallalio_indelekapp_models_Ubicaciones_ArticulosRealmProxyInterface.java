/*
 * Declares Realm get/set pairs for two fields, the int ubicacion and the String nombre_ubicacion.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxyInterface {
    public int realmGet$ubicacion();
    public void realmSet$ubicacion(int value);
    public String realmGet$nombre_ubicacion();
    public void realmSet$nombre_ubicacion(String value);
}
