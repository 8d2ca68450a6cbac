/*
 * Wraps an OkHttp request so a caller can send one HTTP call with a string or byte body and get an
 * HttpResponse back, either blocking or through an AsyncHttpRequestDelegateIntf. The constructor
 * fixes the URL, method and body, and setHeaderField adds headers. Each send first applies the
 * method and body to the shared Request.Builder through buildRequest, then runs the request on a
 * client derived from HttpClient.getDefault() with the given timeout. The asynchronous path stores
 * the callback and Call, posts results through AsyncTaskHelper.runOnUiThread, and clears both once
 * a result is delivered; cancel and terminate act on that stored state.
 */
package com.garmin.android.lib.network;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.Logger;

import java.io.IOException;
import java.nio.charset.IllegalCharsetNameException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Class representing an http request.
 */

public class HttpRequest {
  /**
   * Compared with equals, so only this exact spelling is remembered as the body content type.
   */
  private static final String CONTENT_TYPE_HEADER = "Content-Type";

  /**
   * http methods.
   */
  public enum HttpMethod {
    /**
     * Http get.
     */
    eGet,

    /**
     * Http head.
     */
    eHead,

    /**
     * Http post.
     */
    ePost,

    /**
     * Http put.
     */
    ePut,

    /**
     * Http delete.
     */
    eDelete,

    /**
     * Http trace.
     */
    eTrace,

    /**
     * Http connect.
     */
    eConnect
  }

  private final String TAG = HttpRequest.class.getSimpleName();
  private final boolean debug = false;

  /**
   * Passed back with every asynchronous result so the delegate can tell requests apart.
   */
  private final String mId;
  /**
   * Reused across sends: added headers persist, and each send sets the method and body again
   * before building.
   */
  private final Request.Builder mBuilder;
  private final HttpMethod mMethod;
  /**
   * Only one of mStringData and mData is set, depending on the constructor; a non-null mData takes
   * priority when sending.
   */
  private String mStringData;
  private byte[] mData;

  /**
   * Set only while an asynchronous call is pending; cancel and the result handlers reset it to
   * null.
   */
  private Call mCall;
  /**
   * Cleared after the first delivered result so the delegate hears about a send at most once, and
   * cleared by terminate so it hears nothing.
   */
  private AsyncHttpRequestDelegateIntf mCallback;

  private String mContentType;

  /**
   * Constructor for HttpRequest.
   *
   * @param id        id for this http request.
   * @param url       url to make request to.
   * @param method    http request method.
   * @param data      data to attach to body of http request.
   */
  public HttpRequest(final String id, final String url, final HttpMethod method, final String data)
      throws IllegalArgumentException {
    if (url == null || method == null) {
      throw new IllegalArgumentException("URL and http method cannot be null");
    }

    mBuilder = new Request.Builder();
    mBuilder.url(url);

    mMethod = method;
    mStringData = data;
    mId = id;
  }

  /**
   * Constructor for HttpRequest.
   *
   * @param id        id for this http request.
   * @param url       url to make request to.
   * @param method    http request method.
   * @param data      data to attach to body of http request.
   */
  public HttpRequest(final String id, final String url, final HttpMethod method, final byte[] data)
      throws IllegalArgumentException {
    if (url == null || method == null) {
      throw new IllegalArgumentException("URL and http method cannot be null");
    }

    mBuilder = new Request.Builder();
    mBuilder.url(url);

    mMethod = method;
    mData = data;
    mId = id;
  }

  /**
   * Sets a header field to the specified value.
   *
   * @param field     The String to specify the field.
   * @param newValue  The String to indicate the header field.
   */
  public void setHeaderField(final String field, final String newValue) {
    if (field == null || newValue == null) {
      return;
    }

    if (field.equals(CONTENT_TYPE_HEADER)) {
      mContentType = newValue;
    }
    // addHeader appends, so setting the same field twice sends both values; Content-Type must be
    // set before sending because buildRequest reads mContentType at send time.
    mBuilder.addHeader(field, newValue);
  }

  /**
   * Send the http request synchronously.
   *
   * @param timeout   timeout in milliseconds.
   * @return          HttpResponse.
   */
  public HttpResponse sendSynchronously(final int timeout) {
    Response resp;

    try {
      // buildRequest throws IllegalArgumentException for trace and connect, which is not caught
      // here and reaches the caller.
      if (mData != null) {
        buildRequest(mMethod, mData);
      } else {
        buildRequest(mMethod, mStringData);
      }
      final Request request = createHttpRequest();
      if (request != null) {
        // A fresh client per call, with connect and read timeouts both set to timeout ms, for
        // example 30000 for 30 seconds.
        OkHttpClient.Builder builder = HttpClient.getDefault().newBuilder();
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();

        // Blocks the calling thread until the server answers or the timeout expires.
        resp = client.newCall(request).execute();
        Map<String, List<String>> headerMap = resp.headers().toMultimap();
        int responseCode = resp.code();
        byte[] bytes = null;

        ResponseBody responseBody = resp.body();
        try {
          // If reading the body fails, bytes stays null and the method falls through to the failed
          // response even though a status code was received.
          byte[] temp = responseBody.bytes();
          if (temp != null) {
            bytes = temp;
          }
        } catch (java.io.IOException e) {
          Logger.e(TAG, "Http request failed: " + e);
        } catch (java.nio.charset.IllegalCharsetNameException e) {
          Logger.e(TAG, "Illegal charset: ", e);
        } finally {
          responseBody.close();
        }

        if (bytes != null) {
          return new HttpResponse(responseCode, headerMap, bytes);
        }
      }
    } catch (java.io.IOException e) {
      // Connection failures and timeouts all yield the same 404 result with no headers and an
      // empty body, so the status alone does not separate them from a server 404.
      Logger.e(TAG, "Http request failed: " + e);
    }
    //not success - return an empty failed response
    return new HttpResponse(404, new HashMap<String, List<String>>(), new byte[0]);
  }

  /**
   * Send the http request asynchronously.
   *
   * @param callback  callback used to deliver result.
   * @param timeout   timeout in milliseconds.
   */
  public void sendAsynchronously(final AsyncHttpRequestDelegateIntf callback, final int timeout) {
    // Unsupported methods throw here, before the try block, straight to the caller.
    if (mData != null) {
      buildRequest(mMethod, mData);
    } else {
      buildRequest(mMethod, mStringData);
    }
    final Request request = createHttpRequest();
    // The else branch reports to the given callback directly on the calling thread, without
    // storing it.
    if (request != null) {
      mCallback = callback;

      OkHttpClient.Builder builder = HttpClient.getDefault().newBuilder();
      builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
      builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
      OkHttpClient client = builder.build();

      try {
        mCall = client.newCall(request);
        mCall.enqueue(new Callback() {
          @Override
          public void onResponse(final Call call, final Response response) throws java.io.IOException {
            // http response and final headerMap
            int responseCode = response.code();
            Map<String, List<String>> headerMap = response.headers().toMultimap();
            // Starts empty so a failed body read still delivers the real status and headers,
            // unlike the synchronous path.
            byte[] bytes = new byte[0];
            ResponseBody responseBody = response.body();
            try {
              byte[] temp = responseBody.bytes();
              if (temp != null) {
                bytes = temp;
              }
            } catch (java.io.IOException e) {
              // deliver the response with an empty body
            } catch (java.nio.charset.IllegalCharsetNameException e) {
              Logger.e(TAG, "Illegal charset: ", e);
            } finally {
              // Built in finally so a response is delivered even when reading the body threw.
              final HttpResponse theResponse = new HttpResponse(responseCode, headerMap, bytes);
              AsyncTaskHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  // A call canceled after the response arrived is reported as eCanceled instead of
                  // as a response.
                  if (call != null && !call.isCanceled()) {
                    responseReceived(theResponse);
                  } else {
                    requestFailed(new java.io.IOException("Request Canceled"), AsyncHttpRequestDelegateIntf.ErrorType.eCanceled);
                  }
                }
              });
              responseBody.close();
            }
          }

          @Override
          public void onFailure(final Call call, final java.io.IOException exception) {
            String callStr = "call: ";
            if (call == null) {
              callStr += "null";
            } else {
              callStr += "here";
            }
            String canceledStr = "null";
            if (call != null) {
              if (call.isCanceled()) {
                canceledStr = "canceled";
              } else {
                canceledStr = "not canceled";
              }
            }
            Logger.e(TAG, "onFailure, Body: " + mStringData + " " + callStr + " " + canceledStr + " exception: " + exception.toString());
            // hack: need to figure out a better way
            final AsyncHttpRequestDelegateIntf.ErrorType theErrorType;

            // A canceled call, such as one stopped through cancel, maps to eCanceled; every other
            // failure, timeouts included, maps to eNetworkCommunicationError.
            if (call == null || call.isCanceled()) {
              theErrorType = AsyncHttpRequestDelegateIntf.ErrorType.eCanceled;
            } else {
              theErrorType = AsyncHttpRequestDelegateIntf.ErrorType.eNetworkCommunicationError;
            }

            // notify the requester from the main thread
            AsyncTaskHelper.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                requestFailed(exception, theErrorType);
              }
            });
          }
        });

      } catch (final Exception e) {
        // Any exception from creating or enqueueing the call is reported later through the posted
        // runnable as a network error.
        Logger.e(TAG, "Enqueue failed: " + e);
        AsyncTaskHelper.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            requestFailed(e, AsyncHttpRequestDelegateIntf.ErrorType.eNetworkCommunicationError);
          }
        });
      }
    } else {
      // notification the request creation failed
      callback.requestFailed(mId, AsyncHttpRequestDelegateIntf.ErrorType.eNetworkCommunicationError, "Failed to create the request");
    }
  }

  /**
   * Delivers once, then drops the delegate and the finished Call.
   */
  private void responseReceived(final HttpResponse response) {
    if (mCallback != null) {
      mCallback.responseReceived(mId, response);
      mCallback = null;
    }
    mCall = null;
  }

  /**
   * The message is the exception class name, a colon and its message, e.g. java.io.IOException:
   * Request Canceled.
   */
  private void requestFailed(final Exception exception, final AsyncHttpRequestDelegateIntf.ErrorType errorType) {
    if (mCallback != null) {
      mCallback.requestFailed(mId, errorType, exception.getClass().getName() + ": " + exception.getMessage());
      mCallback = null;
    }
    mCall = null;
  }

  /**
   * Cancel an HttpRequest that has been passed to sendAsynchronously.
   */
  public void cancel() {
    // Does nothing if no call is pending; because mCallback is kept, a handler that runs
    // afterwards reports eCanceled to the delegate.
    if (mCall != null) {
      mCall.cancel();
      mCall = null;
    }
  }

  /**
   * Terminate an HttpRequest that has been passed to sendAsynchronously.
   */
  public void terminate() {
    // Dropping the callback before canceling means the delegate gets no notification for this
    // request.
    mCallback = null;
    cancel();
  }

  /**
   * Create the OkHttp request from the builder.
   *
   * @return the request, or null if there is no builder.
   */
  private Request createHttpRequest() {
    Request httpRequest = null;

    if (mBuilder != null) {
      httpRequest = mBuilder.build();
    }

    return httpRequest;
  }

  /**
   * GET, HEAD and DELETE ignore data; POST and PUT wrap it with the stored or default media type.
   */
  private void buildRequest(final HttpMethod method, final String data) {
    String contentType = mContentType;
    if (mContentType == null) {
      contentType = "text/plain;charset=utf-8";
    }

    switch (method) {
      case eGet:
        mBuilder.get();
        break;
      case eHead:
        mBuilder.head();
        break;
      case ePost:
        mBuilder.post(RequestBody.create(MediaType.parse(contentType), data));
        break;
      case ePut:
        mBuilder.put(RequestBody.create(MediaType.parse(contentType), data));
        break;
      case eDelete:
        mBuilder.delete();
        break;
      case eTrace:
        // Trace and connect are never sent; the exception ends the send before any request is
        // built.
        throw new IllegalArgumentException("Http trace not supported");
      case eConnect:
        throw new IllegalArgumentException("Http Connect not supported");
      default:
        throw new IllegalArgumentException("Unknown Http method: " + method);
    }
  }

  private void buildRequest(final HttpMethod method, final byte[] data) {
    String contentType = mContentType;
    if (mContentType == null) {
      contentType = "text/plain;charset=utf-8";
    }

    switch (method) {
      case eGet:
        mBuilder.get();
        break;
      case eHead:
        mBuilder.head();
        break;
      case ePost:
        mBuilder.post(RequestBody.create(MediaType.parse(contentType), data));
        break;
      case ePut:
        mBuilder.put(RequestBody.create(MediaType.parse(contentType), data));
        break;
      case eDelete:
        mBuilder.delete();
        break;
      case eTrace:
        throw new IllegalArgumentException("Http trace not supported");
      case eConnect:
        throw new IllegalArgumentException("Http Connect not supported");
      default:
        throw new IllegalArgumentException("Unknown Http method: " + method);
    }
  }

}
