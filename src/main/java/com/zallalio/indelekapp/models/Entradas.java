/*
 * Stores one record as a Realm object: extending RealmObject makes Realm persist each private
 * field as a column. Callers fill an instance either through the full constructor or through the
 * no-argument constructor plus setters. No field carries a primary-key annotation, so Realm
 * enforces no uniqueness.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Entradas extends RealmObject{
    private int entrada, devolucion, folio, cuantos;
    private String fecha_costeo, origen, estado_actual, nombre_proveedor, nombre_cliente, fecha_factura, nombre_sucursal;
    /**
     * The full constructor never sets this flag, so it stays false until setRecibiendo is called.
     */
    private boolean recibiendo;

    /**
     * Realm needs a public no-argument constructor to create instances; ints start at 0, strings
     * at null and the flag at false.
     */
    public Entradas() {
    }

    /**
     * Parameters do not follow declaration order: nombre_sucursal comes fourth, after folio, and
     * cuantos comes last, after six strings. Neighbouring parameters share types, so swapping two
     * of them compiles silently and fills the wrong columns.
     */
    public Entradas(int entrada, int devolucion, int folio, String nombre_sucursal, String fecha_costeo, String origen, String estado_actual, String nombre_proveedor,
                    String nombre_cliente, String fecha_factura, int cuantos) {
        this.entrada = entrada;
        this.devolucion = devolucion;
        this.fecha_costeo = fecha_costeo;
        this.origen = origen;
        this.folio = folio;
        this.nombre_sucursal=nombre_sucursal;
        this.estado_actual = estado_actual;
        this.nombre_proveedor = nombre_proveedor;
        this.nombre_cliente = nombre_cliente;
        this.fecha_factura = fecha_factura;
        this.cuantos = cuantos;
    }

    public String getNombre_sucursal() {
        return nombre_sucursal;
    }

    /**
     * For an object already managed by Realm, this and every other setter writes to the database
     * and must run inside a write transaction; on an unmanaged instance it only changes the field.
     */
    public void setNombre_sucursal(String nombre_sucursal) {
        this.nombre_sucursal = nombre_sucursal;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getFecha_factura() {
        return fecha_factura;
    }

    public void setFecha_factura(String fecha_factura) {
        this.fecha_factura = fecha_factura;
    }

    public String getNombre_proveedor() {
        return nombre_proveedor;
    }

    public void setNombre_proveedor(String nombre_proveedor) {
        this.nombre_proveedor = nombre_proveedor;
    }

    public int getDevolucion() {
        return devolucion;
    }

    public void setDevolucion(int devolucion) {
        this.devolucion = devolucion;
    }

    public boolean isRecibiendo() {
        return recibiendo;
    }

    public void setRecibiendo(boolean recibiendo) {
        this.recibiendo = recibiendo;
    }

    public int getCuantos() {
        return cuantos;
    }

    public void setCuantos(int cuantos) {
        this.cuantos = cuantos;
    }
    public int getEntrada() {
        return entrada;
    }

    public void setEntrada(int entrada) {
        this.entrada = entrada;
    }

    public int getFolio() {
        return folio;
    }

    public void setFolio(int folio) {
        this.folio = folio;
    }

    public String getFecha_costeo() {
        return fecha_costeo;
    }

    public void setFecha_costeo(String fecha_costeo) {
        this.fecha_costeo = fecha_costeo;
    }

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public String getEstado_actual() {
        return estado_actual;
    }

    public void setEstado_actual(String estado_actual) {
        this.estado_actual = estado_actual;
    }
}
