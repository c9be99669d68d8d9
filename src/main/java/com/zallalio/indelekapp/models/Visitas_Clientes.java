/*
 * Stores one client visit as a Realm model: client and list numbers, a classification with its
 * position, start and end stamps as text, coordinates, comments, and flags for visited, forced
 * finish, credit and sent. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ method. In this class that method only reads or writes the plain field. A
 * Realm-managed proxy overrides the same methods, so the same calls reach the stored row instead.
 * The full constructor fills most fields from its arguments and leaves the rest at Java defaults.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface is what lets a managed subclass override each
 * realmGet$/realmSet$ pair. Outside Realm, those methods act on the private fields below.
 */
public class Visitas_Clientes extends RealmObject implements com_zallalio_indelekapp_models_Visitas_ClientesRealmProxyInterface {

    /**
     * Realm keeps id unique within the table, so inserting a second object with an id already
     * stored fails unless an insert-or-update call is used.
     */
    @PrimaryKey
    private int id;//clave -visita
    /**
     * Client and list are plain int keys, not linked objects. Finding the related client or list
     * needs a separate lookup by this number.
     */
    private int cliente;
    private int lista;
    private int clasificacion_visita;
    /**
     * The classification and its position are stored independently, and setting one never changes
     * the other.
     */
    private  int position_clasificacion_visita;
    private String comentarios;
    private boolean visitada;
    /**
     * Start and end stamps are plain strings, so sorting or comparing them depends entirely on the
     * text format callers write.
     */
    private String fecha_visita_inicio;
    private String fecha_visita_fin;
    /**
     * Coordinates stay 0.0 until the full constructor or a setter assigns them.
     */
    private double lat_visita;
    private double long_visita;
    private boolean finalizado_forzado;
    private boolean es_credito;
    private boolean enviada;//si ya se envió
    private String fecha_enviada;
    /**
     * Kept apart from id. The full constructor never takes a value for it, so it stays 0 on a new
     * object until setId_db runs.
     */
    private int id_db;//clave
    private int user_id;


    /**
     * Realm needs a public no-argument constructor to build managed objects. The instanceof check
     * lets a proxy attach its Realm context before any field is touched.
     */
    public Visitas_Clientes() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Takes values for ten fields. It never assigns comentarios, finalizado_forzado, enviada or
     * fecha_enviada, which keep their defaults: null, false, false and null.
     */
    public Visitas_Clientes(int id, int cliente, int lista, int clasificacion_visita, int position_clasificacion_visita, boolean visitada, String fecha_visita_inicio, double lat_visita, double long_visita, int user_id) {
        // Context injection has to come before the setter calls below, so that a proxy already has
        // its Realm context when they run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$cliente(cliente);
        this.realmSet$lista(lista);
        this.realmSet$clasificacion_visita(clasificacion_visita);
        this.realmSet$position_clasificacion_visita(position_clasificacion_visita);
        this.realmSet$visitada(visitada);
        // Writes es_credito's current value back onto itself, so a fresh object keeps false. The
        // same pattern for fecha_visita_fin and id_db leaves them at null and 0.
        this.realmSet$es_credito(realmGet$es_credito());
        this.realmSet$fecha_visita_inicio(fecha_visita_inicio);
        this.realmSet$fecha_visita_fin(realmGet$fecha_visita_fin());
        this.realmSet$lat_visita(lat_visita);
        this.realmSet$long_visita(long_visita);
        this.realmSet$id_db(realmGet$id_db());
        this.realmSet$user_id(user_id);
    }

    public String getComentarios() {
        return realmGet$comentarios();
    }

    public void setComentarios(String comentarios) {
        this.realmSet$comentarios(comentarios);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public int getCliente() {
        return realmGet$cliente();
    }

    public void setCliente(int cliente) {
        this.realmSet$cliente(cliente);
    }

    public int getLista() {
        return realmGet$lista();
    }

    public void setLista(int lista) {
        this.realmSet$lista(lista);
    }

    public boolean isVisitada() {
        return realmGet$visitada();
    }

    public void setVisitada(boolean visitada) {
        this.realmSet$visitada(visitada);
    }

    public String getFecha_visita_inicio() {
        return realmGet$fecha_visita_inicio();
    }

    public void setFecha_visita_inicio(String fecha_visita_inicio) {
        this.realmSet$fecha_visita_inicio(fecha_visita_inicio);
    }

    public String getFecha_visita_fin() {
        return realmGet$fecha_visita_fin();
    }

    public void setFecha_visita_fin(String fecha_visita_fin) {
        this.realmSet$fecha_visita_fin(fecha_visita_fin);
    }

    public double getLat_visita() {
        return realmGet$lat_visita();
    }

    public void setLat_visita(double lat_visita) {
        this.realmSet$lat_visita(lat_visita);
    }

    public double getLong_visita() {
        return realmGet$long_visita();
    }

    public void setLong_visita(double long_visita) {
        this.realmSet$long_visita(long_visita);
    }
    /**
     * isEs_credito and getEs_credito both return the same stored flag through realmGet$es_credito.
     */
    public boolean isEs_credito() {
        return realmGet$es_credito();
    }
    public boolean isEnviada() {
        return realmGet$enviada();
    }

    public void setEnviada(boolean enviada) {
        this.realmSet$enviada(enviada);
    }

    public String getFecha_enviada() {
        return realmGet$fecha_enviada();
    }

    public void setFecha_enviada(String fecha_enviada) {
        this.realmSet$fecha_enviada(fecha_enviada);
    }

    public int getId_db() {
        return realmGet$id_db();
    }

    public void setId_db(int id_db) {
        this.realmSet$id_db(id_db);
    }

    public int getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(int user_id) {
        this.realmSet$user_id(user_id);
    }

    public boolean isFinalizado_forzado() {
        return realmGet$finalizado_forzado();
    }

    public void setFinalizado_forzado(boolean finalizado_forzado) {
        this.realmSet$finalizado_forzado(finalizado_forzado);
    }

    public boolean getEs_credito() {
        return realmGet$es_credito();
    }

    public void setEs_credito(boolean es_credito) {
        this.realmSet$es_credito( es_credito);
    }

    public int getPosition_clasificacion_visita() {
        return realmGet$position_clasificacion_visita();
    }

    public void setPosition_clasificacion_visita(int position_clasificacion_visita) {
        this.realmSet$position_clasificacion_visita(position_clasificacion_visita);
    }

    public int getClasificacion_visita() {
        return realmGet$clasificacion_visita();
    }

    public void setClasificacion_visita(int clasificacion_visita) {
        this.realmSet$clasificacion_visita(clasificacion_visita);
    }

    /**
     * Each public getter and setter in this class reaches the field through one of these methods.
     * Because a managed proxy overrides them, code reading the private fields directly would skip
     * the stored data for a managed object.
     */
    @Override
    public int realmGet$clasificacion_visita() {
        return clasificacion_visita;
    }

    @Override
    public int realmGet$cliente() {
        return cliente;
    }

    @Override
    public String realmGet$comentarios() {
        return comentarios;
    }

    @Override
    public boolean realmGet$enviada() {
        return enviada;
    }

    @Override
    public boolean realmGet$es_credito() {
        return es_credito;
    }

    @Override
    public String realmGet$fecha_enviada() {
        return fecha_enviada;
    }

    @Override
    public String realmGet$fecha_visita_fin() {
        return fecha_visita_fin;
    }

    @Override
    public String realmGet$fecha_visita_inicio() {
        return fecha_visita_inicio;
    }

    @Override
    public boolean realmGet$finalizado_forzado() {
        return finalizado_forzado;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$id_db() {
        return id_db;
    }

    @Override
    public double realmGet$lat_visita() {
        return lat_visita;
    }

    @Override
    public int realmGet$lista() {
        return lista;
    }

    @Override
    public double realmGet$long_visita() {
        return long_visita;
    }

    @Override
    public int realmGet$position_clasificacion_visita() {
        return position_clasificacion_visita;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public boolean realmGet$visitada() {
        return visitada;
    }

    /**
     * The setters assign without checks, so null strings, negative numbers and any coordinate
     * values are stored exactly as given.
     */
    @Override
    public void realmSet$clasificacion_visita(int clasificacion_visita) {
        this.clasificacion_visita = clasificacion_visita;
    }

    @Override
    public void realmSet$cliente(int cliente) {
        this.cliente = cliente;
    }

    @Override
    public void realmSet$comentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    @Override
    public void realmSet$enviada(boolean enviada) {
        this.enviada = enviada;
    }

    @Override
    public void realmSet$es_credito(boolean es_credito) {
        this.es_credito = es_credito;
    }

    @Override
    public void realmSet$fecha_enviada(String fecha_enviada) {
        this.fecha_enviada = fecha_enviada;
    }

    @Override
    public void realmSet$fecha_visita_fin(String fecha_visita_fin) {
        this.fecha_visita_fin = fecha_visita_fin;
    }

    @Override
    public void realmSet$fecha_visita_inicio(String fecha_visita_inicio) {
        this.fecha_visita_inicio = fecha_visita_inicio;
    }

    @Override
    public void realmSet$finalizado_forzado(boolean finalizado_forzado) {
        this.finalizado_forzado = finalizado_forzado;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$id_db(int id_db) {
        this.id_db = id_db;
    }

    @Override
    public void realmSet$lat_visita(double lat_visita) {
        this.lat_visita = lat_visita;
    }

    @Override
    public void realmSet$lista(int lista) {
        this.lista = lista;
    }

    @Override
    public void realmSet$long_visita(double long_visita) {
        this.long_visita = long_visita;
    }

    @Override
    public void realmSet$position_clasificacion_visita(int position_clasificacion_visita) {
        this.position_clasificacion_visita = position_clasificacion_visita;
    }

    @Override
    public void realmSet$user_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$visitada(boolean visitada) {
        this.visitada = visitada;
    }
}
