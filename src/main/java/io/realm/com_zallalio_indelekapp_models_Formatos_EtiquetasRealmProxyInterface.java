/*
 * Declares Realm get/set pairs for two fields, the int formato and the String nombre_formato.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxyInterface {
    public int realmGet$formato();
    public void realmSet$formato(int value);
    public String realmGet$nombre_formato();
    public void realmSet$nombre_formato(String value);
}
