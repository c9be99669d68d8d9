/*
 * Declares five Retrofit endpoints, each returning a Call that sends nothing until it is executed
 * or enqueued, with every response converted into WResponse. Paths are relative to the base URL of
 * the Retrofit instance that creates the interface.
 */
package com.zallalio.indelekapp.api;

import com.zallalio.indelekapp.models.WResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IndelekApi {

    /**
     * Sends the string as the form field "base64" in a URL-encoded body.
     */
    @FormUrlEncoded
    @POST("indelek/upload")
    Call<WResponse> uploadFile(@Field("base64") String base64);

    @GET("indelek/confi")
    Call<WResponse> getConnectionData();

    @GET("versions/indelek")
    Call<WResponse> getLastVersion();

    /**
     * The map is serialized by the configured converter as the request body.
     */
    @POST("consulta_operacion_almacenista")
    Call<WResponse> getScoreCard(@Body Map<String, String> params);

    /**
     * orderId travels as the OrderId query parameter, with no body.
     */
    @POST("3ntr3g451nd3l3k")
    Call<WResponse> notifyDeliveryOrder(@Query("OrderId") int orderId);

}
