/*
 * Declares the accessor pairs for the Articulos_Solicitud_Gasto model: a description, an int
 * quantity, and double price and amount.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxyInterface {
    public String realmGet$descripcion();
    public void realmSet$descripcion(String value);

    public int realmGet$cantidad();
    public void realmSet$cantidad(int value);

    public double realmGet$precio();
    public void realmSet$precio(double value);

    /**
     * The amount is stored on its own and is not computed from quantity and price by these
     * accessors.
     */
    public double realmGet$importe();
    public void realmSet$importe(double value);

}
