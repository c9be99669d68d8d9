/*
 * Declares Realm accessor pairs for six fields: numero_lote as String, existencia as double, and
 * pedido, lote, clave_articulo and numero_linea as int.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxyInterface {
    /**
     * numero_lote is text while lote further down is an int; the two are stored separately, and
     * writing one does not update the other.
     */
    public String realmGet$numero_lote();
    public void realmSet$numero_lote(String value);
    public int realmGet$pedido();
    public void realmSet$pedido(int value);
    public int realmGet$lote();
    public void realmSet$lote(int value);
    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);
    public double realmGet$existencia();
    public void realmSet$existencia(double value);
    public int realmGet$numero_linea();
    public void realmSet$numero_linea(int value);
}
