/*
 * Holds one sellable article as a Realm record. It keeps the numeric key, code, name, unit name
 * and extended description, the family and subline keys, a user_id, and two flags: one for the
 * image, with a date, and one temporary marker. The full constructor builds an unmanaged instance,
 * and the fields it leaves out are set later through their setters.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Articles offered by the sales module. No primary key.
 */
public class Articulos_Ventas extends RealmObject {
    private int clave_articulo;
    private String nombre_articulo;
    private String articulo;
    private String nombre_unidad;
    private String descripcion_extendida;
    /**
     * The constructor sets image_loaded but leaves image_loaded_date null, so a record built that
     * way has the flag without a date until setImage_loaded_date is called.
     */
    private boolean image_loaded;
    private String image_loaded_date;
    private int user_id;
    private int sublinea;
    private int familia;
    /**
     * temporal_flag is false on every newly constructed instance, and only setTemporal_flag
     * changes it.
     */
    private boolean temporal_flag;

    public Articulos_Ventas() {
    }

    /**
     * Argument order differs from field order. image_loaded_date and temporal_flag are not set here.
     */
    public Articulos_Ventas(int clave_articulo, int familia, int sublinea, String articulo, String nombre_articulo, String nombre_unidad, String descripcion_extendida, boolean image_loaded, int user_id) {
        // familia and sublinea are both int and come right after clave_articulo, so swapping them
        // at a call site compiles without error; the same holds for the run of String arguments
        // that follows.
        this.clave_articulo = clave_articulo;
        this.familia = familia;
        this.sublinea = sublinea;
        this.articulo = articulo;
        this.nombre_articulo = nombre_articulo;
        this.nombre_unidad = nombre_unidad;
        this.descripcion_extendida = descripcion_extendida;
        this.image_loaded = image_loaded;
        this.user_id = user_id;
    }

    public int getClave_articulo() {
        return clave_articulo;
    }

    public void setClave_articulo(int clave_articulo) {
        this.clave_articulo = clave_articulo;
    }

    public String getNombre_articulo() {
        return nombre_articulo;
    }

    public void setNombre_articulo(String nombre_articulo) {
        this.nombre_articulo = nombre_articulo;
    }

    public String getArticulo() {
        return articulo;
    }

    public void setArticulo(String articulo) {
        this.articulo = articulo;
    }

    public String getNombre_unidad() {
        return nombre_unidad;
    }

    public void setNombre_unidad(String nombre_unidad) {
        this.nombre_unidad = nombre_unidad;
    }

    public String getDescripcion_extendida() {
        return descripcion_extendida;
    }

    public void setDescripcion_extendida(String descripcion_extendida) {
        this.descripcion_extendida = descripcion_extendida;
    }

    /**
     * Boolean getters use the is prefix, so the accessor names here differ from the get-prefixed
     * ones in the rest of the class.
     */
    public boolean isImage_loaded() {
        return image_loaded;
    }

    public void setImage_loaded(boolean image_loaded) {
        this.image_loaded = image_loaded;
    }

    public String getImage_loaded_date() {
        return image_loaded_date;
    }

    public void setImage_loaded_date(String image_loaded_date) {
        this.image_loaded_date = image_loaded_date;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getSublinea() {
        return sublinea;
    }

    public void setSublinea(int sublinea) {
        this.sublinea = sublinea;
    }

    public int getFamilia() {
        return familia;
    }

    public void setFamilia(int familia) {
        this.familia = familia;
    }

    public boolean isTemporal_flag() {
        return temporal_flag;
    }

    public void setTemporal_flag(boolean temporal_flag) {
        this.temporal_flag = temporal_flag;
    }
}
