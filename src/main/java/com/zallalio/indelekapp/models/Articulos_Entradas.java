/*
 * Holds one line of an entrada as a Realm-persisted record. It keeps integer identifiers for the
 * entrada, line, devolucion and ubicacion, display strings for the location and the article, a
 * unit string and an integer quantity. Code reads and writes the private fields only through plain
 * getters and setters, and none of them validate or derive anything.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * No field carries a primary-key or index annotation, so Realm accepts several records with the
 * same entrada and numero_linea.
 */
public class Articulos_Entradas extends RealmObject {
    private int entrada;
    private int numero_linea;
    private int devolucion;
    private int ubicacion;
    private String nombre_ubicacion;
    private String articulo;
    private String nombre_articulo;
    private String clave_alterna;
    private String unidad_medida;
    private int cantidad;

    /**
     * Realm needs this public no-argument constructor to create managed instances; it leaves every
     * int at 0 and every String at null.
     */
    public Articulos_Entradas(){}

    /**
     * numero_linea is the last parameter although it is the second field, and the int parameters
     * entrada, devolucion and ubicacion sit side by side. A call that swaps them still compiles
     * and stores the wrong values.
     */
    public Articulos_Entradas(int entrada, int devolucion, int ubicacion, String nombre_ubicacion, String articulo, String nombre_articulo, String clave_alterna, String unidad_medida, int cantidad, int numero_linea){
        this.entrada = entrada;
        this.devolucion  = devolucion;
        this.ubicacion = ubicacion;
        this.nombre_ubicacion = nombre_ubicacion;
        this.articulo = articulo;
        this.nombre_articulo = nombre_articulo;
        this.clave_alterna = clave_alterna;
        this.unidad_medida = unidad_medida;
        this.cantidad = cantidad;
        this.numero_linea = numero_linea;
   }

    public int getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(int ubicacion) {
        this.ubicacion = ubicacion;
    }

    public String getUnidad_medida() {
        return unidad_medida;
    }

    public void setUnidad_medida(String unidad_medida) {
        this.unidad_medida = unidad_medida;
    }

    public int getDevolucion() {
        return devolucion;
    }

    public void setDevolucion(int devolucion) {
        this.devolucion = devolucion;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public void setNombre_ubicacion(String nombre_ubicacion) {
        this.nombre_ubicacion = nombre_ubicacion;
    }

    public int getEntrada() {
        return entrada;
    }

    public void setEntrada(int entrada) {
        this.entrada = entrada;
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

    public String getClave_alterna() {
        return clave_alterna;
    }

    public void setClave_alterna(String clave_alterna) {
        this.clave_alterna = clave_alterna;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public int getNumero_linea() {
        return numero_linea;
    }

    public void setNumero_linea(int numero_linea) {
        this.numero_linea = numero_linea;
    }
}
