/*
 * Declares Realm accessor pairs for nine fields: folio and numero_articulos as int, and the other
 * seven as String.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxyInterface {
    public int realmGet$folio();
    public void realmSet$folio(int value);
    public String realmGet$nombre_cliente();
    public void realmSet$nombre_cliente(String value);
    /**
     * fecha is a String, so nothing here checks its format.
     */
    public String realmGet$fecha();
    public void realmSet$fecha(String value);
    public String realmGet$nombre_ubicacion();
    public void realmSet$nombre_ubicacion(String value);
    public int realmGet$numero_articulos();
    public void realmSet$numero_articulos(int value);
    /**
     * valor_color and nombre_color are two separate String fields, so setting one does not change
     * the other, and valor_color holds whatever text is written with no format check here.
     */
    public String realmGet$valor_color();
    public void realmSet$valor_color(String value);
    public String realmGet$tipo();
    public void realmSet$tipo(String value);
    public String realmGet$via_embarque();
    public void realmSet$via_embarque(String value);
    public String realmGet$nombre_color();
    public void realmSet$nombre_color(String value);
}
