/*
 * Stands in for the BTN shipping back end, the "graMobile" REST service the app reaches at
 * https://{sub_domain}.{domain}/graMobile/ (custfavrefSync over plain http), which cannot be had.
 * A small working server for this machine: users, locations, the zone logo, the 19 reference
 * tables and seed work orders come from stubs/server/data/*.json; what the app uploads (work
 * orders, favourites, shipments, receipts) is kept in memory; the answers come from both. No
 * canned answers.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in server: HTTP on port 80 and HTTPS on port 443 of the loopback address, every path
 * under /graMobile/, every request checked against users.json by its HTTP Basic header. The TLS key
 * is stubs/server/stub.p12 (password changeit, CN *.btn.test). Paths are relative to the working
 * directory, the repository root.
 */
public final class StubServer {

    public static final String SUB_DOMAIN = "app", DOMAIN = "btn.test";

    private static final Path DIR = Paths.get("stubs", "server");
    private static final String PREFIX = "/graMobile/";
    private static final String[] REF_KEYS = {"wosref", "siteref", "plantref", "appref", "axlref", "twsref",
            "mssref", "csmref", "csdref", "custref", "dispref", "graderef", "pickupref", "rejectref",
            "factorycoderef", "casingdefinitionref", "finishedretreadassignmentref",
            "customerplantassignmentref", "custommoldref"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Object LOCK = new Object();

    private static HttpServer http;
    private static JsonArray users, locations;
    private static JsonObject zoneLogo;
    private static final Map<String, JsonArray> refs = new HashMap<>();
    /** Work order number -> the work order as uploaded, plus "userId" of the user who holds it. */
    private static final Map<String, JsonObject> workOrders = new LinkedHashMap<>();
    /** Casing (tag) id -> {casingId, woNum, workType, status, shipmentUuid, receivedAt}. */
    private static final Map<String, JsonObject> casings = new LinkedHashMap<>();
    /** Shipment id -> the shipment as posted, plus id, userId, from and date. */
    private static final Map<String, JsonObject> shipments = new LinkedHashMap<>();
    /** User id -> ids of the customers uploaded as favourites. */
    private static final Map<String, Set<String>> favourites = new HashMap<>();
    private static int nextShipmentId;

    private StubServer() {
    }

    /**
     * Starts the server once per JVM: HTTP on port 80 and HTTPS on port 443 of the loopback address.
     * First writes the file that -Djdk.net.hosts.file names (target/hosts when unset), mapping the
     * app's host names to that address. Throws when a port cannot be bound.
     */
    public static synchronized void start() {
        if (http != null) {
            return;
        }
        try {
            reset();
            InetAddress loopback = InetAddress.getLoopbackAddress();
            Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file", "target/hosts"));
            Files.createDirectories(hosts.getParent());
            Files.write(hosts, (loopback.getHostAddress() + " " + SUB_DOMAIN + "." + DOMAIN + " " + DOMAIN
                    + " localhost\n").getBytes(StandardCharsets.UTF_8));

            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(DIR.resolve("stub.p12"))) {
                keyStore.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, "changeit".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);

            HttpServer plain = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
            HttpsServer secure;
            try {
                secure = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            } catch (IOException e) {
                plain.stop(0);
                throw e;
            }
            secure.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer server : new HttpServer[]{plain, secure}) {
                server.createContext("/", StubServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread thread = new Thread(r, "stub-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
            }
            http = plain;
        } catch (IOException e) {
            throw new UncheckedIOException("stub server did not start", e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /**
     * Reloads the data files and forgets everything uploaded since, so a test can start clean.
     */
    public static void reset() {
        synchronized (LOCK) {
            users = read("users.json").getAsJsonArray();
            locations = read("locations.json").getAsJsonArray();
            zoneLogo = read("zonelogo.json").getAsJsonObject();
            for (String key : REF_KEYS) {
                refs.put(key, read(key + ".json").getAsJsonArray());
            }
            workOrders.clear();
            casings.clear();
            shipments.clear();
            favourites.clear();
            nextShipmentId = 1;
            for (JsonElement wo : read("workorders.json").getAsJsonArray()) {
                storeWorkOrder(wo.getAsJsonObject(), str(wo.getAsJsonObject(), "userId"));
            }
        }
    }

    /**
     * The work order stored under this number (as uploaded, plus "userId" of the user who holds
     * it), or null; for tests that check what the server ends up with.
     */
    public static JsonObject workOrder(String number) {
        synchronized (LOCK) {
            JsonObject wo = workOrders.get(number);
            return wo == null ? null : wo.deepCopy();
        }
    }

    /**
     * Ids of the customers the user with this id last uploaded as favourites.
     */
    public static Set<String> favourites(String userId) {
        synchronized (LOCK) {
            return new LinkedHashSet<>(favourites.getOrDefault(userId, new LinkedHashSet<>()));
        }
    }

    /**
     * Sets one entry of the work order settings' requiredFields (wosref), e.g. auto_generate_wo
     * to "N", until the next reset.
     */
    public static void workOrderSetting(String field, String value) {
        synchronized (LOCK) {
            for (JsonElement settings : refs.get("wosref")) {
                for (JsonElement entry : settings.getAsJsonObject().getAsJsonArray("requiredFields")) {
                    if (field.equals(str(entry.getAsJsonObject(), "field"))) {
                        entry.getAsJsonObject().addProperty("value", value);
                    }
                }
            }
        }
    }

    /**
     * Runs the server on its own until the process is stopped; start it from the repository root.
     */
    public static void main(String[] args) {
        start();
        System.out.println("stub server: https://" + SUB_DOMAIN + "." + DOMAIN + PREFIX + " on "
                + InetAddress.getLoopbackAddress().getHostAddress() + ", ports 80 and 443");
    }

    private static JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve("data").resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A refused request: the HTTP status and the cause code the app looks up. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String cause) {
            super(cause);
            this.status = status;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] reply;
        Object answer;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? SUB_DOMAIN + "." + DOMAIN : host.replaceFirst(":\\d+$", "");
            synchronized (LOCK) {
                JsonObject user = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
                if (user == null) {
                    exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"graMobile\"");
                    throw new Fail(401, "SH_UNAUTHORIZED");
                } else if (!path.startsWith(PREFIX)) {
                    throw new Fail(404, "PROCESS_ERROR");
                }
                answer = route(exchange.getRequestMethod(), path.substring(PREFIX.length()), body, user, host);
            }
        } catch (Fail fail) {
            status = fail.status;
            answer = object("cause", fail.getMessage());
        } catch (RuntimeException | DocumentException e) {
            e.printStackTrace();
            status = 500;
            answer = object("cause", "PROCESS_ERROR");
        }
        boolean pdf = answer instanceof byte[];
        reply = pdf ? (byte[]) answer : GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", pdf ? "application/pdf" : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /**
     * The user whose login and password the HTTP Basic header carries, or null.
     */
    private static JsonObject authenticate(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = credentials.indexOf(':');
        JsonObject user = colon < 0 ? null : find(users, "login", credentials.substring(0, colon));
        return user != null && credentials.substring(colon + 1).equals(str(user, "password")) ? user : null;
    }

    private static Object route(String method, String path, byte[] body, JsonObject user, String host) throws DocumentException {
        boolean get = method.equals("GET"), post = method.equals("POST");
        JsonElement request = post ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)) : null;
        if (get && path.equals("user")) {
            JsonObject answer = user.deepCopy();
            answer.remove("password");
            answer.add("location", userLocation(user));
            return answer;
        } else if (get && path.equals("ship/locations")) {
            return locations;
        } else if (get && path.equals("getzoneimage")) {
            return zoneLogo;
        } else if (get && path.equals("custfavref")) {
            return favouritesOf(user);
        } else if (post && path.equals("custfavrefSync")) {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement entry : request.getAsJsonArray()) {
                String id = str(entry.getAsJsonObject(), "valueFk");
                if (id != null && !id.isEmpty()) {
                    ids.add(id);
                }
            }
            favourites.put(str(user, "id"), ids);
            return favouritesOf(user);
        } else if (get && path.startsWith("ship/scan/")) {
            need(user, "can_ship");
            JsonObject casing = shippable(path.substring("ship/scan/".length()));
            return object("work_type", str(casing, "workType"), "casing_status", str(casing, "status"),
                    "casing_id", str(casing, "casingId"), "shipment_uuid", str(casing, "shipmentUuid"),
                    "work_order", workOrderHeader(workOrders.get(str(casing, "woNum"))));
        } else if (post && path.equals("ship")) {
            need(user, "can_ship");
            return ship(request.getAsJsonObject(), user, host);
        } else if (get && path.startsWith("packlist/") && path.endsWith(".pdf")) {
            return packListPdf(path.substring("packlist/".length(), path.length() - ".pdf".length()));
        } else if (post && path.equals("receive/scan")) {
            need(user, "can_receive");
            return receive(request.getAsJsonObject(), user);
        } else if (post && path.equals("workOrderSync")) {
            need(user, "can_wo");
            return syncWorkOrders(request.getAsJsonObject().getAsJsonArray("workOrders"), str(user, "id"));
        } else if (get && refs.containsKey(path)) {
            return referenceTable(path, user);
        }
        throw new Fail(404, "PROCESS_ERROR");
    }

    private static void need(JsonObject user, String right) {
        if (!user.has(right) || !user.get(right).getAsBoolean()) {
            throw new Fail(403, "SH_UNAUTHORIZED");
        }
    }

    /**
     * A reference table as stored, except that wosref carries the user's highest work order number
     * in user_last_synched_wo, and custref holds only the customers at the user's location.
     */
    private static JsonArray referenceTable(String key, JsonObject user) {
        JsonArray table = refs.get(key).deepCopy();
        if (key.equals("wosref")) {
            String last = "";
            for (JsonObject wo : workOrders.values()) {
                String num = str(wo, "workOrderNum");
                if (str(user, "id").equals(str(wo, "userId")) && num.compareTo(last) > 0) {
                    last = num;
                }
            }
            for (JsonElement settings : table) {
                for (JsonElement field : settings.getAsJsonObject().getAsJsonArray("requiredFields")) {
                    if ("user_last_synched_wo".equals(str(field.getAsJsonObject(), "field"))) {
                        field.getAsJsonObject().addProperty("value", last);
                    }
                }
            }
        } else if (key.equals("custref")) {
            JsonArray atLocation = new JsonArray();
            for (JsonElement customer : table) {
                if (str(userLocation(user), "code").equals(str(customer.getAsJsonObject(), "siteKey"))) {
                    atLocation.add(customer);
                }
            }
            return atLocation;
        }
        return table;
    }

    private static JsonArray favouritesOf(JsonObject user) {
        JsonArray answer = new JsonArray();
        for (String id : favourites.getOrDefault(str(user, "id"), new LinkedHashSet<>())) {
            JsonObject customer = find(refs.get("custref"), "id", id);
            if (customer != null) {
                answer.add(object("code", str(customer, "code"), "Favourite_customerid", id));
            }
        }
        return answer;
    }

    /**
     * The casing, if it can go on a shipment: released by its work order, or received back.
     */
    private static JsonObject shippable(String casingId) {
        JsonObject casing = casings.get(casingId);
        if (casing == null) {
            throw new Fail(404, "SH_CASING_NOT_FOUND");
        }
        String status = str(casing, "status");
        if (status.equals("Shipped")) {
            throw new Fail(409, "SH_CASING_ALREADY_SHIPPED");
        } else if (!status.equals("Released") && !status.equals("Received")) {
            throw new Fail(409, "SH_CASING_NOT_READY");
        }
        return casing;
    }

    /**
     * Stores a shipment and marks its casings shipped; a repeated mobileAppTransUuid gets the
     * stored shipment's answer again.
     */
    private static JsonObject ship(JsonObject request, JsonObject user, String host) {
        String uuid = str(request, "mobileAppTransUuid"), packlist = str(request, "packlist");
        JsonObject shipment = null;
        for (JsonObject stored : shipments.values()) {
            if (uuid != null && uuid.equals(str(stored, "mobileAppTransUuid"))) {
                shipment = stored;
            } else if (packlist != null && packlist.equalsIgnoreCase(str(stored, "packlist"))) {
                throw new Fail(409, "SH_PACKLIST_EXISTS");
            }
        }
        if (shipment == null) {
            if (packlist == null || packlist.isEmpty() || destination(request) == null) {
                throw new Fail(400, "PROCESS_ERROR");
            }
            for (JsonElement id : request.getAsJsonArray("casings")) {
                shippable(id.getAsString());
            }
            shipment = request.deepCopy();
            shipment.addProperty("id", String.valueOf(nextShipmentId++));
            shipment.addProperty("userId", str(user, "id"));
            shipment.addProperty("from", str(userLocation(user), "name"));
            shipment.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            shipments.put(str(shipment, "id"), shipment);
            for (JsonElement id : request.getAsJsonArray("casings")) {
                casings.get(id.getAsString()).addProperty("status", "Shipped");
                casings.get(id.getAsString()).addProperty("shipmentUuid", uuid != null ? uuid : str(shipment, "id"));
            }
        }
        return object("id", str(shipment, "id"), "packListPdf", "https://" + host + PREFIX + "packlist/" + str(shipment, "id") + ".pdf");
    }

    /**
     * The plant (destination_type 0), site (1) or customer (2) a shipment goes to, or null.
     */
    private static JsonObject destination(JsonObject shipment) {
        int type = shipment.has("destination_type") ? shipment.get("destination_type").getAsInt() : -1;
        String id = str(shipment, "destination_id");
        JsonObject target = type == 2 ? find(refs.get("custref"), "id", id) : find(locations, "id", id);
        boolean locationType = target != null && str(target, "type").equals(type == 0 ? "PLANT" : "SITE");
        return type == 2 || ((type == 0 || type == 1) && locationType) ? target : null;
    }

    /**
     * The pack list PDF of a shipment, found by its id, pack list number or transaction uuid.
     */
    private static byte[] packListPdf(String key) throws DocumentException {
        JsonObject shipment = shipments.get(key);
        for (JsonObject stored : shipments.values()) {
            if (shipment == null && (key.equals(str(stored, "packlist")) || key.equals(str(stored, "mobileAppTransUuid")))) {
                shipment = stored;
            }
        }
        if (shipment == null) {
            throw new Fail(404, "PROCESS_ERROR");
        }
        JsonObject target = destination(shipment);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(new Paragraph("Pack list " + str(shipment, "packlist"), new Font(Font.FontFamily.HELVETICA, 18, Font.BOLD)));
        document.add(new Paragraph("Shipment " + str(shipment, "id") + " of " + str(shipment, "date")));
        document.add(new Paragraph("From: " + str(shipment, "from")));
        document.add(new Paragraph("Destination: " + new String[]{"Plant", "Site", "Customer"}[shipment.get("destination_type").getAsInt()]
                + " " + str(target, "name") + " (" + str(target, "code") + ")"));
        document.add(new Paragraph(" "));
        PdfPTable table = new PdfPTable(new float[]{3, 3, 4});
        for (String heading : new String[]{"Casing", "Work order", "Customer"}) {
            table.addCell(heading);
        }
        JsonArray ids = shipment.getAsJsonArray("casings");
        for (JsonElement id : ids) {
            JsonObject wo = workOrders.get(str(casings.get(id.getAsString()), "woNum"));
            JsonObject customer = find(refs.get("custref"), "code", str(wo, "customerCode"));
            table.addCell(id.getAsString());
            table.addCell(str(wo, "workOrderNum"));
            table.addCell(customer == null ? "" : str(customer, "name"));
        }
        document.add(table);
        document.add(new Paragraph(ids.size() + " casings"));
        document.close();
        return out.toByteArray();
    }

    /**
     * Records a casing received at a location (the text the user typed) of the user's plant or site.
     */
    private static JsonObject receive(JsonObject request, JsonObject user) {
        JsonObject casing = casings.get(str(request, "casing_id"));
        if (casing == null) {
            throw new Fail(404, "RC_CASING_NOT_FOUND");
        } else if (!userLocation(user).get("receiving").getAsBoolean()) {
            throw new Fail(409, "RC_INVALID_LOCATION");
        }
        String location = str(request, "location") == null ? "" : str(request, "location").trim();
        boolean forced = request.has("is_forced_insert") && request.get("is_forced_insert").getAsBoolean();
        if (!forced && str(casing, "status").equals("Received") && location.equalsIgnoreCase(str(casing, "receivedAt"))) {
            throw new Fail(409, "RC_CASING_ALREADY_RECEIVED");
        }
        casing.addProperty("status", "Received");
        casing.addProperty("receivedAt", location);
        return object("casing_id", str(casing, "casingId"), "casing_status", str(casing, "status"),
                "work_order", workOrderHeader(workOrders.get(str(casing, "woNum"))));
    }

    /**
     * Stores each work order that passes the checks; the answer gives SUCCESS, or FAILURE with
     * "CODE:field:value" messages, per work order.
     */
    private static JsonArray syncWorkOrders(JsonArray workOrderList, String userId) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : workOrderList) {
            JsonObject wo = element.getAsJsonObject();
            String num = str(wo, "workOrderNum"), site = str(wo, "siteCode");
            JsonArray errors = new JsonArray();
            if (workOrders.containsKey(num) && !userId.equals(str(workOrders.get(num), "userId"))) {
                errors.add("WO_ERR_DUPLICATE_WO:workOrderNum:" + num);
            }
            if (find(refs.get("plantref"), "code", str(wo, "plantCode")) == null) {
                errors.add("WO_ERR_INVALID_PLANT:plantCode:" + str(wo, "plantCode"));
            }
            if (site != null && !site.isEmpty() && find(refs.get("siteref"), "code", site) == null) {
                errors.add("WO_ERR_INVALID_SITE:siteCode:" + site);
            }
            if (find(refs.get("custref"), "code", str(wo, "customerCode")) == null) {
                errors.add("WO_ERR_INVALID_CUSTOMER:customerCode:" + str(wo, "customerCode"));
            }
            for (JsonElement line : wo.getAsJsonArray("wolsRequest")) {
                JsonObject casing = casings.get(str(line.getAsJsonObject(), "tagNum"));
                if (casing != null && !str(casing, "woNum").equals(num)) {
                    errors.add("WO_ERR_DUPLICATE_TAG:tagNum:" + str(casing, "casingId"));
                }
            }
            if (errors.size() == 0) {
                storeWorkOrder(wo, userId);
            }
            answer.add(object("workOrderNum", num, "uuid", str(wo, "uuid"),
                    "syncStatus", errors.size() == 0 ? "SUCCESS" : "FAILURE", "errorMsgs", errors));
        }
        return answer;
    }

    /**
     * Keeps the work order for the user and makes its casings known; known casings keep their status.
     */
    private static void storeWorkOrder(JsonObject wo, String userId) {
        JsonObject stored = wo.deepCopy();
        stored.addProperty("userId", userId);
        workOrders.put(str(wo, "workOrderNum"), stored);
        for (JsonElement element : wo.getAsJsonArray("wolsRequest")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject casing = casings.get(str(line, "tagNum"));
            if (casing == null) {
                String status = str(line, "casingStatus") != null ? str(line, "casingStatus") : str(wo, "casingStatus");
                casing = object("casingId", str(line, "tagNum"), "status", status);
                casings.put(str(line, "tagNum"), casing);
            }
            casing.addProperty("woNum", str(wo, "workOrderNum"));
            casing.addProperty("workType", str(line, "workType"));
        }
    }

    /**
     * A stored work order as the app's WorkOrderHeader reads it: plant and site as Locations, the
     * customer as a CustomerResponse.
     */
    private static JsonObject workOrderHeader(JsonObject wo) {
        return object("id", str(wo, "uuid") != null ? str(wo, "uuid") : str(wo, "workOrderNum"), "num", str(wo, "workOrderNum"),
                "plant", find(locations, "code", str(wo, "plantCode")), "site", find(locations, "code", str(wo, "siteCode")),
                "crnNum", str(wo, "customerRefNum"), "customer", find(refs.get("custref"), "code", str(wo, "customerCode")),
                "type", str(wo, "type"));
    }

    private static JsonObject userLocation(JsonObject user) {
        return find(locations, "id", str(user, "location"));
    }

    /**
     * A JSON object from name, value pairs; values are strings or JSON elements, nulls are left out.
     */
    private static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof JsonElement) {
                object.add((String) pairs[i], (JsonElement) pairs[i + 1]);
            } else if (pairs[i + 1] != null) {
                object.addProperty((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return object;
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (value != null && value.equals(str(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject object, String field) {
        return object == null || !object.has(field) || object.get(field).isJsonNull() ? null : object.get(field).getAsString();
    }
}
