package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stands in for the vendor's firmware update server: an HTTP server on this machine's loopback
 * address, serving the update files of one folder, and pointed at through the app's developer
 * firmware settings (checkUrl()). Started by the test that needs it, or on its own:
 * {@code java stubs/host/java/updateserver/UpdateServer.java FOLDER} prints the check address.
 * An update file is named "part-number-version.gcd" (version: major * 100 + minor, 460 for 4.60).
 * The server answers the update check (the XML request in the "req" query parameter, one Request
 * per camera with its part number and version) with the newest file in the folder for each part
 * number, and serves the files and the firmware licence page. An update file starts with the line
 * "part-number version", which the camera stand-in reads when it installs the file; its second
 * line is the update's change description.
 */
public final class UpdateServer implements Closeable {
    private static final String CHECK_PATH = "/support/WUSoftwareUpdate.jsp";
    /** An update file's name: part number, version. */
    private static final Pattern UPDATE_FILE = Pattern.compile("(.+)-(\\d+)\\.gcd");

    private final HttpServer mServer;
    private final File mFolder;

    public UpdateServer(File folder) throws IOException {
        mFolder = folder;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext(CHECK_PATH, this::check);
        mServer.createContext("/files/", this::file);
        mServer.createContext("/licence", exchange -> respond(exchange, 200, "text/html",
                "<html><body><h1>Firmware licence</h1><p>The firmware is licensed for use on this camera only.</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8)));
        mServer.start();
    }

    /** Serves the folder given on the command line until stopped, and prints the check address. */
    public static void main(String[] args) throws Exception {
        UpdateServer server = new UpdateServer(new File(args[0]).getAbsoluteFile());
        System.out.println("Update server for " + server.mFolder + " at " + server.checkUrl());
        Thread.currentThread().join();
    }

    /** The address the developer firmware settings take for the update check. */
    public String checkUrl() {
        return base() + CHECK_PATH;
    }

    private String base() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + mServer.getAddress().getPort();
    }

    /** The newest update file in the folder for the part number, or null. */
    private File newest(String partNumber) {
        File newest = null;
        File[] files = mFolder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            Matcher name = UPDATE_FILE.matcher(file.getName());
            if (file.isFile() && name.matches() && name.group(1).equals(partNumber)
                    && (newest == null || Integer.parseInt(name.group(2)) > version(newest))) {
                newest = file;
            }
        }
        return newest;
    }

    private static int version(File update) {
        Matcher name = UPDATE_FILE.matcher(update.getName());
        name.matches();
        return Integer.parseInt(name.group(2));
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
            File update = newest(part);
            if (update != null) {
                int version = version(update);
                List<String> lines = Files.readAllLines(update.toPath(), StandardCharsets.ISO_8859_1);
                xml.append("<Update><ChangeDescription>").append(escape(lines.size() > 1 ? lines.get(1) : ""))
                        .append("</ChangeDescription><Description>")
                        .append("Firmware ").append(version / 100).append('.').append(String.format("%02d", version % 100))
                        .append("</Description><UpdateFile><Location>").append(base()).append("/files/").append(escape(update.getName()))
                        .append("</Location><Size>").append((update.length() + 1023) / 1024)
                        .append("</Size></UpdateFile><Version><BuildType>Release</BuildType><VersionMajor>").append(version / 100)
                        .append("</VersionMajor><VersionMinor>").append(version % 100).append("</VersionMinor></Version></Update>");
            }
            xml.append("</Response>");
        }
        respond(exchange, 200, "text/xml", xml.append("</Responses>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** "/files/part-version.gcd", an update file of the folder. */
    private void file(HttpExchange exchange) throws IOException {
        File update = new File(mFolder, exchange.getRequestURI().getPath().substring("/files/".length()));
        if (UPDATE_FILE.matcher(update.getName()).matches() && update.getParentFile().equals(mFolder) && update.isFile()) {
            respond(exchange, 200, "application/octet-stream", Files.readAllBytes(update.toPath()));
        } else {
            respond(exchange, 404, "text/plain", "no such update".getBytes(StandardCharsets.UTF_8));
        }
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
