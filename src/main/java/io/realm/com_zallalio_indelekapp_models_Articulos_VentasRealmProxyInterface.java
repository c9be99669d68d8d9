/*
 * Declares the accessor contract for one Realm object type: each persisted field gets a realmGet$
 * method that returns its value and a realmSet$ method that takes a value of the same Java type.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_VentasRealmProxyInterface {
    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);
    public String realmGet$nombre_articulo();
    public void realmSet$nombre_articulo(String value);
    public String realmGet$articulo();
    public void realmSet$articulo(String value);
    public String realmGet$nombre_unidad();
    public void realmSet$nombre_unidad(String value);
    public String realmGet$descripcion_extendida();
    public void realmSet$descripcion_extendida(String value);
    public boolean realmGet$image_loaded();
    public void realmSet$image_loaded(boolean value);
    /**
     * image_loaded_date is held as a String, not as a date type, so any parsing or ordering of it
     * happens outside this contract.
     */
    public String realmGet$image_loaded_date();
    public void realmSet$image_loaded_date(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public int realmGet$sublinea();
    public void realmSet$sublinea(int value);
    public int realmGet$familia();
    public void realmSet$familia(int value);
    public boolean realmGet$temporal_flag();
    public void realmSet$temporal_flag(boolean value);
}
