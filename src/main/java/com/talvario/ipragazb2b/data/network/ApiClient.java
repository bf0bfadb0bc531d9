/*
 * Builds Retrofit instances for the app's backend. getClient assembles an OkHttp client with
 * logging, a lenient Gson converter and an RxJava2 call adapter, and can add an interceptor that
 * puts the stored API token on each request. Every call creates a fresh client and overwrites the
 * public retrofit field. Log detail depends on whether the app is a debuggable build, and the base
 * URL comes from ConfigurationIpragaz.
 */
package com.talvario.ipragazb2b.data.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.talvario.ipragazb2b.data.network.AppConfiguration.ConfigurationIpragaz;
import com.talvario.ipragazb2b.data.pref.PrefHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Holds the instance built by the latest getClient call and stays null until the first call.
     */
    public Retrofit retrofit = null;
    private String base_url = "";
    private Context context;
    private PrefHelper prefHelper;


    @Inject
    public ApiClient(PrefHelper prefHelper, Context context) {
        this.prefHelper = prefHelper;
        this.context = context;
    }


    /**
     * This constructor leaves prefHelper null, so clients from this instance can only be requested
     * with header false.
     */
    public ApiClient(Context context) {
        this.context = context;
    }


    public Retrofit getClient(boolean header) {


        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(logLevel());



        // Gson object
        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        // In OkHttp a read timeout of 0 means there is no read limit, while connecting is limited
        // to 10 seconds.
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(logLevel()));

        if (header){
        // The token is read from PrefHelper on each request, not once at build time, so a key
        // stored after the client is built is still sent.
        okClientBuilder.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder()
                    .addHeader("x-api-token", prefHelper.getAuthorizationKey());
            Request newRequest = builder.build();

            return chain.proceed(newRequest);
        });}

        retrofit = new Retrofit
                .Builder()
                .baseUrl(ConfigurationIpragaz.SERVER_TEST_B2B)
                .client(okClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();


        return retrofit;
    }

    private HttpLoggingInterceptor.Level logLevel() {
        // A null context counts as not debuggable, so bodies are logged only in debuggable builds.
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }
}
