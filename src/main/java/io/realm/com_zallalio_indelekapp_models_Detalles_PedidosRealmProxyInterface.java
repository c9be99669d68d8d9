/*
 * Declares Realm get/set pairs for seventeen fields: three int keys, seven doubles, two booleans
 * and five Strings, and each setter takes its getter's type.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Detalles_PedidosRealmProxyInterface {
    public int realmGet$pedido();
    public void realmSet$pedido(int value);
    public int realmGet$visita();
    public void realmSet$visita(int value);
    /**
     * clave_articulo is an int while articulo on the next pair is a String, so they are separate
     * fields and updating one leaves the other unchanged.
     */
    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);
    public String realmGet$articulo();
    public void realmSet$articulo(String value);
    public String realmGet$nombre_articulo();
    public void realmSet$nombre_articulo(String value);
    public double realmGet$cantidad();
    public void realmSet$cantidad(double value);
    public double realmGet$precio();
    public void realmSet$precio(double value);
    /**
     * IVA and IEPS sit beside tasa_IVA, tasa_IEPS and importe as independent doubles; nothing in
     * this interface derives one from another, so any relation between them is kept by the code
     * that sets them.
     */
    public double realmGet$IVA();
    public void realmSet$IVA(double value);
    public double realmGet$IEPS();
    public void realmSet$IEPS(double value);
    public String realmGet$descripcion_extendida();
    public void realmSet$descripcion_extendida(String value);
    public boolean realmGet$es_credito();
    public void realmSet$es_credito(boolean value);
    public String realmGet$nombre_unidad();
    public void realmSet$nombre_unidad(String value);
    public double realmGet$importe();
    public void realmSet$importe(double value);
    /**
     * enviado is a boolean and fecha_enviado a String with its own setter, so changing the flag
     * does not record a date.
     */
    public boolean realmGet$enviado();
    public void realmSet$enviado(boolean value);
    public String realmGet$fecha_enviado();
    public void realmSet$fecha_enviado(String value);
    public double realmGet$tasa_IVA();
    public void realmSet$tasa_IVA(double value);
    public double realmGet$tasa_IEPS();
    public void realmSet$tasa_IEPS(double value);
}
