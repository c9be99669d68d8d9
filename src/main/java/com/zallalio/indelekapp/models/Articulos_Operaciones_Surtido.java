/*
 * Keeps one article line of a surtido operation as a Realm-persisted record. It combines the
 * requested data (folio, article, location, quantity, line number) with progress counters and
 * status flags that are filled in later through setters. The constructor sets only the request
 * data, so cantidad_surtida, cantidad_embarcada, surtido, nombre_unidad and user_id start at their
 * defaults and change only through their setters. Every accessor simply returns or assigns its
 * field, so no rule here ties the counters to cantidad.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * With no primary-key annotation, Realm does not stop two records from sharing tipo, folio and
 * numero_linea.
 */
public class Articulos_Operaciones_Surtido extends RealmObject {
    /**
     * tipo is a free String; nothing here restricts it to a fixed set of values.
     */
    private String tipo;
    private int folio;
    private int ubicacion;
    private int clave_articulo;
    private boolean tiene_lotes;
    private String articulo;
    private String clave_anterior;
    private String nombre_articulo;
    private String nombre_ubicacion;
    private String nombre_cliente;
    /**
     * cantidad, cantidad_surtida and cantidad_embarcada are independent ints. Nothing here keeps
     * the surtida or embarcada counts non-negative or at or below cantidad, so any such limit is
     * left to the callers.
     */
    private int cantidad;
    private int cantidad_surtida;
    private int cantidad_embarcada;
    /**
     * fecha is kept as text exactly as given, so any date format or comparison is up to the code
     * that sets and reads it.
     */
    private String fecha;
    private boolean con_problemas;
    private boolean surtido;
    private int numero_linea;
    private boolean inspeccion_exhaustiva;
    private boolean requiere_gerente;
    private String nombre_unidad;
    private int user_id;


    /**
     * Realm requires this public no-argument constructor; it gives zero counters, false flags and
     * null strings.
     */
    public Articulos_Operaciones_Surtido(){}

    /**
     * The parameter order differs from the field order: clave_articulo comes before ubicacion, and
     * numero_linea follows them. These three adjacent ints are easy to pass in the wrong order
     * without a compile error. For example, new Articulos_Operaciones_Surtido(t, 10, 55, 3, 1,
     * ...) stores clave_articulo 55, ubicacion 3 and numero_linea 1.
     */
    public Articulos_Operaciones_Surtido(String tipo, int folio, int clave_articulo, int ubicacion, int numero_linea, String nombre_ubicacion, String nombre_cliente, String fecha, String articulo, String clave_anterior, String nombre_articulo, int cantidad, boolean con_problemas, boolean tiene_lotes, boolean inspeccion_exhaustiva, boolean requiere_gerente){
        this.tipo = tipo;
        this.folio = folio;
        this.clave_articulo = clave_articulo;
        this.ubicacion = ubicacion;
        this.numero_linea = numero_linea;
        this.nombre_ubicacion = nombre_ubicacion;
        this.nombre_cliente = nombre_cliente;
        this.fecha = fecha;
        this.articulo = articulo;
        this.clave_anterior = clave_anterior;
        this.nombre_articulo = nombre_articulo;
        this.cantidad = cantidad;
        this.con_problemas = con_problemas;
        this.tiene_lotes = tiene_lotes;
        this.inspeccion_exhaustiva = inspeccion_exhaustiva;
        this.requiere_gerente = requiere_gerente;
    }

    public boolean isRequiere_gerente() {
        return requiere_gerente;
    }

    public void setRequiere_gerente(boolean requiere_gerente) {
        this.requiere_gerente = requiere_gerente;
    }

    public boolean isInspeccion_exhaustiva() {
        return inspeccion_exhaustiva;
    }

    public void setInspeccion_exhaustiva(boolean inspeccion_exhaustiva) {
        this.inspeccion_exhaustiva = inspeccion_exhaustiva;
    }

    public boolean isCon_problemas() {
        return con_problemas;
    }

    public void setCon_problemas(boolean con_problemas) {
        this.con_problemas = con_problemas;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getNombre_unidad() {
        return nombre_unidad;
    }

    public void setNombre_unidad(String nombre_unidad) {
        this.nombre_unidad = nombre_unidad;
    }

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

    public boolean isSurtido() {
        return surtido;
    }

    /**
     * surtido is a separate flag, not computed from cantidad_surtida, so setting a count alone
     * does not change it.
     */
    public void setSurtido(boolean surtido) {
        this.surtido = surtido;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
    }

    public boolean isTiene_lotes() {
        return tiene_lotes;
    }

    public void setTiene_lotes(boolean tiene_lotes) {
        this.tiene_lotes = tiene_lotes;
    }

    public int getNumero_linea() {
        return numero_linea;
    }

    public void setNumero_linea(int numero_linea) {
        this.numero_linea = numero_linea;
    }

    public int getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(int ubicacion) {
        this.ubicacion = ubicacion;
    }

    public String getClave_anterior() {
        return clave_anterior;
    }

    public void setClave_anterior(String clave_anterior) {
        this.clave_anterior = clave_anterior;
    }

    public int getFolio() {
        return folio;
    }

    public void setFolio(int folio) {
        this.folio = folio;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public void setNombre_ubicacion(String nombre_ubicacion) {
        this.nombre_ubicacion = nombre_ubicacion;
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

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
