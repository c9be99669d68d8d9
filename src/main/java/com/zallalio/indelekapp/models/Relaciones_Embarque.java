/*
 * Stores one Realm-persisted record of five int fields and ten String fields. The values are set
 * through the fifteen-argument constructor or the per-field setters, and read back through the
 * matching getters. Dates and odometer readings are kept as text, so nothing here parses, compares
 * or orders them, and any arithmetic on odometro_salida and odometro_regreso must first convert
 * the strings. With no @PrimaryKey field, Realm stores duplicates as separate rows. Once the
 * object is managed by Realm, each setter has to run inside a write transaction.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Relaciones_Embarque extends RealmObject {
    private int embarque, chofer, pedidos, proveedor;
    /**
     * Dates and odometer readings are Strings, so they compare as text rather than as numbers. For
     * example, "900" sorts after "1200" because '9' comes after '1'.
     */
    private String nombre_sucursal, nombre_activo, estado_actual, fecha_texto, fecha_salida, fecha_regreso, odometro_salida, odometro_regreso;
    private String tipo_reparto, tipo;
    private int user_id;

    /**
     * Realm builds instances through this public no-argument constructor. Such an object holds 0
     * in each int field and null in each String field until the setters run.
     */
    public Relaciones_Embarque() {
    }

    /**
     * The arguments are positional and many share a type. The ten Strings, nombre_sucursal through
     * tipo, can be swapped without a compile error, so callers must keep exactly this order, with
     * user_id last.
     */
    public Relaciones_Embarque(int embarque, int chofer, int pedidos, int proveedor, String nombre_sucursal, String nombre_activo, String estado_actual,
                               String fecha_texto, String fecha_salida, String fecha_regreso, String odometro_salida, String odometro_regreso, String tipo_reparto, String tipo, int user_id) {
        this.embarque = embarque;
        this.chofer = chofer;
        this.pedidos = pedidos;
        this.proveedor = proveedor;
        this.nombre_sucursal = nombre_sucursal;
        this.nombre_activo = nombre_activo;
        this.estado_actual = estado_actual;
        this.fecha_texto = fecha_texto;
        this.fecha_salida = fecha_salida;
        this.fecha_regreso = fecha_regreso;
        this.odometro_salida = odometro_salida;
        this.odometro_regreso = odometro_regreso;
        this.tipo_reparto = tipo_reparto;
        this.tipo = tipo;
        this.user_id = user_id;
    }

    public int getEmbarque() {
        return embarque;
    }

    public void setEmbarque(int embarque) {
        this.embarque = embarque;
    }

    public int getChofer() {
        return chofer;
    }

    public void setChofer(int chofer) {
        this.chofer = chofer;
    }

    public int getPedidos() {
        return pedidos;
    }

    public void setPedidos(int pedidos) {
        this.pedidos = pedidos;
    }

    public int getProveedor() {
        return proveedor;
    }

    public void setProveedor(int proveedor) {
        this.proveedor = proveedor;
    }

    public String getNombre_sucursal() {
        return nombre_sucursal;
    }

    public void setNombre_sucursal(String nombre_sucursal) {
        this.nombre_sucursal = nombre_sucursal;
    }

    public String getNombre_activo() {
        return nombre_activo;
    }

    public void setNombre_activo(String nombre_activo) {
        this.nombre_activo = nombre_activo;
    }

    public String getEstado_actual() {
        return estado_actual;
    }

    public void setEstado_actual(String estado_actual) {
        this.estado_actual = estado_actual;
    }

    public String getFecha_texto() {
        return fecha_texto;
    }

    public void setFecha_texto(String fecha_texto) {
        this.fecha_texto = fecha_texto;
    }

    public String getFecha_salida() {
        return fecha_salida;
    }

    public void setFecha_salida(String fecha_salida) {
        this.fecha_salida = fecha_salida;
    }

    public String getFecha_regreso() {
        return fecha_regreso;
    }

    public void setFecha_regreso(String fecha_regreso) {
        this.fecha_regreso = fecha_regreso;
    }

    public String getOdometro_salida() {
        return odometro_salida;
    }

    public void setOdometro_salida(String odometro_salida) {
        this.odometro_salida = odometro_salida;
    }

    public String getOdometro_regreso() {
        return odometro_regreso;
    }

    public void setOdometro_regreso(String odometro_regreso) {
        this.odometro_regreso = odometro_regreso;
    }

    public String getTipo_reparto() {
        return tipo_reparto;
    }

    public void setTipo_reparto(String tipo_reparto) {
        this.tipo_reparto = tipo_reparto;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
