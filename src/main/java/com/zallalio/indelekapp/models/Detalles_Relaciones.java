/*
 * Defines a Realm-persisted record with twenty-two fields: nine ints, eleven Strings and two
 * booleans. An instance is filled either in one step through the full constructor or field by
 * field through the paired getters and setters. Accessors only read or write their field, with no
 * checks or conversions, so any rules on values rest with the callers that build, store and read
 * these objects.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * No field carries a primary-key annotation, so Realm will not reject two stored objects with the
 * same detalle or any other repeated value.
 */
public class Detalles_Relaciones extends RealmObject {
    private int detalle;
    private String via_embarque;
    private String fecha_promesa;
    /**
     * Java defaults apply when the no-arg constructor is used: enviado and es_contado start false,
     * the ints 0 and the Strings null.
     */
    private boolean enviado;
    private String estado_actual;
    private int embarque;
    private String nombre_sucursal;
    private String tipo;
    private int folio;
    private String cfactura;
    private String nombre_cliente;
    /**
     * Dates here and in fecha_promesa and fecha_recepcion are kept as plain Strings, so their
     * format is whatever the caller supplies and nothing sorts or compares them as dates.
     */
    private String fecha_texto;
    private String recibio;
    private String fecha_recepcion;
    private boolean es_contado;
    /**
     * saldo is also text, not a number, so arithmetic needs parsing elsewhere.
     */
    private String saldo;
    private int cliente;
    private int pedido;
    private int factura;
    private int entrega;
    private int ticket;
    private int user_id;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads stored rows,
     * so removing it breaks loading even if nothing else calls it.
     */
    public Detalles_Relaciones() {
    }

    /**
     * Parameters run in a different order from the field declarations, and several neighbouring
     * ones share a type. For example cliente, pedido, factura, entrega and ticket are five ints in
     * a row, so a swapped argument still compiles and silently stores wrong values. The object
     * built here stays unmanaged until it is written into a Realm.
     */
    public Detalles_Relaciones(int detalle, int embarque, String nombre_sucursal, String tipo, int folio, String cfactura, String nombre_cliente, String fecha_texto, String recibio, String via_embarque, String fecha_recepcion, String fecha_promesa, boolean es_contado, String saldo, String estado_actual, int cliente, int pedido, int factura, int entrega, int ticket, boolean enviado, int user_id) {
        this.detalle = detalle;
        this.embarque = embarque;
        this.nombre_sucursal = nombre_sucursal;
        this.tipo = tipo;
        this.folio = folio;
        this.cfactura = cfactura;
        this.nombre_cliente = nombre_cliente;
        this.fecha_texto = fecha_texto;
        this.recibio = recibio;
        this.via_embarque = via_embarque;
        this.fecha_recepcion = fecha_recepcion;
        this.fecha_promesa = fecha_promesa;
        this.es_contado = es_contado;
        this.saldo = saldo;
        this.estado_actual = estado_actual;
        this.cliente = cliente;
        this.pedido = pedido;
        this.factura = factura;
        this.entrega = entrega;
        this.ticket = ticket;
        this.enviado = enviado;

        // user_id is the last constructor argument, after the boolean enviado.
        this.user_id=user_id;

    }

    public int getDetalle() {
        return detalle;
    }

    /**
     * On an object already managed by Realm, this setter and every other setter may only run
     * inside a write transaction. An unmanaged copy can be changed freely.
     */
    public void setDetalle(int detalle) {
        this.detalle = detalle;
    }

    public String getVia_embarque() {
        return via_embarque;
    }

    public void setVia_embarque(String via_embarque) {
        this.via_embarque = via_embarque;
    }

    public String getFecha_promesa() {
        return fecha_promesa;
    }

    public void setFecha_promesa(String fecha_promesa) {
        this.fecha_promesa = fecha_promesa;
    }

    /**
     * Booleans use the is prefix for their getters.
     */
    public boolean isEnviado() {
        return enviado;
    }

    public void setEnviado(boolean enviado) {
        this.enviado = enviado;
    }

    public String getEstado_actual() {
        return estado_actual;
    }

    public void setEstado_actual(String estado_actual) {
        this.estado_actual = estado_actual;
    }

    public int getEmbarque() {
        return embarque;
    }

    public void setEmbarque(int embarque) {
        this.embarque = embarque;
    }

    public String getNombre_sucursal() {
        return nombre_sucursal;
    }

    public void setNombre_sucursal(String nombre_sucursal) {
        this.nombre_sucursal = nombre_sucursal;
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

    public String getCfactura() {
        return cfactura;
    }

    public void setCfactura(String cfactura) {
        this.cfactura = cfactura;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getFecha_texto() {
        return fecha_texto;
    }

    public void setFecha_texto(String fecha_texto) {
        this.fecha_texto = fecha_texto;
    }

    public String getRecibio() {
        return recibio;
    }

    public void setRecibio(String recibio) {
        this.recibio = recibio;
    }

    public String getFecha_recepcion() {
        return fecha_recepcion;
    }

    public void setFecha_recepcion(String fecha_recepcion) {
        this.fecha_recepcion = fecha_recepcion;
    }

    public boolean isEs_contado() {
        return es_contado;
    }

    public void setEs_contado(boolean es_contado) {
        this.es_contado = es_contado;
    }

    public String getSaldo() {
        return saldo;
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public int getPedido() {
        return pedido;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
    }

    public int getFactura() {
        return factura;
    }

    public void setFactura(int factura) {
        this.factura = factura;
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

    public int getUser_id() {
        return user_id;
    }

    /**
     * Like the other setters, this overwrites the value with no validation, so zero or negative
     * ids are accepted as given.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
