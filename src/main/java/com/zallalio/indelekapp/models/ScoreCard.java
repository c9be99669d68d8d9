/*
 * Holds seven int counters in one Realm-persisted object: pedidos_totales and pedidos_surtidos,
 * partidas_totales and partidas_surtidas, and three segundos values. There is no all-field
 * constructor, so a value is built with the no-argument constructor and then the setters, and any
 * field never set stays at 0. Nothing here derives one field from another. The surtidos/totales
 * pairs and segundos_promedio hold exactly what the caller stores, with no check that a surtidos
 * count stays at or below its total.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class ScoreCard extends RealmObject {
    private int pedidos_totales, pedidos_surtidos, partidas_totales, partidas_surtidas, segundos_maximo, segundos_minimo, segundos_promedio;

    public ScoreCard() {
    }

    /**
     * Prints the fields in declaration order as name=value pairs. An object fresh from the
     * no-argument constructor prints ScoreCard{pedidos_totales=0, pedidos_surtidos=0, ...,
     * segundos_promedio=0}.
     */
    @Override
    public String toString() {
        return "ScoreCard{" +
                "pedidos_totales=" + pedidos_totales +
                ", pedidos_surtidos=" + pedidos_surtidos +
                ", partidas_totales=" + partidas_totales +
                ", partidas_surtidas=" + partidas_surtidas +
                ", segundos_maximo=" + segundos_maximo +
                ", segundos_minimo=" + segundos_minimo +
                ", segundos_promedio=" + segundos_promedio +
                '}';
    }

    public int getPedidos_totales() {
        return pedidos_totales;
    }

    public void setPedidos_totales(int pedidos_totales) {
        this.pedidos_totales = pedidos_totales;
    }

    public int getPedidos_surtidos() {
        return pedidos_surtidos;
    }

    public void setPedidos_surtidos(int pedidos_surtidos) {
        this.pedidos_surtidos = pedidos_surtidos;
    }

    public int getPartidas_totales() {
        return partidas_totales;
    }

    public void setPartidas_totales(int partidas_totales) {
        this.partidas_totales = partidas_totales;
    }

    public int getPartidas_surtidas() {
        return partidas_surtidas;
    }

    public void setPartidas_surtidas(int partidas_surtidas) {
        this.partidas_surtidas = partidas_surtidas;
    }

    public int getSegundos_maximo() {
        return segundos_maximo;
    }

    public void setSegundos_maximo(int segundos_maximo) {
        this.segundos_maximo = segundos_maximo;
    }

    public int getSegundos_minimo() {
        return segundos_minimo;
    }

    public void setSegundos_minimo(int segundos_minimo) {
        this.segundos_minimo = segundos_minimo;
    }

    public int getSegundos_promedio() {
        return segundos_promedio;
    }

    public void setSegundos_promedio(int segundos_promedio) {
        this.segundos_promedio = segundos_promedio;
    }
}
