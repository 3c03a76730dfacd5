package o;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The type Request interceptor.
 */
public final class RequestInterceptor implements Interceptor {
    private static int mirror;
    private static int counter = 1;

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        int i = counter + 115;
        mirror = i % 128;
        int i1 = i % 2;
        // The response from ClientBuilder.signRequest(chain) is returned as-is; this
        // interceptor does not build or alter a response itself.
        Response response = ClientBuilder.signRequest(chain);
        int i2 = mirror + 39;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return response;
        }
        int length = ((Object[]) null).length;
        return response;
    }
}
