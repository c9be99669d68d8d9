/*
 * Stores one line of a solicitud de gasto in Realm as a description, an integer quantity and two
 * double amounts, with plain accessors.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Articulos_Solicitud_Gasto extends RealmObject {
    private String descripcion;
    private int cantidad;
    private double precio;
    private double importe;

    public Articulos_Solicitud_Gasto(){}

    /**
     * importe is stored as given rather than computed. For cantidad 3 and precio 2.5, only a
     * caller that passes 7.5 keeps the three values consistent, and later setCantidad or setPrecio
     * calls never update importe.
     */
    public Articulos_Solicitud_Gasto(String descripcion, int cantidad, double precio, double importe){
        this.descripcion = descripcion;
        this.cantidad = cantidad;
        this.precio = precio;
        this.importe = importe;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public double getPrecio() {
        return precio;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }
}
