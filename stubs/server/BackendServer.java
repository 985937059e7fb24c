package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (the real service is not part of this project): a small HTTP
 * server over a directory it is given, answering the calls of app.network.NetworkClient.
 * Each top-level folder is a share link (its name is the link id) and a channel user (same uid).
 * Listings are the folders' real entries (folders first, then files, by name), paged by
 * current_page/page_size; a video's thumbnail is a picture beside it with the same base name;
 * "hot" is a user's videos by size, "recent" by date; a user who shares videos has the label
 * "video", and the accounts recommended for labels ("ope") are the other users. Files are served with Content-Length and
 * byte ranges (206). Reports, events, violation reports and purchases are recorded and read back
 * with GET /api/records/{report|event|violation|purchase}. A purchase token is accepted only when
 * the file purchases.txt in the directory lists it ("token expires_date_ms" a line).
 *
 * A file's address (/api/user/{uid}/url) is sent AES/ECB/PKCS5-encrypted and Base64-encoded with the
 * key of the setting iplayer.key (16 bytes in Base64, less its closing "=="), read at start; unset,
 * the address goes plain.
 *
 * Start: java -Diplayer.key=KEY stubs/server/BackendServer.java DIR [PORT]   (loopback, default port
 * 8080), then run the app with -Diplayer.server=http://127.0.0.1:PORT/ -Diplayer.key=KEY
 */
public class BackendServer {
  private static final int MAX_LIST = 100;
  private final File root;
  private final Map<String, List<String>> records = new HashMap<>();
  private HttpServer server;
  private String key;

  public BackendServer(File root) { this.root = root; }

  public static void main(String[] args) throws IOException {
    BackendServer s = new BackendServer(new File(args[0]));
    int port = s.start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
    System.out.println("Serving " + s.root.getAbsolutePath() + " at http://127.0.0.1:" + port + "/");
  }

  /** Starts on the loopback address (port 0: any free port) and returns the port. */
  public int start(int port) throws IOException {
    key = System.getProperty("iplayer.key");
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.setExecutor(Executors.newCachedThreadPool());
    server.createContext("/", ex -> {
      try {
        handle(ex);
      } catch (Exception e) {
        send(ex, 500, "{\"error\":" + str(String.valueOf(e)) + "}");
      } finally {
        ex.close();
      }
    });
    server.start();
    return server.getAddress().getPort();
  }

  public void stop() { server.stop(0); }

  /** The bodies received under one kind, oldest first. */
  public synchronized List<String> records(String kind) {
    return new ArrayList<>(records.getOrDefault(kind, Collections.emptyList()));
  }

  private synchronized void record(String kind, String body) {
    records.computeIfAbsent(kind, k -> new ArrayList<>()).add(body);
  }

  private void handle(HttpExchange ex) throws Exception {
    String path = ex.getRequestURI().getRawPath();
    Map<String, String> q = query(ex.getRequestURI());
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    String[] seg = path.substring(1).split("/");
    if (seg[0].equals("files") && seg.length > 1) { serveFile(ex, decode(path.substring("/files/".length()))); return; }
    if (seg.length < 2 || !seg[0].equals("api")) { send(ex, 404, "{\"error\":\"not found\"}"); return; }
    switch (seg[1]) {
      case "link":
      case "channel":
        if (seg.length > 2 && seg[2].equals("uploads")) { uploads(ex, body, base); return; }
        String uid = seg[1].equals("link") ? field(body, "link_id") : field(body, "uid");
        listing(ex, uid, "", page(field(body, "current_page")), size(field(body, "page_size")), base, true);
        return;
      case "user":
        if (seg.length > 3 && seg[3].equals("url")) {
          String rel = decode(seg[2]) + "/" + stripUser(decode(seg[2]), q.get("file_id"));
          File f = resolve(rel);
          if (f == null || !f.isFile()) send(ex, 404, "{\"error\":\"not found\"}");
          else send(ex, 200, str(address(base + "files/" + encodePath(rel))));
          return;
        }
        listing(ex, decode(seg[2]), q.getOrDefault("dir_id", ""), page(q.get("current_page")), size(q.get("page_size")), base, false);
        return;
      case "ope":
        StringBuilder sb = new StringBuilder("[");
        for (File u : users()) {
          if (u.getName().equals(field(body, "uid"))) continue;
          if (sb.length() > 1) sb.append(',');
          sb.append("{\"uid\":").append(str(u.getName())).append(",\"uname\":").append(str(u.getName())).append(",\"picture\":\"\"}");
        }
        send(ex, 200, sb.append(']').toString());
        return;
      case "purchase":
        record("purchase", body);
        purchase(ex, body);
        return;
      case "violation":
        record("violation", body);
        send(ex, 200, "\"ok\"");
        return;
      case "report":
      case "event":
        record(seg[1], body);
        send(ex, 200, "{\"ok\":true}");
        return;
      case "records":
        send(ex, 200, "[" + String.join(",", records(seg.length > 2 ? seg[2] : "")) + "]");
        return;
      default:
        send(ex, 404, "{\"error\":\"not found\"}");
    }
  }

  private String address(String url) throws Exception {
    if (key == null) return url;
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(key + "=="), "AES"));
    return Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(StandardCharsets.UTF_8)));
  }

  private File[] users() {
    File[] all = root.listFiles(f -> f.isDirectory() && !f.getName().startsWith("."));
    if (all == null) return new File[0];
    Arrays.sort(all, Comparator.comparing(File::getName));
    return all;
  }

  /** A path under the root, or null when it leaves the root. */
  private File resolve(String rel) throws IOException {
    File f = new File(root, rel).getCanonicalFile();
    return f.getPath().startsWith(root.getCanonicalPath() + File.separator) ? f : null;
  }

  /** The folder of a user (a top-level folder), or null. */
  private File user(String uid) throws IOException {
    File f = uid.isEmpty() || uid.contains("/") || uid.contains(File.separator) ? null : resolve(uid);
    return f != null && f.isDirectory() ? f : null;
  }

  private static String stripUser(String uid, String fileId) {
    if (fileId == null) return "";
    return fileId.startsWith(uid + "/") ? fileId.substring(uid.length() + 1) : fileId;
  }

  private void listing(HttpExchange ex, String uid, String dirId, int page, int size, String base, boolean withUser)
      throws IOException {
    File userDir = user(uid);
    File dir = userDir == null ? null : new File(userDir, dirId).getCanonicalFile();
    if (dir == null || !dir.isDirectory() || !(dir.equals(userDir) || dir.getPath().startsWith(userDir.getPath() + File.separator))) {
      send(ex, 404, "{\"error\":\"not found\"}");
      return;
    }
    List<File> entries = entries(dir);
    StringBuilder sb = new StringBuilder("{\"files\":");
    int from = Math.min((page - 1) * size, entries.size());
    sb.append(items(entries.subList(from, Math.min(from + size, entries.size())), from, userDir, base));
    if (withUser) {
      List<File> videos = new ArrayList<>();
      collectVideos(userDir, videos);
      sb.append(",\"user\":{\"id\":").append(str(uid)).append(",\"name\":").append(str(uid)).append(",\"labels\":[")
          .append(videos.isEmpty() ? "" : "{\"id\":\"video\",\"label_name\":\"video\"}").append("]}");
      videos.sort(Comparator.comparingLong(File::length).reversed());
      sb.append(",\"top100_view_count_videos\":").append(items(videos.subList(0, Math.min(MAX_LIST, videos.size())), 0, userDir, base));
      videos.sort(Comparator.comparingLong(File::lastModified).reversed());
      sb.append(",\"recent_videos\":").append(items(videos.subList(0, Math.min(MAX_LIST, videos.size())), 0, userDir, base));
    }
    send(ex, 200, sb.append('}').toString());
  }

  /** A user's uploads, newest first, after the item named by index [id, name] (or from the start). */
  private void uploads(HttpExchange ex, String body, String base) throws IOException {
    File userDir = user(field(body, "uid"));
    if (userDir == null) { send(ex, 404, "{\"error\":\"not found\"}"); return; }
    List<File> files = new ArrayList<>();
    collectVideos(userDir, files);
    files.sort(Comparator.comparingLong(File::lastModified).reversed().thenComparing(File::getName));
    int from = 0;
    Matcher m = Pattern.compile("\"index\"\\s*:\\s*\\[\\s*(\\d+)").matcher(body);
    if (m.find()) from = Math.min(Integer.parseInt(m.group(1)), files.size());
    int size = size(field(body, "page_size"));
    send(ex, 200, "{\"files\":" + items(files.subList(from, Math.min(from + size, files.size())), from, userDir, base) + "}");
  }

  private void purchase(HttpExchange ex, String body) throws IOException {
    String token = field(body, "purchase_token");
    long expires = 0;
    boolean ok = false;
    File list = new File(root, "purchases.txt");
    if (!token.isEmpty() && list.isFile()) {
      for (String line : Files.readAllLines(list.toPath())) {
        String[] p = line.trim().split("\\s+");
        if (p.length == 2 && p[0].equals(token)) { ok = true; expires = Long.parseLong(p[1]); }
      }
    }
    send(ex, 200, "{\"entity\":{\"device_id\":" + str(field(body, "device_id")) + ",\"ok\":" + ok
        + ",\"expired\":" + (ok && expires < System.currentTimeMillis()) + ",\"expires_date_ms\":" + expires + "}}");
  }

  private static List<File> entries(File dir) {
    File[] all = dir.listFiles(f -> !f.getName().startsWith("."));
    List<File> list = new ArrayList<>(Arrays.asList(all == null ? new File[0] : all));
    list.sort(Comparator.comparing((File f) -> f.isDirectory() ? 0 : 1).thenComparing(f -> f.getName().toLowerCase(Locale.ROOT)));
    return list;
  }

  private static void collectVideos(File dir, List<File> out) {
    for (File f : entries(dir)) {
      if (f.isDirectory()) collectVideos(f, out);
      else if (isVideo(mime(f.getName()))) out.add(f);
    }
  }

  private static boolean isVideo(String mime) { return mime.startsWith("video/") || mime.endsWith("mpegurl"); }

  /** The items' JSON; ids count on from offset + 1 in the list they come from. */
  private String items(List<File> files, int offset, File userDir, String base) throws IOException {
    StringBuilder sb = new StringBuilder("[");
    String uid = userDir.getName();
    String userPath = userDir.getCanonicalPath();
    for (int i = 0; i < files.size(); i++) {
      File f = files.get(i);
      String rel = f.getCanonicalPath().substring(userPath.length() + 1).replace(File.separatorChar, '/');
      String name = f.getName();
      boolean dir = f.isDirectory();
      String mime = dir ? "" : mime(name);
      String thumb = null;
      if (mime.startsWith("image/")) thumb = base + "files/" + encodePath(uid + "/" + rel);
      else if (!dir) {
        String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        for (String ext : new String[] {".jpg", ".jpeg", ".png", ".webp"}) {
          if (new File(f.getParentFile(), stem + ext).isFile()) {
            thumb = base + "files/" + encodePath(uid + "/" + rel.substring(0, rel.length() - name.length()) + stem + ext);
            break;
          }
        }
      }
      String[] children = f.list();
      if (i > 0) sb.append(',');
      sb.append("{\"id\":").append(offset + i + 1)
          .append(",\"name\":").append(str(name))
          .append(",\"path\":").append(str(rel))
          .append(",\"file_id\":").append(str(uid + "/" + rel))
          .append(",\"user_id\":").append(str(uid))
          .append(",\"create_time\":").append(f.lastModified())
          .append(",\"file_count\":").append(dir && children != null ? children.length : 0)
          .append(",\"expired\":false,\"meta\":{\"type\":").append(str(dir ? "folder" : "file"))
          .append(",\"display_name\":").append(str(name))
          .append(",\"size\":").append(dir ? 0 : f.length())
          .append(",\"mime_type\":").append(str(mime))
          .append(",\"extension\":").append(str(name.contains(".") && !dir ? name.substring(name.lastIndexOf('.') + 1) : ""))
          .append(",\"thumbnail\":").append(thumb == null ? "null" : str(thumb))
          .append(",\"violation\":false}}");
    }
    return sb.append(']').toString();
  }

  private void serveFile(HttpExchange ex, String rel) throws IOException {
    File f = resolve(rel);
    if (f == null || !f.isFile()) { send(ex, 404, "{\"error\":\"not found\"}"); return; }
    long len = f.length();
    long start = 0;
    long end = len - 1;
    int status = 200;
    String range = ex.getRequestHeaders().getFirst("Range");
    Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
    if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
      if (m.group(1).isEmpty()) start = Math.max(0, len - Long.parseLong(m.group(2)));
      else {
        start = Long.parseLong(m.group(1));
        if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
      }
      if (start >= len || start > end) {
        ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
        ex.sendResponseHeaders(416, -1);
        return;
      }
      status = 206;
      ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + len);
    }
    ex.getResponseHeaders().set("Content-Type", mime(f.getName()));
    ex.getResponseHeaders().set("Accept-Ranges", "bytes");
    long count = end - start + 1;
    boolean head = ex.getRequestMethod().equals("HEAD");
    ex.sendResponseHeaders(status, head ? -1 : (count == 0 ? -1 : count));
    if (head || count == 0) return;
    try (RandomAccessFile in = new RandomAccessFile(f, "r"); OutputStream out = ex.getResponseBody()) {
      in.seek(start);
      byte[] buf = new byte[64 * 1024];
      while (count > 0) {
        int n = in.read(buf, 0, (int) Math.min(buf.length, count));
        if (n < 0) break;
        out.write(buf, 0, n);
        count -= n;
      }
    }
  }

  private static String mime(String name) {
    String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
    switch (ext) {
      case "mp4": case "m4v": return "video/mp4";
      case "mkv": return "video/x-matroska";
      case "webm": return "video/webm";
      case "mov": return "video/quicktime";
      case "avi": return "video/x-msvideo";
      case "3gp": return "video/3gpp";
      case "flv": return "video/x-flv";
      case "ts": return "video/mp2t";
      case "m3u8": return "application/vnd.apple.mpegurl";
      case "jpg": case "jpeg": return "image/jpeg";
      case "png": return "image/png";
      case "gif": return "image/gif";
      case "webp": return "image/webp";
      case "txt": return "text/plain";
      default: return "application/octet-stream";
    }
  }

  private static int page(String v) { return Math.max(1, parseInt(v, 1)); }

  private static int size(String v) { return Math.max(1, parseInt(v, 20)); }

  private static int parseInt(String v, int def) {
    try { return Integer.parseInt(v.trim()); } catch (Exception e) { return def; }
  }

  /** A top-level string or number value of a JSON object, or "". */
  static String field(String json, String key) {
    Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|-?[\\d.]+)").matcher(json);
    if (!m.find()) return "";
    if (m.group(2) == null) return m.group(1);
    StringBuilder sb = new StringBuilder();
    String s = m.group(2);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c != '\\' || i + 1 >= s.length()) { sb.append(c); continue; }
      char n = s.charAt(++i);
      switch (n) {
        case 'n': sb.append('\n'); break;
        case 't': sb.append('\t'); break;
        case 'r': sb.append('\r'); break;
        case 'b': sb.append('\b'); break;
        case 'f': sb.append('\f'); break;
        case 'u': sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
        default: sb.append(n);
      }
    }
    return sb.toString();
  }

  static String str(String s) {
    StringBuilder sb = new StringBuilder("\"");
    for (char c : s.toCharArray()) {
      if (c == '"' || c == '\\') sb.append('\\').append(c);
      else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
      else sb.append(c);
    }
    return sb.append('"').toString();
  }

  private static Map<String, String> query(URI uri) {
    Map<String, String> q = new HashMap<>();
    String raw = uri.getRawQuery();
    if (raw == null) return q;
    for (String kv : raw.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
    }
    return q;
  }

  private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

  private static String encodePath(String p) {
    StringBuilder sb = new StringBuilder();
    for (String part : p.split("/")) {
      if (sb.length() > 0) sb.append('/');
      sb.append(URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20"));
    }
    return sb.toString();
  }

  private static void send(HttpExchange ex, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
  }
}
