/*
 * Declares the accessor pairs for the Articulos_Entradas model: return and entry numbers, line
 * number, article codes and name, an int quantity, a unit of measure, and a location as both a
 * number and a name.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_EntradasRealmProxyInterface {
    /**
     * devolucion and entrada are both ints beside numero_linea. Which one identifies a row depends
     * on the callers.
     */
    public int realmGet$devolucion();
    public void realmSet$devolucion(int value);

    public int realmGet$entrada();
    public void realmSet$entrada(int value);

    public int realmGet$numero_linea();
    public void realmSet$numero_linea(int value);

    public String realmGet$articulo();
    public void realmSet$articulo(String value);

    public String realmGet$clave_alterna();
    public void realmSet$clave_alterna(String value);

    public String realmGet$nombre_articulo();
    public void realmSet$nombre_articulo(String value);

    public int realmGet$cantidad();
    public void realmSet$cantidad(int value);

    public String realmGet$unidad_medida();
    public void realmSet$unidad_medida(String value);

    /**
     * The location is stored twice, as an int and as a name, and updating one leaves the other
     * unchanged.
     */
    public int realmGet$ubicacion();
    public void realmSet$ubicacion(int value);

    public String realmGet$nombre_ubicacion();
    public void realmSet$nombre_ubicacion(String value);

}
