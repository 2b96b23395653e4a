package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static stub.server.StubServer.*;

/** Sign-in, tokens, captcha, OTP, profile, the app version record and the remote config values. */
class AuthRoutes {

    static final String[] USER_FIELDS = {"username", "first_name", "last_name", "email", "contacts", "gender", "addresses", "profile_pic_url"};
    static void register(StubServer s) {
        Map<String, String> captchas = s.captchas;
        Map<String, String[]> otpRequests = s.otpRequests;
        Map<String, Integer> otpCount = new HashMap<>();          // phone -> requests made

        s.route("GET", "/core/apps/versions/current", false, q -> data(s.db.get("app_version")));

        s.route("GET", "/remote-config", false, q -> s.db.get("remote_config"));

        s.route("POST", "/eauth/api/v1/auth/login", false, q -> {
            JsonObject b = q.json();
            JsonObject u = s.user(str(b, "phone_number"));
            if (u == null || str(u, "password") == null || !str(u, "password").equals(str(b, "password")))
                return msg(400, "Incorrect phone number or password");
            return data(s.issueTokens(str(u, "username")));
        });

        s.route("POST", "/eauth/api/v1/auth/token/refresh", false, q -> {
            for (Map.Entry<String, JsonElement> e : q.json().entrySet()) {
                String user = e.getValue().isJsonPrimitive() ? s.refreshTokens.get(e.getValue().getAsString()) : null;
                if (user != null) return data(s.issueTokens(user));
            }
            return msg(401, "Invalid refresh token");
        });

        s.route("GET", "/eauth/api/v1/auth/profile", true, q -> data(pick(s.user(q.user), USER_FIELDS)));

        s.route("GET", "/auth/api/logout/", true, q -> {
            s.accessTokens.remove(q.headers.get("authorization").substring(7).trim());
            return msg(200, "Logged out");
        });

        s.route("PUT", "/auth/user-info-update/", true, q -> {
            JsonObject b = q.json(), u = s.user(q.user);
            String[][] map = {{"first_name", "first_name"}, {"last_name", "last_name"}, {"email", "email"}, {"contact", "contacts"}, {"profile_pic_url", "profile_pic_url"}, {"gender", "gender"}, {"address", "addresses"}};
            for (String[] m : map) if (b.has(m[0]) && !b.get(m[0]).isJsonNull()) u.add(m[1], b.get(m[0]));
            return res(201, data(pick(u, USER_FIELDS)));
        });

        s.route("POST", "/eauth/api/v1/auth/change-password", true, q -> {
            JsonObject b = q.json(), u = s.user(q.user);
            if (str(u, "password") == null || !str(u, "password").equals(str(b, "old_password"))) return msg(400, "Old password is incorrect");
            String np = str(b, "new_password");
            if (np == null || np.length() < 6) return msg(400, "New password must have at least 6 characters");
            u.addProperty("password", np);
            return msg(200, "Password changed successfully");
        });

        s.route("GET", "/ecaptcha/auth/init", false, q -> {
            String id = UUID.randomUUID().toString();
            String code = digits(5);
            captchas.put(id, code);
            return data(obj("captcha_id", id, "captcha", s.store(q, png(code), "image/png", ".png")));
        });

        s.route("POST", "/ecaptcha/auth/forgot-password", false, q -> {
            JsonObject b = q.json();
            String phone = str(b, "phone_number");
            String code = captchas.remove(String.valueOf(str(b, "captcha_id")));
            if (code == null || !code.equals(str(b, "captcha_value"))) return msg(401, "Invalid captcha");
            if (s.user(phone) == null) return msg(400, "This phone number is not registered yet");
            return sendOtp(s, phone, otpCount);
        });

        s.route("POST", "/ecaptcha/auth/create-customer", false, q -> {
            JsonObject b = q.json();
            String phone = str(b, "phone_number");
            String code = captchas.remove(String.valueOf(str(b, "captcha_id")));
            if (code == null || !code.equals(str(b, "captcha_value"))) return msg(401, "Invalid captcha");
            if (phone == null || phone.trim().length() < 11) return msg(400, "Invalid phone number");
            if (s.user(phone) != null) return msg(400, "An account with this phone number already exists");
            Res r = sendOtp(s, phone, otpCount);
            if (r.status == 200)
                s.list("users").add(obj("username", phone, "password", null, "first_name", str(b, "first_name"), "last_name", str(b, "last_name"),
                        "email", null, "contacts", phone, "gender", null, "addresses", null, "profile_pic_url", null));
            return r;
        });

        s.route("POST", "/eauth/api/v1/auth/set-password", false, q -> {
            JsonObject b = q.json();
            String[] req = otpRequests.get(String.valueOf(str(b, "request_id")));
            if (req == null || !req[0].equals(str(b, "phone_number")) || !req[1].equals(str(b, "otp")))
                return msg(400, "Invalid OTP");
            String pw = str(b, "password");
            if (pw == null || pw.length() < 6) return msg(400, "Password must have at least 6 characters");
            otpRequests.remove(str(b, "request_id"));
            s.user(req[0]).addProperty("password", pw);
            return msg(200, "Password set successfully");
        });
    }

    private static Res sendOtp(StubServer s, String phone, Map<String, Integer> otpCount) {
        int n = otpCount.merge(phone, 1, Integer::sum);
        if (n > s.otpLimit) return msg(429, "OTP limit reached for this IP. Please try again after 24 hours.");
        String requestId = UUID.randomUUID().toString();
        String otp = digits(5);
        s.otpRequests.put(requestId, new String[]{phone, otp});
        System.out.println("[api stand-in] OTP for " + phone + ": " + otp);
        return res(200, obj("success", true, "message", "An OTP sent to your phone number", "data", obj("request_id", requestId)));
    }

    private static byte[] png(String code) throws java.io.IOException {
        BufferedImage img = new BufferedImage(150, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 150, 50);
        g.setColor(Color.GRAY);
        for (int i = 0; i < 6; i++) g.drawLine(RANDOM.nextInt(150), RANDOM.nextInt(50), RANDOM.nextInt(150), RANDOM.nextInt(50));
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code, 25, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
