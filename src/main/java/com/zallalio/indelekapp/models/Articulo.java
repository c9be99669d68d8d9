/*
 * Defines an inventory article stored by Realm. It holds identifiers, display names for location
 * and units, last-sale text and three quantity figures. Any instance can be created unmanaged
 * through either constructor and is persisted once copied into a realm. After that, reads and
 * writes go through Realm's managed accessors, and every setter call needs an open write
 * transaction.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Articulo extends RealmObject {

    /**
     * There is no primary key annotation, so Realm accepts duplicate values here.
     */
    private int clave_articulo;
    private String clave_anterior;
    private String articulo;
    private String nombre_articulo;
    private String nombre_ubicacion;
    private String nombre_unidad;
    private String nombre_unidad_alterna;
    /**
     * Kept as plain text; nothing here parses or validates it.
     */
    private String ultima_venta;
    private String surtio_ultima_venta;
    /**
     * The three quantities are stored independently, and no setter keeps them consistent with one
     * another.
     */
    private double cantidad_comprometida;
    private double cantidad_disponible;
    private double cantidad_total;
    /**
     * Set separately from nombre_ubicacion; the code enforces no link between the number and the
     * name.
     */
    private int ubicacion;

    /**
     * Realm needs a public no-argument constructor to build the objects it reads from storage.
     */
    public Articulo(){ }

    /**
     * Copies every argument straight into its field with no checks, so null strings and negative
     * quantities are stored as given. The result is unmanaged until written to a realm.
     */
    public Articulo(int clave_articulo, String clave_anterior, String articulo, String nombre_articulo,
                    String nombre_ubicacion, String nombre_unidad, String nombre_unidad_alterna, String ultima_venta, String surtio_ultima_venta,
                    double cantidad_comprometida, double cantidad_disponible, double cantidad_total, int ubicacion){

        this.clave_articulo = clave_articulo;
        this.clave_anterior = clave_anterior;
        this.articulo = articulo;
        this.nombre_articulo = nombre_articulo;
        this.nombre_ubicacion = nombre_ubicacion;
        this.nombre_unidad = nombre_unidad;
        this.nombre_unidad_alterna = nombre_unidad_alterna;
        this.ultima_venta = ultima_venta;
        this.surtio_ultima_venta = surtio_ultima_venta;
        this.cantidad_comprometida = cantidad_comprometida;
        this.cantidad_disponible = cantidad_disponible;
        this.cantidad_total = cantidad_total;
        this.ubicacion = ubicacion;

    }

    public String getSurtio_ultima_venta() {
        return surtio_ultima_venta;
    }

    public void setSurtio_ultima_venta(String surtio_ultima_venta) {
        this.surtio_ultima_venta = surtio_ultima_venta;
    }

    public String getUltima_venta() {
        return ultima_venta;
    }

    public void setUltima_venta(String ultima_venta) {
        this.ultima_venta = ultima_venta;
    }

    public int getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(int ubicacion) {
        this.ubicacion = ubicacion;
    }

    public double getCantidad_disponible() {
        return cantidad_disponible;
    }

    public void setCantidad_disponible(double cantidad_disponible) {
        this.cantidad_disponible = cantidad_disponible;
    }

    public double getCantidad_total() {
        return cantidad_total;
    }

    public void setCantidad_total(double cantidad_total) {
        this.cantidad_total = cantidad_total;
    }

    public double getCantidad_comprometida() {
        return cantidad_comprometida;
    }

    public void setCantidad_comprometida(double cantidad_comprometida) {
        this.cantidad_comprometida = cantidad_comprometida;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    /**
     * On a managed object this changes the stored record, so it must run inside a write
     * transaction.
     */
    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
    }

    public String getClave_anterior() {
        return clave_anterior;
    }

    public String getArticulo() {
        return articulo;
    }

    public String getNombre_articulo() {
        return nombre_articulo;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public String getNombre_unidad() {
        return nombre_unidad;
    }

    public String getNombre_unidad_alterna() {
        return nombre_unidad_alterna;
    }

    public void setClave_anterior(String clave_anterior) {
        this.clave_anterior = clave_anterior;
    }

    public void setArticulo(String articulo) {
        this.articulo = articulo;
    }

    public void setNombre_articulo(String nombre_articulo) {
        this.nombre_articulo = nombre_articulo;
    }

    public void setNombre_ubicacion(String nombre_ubicacion) {
        this.nombre_ubicacion = nombre_ubicacion;
    }

    public void setNombre_unidad(String nombre_unidad) {
        this.nombre_unidad = nombre_unidad;
    }

    public void setNombre_unidad_alterna(String nombre_unidad_alterna) {
        this.nombre_unidad_alterna = nombre_unidad_alterna;
    }

}
