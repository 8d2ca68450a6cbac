/*
 * Uploads one file with OkHttp and reports progress, completion or an error to an
 * HttpFileUploaderCallbackIntf. start reads the URL, method, headers and optional OAuth 1
 * credentials from an HttpFileUploadInfo, wraps the file body in a ProgressRequestBody that calls
 * back into notifyProgress, and enqueues the call with this object as its Callback. onResponse
 * stores the response, and notifyComplete turns its code, headers and body text into an
 * HttpUploadResponse. The callback interface is called directly on whichever thread OkHttp or the
 * request body uses.
 */
package com.garmin.android.lib.network;

import com.garmin.android.lib.base.system.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import oauth.signpost.AbstractOAuthConsumer;
import oauth.signpost.exception.OAuthException;
import oauth.signpost.http.HttpParameters;
import oauth.signpost.signature.HmacSha1MessageSigner;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;

public class HttpFileUploader extends PlatformHttpFileUploaderIntf implements ProgressRequestBody.UploadProgressListener, Callback{

    protected static final String TAG = "HttpFileUploader";
    /**
     * While true, each progress step, completion, response and failure is logged under TAG.
     */
    private boolean mDebug = true;
    private HttpFileUploaderCallbackIntf mCallback;
    /**
     * Built with OkHttp's defaults rather than taken from HttpClient.getDefault.
     */
    private final OkHttpClient mClient;
    private Call mCall;
    private HttpFileUploadInfo mUploadInfo;
    /**
     * Set by onResponse just before notifyComplete reads it.
     */
    private Response mResponse;

    public HttpFileUploader() {
        mClient = new OkHttpClient();
    }

    @Override
    public void start(HttpFileUploadInfo uploadInfo, HttpFileUploaderCallbackIntf callback) {
        mUploadInfo = uploadInfo;
        mCallback = callback;

        //Set up a MIME type
        MediaType mediaType = MediaType.parse("application/plain");

        // RequestBody.create over a File reads the file only when the request is written, so a
        // missing file shows up then, through onFailure, not here.
        File file = new File(mUploadInfo.getFilePath());

        RequestBody requestBody = RequestBody.create(mediaType, file);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, this);

        String urlString = null;
        Request.Builder builder = null;

        mUploadInfo.getUri();
        // Without a full URI the URL is built from scheme, host and fragment only; this branch
        // sets no path or query.
        if(mUploadInfo.getUri() == null){
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme(mUploadInfo.getScheme());
            urlBuilder.host(mUploadInfo.getHost());
            urlBuilder.fragment(mUploadInfo.getFragment());
            HttpUrl httpUrl = urlBuilder.build();
            urlString = httpUrl.url().toString();

            builder = new Request.Builder().url(urlString);

        } else {
            urlString = mUploadInfo.getUri();
            builder = new Request.Builder().url(mUploadInfo.getUri());
        }

        builder.method(mUploadInfo.getMethod(), progressRequestBody);
        
        Map<String, String> map = mUploadInfo.getHeaderList();
        for(Map.Entry<String, String> entry : map.entrySet()){

            builder.addHeader(entry.getKey(), entry.getValue());
        }

        Request request = null;

        //Sign the request if user information is present
        if(mUploadInfo.getOAuth() != null && mUploadInfo.getOAuth().getMOAuth1Credentials() != null) {
            OAuth1Credentials creds = mUploadInfo.getOAuth().getMOAuth1Credentials();

            HmacSha1MessageSigner signer = new HmacSha1MessageSigner();
            // Signing uses HMAC-SHA1, keyed by the consumer secret and the token secret.
            signer.setConsumerSecret(creds.getConsumerSecret());

            signer.setTokenSecret(creds.getTokenSecret());

            // OAuth timestamp in whole seconds since the epoch.
            String timestamp = Long.toString((System.currentTimeMillis()/1000));
            String nonce = Long.toString(new Random().nextLong());

            HttpParameters params = new HttpParameters();
            UrlUtils.getOAuthParamsFromUrl(urlString);
            params.put("oauth_consumer_key", creds.getConsumerKey(), true);
            params.put("oauth_token", creds.getAccessToken());
            params.put("oauth_signature_method", signer.getSignatureMethod(), true);
            params.put("oauth_timestamp", timestamp);
            params.put("oauth_nonce", nonce, true);
            params.put("oauth_version", "1.0", true);

            // This built request, with its headers and body, is what the consumer signs.
            request = builder.build();

            try {
                AbstractOAuthConsumer consumer = new OkHttpOAuthConsumer(creds.getConsumerKey(), creds.getConsumerSecret());
                consumer.setMessageSigner(signer);
                consumer.setTokenWithSecret(creds.getAccessToken(), creds.getTokenSecret());

                // The signpost consumer adds the OAuth Authorization header and returns a signed
                // copy, which unwrap turns back into an OkHttp Request.
                request = (Request)consumer.sign(request).unwrap();
            } catch (OAuthException e) {
                // If signing throws, the error is reported and nothing is sent.
                Logger.e(TAG, e.getMessage(), e);
                // With mCall cleared, a later cancel does nothing.
                mCall = null;
                if(mCallback != null){
                    mCallback.ReportError(e.getMessage());
                }
                return;
            }
        }

        // Unsigned requests are built here; a signed request is kept as it is.
        request = (request == null ? builder.build() : request);

        mCall = mClient.newCall(request);

        //Execute the request
        mCall.enqueue(this);
    }

    @Override
    public void notifyProgress(long writeBytes, long contentLength) {
        // Logs the sent fraction, for example 512 of 2048 bytes as 0.25.
        if(mDebug) Logger.e(TAG, "notifyProgress: " + ((float)writeBytes/(float)contentLength));

        if(mCallback != null){
            mCallback.ReportProgress(writeBytes, contentLength);
        }
    }

    private void notifyComplete(){
        if(mDebug) Logger.e(TAG, "notifyComplete: ");

        if(mCallback != null){
            String body = "";

            try {
                // string() reads the whole body into memory; if it throws an IOException the body
                // stays empty and the response is still reported.
                body = mResponse.body().string();

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The response is reported whatever its status code, so a 4xx or 5xx reply reaches
            // UploadComplete, not ReportError.
            HttpUploadResponse response = new HttpUploadResponse(mResponse.code(), headersToMap(mResponse.headers()), body);
            mCallback.UploadComplete(response);
        }
    }

    @Override
    public void cancel() {
        // OkHttp reports a cancelled call through onFailure, which passes it on to ReportError.
        if(mCall != null) mCall.cancel();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if(mDebug) Logger.e(TAG, "onFailure: " + e.getMessage());

        if(mCallback != null){
            mCallback.ReportError(e.getMessage());
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if(mDebug) Logger.e(TAG, "onResponse: " + response.code());

        // Without a callback the response is neither stored nor read.
        if(mCallback != null){
            mResponse = response;
            notifyComplete();
        }
    }

    /**
     * Groups repeated header names into one list in first-seen order; for example, two Set-Cookie
     * lines give one key with two values. The LinkedHashMap keeps header order even though the
     * declared return type is HashMap.
     */
    public HashMap<String, ArrayList<String>> headersToMap(Headers headers) {
        LinkedHashMap<String, ArrayList<String>> out = new LinkedHashMap<>();

        for (int i = 0, size = headers.size(); i < size; i++) {
            String fieldName = headers.name(i);
            String fieldValue = headers.value(i);

            ArrayList<String> fieldList = out.get(fieldName);
            if (fieldList == null) {
                fieldList = new ArrayList<>(2);
                out.put(fieldName, fieldList);
            }
            fieldList.add(fieldValue);
        }

        return out;
    }
}
