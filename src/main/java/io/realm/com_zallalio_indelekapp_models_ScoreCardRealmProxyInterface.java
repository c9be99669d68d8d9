/*
 * Declares Realm get/set pairs for seven int fields, all primitive, so none of them can read as
 * null.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_ScoreCardRealmProxyInterface {
    public int realmGet$pedidos_totales();
    public void realmSet$pedidos_totales(int value);
    public int realmGet$pedidos_surtidos();
    public void realmSet$pedidos_surtidos(int value);
    public int realmGet$partidas_totales();
    public void realmSet$partidas_totales(int value);
    public int realmGet$partidas_surtidas();
    public void realmSet$partidas_surtidas(int value);
    /**
     * segundos_maximo, segundos_minimo and segundos_promedio are ints, so any value stored is
     * whole; an average of 7 and 8, which is 7.5, must be rounded or truncated before
     * realmSet$segundos_promedio.
     */
    public int realmGet$segundos_maximo();
    public void realmSet$segundos_maximo(int value);
    public int realmGet$segundos_minimo();
    public void realmSet$segundos_minimo(int value);
    public int realmGet$segundos_promedio();
    public void realmSet$segundos_promedio(int value);
}
