/*
 * Declares the accessor pairs for the Articulos_Traspasos model: transfer number, article key and
 * names, double piece, quantity and cost values, a unit of measure and free-text observations.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxyInterface {
    public int realmGet$traspaso();
    public void realmSet$traspaso(int value);

    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);

    public String realmGet$articulo();
    public void realmSet$articulo(String value);

    public String realmGet$nombre_articulo();
    public void realmSet$nombre_articulo(String value);

    /**
     * Pieces, quantity and cost are doubles, so fractional values are kept, unlike the int counts
     * in the Tomas model.
     */
    public double realmGet$piezas();
    public void realmSet$piezas(double value);

    public double realmGet$cantidad();
    public void realmSet$cantidad(double value);

    public String realmGet$unidad_medida();
    public void realmSet$unidad_medida(String value);

    public double realmGet$costo();
    public void realmSet$costo(double value);

    /**
     * Observations are free text and may be null when never set.
     */
    public String realmGet$observaciones();
    public void realmSet$observaciones(String value);

}
