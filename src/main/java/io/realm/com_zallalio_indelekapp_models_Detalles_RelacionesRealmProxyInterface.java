/*
 * Declares Realm get/set pairs for twenty-two fields: nine int, two boolean and eleven String,
 * with each setter taking the type its getter returns.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxyInterface {
    public int realmGet$detalle();
    public void realmSet$detalle(int value);
    public int realmGet$cliente();
    public void realmSet$cliente(int value);
    public int realmGet$embarque();
    public void realmSet$embarque(int value);
    public int realmGet$folio();
    public void realmSet$folio(int value);
    /**
     * es_contado and enviado are primitive booleans, so they always read as true or false and
     * never as null.
     */
    public boolean realmGet$es_contado();
    public void realmSet$es_contado(boolean value);
    public String realmGet$fecha_promesa();
    public void realmSet$fecha_promesa(String value);
    public String realmGet$estado_actual();
    public void realmSet$estado_actual(String value);
    public String realmGet$fecha_recepcion();
    public void realmSet$fecha_recepcion(String value);
    public String realmGet$recibio();
    public void realmSet$recibio(String value);
    public int realmGet$pedido();
    public void realmSet$pedido(int value);
    /**
     * factura is an int and cfactura is a String; they are separate stored fields, so writing one
     * does not update the other.
     */
    public int realmGet$factura();
    public void realmSet$factura(int value);
    public String realmGet$cfactura();
    public void realmSet$cfactura(String value);
    public String realmGet$nombre_sucursal();
    public void realmSet$nombre_sucursal(String value);
    /**
     * tipo and estado_actual are free String values, and this interface puts no limit on which
     * strings they can hold.
     */
    public String realmGet$tipo();
    public void realmSet$tipo(String value);
    public boolean realmGet$enviado();
    public void realmSet$enviado(boolean value);
    public int realmGet$entrega();
    public void realmSet$entrega(int value);
    public int realmGet$ticket();
    public void realmSet$ticket(int value);
    public String realmGet$fecha_texto();
    public void realmSet$fecha_texto(String value);
    public String realmGet$via_embarque();
    public void realmSet$via_embarque(String value);
    /**
     * saldo is a String here, not a number, so arithmetic on it needs parsing by the caller, and a
     * non-numeric value fails only at that point.
     */
    public String realmGet$saldo();
    public void realmSet$saldo(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public String realmGet$nombre_cliente();
    public void realmSet$nombre_cliente(String value);
}
