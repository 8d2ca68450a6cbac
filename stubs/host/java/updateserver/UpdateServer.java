package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stands in for the vendor's firmware update server: an HTTP server on this machine's loopback
 * address, started by the test or run that needs it and pointed at through the app's developer
 * firmware settings (checkUrl()). It answers the update check (the XML request in the "req" query
 * parameter, one Request per camera with its part number and version) with the newest version it
 * offers for each part number (offer()), and serves each offered update file and the firmware
 * licence page. An update file starts with the line "part-number version", which the camera
 * stand-in reads when it installs the file.
 */
public final class UpdateServer implements Closeable {
    private static final String CHECK_PATH = "/support/WUSoftwareUpdate.jsp";
    /** Each update file's length: whole kilobytes, as the response gives sizes in kilobytes. */
    private static final int FILE_SIZE = 48 * 1024;

    private final HttpServer mServer;
    /** Offered versions: part number, version (major * 100 + minor), change description. */
    private final List<String[]> mOffers = new ArrayList<>();

    public UpdateServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext(CHECK_PATH, this::check);
        mServer.createContext("/files/", this::file);
        mServer.createContext("/licence", exchange -> respond(exchange, 200, "text/html",
                "<html><body><h1>Firmware licence</h1><p>The firmware is licensed for use on this camera only.</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8)));
        mServer.start();
    }

    public synchronized UpdateServer offer(String partNumber, int version, String changes) {
        mOffers.add(new String[] {partNumber, String.valueOf(version), changes});
        return this;
    }

    /** The address the developer firmware settings take for the update check. */
    public String checkUrl() {
        return base() + CHECK_PATH;
    }

    private String base() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + mServer.getAddress().getPort();
    }

    private synchronized String[] newest(String partNumber) {
        String[] newest = null;
        for (String[] offer : mOffers) {
            if (offer[0].equals(partNumber) && (newest == null || Integer.parseInt(offer[1]) > Integer.parseInt(newest[1]))) {
                newest = offer;
            }
        }
        return newest;
    }

    private void check(HttpExchange exchange) throws IOException {
        String request = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("req=")) request = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
        }
        NodeList parts;
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(String.valueOf(request))));
            parts = document.getElementsByTagName("PartNumber");
        } catch (Exception e) {
            respond(exchange, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Responses>");
        for (int i = 0; i < parts.getLength(); i++) {
            String part = parts.item(i).getTextContent().trim();
            xml.append("<Response><RequestedPartNumber>").append(escape(part)).append("</RequestedPartNumber><LicenseLocation>")
                    .append(base()).append("/licence</LicenseLocation>");
            String[] offer = newest(part);
            if (offer != null) {
                int version = Integer.parseInt(offer[1]);
                xml.append("<Update><ChangeDescription>").append(escape(offer[2])).append("</ChangeDescription><Description>")
                        .append("Firmware ").append(version / 100).append('.').append(String.format("%02d", version % 100))
                        .append("</Description><UpdateFile><Location>").append(base()).append("/files/").append(escape(part))
                        .append('-').append(version).append(".gcd</Location><Size>").append(FILE_SIZE / 1024)
                        .append("</Size></UpdateFile><Version><BuildType>Release</BuildType><VersionMajor>").append(version / 100)
                        .append("</VersionMajor><VersionMinor>").append(version % 100).append("</VersionMinor></Version></Update>");
            }
            xml.append("</Response>");
        }
        respond(exchange, 200, "text/xml", xml.append("</Responses>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** "/files/part-version.gcd", for an offered version only. */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        List<String[]> offers;
        synchronized (this) {
            offers = new ArrayList<>(mOffers);
        }
        for (String[] offer : offers) {
            if (name.equals(offer[0] + "-" + offer[1] + ".gcd")) {
                byte[] header = (offer[0] + " " + offer[1] + "\n").getBytes(StandardCharsets.US_ASCII);
                respond(exchange, 200, "application/octet-stream", Arrays.copyOf(header, FILE_SIZE));
                return;
            }
        }
        respond(exchange, 404, "text/plain", "no such update".getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
