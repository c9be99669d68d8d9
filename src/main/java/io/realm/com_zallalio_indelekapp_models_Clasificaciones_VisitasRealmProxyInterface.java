/*
 * Declares Realm accessor pairs for three fields: clasificacion and position as int, and
 * nombre_clasificacion as String.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxyInterface {
    public int realmGet$clasificacion();
    public void realmSet$clasificacion(int value);
    public String realmGet$nombre_clasificacion();
    public void realmSet$nombre_clasificacion(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
