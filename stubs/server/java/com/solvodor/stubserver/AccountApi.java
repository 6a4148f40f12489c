/*
 * Part of the stand-in server (see StandInServer): verify codes, sign-in and sessions, the profile,
 * the app config, VIP prices and orders (which stay unpaid: billing is not rebuilt), and ads.
 */
package com.solvodor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvodor.stubserver.Data.PayWay;
import com.solvodor.stubserver.Data.Price;
import com.solvodor.stubserver.StandInServer.Call;
import com.solvodor.stubserver.StandInServer.Order;
import com.solvodor.stubserver.StandInServer.Part;
import com.solvodor.stubserver.StandInServer.Reply;
import com.solvodor.stubserver.StandInServer.User;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import static com.solvodor.stubserver.StandInServer.GSON;
import static com.solvodor.stubserver.StandInServer.SERVICE;
import static com.solvodor.stubserver.StandInServer.USER;
import static com.solvodor.stubserver.StandInServer.error;
import static com.solvodor.stubserver.StandInServer.escape;
import static com.solvodor.stubserver.StandInServer.notLoggedIn;
import static com.solvodor.stubserver.StandInServer.obj;
import static com.solvodor.stubserver.StandInServer.ok;
import static java.nio.charset.StandardCharsets.UTF_8;

final class AccountApi {
    private final StandInServer server;
    private final Data data;
    /** Codes sent and not yet used, by phone number. */
    private final Map<String, String> pendingCodes = new HashMap<>();
    /**
     * One counter for avatar file names, order numbers and ad log ids, so their values interleave;
     * each use takes the next value.
     */
    private final AtomicInteger sequence = new AtomicInteger();

    AccountApi(StandInServer server) {
        this.server = server;
        this.data = server.data;
    }

    // ---- sign-in ----

    /** Issues a random six-digit code for the phone and "sends" it: the server's log is the SMS. */
    Reply getVerifyCode(Call call) {
        // A missing mobile becomes an empty string, which the pattern below refuses.
        String mobile = call.param("mobile") == null ? "" : call.param("mobile").trim();
        // Eleven digits starting with 1, e.g. 13800000000; surrounding spaces were trimmed above.
        if (!mobile.matches("1\\d{10}")) {
            return error(1001, "手机号格式不正确");
        }
        // Zero-padded to six digits: a draw of 4217 gives "004217".
        String code = String.format("%06d", server.random.nextInt(1_000_000));
        // A second request for the same phone replaces the earlier code, so only the latest one
        // signs in.
        pendingCodes.put(mobile, code);
        server.issueCode(mobile, code);
        System.out.println("[SMS " + mobile + "] 【恋爱聊天】您的验证码是" + code + "，请勿泄露给他人。");
        return Reply.json(obj("code", 0, "message", "验证码已发送"));
    }

    /** Checks the code, then finds or creates the phone's user and opens a new session. */
    Reply loginByMobile(Call call) {
        JsonObject body = call.json();
        String mobile = call.jsonString(body, "mobile");
        String code = call.jsonString(body, "verifyCode");
        if (!mobile.matches("1\\d{10}")) {
            return error(1001, "手机号格式不正确");
        }
        // An empty code is refused outright; a wrong code leaves the pending one in place for
        // another try.
        if (code.isEmpty() || !code.equals(pendingCodes.get(mobile))) {
            return error(1002, "验证码错误");
        }
        // The code is used up, so it cannot open a second session.
        pendingCodes.remove(mobile);
        User user = null;
        // Only non-guest accounts match the phone, and if several did, the last one iterated wins;
        // with none, a new non-guest user is created for this device and phone.
        for (User each : server.users.values()) {
            if (each.isGuest == 0 && each.mobile.equals(mobile)) {
                user = each;
            }
        }
        return login(user != null ? user : server.newUser(0, call.header("deviceid"), mobile));
    }

    /** The session's user again, else the device's guest (created on first use); a new session either way. */
    Reply loginByUserToken(Call call) {
        User user = server.caller(call);
        if (user != null) {
            // A valid session is swapped for a new one: the old session id is dropped before login
            // issues the next.
            server.sessions.remove(call.header("sessionid"));
        } else {
            String device = call.header("deviceid");
            for (User each : server.users.values()) {
                // An empty device id never matches, so each call without one creates a fresh
                // guest.
                if (each.isGuest == 1 && !device.isEmpty() && each.deviceId.equals(device)) {
                    user = each;
                }
            }
            if (user == null) {
                user = server.newUser(1, device, "");
            }
        }
        return login(user);
    }

    private Reply login(User user) {
        // vipIsValid is sent as 1 or 0, and isShareVip is always 0.
        return ok(obj("sessionid", server.newSession(user), "vipIsValid", server.vipValid(user) ? 1 : 0,
                "isShareVip", 0, "user", obj("id", user.id, "isGuest", user.isGuest, "mobile", user.mobile,
                        "nickName", user.nickName, "intro", user.intro, "avatar", user.avatar, "vipTime", user.vipTime)));
    }

    /** Ends the session; with isCloseAccount=1 the account is removed. */
    Reply logout(Call call) {
        User user = server.caller(call);
        if (user == null) {
            return notLoggedIn();
        }
        // The session is dropped first, so the caller is signed out either way; only
        // isCloseAccount=1 also removes the account.
        server.sessions.remove(call.header("sessionid"));
        if (call.intParam("isCloseAccount", 0) == 1) {
            server.removeUser(user);
            return Reply.json(obj("code", 0, "message", "账号已注销"));
        }
        return Reply.json(obj("code", 0, "message", "已退出登录"));
    }

    // ---- profile ----

    /** Changes the non-empty fields of nickName and intro; answers the whole profile. */
    Reply updateInfo(Call call) {
        User user = server.caller(call);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject body = call.json();
        String nickName = call.jsonString(body, "nickName");
        String intro = call.jsonString(body, "intro");
        // An empty value keeps the stored field, so neither field can be cleared through this
        // call.
        if (!nickName.isEmpty()) {
            user.nickName = nickName;
        }
        if (!intro.isEmpty()) {
            user.intro = intro;
        }
        return ok(profile(user));
    }

    /** Stores the multipart "avatar" file on the server and answers its URL. */
    Reply updateAvatar(Call call) {
        User user = server.caller(call);
        if (user == null) {
            return notLoggedIn();
        }
        Part part = call.part("avatar");
        if (part == null || part.bytes.length == 0) {
            return error(1001, "请选择头像图片");
        }
        // The check ignores case, so "Me.PNG" keeps .png; any other name, even a .gif, is stored
        // as .jpg.
        String extension = part.fileName.toLowerCase(Locale.ROOT).endsWith(".png") ? ".png" : ".jpg";
        // E.g. user 7 with counter value 12 gives avatar/7-12.png; the counter keeps each stored
        // path distinct.
        String path = "avatar/" + user.id + "-" + sequence.incrementAndGet() + extension;
        server.uploads.put(path, part.bytes);
        user.avatar = "http://" + USER + "/static/" + path;
        return ok(obj("avatar", user.avatar));
    }

    private Map<String, Object> profile(User user) {
        return obj("avatar", user.avatar, "nickName", user.nickName, "intro", user.intro, "mobile", user.mobile,
                "vipTime", user.vipTime);
    }

    // ---- config ----

    /** The data's switches and contacts, plus the caller's login and VIP state. */
    Reply getConfig(Call call) {
        User user = server.caller(call);
        Map<String, Object> config = new LinkedHashMap<>();
        // The data's entries are copied first, so the keys set below replace any of the same name.
        for (Map.Entry<String, JsonElement> entry : data.config.entrySet()) {
            config.put(entry.getKey(), entry.getValue());
        }
        // adConfig is sent as a JSON string, not as a nested object.
        config.put("adConfig", GSON.toJson(data.adConfig));
        config.put("isLogin", user != null ? 1 : 0);
        // Without a session the caller counts as a guest: isLogin 0, isGuest 1 and an empty
        // vipTime.
        config.put("isGuest", user != null ? user.isGuest : 1);
        config.put("vipIsValid", server.vipValid(user) ? 1 : 0);
        config.put("vipTime", user != null ? user.vipTime : "");
        return ok(config);
    }

    // ---- VIP ----

    /** The prices of a scheme (the VIP page's without one, "Guide" for the guide page) and the pay ways. */
    Reply getPrice(Call call) {
        String scheme = call.param("scheme") == null ? "" : call.param("scheme");
        List<Object> prices = new ArrayList<>();
        for (Price price : data.prices) {
            if (price.scheme.equals(scheme)) {
                prices.add(priceRow(price));
            }
        }
        // A scheme with no prices falls back to the VIP page's prices, those whose scheme is
        // empty.
        if (prices.isEmpty()) {
            for (Price price : data.prices) {
                if (price.scheme.isEmpty()) {
                    prices.add(priceRow(price));
                }
            }
        }
        List<Object> ways = new ArrayList<>();
        for (PayWay way : data.payWays) {
            ways.add(obj("id", way.id, "name", way.name, "image", way.image));
        }
        return ok(obj("payPrices", prices, "payWays", ways));
    }

    private Map<String, Object> priceRow(Price price) {
        return obj("id", price.id, "name", price.name, "price", price.price, "discountPrice", price.discountPrice,
                "quantity", price.quantity);
    }

    /** The VIP page's price with the largest saving. */
    Reply getDiscountPrice(Call call) {
        Price best = null;
        for (Price price : data.prices) {
            // Only empty-scheme prices compete; the saving is price minus discountPrice, e.g. 3000
            // - 1800 = 1200, and a tie keeps the earlier price. With none, the answer is an empty
            // object.
            if (price.scheme.isEmpty() && (best == null
                    || price.price - price.discountPrice > best.price - best.discountPrice)) {
                best = price;
            }
        }
        return ok(best == null ? obj() : obj("payPriceId", best.id, "name", best.name, "price", best.price,
                "discountPrice", best.discountPrice, "saving", best.price - best.discountPrice));
    }

    /** Creates an unpaid order and answers what its pay way needs. */
    Reply createOrder(Call call) {
        User user = server.caller(call);
        if (user == null) {
            return notLoggedIn();
        }
        Price price = data.price(call.intParam("payPriceId", 0));
        PayWay way = data.payWay(call.intParam("payWayId", 0));
        // Either lookup giving null refuses the order before anything is stored.
        if (price == null || way == null) {
            return error(1001, "请选择时长或支付方式");
        }
        Order order = new Order();
        // The number is SO, the local time to the second, then the counter modulo 10000 in four
        // digits; counter 12345 ends it with 2345.
        order.orderNo = "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", sequence.incrementAndGet() % 10000);
        order.userId = user.id;
        order.payPriceId = price.id;
        order.payWayId = way.id;
        // The discounted price is charged, in hundredths, as payPage shows it with two decimals.
        order.amount = price.discountPrice;
        order.createTime = System.currentTimeMillis();
        server.orders.put(order.orderNo, order);

        JsonObject wechat = data.wechat;
        String appId = wechat.get("appId").getAsString();
        // Kind h5 gets this server's pay page, wxmini gets mini program parameters, and any other
        // kind falls through to the signed app pay parameters.
        if (way.kind.equals("h5")) {
            return ok(obj("orderNo", order.orderNo, "payUrl", "http://" + SERVICE + "/pay/h5?orderNo=" + order.orderNo));
        }
        if (way.kind.equals("wxmini")) {
            return ok(obj("orderNo", order.orderNo, "openAppId", appId, "payParam", obj("openAppId", appId,
                    "reqUserName", wechat.get("miniUserName").getAsString(),
                    "reqPath", wechat.get("miniPath").getAsString() + "?orderNo=" + order.orderNo,
                    "orderNo", order.orderNo, "money", order.amount, "body", price.name)));
        }
        // TreeMap keeps the keys in ascending order (appid, noncestr, package, partnerid,
        // prepayid, timestamp), which fixes the order of the signed string.
        Map<String, String> payParam = new TreeMap<>();
        payParam.put("appid", appId);
        payParam.put("noncestr", server.hex(16));
        payParam.put("package", "Sign=WXPay");
        payParam.put("partnerid", wechat.get("partnerId").getAsString());
        payParam.put("prepayid", "wx" + server.hex(14));
        payParam.put("timestamp", String.valueOf(order.createTime / 1000));
        StringBuilder signed = new StringBuilder();
        payParam.forEach((key, value) -> signed.append(key).append('=').append(value).append('&'));
        // The string ends with key= and the sign key, and its MD5 becomes sign; the nonce and
        // prepay id are random hex from the server.
        signed.append("key=").append(wechat.get("signKey").getAsString());
        return ok(obj("orderNo", order.orderNo, "payParam", obj("appId", appId,
                "partnerId", payParam.get("partnerid"), "prepayId", payParam.get("prepayid"),
                "noncestr", payParam.get("noncestr"), "timestamp", payParam.get("timestamp"),
                "sign", md5(signed.toString()))));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8));
            // Upper-case hex padded to 32 digits, so a digest with leading zero bytes keeps its
            // full length.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Reply queryOrder(Call call) {
        // A missing orderNo is looked up as the empty string and gets the not-found answer.
        Order order = server.orders.get(call.param("orderNo") == null ? "" : call.param("orderNo"));
        if (order == null) {
            return error(1006, "订单不存在");
        }
        return ok(obj("orderNo", order.orderNo, "orderStatus", order.orderStatus));
    }

    /** The page a web-paid order opens: the order, unpaid, as no payment provider is behind it. */
    Reply payPage(Call call) {
        Order order = server.orders.get(call.param("orderNo") == null ? "" : call.param("orderNo"));
        if (order == null) {
            return Reply.html("订单不存在", "<p>订单不存在</p>");
        }
        Price price = data.price(order.payPriceId);
        // The amount is shown from hundredths, so 1800 reads 18.00 and 5 reads 0.05; the order
        // number and price name are escaped for HTML.
        return Reply.html("订单支付", "<h2>订单支付</h2><p>订单号：" + escape(order.orderNo) + "</p><p>商品："
                + escape(price.name) + "</p><p>金额：￥" + String.format("%d.%02d", order.amount / 100, order.amount % 100)
                + "</p><p>状态：" + (order.orderStatus == 1 ? "已支付" : "待支付")
                + "</p><p>网页支付通道未接入，订单保持待支付。</p>");
    }

    // ---- ads ----

    /** The ads of a slot from the data (an array, maybe empty), each with a new log id. */
    Reply ads(String slot) {
        List<Object> ads = new ArrayList<>();
        // An unknown slot gives an empty array rather than an error.
        for (JsonObject ad : data.ads.getOrDefault(slot, List.of())) {
            Map<String, Object> row = new LinkedHashMap<>();
            ad.entrySet().forEach(entry -> row.put(entry.getKey(), entry.getValue()));
            // Each ad's fields are copied as they are, plus webview mirroring isWebview and a
            // fresh adLogId from the shared counter.
            row.put("webview", ad.get("isWebview"));
            row.put("adLogId", sequence.incrementAndGet());
            ads.add(row);
        }
        return ok(ads);
    }

    /** Stores an ad report (a JSON body). */
    Reply adReport(Call call) {
        String body = new String(call.body, UTF_8).trim();
        // A body that does not start with a brace, or an empty object like {}, is refused; the
        // prefix check runs before any parsing.
        if (!body.startsWith("{") || call.json().size() == 0) {
            return error(1001, "上报内容错误");
        }
        server.adReports.add(body);
        // The id is the report count after adding, so the first report gets 1.
        return ok(obj("id", server.adReports.size()));
    }
}
