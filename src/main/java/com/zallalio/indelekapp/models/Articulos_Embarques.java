/*
 * Stores one persisted line for an embarque as a Realm object with plain accessors. Each line
 * carries several document numbers (folio, factura, pedido, entrega, ticket) alongside article
 * names and four quantity-like ints. The type holds no logic: quantities are never compared with
 * each other, and no number is required to be non-zero. Managed instances must be modified inside
 * a Realm write transaction, while unmanaged ones built with either constructor can be changed
 * freely.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Articulos_Embarques extends RealmObject {
    /**
     * Unassigned ints stay 0, so in this class a 0 factura or ticket cannot be told apart from one
     * that was never set.
     */
    private int embarque, folio, factura, pedido, entrega, ticket, cantidad_embarcada, user_id, numero_linea, piezas, cantidad_recibida, cantidad;
    private String articulo, tipo, nombre_articulo, nombre_unidad;

    /**
     * Realm builds instances through this public no-argument constructor when it reads stored
     * rows, so it has to remain public and parameterless.
     */
    public Articulos_Embarques() {
    }

    /**
     * Parameters come in a different order than the field list, with long runs of ints: folio,
     * factura, pedido, entrega and ticket, and later cantidad through user_id. A swap among them
     * compiles without error. Every field is assigned here, so none keeps its default unless the
     * caller passes one.
     */
    public Articulos_Embarques(int embarque, String tipo, int folio, int factura, int pedido, int entrega, int ticket, String articulo, String nombre_articulo, String nombre_unidad, int cantidad, int cantidad_embarcada, int cantidad_recibida, int piezas, int numero_linea, int user_id) {
        this.embarque = embarque;
        this.tipo = tipo;
        this.folio = folio;
        this.factura = factura;
        this.pedido = pedido;
        this.entrega = entrega;
        this.ticket = ticket;
        this.articulo = articulo;
        this.nombre_articulo = nombre_articulo;
        this.nombre_unidad = nombre_unidad;
        this.cantidad = cantidad;
        this.cantidad_embarcada = cantidad_embarcada;
        this.cantidad_recibida = cantidad_recibida;
        this.piezas = piezas;
        this.numero_linea = numero_linea;
        this.user_id = user_id;
    }

    public int getEmbarque() {
        return embarque;
    }

    public void setEmbarque(int embarque) {
        this.embarque = embarque;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getFolio() {
        return folio;
    }

    public void setFolio(int folio) {
        this.folio = folio;
    }

    public int getFactura() {
        return factura;
    }

    public void setFactura(int factura) {
        this.factura = factura;
    }

    public int getPedido() {
        return pedido;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
    }

    public int getEntrega() {
        return entrega;
    }

    public void setEntrega(int entrega) {
        this.entrega = entrega;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public String getArticulo() {
        return articulo;
    }

    public void setArticulo(String articulo) {
        this.articulo = articulo;
    }

    public String getNombre_articulo() {
        return nombre_articulo;
    }

    public void setNombre_articulo(String nombre_articulo) {
        this.nombre_articulo = nombre_articulo;
    }

    public String getNombre_unidad() {
        return nombre_unidad;
    }

    public void setNombre_unidad(String nombre_unidad) {
        this.nombre_unidad = nombre_unidad;
    }

    /**
     * cantidad, cantidad_embarcada, cantidad_recibida and piezas are independent. No setter
     * adjusts another or keeps one within another, so a caller can store a cantidad_recibida above
     * cantidad.
     */
    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public int getCantidad_embarcada() {
        return cantidad_embarcada;
    }

    public void setCantidad_embarcada(int cantidad_embarcada) {
        this.cantidad_embarcada = cantidad_embarcada;
    }

    public int getCantidad_recibida() {
        return cantidad_recibida;
    }

    public void setCantidad_recibida(int cantidad_recibida) {
        this.cantidad_recibida = cantidad_recibida;
    }

    public int getPiezas() {
        return piezas;
    }

    public void setPiezas(int piezas) {
        this.piezas = piezas;
    }

    public int getNumero_linea() {
        return numero_linea;
    }

    public void setNumero_linea(int numero_linea) {
        this.numero_linea = numero_linea;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
