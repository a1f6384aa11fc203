package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in for the app's backend, which cannot be had: one small HTTP server on this machine
 * (plain JDK). Start: {@code java stubs/backend/BackendStandIn.java [port] [version]} (defaults
 * 8777, the app's backend_base_url, and 1); tests start it in-process with {@link #start}.
 *
 * The app's paths and parameter names are hidden (""), so its requests all come to one address
 * with unnamed values, and the bean a caller reads an answer into cannot be seen here. A request's
 * kind is told by what can be seen, in this order:
 * <ul>
 * <li>PUT: an OSS upload (the OSS SDK, pointed here by the token): the object is kept at its path.</li>
 * <li>GET: the file kept at that path (files made here, uploads); any other path: the web page
 *     that the app's web screens load (its buttons call the app's JS bridge).</li>
 * <li>POST with a JSON body: an OSS token request: a new token, with this server as endpoint.</li>
 * <li>POST to /paid: a payment provider's notice of a paid order (the billing stand-in sends it),
 *     form values order id, commodity id, commodity count, the user's mark id, the order's time
 *     (ms): that user is a member until the order's time plus one month per commodity.</li>
 * <li>POST to a path other than "/": the update check (its path is the one path the app names):
 *     the version this server was started with, and an apk file made for that version.</li>
 * <li>POST, form with no values: the AB configuration list: none is set up here, an empty list.</li>
 * <li>POST, one value: the request id of a kept record: that record is deleted. Otherwise one
 *     answer serves every one-value request: a page of the records (newest first, 10 a page; the
 *     page is the value when it is a whole number, else 1), the text check (passes for a
 *     non-blank value) and the user's state (the value is the user's mark id: a member, with
 *     its deadline, while a paid order's deadline is ahead; else not a member).</li>
 * <li>POST, two values: a configuration list, one entry per value.</li>
 * <li>POST, three or more values: a generation: a new record (id, request id, status 2 = done)
 *     with a picture drawn from the values (one band of colour per value; the first two whole
 *     numbers of 16 or more, if any, give its shape) kept at /files/&lt;id&gt;.bmp.</li>
 * </ul>
 * POSTs are answered with the envelope the app reads: {"success":true,"code":200,"msg":"ok","data":…}.
 */
public final class BackendStandIn {

    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final int version;
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Date> members = new HashMap<>();
    private int lastId;

    private BackendStandIn(int port, int version) throws IOException {
        this.version = version;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStandIn start(int port, int version) throws IOException {
        return new BackendStandIn(port, version);
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8777,
                args.length > 1 ? Integer.parseInt(args[1]) : 1);
        System.out.println("Backend stand-in at " + s.url() + " (version " + s.version + ")");
    }

    /** The base URL the app is to use. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        byte[] body = ex.getRequestBody().readAllBytes();
        switch (ex.getRequestMethod()) {
            // Any PUT is stored without checking the OSS request signature, which real OSS
            // verifies and rejects on mismatch. The ETag sent back is a hex Java hash of the
            // bytes, not the MD5 of the object that real OSS returns for a simple upload.
            case "PUT":
                files.put(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                send(ex, 200, "text/plain", new byte[0]);
                return;
            case "GET":
                byte[] file = files.get(path);
                send(ex, 200, file != null ? "application/octet-stream" : "text/html; charset=utf-8",
                        file != null ? file : PAGE.getBytes(StandardCharsets.UTF_8));
                return;
            default:
                break;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Object data;
        if (type.startsWith("application/json")) {
            data = ossToken(ex);
        } else if (path.equals("/paid")) {
            data = paid(formValues(new String(body, StandardCharsets.UTF_8)));
        } else if (!path.equals("/")) {
            data = update(host);
        } else {
            List<String> values = formValues(new String(body, StandardCharsets.UTF_8));
            if (values.isEmpty()) {
                data = new ArrayList<>();
            } else if (values.size() == 1) {
                data = deleteOrPage(values.get(0));
            } else if (values.size() == 2) {
                data = configs(values, host);
            } else {
                data = generate(values, host);
            }
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("success", true);
        envelope.put("code", 200);
        envelope.put("msg", "ok");
        envelope.put("data", data);
        send(ex, 200, "application/json; charset=utf-8", json(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private Object ossToken(HttpExchange ex) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("accessKeyId", UUID.randomUUID().toString());
        token.put("accessKeySecret", UUID.randomUUID().toString());
        token.put("securityToken", UUID.randomUUID().toString());
        token.put("expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        // an IP address, so that the OSS SDK puts the bucket in the path, not in the host name
        token.put("endpoint", "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort());
        token.put("bucket", "uploads");
        token.put("objectKey", "app/");
        return token;
    }

    private Object paid(List<String> values) {
        Calendar deadline = Calendar.getInstance();
        deadline.setTimeInMillis(Long.parseLong(values.get(4)));
        deadline.add(Calendar.MONTH, Integer.parseInt(values.get(2)));
        members.put(values.get(3), deadline.getTime());
        return values.get(0);
    }

    private Object update(String host) {
        String apk = "/files/app-" + version + ".apk";
        files.put(apk, ("version " + version).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> upgrade = new LinkedHashMap<>();
        upgrade.put("maxVersion", version);
        upgrade.put("url", host + apk);
        upgrade.put("updateContent", "Version " + version);
        return upgrade;
    }

    private Object deleteOrPage(String value) {
        for (Map<String, Object> r : records) {
            if (r.get("requestId").equals(value)) {
                records.remove(r);
                return r;
            }
        }
        int page = value.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(value)) : 1;
        int from = Math.min(records.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pageNo", page);
        answer.put("totalPage", Math.max(1, (records.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        answer.put("generateRecordDtoList",
                new ArrayList<>(records.subList(from, Math.min(records.size(), from + PAGE_SIZE))));
        answer.put("checkSuccess", !value.trim().isEmpty());
        Date deadline = members.get(value);
        boolean member = deadline != null && deadline.after(new Date());
        answer.put("member", member);
        answer.put("permanentMember", false);
        if (member) {
            answer.put("memberDeadline", new SimpleDateFormat("yyyy-MM-dd").format(deadline));
        }
        return answer;
    }

    private Object configs(List<String> values, String host) {
        List<Object> types = new ArrayList<>();
        for (String v : values) {
            String image = "/files/config-" + (types.size() + 1) + "-" + Integer.toHexString(v.hashCode()) + ".bmp";
            files.put(image, picture(List.of(v)));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("itemId", types.size() + 1);
            item.put("type", v);
            item.put("title", v);
            item.put("showImageUrl", host + image);
            item.put("useUrl", host + image);
            item.put("dict", v);
            item.put("needVip", false);
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("type", v);
            type.put("configDtoList", List.of(item));
            types.add(type);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("typeToConfigDtoList", types);
        return answer;
    }

    private Object generate(List<String> values, String host) {
        int id = ++lastId;
        String file = "/files/" + id + ".bmp";
        files.put(file, picture(values));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("requestId", UUID.randomUUID().toString());
        r.put("status", 2);
        r.put("genUrl", host + file);
        r.put("genDuration", 0);
        // the result as the app parses it: the picture under the app's (hidden) key, the script text's
        // file (a plain script, compandType 0, is read from genUrl; a combined one from compandGenUrl)
        String text = "/files/" + id + ".txt";
        files.put(text, String.join(" ", values).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("", host + file);
        result.put("compandType", 0);
        result.put("genUrl", host + text);
        result.put("compandGenUrl", host + text);
        r.put("genResult", json(result));
        r.put("type", values.get(0));
        r.put("category", values.get(1));
        records.add(0, r);
        return r;
    }

    /** A 24-bit BMP: one band of colour per value; the first two whole numbers of 16 or more give its shape. */
    static byte[] picture(List<String> values) {
        List<Integer> numbers = new ArrayList<>();
        for (String v : values) {
            if (v.matches("\\d{2,5}") && Integer.parseInt(v) >= 16) {
                numbers.add(Integer.parseInt(v));
            }
        }
        int w = numbers.size() >= 2 ? numbers.get(0) : 64;
        int h = numbers.size() >= 2 ? numbers.get(1) : 64;
        double scale = Math.min(1.0, 256.0 / Math.max(w, h));
        w = Math.max(1, (int) (w * scale));
        h = Math.max(1, (int) (h * scale));
        int row = (w * 3 + 3) & ~3;
        ByteBuffer b = ByteBuffer.allocate(54 + row * h).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 'B').put((byte) 'M').putInt(54 + row * h).putInt(0).putInt(54)
                .putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24)
                .putInt(0).putInt(row * h).putInt(2835).putInt(2835).putInt(0).putInt(0);
        for (int y = 0; y < h; y++) {
            int rgb = values.get(y * values.size() / h).hashCode();
            for (int x = 0; x < w; x++) {
                b.put((byte) rgb).put((byte) (rgb >> 8)).put((byte) (rgb >> 16));
            }
            b.position(b.position() + row - w * 3);
        }
        return b.array();
    }

    private static List<String> formValues(String body) {
        List<String> values = new ArrayList<>();
        if (!body.isEmpty()) {
            for (String pair : body.split("&", -1)) {
                values.add(URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String json(Object o) {
        if (o instanceof Map) {
            StringBuilder s = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                s.append(s.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return s.append('}').toString();
        }
        if (o instanceof List) {
            StringBuilder s = new StringBuilder("[");
            for (Object e : (List<?>) o) {
                s.append(s.length() > 1 ? "," : "").append(json(e));
            }
            return s.append(']').toString();
        }
        if (o instanceof String) {
            StringBuilder s = new StringBuilder("\"");
            for (char c : ((String) o).toCharArray()) {
                s.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return s.append('"').toString();
        }
        return String.valueOf(o);
    }

    /** The web screens' page. Its script calls the app's JS bridge the way DSBridge pages do. */
    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>\n<script>\n"
            + "var n = 0;\n"
            + "function call(method, data, then) {\n"
            + "  var cb = 'dscb' + (n++);\n"
            + "  window[cb] = function (r) { delete window[cb]; if (then) then(r); };\n"
            + "  window._dsbridge.call(method, JSON.stringify({data: data || {}, _dscbstub: cb}));\n"
            + "}\n"
            // the app reads the purchase under its (hidden, at run time empty) key and answers the
            // order, or the billing error, under that key
            + "function pay(method) {\n"
            + "  call(method, {'': 1}, function (r) {\n"
            + "    var answer = JSON.parse(JSON.parse(r)[''] || '{}');\n"
            + "    if (answer.paid) call('userPaySuccess'); else document.title = r;\n"
            + "  });\n"
            + "}\n</script>\n"
            + "<button onclick=\"pay('aliPay')\">Alipay</button>\n"
            + "<button onclick=\"pay('wechartPay')\">WeChat Pay</button>\n"
            + "<button onclick=\"call('jumpInputPage')\">Write</button>\n"
            + "<button onclick=\"call('jumpHomeTab')\">Home</button>\n"
            + "<button onclick=\"call('jumpToolsTab')\">Tools</button>\n"
            + "<button onclick=\"call('jumpMineTab')\">Mine</button>\n"
            + "<button onclick=\"call('jumpWithdrawTutorialPage')\">Tutorials</button>\n"
            + "</body></html>\n";
}
