/*
 * Declares the Realm accessor contract for twenty-nine fields, each exposed as a
 * realmGet$/realmSet$ pair of matching type. Several location fields come in parallel versions,
 * plain, _anterior and _nueva/_nuevo, and each version has its own pair, so writing one never
 * updates another.
 */
package io.realm;

public interface com_zallalio_indelekapp_models_Clientes_ListasRealmProxyInterface {
    public int realmGet$cliente();
    public void realmSet$cliente(int value);
    public String realmGet$nombre_cliente();
    public void realmSet$nombre_cliente(String value);
    public String realmGet$nombre_comercial();
    public void realmSet$nombre_comercial(String value);
    public String realmGet$colonia();
    public void realmSet$colonia(String value);
    public String realmGet$domicilio();
    public void realmSet$domicilio(String value);
    public String realmGet$ciudad();
    public void realmSet$ciudad(String value);
    public String realmGet$codigo_postal();
    public void realmSet$codigo_postal(String value);
    /**
     * limite_credito and saldo_actual are primitive doubles, so they can never read as null, and
     * arithmetic or comparisons on them carry ordinary floating-point rounding.
     */
    public double realmGet$limite_credito();
    public void realmSet$limite_credito(double value);
    public double realmGet$saldo_actual();
    public void realmSet$saldo_actual(double value);
    public int realmGet$orden();
    public void realmSet$orden(int value);
    public int realmGet$lista();
    public void realmSet$lista(int value);
    /**
     * fecha_ultima_compra is stored as a String, so its format is whatever callers write; nothing
     * here parses or checks it.
     */
    public String realmGet$fecha_ultima_compra();
    public void realmSet$fecha_ultima_compra(String value);
    public String realmGet$telefono();
    public void realmSet$telefono(String value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
    /**
     * id_ciudad is an int while ciudad is a String, and ciudad_nueva further down is also an int;
     * the text and numeric forms are separate fields set separately.
     */
    public int realmGet$id_ciudad();
    public void realmSet$id_ciudad(int value);
    public double realmGet$latitud();
    public void realmSet$latitud(double value);
    public double realmGet$longitud();
    public void realmSet$longitud(double value);
    public int realmGet$sucursal();
    public void realmSet$sucursal(int value);
    /**
     * The _anterior coordinates are doubles like latitud and longitud, and setting one pair leaves
     * the other pair as it was.
     */
    public double realmGet$latitud_anterior();
    public void realmSet$latitud_anterior(double value);
    public double realmGet$longitud_anterior();
    public void realmSet$longitud_anterior(double value);
    public int realmGet$ciudad_nueva();
    public void realmSet$ciudad_nueva(int value);
    /**
     * calle and numero_exterior have only plain and _nueva/_nuevo versions, with no _anterior
     * pair; numero_exterior is a String, so values with letters or leading zeros keep their exact
     * text.
     */
    public String realmGet$calle();
    public void realmSet$calle(String value);
    public String realmGet$numero_exterior();
    public void realmSet$numero_exterior(String value);
    public String realmGet$colonia_nueva();
    public void realmSet$colonia_nueva(String value);
    public String realmGet$calle_nueva();
    public void realmSet$calle_nueva(String value);
    public String realmGet$numero_exterior_nuevo();
    public void realmSet$numero_exterior_nuevo(String value);
    public String realmGet$codigo_postal_nuevo();
    public void realmSet$codigo_postal_nuevo(String value);
    public double realmGet$latitud_nueva();
    public void realmSet$latitud_nueva(double value);
    public double realmGet$longitud_nueva();
    public void realmSet$longitud_nueva(double value);
}
