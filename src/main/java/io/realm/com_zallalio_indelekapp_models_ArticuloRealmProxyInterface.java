/*
 * Declares one realmGet$/realmSet$ pair per persisted field of the Articulo model, covering
 * article keys, names, units, location, quantities and last-sale data. The model implements these
 * pairs so that a Realm-managed proxy can route field access to stored rows.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_ArticuloRealmProxyInterface {
    /**
     * The article has an int key and a String former key stored side by side.
     */
    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);

    public String realmGet$clave_anterior();
    public void realmSet$clave_anterior(String value);

    public String realmGet$articulo();
    public void realmSet$articulo(String value);

    public String realmGet$nombre_articulo();
    public void realmSet$nombre_articulo(String value);

    public String realmGet$nombre_unidad();
    public void realmSet$nombre_unidad(String value);

    public String realmGet$nombre_unidad_alterna();
    public void realmSet$nombre_unidad_alterna(String value);

    public String realmGet$nombre_ubicacion();
    public void realmSet$nombre_ubicacion(String value);

    public int realmGet$ubicacion();
    public void realmSet$ubicacion(int value);

    /**
     * The three quantity fields are double, so fractional amounts are kept, unlike the int
     * cantidad used in several sibling interfaces.
     */
    public double realmGet$cantidad_disponible();
    public void realmSet$cantidad_disponible(double value);

    public double realmGet$cantidad_comprometida();
    public void realmSet$cantidad_comprometida(double value);

    public double realmGet$cantidad_total();
    public void realmSet$cantidad_total(double value);

    /**
     * The last-sale fields are Strings, so any date or name held there is stored as text.
     */
    public String realmGet$ultima_venta();
    public void realmSet$ultima_venta(String value);

    public String realmGet$surtio_ultima_venta();
    public void realmSet$surtio_ultima_venta(String value);

}
