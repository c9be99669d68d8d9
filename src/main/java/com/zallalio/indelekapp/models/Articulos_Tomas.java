/*
 * Realm model for one article of a count, with no primary key. It holds the article's keys, its
 * names (article, unit, alternate unit and location), a committed quantity, counted values for
 * good and bad condition, and user_id. The long constructor fills everything except the counted
 * values, which stay 0 until their setters are called. Realm uses the empty constructor to build
 * rows read from the database.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Articles of an inventory count (toma). No primary key; rows are told apart by toma and clave_articulo.
 */
public class Articulos_Tomas extends RealmObject {
    /**
     * Shared by every article of the same count; together with clave_articulo it tells the rows
     * apart.
     */
    private int toma;
    private int clave_articulo;
    private String clave_anterior;
    private String articulo;
    private String nombre_articulo;
    private String nombre_unidad;
    private String nombre_unidad_alterna;
    private String nombre_ubicacion;
    /**
     * This and the other counted int fields default to 0 until set.
     */
    private int piezas;
    private int cantidad;
    /**
     * Taken from the constructor; it is not changed by the counted setters.
     */
    private int cantidad_comprometida;
    private int piezas_mal_estado;
    private int cantidad_mal_estado;
    /**
     * Set from the constructor together with the article data.
     */
    private int user_id;

    /**
     * Realm needs a public no-argument constructor to create instances of this model.
     */
    public Articulos_Tomas() {
    }

    // The counted quantities (cantidad, cantidad_mal_estado, piezas, piezas_mal_estado) start at 0.
    public Articulos_Tomas(int toma, int clave_articulo, String clave_anterior, String articulo, String nombre_articulo,
            String nombre_unidad, String nombre_unidad_alterna, String nombre_ubicacion, int cantidad_comprometida,
            int user_id) {
        // Only fields passed in are set; piezas, cantidad, piezas_mal_estado and
        // cantidad_mal_estado keep 0.
        this.toma = toma;
        this.clave_articulo = clave_articulo;
        this.clave_anterior = clave_anterior;
        this.articulo = articulo;
        this.nombre_articulo = nombre_articulo;
        this.nombre_unidad = nombre_unidad;
        this.nombre_unidad_alterna = nombre_unidad_alterna;
        this.nombre_ubicacion = nombre_ubicacion;
        this.cantidad_comprometida = cantidad_comprometida;
        this.user_id = user_id;
    }

    /**
     * On a managed instance, getters read the current value from the database.
     */
    public int getToma() {
        return toma;
    }

    public void setToma(int toma) {
        // On a managed instance, each setter must run inside a write transaction, or Realm throws
        // IllegalStateException.
        this.toma = toma;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
    }

    public String getClave_anterior() {
        return clave_anterior;
    }

    public void setClave_anterior(String clave_anterior) {
        this.clave_anterior = clave_anterior;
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

    public String getNombre_unidad() {
        return nombre_unidad;
    }

    public void setNombre_unidad(String nombre_unidad) {
        this.nombre_unidad = nombre_unidad;
    }

    public String getNombre_unidad_alterna() {
        return nombre_unidad_alterna;
    }

    public void setNombre_unidad_alterna(String nombre_unidad_alterna) {
        this.nombre_unidad_alterna = nombre_unidad_alterna;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public void setNombre_ubicacion(String nombre_ubicacion) {
        this.nombre_ubicacion = nombre_ubicacion;
    }

    public int getPiezas() {
        return piezas;
    }

    public void setPiezas(int piezas) {
        // Overwrites the stored value rather than adding to it.
        this.piezas = piezas;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        // Overwrites the stored value rather than adding to it.
        this.cantidad = cantidad;
    }

    public int getCantidad_comprometida() {
        return cantidad_comprometida;
    }

    public void setCantidad_comprometida(int cantidad_comprometida) {
        this.cantidad_comprometida = cantidad_comprometida;
    }

    public int getPiezas_mal_estado() {
        return piezas_mal_estado;
    }

    public void setPiezas_mal_estado(int piezas_mal_estado) {
        // Overwrites the stored value rather than adding to it.
        this.piezas_mal_estado = piezas_mal_estado;
    }

    public int getCantidad_mal_estado() {
        return cantidad_mal_estado;
    }

    public void setCantidad_mal_estado(int cantidad_mal_estado) {
        // Overwrites the stored value rather than adding to it.
        this.cantidad_mal_estado = cantidad_mal_estado;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
