package io.realm;

public interface com_zallalio_indelekapp_models_SucursalesRealmProxyInterface {
    /**
     * sucursal is a primitive int, so an unset value reads as 0.
     */
    public int realmGet$sucursal();
    public void realmSet$sucursal(int value);
    public String realmGet$nombre_sucursal();
    public void realmSet$nombre_sucursal(String value);
}
