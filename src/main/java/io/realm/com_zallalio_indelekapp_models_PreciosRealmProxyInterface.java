/*
 * Declares Realm get/set pairs for ten fields: four int, four double and two String, with each
 * setter taking its getter's type.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_PreciosRealmProxyInterface {
    public int realmGet$cliente();
    public void realmSet$cliente(int value);
    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);
    public String realmGet$fecha_actualizacion();
    public void realmSet$fecha_actualizacion(String value);
    /**
     * precio_contado and precio_credito are separate doubles, and choosing between them is left to
     * callers.
     */
    public double realmGet$precio_contado();
    public void realmSet$precio_contado(double value);
    public double realmGet$precio_credito();
    public void realmSet$precio_credito(double value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    /**
     * tiene_iva is an int, not a boolean, so any int value, not just 0 or 1, can be stored and
     * read back.
     */
    public int realmGet$tiene_iva();
    public void realmSet$tiene_iva(int value);
    public double realmGet$tasa_IVA();
    public void realmSet$tasa_IVA(double value);
    public double realmGet$tasa_IEPS();
    public void realmSet$tasa_IEPS(double value);
    public String realmGet$tipo_IEPS();
    public void realmSet$tipo_IEPS(String value);
}
