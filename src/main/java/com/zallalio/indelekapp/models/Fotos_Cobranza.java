/*
 * Realm object holding a local_path string next to int relacion, factura and user_id values, an
 * fecha_enviada string and an enviada flag. The flag and fecha_enviada are independent fields, so
 * nothing in the class keeps them consistent with each other.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Fotos_Cobranza extends RealmObject {
    /**
     * id is an ordinary int with no primary-key annotation or generator, so whoever creates an
     * instance must supply a value, and Realm accepts duplicates.
     */
    private int id, relacion, factura, user_id;
    private String local_path, fecha_enviada;
    private boolean enviada;

    public Fotos_Cobranza() {
    }

    /**
     * user_id is the last parameter, after the boolean, even though it is declared alongside the
     * other ints.
     */
    public Fotos_Cobranza(int id, int relacion, int factura, String local_path, String fecha_enviada, boolean enviada, int user_id) {
        this.id = id;
        this.relacion = relacion;
        this.factura = factura;
        this.local_path = local_path;
        this.fecha_enviada = fecha_enviada;
        this.enviada = enviada;
        this.user_id = user_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRelacion() {
        return relacion;
    }

    public void setRelacion(int relacion) {
        this.relacion = relacion;
    }

    public int getFactura() {
        return factura;
    }

    public void setFactura(int factura) {
        this.factura = factura;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public String getFecha_enviada() {
        return fecha_enviada;
    }

    public void setFecha_enviada(String fecha_enviada) {
        this.fecha_enviada = fecha_enviada;
    }

    public boolean isEnviada() {
        return enviada;
    }

    public void setEnviada(boolean enviada) {
        this.enviada = enviada;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
