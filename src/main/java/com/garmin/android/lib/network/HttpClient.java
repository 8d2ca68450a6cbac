package com.garmin.android.lib.network;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public class HttpClient {

    private static OkHttpClient sHttpClient = null;

    public static synchronized OkHttpClient getDefault() {
        // Built on first call and then shared; setDefault replaces it, and setting null makes the
        // next call build a new one.
        if(sHttpClient == null) {
            sHttpClient = new OkHttpClient();

            //
            //  A bounded ThreadPoolExecutor (at most 20 threads) is used for sending requests.
            //
           final ThreadPoolExecutor kExecutorService = new ThreadPoolExecutor(
                    20, 20, 5, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    Util.threadFactory("OkHttp Dispatcher", false));
            // Extra calls wait in the queue instead of being rejected; idle threads still end.
            kExecutorService.allowCoreThreadTimeOut(true);

            //
            //  Reassign the dispatcher into the new OkHttpClient.
            //
            Dispatcher kDispatcher = new Dispatcher(kExecutorService);
            kDispatcher.setMaxRequests(20);

            //
            //  Create a connection pool that keeps no idle connections.
            //
            ConnectionPool kConnectionPool = new ConnectionPool(0, 30 * 1000, TimeUnit.MILLISECONDS);

            //
            //  Transfer the dispatcher to the new OkHttpClient.
            //
            OkHttpClient.Builder kClient = new OkHttpClient.Builder();
            // Calls run on the executor above, so at most 20 requests execute at the same time
            // across every client derived from this one.
            kClient.dispatcher(kDispatcher);
            // No idle connections are kept, so connections are not reused between calls.
            kClient.connectionPool(kConnectionPool);

            sHttpClient = kClient.build();
        }
        return sHttpClient;
    }

    public static synchronized void setDefault(OkHttpClient httpClient) {
        sHttpClient = httpClient;
    }

}
