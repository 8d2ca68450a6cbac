package standin.https;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device's https transport in the test JVM (-Djava.protocol.handler.pkgs=standin
 * in surefire's argLine): an https address goes over plain http to the service stand-in on this
 * machine (standin.ServiceStandIns of the calling thread's class loader, so the one in the
 * Robolectric sandbox that runs the app), with the host as the first segment of the path. No https
 * request leaves this machine. Like the device's transport, a request without a body ignores the
 * streaming mode set on it.
 */
public class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            String address = (String) Class.forName("standin.ServiceStandIns", true,
                    loader != null ? loader : Handler.class.getClassLoader()).getMethod("address").invoke(null);
            return new Connection(url, (HttpURLConnection) new URL("http://" + address + "/" + url.getHost()
                    + url.getFile()).openConnection());
        } catch (ReflectiveOperationException e) {
            throw new IOException("no service stand-in for " + url.getHost(), e);
        }
    }

    /** The connection to the stand-in, under the address asked for. */
    private static final class Connection extends HttpURLConnection {
        private final HttpURLConnection mTarget;
        private int mChunkLength = -1;
        private long mFixedLength = -1;

        Connection(URL url, HttpURLConnection target) {
            super(url);
            mTarget = target;
        }

        @Override public void setRequestMethod(String method) throws ProtocolException {
            super.setRequestMethod(method);
            mTarget.setRequestMethod(method);
        }
        @Override public void setRequestProperty(String key, String value) { mTarget.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { mTarget.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return mTarget.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return mTarget.getRequestProperties(); }
        @Override public void setDoOutput(boolean doOutput) { mTarget.setDoOutput(doOutput); }
        @Override public boolean getDoOutput() { return mTarget.getDoOutput(); }
        @Override public void setUseCaches(boolean useCaches) { mTarget.setUseCaches(useCaches); }
        @Override public void setConnectTimeout(int timeout) { mTarget.setConnectTimeout(timeout); }
        @Override public void setReadTimeout(int timeout) { mTarget.setReadTimeout(timeout); }
        @Override public void setInstanceFollowRedirects(boolean follow) { mTarget.setInstanceFollowRedirects(follow); }
        @Override public void setChunkedStreamingMode(int length) { mChunkLength = length; }
        @Override public void setFixedLengthStreamingMode(int length) { mFixedLength = length; }
        @Override public void setFixedLengthStreamingMode(long length) { mFixedLength = length; }

        @Override public OutputStream getOutputStream() throws IOException {
            if (mFixedLength >= 0) mTarget.setFixedLengthStreamingMode(mFixedLength);
            else if (mChunkLength >= 0) mTarget.setChunkedStreamingMode(mChunkLength);
            return mTarget.getOutputStream();
        }
        @Override public void connect() throws IOException { mTarget.connect(); }
        @Override public void disconnect() { mTarget.disconnect(); }
        @Override public boolean usingProxy() { return false; }
        @Override public InputStream getInputStream() throws IOException { return mTarget.getInputStream(); }
        @Override public InputStream getErrorStream() { return mTarget.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return mTarget.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return mTarget.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return mTarget.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return mTarget.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return mTarget.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return mTarget.getHeaderFields(); }
    }
}
