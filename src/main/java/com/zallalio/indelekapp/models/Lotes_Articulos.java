/*
 * Realm-persisted row holding the ints pedido, clave_articulo, numero_linea and lote together with
 * the String numero_lote and the double existencia, filled through the constructor or setters. It
 * declares no primary key, so identical rows are stored as separate objects.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Lotes_Articulos extends RealmObject {

    /**
     * These four ints start at 0 until the constructor or a setter assigns them; nothing checks
     * their ranges.
     */
    private int pedido, clave_articulo, numero_linea, lote;
    private String numero_lote;
    private double existencia;

    /**
     * Realm needs this public no-argument constructor to build the objects it reads back.
     */
    public Lotes_Articulos(){
    }

    //Constructor
    public Lotes_Articulos(int pedido, int clave_articulo, int numero_linea, int lote,
            String numero_lote, double existencia) {
        this.pedido = pedido;
        this.clave_articulo = clave_articulo;
        this.numero_linea = numero_linea;
        this.lote = lote;
        this.numero_lote = numero_lote;
        this.existencia = existencia;
    }

    public double getExistencia() {
        return existencia;
    }

    /**
     * On a Realm-managed instance, setters write through to the database and must run inside a
     * write transaction; on an unmanaged instance they only change the field.
     */
    public void setExistencia(double existencia) {
        this.existencia = existencia;
    }

    public int getPedido() {
        return pedido;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
    }

    public int getNumero_linea() {
        return numero_linea;
    }

    public void setNumero_linea(int numero_linea) {
        this.numero_linea = numero_linea;
    }

    public int getLote() {
        return lote;
    }

    public void setLote(int lote) {
        this.lote = lote;
    }

    public String getNumero_lote() {
        return numero_lote;
    }

    public void setNumero_lote(String numero_lote) {
        this.numero_lote = numero_lote;
    }
}
