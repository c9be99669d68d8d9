package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Alternative keys (clave) of an article. No primary key.
 */
public class Claves_Articulos extends RealmObject {
    private String clave;
    private String articulo;

    public Claves_Articulos() {
    }

    /**
     * articulo comes first, unlike the field order.
     */
    public Claves_Articulos(String articulo, String clave) {
        this.articulo = articulo;
        this.clave = clave;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public String getArticulo() {
        return articulo;
    }

    public void setArticulo(String articulo) {
        this.articulo = articulo;
    }
}
