/*
 * Maps the Relaciones_Embarque model onto a Realm table of fifteen columns. Five of them are
 * required integers (embarque, chofer, pedidos, proveedor, user_id) and ten are nullable strings,
 * and the table has no primary key. The nested column-info class resolves each property name to a
 * native column key once per schema, and every accessor, insert and copy method works through
 * those keys rather than names. A proxy instance wraps one row: realm$injectObjectContext takes
 * the Realm, row and column info from the thread's object context, which newProxyInstance fills
 * before the constructor runs and clears after it. Data enters from JSON, by copying a plain
 * instance through OsObjectBuilder, or by direct native writes in insert and insertOrUpdate, and
 * createDetachedCopy turns a row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zallalio.indelekapp.models.Relaciones_Embarque;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy stands in for a Relaciones_Embarque that is backed by a table row, so every
 * realmGet$/realmSet$ override reads or writes the row instead of Java fields. The static methods
 * handle schema description, JSON import, copying, bulk insertion and detaching for the same
 * table.
 */
public class com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy extends Relaciones_Embarque
    implements RealmObjectProxy, com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface {

    /**
     * Holds the native column key for each of the fifteen properties. Accessors and bulk writers
     * index the row with these keys, so a key must come from the same schema as the table it is
     * used on.
     */
    static final class Relaciones_EmbarqueColumnInfo extends ColumnInfo {
        /**
         * Each key field is filled by name lookup in the schema constructor, or copied from
         * another instance. A key never assigned keeps Java's default of 0.
         */
        long embarqueColKey;
        long choferColKey;
        long pedidosColKey;
        long proveedorColKey;
        long nombre_sucursalColKey;
        long nombre_activoColKey;
        long estado_actualColKey;
        long fecha_textoColKey;
        long fecha_salidaColKey;
        long fecha_regresoColKey;
        long odometro_salidaColKey;
        long odometro_regresoColKey;
        long tipo_repartoColKey;
        long tipoColKey;
        long user_idColKey;

        /**
         * Looks up every property by name in the object schema named "Relaciones_Embarque", so the
         * names passed here must match those used in createExpectedObjectSchemaInfo exactly.
         */
        Relaciones_EmbarqueColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the number of columns this info describes, and it matches the
            // fifteen addColumnDetails calls below.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Relaciones_Embarque");
            // The first argument is the Java field name and the second the column name. The two
            // are identical for every property of this class.
            this.embarqueColKey = addColumnDetails("embarque", "embarque", objectSchemaInfo);
            this.choferColKey = addColumnDetails("chofer", "chofer", objectSchemaInfo);
            this.pedidosColKey = addColumnDetails("pedidos", "pedidos", objectSchemaInfo);
            this.proveedorColKey = addColumnDetails("proveedor", "proveedor", objectSchemaInfo);
            this.nombre_sucursalColKey = addColumnDetails("nombre_sucursal", "nombre_sucursal", objectSchemaInfo);
            this.nombre_activoColKey = addColumnDetails("nombre_activo", "nombre_activo", objectSchemaInfo);
            this.estado_actualColKey = addColumnDetails("estado_actual", "estado_actual", objectSchemaInfo);
            this.fecha_textoColKey = addColumnDetails("fecha_texto", "fecha_texto", objectSchemaInfo);
            this.fecha_salidaColKey = addColumnDetails("fecha_salida", "fecha_salida", objectSchemaInfo);
            this.fecha_regresoColKey = addColumnDetails("fecha_regreso", "fecha_regreso", objectSchemaInfo);
            this.odometro_salidaColKey = addColumnDetails("odometro_salida", "odometro_salida", objectSchemaInfo);
            this.odometro_regresoColKey = addColumnDetails("odometro_regreso", "odometro_regreso", objectSchemaInfo);
            this.tipo_repartoColKey = addColumnDetails("tipo_reparto", "tipo_reparto", objectSchemaInfo);
            this.tipoColKey = addColumnDetails("tipo", "tipo", objectSchemaInfo);
            this.user_idColKey = addColumnDetails("user_id", "user_id", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info. The base constructor copies the shared state
         * and the mutable flag, and the class-specific keys are filled in afterwards.
         */
        Relaciones_EmbarqueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor does not know this subclass's key fields, so without this call
            // every key in the new instance would stay 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Relaciones_EmbarqueColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Relaciones_EmbarqueColumnInfo src = (Relaciones_EmbarqueColumnInfo) rawSrc;
            final Relaciones_EmbarqueColumnInfo dst = (Relaciones_EmbarqueColumnInfo) rawDst;
            dst.embarqueColKey = src.embarqueColKey;
            dst.choferColKey = src.choferColKey;
            dst.pedidosColKey = src.pedidosColKey;
            dst.proveedorColKey = src.proveedorColKey;
            dst.nombre_sucursalColKey = src.nombre_sucursalColKey;
            dst.nombre_activoColKey = src.nombre_activoColKey;
            dst.estado_actualColKey = src.estado_actualColKey;
            dst.fecha_textoColKey = src.fecha_textoColKey;
            dst.fecha_salidaColKey = src.fecha_salidaColKey;
            dst.fecha_regresoColKey = src.fecha_regresoColKey;
            dst.odometro_salidaColKey = src.odometro_salidaColKey;
            dst.odometro_regresoColKey = src.odometro_regresoColKey;
            dst.tipo_repartoColKey = src.tipo_repartoColKey;
            dst.tipoColKey = src.tipoColKey;
            dst.user_idColKey = src.user_idColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so it is available here regardless of declaration
     * order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and never replaced afterwards. Every accessor depends
     * on it to turn property names into column keys.
     */
    private Relaciones_EmbarqueColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Once it is set, a second injection returns early,
     * so the first context a proxy sees is the one it keeps.
     */
    private ProxyState<Relaciones_Embarque> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run on this
     * instance before it gets here. newProxyInstance fills the thread's object context so that
     * injection finds a Realm and row.
     */
    com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy() {
        // Ends the construction phase. Setter calls made after this write through the live row
        // instead of taking the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so later calls cannot swap the row or Realm of a proxy that
        // is already wired.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance or the Realm populated just before
        // construction. If nothing populated it, the fields copied below come from whatever the
        // context last held.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as newProxyInstance
        // does through getColumnInfo(Relaciones_Embarque.class).
        columnInfo = (Relaciones_EmbarqueColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Relaciones_Embarque>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction reach the row. newProxyInstance
        // passes false, so wrapping an existing row cannot overwrite its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is stored on the proxy state. Every path in this class that sets the
        // context passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$embarque() {
        proxyState.getRealm$realm().checkIfValid();
        // Columns are stored as long and narrowed with (int), which keeps only the low 32 bits.
        // Values written through the int setters always fit, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.embarqueColKey);
    }

    @Override
    public void realmSet$embarque(int value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, initial assignments made while the object is being
            // built are dropped, so an existing row keeps its stored embarque.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Goes through the table with the row's object key, and the trailing true passes the
            // write as a default value instead of an ordinary set.
            row.getTable().setLong(columnInfo.embarqueColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal writes check the Realm first, so a closed Realm or a wrong-thread access fails
        // here before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.embarqueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$chofer() {
        // Same read path as embarque. The stored long is narrowed to int for chofer.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.choferColKey);
    }

    @Override
    public void realmSet$chofer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.choferColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.choferColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pedidos() {
        // pedidos is read like the other required integers, by getLong on its column key followed
        // by an int cast.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pedidosColKey);
    }

    @Override
    public void realmSet$pedidos(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pedidosColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pedidosColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$proveedor() {
        // proveedor is the last of the four leading required integer columns that share this read
        // pattern.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.proveedorColKey);
    }

    @Override
    public void realmSet$proveedor(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.proveedorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.proveedorColKey, value);
    }

    @Override
    public String realmGet$nombre_sucursal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nombre_sucursalColKey);
    }

    @Override
    public void realmSet$nombre_sucursal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null is also written through the table as a default, so null
            // and non-null defaults go through the same acceptDefaultValue gate.
            if (value == null) {
                row.getTable().setNull(columnInfo.nombre_sucursalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nombre_sucursalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After the validity check, null clears the column and any other value, including an empty
        // string, is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombre_sucursalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nombre_sucursalColKey, value);
    }

    @Override
    public String realmGet$nombre_activo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nombre_activoColKey);
    }

    @Override
    public void realmSet$nombre_activo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombre_activoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nombre_activoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombre_activoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nombre_activoColKey, value);
    }

    @Override
    public String realmGet$estado_actual() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.estado_actualColKey);
    }

    @Override
    public void realmSet$estado_actual(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estado_actualColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.estado_actualColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estado_actualColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.estado_actualColKey, value);
    }

    @Override
    public String realmGet$fecha_texto() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fecha_textoColKey);
    }

    @Override
    public void realmSet$fecha_texto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_textoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fecha_textoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fecha_textoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fecha_textoColKey, value);
    }

    @Override
    public String realmGet$fecha_salida() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fecha_salidaColKey);
    }

    @Override
    public void realmSet$fecha_salida(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_salidaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fecha_salidaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fecha_salidaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fecha_salidaColKey, value);
    }

    @Override
    public String realmGet$fecha_regreso() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fecha_regresoColKey);
    }

    @Override
    public void realmSet$fecha_regreso(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fecha_regresoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fecha_regresoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fecha_regresoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fecha_regresoColKey, value);
    }

    @Override
    public String realmGet$odometro_salida() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.odometro_salidaColKey);
    }

    @Override
    public void realmSet$odometro_salida(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.odometro_salidaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.odometro_salidaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.odometro_salidaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.odometro_salidaColKey, value);
    }

    @Override
    public String realmGet$odometro_regreso() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.odometro_regresoColKey);
    }

    @Override
    public void realmSet$odometro_regreso(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.odometro_regresoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.odometro_regresoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.odometro_regresoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.odometro_regresoColKey, value);
    }

    @Override
    public String realmGet$tipo_reparto() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tipo_repartoColKey);
    }

    @Override
    public void realmSet$tipo_reparto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipo_repartoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tipo_repartoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipo_repartoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tipo_repartoColKey, value);
    }

    @Override
    public String realmGet$tipo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tipoColKey);
    }

    @Override
    public void realmSet$tipo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tipoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tipoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.user_idColKey);
    }

    @Override
    public void realmSet$user_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.user_idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.user_idColKey, value);
    }

    /**
     * Describes the table this class expects. Each property is given a name, a field type and
     * three flags in the order the comment lists them: primary key, indexed, required. The
     * integers are marked required and the strings are not.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Flags per property: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS,
                "Relaciones_Embarque", false, 15, 0);
        // The flags here are false, false, true: no primary key and no index, but required. This
        // makes the JSON importers reject null for embarque and the other integer columns.
        builder.addPersistedProperty(NO_ALIAS, "embarque", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "chofer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pedidos", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "proveedor", RealmFieldType.INTEGER, false, false, true);
        // The flags here are false, false, false. The string column is nullable, which matches the
        // setNull branches in the string setters.
        builder.addPersistedProperty(NO_ALIAS, "nombre_sucursal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nombre_activo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "estado_actual", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fecha_texto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fecha_salida", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fecha_regreso", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "odometro_salida", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "odometro_regreso", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tipo_reparto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tipo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "user_id", RealmFieldType.INTEGER, false, false, true);
        // Builds the description once. The fifteen properties passed match the capacity given to
        // the builder and the fifteen keys in the column info.
        return builder.build();
    }

    /**
     * Returns the shared description built at class initialisation rather than rebuilding it on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves all column keys against the given schema. The result is only valid for tables
     * described by that schema.
     */
    public static Relaciones_EmbarqueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Relaciones_EmbarqueColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name that the column info and schema builder use for the table.
     */
    public static String getSimpleClassName() {
        return "Relaciones_Embarque";
    }

    /**
     * Exposes the internal table name as a constant, for code that needs the name without going
     * through a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Relaciones_Embarque";
    }

    /**
     * Creates a new managed object first and then applies only the keys present in the JSON.
     * Absent keys leave the new object's values untouched, and JSON null is rejected for integers
     * but stored as null for strings.
     */
    @SuppressWarnings("cast")
    public static Relaciones_Embarque createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded, so every key below is applied when present.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created inside the Realm before any key is read, and the second argument
        // allows default values to be written during its construction.
        Relaciones_Embarque obj = realm.createObjectInternal(Relaciones_Embarque.class, true, excludeFields);
        final com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface objProxy = (com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) obj;
        // Checking has() first means a missing key is skipped, while a key that is present with
        // null is handled by the branch below.
        if (json.has("embarque")) {
            if (json.isNull("embarque")) {
                // Keys are handled in a fixed order, so for {"embarque":5,"chofer":null} embarque
                // is already 5 on the new object when this exception is thrown for chofer.
                throw new IllegalArgumentException("Trying to set non-nullable field 'embarque' to null.");
            } else {
                // The value comes from org.json's getInt, which throws JSONException when it
                // cannot be read as a number.
                objProxy.realmSet$embarque((int) json.getInt("embarque"));
            }
        }
        if (json.has("chofer")) {
            if (json.isNull("chofer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'chofer' to null.");
            } else {
                objProxy.realmSet$chofer((int) json.getInt("chofer"));
            }
        }
        if (json.has("pedidos")) {
            if (json.isNull("pedidos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pedidos' to null.");
            } else {
                objProxy.realmSet$pedidos((int) json.getInt("pedidos"));
            }
        }
        if (json.has("proveedor")) {
            if (json.isNull("proveedor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'proveedor' to null.");
            } else {
                objProxy.realmSet$proveedor((int) json.getInt("proveedor"));
            }
        }
        if (json.has("nombre_sucursal")) {
            if (json.isNull("nombre_sucursal")) {
                // For a nullable string, an explicit JSON null clears the column instead of
                // throwing.
                objProxy.realmSet$nombre_sucursal(null);
            } else {
                // getString returns the value as text, so a numeric JSON value here would be
                // stored in its string form.
                objProxy.realmSet$nombre_sucursal((String) json.getString("nombre_sucursal"));
            }
        }
        if (json.has("nombre_activo")) {
            if (json.isNull("nombre_activo")) {
                objProxy.realmSet$nombre_activo(null);
            } else {
                objProxy.realmSet$nombre_activo((String) json.getString("nombre_activo"));
            }
        }
        if (json.has("estado_actual")) {
            if (json.isNull("estado_actual")) {
                objProxy.realmSet$estado_actual(null);
            } else {
                objProxy.realmSet$estado_actual((String) json.getString("estado_actual"));
            }
        }
        if (json.has("fecha_texto")) {
            if (json.isNull("fecha_texto")) {
                objProxy.realmSet$fecha_texto(null);
            } else {
                objProxy.realmSet$fecha_texto((String) json.getString("fecha_texto"));
            }
        }
        if (json.has("fecha_salida")) {
            if (json.isNull("fecha_salida")) {
                objProxy.realmSet$fecha_salida(null);
            } else {
                objProxy.realmSet$fecha_salida((String) json.getString("fecha_salida"));
            }
        }
        if (json.has("fecha_regreso")) {
            if (json.isNull("fecha_regreso")) {
                objProxy.realmSet$fecha_regreso(null);
            } else {
                objProxy.realmSet$fecha_regreso((String) json.getString("fecha_regreso"));
            }
        }
        if (json.has("odometro_salida")) {
            if (json.isNull("odometro_salida")) {
                objProxy.realmSet$odometro_salida(null);
            } else {
                objProxy.realmSet$odometro_salida((String) json.getString("odometro_salida"));
            }
        }
        if (json.has("odometro_regreso")) {
            if (json.isNull("odometro_regreso")) {
                objProxy.realmSet$odometro_regreso(null);
            } else {
                objProxy.realmSet$odometro_regreso((String) json.getString("odometro_regreso"));
            }
        }
        if (json.has("tipo_reparto")) {
            if (json.isNull("tipo_reparto")) {
                objProxy.realmSet$tipo_reparto(null);
            } else {
                objProxy.realmSet$tipo_reparto((String) json.getString("tipo_reparto"));
            }
        }
        if (json.has("tipo")) {
            if (json.isNull("tipo")) {
                objProxy.realmSet$tipo(null);
            } else {
                objProxy.realmSet$tipo((String) json.getString("tipo"));
            }
        }
        // user_id gets the same null check as the other required integers. It is the last key
        // handled, so every earlier key present has already been applied when this check throws.
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
            } else {
                objProxy.realmSet$user_id((int) json.getInt("user_id"));
            }
        }
        // Returns the managed object created at the start, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain object and inserts it with copyToRealm
     * only at the end. If an exception is thrown earlier, nothing from this call reaches the
     * Realm.
     */
    @SuppressWarnings("cast")
    public static Relaciones_Embarque createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance here, not created in the Realm, so its setters just hold values until
        // copyToRealm.
        Relaciones_Embarque obj = new Relaciones_Embarque();
        final com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface objProxy = (com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("embarque")) {
                // peek is used so the null token can be consumed before throwing, which leaves the
                // reader past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'embarque' to null.");
                } else {
                    // nextInt reads the number as an int, and Android's JsonReader throws when the
                    // value does not fit an int.
                    objProxy.realmSet$embarque((int) reader.nextInt());
                }
            } else if (name.equals("chofer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'chofer' to null.");
                } else {
                    objProxy.realmSet$chofer((int) reader.nextInt());
                }
            } else if (name.equals("pedidos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pedidos' to null.");
                } else {
                    objProxy.realmSet$pedidos((int) reader.nextInt());
                }
            } else if (name.equals("proveedor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'proveedor' to null.");
                } else {
                    objProxy.realmSet$proveedor((int) reader.nextInt());
                }
            } else if (name.equals("nombre_sucursal")) {
                // For string keys a null token is consumed and stored as null, so the key behaves
                // as if it were set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombre_sucursal(null);
                } else {
                    // nextString returns the token as text. A repeated key is simply read again,
                    // and the last occurrence wins.
                    objProxy.realmSet$nombre_sucursal((String) reader.nextString());
                }
            } else if (name.equals("nombre_activo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombre_activo(null);
                } else {
                    objProxy.realmSet$nombre_activo((String) reader.nextString());
                }
            } else if (name.equals("estado_actual")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$estado_actual(null);
                } else {
                    objProxy.realmSet$estado_actual((String) reader.nextString());
                }
            } else if (name.equals("fecha_texto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fecha_texto(null);
                } else {
                    objProxy.realmSet$fecha_texto((String) reader.nextString());
                }
            } else if (name.equals("fecha_salida")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fecha_salida(null);
                } else {
                    objProxy.realmSet$fecha_salida((String) reader.nextString());
                }
            } else if (name.equals("fecha_regreso")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fecha_regreso(null);
                } else {
                    objProxy.realmSet$fecha_regreso((String) reader.nextString());
                }
            } else if (name.equals("odometro_salida")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$odometro_salida(null);
                } else {
                    objProxy.realmSet$odometro_salida((String) reader.nextString());
                }
            } else if (name.equals("odometro_regreso")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$odometro_regreso(null);
                } else {
                    objProxy.realmSet$odometro_regreso((String) reader.nextString());
                }
            } else if (name.equals("tipo_reparto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tipo_reparto(null);
                } else {
                    objProxy.realmSet$tipo_reparto((String) reader.nextString());
                }
            } else if (name.equals("tipo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tipo(null);
                } else {
                    objProxy.realmSet$tipo((String) reader.nextString());
                }
            } else if (name.equals("user_id")) {
                // user_id, like the other integers, cannot be null. The null token is skipped
                // first so the reader stays consistent when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
                } else {
                    objProxy.realmSet$user_id((int) reader.nextInt());
                }
            } else {
                // Keys that do not match a property are skipped whole, including any nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Closes the object. The reader must be at its end here, which the loop guarantees by
        // consuming every name and value.
        reader.endObject();
        // copyToRealm inserts the object and returns a managed instance, so the caller gets a
        // proxy rather than the plain object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row. It fills the thread's object context before
     * construction and clears it afterwards, so injection during construction picks up this Realm,
     * row and column info.
     */
    static com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue means initial assignments made during construction
        // are ignored, and the row's stored values stay as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Relaciones_Embarque.class), false, Collections.<String>emptyList());
        com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy obj = new com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed, not frozen, and in this same Realm
     * file. Otherwise it reuses a copy from the cache or makes a new managed copy.
     */
    public static Relaciones_Embarque copyOrUpdate(Realm realm, Relaciones_EmbarqueColumnInfo columnInfo, Relaciones_Embarque object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Copying a managed object across threads is rejected before anything else, even when
            // both Realms point at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already in this Realm, so no copy is
            // made. A managed object from another file falls through and is copied by value.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object seen earlier in the
        // same operation returns the same copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Relaciones_Embarque) cachedRealmObject;
        }

        // Frozen objects and plain objects both reach this point and get a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all fifteen values of the source into a new row through OsObjectBuilder, wraps the
     * row in a proxy, and records the pair in the cache.
     */
    public static Relaciones_Embarque copy(Realm realm, Relaciones_EmbarqueColumnInfo columnInfo, Relaciones_Embarque newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, without
        // copyOrUpdate in front of it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Relaciones_Embarque) cachedRealmObject;
        }

        com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface unmanagedSource = (com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) newObject;

        Table table = realm.getTable(Relaciones_Embarque.class);
        // The builder collects values and writes them in one createNewObject call, using the flags
        // the caller passed.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.embarqueColKey, unmanagedSource.realmGet$embarque());
        // Values are read through the source's realmGet$ methods, so a managed source from another
        // Realm is read through its own proxy.
        builder.addInteger(columnInfo.choferColKey, unmanagedSource.realmGet$chofer());
        builder.addInteger(columnInfo.pedidosColKey, unmanagedSource.realmGet$pedidos());
        builder.addInteger(columnInfo.proveedorColKey, unmanagedSource.realmGet$proveedor());
        builder.addString(columnInfo.nombre_sucursalColKey, unmanagedSource.realmGet$nombre_sucursal());
        builder.addString(columnInfo.nombre_activoColKey, unmanagedSource.realmGet$nombre_activo());
        builder.addString(columnInfo.estado_actualColKey, unmanagedSource.realmGet$estado_actual());
        builder.addString(columnInfo.fecha_textoColKey, unmanagedSource.realmGet$fecha_texto());
        builder.addString(columnInfo.fecha_salidaColKey, unmanagedSource.realmGet$fecha_salida());
        builder.addString(columnInfo.fecha_regresoColKey, unmanagedSource.realmGet$fecha_regreso());
        builder.addString(columnInfo.odometro_salidaColKey, unmanagedSource.realmGet$odometro_salida());
        builder.addString(columnInfo.odometro_regresoColKey, unmanagedSource.realmGet$odometro_regreso());
        builder.addString(columnInfo.tipo_repartoColKey, unmanagedSource.realmGet$tipo_reparto());
        builder.addString(columnInfo.tipoColKey, unmanagedSource.realmGet$tipo());
        // user_id is added last. Every column the schema defines is set here, so no column of the
        // new row relies on a table default.
        builder.addInteger(columnInfo.user_idColKey, unmanagedSource.realmGet$user_id());

        // The row only exists from this point, after all values have been added to the builder.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy without accepting defaults, so the values just written are
        // kept.
        com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recording the copy lets later references to the same source, within the same operation,
        // resolve to this row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Appends one object through direct native writes with no proxy created, and returns the new
     * row's key. A managed, unfrozen object from this same file is not copied, and its own key is
     * returned instead.
     */
    public static long insert(Realm realm, Relaciones_Embarque object, Map<RealmModel,Long> cache) {
        // The check requires all four conditions. A frozen object, or one from another Realm file,
        // is copied into a new row like a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Relaciones_Embarque.class);
        // The raw table pointer is fetched once and reused for every native write below.
        long tableNativePtr = table.getNativePtr();
        Relaciones_EmbarqueColumnInfo columnInfo = (Relaciones_EmbarqueColumnInfo) realm.getSchema().getColumnInfo(Relaciones_Embarque.class);
        // createRow appends an empty row and returns its key, and the native set calls below fill
        // it one column at a time.
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are written, so the caller's map already has this
        // object even if a later write throws.
        cache.put(object, objKey);
        // The last argument is false, so these are ordinary writes rather than default-value
        // writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.embarqueColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$embarque(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.choferColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$chofer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pedidosColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$pedidos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.proveedorColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$proveedor(), false);
        String realmGet$nombre_sucursal = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$nombre_sucursal();
        // A null string is skipped entirely here, unlike insertOrUpdate, which writes null
        // explicitly.
        if (realmGet$nombre_sucursal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombre_sucursalColKey, objKey, realmGet$nombre_sucursal, false);
        }
        String realmGet$nombre_activo = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$nombre_activo();
        if (realmGet$nombre_activo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombre_activoColKey, objKey, realmGet$nombre_activo, false);
        }
        String realmGet$estado_actual = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$estado_actual();
        if (realmGet$estado_actual != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estado_actualColKey, objKey, realmGet$estado_actual, false);
        }
        String realmGet$fecha_texto = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_texto();
        if (realmGet$fecha_texto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_textoColKey, objKey, realmGet$fecha_texto, false);
        }
        String realmGet$fecha_salida = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_salida();
        if (realmGet$fecha_salida != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_salidaColKey, objKey, realmGet$fecha_salida, false);
        }
        String realmGet$fecha_regreso = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_regreso();
        if (realmGet$fecha_regreso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_regresoColKey, objKey, realmGet$fecha_regreso, false);
        }
        String realmGet$odometro_salida = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$odometro_salida();
        if (realmGet$odometro_salida != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odometro_salidaColKey, objKey, realmGet$odometro_salida, false);
        }
        String realmGet$odometro_regreso = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$odometro_regreso();
        if (realmGet$odometro_regreso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odometro_regresoColKey, objKey, realmGet$odometro_regreso, false);
        }
        String realmGet$tipo_reparto = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$tipo_reparto();
        if (realmGet$tipo_reparto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipo_repartoColKey, objKey, realmGet$tipo_reparto, false);
        }
        String realmGet$tipo = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$tipo();
        if (realmGet$tipo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoColKey, objKey, realmGet$tipo, false);
        }
        // user_id is written last, and the new key goes back to the caller.
        Table.nativeSetLong(tableNativePtr, columnInfo.user_idColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$user_id(), false);
        // This is the createRow key, which callers can store in their cache maps.
        return objKey;
    }

    /**
     * Bulk version of insert. It fetches the table pointer and column info once for the whole
     * iterator and writes each object with the same column sequence as the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Relaciones_Embarque.class);
        long tableNativePtr = table.getNativePtr();
        Relaciones_EmbarqueColumnInfo columnInfo = (Relaciones_EmbarqueColumnInfo) realm.getSchema().getColumnInfo(Relaciones_Embarque.class);
        // Reused across iterations. Each element must be a Relaciones_Embarque, or the cast below
        // throws.
        Relaciones_Embarque object = null;
        while (objects.hasNext()) {
            object = (Relaciones_Embarque) objects.next();
            // An object already in the cache, from earlier in this batch or from a previous call,
            // is skipped, so a repeated element is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed, unfrozen object from this same file is recorded under its existing key
            // and not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every other object gets a new row, and its key is cached before any column is
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.embarqueColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$embarque(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.choferColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$chofer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pedidosColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$pedidos(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.proveedorColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$proveedor(), false);
            String realmGet$nombre_sucursal = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$nombre_sucursal();
            if (realmGet$nombre_sucursal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombre_sucursalColKey, objKey, realmGet$nombre_sucursal, false);
            }
            String realmGet$nombre_activo = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$nombre_activo();
            if (realmGet$nombre_activo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombre_activoColKey, objKey, realmGet$nombre_activo, false);
            }
            String realmGet$estado_actual = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$estado_actual();
            if (realmGet$estado_actual != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estado_actualColKey, objKey, realmGet$estado_actual, false);
            }
            String realmGet$fecha_texto = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_texto();
            if (realmGet$fecha_texto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_textoColKey, objKey, realmGet$fecha_texto, false);
            }
            String realmGet$fecha_salida = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_salida();
            if (realmGet$fecha_salida != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_salidaColKey, objKey, realmGet$fecha_salida, false);
            }
            String realmGet$fecha_regreso = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_regreso();
            if (realmGet$fecha_regreso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_regresoColKey, objKey, realmGet$fecha_regreso, false);
            }
            String realmGet$odometro_salida = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$odometro_salida();
            if (realmGet$odometro_salida != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.odometro_salidaColKey, objKey, realmGet$odometro_salida, false);
            }
            String realmGet$odometro_regreso = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$odometro_regreso();
            if (realmGet$odometro_regreso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.odometro_regresoColKey, objKey, realmGet$odometro_regreso, false);
            }
            String realmGet$tipo_reparto = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$tipo_reparto();
            if (realmGet$tipo_reparto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tipo_repartoColKey, objKey, realmGet$tipo_reparto, false);
            }
            String realmGet$tipo = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$tipo();
            if (realmGet$tipo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tipoColKey, objKey, realmGet$tipo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.user_idColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$user_id(), false);
        }
    }

    /**
     * There is no primary key to match an existing row, so this always appends a new row, just as
     * insert does. The difference is that a null string is written explicitly as null instead of
     * being skipped.
     */
    public static long insertOrUpdate(Realm realm, Relaciones_Embarque object, Map<RealmModel,Long> cache) {
        // The same short-circuit as insert: a managed object in this file keeps its row, and its
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Relaciones_Embarque.class);
        long tableNativePtr = table.getNativePtr();
        Relaciones_EmbarqueColumnInfo columnInfo = (Relaciones_EmbarqueColumnInfo) realm.getSchema().getColumnInfo(Relaciones_Embarque.class);
        // A new row is appended every time, so calling this twice with the same plain object
        // creates two rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.embarqueColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$embarque(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.choferColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$chofer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pedidosColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$pedidos(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.proveedorColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$proveedor(), false);
        String realmGet$nombre_sucursal = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$nombre_sucursal();
        // Both branches write the column, so after this step the row always holds either the
        // string or an explicit null.
        if (realmGet$nombre_sucursal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombre_sucursalColKey, objKey, realmGet$nombre_sucursal, false);
        } else {
            // The explicit null write is the only place where this method differs from insert for
            // nullable columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.nombre_sucursalColKey, objKey, false);
        }
        String realmGet$nombre_activo = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$nombre_activo();
        if (realmGet$nombre_activo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombre_activoColKey, objKey, realmGet$nombre_activo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombre_activoColKey, objKey, false);
        }
        String realmGet$estado_actual = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$estado_actual();
        if (realmGet$estado_actual != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estado_actualColKey, objKey, realmGet$estado_actual, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estado_actualColKey, objKey, false);
        }
        String realmGet$fecha_texto = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_texto();
        if (realmGet$fecha_texto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_textoColKey, objKey, realmGet$fecha_texto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_textoColKey, objKey, false);
        }
        String realmGet$fecha_salida = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_salida();
        if (realmGet$fecha_salida != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_salidaColKey, objKey, realmGet$fecha_salida, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_salidaColKey, objKey, false);
        }
        String realmGet$fecha_regreso = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_regreso();
        if (realmGet$fecha_regreso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fecha_regresoColKey, objKey, realmGet$fecha_regreso, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fecha_regresoColKey, objKey, false);
        }
        String realmGet$odometro_salida = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$odometro_salida();
        if (realmGet$odometro_salida != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odometro_salidaColKey, objKey, realmGet$odometro_salida, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.odometro_salidaColKey, objKey, false);
        }
        String realmGet$odometro_regreso = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$odometro_regreso();
        if (realmGet$odometro_regreso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odometro_regresoColKey, objKey, realmGet$odometro_regreso, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.odometro_regresoColKey, objKey, false);
        }
        String realmGet$tipo_reparto = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$tipo_reparto();
        if (realmGet$tipo_reparto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipo_repartoColKey, objKey, realmGet$tipo_reparto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipo_repartoColKey, objKey, false);
        }
        String realmGet$tipo = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$tipo();
        if (realmGet$tipo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoColKey, objKey, realmGet$tipo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.user_idColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$user_id(), false);
        return objKey;
    }

    /**
     * Bulk insertOrUpdate over an iterator. It fetches the table and column info once, then
     * applies the per-object steps of the single form, including explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Relaciones_Embarque.class);
        long tableNativePtr = table.getNativePtr();
        Relaciones_EmbarqueColumnInfo columnInfo = (Relaciones_EmbarqueColumnInfo) realm.getSchema().getColumnInfo(Relaciones_Embarque.class);
        Relaciones_Embarque object = null;
        while (objects.hasNext()) {
            object = (Relaciones_Embarque) objects.next();
            // The cache check comes first, so a duplicate element in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed in this file are only recorded under their existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row, because there is no primary key to find a row
            // to update.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.embarqueColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$embarque(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.choferColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$chofer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pedidosColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$pedidos(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.proveedorColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$proveedor(), false);
            String realmGet$nombre_sucursal = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$nombre_sucursal();
            if (realmGet$nombre_sucursal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombre_sucursalColKey, objKey, realmGet$nombre_sucursal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nombre_sucursalColKey, objKey, false);
            }
            String realmGet$nombre_activo = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$nombre_activo();
            if (realmGet$nombre_activo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombre_activoColKey, objKey, realmGet$nombre_activo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nombre_activoColKey, objKey, false);
            }
            String realmGet$estado_actual = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$estado_actual();
            if (realmGet$estado_actual != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estado_actualColKey, objKey, realmGet$estado_actual, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estado_actualColKey, objKey, false);
            }
            String realmGet$fecha_texto = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_texto();
            if (realmGet$fecha_texto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_textoColKey, objKey, realmGet$fecha_texto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fecha_textoColKey, objKey, false);
            }
            String realmGet$fecha_salida = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_salida();
            if (realmGet$fecha_salida != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_salidaColKey, objKey, realmGet$fecha_salida, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fecha_salidaColKey, objKey, false);
            }
            String realmGet$fecha_regreso = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$fecha_regreso();
            if (realmGet$fecha_regreso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fecha_regresoColKey, objKey, realmGet$fecha_regreso, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fecha_regresoColKey, objKey, false);
            }
            String realmGet$odometro_salida = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$odometro_salida();
            if (realmGet$odometro_salida != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.odometro_salidaColKey, objKey, realmGet$odometro_salida, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.odometro_salidaColKey, objKey, false);
            }
            String realmGet$odometro_regreso = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$odometro_regreso();
            if (realmGet$odometro_regreso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.odometro_regresoColKey, objKey, realmGet$odometro_regreso, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.odometro_regresoColKey, objKey, false);
            }
            String realmGet$tipo_reparto = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$tipo_reparto();
            if (realmGet$tipo_reparto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tipo_repartoColKey, objKey, realmGet$tipo_reparto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tipo_repartoColKey, objKey, false);
            }
            String realmGet$tipo = ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$tipo();
            if (realmGet$tipo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tipoColKey, objKey, realmGet$tipo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tipoColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.user_idColKey, objKey, ((com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) object).realmGet$user_id(), false);
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object by calling every getter. It uses a cache
     * keyed by source object with a minimum depth, so a source reached at several depths is filled
     * from its shallowest visit.
     */
    public static Relaciones_Embarque createDetachedCopy(Relaciones_Embarque realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once the caller's depth limit is passed, and also for a null source. For
        // example, with maxDepth 0 a call at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Relaciones_Embarque unmanagedObject;
        // The first visit creates the plain object and records it at the current depth before
        // filling it.
        if (cachedObject == null) {
            unmanagedObject = new Relaciones_Embarque();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at the same or a shallower depth is returned as is. For
            // example, a copy made at depth 1 is reused when the source is reached again at depth
            // 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (Relaciones_Embarque) cachedObject.object;
            }
            // Reaching the source at a shallower depth than before reuses the same plain object,
            // lowers its recorded depth and fills its fields again.
            unmanagedObject = (Relaciones_Embarque) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface unmanagedCopy = (com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) unmanagedObject;
        com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface realmSource = (com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxyInterface) realmObject;
        Realm typedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the source must still be valid on
        // this thread, or checkIfValid throws.
        unmanagedCopy.realmSet$embarque(realmSource.realmGet$embarque());
        unmanagedCopy.realmSet$chofer(realmSource.realmGet$chofer());
        unmanagedCopy.realmSet$pedidos(realmSource.realmGet$pedidos());
        unmanagedCopy.realmSet$proveedor(realmSource.realmGet$proveedor());
        unmanagedCopy.realmSet$nombre_sucursal(realmSource.realmGet$nombre_sucursal());
        unmanagedCopy.realmSet$nombre_activo(realmSource.realmGet$nombre_activo());
        unmanagedCopy.realmSet$estado_actual(realmSource.realmGet$estado_actual());
        unmanagedCopy.realmSet$fecha_texto(realmSource.realmGet$fecha_texto());
        unmanagedCopy.realmSet$fecha_salida(realmSource.realmGet$fecha_salida());
        unmanagedCopy.realmSet$fecha_regreso(realmSource.realmGet$fecha_regreso());
        unmanagedCopy.realmSet$odometro_salida(realmSource.realmGet$odometro_salida());
        unmanagedCopy.realmSet$odometro_regreso(realmSource.realmGet$odometro_regreso());
        unmanagedCopy.realmSet$tipo_reparto(realmSource.realmGet$tipo_reparto());
        unmanagedCopy.realmSet$tipo(realmSource.realmGet$tipo());
        // user_id is copied last. The model has no object links, so the copy is complete after
        // these fifteen assignments.
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());

        return unmanagedObject;
    }

    /**
     * Produces a one-line dump of every column, for example Relaciones_Embarque =
     * proxy[{embarque:3},{chofer:7},...,{user_id:12}], with a null string printed as the text
     * null.
     */
    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose Realm was closed,
        // returns a fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The columns are listed in schema order, each wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Relaciones_Embarque = proxy[");
        stringBuilder.append("{embarque:");
        stringBuilder.append(realmGet$embarque());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chofer:");
        stringBuilder.append(realmGet$chofer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pedidos:");
        stringBuilder.append(realmGet$pedidos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proveedor:");
        stringBuilder.append(realmGet$proveedor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombre_sucursal:");
        // Each nullable string getter is called twice, once for the test and once for the value,
        // and both calls go through checkIfValid.
        stringBuilder.append(realmGet$nombre_sucursal() != null ? realmGet$nombre_sucursal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombre_activo:");
        stringBuilder.append(realmGet$nombre_activo() != null ? realmGet$nombre_activo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estado_actual:");
        stringBuilder.append(realmGet$estado_actual() != null ? realmGet$estado_actual() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_texto:");
        stringBuilder.append(realmGet$fecha_texto() != null ? realmGet$fecha_texto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_salida:");
        stringBuilder.append(realmGet$fecha_salida() != null ? realmGet$fecha_salida() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fecha_regreso:");
        stringBuilder.append(realmGet$fecha_regreso() != null ? realmGet$fecha_regreso() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odometro_salida:");
        stringBuilder.append(realmGet$odometro_salida() != null ? realmGet$odometro_salida() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odometro_regreso:");
        stringBuilder.append(realmGet$odometro_regreso() != null ? realmGet$odometro_regreso() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipo_reparto:");
        stringBuilder.append(realmGet$tipo_reparto() != null ? realmGet$tipo_reparto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipo:");
        stringBuilder.append(realmGet$tipo() != null ? realmGet$tipo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix. No trailing comma follows user_id because the
        // separator is only appended between entries.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to reach the Realm and row of a
     * managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm file path, table name and object key only, so proxies that
     * equals treats as equal also hash the same. The version is left out of the hash, so proxies
     * of one row at different versions hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing: result = 31*(31*(31*17 + pathHash) + tableHash) + keyHash, with a
        // null path or name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297 gives (4294967297 ^ 1)
        // = 4294967296, which narrows to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table, in the same
     * Realm file, at the same version and in the same frozen state. Their column values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain Relaciones_Embarque is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy aRelaciones_Embarque = (com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy)o;

        BaseRealm otherRealm = aRelaciones_Embarque.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Compares file paths, treating two null paths as a match.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file are not equal, even when they refer
        // to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRelaciones_Embarque.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check is the object key, which identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aRelaciones_Embarque.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
