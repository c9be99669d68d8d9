/*
 * Declares Realm get/set pairs for seven fields: four int, the String nombre_cliente and the
 * double coordinates latitud and longitud.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_MapRoutesRealmProxyInterface {
    public int realmGet$cliente();
    public void realmSet$cliente(int value);
    public String realmGet$nombre_cliente();
    public void realmSet$nombre_cliente(String value);
    public int realmGet$orden();
    public void realmSet$orden(int value);
    /**
     * latitud and longitud are primitive doubles that cannot read as null, so callers cannot use
     * nullness to tell an unset coordinate from a stored one.
     */
    public double realmGet$latitud();
    public void realmSet$latitud(double value);
    public double realmGet$longitud();
    public void realmSet$longitud(double value);
    public int realmGet$embarque();
    public void realmSet$embarque(int value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
}
