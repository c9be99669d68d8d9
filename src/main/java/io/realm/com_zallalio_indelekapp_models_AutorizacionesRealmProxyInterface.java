/*
 * Declares Realm get/set pairs for six fields, four String and two int, and each setter takes the
 * type its getter returns.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_AutorizacionesRealmProxyInterface {
    public int realmGet$folio();
    public void realmSet$folio(int value);
    public String realmGet$fecha();
    public void realmSet$fecha(String value);
    public String realmGet$nombre_operacion();
    public void realmSet$nombre_operacion(String value);
    /**
     * autorizacion is a primitive int, so it can never read back as null.
     */
    public int realmGet$autorizacion();
    public void realmSet$autorizacion(int value);
    public String realmGet$tabla();
    public void realmSet$tabla(String value);
    public String realmGet$nombre_solicita();
    public void realmSet$nombre_solicita(String value);
}
