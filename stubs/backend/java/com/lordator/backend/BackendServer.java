/*
 * Stand-in for the app's HTTP backend (the real server can't be had here), written from what the
 * app sends and reads: every *_URL of AppContant answers with {"error_code", "result"} in the
 * shapes the app's data classes parse. It keeps its state for the run; what the business app never
 * writes (the company account, news, notices, officers, lists of types) comes from data.json.
 * SMS codes are written to the log instead of being sent. Failures answer error_code "1".
 */
package com.lordator.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public class BackendServer {
    private static final Logger LOG = Logger.getLogger("backend");
    private static final String FAIL = "1";
    private static final int PAGE = 20;
    /** Fields the app reads as dates ({"time": epoch millis}). */
    private static final Set<String> DATES = new HashSet<>(Arrays.asList("check_date", "complaint_date", "date",
            "disposal_time", "due_date", "expiration_date", "expire_date", "feedback_date", "last_inspection_date",
            "law_date", "ledger_date", "maturity_date", "publish_date", "purchase_date", "shelf_life_date", "start_day",
            "time", "use_date"));
    /** Supplier photos: the upload's field, the stored field, and the photoType of its deletion. */
    private static final String[][] SUPPLIER_PHOTOS = {{"businessLicensePath", "business_license", "1"},
            {"licencePath", "licence", "2"}, {"productPath", "product_certificate", "3"}};

    private final JSONObject data;
    private final File files;
    private final String imagePath;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, JSONObject> companies = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, Set<String>> readNotices = new HashMap<>();
    /** Records each company keeps, by kind: ledger entries, suppliers, staff, licences and so on. */
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();

    interface Handler {
        Object handle(Map<String, String> p, Map<String, File> f) throws Failure;
    }

    static class Failure extends Exception {
        Failure(String message) {
            super(message);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("backend.port", args.length > 0 ? args[0] : "8089"));
        File data = new File(System.getProperty("backend.data", "stubs/backend/data.json"));
        File files = Files.createTempDirectory("backend-files").toFile();
        new BackendServer(JSON.parseObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)),
                files, "http://127.0.0.1:" + port + "/files/").start(port);
        LOG.info("backend stand-in on http://127.0.0.1:" + port + "/");
    }

    BackendServer(JSONObject data, File files, String imagePath) {
        this.data = data;
        this.files = files;
        this.imagePath = imagePath;
        for (Object o : data.getJSONArray("companies")) {
            JSONObject company = (JSONObject) o;
            JSONObject account = company.getJSONObject("account");
            account.put("comp_id", company.getString("comp_id"));
            account.put("admin_flag", "1");
            accounts.put(account.getString("comp_login_id"), account);
            companies.put(company.getString("comp_id"), company.getJSONObject("info"));
        }
        // Records the regulator has already answered, such as a service sent back.
        for (Map.Entry<String, Object> kind : data.getJSONObject("records").entrySet()) {
            for (Object o : (JSONArray) kind.getValue()) {
                table(kind.getKey(), ((JSONObject) o).getString("comp_id")).add((JSONObject) o);
            }
        }
        routes();
    }

    void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File file = new File(files, path.substring("/files/".length()));
                if (!file.isFile()) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/jpeg", Files.readAllBytes(file.toPath()));
                }
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, File> uploads = new LinkedHashMap<>();
            query(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), params, uploads);
            } else {
                query(new String(body, StandardCharsets.UTF_8), params);
            }
            String action = path.substring(path.lastIndexOf('/') + 1);
            if (action.equals("SJNewsAction_newsInfo.action")) {
                send(exchange, 200, "text/html; charset=utf-8", article(params).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(action.replace(".action", ""));
            JSONObject answer = new JSONObject(true);
            if (handler == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            try {
                Object result = handler.handle(params, uploads);
                answer.put("error_code", "0");
                if (result != null) answer.put("result", result);
            } catch (Failure failure) {
                LOG.info(action + " refused: " + failure.getMessage());
                answer.put("error_code", FAIL);
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void query(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary, Map<String, String> params, Map<String, File> uploads) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                String stored = "upload/" + ids.incrementAndGet() + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
                File file = new File(files, stored);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), content);
                uploads.put(name, new File(stored));
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    private static String need(Map<String, String> p, String key) throws Failure {
        String value = p.get(key);
        if (value == null || value.trim().isEmpty()) throw new Failure("missing " + key);
        return value;
    }

    private JSONObject company(Map<String, String> p) throws Failure {
        JSONObject info = companies.get(p.get("compId"));
        if (info == null) throw new Failure("unknown company " + p.get("compId"));
        return info;
    }

    private String compId(Map<String, String> p) throws Failure {
        company(p);
        return p.get("compId");
    }

    private List<JSONObject> table(String kind, String compId) {
        return tables.computeIfAbsent(kind + "/" + compId, k -> new ArrayList<>());
    }

    private JSONObject find(List<JSONObject> table, String idKey, String id) throws Failure {
        for (JSONObject row : table) if (row.getString(idKey).equals(id)) return row;
        throw new Failure("unknown " + idKey + " " + id);
    }

    private String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Copies the request's fields into row under the app's names: staffName becomes staff_name. */
    private static void fill(JSONObject row, Map<String, String> p, String... skip) {
        List<String> skipped = Arrays.asList(skip);
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!skipped.contains(e.getKey())) row.put(snake(e.getKey()), e.getValue());
        }
    }

    private static void files(JSONObject row, Map<String, File> f) {
        for (Map.Entry<String, File> e : f.entrySet()) row.put(snake(e.getKey()), e.getValue().getPath());
    }

    static String snake(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    static Long millis(String text) {
        if (text == null) return null;
        String t = text.trim();
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                if (t.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) return format.parse(t).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** The row as the app reads it: date fields become {"time": millis}. */
    static JSONObject out(JSONObject row) {
        JSONObject copy = new JSONObject(true);
        for (Map.Entry<String, Object> e : row.entrySet()) {
            Object value = e.getValue();
            if (DATES.contains(e.getKey()) && value instanceof String && millis((String) value) != null) {
                JSONObject time = new JSONObject();
                time.put("time", millis((String) value));
                value = time;
            }
            copy.put(e.getKey(), value);
        }
        return copy;
    }

    static JSONArray out(List<JSONObject> rows) {
        JSONArray array = new JSONArray();
        for (JSONObject row : rows) array.add(out(row));
        return array;
    }

    private static List<JSONObject> page(List<JSONObject> rows, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("currentPage", "1")));
        int from = Math.min(rows.size(), (page - 1) * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    private List<JSONObject> rows(String key) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : data.getJSONArray(key)) rows.add((JSONObject) o);
        return rows;
    }

    private static JSONObject result(Object... pairs) {
        JSONObject result = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) result.put((String) pairs[i], pairs[i + 1]);
        return result;
    }

    private String code(String phone) {
        String codeId = newId();
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(codeId, new String[]{phone, code});
        LOG.info("SMS code for " + phone + ": " + code);
        return codeId;
    }

    private void checkCode(Map<String, String> p) throws Failure {
        String[] sent = codes.get(p.get("codeId"));
        if (sent == null || !sent[1].equals(p.get("code")) || !sent[0].equals(p.get("compLoginId"))) throw new Failure("wrong code");
        verifiedPhones.add(sent[0]);
    }

    private JSONObject user(JSONObject account) {
        JSONObject user = new JSONObject(true);
        user.putAll(account);
        user.remove("password");
        JSONObject info = companies.get(account.getString("comp_id"));
        user.put("company_user_name", "1".equals(account.getString("admin_flag"))
                ? info.getString("comp_name") : account.getString("company_user_name"));
        user.put("head_portrait_path", info.getString("head_portrait_path"));
        user.put("industry_id", info.getString("industry_id"));
        user.put("address", info.getString("comp_address"));
        user.put("operating_status", info.getBooleanValue("paused") ? "0" : info.getString("operating_status"));
        user.put("start_day", info.getString("start_day"));
        user.put("system_path", imagePath);
        user.put("token", "t" + account.getString("comp_id"));
        return out(user);
    }

    private String article(Map<String, String> p) {
        for (JSONObject type : rows("newsTypes")) {
            for (Object o : type.getJSONArray("news")) {
                JSONObject news = (JSONObject) o;
                if (news.getString("news_id").equals(p.get("newsId"))) {
                    return "<html><head><meta charset=\"utf-8\"><title>" + news.getString("news_title") + "</title></head><body><h3>"
                            + news.getString("news_title") + "</h3><p>" + news.getString("news_content") + "</p></body></html>";
                }
            }
        }
        return "<html><body>没有这篇资讯</body></html>";
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Accounts and passwords.
        routes.put("SJHT01Action_login", (p, f) -> {
            JSONObject account = accounts.get(p.get("compLoginId"));
            if (account == null || !account.getString("password").equals(p.get("pwd"))) throw new Failure("wrong login");
            return result("eoHTCompanyUser", user(account));
        });
        routes.put("SJHT01Action_sendValidateCode", (p, f) -> result("eoHTValidateCode", result("code_id", code(need(p, "compLoginId")))));
        routes.put("SJHT01Action_checkValidateCode", (p, f) -> {
            checkCode(p);
            return result("eoHTValidateCode", result("code_id", p.get("codeId")));
        });
        routes.put("SJHT01Action_changePassword", (p, f) -> {
            JSONObject account = accounts.get(p.get("compLoginId"));
            if (account == null || !verifiedPhones.remove(p.get("compLoginId"))) throw new Failure("not verified");
            account.put("password", need(p, "npwd"));
            return null;
        });
        routes.put("SJHT01Action_updatePassword", (p, f) -> {
            JSONObject account = accounts.get(p.get("compLoginId"));
            if (account == null || !account.getString("password").equals(p.get("oldPassword"))) throw new Failure("wrong password");
            account.put("password", need(p, "newPassword"));
            return null;
        });
        routes.put("SJHT01Action_register", (p, f) -> {
            String login = need(p, "compLoginId");
            if (accounts.containsKey(login)) throw new Failure("account exists");
            checkCode(p);
            verifiedPhones.remove(login);
            String compId = newId();
            JSONObject info = result("comp_name", need(p, "compName"), "comp_address", "", "phone_number", login,
                    "owner", "", "head_portrait_path", "", "img_path", "", "industry_id", p.get("industryId"), "enforce_name", p.get("enforceName"),
                    "audit_status", "1", "operating_status", "4");
            companies.put(compId, info);
            accounts.put(login, result("comp_login_id", login, "user_no", login, "password", need(p, "pwd"),
                    "comp_id", compId, "admin_flag", "1"));
            return null;
        });
        routes.put("SJHT01Action_logout", (p, f) -> null);
        routes.put("SJHT01Action_suspendBusiness", (p, f) -> {
            JSONObject info = company(p);
            if ("0".equals(p.get("operatingStatus"))) {
                int status = info.getIntValue("operating_status");
                Long day = millis(p.get("startDay"));
                if (status <= 1 || day == null || day > System.currentTimeMillis() + 31L * 24 * 3600 * 1000) {
                    throw new Failure("pause refused");
                }
                info.put("operating_status", String.valueOf(status - 1));
                info.put("start_day", p.get("startDay").trim());
                info.put("paused", true);
            } else {
                info.put("paused", false);
            }
            return result("eoHTCompanyUser", null);
        });
        routes.put("XGParameterAction_getCompanyIndustryList", (p, f) -> result("eoHTCompanyIndustryList", data.getJSONArray("industries")));
        routes.put("SJHT01Action_getBlongInsustryList", (p, f) -> result("administratList", data.getJSONArray("enforcementUnits")));

        // Company info.
        routes.put("SJPersonalAction_getEOHTCompanyInfo", (p, f) -> result("eoHTCompanyInfo", out(company(p))));
        routes.put("SJPersonalAction_updateEOHTCompanyInfo", (p, f) -> {
            JSONObject info = company(p);
            fill(info, p, "compId", "compLoginId");
            files(info, f);
            return result("eoHTCompanyInfo", out(info));
        });

        // Sub-accounts and their functions.
        routes.put("SJAccountAction_getEOHTCompanyUserList", (p, f) -> {
            String compId = compId(p);
            JSONArray users = new JSONArray();
            for (JSONObject account : accounts.values()) {
                if (compId.equals(account.getString("comp_id")) && !"1".equals(account.getString("admin_flag"))) {
                    users.add(result("comp_login_id", account.getString("comp_login_id"), "company_user_name",
                            account.getString("company_user_name"), "eoHTGroupPowerList", account.get("eoHTGroupPowerList")));
                }
            }
            return result("eoHTCompanyUserList", users, "eoHTFunctionList", data.getJSONArray("functions"));
        });
        Handler saveUser = (p, f) -> {
            String compId = compId(p);
            String login = need(p, "compLoginId");
            JSONObject account = accounts.get(login);
            if (p.containsKey("password")) {
                if (account != null) throw new Failure("account exists");
                account = result("comp_login_id", login, "user_no", login, "comp_id", compId, "admin_flag", "0",
                        "password", need(p, "password"));
                accounts.put(login, account);
            } else if (account == null || !compId.equals(account.getString("comp_id"))) {
                throw new Failure("unknown account " + login);
            }
            account.put("company_user_name", need(p, "companyUserName"));
            JSONArray powers = new JSONArray();
            for (String id : p.getOrDefault("functionId", "").split(";")) {
                if (!id.isEmpty()) powers.add(result("function_id", id));
            }
            account.put("eoHTGroupPowerList", powers);
            return null;
        };
        routes.put("SJAccountAction_saveEOHTCompanyUser", saveUser);
        routes.put("SJAccountAction_updateEOHTCompanyUser", saveUser);
        routes.put("SJAccountAction_deleteEOHTCompanyUser", (p, f) -> {
            JSONObject account = accounts.get(p.get("compLoginId"));
            if (account == null || !account.getString("comp_id").equals(p.get("compId")) || "1".equals(account.getString("admin_flag"))) {
                throw new Failure("unknown account");
            }
            accounts.remove(p.get("compLoginId"));
            return null;
        });

        // Ledger types, entries and their photos.
        routes.put("SJLedgerAction_getEOHTParameterTypeList", (p, f) -> result("eoHTParameterTypeList", data.getJSONArray("ledgerTypes")));
        routes.put("SJLedgerAction_getEOHTLedgerList", (p, f) -> {
            TreeMap<Long, JSONArray> days = new TreeMap<>(Comparator.reverseOrder());
            Map<Long, String> dayText = new HashMap<>();
            for (JSONObject entry : table("ledger", compId(p))) {
                if (!entry.getString("param_key").equals(p.get("paramKey"))) continue;
                String text = entry.getString("ledger_date").trim();
                String day = text.length() >= 10 ? text.substring(0, 10) : text;
                Long key = millis(day);
                dayText.put(key, day);
                JSONObject row = out(entry);
                row.remove("ledgerAppendixInfoList");
                days.computeIfAbsent(key, k -> new JSONArray()).add(row);
            }
            JSONArray view = new JSONArray();
            for (Map.Entry<Long, JSONArray> day : days.entrySet()) {
                view.add(out(result("ledger_date", dayText.get(day.getKey()), "eoHTLedgerList", day.getValue())));
            }
            return result("eoHTLedgerViewList", view, "countList", data.getJSONArray("counts"),
                    "specificationsList", data.getJSONArray("specifications"));
        });
        routes.put("SJLedgerAction_saveOrUpdateEOHTLedger", (p, f) -> {
            List<JSONObject> ledger = table("ledger", compId(p));
            need(p, "ledger_date");
            JSONObject entry;
            if (p.get("ledgerId") != null && !p.get("ledgerId").isEmpty()) {
                entry = find(ledger, "ledger_id", p.get("ledgerId"));
            } else {
                entry = result("ledger_id", newId(), "ledgerAppendixInfoList", new JSONArray());
                ledger.add(entry);
            }
            fill(entry, p, "compId", "ledgerId");
            for (File file : f.values()) {
                entry.getJSONArray("ledgerAppendixInfoList").add(result("pk_id", newId(), "appendix_path", file.getPath()));
            }
            return null;
        });
        routes.put("SJLedgerAction_getEOHTLedger", (p, f) -> {
            JSONObject entry = find(table("ledger", compId(p)), "ledger_id", p.get("ledgerId"));
            JSONObject ledger = out(entry);
            Object photos = ledger.remove("ledgerAppendixInfoList");
            return result("eoHTLedger", ledger, "ledgerAppendixInfoList", photos);
        });
        routes.put("SJLedgerAction_deleteEOHTLedger", (p, f) -> {
            List<JSONObject> ledger = table("ledger", compId(p));
            ledger.remove(find(ledger, "ledger_id", p.get("ledgerId")));
            return null;
        });
        routes.put("SJLedgerAction_deleteLedgerAppendixInfo", (p, f) -> {
            for (List<JSONObject> ledger : tables.values()) {
                for (JSONObject entry : ledger) {
                    JSONArray photos = entry.getJSONArray("ledgerAppendixInfoList");
                    if (photos == null) continue;
                    for (int i = 0; i < photos.size(); i++) {
                        if (photos.getJSONObject(i).getString("pk_id").equals(p.get("pkId"))) {
                            photos.remove(i);
                            return null;
                        }
                    }
                }
            }
            throw new Failure("unknown photo " + p.get("pkId"));
        });

        // Suppliers.
        routes.put("SJSupplierAction_getEOHTSupplierList", (p, f) -> result("eoHTSupplierInfoList", out(table("supplier", compId(p)))));
        routes.put("SJSupplierAction_saveOrUpdateEOHTSupplier", (p, f) -> {
            JSONObject supplier = save("supplier", "supplier_id", "supplierId", p);
            need(p, "supplierName");
            for (String[] photo : SUPPLIER_PHOTOS) {
                supplier.putIfAbsent(photo[1], "");
                if (f.containsKey(photo[0])) supplier.put(photo[1], f.get(photo[0]).getPath());
            }
            return null;
        });
        routes.put("SJSupplierAction_deleteEOHTSupplier", (p, f) -> delete("supplier", "supplier_id", "supplierId", p));
        routes.put("SJSupplierAction_deletePhoto", (p, f) -> {
            JSONObject supplier = find(table("supplier", compId(p)), "supplier_id", p.get("supplierId"));
            for (String[] photo : SUPPLIER_PHOTOS) {
                if (photo[2].equals(p.get("photoType"))) {
                    supplier.put(photo[1], "");
                    return null;
                }
            }
            throw new Failure("unknown photoType " + p.get("photoType"));
        });

        // Staff.
        routes.put("SJStaffAction_getEOHTStaffInfoAppList", (p, f) -> result("eoHTStaffInfoList", out(table("staff", compId(p)))));
        routes.put("SJStaffAction_getEOHTStaffInfo", (p, f) -> result("eoHTStaffInfo",
                out(find(table("staff", compId(p)), "staff_id", p.get("staffId")))));
        routes.put("SJStaffAction_saveEOHTStaffInfo", (p, f) -> {
            need(p, "staffName");
            JSONObject staff = save("staff", "staff_id", "staffId", p);
            files(staff, f);
            staff.put("status_flag", "1");
            return null;
        });
        routes.put("SJStaffAction_deleteEOHTStaffInfo", (p, f) -> delete("staff", "staff_id", "staffId", p));

        // Licences and restaurant display photos.
        routes.put("SJLicenceAction_getEOHTCompanyLicenceInfoList", (p, f) -> result("eoHTCompanyLicenceInfoList", out(table("licence", compId(p)))));
        routes.put("SJLicenceAction_saveEOHTCompanyLicenceInfo", (p, f) -> {
            need(p, "certificatesName");
            if (!f.containsKey("picturePath")) throw new Failure("no picture");
            JSONObject licence = save("licence", "certificates_id", "certificatesId", p);
            files(licence, f);
            licence.put("status_flag", "1");
            return null;
        });
        routes.put("SJLicenceAction_deleteEOHTCompanyLicenceInfo", (p, f) -> delete("licence", "certificates_id", "certificatesId", p));
        routes.put("SJDisplayAction_getEOHTCompanyDisplayInfoList", (p, f) -> result("eoHTCompanyDisplayInfoList", out(table("display", compId(p)))));
        routes.put("SJDisplayAction_saveEOHTCompanyDisplayInfo", (p, f) -> {
            need(p, "description");
            if (!f.containsKey("picturePath")) throw new Failure("no picture");
            JSONObject display = save("display", "display_id", "displayId", p);
            files(display, f);
            display.put("status_flag", "1");
            return null;
        });
        routes.put("SJDisplayAction_deleteEOHTCompanyDisplayInfo", (p, f) -> delete("display", "display_id", "displayId", p));

        // Safety equipment.
        routes.put("SJEquipAction_getEOHTSafetyEquipmentInfoList", (p, f) -> result("eoHTSafetyEquipmentInfoList", out(table("equipment", compId(p)))));
        routes.put("SJEquipAction_saveOrUpdateEOHTSafetyEquipmentInfo", (p, f) -> {
            need(p, "equipName");
            files(save("equipment", "pk_id", "pkId", p), f);
            return null;
        });
        routes.put("SJEquipAction_deleteEOHTSafetyEquipmentInfo", (p, f) -> delete("equipment", "pk_id", "pkId", p));

        // Services.
        routes.put("SJBusinessAction_getEOHTBusinessServiceInfoList", (p, f) -> {
            JSONArray services = out(table("service", compId(p)));
            for (Object o : services) {
                JSONObject service = (JSONObject) o;
                for (Object t : data.getJSONArray("serviceTypes")) {
                    if (((JSONObject) t).getString("param_key").equals(service.getString("info_id"))) {
                        service.put("param_value", ((JSONObject) t).getString("param_value"));
                    }
                }
            }
            return result("enforcementList", data.getJSONArray("serviceTypes"), "eoHTBusinessServiceInfoList", services);
        });
        routes.put("SJBusinessAction_saveOrUpdateEOHTBusinessServiceInfo", (p, f) -> {
            need(p, "serviceTitle");
            JSONObject service = save("service", "service_id", "serviceId", p);
            files(service, f);
            service.remove("commit_flag");
            service.put("service_operation", "0");
            return null;
        });
        routes.put("SJBusinessAction_deleteEOHTBusinessServiceInfo", (p, f) -> delete("service", "service_id", "serviceId", p));

        // Discipline complaints and feedback.
        routes.put("SJDisciplineAction_getEODisciplineInfoList", (p, f) -> result("eoDisciplineInfoList", out(page(table("discipline", compId(p)), p))));
        routes.put("SJDisciplineAction_updateEODisciplineInfo", (p, f) -> {
            table("discipline", compId(p)).add(0,
                    result("impeach_id", newId(), "impeach_content", need(p, "impeachContent"), "impeach_status", "0"));
            return null;
        });
        routes.put("SJFeedbackAction_getEOHTFeedbackInfoList", (p, f) -> result("eoHTFeedbackInfoList", out(feedback(p))));
        routes.put("SJFeedbackAction_updateEOHTFeedbackInfo", (p, f) -> {
            JSONObject item = find(feedback(p), "feedback_id", p.get("feedbackId"));
            item.put("feedback_result", need(p, "feedbackResult"));
            item.put("feedback_status_flag", "1");
            return null;
        });

        // What the regulator writes: inspections, complaints, enforcement records, officers, notices, news.
        routes.put("SJCheckAction_getListByCompany", (p, f) -> {
            JSONArray list = new JSONArray();
            for (JSONObject check : rows("inspections")) {
                if (check.getString("comp_id").equals(p.get("compId"))) {
                    list.add(out(result("book_id", check.getString("book_id"), "check_date", check.getString("check_date"),
                            "company_user_name", check.getString("staff_name"))));
                }
            }
            return result("eoHTBookList", list);
        });
        routes.put("SJCheckAction_getInfo", (p, f) -> result("eoHTBookInfo", out(find(rows("inspections"), "book_id", p.get("bookId")))));
        routes.put("SJComplaintAction_complaintManagementInfoAppList", (p, f) -> result("eoHTComplaintManagementInfoList", out(ofCompany("complaints", p))));
        routes.put("SJEnforcementAction_getEOHTLawEnforcementInfoList", (p, f) -> result("eoHTLawEnforcementInfoList", out(ofCompany("enforcements", p))));
        routes.put("SJStaffAction_getStaffUserList", (p, f) -> result("eoYHAdminInfoList", data.getJSONArray("officers")));
        routes.put("SJNoticeAction_getEOHTNoticeInfoAppList", (p, f) -> {
            Set<String> read = readNotices.computeIfAbsent(String.valueOf(p.get("compId")), k -> new HashSet<>());
            JSONArray types = new JSONArray();
            for (JSONObject type : rows("noticeTypes")) {
                List<JSONObject> notices = new ArrayList<>();
                for (Object o : type.getJSONArray("notices")) {
                    JSONObject notice = (JSONObject) ((JSONObject) o).clone();
                    notice.put("readed_flag", read.contains(notice.getString("notice_id")) ? "1" : "0");
                    notices.add(notice);
                }
                types.add(result("notice_type_flag", type.getString("notice_type_flag"), "notice_type_name",
                        type.getString("notice_type_name"), "eoHTNoticeInfoList", page(notices, p)));
            }
            return result("eoHTNoticeTypeList", types);
        });
        routes.put("SJNoticeAction_updateEOHTNoticeInfo", (p, f) -> {
            for (JSONObject type : rows("noticeTypes")) {
                for (Object o : type.getJSONArray("notices")) {
                    if (((JSONObject) o).getString("notice_id").equals(p.get("notice_id"))) {
                        readNotices.computeIfAbsent(String.valueOf(p.get("compId")), k -> new HashSet<>()).add(p.get("notice_id"));
                        return null;
                    }
                }
            }
            throw new Failure("unknown notice " + p.get("notice_id"));
        });
        routes.put("SJNewsAction_newsTypeAppList", (p, f) -> {
            JSONArray types = new JSONArray();
            for (JSONObject type : rows("newsTypes")) {
                List<JSONObject> news = new ArrayList<>();
                for (Object o : type.getJSONArray("news")) {
                    JSONObject item = (JSONObject) ((JSONObject) o).clone();
                    item.put("type_id", type.getString("type_id"));
                    news.add(item);
                }
                types.add(result("type_id", type.getString("type_id"), "type_name", type.getString("type_name"),
                        "eoHTNewsInfoList", page(news, p)));
            }
            return result("eoHTNewsTypeInfoViewList", types);
        });
    }

    /** Adds a record of kind, or changes the one idParam names, from the request's fields. */
    private JSONObject save(String kind, String idKey, String idParam, Map<String, String> p) throws Failure {
        List<JSONObject> rows = table(kind, compId(p));
        JSONObject row;
        if (p.get(idParam) != null && !p.get(idParam).isEmpty()) {
            row = find(rows, idKey, p.get(idParam));
        } else {
            row = result(idKey, newId());
            rows.add(row);
        }
        fill(row, p, "compId", idParam);
        return row;
    }

    private Object delete(String kind, String idKey, String idParam, Map<String, String> p) throws Failure {
        List<JSONObject> rows = table(kind, compId(p));
        rows.remove(find(rows, idKey, p.get(idParam)));
        return null;
    }

    private List<JSONObject> ofCompany(String key, Map<String, String> p) throws Failure {
        company(p);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows(key)) if (row.getString("comp_id").equals(p.get("compId"))) list.add(row);
        return list;
    }

    private List<JSONObject> feedback(Map<String, String> p) throws Failure {
        return table("feedback", compId(p));
    }
}
