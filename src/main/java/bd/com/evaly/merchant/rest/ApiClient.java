package bd.com.evaly.merchant.rest;

import android.os.Handler;
import android.os.Looper;

import bd.com.evaly.merchant.utils.URLUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance, based on URLUtils.BASE_URL. When the system property "api.host" is
 * set (e.g. http://127.0.0.1:8080), every request's scheme, host and port are replaced by it and
 * its path is kept. Callbacks run on the main thread.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String host = System.getProperty("api.host");
                        if (host != null && !host.isEmpty()) {
                            HttpUrl target = HttpUrl.get(host);
                            request = request.newBuilder().url(request.url().newBuilder()
                                    .scheme(target.scheme())
                                    .host(target.host())
                                    .port(target.port())
                                    .build()).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();

            Handler handler = new Handler(Looper.getMainLooper());

            retrofit = new Retrofit.Builder()
                    .baseUrl(URLUtils.BASE_URL)
                    .client(client)
                    .callbackExecutor(handler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
