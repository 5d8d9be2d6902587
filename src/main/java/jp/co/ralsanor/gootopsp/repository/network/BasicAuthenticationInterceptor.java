package jp.co.ralsanor.gootopsp.repository.network;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds an HTTP Basic Authorization header to every request, replacing any that is already set.
 */
public class BasicAuthenticationInterceptor implements Interceptor {

    private final String credentials;

    public BasicAuthenticationInterceptor(String user, String password) {
        // "Basic " followed by base64 of "user:password", encoded once here.
        this.credentials = Credentials.basic(user, password);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces an existing Authorization value, where addHeader would send two.
        Request request = chain.request().newBuilder()
                .header("Authorization", credentials)
                .build();
        return chain.proceed(request);
    }
}
