package com.zallalio.indelekapp.api;

import android.os.StrictMode;

import com.zallalio.indelekapp.application.SPClass;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds IndelekApi on the base URL kept in the setting "url_api" (it must end in "/").
 */
public class ApiClient {

    /**
     * Throws IllegalArgumentException when "url_api" is missing ("ND") or not a valid base URL.
     * The screens run the calls with execute() on the main thread, so network access is allowed on it first.
     */
    public static IndelekApi getApi() {
        return getApi(SPClass.strGetSP("url_api"));
    }

    // Con la dirección dada, como la escrita en ChangeConnectionActivity antes de guardarla
    public static IndelekApi getApi(String urlApi) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        return new Retrofit.Builder()
                .baseUrl(urlApi)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IndelekApi.class);
    }
}
