/*
 * Routes Realm's storage operations for 37 model classes to each class's proxy type, acting as
 * this schema's RealmProxyMediator. Every operation follows the same steps. It finds the model
 * class, either from the argument or from an object by stepping up from a proxy subclass to its
 * model superclass. It compares that class by exact equality against the 37 classes, always in the
 * same order, and calls the matching proxy's static counterpart. When nothing matches, it throws
 * the inherited missing-proxy exception. The immutable MODEL_CLASSES set and the schema-info map
 * describe the schema, and newInstance depends on an object context that is filled before a proxy
 * is constructed and cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.zallalio.indelekapp.models.Articulo;
import com.zallalio.indelekapp.models.Articulos_Aduanas;
import com.zallalio.indelekapp.models.Articulos_Comprometidos;
import com.zallalio.indelekapp.models.Articulos_Embarques;
import com.zallalio.indelekapp.models.Articulos_Entradas;
import com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido;
import com.zallalio.indelekapp.models.Articulos_Solicitud_Gasto;
import com.zallalio.indelekapp.models.Articulos_Tomas;
import com.zallalio.indelekapp.models.Articulos_Traspasos;
import com.zallalio.indelekapp.models.Articulos_Ubicaciones;
import com.zallalio.indelekapp.models.Articulos_Ventas;
import com.zallalio.indelekapp.models.Autorizaciones;
import com.zallalio.indelekapp.models.Clasificaciones_Visitas;
import com.zallalio.indelekapp.models.Claves_Articulos;
import com.zallalio.indelekapp.models.Clientes_Listas;
import com.zallalio.indelekapp.models.Detalles_Pedidos;
import com.zallalio.indelekapp.models.Detalles_Relaciones;
import com.zallalio.indelekapp.models.Entradas;
import com.zallalio.indelekapp.models.Facturas_Cobranza;
import com.zallalio.indelekapp.models.Formatos_Etiquetas;
import com.zallalio.indelekapp.models.Fotos_Cobranza;
import com.zallalio.indelekapp.models.Fotos_Embarques;
import com.zallalio.indelekapp.models.Impresoras;
import com.zallalio.indelekapp.models.Listas;
import com.zallalio.indelekapp.models.Lotes_Articulos;
import com.zallalio.indelekapp.models.Lotes_Articulos_Pedidos;
import com.zallalio.indelekapp.models.MapRoutes;
import com.zallalio.indelekapp.models.Operaciones_Surtido;
import com.zallalio.indelekapp.models.Precios;
import com.zallalio.indelekapp.models.Relaciones_Cobranza;
import com.zallalio.indelekapp.models.Relaciones_Embarque;
import com.zallalio.indelekapp.models.ScoreCard;
import com.zallalio.indelekapp.models.Sucursales;
import com.zallalio.indelekapp.models.Top_Articulos;
import com.zallalio.indelekapp.models.Ubicaciones;
import com.zallalio.indelekapp.models.Ubicaciones_Articulos;
import com.zallalio.indelekapp.models.Visitas_Clientes;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is package-private, so only code in io.realm can reach it directly. The classes it
 * serves are the ones named in MODEL_CLASSES, and each of them must also have a branch in every
 * dispatch chain below; otherwise that class reaches the missing-proxy exception in the method
 * that lacks the branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 37 model classes this mediator recognizes. It is assigned once in the static block
     * below and returned by getModelClasses, so every caller shares this one instance. Because it
     * is wrapped unmodifiable, an add or remove attempted by a caller throws
     * UnsupportedOperationException and cannot change which classes the schema covers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashMap, which backs HashSet, rounds the requested capacity of 37 up to a 64-slot table.
        // At the default 0.75 load factor its resize threshold is 48, so the 37 adds below never
        // trigger a rehash. If a class were added twice, add would return false and the size would
        // not grow.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(37);
        // Insertion order has no effect on lookups, because a HashSet has no defined iteration
        // order. The same sequence is reused in every dispatch chain below, where position decides
        // only how many comparisons a class costs: Visitas_Clientes takes one, Articulo takes 37.
        modelClasses.add(Visitas_Clientes.class);
        modelClasses.add(Ubicaciones_Articulos.class);
        modelClasses.add(Ubicaciones.class);
        modelClasses.add(Top_Articulos.class);
        modelClasses.add(Sucursales.class);
        modelClasses.add(ScoreCard.class);
        modelClasses.add(Relaciones_Embarque.class);
        modelClasses.add(Relaciones_Cobranza.class);
        modelClasses.add(Precios.class);
        modelClasses.add(Operaciones_Surtido.class);
        modelClasses.add(MapRoutes.class);
        modelClasses.add(Lotes_Articulos_Pedidos.class);
        modelClasses.add(Lotes_Articulos.class);
        modelClasses.add(Listas.class);
        modelClasses.add(Impresoras.class);
        modelClasses.add(Fotos_Embarques.class);
        modelClasses.add(Fotos_Cobranza.class);
        modelClasses.add(Formatos_Etiquetas.class);
        modelClasses.add(Facturas_Cobranza.class);
        modelClasses.add(Entradas.class);
        modelClasses.add(Detalles_Relaciones.class);
        modelClasses.add(Detalles_Pedidos.class);
        modelClasses.add(Clientes_Listas.class);
        modelClasses.add(Claves_Articulos.class);
        modelClasses.add(Clasificaciones_Visitas.class);
        modelClasses.add(Autorizaciones.class);
        modelClasses.add(Articulos_Ventas.class);
        modelClasses.add(Articulos_Ubicaciones.class);
        modelClasses.add(Articulos_Traspasos.class);
        modelClasses.add(Articulos_Tomas.class);
        modelClasses.add(Articulos_Solicitud_Gasto.class);
        modelClasses.add(Articulos_Operaciones_Surtido.class);
        modelClasses.add(Articulos_Entradas.class);
        modelClasses.add(Articulos_Embarques.class);
        modelClasses.add(Articulos_Comprometidos.class);
        modelClasses.add(Articulos_Aduanas.class);
        // The set stores Class objects, not names, so a contains check matches only these exact
        // classes. A proxy subclass of a model is not itself a member.
        modelClasses.add(Articulo.class);
        // The wrap happens after the last add, so the mutable set never leaves this block. Only
        // the unmodifiable view is published, and the membership fixed here is what
        // getModelClasses reports for the life of the process.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call that pairs each model class with the OsObjectSchemaInfo its
     * proxy declares. The mediator adds nothing of its own to those descriptions. The keys are the
     * same 37 classes as MODEL_CLASSES. A class present in one but absent from the other would
     * leave the set and this map describing different schemas.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the model set: a request for 37 becomes a 64-slot table with a threshold of
        // 48, so the 37 puts fit without a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(37);
        // Each value comes from a static call on the model's proxy class, whose name is built from
        // the model's package and simple name. The proxy alone decides the schema description.
        infoMap.put(Visitas_Clientes.class, io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ubicaciones_Articulos.class, io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ubicaciones.class, io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Top_Articulos.class, io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Sucursales.class, io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScoreCard.class, io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Relaciones_Embarque.class, io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Relaciones_Cobranza.class, io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Precios.class, io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Operaciones_Surtido.class, io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapRoutes.class, io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Lotes_Articulos_Pedidos.class, io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Lotes_Articulos.class, io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Listas.class, io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Impresoras.class, io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Fotos_Embarques.class, io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Fotos_Cobranza.class, io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Formatos_Etiquetas.class, io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Facturas_Cobranza.class, io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Entradas.class, io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Detalles_Relaciones.class, io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Detalles_Pedidos.class, io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Clientes_Listas.class, io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Claves_Articulos.class, io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Clasificaciones_Visitas.class, io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Autorizaciones.class, io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Ventas.class, io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Ubicaciones.class, io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Traspasos.class, io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Tomas.class, io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Solicitud_Gasto.class, io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Operaciones_Surtido.class, io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Entradas.class, io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Embarques.class, io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Comprometidos.class, io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Articulos_Aduanas.class, io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.getExpectedObjectSchemaInfo());
        // Articulo is the 37th and final entry, matching the order of the static set. put replaces
        // an existing value, so a class listed twice would keep only its later schema info rather
        // than gaining a second entry.
        infoMap.put(Articulo.class, io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain mutable HashMap. Because a fresh map is built per call, a caller
        // editing it changes only its own map, not any state held by the mediator.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for one model class by passing the OsSchemaInfo to that class's
     * proxy, which resolves the column details from it. copyOrUpdate later casts the ColumnInfo it
     * reads from the realm's schema to the same proxy's ColumnInfo subtype. That cast succeeds
     * only if the schema holds the kind of object this method hands back for the class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before any comparison. The branches below call
        // clazz.equals, so they need clazz to be non-null when they run.
        checkClass(clazz);

        // Class equality is identity, so only the exact model class matches. A proxy subclass, or
        // any other subclass of a model, fails every branch and reaches the throw at the end.
        // Visitas_Clientes, first in the chain, costs one comparison.
        if (clazz.equals(Visitas_Clientes.class)) {
            // The OsSchemaInfo is passed through untouched; locating this class's columns in it is
            // left entirely to the proxy.
            return io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Ubicaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Top_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Sucursales.class)) {
            return io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScoreCard.class)) {
            return io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            return io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.createColumnInfo(schemaInfo);
        }
        // Example: createColumnInfo(Precios.class, info) fails the first eight comparisons,
        // Visitas_Clientes through Relaciones_Cobranza. It matches on the ninth and returns the
        // Precios proxy's ColumnInfo built from info.
        if (clazz.equals(Precios.class)) {
            return io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            return io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MapRoutes.class)) {
            return io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Listas.class)) {
            return io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Impresoras.class)) {
            return io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            return io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Entradas.class)) {
            return io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Clientes_Listas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Claves_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Autorizaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.createColumnInfo(schemaInfo);
        }
        // Articulo is the last of the 37. Each entry follows the same pattern: a class equality
        // test guarding a static call on the matching proxy. A model class without its branch here
        // could never get column info.
        if (clazz.equals(Articulo.class)) {
            return io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 37 classes. The inherited
        // getMissingProxyClassException builds the exception and this line throws it, so the
        // method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to its internal name, which here is always the class's simple name
     * written as a string literal; for example, Detalles_Pedidos.class yields "Detalles_Pedidos".
     * It is the inverse of getClazzImpl, where each literal below is the key that returns the same
     * class. The two methods must change together, or a round trip from class to name and back
     * breaks.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same entry check as createColumnInfo. After it, every branch dereferences clazz through
        // equals.
        checkClass(clazz);

        // Exact class match: the proxy class of Visitas_Clientes is not equal to
        // Visitas_Clientes.class, so it would reach the throw at the end instead of returning this
        // name.
        if (clazz.equals(Visitas_Clientes.class)) {
            // This literal is the same string getClazzImpl tests first, so Visitas_Clientes maps
            // both ways at the cheapest position in each chain.
            return "Visitas_Clientes";
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            return "Ubicaciones_Articulos";
        }
        if (clazz.equals(Ubicaciones.class)) {
            return "Ubicaciones";
        }
        if (clazz.equals(Top_Articulos.class)) {
            return "Top_Articulos";
        }
        if (clazz.equals(Sucursales.class)) {
            return "Sucursales";
        }
        if (clazz.equals(ScoreCard.class)) {
            return "ScoreCard";
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            return "Relaciones_Embarque";
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            return "Relaciones_Cobranza";
        }
        if (clazz.equals(Precios.class)) {
            return "Precios";
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            return "Operaciones_Surtido";
        }
        if (clazz.equals(MapRoutes.class)) {
            return "MapRoutes";
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            return "Lotes_Articulos_Pedidos";
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            return "Lotes_Articulos";
        }
        if (clazz.equals(Listas.class)) {
            return "Listas";
        }
        if (clazz.equals(Impresoras.class)) {
            return "Impresoras";
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            return "Fotos_Embarques";
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            return "Fotos_Cobranza";
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            return "Formatos_Etiquetas";
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            return "Facturas_Cobranza";
        }
        if (clazz.equals(Entradas.class)) {
            return "Entradas";
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            return "Detalles_Relaciones";
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            return "Detalles_Pedidos";
        }
        if (clazz.equals(Clientes_Listas.class)) {
            return "Clientes_Listas";
        }
        if (clazz.equals(Claves_Articulos.class)) {
            return "Claves_Articulos";
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            return "Clasificaciones_Visitas";
        }
        if (clazz.equals(Autorizaciones.class)) {
            return "Autorizaciones";
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            return "Articulos_Ventas";
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            return "Articulos_Ubicaciones";
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            return "Articulos_Traspasos";
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            return "Articulos_Tomas";
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            return "Articulos_Solicitud_Gasto";
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            return "Articulos_Operaciones_Surtido";
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            return "Articulos_Entradas";
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            return "Articulos_Embarques";
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            return "Articulos_Comprometidos";
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            return "Articulos_Aduanas";
        }
        // Articulo and the Articulos_ classes cannot be confused, because the match is on the
        // Class object and not on a name prefix. No ordering among these branches is needed for a
        // correct answer.
        if (clazz.equals(Articulo.class)) {
            return "Articulo";
        }
        // Throws for any class outside the 37. There is no fallback to clazz.getSimpleName(), so
        // an unlisted class never receives a name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reverse of getSimpleClassNameImpl: turns an internal name back into its model class using
     * case-sensitive String.equals. So "articulo", or "Articulo" with a trailing space, matches
     * nothing and reaches the throw. Round-trip example:
     * getClazzImpl(getSimpleClassNameImpl(Listas.class)) yields Listas.class after fourteen
     * comparisons in each method.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName is the inherited check on the name. Each branch then calls
        // className.equals, which needs className to be non-null when it runs.
        checkClassName(className);

        // First name tested: "Visitas_Clientes" returns its class after one comparison, the same
        // position the class holds in getSimpleClassNameImpl.
        if (className.equals("Visitas_Clientes")) {
            return Visitas_Clientes.class;
        }
        // "Ubicaciones_Articulos" is tested before "Ubicaciones". Whole-string equality means
        // neither can be taken for the other whatever the order. The same holds for
        // "Lotes_Articulos" against "Lotes_Articulos_Pedidos", and for "Articulo" against the
        // Articulos_ names.
        if (className.equals("Ubicaciones_Articulos")) {
            return Ubicaciones_Articulos.class;
        }
        if (className.equals("Ubicaciones")) {
            return Ubicaciones.class;
        }
        if (className.equals("Top_Articulos")) {
            return Top_Articulos.class;
        }
        if (className.equals("Sucursales")) {
            return Sucursales.class;
        }
        if (className.equals("ScoreCard")) {
            return ScoreCard.class;
        }
        if (className.equals("Relaciones_Embarque")) {
            return Relaciones_Embarque.class;
        }
        if (className.equals("Relaciones_Cobranza")) {
            return Relaciones_Cobranza.class;
        }
        if (className.equals("Precios")) {
            return Precios.class;
        }
        if (className.equals("Operaciones_Surtido")) {
            return Operaciones_Surtido.class;
        }
        if (className.equals("MapRoutes")) {
            return MapRoutes.class;
        }
        if (className.equals("Lotes_Articulos_Pedidos")) {
            return Lotes_Articulos_Pedidos.class;
        }
        if (className.equals("Lotes_Articulos")) {
            return Lotes_Articulos.class;
        }
        // Example: getClazzImpl("Listas") fails thirteen string comparisons and returns
        // Listas.class on the fourteenth.
        if (className.equals("Listas")) {
            return Listas.class;
        }
        if (className.equals("Impresoras")) {
            return Impresoras.class;
        }
        if (className.equals("Fotos_Embarques")) {
            return Fotos_Embarques.class;
        }
        if (className.equals("Fotos_Cobranza")) {
            return Fotos_Cobranza.class;
        }
        if (className.equals("Formatos_Etiquetas")) {
            return Formatos_Etiquetas.class;
        }
        if (className.equals("Facturas_Cobranza")) {
            return Facturas_Cobranza.class;
        }
        if (className.equals("Entradas")) {
            return Entradas.class;
        }
        if (className.equals("Detalles_Relaciones")) {
            return Detalles_Relaciones.class;
        }
        if (className.equals("Detalles_Pedidos")) {
            return Detalles_Pedidos.class;
        }
        if (className.equals("Clientes_Listas")) {
            return Clientes_Listas.class;
        }
        if (className.equals("Claves_Articulos")) {
            return Claves_Articulos.class;
        }
        if (className.equals("Clasificaciones_Visitas")) {
            return Clasificaciones_Visitas.class;
        }
        if (className.equals("Autorizaciones")) {
            return Autorizaciones.class;
        }
        if (className.equals("Articulos_Ventas")) {
            return Articulos_Ventas.class;
        }
        if (className.equals("Articulos_Ubicaciones")) {
            return Articulos_Ubicaciones.class;
        }
        if (className.equals("Articulos_Traspasos")) {
            return Articulos_Traspasos.class;
        }
        if (className.equals("Articulos_Tomas")) {
            return Articulos_Tomas.class;
        }
        if (className.equals("Articulos_Solicitud_Gasto")) {
            return Articulos_Solicitud_Gasto.class;
        }
        if (className.equals("Articulos_Operaciones_Surtido")) {
            return Articulos_Operaciones_Surtido.class;
        }
        if (className.equals("Articulos_Entradas")) {
            return Articulos_Entradas.class;
        }
        if (className.equals("Articulos_Embarques")) {
            return Articulos_Embarques.class;
        }
        if (className.equals("Articulos_Comprometidos")) {
            return Articulos_Comprometidos.class;
        }
        if (className.equals("Articulos_Aduanas")) {
            return Articulos_Aduanas.class;
        }
        // Last of the 37 names. A name returned by getSimpleClassNameImpl needs a matching branch
        // here, or looking that class up by name fails with the exception below.
        if (className.equals("Articulo")) {
            return Articulo.class;
        }
        // The String overload of getMissingProxyClassException is used here, since only a name is
        // known. Any name outside the 37 literals ends here.
        throw getMissingProxyClassException(className);
    }

    /**
     * Answers the base class's primary-key question: only Visitas_Clientes and Listas give true.
     * Unlike the other lookups it uses isAssignableFrom, so a proxy subclass of either model also
     * gives true. It calls no checkClass, so a class outside the model set simply gets false.
     * Example: Listas.class fails the first test and passes the second, giving true;
     * Articulo.class fails both and gives false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || short-circuits, so for Visitas_Clientes and its subclasses the Listas test is
        // never evaluated.
        return Visitas_Clientes.class.isAssignableFrom(clazz) ||
                Listas.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for a model class over an existing row. The proxy constructors take
     * no arguments, so the realm, row, column info, default-value flag and excluded field names
     * are first placed in BaseRealm's object context, where construction can reach them. The
     * context is cleared afterwards on every exit, and the caller receives the proxy typed as the
     * model class E.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context object is fetched once and reused for both the set and the clear, so the
        // clear empties the same instance the set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here, inside the try. If that
            // cast throws ClassCastException, the finally block still runs the clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Sits inside the try, after the context is filled, so a rejected class still passes
            // through the finally block. No row or realm is left behind in the context for the
            // next object created.
            checkClass(clazz);

            // clazz.cast checks at run time that the new proxy is an instance of the requested
            // class, which holds because each proxy extends its model. It then returns the proxy
            // typed as E. Each call constructs a new proxy, so two calls for the same row yield
            // two distinct objects.
            if (clazz.equals(Visitas_Clientes.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy());
            }
            if (clazz.equals(Ubicaciones_Articulos.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy());
            }
            if (clazz.equals(Ubicaciones.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy());
            }
            if (clazz.equals(Top_Articulos.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy());
            }
            if (clazz.equals(Sucursales.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy());
            }
            if (clazz.equals(ScoreCard.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy());
            }
            if (clazz.equals(Relaciones_Embarque.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy());
            }
            if (clazz.equals(Relaciones_Cobranza.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy());
            }
            if (clazz.equals(Precios.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy());
            }
            if (clazz.equals(Operaciones_Surtido.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy());
            }
            if (clazz.equals(MapRoutes.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy());
            }
            if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy());
            }
            if (clazz.equals(Lotes_Articulos.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy());
            }
            // Listas, fourteenth in the chain, is one of the two classes hasPrimaryKeyImpl reports
            // as keyed. Instance creation here treats it exactly like the unkeyed ones.
            if (clazz.equals(Listas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_ListasRealmProxy());
            }
            if (clazz.equals(Impresoras.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy());
            }
            if (clazz.equals(Fotos_Embarques.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy());
            }
            if (clazz.equals(Fotos_Cobranza.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy());
            }
            if (clazz.equals(Formatos_Etiquetas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy());
            }
            if (clazz.equals(Facturas_Cobranza.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy());
            }
            if (clazz.equals(Entradas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy());
            }
            if (clazz.equals(Detalles_Relaciones.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy());
            }
            if (clazz.equals(Detalles_Pedidos.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy());
            }
            if (clazz.equals(Clientes_Listas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy());
            }
            if (clazz.equals(Claves_Articulos.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy());
            }
            if (clazz.equals(Clasificaciones_Visitas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy());
            }
            if (clazz.equals(Autorizaciones.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy());
            }
            if (clazz.equals(Articulos_Ventas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy());
            }
            if (clazz.equals(Articulos_Ubicaciones.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy());
            }
            if (clazz.equals(Articulos_Traspasos.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy());
            }
            if (clazz.equals(Articulos_Tomas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy());
            }
            if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy());
            }
            if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy());
            }
            if (clazz.equals(Articulos_Entradas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy());
            }
            if (clazz.equals(Articulos_Embarques.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy());
            }
            if (clazz.equals(Articulos_Comprometidos.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy());
            }
            if (clazz.equals(Articulos_Aduanas.class)) {
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy());
            }
            if (clazz.equals(Articulo.class)) {
                // Articulo is reached after 36 failed comparisons. The context is still populated
                // at this point and is emptied only when the method exits.
                return clazz.cast(new io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy());
            }
            // Thrown from inside the try, so the finally still runs and the context is cleared
            // before the exception reaches the caller.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit path, whether a proxy is returned or an exception is thrown.
            // Without it, values placed for this row would stay set for whatever object is
            // constructed next through the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block, not a copy, so repeated calls
     * return the same instance and allocate nothing.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored copy when update is true, by
     * delegating to the matching proxy's static copyOrUpdate together with that class's ColumnInfo
     * from the realm's schema. The cache map and import flags are passed through unchanged, so the
     * proxy works on the caller's own map. No checkClass runs here; an unrecognized class reaches
     * the exception at the end.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class is derived from the object itself. An object that is a RealmObjectProxy is
        // represented by its superclass, and any other object by its own class. So a managed
        // Visitas_Clientes proxy and a plain new Visitas_Clientes() both resolve to
        // Visitas_Clientes.class and take this branch. A non-proxy subclass of a model keeps its
        // own class and matches nothing.
        if (clazz.equals(Visitas_Clientes.class)) {
            // The downcast to this proxy's ColumnInfo subtype relies on the schema holding, for
            // Visitas_Clientes, the kind of ColumnInfo that createColumnInfo above returns for it.
            // A different subtype would fail here with ClassCastException before any data is
            // copied.
            io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.Visitas_ClientesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.Visitas_ClientesColumnInfo) realm.getSchema().getColumnInfo(Visitas_Clientes.class);
            // obj is cast to the model type the proxy's static method declares, and the result is
            // cast back to E. Both casts hold because clazz was matched exactly.
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.copyOrUpdate(realm, columnInfo, (Visitas_Clientes) obj, update, cache, flags));
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.Ubicaciones_ArticulosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.Ubicaciones_ArticulosColumnInfo) realm.getSchema().getColumnInfo(Ubicaciones_Articulos.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.copyOrUpdate(realm, columnInfo, (Ubicaciones_Articulos) obj, update, cache, flags));
        }
        if (clazz.equals(Ubicaciones.class)) {
            io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.UbicacionesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.UbicacionesColumnInfo) realm.getSchema().getColumnInfo(Ubicaciones.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.copyOrUpdate(realm, columnInfo, (Ubicaciones) obj, update, cache, flags));
        }
        if (clazz.equals(Top_Articulos.class)) {
            io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.Top_ArticulosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.Top_ArticulosColumnInfo) realm.getSchema().getColumnInfo(Top_Articulos.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.copyOrUpdate(realm, columnInfo, (Top_Articulos) obj, update, cache, flags));
        }
        if (clazz.equals(Sucursales.class)) {
            io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.SucursalesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.SucursalesColumnInfo) realm.getSchema().getColumnInfo(Sucursales.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.copyOrUpdate(realm, columnInfo, (Sucursales) obj, update, cache, flags));
        }
        if (clazz.equals(ScoreCard.class)) {
            io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.ScoreCardColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.ScoreCardColumnInfo) realm.getSchema().getColumnInfo(ScoreCard.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.copyOrUpdate(realm, columnInfo, (ScoreCard) obj, update, cache, flags));
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.Relaciones_EmbarqueColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.Relaciones_EmbarqueColumnInfo) realm.getSchema().getColumnInfo(Relaciones_Embarque.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.copyOrUpdate(realm, columnInfo, (Relaciones_Embarque) obj, update, cache, flags));
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.Relaciones_CobranzaColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.Relaciones_CobranzaColumnInfo) realm.getSchema().getColumnInfo(Relaciones_Cobranza.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.copyOrUpdate(realm, columnInfo, (Relaciones_Cobranza) obj, update, cache, flags));
        }
        if (clazz.equals(Precios.class)) {
            io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.PreciosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.PreciosColumnInfo) realm.getSchema().getColumnInfo(Precios.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.copyOrUpdate(realm, columnInfo, (Precios) obj, update, cache, flags));
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.Operaciones_SurtidoColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.Operaciones_SurtidoColumnInfo) realm.getSchema().getColumnInfo(Operaciones_Surtido.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.copyOrUpdate(realm, columnInfo, (Operaciones_Surtido) obj, update, cache, flags));
        }
        if (clazz.equals(MapRoutes.class)) {
            io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.MapRoutesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.MapRoutesColumnInfo) realm.getSchema().getColumnInfo(MapRoutes.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.copyOrUpdate(realm, columnInfo, (MapRoutes) obj, update, cache, flags));
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.Lotes_Articulos_PedidosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.Lotes_Articulos_PedidosColumnInfo) realm.getSchema().getColumnInfo(Lotes_Articulos_Pedidos.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.copyOrUpdate(realm, columnInfo, (Lotes_Articulos_Pedidos) obj, update, cache, flags));
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.Lotes_ArticulosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.Lotes_ArticulosColumnInfo) realm.getSchema().getColumnInfo(Lotes_Articulos.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.copyOrUpdate(realm, columnInfo, (Lotes_Articulos) obj, update, cache, flags));
        }
        // Listas is keyed according to hasPrimaryKeyImpl, yet the update flag is forwarded here
        // exactly as for every unkeyed class. The mediator makes no distinction of its own between
        // keyed and unkeyed tables.
        if (clazz.equals(Listas.class)) {
            io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.ListasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.ListasColumnInfo) realm.getSchema().getColumnInfo(Listas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.copyOrUpdate(realm, columnInfo, (Listas) obj, update, cache, flags));
        }
        if (clazz.equals(Impresoras.class)) {
            io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.ImpresorasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.ImpresorasColumnInfo) realm.getSchema().getColumnInfo(Impresoras.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.copyOrUpdate(realm, columnInfo, (Impresoras) obj, update, cache, flags));
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.Fotos_EmbarquesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.Fotos_EmbarquesColumnInfo) realm.getSchema().getColumnInfo(Fotos_Embarques.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.copyOrUpdate(realm, columnInfo, (Fotos_Embarques) obj, update, cache, flags));
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.Fotos_CobranzaColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.Fotos_CobranzaColumnInfo) realm.getSchema().getColumnInfo(Fotos_Cobranza.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.copyOrUpdate(realm, columnInfo, (Fotos_Cobranza) obj, update, cache, flags));
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.Formatos_EtiquetasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.Formatos_EtiquetasColumnInfo) realm.getSchema().getColumnInfo(Formatos_Etiquetas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.copyOrUpdate(realm, columnInfo, (Formatos_Etiquetas) obj, update, cache, flags));
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.Facturas_CobranzaColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.Facturas_CobranzaColumnInfo) realm.getSchema().getColumnInfo(Facturas_Cobranza.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.copyOrUpdate(realm, columnInfo, (Facturas_Cobranza) obj, update, cache, flags));
        }
        if (clazz.equals(Entradas.class)) {
            io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.EntradasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.EntradasColumnInfo) realm.getSchema().getColumnInfo(Entradas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.copyOrUpdate(realm, columnInfo, (Entradas) obj, update, cache, flags));
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.Detalles_RelacionesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.Detalles_RelacionesColumnInfo) realm.getSchema().getColumnInfo(Detalles_Relaciones.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.copyOrUpdate(realm, columnInfo, (Detalles_Relaciones) obj, update, cache, flags));
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.Detalles_PedidosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.Detalles_PedidosColumnInfo) realm.getSchema().getColumnInfo(Detalles_Pedidos.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.copyOrUpdate(realm, columnInfo, (Detalles_Pedidos) obj, update, cache, flags));
        }
        if (clazz.equals(Clientes_Listas.class)) {
            io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.Clientes_ListasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.Clientes_ListasColumnInfo) realm.getSchema().getColumnInfo(Clientes_Listas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.copyOrUpdate(realm, columnInfo, (Clientes_Listas) obj, update, cache, flags));
        }
        if (clazz.equals(Claves_Articulos.class)) {
            io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.Claves_ArticulosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.Claves_ArticulosColumnInfo) realm.getSchema().getColumnInfo(Claves_Articulos.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.copyOrUpdate(realm, columnInfo, (Claves_Articulos) obj, update, cache, flags));
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.Clasificaciones_VisitasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.Clasificaciones_VisitasColumnInfo) realm.getSchema().getColumnInfo(Clasificaciones_Visitas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.copyOrUpdate(realm, columnInfo, (Clasificaciones_Visitas) obj, update, cache, flags));
        }
        if (clazz.equals(Autorizaciones.class)) {
            io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.AutorizacionesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.AutorizacionesColumnInfo) realm.getSchema().getColumnInfo(Autorizaciones.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.copyOrUpdate(realm, columnInfo, (Autorizaciones) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.Articulos_VentasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.Articulos_VentasColumnInfo) realm.getSchema().getColumnInfo(Articulos_Ventas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Ventas) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.Articulos_UbicacionesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.Articulos_UbicacionesColumnInfo) realm.getSchema().getColumnInfo(Articulos_Ubicaciones.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Ubicaciones) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.Articulos_TraspasosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.Articulos_TraspasosColumnInfo) realm.getSchema().getColumnInfo(Articulos_Traspasos.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Traspasos) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.Articulos_TomasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.Articulos_TomasColumnInfo) realm.getSchema().getColumnInfo(Articulos_Tomas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Tomas) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.Articulos_Solicitud_GastoColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.Articulos_Solicitud_GastoColumnInfo) realm.getSchema().getColumnInfo(Articulos_Solicitud_Gasto.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Solicitud_Gasto) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.Articulos_Operaciones_SurtidoColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.Articulos_Operaciones_SurtidoColumnInfo) realm.getSchema().getColumnInfo(Articulos_Operaciones_Surtido.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Operaciones_Surtido) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.Articulos_EntradasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.Articulos_EntradasColumnInfo) realm.getSchema().getColumnInfo(Articulos_Entradas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Entradas) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.Articulos_EmbarquesColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.Articulos_EmbarquesColumnInfo) realm.getSchema().getColumnInfo(Articulos_Embarques.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Embarques) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.Articulos_ComprometidosColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.Articulos_ComprometidosColumnInfo) realm.getSchema().getColumnInfo(Articulos_Comprometidos.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Comprometidos) obj, update, cache, flags));
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.Articulos_AduanasColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.Articulos_AduanasColumnInfo) realm.getSchema().getColumnInfo(Articulos_Aduanas.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.copyOrUpdate(realm, columnInfo, (Articulos_Aduanas) obj, update, cache, flags));
        }
        // Last of the 37 branches. Each is built from the same three steps: match the class, fetch
        // its ColumnInfo from the schema, then delegate and cast the result.
        if (clazz.equals(Articulo.class)) {
            io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.ArticuloColumnInfo columnInfo = (io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.ArticuloColumnInfo) realm.getSchema().getColumnInfo(Articulo.class);
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.copyOrUpdate(realm, columnInfo, (Articulo) obj, update, cache, flags));
        }
        // Reached for a class outside the model set, including a non-proxy subclass of a model,
        // since the derived class is compared by exact equality.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object and returns the long produced by the proxy's insert, handing over the
     * caller's cache map. The class is resolved with the same proxy-to-superclass step as
     * copyOrUpdate. No ColumnInfo is fetched here, because each proxy's insert receives only the
     * realm, the object and the cache.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Visitas_Clientes is matched with a single comparison. The cast to Visitas_Clientes holds
        // because the resolved class equals it exactly, whether the object is the model itself or
        // its proxy.
        if (clazz.equals(Visitas_Clientes.class)) {
            return io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.insert(realm, (Visitas_Clientes) object, cache);
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.insert(realm, (Ubicaciones_Articulos) object, cache);
        }
        if (clazz.equals(Ubicaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.insert(realm, (Ubicaciones) object, cache);
        }
        if (clazz.equals(Top_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.insert(realm, (Top_Articulos) object, cache);
        }
        if (clazz.equals(Sucursales.class)) {
            return io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.insert(realm, (Sucursales) object, cache);
        }
        if (clazz.equals(ScoreCard.class)) {
            return io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.insert(realm, (ScoreCard) object, cache);
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            return io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.insert(realm, (Relaciones_Embarque) object, cache);
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.insert(realm, (Relaciones_Cobranza) object, cache);
        }
        if (clazz.equals(Precios.class)) {
            return io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.insert(realm, (Precios) object, cache);
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            return io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.insert(realm, (Operaciones_Surtido) object, cache);
        }
        if (clazz.equals(MapRoutes.class)) {
            return io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.insert(realm, (MapRoutes) object, cache);
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.insert(realm, (Lotes_Articulos_Pedidos) object, cache);
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.insert(realm, (Lotes_Articulos) object, cache);
        }
        if (clazz.equals(Listas.class)) {
            return io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.insert(realm, (Listas) object, cache);
        }
        if (clazz.equals(Impresoras.class)) {
            return io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.insert(realm, (Impresoras) object, cache);
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            return io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.insert(realm, (Fotos_Embarques) object, cache);
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.insert(realm, (Fotos_Cobranza) object, cache);
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.insert(realm, (Formatos_Etiquetas) object, cache);
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.insert(realm, (Facturas_Cobranza) object, cache);
        }
        // Example: inserting an unmanaged Entradas object resolves to Entradas.class, fails
        // nineteen comparisons, matches on the twentieth, and returns whatever the Entradas
        // proxy's insert returns for it.
        if (clazz.equals(Entradas.class)) {
            return io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.insert(realm, (Entradas) object, cache);
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.insert(realm, (Detalles_Relaciones) object, cache);
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.insert(realm, (Detalles_Pedidos) object, cache);
        }
        if (clazz.equals(Clientes_Listas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.insert(realm, (Clientes_Listas) object, cache);
        }
        if (clazz.equals(Claves_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.insert(realm, (Claves_Articulos) object, cache);
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.insert(realm, (Clasificaciones_Visitas) object, cache);
        }
        if (clazz.equals(Autorizaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.insert(realm, (Autorizaciones) object, cache);
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.insert(realm, (Articulos_Ventas) object, cache);
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.insert(realm, (Articulos_Ubicaciones) object, cache);
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.insert(realm, (Articulos_Traspasos) object, cache);
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.insert(realm, (Articulos_Tomas) object, cache);
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.insert(realm, (Articulos_Solicitud_Gasto) object, cache);
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.insert(realm, (Articulos_Operaciones_Surtido) object, cache);
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.insert(realm, (Articulos_Entradas) object, cache);
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.insert(realm, (Articulos_Embarques) object, cache);
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.insert(realm, (Articulos_Comprometidos) object, cache);
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.insert(realm, (Articulos_Aduanas) object, cache);
        }
        if (clazz.equals(Articulo.class)) {
            return io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.insert(realm, (Articulo) object, cache);
        }
        // Any object whose resolved class is not one of the 37 ends here. No value is returned for
        // it and this method writes nothing.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts every object in the collection, sharing one cache map across all of them. Routing is
     * decided once, from the first element. That element goes through the proxy's single-object
     * insert, and the iterator, already advanced past it, is handed to the same proxy's iterator
     * overload for the rest. The collection is therefore expected to hold objects of one model
     * class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. Because next() is called on it before the second phase,
        // the iterator overload starts at the second element and the first is never inserted
        // twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if but assigned only inside it. For an empty collection it stays
        // null and is never read.
        RealmModel object = null;
        // Sized from objects.size(). The same map is passed to both the first-element call and the
        // iterator call, so all elements of the batch share one cache.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: no proxy is called and the method returns without
        // error.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is dispatched exactly as the single-object insert would dispatch
            // it, though here the returned long is discarded.
            if (clazz.equals(Visitas_Clientes.class)) {
                io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.insert(realm, (Visitas_Clientes) object, cache);
            } else if (clazz.equals(Ubicaciones_Articulos.class)) {
                io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.insert(realm, (Ubicaciones_Articulos) object, cache);
            } else if (clazz.equals(Ubicaciones.class)) {
                io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.insert(realm, (Ubicaciones) object, cache);
            } else if (clazz.equals(Top_Articulos.class)) {
                io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.insert(realm, (Top_Articulos) object, cache);
            } else if (clazz.equals(Sucursales.class)) {
                io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.insert(realm, (Sucursales) object, cache);
            } else if (clazz.equals(ScoreCard.class)) {
                io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.insert(realm, (ScoreCard) object, cache);
            } else if (clazz.equals(Relaciones_Embarque.class)) {
                io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.insert(realm, (Relaciones_Embarque) object, cache);
            } else if (clazz.equals(Relaciones_Cobranza.class)) {
                io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.insert(realm, (Relaciones_Cobranza) object, cache);
            } else if (clazz.equals(Precios.class)) {
                io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.insert(realm, (Precios) object, cache);
            } else if (clazz.equals(Operaciones_Surtido.class)) {
                io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.insert(realm, (Operaciones_Surtido) object, cache);
            } else if (clazz.equals(MapRoutes.class)) {
                io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.insert(realm, (MapRoutes) object, cache);
            } else if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
                io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.insert(realm, (Lotes_Articulos_Pedidos) object, cache);
            } else if (clazz.equals(Lotes_Articulos.class)) {
                io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.insert(realm, (Lotes_Articulos) object, cache);
            } else if (clazz.equals(Listas.class)) {
                io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.insert(realm, (Listas) object, cache);
            } else if (clazz.equals(Impresoras.class)) {
                io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.insert(realm, (Impresoras) object, cache);
            } else if (clazz.equals(Fotos_Embarques.class)) {
                io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.insert(realm, (Fotos_Embarques) object, cache);
            } else if (clazz.equals(Fotos_Cobranza.class)) {
                io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.insert(realm, (Fotos_Cobranza) object, cache);
            } else if (clazz.equals(Formatos_Etiquetas.class)) {
                io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.insert(realm, (Formatos_Etiquetas) object, cache);
            } else if (clazz.equals(Facturas_Cobranza.class)) {
                io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.insert(realm, (Facturas_Cobranza) object, cache);
            } else if (clazz.equals(Entradas.class)) {
                io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.insert(realm, (Entradas) object, cache);
            } else if (clazz.equals(Detalles_Relaciones.class)) {
                io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.insert(realm, (Detalles_Relaciones) object, cache);
            } else if (clazz.equals(Detalles_Pedidos.class)) {
                io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.insert(realm, (Detalles_Pedidos) object, cache);
            } else if (clazz.equals(Clientes_Listas.class)) {
                io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.insert(realm, (Clientes_Listas) object, cache);
            } else if (clazz.equals(Claves_Articulos.class)) {
                io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.insert(realm, (Claves_Articulos) object, cache);
            } else if (clazz.equals(Clasificaciones_Visitas.class)) {
                io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.insert(realm, (Clasificaciones_Visitas) object, cache);
            } else if (clazz.equals(Autorizaciones.class)) {
                io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.insert(realm, (Autorizaciones) object, cache);
            } else if (clazz.equals(Articulos_Ventas.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.insert(realm, (Articulos_Ventas) object, cache);
            } else if (clazz.equals(Articulos_Ubicaciones.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.insert(realm, (Articulos_Ubicaciones) object, cache);
            } else if (clazz.equals(Articulos_Traspasos.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.insert(realm, (Articulos_Traspasos) object, cache);
            } else if (clazz.equals(Articulos_Tomas.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.insert(realm, (Articulos_Tomas) object, cache);
            } else if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.insert(realm, (Articulos_Solicitud_Gasto) object, cache);
            } else if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.insert(realm, (Articulos_Operaciones_Surtido) object, cache);
            } else if (clazz.equals(Articulos_Entradas.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.insert(realm, (Articulos_Entradas) object, cache);
            } else if (clazz.equals(Articulos_Embarques.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.insert(realm, (Articulos_Embarques) object, cache);
            } else if (clazz.equals(Articulos_Comprometidos.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.insert(realm, (Articulos_Comprometidos) object, cache);
            } else if (clazz.equals(Articulos_Aduanas.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.insert(realm, (Articulos_Aduanas) object, cache);
            } else if (clazz.equals(Articulo.class)) {
                // Articulo's branch in the first phase. Whichever class matches in this chain is
                // the one the second phase uses for every remaining element.
                io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.insert(realm, (Articulo) object, cache);
            } else {
                // If the first element's class is unknown, this throws before this method has
                // inserted any element.
                throw getMissingProxyClassException(clazz);
            }
            // Checked only after the first element was inserted. A one-element collection stops
            // here with just that element written. Example: for a list of three Precios objects,
            // the first goes through the single-object insert above, and the Precios proxy's
            // iterator overload receives the remaining two.
            if (iterator.hasNext()) {
                // The same class is tested again, now to select the iterator overload. Elements
                // after the first are not inspected here, so each of them goes to the proxy chosen
                // from the first element's class.
                if (clazz.equals(Visitas_Clientes.class)) {
                    io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ubicaciones_Articulos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ubicaciones.class)) {
                    io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Top_Articulos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sucursales.class)) {
                    io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreCard.class)) {
                    io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Relaciones_Embarque.class)) {
                    io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Relaciones_Cobranza.class)) {
                    io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Precios.class)) {
                    io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Operaciones_Surtido.class)) {
                    io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapRoutes.class)) {
                    io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Lotes_Articulos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Listas.class)) {
                    io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Impresoras.class)) {
                    io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Fotos_Embarques.class)) {
                    io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Fotos_Cobranza.class)) {
                    io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Formatos_Etiquetas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Facturas_Cobranza.class)) {
                    io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Entradas.class)) {
                    io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Detalles_Relaciones.class)) {
                    io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Detalles_Pedidos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Clientes_Listas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Claves_Articulos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Clasificaciones_Visitas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Autorizaciones.class)) {
                    io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Ventas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Ubicaciones.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Traspasos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Tomas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Entradas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Embarques.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Comprometidos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Aduanas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Articulo.class)) {
                    io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Counterpart of the single-object insert that calls each proxy's insertOrUpdate instead.
     * Class resolution, dispatch order and the cache hand-off are identical, and the returned long
     * comes from the proxy.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Exact match on the resolved class, as in insert. A managed Visitas_Clientes proxy
        // resolves to its superclass and so also lands here.
        if (clazz.equals(Visitas_Clientes.class)) {
            return io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.insertOrUpdate(realm, (Visitas_Clientes) obj, cache);
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.insertOrUpdate(realm, (Ubicaciones_Articulos) obj, cache);
        }
        if (clazz.equals(Ubicaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.insertOrUpdate(realm, (Ubicaciones) obj, cache);
        }
        if (clazz.equals(Top_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.insertOrUpdate(realm, (Top_Articulos) obj, cache);
        }
        if (clazz.equals(Sucursales.class)) {
            return io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.insertOrUpdate(realm, (Sucursales) obj, cache);
        }
        if (clazz.equals(ScoreCard.class)) {
            return io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.insertOrUpdate(realm, (ScoreCard) obj, cache);
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            return io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.insertOrUpdate(realm, (Relaciones_Embarque) obj, cache);
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.insertOrUpdate(realm, (Relaciones_Cobranza) obj, cache);
        }
        if (clazz.equals(Precios.class)) {
            return io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.insertOrUpdate(realm, (Precios) obj, cache);
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            return io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.insertOrUpdate(realm, (Operaciones_Surtido) obj, cache);
        }
        if (clazz.equals(MapRoutes.class)) {
            return io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.insertOrUpdate(realm, (MapRoutes) obj, cache);
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.insertOrUpdate(realm, (Lotes_Articulos_Pedidos) obj, cache);
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.insertOrUpdate(realm, (Lotes_Articulos) obj, cache);
        }
        // Listas, one of the two classes hasPrimaryKeyImpl reports as keyed, is routed like every
        // other class. Any choice between adding a row and updating an existing one happens inside
        // the proxy's insertOrUpdate, not in this mediator.
        if (clazz.equals(Listas.class)) {
            return io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.insertOrUpdate(realm, (Listas) obj, cache);
        }
        if (clazz.equals(Impresoras.class)) {
            return io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.insertOrUpdate(realm, (Impresoras) obj, cache);
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            return io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.insertOrUpdate(realm, (Fotos_Embarques) obj, cache);
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.insertOrUpdate(realm, (Fotos_Cobranza) obj, cache);
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.insertOrUpdate(realm, (Formatos_Etiquetas) obj, cache);
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            return io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.insertOrUpdate(realm, (Facturas_Cobranza) obj, cache);
        }
        if (clazz.equals(Entradas.class)) {
            return io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.insertOrUpdate(realm, (Entradas) obj, cache);
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.insertOrUpdate(realm, (Detalles_Relaciones) obj, cache);
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.insertOrUpdate(realm, (Detalles_Pedidos) obj, cache);
        }
        if (clazz.equals(Clientes_Listas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.insertOrUpdate(realm, (Clientes_Listas) obj, cache);
        }
        if (clazz.equals(Claves_Articulos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.insertOrUpdate(realm, (Claves_Articulos) obj, cache);
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.insertOrUpdate(realm, (Clasificaciones_Visitas) obj, cache);
        }
        if (clazz.equals(Autorizaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.insertOrUpdate(realm, (Autorizaciones) obj, cache);
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.insertOrUpdate(realm, (Articulos_Ventas) obj, cache);
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.insertOrUpdate(realm, (Articulos_Ubicaciones) obj, cache);
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.insertOrUpdate(realm, (Articulos_Traspasos) obj, cache);
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.insertOrUpdate(realm, (Articulos_Tomas) obj, cache);
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.insertOrUpdate(realm, (Articulos_Solicitud_Gasto) obj, cache);
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.insertOrUpdate(realm, (Articulos_Operaciones_Surtido) obj, cache);
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.insertOrUpdate(realm, (Articulos_Entradas) obj, cache);
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.insertOrUpdate(realm, (Articulos_Embarques) obj, cache);
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.insertOrUpdate(realm, (Articulos_Comprometidos) obj, cache);
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            return io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.insertOrUpdate(realm, (Articulos_Aduanas) obj, cache);
        }
        if (clazz.equals(Articulo.class)) {
            return io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.insertOrUpdate(realm, (Articulo) obj, cache);
        }
        // Unknown classes are rejected here, as in insert, before this method writes anything.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Collection form of insertOrUpdate, with the same two-phase shape as the collection insert.
     * The first element selects the proxy and is written alone; the proxy's iterator overload then
     * handles the rest with the same cache map.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared across both phases. After next(), the iterator's remaining elements are exactly
        // those still to be written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map for the whole batch, passed to both the single-element call and the iterator
        // call.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection returns without touching the realm or the cache.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The long returned by the first element's insertOrUpdate is dropped; in the
            // collection form only the write itself is kept.
            if (clazz.equals(Visitas_Clientes.class)) {
                io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.insertOrUpdate(realm, (Visitas_Clientes) object, cache);
            } else if (clazz.equals(Ubicaciones_Articulos.class)) {
                io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.insertOrUpdate(realm, (Ubicaciones_Articulos) object, cache);
            } else if (clazz.equals(Ubicaciones.class)) {
                io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.insertOrUpdate(realm, (Ubicaciones) object, cache);
            } else if (clazz.equals(Top_Articulos.class)) {
                io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.insertOrUpdate(realm, (Top_Articulos) object, cache);
            } else if (clazz.equals(Sucursales.class)) {
                io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.insertOrUpdate(realm, (Sucursales) object, cache);
            } else if (clazz.equals(ScoreCard.class)) {
                io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.insertOrUpdate(realm, (ScoreCard) object, cache);
            } else if (clazz.equals(Relaciones_Embarque.class)) {
                io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.insertOrUpdate(realm, (Relaciones_Embarque) object, cache);
            } else if (clazz.equals(Relaciones_Cobranza.class)) {
                io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.insertOrUpdate(realm, (Relaciones_Cobranza) object, cache);
            } else if (clazz.equals(Precios.class)) {
                io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.insertOrUpdate(realm, (Precios) object, cache);
            } else if (clazz.equals(Operaciones_Surtido.class)) {
                io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.insertOrUpdate(realm, (Operaciones_Surtido) object, cache);
            } else if (clazz.equals(MapRoutes.class)) {
                io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.insertOrUpdate(realm, (MapRoutes) object, cache);
            } else if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
                io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.insertOrUpdate(realm, (Lotes_Articulos_Pedidos) object, cache);
            } else if (clazz.equals(Lotes_Articulos.class)) {
                io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.insertOrUpdate(realm, (Lotes_Articulos) object, cache);
            } else if (clazz.equals(Listas.class)) {
                io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.insertOrUpdate(realm, (Listas) object, cache);
            } else if (clazz.equals(Impresoras.class)) {
                io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.insertOrUpdate(realm, (Impresoras) object, cache);
            } else if (clazz.equals(Fotos_Embarques.class)) {
                io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.insertOrUpdate(realm, (Fotos_Embarques) object, cache);
            } else if (clazz.equals(Fotos_Cobranza.class)) {
                io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.insertOrUpdate(realm, (Fotos_Cobranza) object, cache);
            } else if (clazz.equals(Formatos_Etiquetas.class)) {
                io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.insertOrUpdate(realm, (Formatos_Etiquetas) object, cache);
            } else if (clazz.equals(Facturas_Cobranza.class)) {
                io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.insertOrUpdate(realm, (Facturas_Cobranza) object, cache);
            } else if (clazz.equals(Entradas.class)) {
                io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.insertOrUpdate(realm, (Entradas) object, cache);
            } else if (clazz.equals(Detalles_Relaciones.class)) {
                io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.insertOrUpdate(realm, (Detalles_Relaciones) object, cache);
            } else if (clazz.equals(Detalles_Pedidos.class)) {
                io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.insertOrUpdate(realm, (Detalles_Pedidos) object, cache);
            } else if (clazz.equals(Clientes_Listas.class)) {
                io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.insertOrUpdate(realm, (Clientes_Listas) object, cache);
            } else if (clazz.equals(Claves_Articulos.class)) {
                io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.insertOrUpdate(realm, (Claves_Articulos) object, cache);
            } else if (clazz.equals(Clasificaciones_Visitas.class)) {
                io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.insertOrUpdate(realm, (Clasificaciones_Visitas) object, cache);
            } else if (clazz.equals(Autorizaciones.class)) {
                io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.insertOrUpdate(realm, (Autorizaciones) object, cache);
            } else if (clazz.equals(Articulos_Ventas.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.insertOrUpdate(realm, (Articulos_Ventas) object, cache);
            } else if (clazz.equals(Articulos_Ubicaciones.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.insertOrUpdate(realm, (Articulos_Ubicaciones) object, cache);
            } else if (clazz.equals(Articulos_Traspasos.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.insertOrUpdate(realm, (Articulos_Traspasos) object, cache);
            } else if (clazz.equals(Articulos_Tomas.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.insertOrUpdate(realm, (Articulos_Tomas) object, cache);
            } else if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.insertOrUpdate(realm, (Articulos_Solicitud_Gasto) object, cache);
            } else if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.insertOrUpdate(realm, (Articulos_Operaciones_Surtido) object, cache);
            } else if (clazz.equals(Articulos_Entradas.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.insertOrUpdate(realm, (Articulos_Entradas) object, cache);
            } else if (clazz.equals(Articulos_Embarques.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.insertOrUpdate(realm, (Articulos_Embarques) object, cache);
            } else if (clazz.equals(Articulos_Comprometidos.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.insertOrUpdate(realm, (Articulos_Comprometidos) object, cache);
            } else if (clazz.equals(Articulos_Aduanas.class)) {
                io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.insertOrUpdate(realm, (Articulos_Aduanas) object, cache);
            } else if (clazz.equals(Articulo.class)) {
                io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.insertOrUpdate(realm, (Articulo) object, cache);
            } else {
                // An unknown first element stops the batch here, before this method has written
                // any element.
                throw getMissingProxyClassException(clazz);
            }
            // For a single-element collection nothing follows. Otherwise the remaining elements go
            // to the iterator overload of the same proxy; for example, five Articulo objects
            // become one single call plus one iterator call covering four.
            if (iterator.hasNext()) {
                // Routing again keys on the first element's class. Later elements are not resolved
                // again, so they all reach this one proxy.
                if (clazz.equals(Visitas_Clientes.class)) {
                    io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ubicaciones_Articulos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ubicaciones.class)) {
                    io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Top_Articulos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sucursales.class)) {
                    io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScoreCard.class)) {
                    io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Relaciones_Embarque.class)) {
                    io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Relaciones_Cobranza.class)) {
                    io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Precios.class)) {
                    io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Operaciones_Surtido.class)) {
                    io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapRoutes.class)) {
                    io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Lotes_Articulos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Listas.class)) {
                    io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Impresoras.class)) {
                    io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Fotos_Embarques.class)) {
                    io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Fotos_Cobranza.class)) {
                    io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Formatos_Etiquetas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Facturas_Cobranza.class)) {
                    io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Entradas.class)) {
                    io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Detalles_Relaciones.class)) {
                    io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Detalles_Pedidos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Clientes_Listas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Claves_Articulos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Clasificaciones_Visitas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Autorizaciones.class)) {
                    io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Ventas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Ubicaciones.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Traspasos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Tomas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Entradas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Embarques.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Comprometidos.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulos_Aduanas.class)) {
                    io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Articulo.class)) {
                    io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a stored object from a JSONObject by passing the realm, the JSON and the
     * update flag to the matching proxy, which reads the fields. A JSONException raised while
     * reading reaches the caller unchanged, as the method declares. The mediator neither catches
     * it nor inspects the JSON.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, which derives the class from an object, this method receives the
        // class directly and runs checkClass on it before matching.
        checkClass(clazz);

        // clazz.cast checks the proxy's result against the requested class at run time and returns
        // it typed as E.
        if (clazz.equals(Visitas_Clientes.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Ubicaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Top_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Sucursales.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ScoreCard.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Example: createOrUpdateUsingJsonObject(Precios.class, realm, json, false) fails eight
        // comparisons, matches on the ninth, and returns the Precios proxy's result for json cast
        // to Precios.
        if (clazz.equals(Precios.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MapRoutes.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Listas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Impresoras.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Entradas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Clientes_Listas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Claves_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Autorizaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Articulo.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Thrown for a class that passes checkClass but is not among the 37. No JSON is read in
        // that case.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates one object from an android.util.JsonReader by delegating to the matching proxy.
     * There is no update flag on this path. Reading advances the caller's reader, and an
     * IOException from it reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any token is read, so a rejected class leaves the reader exactly where the
        // caller left it.
        checkClass(clazz);

        // The reader is passed as is. The mediator does not move it, so the proxy starts consuming
        // tokens from wherever the caller positioned it.
        if (clazz.equals(Visitas_Clientes.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Ubicaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Top_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Sucursales.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ScoreCard.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Precios.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(MapRoutes.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Listas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Impresoras.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Entradas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Clientes_Listas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Claves_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Autorizaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Last branch. Like the others, it returns the proxy's object cast to the requested type.
        if (clazz.equals(Articulo.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.createUsingJsonStream(realm, reader));
        }
        // An unknown class reaches here without the reader having been touched, since no proxy was
        // called.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a managed object by delegating to the matching proxy, with a
     * starting depth of 0 and the caller's maxDepth. The class is always taken from getSuperclass,
     * so realmObject is expected to be a proxy instance. The cache map is passed through, so the
     * proxy works on the caller's map throughout the copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Dispatch uses the superclass found above; for a Visitas_Clientes proxy that is
        // Visitas_Clientes.class. If a non-proxy object is passed, clazz is the model's own
        // superclass, which matches a branch only if that superclass is itself one of the 37.
        if (clazz.equals(Visitas_Clientes.class)) {
            // The literal 0 is the depth of this top-level object, and maxDepth is passed on
            // unchanged. The result is cast back to E, the caller's static type.
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Visitas_ClientesRealmProxy.createDetachedCopy((Visitas_Clientes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Ubicaciones_ArticulosRealmProxy.createDetachedCopy((Ubicaciones_Articulos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Ubicaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_UbicacionesRealmProxy.createDetachedCopy((Ubicaciones) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Top_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Top_ArticulosRealmProxy.createDetachedCopy((Top_Articulos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Sucursales.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_SucursalesRealmProxy.createDetachedCopy((Sucursales) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ScoreCard.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ScoreCardRealmProxy.createDetachedCopy((ScoreCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Relaciones_EmbarqueRealmProxy.createDetachedCopy((Relaciones_Embarque) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Relaciones_CobranzaRealmProxy.createDetachedCopy((Relaciones_Cobranza) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Precios.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_PreciosRealmProxy.createDetachedCopy((Precios) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Operaciones_SurtidoRealmProxy.createDetachedCopy((Operaciones_Surtido) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MapRoutes.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_MapRoutesRealmProxy.createDetachedCopy((MapRoutes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Lotes_Articulos_PedidosRealmProxy.createDetachedCopy((Lotes_Articulos_Pedidos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Lotes_ArticulosRealmProxy.createDetachedCopy((Lotes_Articulos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Listas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ListasRealmProxy.createDetachedCopy((Listas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Impresoras.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ImpresorasRealmProxy.createDetachedCopy((Impresoras) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Fotos_EmbarquesRealmProxy.createDetachedCopy((Fotos_Embarques) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Fotos_CobranzaRealmProxy.createDetachedCopy((Fotos_Cobranza) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Formatos_EtiquetasRealmProxy.createDetachedCopy((Formatos_Etiquetas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Facturas_CobranzaRealmProxy.createDetachedCopy((Facturas_Cobranza) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Entradas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_EntradasRealmProxy.createDetachedCopy((Entradas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Detalles_RelacionesRealmProxy.createDetachedCopy((Detalles_Relaciones) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Detalles_PedidosRealmProxy.createDetachedCopy((Detalles_Pedidos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Clientes_Listas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Clientes_ListasRealmProxy.createDetachedCopy((Clientes_Listas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Claves_Articulos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Claves_ArticulosRealmProxy.createDetachedCopy((Claves_Articulos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Clasificaciones_VisitasRealmProxy.createDetachedCopy((Clasificaciones_Visitas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Autorizaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_AutorizacionesRealmProxy.createDetachedCopy((Autorizaciones) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_VentasRealmProxy.createDetachedCopy((Articulos_Ventas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_UbicacionesRealmProxy.createDetachedCopy((Articulos_Ubicaciones) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_TraspasosRealmProxy.createDetachedCopy((Articulos_Traspasos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_TomasRealmProxy.createDetachedCopy((Articulos_Tomas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_Solicitud_GastoRealmProxy.createDetachedCopy((Articulos_Solicitud_Gasto) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_Operaciones_SurtidoRealmProxy.createDetachedCopy((Articulos_Operaciones_Surtido) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_EntradasRealmProxy.createDetachedCopy((Articulos_Entradas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_EmbarquesRealmProxy.createDetachedCopy((Articulos_Embarques) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_ComprometidosRealmProxy.createDetachedCopy((Articulos_Comprometidos) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_Articulos_AduanasRealmProxy.createDetachedCopy((Articulos_Aduanas) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Articulo.class)) {
            // Articulo is the final branch. Its proxy receives the object cast to the model type,
            // depth 0, maxDepth and the cache, like every branch above.
            return clazz.cast(io.realm.com_zallalio_indelekapp_models_ArticuloRealmProxy.createDetachedCopy((Articulo) realmObject, 0, maxDepth, cache));
        }
        // Reached when the resolved superclass is none of the 37 classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a model class is embedded: all 37 give false, and a class outside the set
     * throws instead of answering. There is no checkClass call, so clazz must be non-null for the
     * first equals. The comparison is exact, so a proxy class is not accepted here.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each class has its own branch returning false, so one class's answer can be changed by
        // editing its branch alone.
        if (clazz.equals(Visitas_Clientes.class)) {
            return false;
        }
        if (clazz.equals(Ubicaciones_Articulos.class)) {
            return false;
        }
        if (clazz.equals(Ubicaciones.class)) {
            return false;
        }
        if (clazz.equals(Top_Articulos.class)) {
            return false;
        }
        if (clazz.equals(Sucursales.class)) {
            return false;
        }
        if (clazz.equals(ScoreCard.class)) {
            return false;
        }
        if (clazz.equals(Relaciones_Embarque.class)) {
            return false;
        }
        if (clazz.equals(Relaciones_Cobranza.class)) {
            return false;
        }
        if (clazz.equals(Precios.class)) {
            return false;
        }
        if (clazz.equals(Operaciones_Surtido.class)) {
            return false;
        }
        if (clazz.equals(MapRoutes.class)) {
            return false;
        }
        if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            return false;
        }
        if (clazz.equals(Lotes_Articulos.class)) {
            return false;
        }
        if (clazz.equals(Listas.class)) {
            return false;
        }
        if (clazz.equals(Impresoras.class)) {
            return false;
        }
        if (clazz.equals(Fotos_Embarques.class)) {
            return false;
        }
        if (clazz.equals(Fotos_Cobranza.class)) {
            return false;
        }
        if (clazz.equals(Formatos_Etiquetas.class)) {
            return false;
        }
        if (clazz.equals(Facturas_Cobranza.class)) {
            return false;
        }
        if (clazz.equals(Entradas.class)) {
            return false;
        }
        if (clazz.equals(Detalles_Relaciones.class)) {
            return false;
        }
        if (clazz.equals(Detalles_Pedidos.class)) {
            return false;
        }
        if (clazz.equals(Clientes_Listas.class)) {
            return false;
        }
        if (clazz.equals(Claves_Articulos.class)) {
            return false;
        }
        if (clazz.equals(Clasificaciones_Visitas.class)) {
            return false;
        }
        if (clazz.equals(Autorizaciones.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Ventas.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Ubicaciones.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Traspasos.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Tomas.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Entradas.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Embarques.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Comprometidos.class)) {
            return false;
        }
        if (clazz.equals(Articulos_Aduanas.class)) {
            return false;
        }
        // Articulo, the 37th class, also returns false, so none of the classes served here is
        // embedded.
        if (clazz.equals(Articulo.class)) {
            return false;
        }
        // An unrecognized class is treated as an error rather than as not embedded.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * This method always ends by throwing. Every recognized class gets the not-embedded exception
     * built from its fully qualified name, and anything else gets the missing-proxy exception.
     * Only managedObject's class decides which exception is thrown, which agrees with isEmbedded
     * answering false for all 37 classes.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm,
                                                                    E unmanagedObject,
                                                                    E managedObject,
                                                                    Map<RealmModel, RealmObjectProxy> cache,
                                                                    Set<ImportFlag> flags) {
        // None of the model classes is embedded, so every known class is rejected.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();
        // The class comes from managedObject's superclass, so a proxy instance resolves to its
        // model. The message names the model by its fully qualified name, not the simple name
        // returned by getSimpleClassNameImpl.
        if (clazz.equals(Visitas_Clientes.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Visitas_Clientes");
        } else if (clazz.equals(Ubicaciones_Articulos.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Ubicaciones_Articulos");
        } else if (clazz.equals(Ubicaciones.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Ubicaciones");
        } else if (clazz.equals(Top_Articulos.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Top_Articulos");
        } else if (clazz.equals(Sucursales.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Sucursales");
        } else if (clazz.equals(ScoreCard.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.ScoreCard");
        } else if (clazz.equals(Relaciones_Embarque.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Relaciones_Embarque");
        } else if (clazz.equals(Relaciones_Cobranza.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Relaciones_Cobranza");
        } else if (clazz.equals(Precios.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Precios");
        } else if (clazz.equals(Operaciones_Surtido.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Operaciones_Surtido");
        } else if (clazz.equals(MapRoutes.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.MapRoutes");
        } else if (clazz.equals(Lotes_Articulos_Pedidos.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Lotes_Articulos_Pedidos");
        } else if (clazz.equals(Lotes_Articulos.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Lotes_Articulos");
        } else if (clazz.equals(Listas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Listas");
        } else if (clazz.equals(Impresoras.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Impresoras");
        } else if (clazz.equals(Fotos_Embarques.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Fotos_Embarques");
        } else if (clazz.equals(Fotos_Cobranza.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Fotos_Cobranza");
        } else if (clazz.equals(Formatos_Etiquetas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Formatos_Etiquetas");
        } else if (clazz.equals(Facturas_Cobranza.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Facturas_Cobranza");
        } else if (clazz.equals(Entradas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Entradas");
        } else if (clazz.equals(Detalles_Relaciones.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Detalles_Relaciones");
        } else if (clazz.equals(Detalles_Pedidos.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Detalles_Pedidos");
        } else if (clazz.equals(Clientes_Listas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Clientes_Listas");
        } else if (clazz.equals(Claves_Articulos.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Claves_Articulos");
        } else if (clazz.equals(Clasificaciones_Visitas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Clasificaciones_Visitas");
        } else if (clazz.equals(Autorizaciones.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Autorizaciones");
        } else if (clazz.equals(Articulos_Ventas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Ventas");
        } else if (clazz.equals(Articulos_Ubicaciones.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Ubicaciones");
        } else if (clazz.equals(Articulos_Traspasos.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Traspasos");
        } else if (clazz.equals(Articulos_Tomas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Tomas");
        } else if (clazz.equals(Articulos_Solicitud_Gasto.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Solicitud_Gasto");
        } else if (clazz.equals(Articulos_Operaciones_Surtido.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido");
        } else if (clazz.equals(Articulos_Entradas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Entradas");
        } else if (clazz.equals(Articulos_Embarques.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Embarques");
        } else if (clazz.equals(Articulos_Comprometidos.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Comprometidos");
        } else if (clazz.equals(Articulos_Aduanas.class)) {
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulos_Aduanas");
        } else if (clazz.equals(Articulo.class)) {
            // Articulo's branch, like all 37, throws; this matches isEmbedded returning false for
            // the same class.
            throw getNotEmbeddedClassException("com.zallalio.indelekapp.models.Articulo");
        } else {
            // A class outside the set gets the missing-proxy exception, as in every other dispatch
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the base class's transformerApplied query with a fixed true on every call. It reads
     * no state, and nothing in this class changes the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
