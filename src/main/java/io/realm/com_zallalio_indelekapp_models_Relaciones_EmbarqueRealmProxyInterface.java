/*
 * Declares Realm get/set pairs for fifteen fields: five int and ten String, each setter taking its
 * getter's type.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface {
    public int realmGet$embarque();
    public void realmSet$embarque(int value);
    public String realmGet$nombre_sucursal();
    public void realmSet$nombre_sucursal(String value);
    public String realmGet$nombre_activo();
    public void realmSet$nombre_activo(String value);
    public String realmGet$tipo();
    public void realmSet$tipo(String value);
    public String realmGet$estado_actual();
    public void realmSet$estado_actual(String value);
    public int realmGet$chofer();
    public void realmSet$chofer(int value);
    public String realmGet$fecha_texto();
    public void realmSet$fecha_texto(String value);
    /**
     * fecha_salida and fecha_regreso are Strings, so any elapsed time between them needs parsing
     * outside this interface.
     */
    public String realmGet$fecha_salida();
    public void realmSet$fecha_salida(String value);
    public String realmGet$fecha_regreso();
    public void realmSet$fecha_regreso(String value);
    public String realmGet$tipo_reparto();
    public void realmSet$tipo_reparto(String value);
    /**
     * odometro_salida and odometro_regreso are Strings, not numbers; a distance such as 1250 minus
     * 1100 giving 150 comes only after the caller parses both.
     */
    public String realmGet$odometro_salida();
    public void realmSet$odometro_salida(String value);
    public String realmGet$odometro_regreso();
    public void realmSet$odometro_regreso(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    public int realmGet$proveedor();
    public void realmSet$proveedor(int value);
    /**
     * pedidos is an int, not a list, so this interface exposes no related records through it.
     */
    public int realmGet$pedidos();
    public void realmSet$pedidos(int value);
}
