/*
 * Declares Realm accessor pairs for twelve fields: four int, seven String and one boolean, and
 * each setter matches its getter's type.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_EntradasRealmProxyInterface {
    public int realmGet$entrada();
    public void realmSet$entrada(int value);
    public int realmGet$devolucion();
    public void realmSet$devolucion(int value);
    public String realmGet$nombre_sucursal();
    public void realmSet$nombre_sucursal(String value);
    public int realmGet$folio();
    public void realmSet$folio(int value);
    /**
     * fecha_factura and fecha_costeo are Strings, so any comparison of them as stored values is by
     * text, not by date, unless callers parse them.
     */
    public String realmGet$fecha_factura();
    public void realmSet$fecha_factura(String value);
    public String realmGet$fecha_costeo();
    public void realmSet$fecha_costeo(String value);
    public String realmGet$nombre_cliente();
    public void realmSet$nombre_cliente(String value);
    public String realmGet$nombre_proveedor();
    public void realmSet$nombre_proveedor(String value);
    public String realmGet$origen();
    public void realmSet$origen(String value);
    public int realmGet$cuantos();
    public void realmSet$cuantos(int value);
    public String realmGet$estado_actual();
    public void realmSet$estado_actual(String value);
    /**
     * recibiendo is a primitive boolean with its own setter, and estado_actual above is a separate
     * String that does not follow it.
     */
    public boolean realmGet$recibiendo();
    public void realmSet$recibiendo(boolean value);
}
