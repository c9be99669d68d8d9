/*
 * Stores one record as a Realm object whose private fields Realm persists as columns, including a
 * double and two flags. The full constructor fills ten fields; comentarios, reembarcada and
 * enviada are not among its parameters and can only be set through their setters afterwards. No
 * primary key is declared, so Realm allows duplicate values in every column.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Facturas_Cobranza extends RealmObject{
    private int relacion, factura, cliente;
    /**
     * Kept as a double, so this value carries binary floating-point rounding; for example 0.1 +
     * 0.2 yields 0.30000000000000004 rather than 0.3.
     */
    private double saldo;
    private String fiscal, cFecha, fecha_factura, nombre_cliente, moneda, fecha_contrarrecibo, comentarios;
    /**
     * Neither flag is a constructor parameter, so both start false on every new instance until
     * their setters run.
     */
    private boolean reembarcada, enviada;

    /**
     * Public no-argument constructor required by Realm for creating instances; all fields keep
     * their Java defaults of 0, null, 0.0 and false.
     */
    public Facturas_Cobranza() {
    }

    /**
     * cliente is an int while nombre_cliente is a separate String that this class does not tie to
     * it, and saldo comes last although it is declared second. The seven adjacent String
     * parameters mean a swapped argument compiles without error.
     */
    public Facturas_Cobranza(int relacion, int factura, int cliente, String fiscal, String cFecha, String fecha_factura, String nombre_cliente, String moneda, String fecha_contrarrecibo, double saldo) {
        this.relacion = relacion;
        this.factura = factura;
        this.cliente = cliente;
        this.fiscal = fiscal;
        this.cFecha = cFecha;
        this.fecha_factura = fecha_factura;
        this.nombre_cliente = nombre_cliente;
        this.moneda = moneda;
        this.fecha_contrarrecibo = fecha_contrarrecibo;
        this.saldo = saldo;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    public boolean isReembarcada() {
        return reembarcada;
    }

    public void setReembarcada(boolean reembarcada) {
        this.reembarcada = reembarcada;
    }

    public boolean isEnviada() {
        return enviada;
    }

    public void setEnviada(boolean enviada) {
        this.enviada = enviada;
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

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public String getFiscal() {
        return fiscal;
    }

    public void setFiscal(String fiscal) {
        this.fiscal = fiscal;
    }

    public String getcFecha() {
        return cFecha;
    }

    public void setcFecha(String cFecha) {
        this.cFecha = cFecha;
    }

    public String getFecha_factura() {
        return fecha_factura;
    }

    public void setFecha_factura(String fecha_factura) {
        this.fecha_factura = fecha_factura;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public String getFecha_contrarrecibo() {
        return fecha_contrarrecibo;
    }

    public void setFecha_contrarrecibo(String fecha_contrarrecibo) {
        this.fecha_contrarrecibo = fecha_contrarrecibo;
    }

    public double getSaldo() {
        return saldo;
    }

    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }
}
