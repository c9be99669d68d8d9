/*
 * Declares the accessor pairs for the Articulos_Comprometidos model. It holds an int folio and an
 * int quantity, and keeps all other values, including the dates and their text forms, as Strings.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxyInterface {
    public int realmGet$folio();
    public void realmSet$folio(int value);

    /**
     * Each raw value such as promesa or fecha has a separate _texto String, and setting one does
     * not update the other.
     */
    public String realmGet$promesa();
    public void realmSet$promesa(String value);

    public String realmGet$promesa_texto();
    public void realmSet$promesa_texto(String value);

    public String realmGet$fecha();
    public void realmSet$fecha(String value);

    public String realmGet$fecha_texto();
    public void realmSet$fecha_texto(String value);

    /**
     * cantidad is an int, while the status, color and boss fields are free text.
     */
    public int realmGet$cantidad();
    public void realmSet$cantidad(int value);

    public String realmGet$tipo();
    public void realmSet$tipo(String value);

    public String realmGet$estado_actual();
    public void realmSet$estado_actual(String value);

    public String realmGet$nombre_color();
    public void realmSet$nombre_color(String value);

    public String realmGet$jefe();
    public void realmSet$jefe(String value);

    public String realmGet$informacion_surtido();
    public void realmSet$informacion_surtido(String value);

}
