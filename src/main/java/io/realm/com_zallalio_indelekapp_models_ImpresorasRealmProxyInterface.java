/*
 * Declares Realm get/set pairs for the int impresora and the String nombre_imprsora, spelled that
 * way in both method names.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_ImpresorasRealmProxyInterface {
    public int realmGet$impresora();
    public void realmSet$impresora(int value);
    public String realmGet$nombre_imprsora();
    public void realmSet$nombre_imprsora(String value);
}
