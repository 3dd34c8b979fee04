/*
 * Local HTTP server that answers the app's calculator, token and image-recognition requests from
 * the request alone. start() binds a free port and sets the JVM-wide HTTP proxy and scan.api.url
 * to it, so plain-HTTP traffic in the process goes here. Tokens it issues live in TOKENS only
 * until the process ends.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the two outside HTTP APIs that the app calls, which can't be reached here: juhe's
 * height/weight calculator and Baidu's image recognition (token and advanced_general). Every answer
 * is computed from the request. start() listens on 127.0.0.1 and points the app at it.
 */
public final class ApiStandInServer {
  private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

  public static HttpServer start() throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/fapig/calculator/weight", exchange -> reply(exchange, 200, weight(query(exchange))));
    server.createContext("/oauth/2.0/token", exchange -> {
      Map<String, String> query = query(exchange);
      // Any non-empty client_id and client_secret gets a token here; the real service checks them
      // against registered credentials.
      if (query.getOrDefault("client_id", "").isEmpty() || query.getOrDefault("client_secret", "").isEmpty()) {
        reply(exchange, 401, Map.of("error", "invalid_client", "error_description", "unknown client id"));
        return;
      }
      String token = UUID.randomUUID().toString();
      TOKENS.add(token);
      reply(exchange, 200, Map.of("access_token", token, "expires_in", 2592000));
    });
    server.createContext("/rest/2.0/image-classify/v2/advanced_general", exchange ->
        reply(exchange, 200, TOKENS.contains(query(exchange).get("access_token"))
            ? labels(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("image"))
            : Map.of("error_code", 110, "error_msg", "Access token invalid or no longer valid")));
    server.start();
    String port = String.valueOf(server.getAddress().getPort());
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", port);
    System.setProperty("scan.api.url", "http://127.0.0.1:" + port);
    return server;
  }

  /* BMI = kg / m², its level in China's bands, and the weights of a normal BMI at that height */
  private static Map<String, Object> weight(Map<String, String> query) {
    // Any non-empty key is accepted, where the real calculator checks it.
    if (query.getOrDefault("key", "").isEmpty()) {
      return Map.of("reason", "错误的请求KEY", "error_code", 10001);
    }
    double height, weight;
    try {
      height = Double.parseDouble(query.get("height")) / 100;
      weight = Double.parseDouble(query.get("weight"));
    } catch (RuntimeException e) {
      return Map.of("reason", "身高或体重格式错误", "error_code", 10002);
    }
    double bmi = weight / (height * height);
    String level = bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "偏胖" : "肥胖";
    String normalWeight = String.format("%.1f~%.1f", 18.5 * height * height, 24 * height * height);
    return Map.of("reason", "success", "error_code", 0, "result",
        Map.of("bmi", String.format("%.1f", bmi), "level", level, "normalWeight", normalWeight));
  }

  /* labels read off the image itself: its size and its main colour */
  private static Map<String, Object> labels(String image) {
    BufferedImage picture;
    try {
      picture = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(image)));
    } catch (IOException | RuntimeException e) {
      picture = null;
    }
    if (picture == null) {
      return Map.of("error_code", 216201, "error_msg", "image format error");
    }
    // Instead of recognising objects, the labels are the image's size and whichever channel sum is
    // largest, with ties going to red and then green.
    long red = 0, green = 0, blue = 0;
    for (int x = 0; x < picture.getWidth(); x++) {
      for (int y = 0; y < picture.getHeight(); y++) {
        int rgb = picture.getRGB(x, y);
        red += rgb >> 16 & 0xff;
        green += rgb >> 8 & 0xff;
        blue += rgb & 0xff;
      }
    }
    String colour = red >= green && red >= blue ? "红色" : green >= blue ? "绿色" : "蓝色";
    List<Map<String, Object>> result = new ArrayList<>();
    result.add(Map.of("keyword", picture.getWidth() + "x" + picture.getHeight(), "root", "图像-尺寸"));
    result.add(Map.of("keyword", colour, "root", "图像-主色"));
    return Map.of("log_id", System.nanoTime(), "result_num", result.size(), "result", result);
  }

  private static Map<String, String> query(HttpExchange exchange) {
    return parse(exchange.getRequestURI().getRawQuery());
  }

  private static Map<String, String> parse(String form) {
    Map<String, String> values = new HashMap<>();
    for (String pair : form == null ? new String[0] : form.split("&")) {
      String[] nameValue = pair.split("=", 2);
      values.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
          nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
    }
    return values;
  }

  private static void reply(HttpExchange exchange, int status, Map<String, ?> answer) throws IOException {
    byte[] body = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
