/*
 * Holds one row of articles placed in a location for an order, stored by Realm. A row has the
 * client's name, the order number, a date as text, the location key and name, the article code and
 * name, and an integer quantity. There is only a no-argument constructor, so each field is filled
 * through its setter.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Articles stored in a location for an order. No primary key.
 */
public class Articulos_Ubicaciones extends RealmObject {
    private String nombre_cliente;
    private int pedido;
    /**
     * fecha is plain text, so no date format is enforced.
     */
    private String fecha;
    private int ubicacion;
    private String articulo;
    private String nombre_articulo;
    /**
     * cantidad is an int here, while the other article records keep quantities as double, so a
     * fractional amount cannot be stored in this record.
     */
    private int cantidad;
    private String nombre_ubicacion;

    public Articulos_Ubicaciones() {
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public int getPedido() {
        return pedido;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(int ubicacion) {
        this.ubicacion = ubicacion;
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

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public void setNombre_ubicacion(String nombre_ubicacion) {
        this.nombre_ubicacion = nombre_ubicacion;
    }
}
