/*
 * Declares the accessor pairs for the Articulos_Ubicaciones model: client name, order number, date
 * string, location as both a number and a name, and the article with its int quantity.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxyInterface {
    public String realmGet$nombre_cliente();
    public void realmSet$nombre_cliente(String value);

    public int realmGet$pedido();
    public void realmSet$pedido(int value);

    public String realmGet$fecha();
    public void realmSet$fecha(String value);

    /**
     * The location number and its name are separate fields, so changing one leaves the other
     * unchanged.
     */
    public int realmGet$ubicacion();
    public void realmSet$ubicacion(int value);

    public String realmGet$articulo();
    public void realmSet$articulo(String value);

    public String realmGet$nombre_articulo();
    public void realmSet$nombre_articulo(String value);

    public int realmGet$cantidad();
    public void realmSet$cantidad(int value);

    public String realmGet$nombre_ubicacion();
    public void realmSet$nombre_ubicacion(String value);

}
