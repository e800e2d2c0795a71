/*
 * OkHttp interceptor that adds app version, client type and user-agent headers to each outgoing
 * request. A request that already carries a No-Version header passes through unchanged.
 */
package iq.alkafeel.uims.utils;

import android.app.Application;
import android.os.Build;

import dagger.Reusable;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Reusable
public class HeadersInterceptor implements Interceptor {

    private Application app;

    @Inject
    public HeadersInterceptor(Application app) {
        this.app = app;
    }

    public int appVersion = 60;

    /**
     * Built once per instance from the device's Build fields.
     */
    public String agent = "2.6.0 release - " + Build.MANUFACTURER + "-Brand:" + Build.BRAND + "-Model:" + Build.MODEL + "-SDK:" + Build.VERSION.SDK_INT;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only the presence of No-Version matters, not its value, and the marker itself is
        // forwarded as is.
        if (request.header("No-Version") == null)
            request = request.newBuilder()
                    .addHeader("version", String.valueOf(appVersion))
                    .addHeader("ClientType", "Android")
                    .addHeader("User-Agent", agent)
                    .build();
        return chain.proceed(request);
    }
}
