/*
 * Declares Realm accessor pairs for seven fields: four int, two String and one boolean, with each
 * setter taking its getter's type.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$embarque();
    public void realmSet$embarque(int value);
    public int realmGet$folio();
    public void realmSet$folio(int value);
    public String realmGet$local_path();
    public void realmSet$local_path(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    /**
     * enviada and fecha_enviada are set separately, so flipping the boolean leaves the String date
     * as it was.
     */
    public boolean realmGet$enviada();
    public void realmSet$enviada(boolean value);
    public String realmGet$fecha_enviada();
    public void realmSet$fecha_enviada(String value);
}
