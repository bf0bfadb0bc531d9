/*
 * Dagger module wiring the data layer as singletons: preferences and ApiClient from the Context, a
 * shared Gson, ApplicationServices over the client and Gson, ApiServices over that, and
 * DataManager combining the services with the preferences. Context is not provided here, so
 * another module of the component must supply it.
 */
package com.talvario.ipragazb2b.di.modules;

import android.content.Context;

import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.data.DataManagerImp;
import com.talvario.ipragazb2b.data.network.ApiClient;
import com.talvario.ipragazb2b.data.network.ApiServices;
import com.talvario.ipragazb2b.data.network.ApiServicesImp;
import com.talvario.ipragazb2b.data.network.services.ApplicationServices;
import com.talvario.ipragazb2b.data.network.services.ApplicationServicesImp;
import com.talvario.ipragazb2b.data.pref.PrefHelper;
import com.talvario.ipragazb2b.data.pref.PrefHelperImp;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataModules {

    @Singleton
    @Provides
    PrefHelper providePrefHelper(Context context) {
        return new PrefHelperImp(context);
    }

    @Singleton
    @Provides
    ApiClient provideApiClient(PrefHelper prefHelper, Context context) {
        return new ApiClient(prefHelper, context);
    }

    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    ApplicationServices provideApplicationServices(ApiClient apiClient, Gson gson) {
        return new ApplicationServicesImp(apiClient, gson);
    }

    @Singleton
    @Provides
    ApiServices provideApiServices(ApplicationServices applicationServices) {
        return new ApiServicesImp(applicationServices);
    }

    @Singleton
    @Provides
    DataManager provideDataManager(ApiServices apiServices, PrefHelper prefHelper) {
        return new DataManagerImp(apiServices, prefHelper);
    }
}
