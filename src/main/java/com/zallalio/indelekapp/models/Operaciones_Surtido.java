/*
 * Realm-persisted row identified by tipo and folio, carrying nombre_cliente, fecha, a color name
 * and value, nombre_ubicacion, via_embarque and the count numero_articulos. Every text value,
 * fecha included, is kept as a String exactly as supplied, so the date format and color notation
 * are whatever the caller passes. There is no primary key, so two rows with the same folio can
 * coexist.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Operaciones_Surtido extends RealmObject {

    /**
     * All seven fields are Strings and stay null when the empty constructor is used.
     */
    private String tipo, nombre_cliente, fecha, nombre_color, valor_color, nombre_ubicacion,
    via_embarque;
    private int numero_articulos, folio;

    /**
     * Realm requires this public no-argument constructor; the other constructor creates unmanaged
     * instances in code.
     */
    public Operaciones_Surtido(){
    }

    //Constructor

    public Operaciones_Surtido(String tipo, int folio, String nombre_ubicacion,
            String nombre_cliente, String fecha, String nombre_color, String valor_color, String via_embarque,
            int numero_articulos) {
        // Argument order is tipo, folio, nombre_ubicacion, nombre_cliente, fecha, nombre_color,
        // valor_color, via_embarque, numero_articulos, which does not follow the field
        // declarations, so positional calls must match this signature.
        this.tipo = tipo;
        this.folio = folio;
        this.nombre_cliente = nombre_cliente;
        this.fecha = fecha;
        this.nombre_color = nombre_color;
        this.valor_color = valor_color;
        this.via_embarque = via_embarque;
        this.nombre_ubicacion = nombre_ubicacion;
        this.numero_articulos = numero_articulos;
    }

    //getters and setters
    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getVia_embarque() {
        return via_embarque;
    }

    public void setVia_embarque(String via_embarque) {
        this.via_embarque = via_embarque;
    }

    public String getNombre_color() {
        return nombre_color;
    }

    public void setNombre_color(String nombre_color) {
        this.nombre_color = nombre_color;
    }

    public String getValor_color() {
        return valor_color;
    }

    public void setValor_color(String valor_color) {
        this.valor_color = valor_color;
    }

    public int getFolio() {
        return folio;
    }

    public void setFolio(int folio) {
        this.folio = folio;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public void setNombre_ubicacion(String nombre_ubicacion) {
        this.nombre_ubicacion = nombre_ubicacion;
    }

    public int getNumero_articulos() {
        return numero_articulos;
    }

    public void setNumero_articulos(int numero_articulos) {
        this.numero_articulos = numero_articulos;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * Because fecha is stored as text, sorting by it in a Realm query compares strings, not dates.
     */
    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
