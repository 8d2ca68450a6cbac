package com.garmin.android.lib.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Class representing an http response.
 */

public class HttpResponse {
  private final int mStatus;
  private final List<Header> mHeaders = new ArrayList<>();
  private final byte[] mData;

  /**
   * Constructor for HttpResponse.
   *
   * @param status  the http response status.
   * @param headers the http response headers.
   * @param data    the http body content as a byte array.
   */
  public HttpResponse(final int status, final Map<String, List<String>> headers, final byte[] data) {
    // The data array is stored and returned as the same reference, not copied.
    mStatus = status;
    mData = data;

    Set<Entry<String, List<String>>> entrySet = headers.entrySet();
    for (Entry<String, List<String>> entry : entrySet) {
      String header = entry.getKey();
      List<String> valuesList = entry.getValue();
      // Only the first value of each header is kept; headers must be non-null.
      String value = valuesList.get(0);

      mHeaders.add(new Header(header, value));
    }
  }

  /**
   * Get the status code of this http request.
   *
   * @return http status code. Http status code is typically a 3 digit integer.
   */
  public int getStatusCode() {
    return mStatus;
  }

  /**
   * Get the data / body of this http response.
   *
   * @return http body data
   */
  public byte[] getData() {
    return mData;
  }

  /**
   * Get response headers for this http request.
   *
   * @return the list of http headers.
   */
  public List<Header> getHeaders() {
    // Returns the internal list itself.
    return mHeaders;
  }
}
