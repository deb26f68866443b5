/*
 * Builds the app's networking stack for Dagger, one of each per component because every binding is
 * a singleton. One Gson serves both Retrofit's converter and RealmStorage in AppModule. The
 * OkHttpClient adds a disk cache and a header-driven caching rule. Retrofit combines the client,
 * the Gson and the base URL, and callers inject the ApiService proxy it creates.
 */
package cz.lansavo.tuddytuddy.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.model.entity.AutoValueGsonFactory;
import cz.lansavo.tuddytuddy.model.entity.realm.RealmInteger;
import cz.lansavo.tuddytuddy.model.entity.realm.RealmLong;
import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;
import cz.lansavo.tuddytuddy.model.entity.realm.serializer.RealmIntegerListSerializer;
import cz.lansavo.tuddytuddy.model.entity.realm.serializer.RealmLongListSerializer;
import cz.lansavo.tuddytuddy.model.entity.realm.serializer.SearchItemSerializer;
import cz.lansavo.tuddytuddy.model.net.ApiService;

import io.realm.RealmList;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson, the HTTP client and the backend's Retrofit service. The backend's address is the string
 * resource base_url.
 */
@Module
public class NetworkModule {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the cap on the disk cache in the app's cache directory.
     */
    private static final long CACHE_SIZE = 5 * 1024 * 1024;
    /**
     * 24 * 60 * 60 = 86,400 seconds, the max-age written into responses that should be cached.
     */
    private static final int ALWAYS_CACHE_MAX_AGE = 24 * 60 * 60;

    @Provides @Singleton public Gson provideGson() {
        // The TypeTokens keep the generic element type, so the two RealmList adapters match
        // RealmList<RealmLong> and RealmList<RealmInteger> separately rather than any RealmList.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new AutoValueGsonFactory())
                .registerTypeAdapter(SearchItem.class, new SearchItemSerializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() { }.getType(), new RealmLongListSerializer())
                .registerTypeAdapter(new TypeToken<RealmList<RealmInteger>>() { }.getType(), new RealmIntegerListSerializer())
                .setDateFormat(DATE_FORMAT)
                .create();
    }

    /** Responses to requests with the header "AlwaysCache: true" are kept in the cache for a day. */
    @Provides @Singleton public OkHttpClient provideOkHttpClient(Context context) {
        // As a network interceptor it sees only responses fetched from the server, before OkHttp
        // stores them. Responses served from the cache skip it.
        Interceptor alwaysCache = chain -> {
            Response response = chain.proceed(chain.request());
            // The opt-in is read from the request's header, not the response's. Every other
            // request gets the server's response unchanged.
            if (!"true".equals(chain.request().header("AlwaysCache"))) {
                return response;
            }
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + ALWAYS_CACHE_MAX_AGE)
                    .build();
        };
        return new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), CACHE_SIZE))
                .addNetworkInterceptor(alwaysCache)
                .build();
    }

    @Provides @Singleton public Retrofit provideRetrofit(Context context, OkHttpClient client, Gson gson) {
        // Retrofit requires a base URL whose path ends in '/'. The RxJava adapter lets ApiService
        // methods return Observables.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides @Singleton public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
