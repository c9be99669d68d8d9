/*
 * Stores one persisted record with a folio, a cantidad and a set of String fields, as a Realm
 * object read and written only through the getters and setters here. Both dates appear twice, as
 * fecha and promesa and as fecha_texto and promesa_texto. Nothing here keeps each pair consistent,
 * so callers must set both together. No value is parsed or checked, and a managed instance must be
 * changed inside a Realm write transaction.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Articulos_Comprometidos extends RealmObject {
    private int folio, cantidad;
    private String fecha, promesa, fecha_texto, jefe, estado_actual, promesa_texto, nombre_color, tipo, informacion_surtido;

    /**
     * Required by Realm to create instances from stored data; after it runs, folio and cantidad
     * start at 0 and every String starts as null.
     */
    public Articulos_Comprometidos() {
    }

    /**
     * Sets all eleven fields. Most are Strings passed by position, so swapping fecha and promesa,
     * or fecha_texto and promesa_texto, compiles and stores the wrong value.
     */
    public Articulos_Comprometidos(String tipo, int folio, String fecha, String promesa, String fecha_texto, String promesa_texto, String jefe, int cantidad, String estado_actual, String nombre_color, String informacion_surtido) {
        this.tipo = tipo;
        this.folio = folio;
        this.fecha = fecha;
        this.promesa = promesa;
        this.fecha_texto = fecha_texto;
        this.promesa_texto = promesa_texto;
        this.jefe = jefe;
        this.cantidad = cantidad;
        this.estado_actual = estado_actual;
        this.nombre_color = nombre_color;
        this.informacion_surtido = informacion_surtido;
    }

    public String getInformacion_surtido() {
        return informacion_surtido;
    }

    public void setInformacion_surtido(String informacion_surtido) {
        this.informacion_surtido = informacion_surtido;
    }

    public String getNombre_color() {
        return nombre_color;
    }

    public void setNombre_color(String nombre_color) {
        this.nombre_color = nombre_color;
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

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getPromesa() {
        return promesa;
    }

    /**
     * Replaces only promesa; promesa_texto keeps its old text unless it is set too.
     */
    public void setPromesa(String promesa) {
        this.promesa = promesa;
    }

    public String getFecha_texto() {
        return fecha_texto;
    }

    public void setFecha_texto(String fecha_texto) {
        this.fecha_texto = fecha_texto;
    }

    public String getPromesa_texto() {
        return promesa_texto;
    }

    public void setPromesa_texto(String promesa_texto) {
        this.promesa_texto = promesa_texto;
    }

    public String getJefe() {
        return jefe;
    }

    public void setJefe(String jefe) {
        this.jefe = jefe;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getEstado_actual() {
        return estado_actual;
    }

    public void setEstado_actual(String estado_actual) {
        this.estado_actual = estado_actual;
    }
}
