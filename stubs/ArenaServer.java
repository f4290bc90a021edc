// Stand-in for the app's arena server (https://arena-server.example), which can't be had here.
// It answers what tokenActivity calls, over HTTPS on 127.0.0.1:443:
//   GET  /api2/api.php        the token (licence) check: always refuses, {"status":"invalido"}
//   GET  /update/version.json  serves stubs/version.json
//   POST /update/track.php     appends each body it gets, one a line, to the track file
// Run: java stubs/ArenaServer.java <PKCS12 keystore> <password> <track file>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ArenaServer
{
    public static void main(final String[] args) throws Exception {
        final char[] password = args[1].toCharArray();
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new FileInputStream(args[0]), password);
        final KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(keyStore, password);
        final SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        final Path track = Path.of(args[2]);
        final HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api2/api.php", exchange -> answer(exchange, "{\"status\":\"invalido\"}"));
        server.createContext("/update/version.json", exchange -> answer(exchange, Files.readString(Path.of("stubs/version.json"))));
        server.createContext("/update/track.php", exchange -> {
            Files.write(track, (new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            answer(exchange, "");
        });
        server.start();
    }

    private static void answer(final HttpExchange exchange, final String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
