package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Visit classifications. position is the local order in which the server returned them, as
 * shown in the classification spinner. No primary key.
 */
public class Clasificaciones_Visitas extends RealmObject {
    private int clasificacion;
    private String nombre_clasificacion;
    private int position;

    public Clasificaciones_Visitas() {
    }

    /**
     * position comes first, unlike the field order.
     */
    public Clasificaciones_Visitas(int position, int clasificacion, String nombre_clasificacion) {
        this.position = position;
        this.clasificacion = clasificacion;
        this.nombre_clasificacion = nombre_clasificacion;
    }

    public int getClasificacion() {
        return clasificacion;
    }

    public void setClasificacion(int clasificacion) {
        this.clasificacion = clasificacion;
    }

    public String getNombre_clasificacion() {
        return nombre_clasificacion;
    }

    public void setNombre_clasificacion(String nombre_clasificacion) {
        this.nombre_clasificacion = nombre_clasificacion;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
