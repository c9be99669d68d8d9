/*
 * Holds one client of a sales list as a Realm record. It keeps the client, list and branch keys,
 * the names, a current address split into street, number, postal code, neighbourhood and city, a
 * phone number and last purchase date, credit figures, a visit order and three latitude/longitude
 * pairs. The large constructor fills every field at once for an unmanaged instance, and the
 * getters and setters then work on single fields. On a managed instance, setters have to run
 * inside a Realm write transaction, or Realm throws.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

/**
 * Clients of a sales list. ciudad is the city name and id_ciudad its key. The _anterior and
 * _nueva/_nuevo fields hold a previous and a proposed address or position beside the current one.
 * No primary key.
 */
public class Clientes_Listas extends RealmObject {
    private int cliente;
    private String nombre_cliente;
    private String nombre_comercial;
    private String colonia;
    private String domicilio;
    /**
     * ciudad is text, but ciudad_nueva below is an int, so the proposed city is stored as a key,
     * as id_ciudad is, and not as a name.
     */
    private String ciudad;
    private String codigo_postal;
    /**
     * Both credit figures are double; nothing here keeps saldo_actual within limite_credito.
     */
    private double limite_credito;
    private double saldo_actual;
    /**
     * orden is an int position stored with the client; this class neither sorts by it nor rejects
     * two clients with the same value.
     */
    private int orden;
    private int lista;
    /**
     * fecha_ultima_compra is text, so no format is enforced, and any ordering on it is string
     * ordering.
     */
    private String fecha_ultima_compra;
    private String telefono;
    private int user_id;
    private int id_ciudad;
    /**
     * An unset latitud or longitud reads 0.0, which is also a valid coordinate, so 0.0 alone
     * cannot tell an unset position from a real one.
     */
    private double latitud;
    private double longitud;
    private int sucursal;
    /**
     * No setter logic ties the anterior pair to latitud and longitud; callers must copy the
     * current position here before changing it.
     */
    private double latitud_anterior;
    private double longitud_anterior;
    private int ciudad_nueva;
    private String calle;
    private String numero_exterior;
    /**
     * The nueva fields mirror colonia, calle, numero_exterior and codigo_postal; domicilio has no
     * proposed counterpart.
     */
    private String colonia_nueva;
    private String calle_nueva;
    private String numero_exterior_nuevo;
    private String codigo_postal_nuevo;
    /**
     * latitud_nueva and longitud_nueva complete the third position pair, and they too read 0.0
     * until set.
     */
    private double latitud_nueva;
    private double longitud_nueva;

    /**
     * Realm creates instances through this no-argument constructor; int and double fields start at
     * 0 and Strings at null.
     */
    public Clientes_Listas() {
    }

    /**
     * Argument order differs from field order: the current address first, then the proposed address,
     * then the positions, the credit figures, orden and user_id.
     */
    public Clientes_Listas(int cliente, int lista, int sucursal, String nombre_cliente, String nombre_comercial, String calle, String numero_exterior, String codigo_postal, String domicilio, String colonia, String ciudad, int id_ciudad, String telefono, String fecha_ultima_compra, String colonia_nueva, String calle_nueva, String numero_exterior_nuevo, String codigo_postal_nuevo, int ciudad_nueva, double latitud, double longitud, double latitud_anterior, double longitud_anterior, double latitud_nueva, double longitud_nueva, double limite_credito, double saldo_actual, int orden, int user_id) {
        // Each of the 29 parameters is assigned to the field of the same name, so the argument
        // order decides where a positional value lands. The runs of adjacent Strings and doubles
        // mean a misplaced argument compiles without error; for example, passing latitud_nueva
        // where latitud_anterior is expected still type-checks.
        this.cliente = cliente;
        this.lista = lista;
        this.sucursal = sucursal;
        this.nombre_cliente = nombre_cliente;
        this.nombre_comercial = nombre_comercial;
        this.calle = calle;
        this.numero_exterior = numero_exterior;
        this.codigo_postal = codigo_postal;
        this.domicilio = domicilio;
        this.colonia = colonia;
        this.ciudad = ciudad;
        this.id_ciudad = id_ciudad;
        this.telefono = telefono;
        this.fecha_ultima_compra = fecha_ultima_compra;
        this.colonia_nueva = colonia_nueva;
        this.calle_nueva = calle_nueva;
        this.numero_exterior_nuevo = numero_exterior_nuevo;
        this.codigo_postal_nuevo = codigo_postal_nuevo;
        this.ciudad_nueva = ciudad_nueva;
        this.latitud = latitud;
        this.longitud = longitud;
        this.latitud_anterior = latitud_anterior;
        this.longitud_anterior = longitud_anterior;
        this.latitud_nueva = latitud_nueva;
        this.longitud_nueva = longitud_nueva;
        this.limite_credito = limite_credito;
        this.saldo_actual = saldo_actual;
        this.orden = orden;
        this.user_id = user_id;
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

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getNombre_comercial() {
        return nombre_comercial;
    }

    public void setNombre_comercial(String nombre_comercial) {
        this.nombre_comercial = nombre_comercial;
    }

    public String getColonia() {
        return colonia;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getCodigo_postal() {
        return codigo_postal;
    }

    public void setCodigo_postal(String codigo_postal) {
        this.codigo_postal = codigo_postal;
    }

    public double getLimite_credito() {
        return limite_credito;
    }

    public void setLimite_credito(double limite_credito) {
        this.limite_credito = limite_credito;
    }

    public double getSaldo_actual() {
        return saldo_actual;
    }

    public void setSaldo_actual(double saldo_actual) {
        this.saldo_actual = saldo_actual;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public int getLista() {
        return lista;
    }

    public void setLista(int lista) {
        this.lista = lista;
    }

    public String getFecha_ultima_compra() {
        return fecha_ultima_compra;
    }

    public void setFecha_ultima_compra(String fecha_ultima_compra) {
        this.fecha_ultima_compra = fecha_ultima_compra;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getId_ciudad() {
        return id_ciudad;
    }

    public void setId_ciudad(int id_ciudad) {
        this.id_ciudad = id_ciudad;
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

    public int getSucursal() {
        return sucursal;
    }

    public void setSucursal(int sucursal) {
        this.sucursal = sucursal;
    }

    public double getLatitud_anterior() {
        return latitud_anterior;
    }

    public void setLatitud_anterior(double latitud_anterior) {
        this.latitud_anterior = latitud_anterior;
    }

    public double getLongitud_anterior() {
        return longitud_anterior;
    }

    public void setLongitud_anterior(double longitud_anterior) {
        this.longitud_anterior = longitud_anterior;
    }

    /**
     * Returns the proposed city as an int, while getCiudad returns text.
     */
    public int getCiudad_nueva() {
        return ciudad_nueva;
    }

    public void setCiudad_nueva(int ciudad_nueva) {
        this.ciudad_nueva = ciudad_nueva;
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNumero_exterior() {
        return numero_exterior;
    }

    public void setNumero_exterior(String numero_exterior) {
        this.numero_exterior = numero_exterior;
    }

    public String getColonia_nueva() {
        return colonia_nueva;
    }

    public void setColonia_nueva(String colonia_nueva) {
        this.colonia_nueva = colonia_nueva;
    }

    public String getCalle_nueva() {
        return calle_nueva;
    }

    public void setCalle_nueva(String calle_nueva) {
        this.calle_nueva = calle_nueva;
    }

    public String getNumero_exterior_nuevo() {
        return numero_exterior_nuevo;
    }

    public void setNumero_exterior_nuevo(String numero_exterior_nuevo) {
        this.numero_exterior_nuevo = numero_exterior_nuevo;
    }

    public String getCodigo_postal_nuevo() {
        return codigo_postal_nuevo;
    }

    public void setCodigo_postal_nuevo(String codigo_postal_nuevo) {
        this.codigo_postal_nuevo = codigo_postal_nuevo;
    }

    public double getLatitud_nueva() {
        return latitud_nueva;
    }

    public void setLatitud_nueva(double latitud_nueva) {
        this.latitud_nueva = latitud_nueva;
    }

    public double getLongitud_nueva() {
        return longitud_nueva;
    }

    public void setLongitud_nueva(double longitud_nueva) {
        this.longitud_nueva = longitud_nueva;
    }
}
