/*
 * Holds one persisted line of article data for a pedido, as a Realm object whose fields are stored
 * and read back through the plain getters and setters below. Callers fill it either through the
 * full constructor or field by field after the empty one. No method computes or checks anything,
 * so every rule on values lives in the calling code. On an object managed by Realm, calling a
 * setter outside a write transaction throws, while an unmanaged instance can be changed freely.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Articulos_Aduanas extends RealmObject {
    /**
     * Fields left unset keep Java defaults: 0 for these ints, null for the Strings below and false
     * for the booleans. A 0 pedido or user_id can therefore mean either a real value or one that
     * was never assigned.
     */
    private int clave_articulo, ubicacion, cantidad, cantidad_surtida, cantidad_embarcada, user_id, numero_linea, pedido;
    private String nombre_ubicacion, articulo, nombre_articulo, nombre_unidad, nombre_cliente, clave_anterior, fecha;
    private boolean tiene_lotes, surtido, inspeccion_exhaustiva, requiere_gerente;

    /**
     * Realm needs a public no-argument constructor to create instances when it loads stored rows,
     * so this must stay even if nothing else calls it.
     */
    public Articulos_Aduanas() {
    }

    /**
     * Takes its arguments in an order unlike the field declarations, with many adjacent ints such
     * as cantidad, cantidad_surtida, cantidad_embarcada and numero_linea, so a swapped argument
     * compiles silently. fecha is not a parameter and stays null until setFecha is called.
     */
    public Articulos_Aduanas(int pedido, int clave_articulo, int ubicacion, String nombre_ubicacion, String articulo, String nombre_articulo, String clave_anterior, String nombre_unidad, String nombre_cliente, int cantidad, int cantidad_surtida, int cantidad_embarcada, int numero_linea, boolean surtido, boolean tiene_lotes, boolean inspeccion_exhaustiva, boolean requiere_gerente, int user_id) {
        this.pedido = pedido;
        this.clave_articulo = clave_articulo;
        this.ubicacion = ubicacion;
        this.nombre_ubicacion = nombre_ubicacion;
        this.articulo = articulo;
        this.nombre_articulo = nombre_articulo;
        this.clave_anterior = clave_anterior;
        this.nombre_unidad = nombre_unidad;
        this.nombre_cliente = nombre_cliente;
        this.cantidad = cantidad;
        this.cantidad_surtida = cantidad_surtida;
        this.cantidad_embarcada = cantidad_embarcada;
        this.numero_linea = numero_linea;
        this.surtido = surtido;
        this.tiene_lotes = tiene_lotes;
        this.inspeccion_exhaustiva = inspeccion_exhaustiva;
        this.requiere_gerente = requiere_gerente;
        this.user_id = user_id;
    }

    public boolean isInspeccion_exhaustiva() {
        return inspeccion_exhaustiva;
    }

    public void setInspeccion_exhaustiva(boolean inspeccion_exhaustiva) {
        this.inspeccion_exhaustiva = inspeccion_exhaustiva;
    }

    public boolean isRequiere_gerente() {
        return requiere_gerente;
    }

    public void setRequiere_gerente(boolean requiere_gerente) {
        this.requiere_gerente = requiere_gerente;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
    }

    public int getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(int ubicacion) {
        this.ubicacion = ubicacion;
    }

    public boolean isTiene_lotes() {
        return tiene_lotes;
    }

    public void setTiene_lotes(boolean tiene_lotes) {
        this.tiene_lotes = tiene_lotes;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public void setNombre_ubicacion(String nombre_ubicacion) {
        this.nombre_ubicacion = nombre_ubicacion;
    }

    public int getPedido() {
        return pedido;
    }

    public void setPedido(int pedido) {
        this.pedido = pedido;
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

    public String getNombre_unidad() {
        return nombre_unidad;
    }

    public void setNombre_unidad(String nombre_unidad) {
        this.nombre_unidad = nombre_unidad;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    /**
     * Nothing ties cantidad_surtida or cantidad_embarcada to cantidad, and the surtido flag is
     * stored separately, so changing one of these never updates the others.
     */
    public int getCantidad_surtida() {
        return cantidad_surtida;
    }

    public void setCantidad_surtida(int cantidad_surtida) {
        this.cantidad_surtida = cantidad_surtida;
    }

    public int getCantidad_embarcada() {
        return cantidad_embarcada;
    }

    public void setCantidad_embarcada(int cantidad_embarcada) {
        this.cantidad_embarcada = cantidad_embarcada;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * surtido is only what was last stored; it is not derived from cantidad_surtida reaching
     * cantidad.
     */
    public boolean isSurtido() {
        return surtido;
    }

    public void setSurtido(boolean surtido) {
        this.surtido = surtido;
    }

    public int getNumero_linea() {
        return numero_linea;
    }

    public void setNumero_linea(int numero_linea) {
        this.numero_linea = numero_linea;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getClave_anterior() {
        return clave_anterior;
    }

    public void setClave_anterior(String clave_anterior) {
        this.clave_anterior = clave_anterior;
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * This setter is the only way fecha gets a value, since neither constructor assigns it; before
     * it runs, getFecha returns null.
     */
    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
