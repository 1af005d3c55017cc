// Stand-in for OkHttp's HttpLoggingInterceptor under another name: hands on to it at the level set.
package logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements Interceptor {
    // The level enum as R8 keeps it: ordinal + 1, so 4 is BODY.
    public int level;
    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        logging.level(HttpLoggingInterceptor.Level.values()[level - 1]);
        return logging.intercept(chain);
    }
}
