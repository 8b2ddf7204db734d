/*
 * OkHttp interceptor that, when the ConnectivityManager reports a connected active network, forces
 * the request to the network and rewrites responses whose Cache-Control header is missing or
 * limits reuse. It leaves fresher headers untouched. When offline, it passes the request through
 * unchanged. Connectivity is checked again on every intercept call.
 */
package com.zaldedex.trtdinle.network.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OfflieInterceptor implements Interceptor {


    private ConnectivityManager manager;

    public OfflieInterceptor(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        if (hasConnection()) {

            Request newRequest = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();

            Response response = chain.proceed(newRequest);

            String cacheHeaderValue = response.header("Cache-Control");
            if (cacheHeaderValue == null
                    || cacheHeaderValue.contains("no-store")
                    || cacheHeaderValue.contains("no-cache")
                    || cacheHeaderValue.contains("must-revalidate")
                    || cacheHeaderValue.contains("max-stale=0")) {

                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-stale=" + 60 * 60 * 24 * 365)
                        .build();
            } else {
                return response;
            }

        } else {
            return chain.proceed(request);
        }
    }

    private boolean hasConnection() {
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected();
    }
}
