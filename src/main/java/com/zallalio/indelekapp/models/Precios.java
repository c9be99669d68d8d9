/*
 * Holds the cash and credit prices of one article for one client as a Realm record. It also keeps
 * tax data (an int IVA flag, the IVA and IEPS rates and an IEPS type as text), the update date as
 * text and a user_id. Realm uses the no-argument constructor, and the full constructor builds an
 * unmanaged instance for copying in.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Prices of an article for a client. No primary key.
 */
public class Precios extends RealmObject {
    /**
     * Rows differ only by their field values, so two rows with the same cliente and clave_articulo
     * can coexist, and a query on that pair can return both.
     */
    private int cliente;
    private int clave_articulo;
    private String fecha_actualizacion;
    private double precio_contado;
    private double precio_credito;
    private int user_id;
    /**
     * tiene_iva is an int rather than a boolean; this class gives its values no meaning and does
     * not tie it to tasa_IVA.
     */
    private int tiene_iva;
    private double tasa_IVA;
    private double tasa_IEPS;
    /**
     * tipo_IEPS is free text beside the numeric tasa_IEPS, and nothing here checks that the two
     * agree.
     */
    private String tipo_IEPS;

    public Precios() {
    }

    /**
     * Argument order differs from field order: the prices and taxes come before fecha_actualizacion.
     */
    public Precios(int cliente, int clave_articulo, double precio_contado, double precio_credito, int tiene_iva, double tasa_IVA, double tasa_IEPS, String tipo_IEPS, String fecha_actualizacion, int user_id) {
        // precio_contado and precio_credito are adjacent doubles, as are tasa_IVA and tasa_IEPS,
        // so a swapped pair of arguments compiles without error.
        this.cliente = cliente;
        this.clave_articulo = clave_articulo;
        this.precio_contado = precio_contado;
        this.precio_credito = precio_credito;
        this.tiene_iva = tiene_iva;
        this.tasa_IVA = tasa_IVA;
        this.tasa_IEPS = tasa_IEPS;
        this.tipo_IEPS = tipo_IEPS;
        this.fecha_actualizacion = fecha_actualizacion;
        this.user_id = user_id;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
    }

    public String getFecha_actualizacion() {
        return fecha_actualizacion;
    }

    public void setFecha_actualizacion(String fecha_actualizacion) {
        this.fecha_actualizacion = fecha_actualizacion;
    }

    public double getPrecio_contado() {
        return precio_contado;
    }

    public void setPrecio_contado(double precio_contado) {
        this.precio_contado = precio_contado;
    }

    public double getPrecio_credito() {
        return precio_credito;
    }

    public void setPrecio_credito(double precio_credito) {
        this.precio_credito = precio_credito;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getTiene_iva() {
        return tiene_iva;
    }

    public void setTiene_iva(int tiene_iva) {
        this.tiene_iva = tiene_iva;
    }

    public double getTasa_IVA() {
        return tasa_IVA;
    }

    public void setTasa_IVA(double tasa_IVA) {
        this.tasa_IVA = tasa_IVA;
    }

    public double getTasa_IEPS() {
        return tasa_IEPS;
    }

    public void setTasa_IEPS(double tasa_IEPS) {
        this.tasa_IEPS = tasa_IEPS;
    }

    public String getTipo_IEPS() {
        return tipo_IEPS;
    }

    public void setTipo_IEPS(String tipo_IEPS) {
        this.tipo_IEPS = tipo_IEPS;
    }
}
