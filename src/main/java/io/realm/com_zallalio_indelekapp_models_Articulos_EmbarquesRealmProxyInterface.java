/*
 * Declares the accessor pairs for the Articulos_Embarques model: shipment, delivery, invoice,
 * folio, order and line numbers, article text fields, piece and quantity counts, a ticket number
 * and the owning user. Every numeric field here is an int.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxyInterface {
    /**
     * The shipment, delivery, invoice and folio numbers are stored independently, so callers must
     * keep them consistent.
     */
    public int realmGet$embarque();
    public void realmSet$embarque(int value);

    public int realmGet$entrega();
    public void realmSet$entrega(int value);

    public int realmGet$factura();
    public void realmSet$factura(int value);

    public String realmGet$tipo();
    public void realmSet$tipo(String value);

    public int realmGet$folio();
    public void realmSet$folio(int value);

    public int realmGet$piezas();
    public void realmSet$piezas(int value);

    public int realmGet$pedido();
    public void realmSet$pedido(int value);

    public int realmGet$numero_linea();
    public void realmSet$numero_linea(int value);

    public String realmGet$articulo();
    public void realmSet$articulo(String value);

    public String realmGet$nombre_articulo();
    public void realmSet$nombre_articulo(String value);

    public String realmGet$nombre_unidad();
    public void realmSet$nombre_unidad(String value);

    /**
     * The ordered, shipped and received quantities are separate ints. No relation among them is
     * enforced here.
     */
    public int realmGet$cantidad();
    public void realmSet$cantidad(int value);

    public int realmGet$cantidad_embarcada();
    public void realmSet$cantidad_embarcada(int value);

    public int realmGet$cantidad_recibida();
    public void realmSet$cantidad_recibida(int value);

    /**
     * The ticket is an int, unlike the text fields for the article.
     */
    public int realmGet$ticket();
    public void realmSet$ticket(int value);

    public int realmGet$user_id();
    public void realmSet$user_id(int value);

}
