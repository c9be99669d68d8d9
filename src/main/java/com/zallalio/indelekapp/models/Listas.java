/*
 * Realm-persisted record keyed by the int lista, holding nombre_lista, an int dia_semana and a
 * user_id; the empty constructor lets Realm instantiate it and the four-argument one fills every
 * field.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Listas extends RealmObject {

    /**
     * Realm enforces uniqueness on this key, so inserting a second Listas with the same lista
     * value is rejected; if never set, it stays at the int default 0.
     */
    @PrimaryKey
    private int lista;
    private String nombre_lista;
    private int dia_semana;
    private int user_id;

    public Listas(){
    }

    //Constructor
    public Listas(int lista, String nombre_lista, int dia_semana, int user_id) {
        this.lista = lista;
        this.nombre_lista = nombre_lista;
        this.dia_semana = dia_semana;
        this.user_id = user_id;
    }

    //getters and setters
    public int getLista() {
        return lista;
    }

    public void setLista(int lista) {
        this.lista = lista;
    }

    public String getNombre_lista() {
        return nombre_lista;
    }

    public void setNombre_lista(String nombre_lista) {
        this.nombre_lista = nombre_lista;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getDia_semana() {
        return dia_semana;
    }

    public void setDia_semana(int dia_semana) {
        this.dia_semana = dia_semana;
    }
}
