/*
 * Declares Realm accessor pairs for six fields: relacion and cobrador as int, and four String
 * fields including fecha_entrega and estado_actual.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxyInterface {
    public int realmGet$relacion();
    public void realmSet$relacion(int value);
    public int realmGet$cobrador();
    public void realmSet$cobrador(int value);
    public String realmGet$nombre_cobrador();
    public void realmSet$nombre_cobrador(String value);
    public String realmGet$nombre_sucursal();
    public void realmSet$nombre_sucursal(String value);
    /**
     * fecha_entrega is stored as text, so any date handling belongs to the caller.
     */
    public String realmGet$fecha_entrega();
    public void realmSet$fecha_entrega(String value);
    public String realmGet$estado_actual();
    public void realmSet$estado_actual(String value);
}
