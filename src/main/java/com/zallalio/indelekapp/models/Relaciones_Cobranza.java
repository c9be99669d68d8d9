/*
 * Holds one Realm-persisted record of two int fields and four String fields. The record is filled
 * either all at once through the six-argument constructor or one field at a time through the
 * setters. No field carries @PrimaryKey, so Realm keeps every inserted copy as its own row and
 * never matches records by relacion. The getters and setters only read and write the fields, with
 * no check or conversion.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Relaciones_Cobranza extends RealmObject {
    private int relacion;
    private int cobrador;
    private String fecha_entrega, estado_actual, nombre_cobrador, nombre_sucursal;

    /**
     * Realm needs this public no-argument constructor to build instances. An object made with it
     * starts with relacion and cobrador at 0 and all four strings null until the setters run.
     */
    public Relaciones_Cobranza() {
    }

    public Relaciones_Cobranza(int relacion, int cobrador, String fecha_entrega, String estado_actual, String nombre_cobrador, String nombre_sucursal) {
        this.relacion = relacion;
        this.cobrador = cobrador;
        this.fecha_entrega = fecha_entrega;
        this.estado_actual = estado_actual;
        this.nombre_cobrador = nombre_cobrador;
        this.nombre_sucursal = nombre_sucursal;
    }

    public int getRelacion() {
        return relacion;
    }

    public void setRelacion(int relacion) {
        this.relacion = relacion;
    }

    public int getCobrador() {
        return cobrador;
    }

    public void setCobrador(int cobrador) {
        this.cobrador = cobrador;
    }

    public String getFecha_entrega() {
        return fecha_entrega;
    }

    public void setFecha_entrega(String fecha_entrega) {
        this.fecha_entrega = fecha_entrega;
    }

    public String getEstado_actual() {
        return estado_actual;
    }

    public void setEstado_actual(String estado_actual) {
        this.estado_actual = estado_actual;
    }

    public String getNombre_cobrador() {
        return nombre_cobrador;
    }

    public void setNombre_cobrador(String nombre_cobrador) {
        this.nombre_cobrador = nombre_cobrador;
    }

    public String getNombre_sucursal() {
        return nombre_sucursal;
    }

    public void setNombre_sucursal(String nombre_sucursal) {
        this.nombre_sucursal = nombre_sucursal;
    }
}
