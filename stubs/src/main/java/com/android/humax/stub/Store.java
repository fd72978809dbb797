package com.android.humax.stub;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.*;

/**
 * The in-memory state of the stub API and the work of each endpoint. Seeded from the JSON data
 * file; every method is called under the lock of the server, one request at a time.
 */
final class Store {
    /** An HTTP error answer: status code plus message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static final class User {
        int Id;
        String PhoneNumber, Password, FirstName, LastName, Email;
        Integer Gender, Marital, Age, EducationId, JobLevelId;
        List<Own> Owned = new ArrayList<>();
    }

    /** A survey the user has bought; answered once ResponseTime is set. */
    static final class Own {
        int Id, SurveyId, OutputTypeId;
        String ResponseTime;
        Map<Integer, String> Answers;
    }

    record CartRow(int id, User user, int surveyId, int outputTypeId) {}

    record Payment(int id, User user, List<CartRow> rows) {}

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<Integer, JsonObject> surveys = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();   // by phone
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();        // phone -> last code
    private final List<CartRow> cart = new ArrayList<>();
    private final Map<Integer, Payment> payments = new HashMap<>();
    private final Set<Integer> paid = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(String json) {
        data = gson.fromJson(json, JsonObject.class);
        for (JsonElement e : data.getAsJsonArray("surveys")) {
            JsonObject s = e.getAsJsonObject();
            surveys.put(s.get("Id").getAsInt(), s);
        }
        int uid = 1;
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            u.Id = uid++;
            if (u.Owned == null) u.Owned = new ArrayList<>();
            for (Own o : u.Owned) o.Id = nextId++;
            users.put(u.PhoneNumber, u);
        }
    }

    // helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(String message) { return m("success", true, "message", message); }

    static Map<String, Object> no(String message) { return m("success", false, "message", message); }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Integer num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        try { return (int) Double.parseDouble(e.getAsString().trim()); } catch (RuntimeException x) { return null; }
    }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    /** Why a new password and its confirmation are refused, or null. */
    static String badPassword(String pw, String confirm) {
        return blank(pw) ? "A password is needed" : pw.equals(confirm) ? null : "Password and confirmation differ";
    }

    /** What the app's encryptPassword(...) sends: AES/CBC/PKCS5Padding, Android Base64.DEFAULT text. */
    static String encryptPassword(String password) {
        try {
            byte[] key = "PLACEHOLDER_KEY1".getBytes(StandardCharsets.UTF_8);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            byte[] out = c.doFinal(password.getBytes(StandardCharsets.UTF_8));
            return Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(out) + "\n";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    User userOf(String token) { return token == null ? null : tokens.get(token); }

    User user(String phone) { return users.get(phone); }

    String lastCode(String phone) { return codes.get(phone); }

    private JsonObject survey(Integer id) {
        JsonObject s = id == null ? null : surveys.get(id);
        if (s == null) throw new Fail(404, "No survey with id " + id);
        return s;
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.get(key) instanceof JsonArray a) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** One price option as SurveyPriceDto, Payment worked out from Price and Discount percent. */
    private Map<String, Object> price(JsonObject s, JsonObject p) {
        double price = p.get("Price").getAsDouble(), discount = p.get("Discount").getAsDouble();
        return m("Discount", discount, "OutputTypeId", num(p, "OutputTypeId"),
                "OutputTypeTitle", str(p, "OutputTypeTitle"), "Payment", Math.round(price * (100 - discount) / 100.0) * 1.0,
                "Price", price, "SurveyId", num(s, "Id"), "SurveyTitle", str(s, "Title"));
    }

    private Map<String, Object> priceOption(int surveyId, int outputTypeId) {
        JsonObject s = survey(surveyId);
        for (JsonObject p : list(s, "Prices")) if (num(p, "OutputTypeId") == outputTypeId) return price(s, p);
        return null;
    }

    private Map<String, Object> product(JsonObject s, boolean withPrices) {
        Map<String, Object> p = m("TenantId", 1, "IsOpen", true, "IsDeleted", false, "IsPackage", false,
                "IsTemplate", false, "HasPaging", false);
        for (Map.Entry<String, JsonElement> e : s.entrySet())
            if (!e.getKey().equals("Prices") && !e.getKey().equals("Questions")) p.put(e.getKey(), e.getValue());
        List<Map<String, Object>> prices = new ArrayList<>();
        for (JsonObject o : list(s, "Prices")) prices.add(price(s, o));
        prices.sort(Comparator.comparingDouble(o -> (Double) o.get("Payment")));
        if (!prices.isEmpty()) {
            for (String k : new String[] {"Price", "Discount", "Payment"}) p.put(k, prices.get(0).get(k));
        }
        int sid = num(s, "Id");
        p.put("ParticipantNumber", users.values().stream()
                .filter(u -> u.Owned.stream().anyMatch(o -> o.SurveyId == sid)).count());
        if (withPrices) p.put("SurveyPrices", prices);
        return p;
    }

    // account

    Map<String, Object> register(JsonObject b) {
        String phone = str(b, "PhoneNumber"), pw = str(b, "Password");
        if (blank(phone)) phone = str(b, "UserName");
        if (blank(phone) || !phone.trim().matches("\\d{11}")) return no("A phone number of 11 digits is needed");
        phone = phone.trim();
        if (users.containsKey(phone)) return no("This phone number is already registered");
        if (badPassword(pw, str(b, "ConfirmPassword")) != null) return no(badPassword(pw, str(b, "ConfirmPassword")));
        if (blank(str(b, "FirstName")) || blank(str(b, "LastName"))) return no("First and last name are needed");
        User u = gson.fromJson(b, User.class);
        u.Id = users.size() + 1;
        u.PhoneNumber = phone;
        u.Owned = new ArrayList<>();
        users.put(phone, u);
        return ok("Registration done");
    }

    Map<String, Object> login(JsonObject b) {
        User u = users.get(String.valueOf(str(b, "UserName")).trim());
        String sent = str(b, "Password");
        if (u == null || sent == null
                || !encryptPassword(u.Password).replaceAll("\\s", "").equals(sent.replaceAll("\\s", "")))
            throw new Fail(400, "user or pass wrong");
        return m("access_token", newToken(u), "success", true, "message", "Welcome " + u.FirstName);
    }

    Map<String, Object> sendCode(JsonObject b) {
        String phone = String.valueOf(str(b, "PhoneNumber")).trim();
        if (!users.containsKey(phone)) return no("No user with this phone number");
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(phone, code);
        System.out.println("[stub SMS] to " + phone + ": your Humax code is " + code);
        return ok("The code was sent to " + phone);
    }

    Map<String, Object> resetPassword(JsonObject b) {
        String phone = String.valueOf(str(b, "PhoneNumber")).trim(), pw = str(b, "Password");
        User u = users.get(phone);
        if (u == null) return no("No user with this phone number");
        String code = codes.get(phone);
        if (code == null || !code.equals(String.valueOf(str(b, "Code")).trim())) return no("The code is wrong");
        if (badPassword(pw, str(b, "ConfirmPassword")) != null) return no(badPassword(pw, str(b, "ConfirmPassword")));
        codes.remove(phone);
        u.Password = pw;
        return ok("Your password was changed");
    }

    // lookups and profile

    Map<String, Object> versions() {
        return m("success", true, "message", "", "data", data.get("versions"));
    }

    Map<String, Object> lookup(String key, Integer selected) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : list(data, key)) {
            Integer id = num(o, "Id");
            out.add(m("Id", id, "Title", str(o, "Title"), "IsSelected", id.equals(selected)));
        }
        return m("success", true, "message", "", "data", out);
    }

    private boolean known(String key, Integer id) {
        return id == null || list(data, key).stream().anyMatch(o -> id.equals(num(o, "Id")));
    }

    Map<String, Object> profile(User u) {
        return m("success", true, "message", "", "profile", m("FirstName", u.FirstName, "LastName", u.LastName,
                "Email", u.Email, "Gender", u.Gender, "Marital", u.Marital, "Age", u.Age,
                "EducationId", u.EducationId, "JobLevelId", u.JobLevelId));
    }

    Map<String, Object> saveProfile(User u, JsonObject b) {
        Integer edu = num(b, "EducationId"), job = num(b, "JobLevelId"), age = num(b, "Age");
        if (blank(str(b, "FirstName")) || blank(str(b, "LastName"))) return no("First and last name are needed");
        if (!known("educations", edu) || !known("jobLevels", job)) return no("Unknown education or job level");
        if (age != null && (age < 0 || age > 130)) return no("Age is out of range");
        u.FirstName = str(b, "FirstName").trim();
        u.LastName = str(b, "LastName").trim();
        u.Email = str(b, "Email");
        u.Gender = num(b, "Gender");
        u.Marital = num(b, "Marital");
        u.Age = age;
        u.EducationId = edu;
        u.JobLevelId = job;
        return m("success", true, "token", newToken(u), "message", "Your profile was saved");
    }

    Map<String, Object> changePassword(User u, JsonObject b) {
        String pw = str(b, "NewPassword");
        if (!u.Password.equals(str(b, "OldPassword"))) return no("The current password is wrong");
        if (badPassword(pw, str(b, "ConfirmNewPassword")) != null) return no(badPassword(pw, str(b, "ConfirmNewPassword")));
        u.Password = pw;
        return ok("Your password was changed");
    }

    // products

    Map<String, Object> products(Integer pageIndex, Integer pageSize, String sortType) {
        int size = pageSize == null || pageSize < 1 ? 10 : pageSize, page = pageIndex == null || pageIndex < 1 ? 1 : pageIndex;
        List<JsonObject> all = new ArrayList<>(surveys.values());
        if ("desc".equalsIgnoreCase(sortType)) Collections.reverse(all);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(product(all.get(i), false));
        return m("success", true, "message", "", "data",
                m("TotalRecord", all.size(), "PageCount", (all.size() + size - 1) / size, "Data", items));
    }

    Map<String, Object> product(int id) {
        return m("success", true, "message", "", "data", product(survey(id), true));
    }

    // cart and payment

    private Map<String, Object> cartItem(CartRow r) {
        Map<String, Object> p = priceOption(r.surveyId(), r.outputTypeId());
        JsonObject s = survey(r.surveyId());
        double price = (Double) p.get("Price"), pay = (Double) p.get("Payment");
        return m("Id", r.id(), "UserId", r.user().Id, "SurveyId", r.surveyId(), "OutputTypeId", r.outputTypeId(),
                "UserTitle", r.user().FirstName + " " + r.user().LastName, "SurveyTitle", str(s, "Title"),
                "SurveyImage", str(s, "Image"), "SurveyDescription", str(s, "Description"), "SurveyPrice", price,
                "SurveyDiscountPercent", p.get("Discount"), "SurveyDiscountAmount", price - pay, "SurveyPayment", pay,
                "OutputTypeTitle", p.get("OutputTypeTitle"), "IsPurchased", false,
                "IsParticipated", r.user().Owned.stream().anyMatch(o -> o.SurveyId == r.surveyId() && o.ResponseTime != null));
    }

    private List<CartRow> cartOf(User u) {
        return cart.stream().filter(r -> r.user() == u).toList();
    }

    Map<String, Object> addToCart(User u, JsonObject b) {
        Integer sid = num(b, "SurveyId"), type = num(b, "OutputTypeId");
        if (sid == null || type == null || !surveys.containsKey(sid) || priceOption(sid, type) == null)
            return no("No such price option");
        if (cartOf(u).stream().anyMatch(r -> r.surveyId() == sid && r.outputTypeId() == type))
            return no("This option is already in your cart");
        if (u.Owned.stream().anyMatch(o -> o.SurveyId == sid && o.ResponseTime == null))
            return no("You already have this questionnaire to answer");
        CartRow r = new CartRow(nextId++, u, sid, type);
        cart.add(r);
        return m("success", true, "message", "Added to your cart", "id", r.id());
    }

    Map<String, Object> cartList(User u) {
        return m("success", true, "data", cartOf(u).stream().map(this::cartItem).toList());
    }

    Map<String, Object> cartCount(User u) {
        return m("success", true, "data", cartOf(u).size());
    }

    Map<String, Object> removeFromCart(User u, int basketId) {
        boolean removed = cart.removeIf(r -> r.user() == u && r.id() == basketId);
        return removed ? m("success", true, "message", "Removed from your cart", "id", basketId)
                : m("success", false, "message", "No such item in your cart", "id", basketId);
    }

    /** Opens a payment for the user's cart; answers its id, or null when the cart is empty. */
    Integer pay(User u) {
        List<CartRow> rows = cartOf(u);
        if (rows.isEmpty()) return null;
        payments.put(nextId, new Payment(nextId, u, rows));
        return nextId++;
    }

    String payPage(int id) {
        Payment p = payments.get(id);
        if (p == null) throw new Fail(404, "No payment " + id);
        double total = p.rows().stream().mapToDouble(r -> (Double) priceOption(r.surveyId(), r.outputTypeId()).get("Payment")).sum();
        return "<html><body><h1>Humax stub payment " + id + "</h1><p>" + p.rows().size() + " item(s), total "
                + Math.round(total) + " toman.</p><p>Status: " + (paid.contains(id) ? "PAID" : "UNPAID")
                + "</p><p>This stub takes no payment here.</p></body></html>";
    }

    /** Marks a payment paid: its surveys become the user's active ones and leave the cart. */
    String markPaid(int id) {
        Payment p = payments.get(id);
        if (p == null) throw new IllegalArgumentException("No payment " + id);
        if (paid.add(id)) {
            for (CartRow r : p.rows()) {
                cart.remove(r);
                Own o = new Own();
                o.Id = nextId++;
                o.SurveyId = r.surveyId();
                o.OutputTypeId = r.outputTypeId();
                p.user().Owned.add(o);
            }
        }
        return "shop.example://return?t=" + newToken(p.user());
    }

    boolean isPaid(int id) { return paid.contains(id); }

    // questionnaires

    Map<String, Object> hscm(User u, boolean answered) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Own o : u.Owned) {
            if ((o.ResponseTime != null) != answered) continue;
            JsonObject s = survey(o.SurveyId);
            Map<String, Object> p = priceOption(o.SurveyId, o.OutputTypeId);
            out.add(m("Id", o.Id, "UserId", u.Id, "SurveyId", o.SurveyId, "OutputTypeId", o.OutputTypeId,
                    "ResponseTime", o.ResponseTime,
                    "SurveyName", str(s, "Title"), "MasterSurveyId", num(s, "MasterSurveyId"),
                    "SurveyOtherTitle", str(s, "OtherTitle"), "IsPackage", false, "SurveyImage", str(s, "Image"),
                    "SurveyDescription", str(s, "Description"), "OutputTypeTitle", p == null ? null : p.get("OutputTypeTitle")));
        }
        return m("success", true, "data", out);
    }

    private static List<Map<String, Object>> choices(JsonObject q) {
        List<Map<String, Object>> out = new ArrayList<>();
        int qid = num(q, "QuestionId"), i = 0;
        if (q.get("Choices") instanceof JsonArray a) for (JsonElement t : a) {
            i++;
            out.add(m("Id", qid * 10 + i, "QuestionId", qid, "Title", t.getAsString(), "Weight", (double) i,
                    "IsCorrectAnswer", false, "Checked", false, "value", qid * 10 + i, "label", t.getAsString()));
        }
        return out;
    }

    Map<String, Object> questions(User u, int surveyId) {
        JsonObject s = survey(surveyId);
        if (u.Owned.stream().noneMatch(o -> o.SurveyId == surveyId)) return no("You have not bought this questionnaire");
        Map<String, Object> sv = product(s, false);
        sv.keySet().retainAll(List.of("Id", "TenantId", "Title", "OtherTitle", "SurveyTypeId", "Url", "MasterSurveyId",
                "IsOpen", "IsPackage", "IsTemplate", "TemplateId", "HasPaging", "StartDate", "EndDate", "AnsweringTime",
                "Description", "Image", "IsDeleted", "StartDatePersian", "EndDatePersian"));
        List<Map<String, Object>> qs = new ArrayList<>(), all = new ArrayList<>();
        int order = 0;
        for (JsonObject q : list(s, "Questions")) {
            List<Map<String, Object>> cs = choices(q);
            all.addAll(cs);
            qs.add(m("SurveyId", surveyId, "QuestionId", num(q, "QuestionId"), "PageId", 1,
                    "IsRequired", q.has("IsRequired") && q.get("IsRequired").getAsBoolean(),
                    "RequiredMessage", str(q, "RequiredMessage"), "OrderNum", ++order,
                    "AnswerTypeId", num(q, "AnswerTypeId"), "AnsweringTime", str(s, "AnsweringTime"),
                    "Title", str(q, "Title"), "QuestionTypeId", num(q, "AnswerTypeId"), "QuestionChoices", cs));
        }
        return m("success", true, "message", "", "data", m("Survey", sv, "Questions", qs, "QuestionChoices", all));
    }

    /** Checks the sent answers against the survey's own questions, stores them, marks the survey answered. */
    Map<String, Object> saveAnswer(User u, JsonObject b) {
        List<JsonObject> sent = list(b, "Questions");
        Integer sid = b != null && b.get("Survey") instanceof JsonObject sv ? num(sv, "Id") : null;
        if (sid == null && !sent.isEmpty()) sid = num(sent.get(0), "SurveyId");
        final Integer surveyId = sid;
        Own own = u.Owned.stream().filter(o -> surveyId != null && o.SurveyId == surveyId && o.ResponseTime == null)
                .findFirst().orElse(null);
        if (own == null) return no("This questionnaire is not waiting for your answers");
        Map<Integer, JsonObject> byId = new HashMap<>();
        for (JsonObject q : sent) if (num(q, "QuestionId") != null) byId.put(num(q, "QuestionId"), q);
        Map<Integer, String> answers = new LinkedHashMap<>();
        int n = 0;
        for (JsonObject q : list(survey(surveyId), "Questions")) {
            Integer type = num(q, "AnswerTypeId"), qid = num(q, "QuestionId");
            if (type == null) continue;
            n++;
            JsonObject a = byId.get(qid);
            List<Integer> valid = choices(q).stream().map(c -> (Integer) c.get("Id")).toList();
            List<Integer> checked = new ArrayList<>();
            for (JsonObject c : list(a, "QuestionChoices"))
                if (valid.contains(num(c, "Id")) && c.has("Checked") && c.get("Checked").getAsBoolean()) checked.add(num(c, "Id"));
            String given = str(a, "Answer"), answer = null;
            if (type == 1) {
                Integer pick = valid.contains(num(a, "Answer")) ? num(a, "Answer") : checked.isEmpty() ? null : checked.get(0);
                answer = pick == null ? null : pick.toString();
            } else if (type == 2) {
                answer = checked.isEmpty() ? null : String.join(",", checked.stream().map(String::valueOf).toList());
            } else if (!blank(given)) {
                answer = given.trim();
            }
            if (answer != null) answers.put(qid, answer);
            else if (q.has("IsRequired") && q.get("IsRequired").getAsBoolean())
                return no(blank(str(q, "RequiredMessage")) ? "Question " + n + " needs an answer" : str(q, "RequiredMessage"));
        }
        own.Answers = answers;
        own.ResponseTime = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
        return ok("Your answers were saved");
    }

    Map<Integer, String> answers(String phone, int surveyId) {
        User u = users.get(phone);
        if (u == null) return null;
        Own last = null;
        for (Own o : u.Owned) if (o.SurveyId == surveyId && o.ResponseTime != null) last = o;
        return last == null || last.Answers == null ? null : new LinkedHashMap<>(last.Answers);
    }
}
