/*
 * Holds one authorisation request as a Realm record: a folio number, a date as text, an operation
 * name, an authorisation value, a table name and the name of the requester. There is only a
 * no-argument constructor, so callers fill each field through its setter. Nothing here checks the
 * values or links them to other records.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Authorisation requests of an operation. No primary key.
 */
public class Autorizaciones extends RealmObject {
    private int folio;
    private String fecha;
    private String nombre_operacion;
    /**
     * autorizacion is a plain int; this class gives its values no meaning, and its only default is
     * 0.
     */
    private int autorizacion;
    private String tabla;
    private String nombre_solicita;

    public Autorizaciones() {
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

    public String getNombre_operacion() {
        return nombre_operacion;
    }

    public void setNombre_operacion(String nombre_operacion) {
        this.nombre_operacion = nombre_operacion;
    }

    public int getAutorizacion() {
        return autorizacion;
    }

    public void setAutorizacion(int autorizacion) {
        this.autorizacion = autorizacion;
    }

    public String getTabla() {
        return tabla;
    }

    public void setTabla(String tabla) {
        this.tabla = tabla;
    }

    public String getNombre_solicita() {
        return nombre_solicita;
    }

    public void setNombre_solicita(String nombre_solicita) {
        this.nombre_solicita = nombre_solicita;
    }
}
