/*
 * Declares Realm get/set pairs for two String fields, clave and articulo.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Claves_ArticulosRealmProxyInterface {
    public String realmGet$clave();
    public void realmSet$clave(String value);
    public String realmGet$articulo();
    public void realmSet$articulo(String value);
}
