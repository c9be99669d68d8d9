/*
 * Realm-persisted row linking the ints embarque, cliente, orden and user_id with a client name and
 * a latitud/longitud pair of doubles; it has no primary key, so duplicate rows can coexist.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class MapRoutes extends RealmObject {

    private int embarque, cliente, orden, user_id;
    private String nombre_cliente;
    /**
     * Coordinates are stored as raw doubles with no range checking, so values outside ±90 and ±180
     * are kept as given.
     */
    private double latitud, longitud;

    public MapRoutes(){
    }

    //Constructor
    public MapRoutes(int embarque, int cliente, String nombre, double latitud, double longitud, int orden,
            int user_id) {
        // Parameter order differs from field order: the name comes third, between cliente and
        // latitud, and orden comes after longitud, so positional callers must follow this
        // signature.
        this.embarque = embarque;
        this.cliente = cliente;
        // The parameter named nombre is stored in nombre_cliente.
        this.nombre_cliente = nombre;
        this.latitud = latitud;
        this.longitud = longitud;
        this.orden = orden;
        this.user_id = user_id;
    }

    //getters and setters
    public int getEmbarque() {
        return embarque;
    }

    public void setEmbarque(int embarque) {
        this.embarque = embarque;
    }

    public int getCliente() {
        return cliente;
    }

    public void setCliente(int cliente) {
        this.cliente = cliente;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre) {
        this.nombre_cliente = nombre;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public int getOrden() {
        return orden;
    }

    /**
     * orden is only stored here; nothing in this class sorts by it or validates it.
     */
    public void setOrden(int orden) {
        this.orden = orden;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
