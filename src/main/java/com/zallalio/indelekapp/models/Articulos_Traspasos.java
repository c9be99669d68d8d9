/*
 * Holds one article line of a transfer as a record that Realm persists. Each record carries the
 * transfer number, the article's numeric key, code and name, amounts in pieces and in a unit of
 * measure, a cost and free-text remarks. Realm uses the no-argument constructor, and the full
 * constructor builds an unmanaged instance for callers to copy in. Getters and setters are the
 * only access to the fields.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Articles of a merchandise transfer (traspaso). No primary key.
 */
public class Articulos_Traspasos extends RealmObject {
    private int traspaso;
    private int clave_articulo;
    private String articulo;
    private String nombre_articulo;
    private double piezas;
    private double cantidad;
    private String unidad_medida;
    private double costo;
    private String observaciones;

    /**
     * Realm builds managed instances and proxies through this public no-argument constructor;
     * until a field is set it keeps the Java default of 0, 0.0 or null.
     */
    public Articulos_Traspasos() {
    }

    /**
     * Argument order differs from field order: unidad_medida comes before cantidad and costo, and piezas
     * after them.
     */
    public Articulos_Traspasos(int traspaso, int clave_articulo, String articulo, String nombre_articulo, String unidad_medida, double cantidad, double costo, double piezas, String observaciones) {
        // cantidad, costo and piezas are all double, so a call that passes them in field order
        // still compiles but puts each value in another field; check the parameter names at every
        // call site.
        this.traspaso = traspaso;
        this.clave_articulo = clave_articulo;
        this.articulo = articulo;
        this.nombre_articulo = nombre_articulo;
        this.unidad_medida = unidad_medida;
        this.cantidad = cantidad;
        this.costo = costo;
        this.piezas = piezas;
        this.observaciones = observaciones;
    }

    public int getTraspaso() {
        return traspaso;
    }

    public void setTraspaso(int traspaso) {
        this.traspaso = traspaso;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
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

    public double getPiezas() {
        return piezas;
    }

    public void setPiezas(double piezas) {
        this.piezas = piezas;
    }

    public double getCantidad() {
        return cantidad;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    public String getUnidad_medida() {
        return unidad_medida;
    }

    public void setUnidad_medida(String unidad_medida) {
        this.unidad_medida = unidad_medida;
    }

    public double getCosto() {
        return costo;
    }

    public void setCosto(double costo) {
        this.costo = costo;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }
}
