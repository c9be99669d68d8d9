/*
 * Holds one order line of a visit as a Realm record. It keeps the order and visit numbers, the
 * article's key, code, name, unit and extended description, the quantity and unit price, the IVA
 * and IEPS values with their rates, a stored amount, a credit flag, and whether and when the line
 * was sent. The full constructor takes its arguments in field order and copies each one to the
 * field of the same name.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Order lines of a sales visit (visita). No primary key.
 */
public class Detalles_Pedidos extends RealmObject {
    private int pedido;
    private int visita;
    private int clave_articulo;
    private String articulo;
    private String nombre_articulo;
    private double cantidad;
    private double precio;
    /**
     * IVA and IEPS are kept apart from tasa_IVA and tasa_IEPS, and nothing here derives one from
     * the other, so callers must keep all four consistent.
     */
    private double IVA;
    private double IEPS;
    private String descripcion_extendida;
    /**
     * es_credito is stored on each line, so one order can hold lines with different values.
     */
    private boolean es_credito;
    private String nombre_unidad;
    /**
     * importe is stored, not computed: nothing here multiplies cantidad by precio or adds taxes.
     * For example, changing cantidad from 2 to 3 at a precio of 10.0 leaves importe at its old
     * value, such as 20.0, until setImporte is called.
     */
    private double importe;
    /**
     * enviado and fecha_enviado are separate fields; setting enviado to true does not fill
     * fecha_enviado.
     */
    private boolean enviado;
    private String fecha_enviado;
    private double tasa_IVA;
    private double tasa_IEPS;

    public Detalles_Pedidos() {
    }

    /**
     * Because the arguments follow field order, a call can be checked against the field list. The
     * double parameters cantidad, precio, IVA, IEPS, importe, tasa_IVA and tasa_IEPS still accept
     * each other's values without a compile error.
     */
    public Detalles_Pedidos(int pedido, int visita, int clave_articulo, String articulo, String nombre_articulo, double cantidad, double precio, double IVA, double IEPS, String descripcion_extendida, boolean es_credito, String nombre_unidad, double importe, boolean enviado, String fecha_enviado, double tasa_IVA, double tasa_IEPS) {
        this.pedido = pedido;
        this.visita = visita;
        this.clave_articulo = clave_articulo;
        this.articulo = articulo;
        this.nombre_articulo = nombre_articulo;
        this.cantidad = cantidad;
        this.precio = precio;
        this.IVA = IVA;
        this.IEPS = IEPS;
        this.descripcion_extendida = descripcion_extendida;
        this.es_credito = es_credito;
        this.nombre_unidad = nombre_unidad;
        this.importe = importe;
        this.enviado = enviado;
        this.fecha_enviado = fecha_enviado;
        this.tasa_IVA = tasa_IVA;
        this.tasa_IEPS = tasa_IEPS;
    }

    public int getPedido() {
        return pedido;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
    }

    public int getVisita() {
        return visita;
    }

    public void setVisita(int visita) {
        this.visita = visita;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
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

    public double getCantidad() {
        return cantidad;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    public double getPrecio() {
        return precio;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public double getIVA() {
        return IVA;
    }

    public void setIVA(double IVA) {
        this.IVA = IVA;
    }

    public double getIEPS() {
        return IEPS;
    }

    public void setIEPS(double IEPS) {
        this.IEPS = IEPS;
    }

    public String getDescripcion_extendida() {
        return descripcion_extendida;
    }

    public void setDescripcion_extendida(String descripcion_extendida) {
        this.descripcion_extendida = descripcion_extendida;
    }

    public boolean isEs_credito() {
        return es_credito;
    }

    public void setEs_credito(boolean es_credito) {
        this.es_credito = es_credito;
    }

    public String getNombre_unidad() {
        return nombre_unidad;
    }

    public void setNombre_unidad(String nombre_unidad) {
        this.nombre_unidad = nombre_unidad;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }

    public boolean isEnviado() {
        return enviado;
    }

    public void setEnviado(boolean enviado) {
        this.enviado = enviado;
    }

    public String getFecha_enviado() {
        return fecha_enviado;
    }

    public void setFecha_enviado(String fecha_enviado) {
        this.fecha_enviado = fecha_enviado;
    }

    public double getTasa_IVA() {
        return tasa_IVA;
    }

    public void setTasa_IVA(double tasa_IVA) {
        this.tasa_IVA = tasa_IVA;
    }

    public double getTasa_IEPS() {
        return tasa_IEPS;
    }

    public void setTasa_IEPS(double tasa_IEPS) {
        this.tasa_IEPS = tasa_IEPS;
    }
}
