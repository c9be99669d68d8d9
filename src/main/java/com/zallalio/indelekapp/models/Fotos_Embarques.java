/*
 * Realm object with the same shape as Fotos_Cobranza, except that embarque and folio take the
 * place of relacion and factura. It holds a local_path string, an fecha_enviada string, an enviada
 * flag and a user_id, all set by the constructor or the setters.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Fotos_Embarques extends RealmObject{
    /**
     * Realm neither generates nor checks id, since no primary-key annotation is present; two
     * objects with the same id both persist.
     */
    private int id, embarque, folio, user_id;
    private String local_path, fecha_enviada;
    private boolean enviada;

    public Fotos_Embarques() {
    }

    /**
     * embarque and folio are adjacent int parameters, so passing them in reverse order compiles;
     * user_id again comes last.
     */
    public Fotos_Embarques(int id, int embarque, int folio, String local_path, String fecha_enviada, boolean enviada, int user_id) {
        this.id = id;
        this.embarque = embarque;
        this.folio = folio;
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

    public int getEmbarque() {
        return embarque;
    }

    public void setEmbarque(int embarque) {
        this.embarque = embarque;
    }

    public int getFolio() {
        return folio;
    }

    public void setFolio(int folio) {
        this.folio = folio;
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
