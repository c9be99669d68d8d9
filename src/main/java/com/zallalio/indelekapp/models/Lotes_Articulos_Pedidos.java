/*
 * Realm-persisted row with the same ints pedido, clave_articulo, numero_linea and lote and the
 * String numero_lote as Lotes_Articulos, differing only in holding a double cantidad instead of
 * existencia. Without a primary key, equal rows are kept as separate objects.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Lotes_Articulos_Pedidos extends RealmObject {

    private int pedido, clave_articulo, numero_linea, lote;
    private String numero_lote;
    private double cantidad;

    public Lotes_Articulos_Pedidos(){
    }

    /**
     * Argument order matches the field order; cantidad is stored as given, with no check for zero
     * or negative values.
     */
    public Lotes_Articulos_Pedidos(int pedido, int clave_articulo, int numero_linea, int lote,
            String numero_lote, double cantidad) {
        this.pedido = pedido;
        this.clave_articulo = clave_articulo;
        this.numero_linea = numero_linea;
        this.lote = lote;
        this.numero_lote = numero_lote;
        this.cantidad = cantidad;
    }

    public double getCantidad() {
        return cantidad;
    }

    /**
     * Being a double, cantidad keeps fractional amounts; on a managed object this write needs an
     * open Realm write transaction.
     */
    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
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
