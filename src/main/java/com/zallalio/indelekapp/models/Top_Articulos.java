/*
 * Keeps, per Realm-persisted object, clave_articulo, a clicks count, the es_top flag,
 * fecha_registro as text and user_id. The setters store values exactly as given and never
 * increment clicks. Raising the count means reading getClicks, adding to it and writing the total
 * back with setClicks, inside a write transaction once the object is managed.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Top_Articulos extends RealmObject {
    private int clave_articulo;
    private int clicks;
    private boolean es_top;
    private String fecha_registro;
    private int user_id;

    public Top_Articulos() {
    }

    public Top_Articulos(int clave_articulo, int clicks, boolean es_top, String fecha_registro, int user_id) {
        this.clave_articulo = clave_articulo;
        this.clicks = clicks;
        this.es_top = es_top;
        this.fecha_registro = fecha_registro;
        this.user_id = user_id;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    /**
     * Uses the is-prefix JavaBean form for the boolean es_top, so the getter is isEs_top rather
     * than getEs_top.
     */
    public boolean isEs_top() {
        return es_top;
    }

    public void setEs_top(boolean es_top) {
        this.es_top = es_top;
    }

    public String getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
