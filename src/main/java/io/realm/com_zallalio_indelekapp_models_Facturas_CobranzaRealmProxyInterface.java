/*
 * Declares Realm get/set pairs for thirteen fields: three int, seven String, one double and two
 * boolean.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxyInterface {
    public int realmGet$factura();
    public void realmSet$factura(int value);
    public int realmGet$relacion();
    public void realmSet$relacion(int value);
    public String realmGet$fiscal();
    public void realmSet$fiscal(String value);
    public String realmGet$fecha_factura();
    public void realmSet$fecha_factura(String value);
    /**
     * saldo is a double, and moneda is a separate String, so nothing in this contract ties an
     * amount to its currency.
     */
    public double realmGet$saldo();
    public void realmSet$saldo(double value);
    public int realmGet$cliente();
    public void realmSet$cliente(int value);
    public String realmGet$nombre_cliente();
    public void realmSet$nombre_cliente(String value);
    public String realmGet$moneda();
    public void realmSet$moneda(String value);
    /**
     * cFecha and fecha_factura are two independent String fields, so setting one leaves the other
     * unchanged.
     */
    public String realmGet$cFecha();
    public void realmSet$cFecha(String value);
    public boolean realmGet$reembarcada();
    public void realmSet$reembarcada(boolean value);
    public String realmGet$comentarios();
    public void realmSet$comentarios(String value);
    public String realmGet$fecha_contrarrecibo();
    public void realmSet$fecha_contrarrecibo(String value);
    /**
     * enviada is a primitive boolean, so it reads as true or false and never as null.
     */
    public boolean realmGet$enviada();
    public void realmSet$enviada(boolean value);
}
