/*
 * Declares Realm accessor pairs for the same six names and types as the Lotes_Articulos interface,
 * except that cantidad replaces existencia as the double field.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxyInterface {
    public int realmGet$pedido();
    public void realmSet$pedido(int value);
    public int realmGet$numero_linea();
    public void realmSet$numero_linea(int value);
    public int realmGet$lote();
    public void realmSet$lote(int value);
    public String realmGet$numero_lote();
    public void realmSet$numero_lote(String value);
    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);
    /**
     * cantidad is a double, so fractional amounts are kept rather than cut to whole numbers.
     */
    public double realmGet$cantidad();
    public void realmSet$cantidad(double value);
}
