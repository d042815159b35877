package www.rechargekit.com.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import www.rechargekit.com.BuildConfig;

/**
 * Holds the ApiServices client for the app's API. The base URL is BuildConfig.BASE_URL unless the
 * system property "rechargekit.base_url" names another one. Gson converts the typed responses and
 * the @Body maps.
 */
public final class RetrofitInstance {

    public static final ApiServices service = create();

    private RetrofitInstance() {
    }

    public static ApiServices getService() {
        return service;
    }

    /** Builds a new client on the configured base URL; RetrofitInstance1 and RetrofitInstance2 use it too. */
    static ApiServices create() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("rechargekit.base_url", BuildConfig.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiServices.class);
    }
}
