/*
 * Declares the accessor pairs for the Articulos_Operaciones_Surtido model. It has every field of
 * the Articulos_Aduanas interface except pedido, with the same types, and adds folio, tipo and
 * con_problemas. Code copying values between the two models can map most pairs one to one, but the
 * order number has no counterpart here, and folio, tipo and con_problemas have none in the Aduanas
 * model.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxyInterface {
    /**
     * folio and tipo identify the operation here, where the Aduanas model uses pedido.
     */
    public int realmGet$folio();
    public void realmSet$folio(int value);

    public String realmGet$tipo();
    public void realmSet$tipo(String value);

    /**
     * The date is a String, stored exactly as written.
     */
    public String realmGet$fecha();
    public void realmSet$fecha(String value);

    public int realmGet$ubicacion();
    public void realmSet$ubicacion(int value);

    public int realmGet$numero_linea();
    public void realmSet$numero_linea(int value);

    public int realmGet$clave_articulo();
    public void realmSet$clave_articulo(int value);

    public String realmGet$clave_anterior();
    public void realmSet$clave_anterior(String value);

    public String realmGet$articulo();
    public void realmSet$articulo(String value);

    public String realmGet$nombre_articulo();
    public void realmSet$nombre_articulo(String value);

    public String realmGet$nombre_unidad();
    public void realmSet$nombre_unidad(String value);

    public String realmGet$nombre_ubicacion();
    public void realmSet$nombre_ubicacion(String value);

    public String realmGet$nombre_cliente();
    public void realmSet$nombre_cliente(String value);

    /**
     * Requested, filled and shipped quantities are ints, matching the Aduanas model.
     */
    public int realmGet$cantidad();
    public void realmSet$cantidad(int value);

    public int realmGet$cantidad_surtida();
    public void realmSet$cantidad_surtida(int value);

    public int realmGet$cantidad_embarcada();
    public void realmSet$cantidad_embarcada(int value);

    /**
     * con_problemas is the flag that exists only in this model. Like the other booleans, it starts
     * false on a new unmanaged object.
     */
    public boolean realmGet$con_problemas();
    public void realmSet$con_problemas(boolean value);

    public boolean realmGet$inspeccion_exhaustiva();
    public void realmSet$inspeccion_exhaustiva(boolean value);

    public boolean realmGet$requiere_gerente();
    public void realmSet$requiere_gerente(boolean value);

    public boolean realmGet$surtido();
    public void realmSet$surtido(boolean value);

    public boolean realmGet$tiene_lotes();
    public void realmSet$tiene_lotes(boolean value);

    /**
     * The owning user is a plain int.
     */
    public int realmGet$user_id();
    public void realmSet$user_id(int value);

}
