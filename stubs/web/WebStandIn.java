/*
 * Stand-in for the web servers the app calls: update.pmmp.io, api.github.com with the github.com release
 * downloads, poggit.pmmp.io, api.mcsrvstat.us and api.ipify.org. One local HTTPS server that answers from the
 * files beside it (stubs/web/<host>/...) and from the request. A setting points the app at this machine: the JVM
 * runs with -Djdk.net.hosts.file=stubs/web/hosts (those names to 127.0.0.1) and
 * -Djavax.net.ssl.trustStore=stubs/web/trust.p12 (this server's self-signed certificate); the app keeps its URLs.
 * The folder it answers from can be switched (folder(File)), so that a caller can make the services fail.
 */
package web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for several web services on one loopback HTTPS server on port 443. The server starts
 * once per JVM and records its answer folder in a system property, which each request reads, so
 * calling folder switches the answers without a restart. answer sends each request to a per-host
 * branch of body, which mostly builds replies from the folder's JSON files. Phar downloads are
 * built on the fly, Bedrock status comes from a live RakNet ping, and the IP address is the
 * caller's own.
 */
public final class WebStandIn {
    private static final String RUNNING = "web.standin.folder";

    private WebStandIn() {
    }

    /** Starts the server on port 443 once per JVM (class loaders may load this class again), answering from folder. */
    public static synchronized void start(File folder) throws Exception {
        if (System.getProperty(RUNNING) == null) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            char[] password = "standin".toCharArray();
            try (FileInputStream in = new FileInputStream(new File(folder, "standin.p12"))) {
                keys.load(in, password);
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(factory.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "web stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            server.createContext("/", WebStandIn::answer);
            server.start();
        }
        folder(folder);
    }

    /** The folder the answers come from; one without the hosts' files makes every service answer 404. */
    public static void folder(File folder) {
        System.setProperty(RUNNING, folder.getAbsolutePath());
    }

    private static void answer(HttpExchange exchange) throws IOException {
        try {
            File folder = new File(System.getProperty(RUNNING));
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = body(folder, host, path, query == null ? "" : query, exchange);
            if (body == null) {
                send(exchange, 404, "Not Found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, body);
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] body(File folder, String host, String path, String query, HttpExchange exchange) throws Exception {
        Matcher m;
        switch (host) {
            case "update.pmmp.io":
                return path.equals("/api") ? file(folder, "update.pmmp.io/api.json") : null;
            case "api.github.com":
                m = Pattern.compile("/repos/([\\w.-]+)/([\\w.-]+)/releases").matcher(path);
                if (!m.matches()) {
                    return null;
                }
                byte[] releases = file(folder, "api.github.com/" + m.group(1) + "/" + m.group(2) + "/releases.json");
                if (releases == null) {
                    return null;
                }
                JSONArray all = new JSONArray(new String(releases, StandardCharsets.UTF_8));
                m = Pattern.compile("(?:^|&)per_page=(\\d+)").matcher(query);
                // Unlike the GitHub API, which caps per_page at 100 and pages through results with
                // the page parameter, this ignores page and caps only at the file's length. So
                // per_page=500 against 40 releases gives all 40.
                int count = m.find() ? Math.min(all.length(), Integer.parseInt(m.group(1))) : Math.min(all.length(), 30);
                JSONArray page = new JSONArray();
                for (int i = 0; i < count; i++) {
                    page.put(all.get(i));
                }
                return page.toString().getBytes(StandardCharsets.UTF_8);
            case "github.com":
                m = Pattern.compile("/([\\w.-]+)/([\\w.-]+)/releases/download/([\\w.-]+)/([\\w.-]+\\.phar)").matcher(path);
                // The release file is only checked for the repository, never for the tag. A
                // download of any tag or asset name of a listed repository succeeds here, where
                // GitHub would answer 404 for an unknown one.
                if (!m.matches() || file(folder, "api.github.com/" + m.group(1) + "/" + m.group(2) + "/releases.json") == null) {
                    return null;
                }
                return phar(m.group(4), "src/VersionInfo.php",
                        "<?php\nfinal class VersionInfo{\n\tpublic const NAME = \"" + m.group(2) + "\";\n\tpublic const BASE_VERSION = \"" + m.group(3) + "\";\n}\n");
            case "poggit.pmmp.io":
                return poggit(folder, path, query);
            case "api.mcsrvstat.us":
                m = Pattern.compile("/bedrock/simple/([^/:]+):(\\d+)").matcher(path);
                if (!m.matches()) {
                    return null;
                }
                return pingBedrock(m.group(1), Integer.parseInt(m.group(2))) ? "Online".getBytes(StandardCharsets.UTF_8) : null;
            case "api.ipify.org":
                // Like the other services, none without the stand-in's folder (its hosts file).
                return !new File(folder, "hosts").isFile() ? null : exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
            default:
                return null;
        }
    }

    /** plugins.min.json by category, the plugins' description pages, icons and .phar artifacts. */
    private static byte[] poggit(File folder, String path, String query) throws Exception {
        byte[] list = file(folder, "poggit.pmmp.io/plugins.json");
        if (list == null) {
            return null;
        }
        JSONArray plugins = new JSONArray(new String(list, StandardCharsets.UTF_8));
        if (path.equals("/plugins.min.json")) {
            Matcher m = Pattern.compile("(?:^|&)category=([^&]*)").matcher(query);
            String category = m.find() ? URLDecoder.decode(m.group(1), "UTF-8") : null;
            JSONArray found = new JSONArray();
            for (int i = 0; i < plugins.length(); i++) {
                JSONObject plugin = plugins.getJSONObject(i);
                JSONArray categories = plugin.getJSONArray("categories");
                for (int c = 0; c < categories.length(); c++) {
                    if (category == null || categories.getString(c).equals(category)) {
                        found.put(plugin);
                        break;
                    }
                }
            }
            return found.toString().getBytes(StandardCharsets.UTF_8);
        }
        for (int i = 0; i < plugins.length(); i++) {
            JSONObject plugin = plugins.getJSONObject(i);
            String name = plugin.getString("name");
            if (url(plugin, "description_url").equals(path)) {
                return ("<html><body><h1>" + name + "</h1>" + plugin.getString("description") + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8);
            }
            if (url(plugin, "icon_url").equals(path)) {
                return file(folder, "poggit.pmmp.io/icon.png");
            }
            if ((url(plugin, "artifact_url") + "/" + name + ".phar").equals(path)) {
                return phar(name + ".phar", "plugin.yml", "name: " + name + "\nversion: " + plugin.getString("version")
                        + "\nmain: " + name + "\\Main\napi: " + plugin.getJSONArray("api").getJSONObject(0).getString("from") + "\n");
            }
        }
        return null;
    }

    private static String url(JSONObject plugin, String key) throws Exception {
        return plugin.getString(key).replaceFirst("^https://poggit\\.pmmp\\.io", "");
    }

    /** Sends a RakNet unconnected ping to the address and waits a second for the pong a Bedrock server answers. */
    private static boolean pingBedrock(String address, int port) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(1000);
            ByteBuffer ping = ByteBuffer.allocate(33);
            ping.put((byte) 1).putLong(System.currentTimeMillis());
            ping.put(new byte[] {0, -1, -1, 0, -2, -2, -2, -2, -3, -3, -3, -3, 0x12, 0x34, 0x56, 0x78}).putLong(2);
            socket.send(new DatagramPacket(ping.array(), 33, InetAddress.getByName(address), port));
            DatagramPacket pong = new DatagramPacket(new byte[2048], 2048);
            socket.receive(pong);
            return pong.getLength() > 0 && pong.getData()[0] == 0x1c;
        } catch (IOException e) {
            return false;
        }
    }

    /** A phar archive in PHP's own format (stub, manifest, contents, no signature) holding one file. */
    static byte[] phar(String alias, String name, String content) throws IOException {
        byte[] stub = "<?php __HALT_COMPILER(); ?>\r\n".getBytes(StandardCharsets.UTF_8);
        byte[] file = content.getBytes(StandardCharsets.UTF_8);
        byte[] fileName = name.getBytes(StandardCharsets.UTF_8);
        byte[] aliasBytes = alias.getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(file);
        ByteBuffer manifest = ByteBuffer.allocate(4 + 2 + 4 + 4 + aliasBytes.length + 4 + 4 + fileName.length + 24).order(ByteOrder.LITTLE_ENDIAN);
        manifest.putInt(1).put((byte) 0x11).put((byte) 0x00).putInt(0x10000).putInt(aliasBytes.length).put(aliasBytes).putInt(0);
        manifest.putInt(fileName.length).put(fileName).putInt(file.length).putInt((int) (System.currentTimeMillis() / 1000))
                .putInt(file.length).putInt((int) crc.getValue()).putInt(0644).putInt(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(stub);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(manifest.capacity()).array());
        out.write(manifest.array());
        out.write(file);
        return out.toByteArray();
    }

    private static byte[] file(File folder, String name) throws IOException {
        File file = new File(folder, name);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        if (new String(body, StandardCharsets.UTF_8).startsWith("<html>")) {
            // The description pages, as the site serves them (jsoup reads only text types).
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
