/*
 * Declares Realm get/set pairs for four fields: lista, user_id and dia_semana as int, and
 * nombre_lista as String.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_ListasRealmProxyInterface {
    public int realmGet$lista();
    public void realmSet$lista(int value);
    public String realmGet$nombre_lista();
    public void realmSet$nombre_lista(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    /**
     * dia_semana is a plain int, and no range is enforced on it here.
     */
    public int realmGet$dia_semana();
    public void realmSet$dia_semana(int value);
}
