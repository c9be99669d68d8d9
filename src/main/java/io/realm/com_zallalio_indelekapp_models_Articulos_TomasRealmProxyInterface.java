/*
 * Declares the accessor pairs for the Articulos_Tomas model: count number, article keys and names,
 * units, location name, piece and quantity counts, damaged counts and the owning user. All counts
 * here are ints.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_TomasRealmProxyInterface {
    public int realmGet$toma();
    public void realmSet$toma(int value);

    /**
     * The int key and the String former key are kept side by side, as in the Articulo model.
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

    /**
     * Pieces and quantity are stored separately, each with its own damaged count, so both units
     * must be set for a complete row.
     */
    public int realmGet$piezas();
    public void realmSet$piezas(int value);

    public int realmGet$cantidad();
    public void realmSet$cantidad(int value);

    /**
     * The committed quantity is an int here, while the Articulo model keeps cantidad_comprometida
     * as a double.
     */
    public int realmGet$cantidad_comprometida();
    public void realmSet$cantidad_comprometida(int value);

    public int realmGet$piezas_mal_estado();
    public void realmSet$piezas_mal_estado(int value);

    public int realmGet$cantidad_mal_estado();
    public void realmSet$cantidad_mal_estado(int value);

    public int realmGet$user_id();
    public void realmSet$user_id(int value);

}
