package com.zendefen.yygj.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zendefen.yygj.common.WenConstants;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's API server, for the tests and the start harness. It listens on the port of
 * WenConstants.HTTP_HOST_API, answers BaseResponse JSON and keeps plans and orders in memory.
 */
public class ApiServer {

    /**
     * The cards that the stand-in knows, with the plan amount of each in fen.
     */
    private static final Map<Integer, Long> CARD_PLAN_AMOUNTS = new HashMap<>();

    static {
        CARD_PLAN_AMOUNTS.put(1, 10000L);
        CARD_PLAN_AMOUNTS.put(2, 25000L);
    }

    /**
     * The fee of an order, in hundredths of its plan amount.
     */
    private static final long FEE_PERCENT = 1;
    private static final int CHANNEL_COUNT = 30;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<Integer, Order> plans = new HashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();
    private int nextKid = 1;

    /**
     * A consumption order as the app reads it; the code and the paid state stay on the server.
     */
    public static class Order {
        public int kid;
        public String orderNo;
        public long planAmount;
        public long realAmount;
        public int smsFlag = 1;
        public transient String code;
        public transient boolean paid;
    }

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(WenConstants.HTTP_HOST_API).getPort()), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start() throws IOException {
        ApiServer apiServer = new ApiServer();
        apiServer.server.start();
        return apiServer;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The first order of the card's started plan, or null when the card has none.
     */
    public synchronized Order plan(int cardId) {
        return plans.get(cardId);
    }

    /**
     * Starts the card's plan with its first order; false for an unknown card.
     */
    public synchronized boolean startPlan(int cardId) {
        Long planAmount = CARD_PLAN_AMOUNTS.get(cardId);
        if (planAmount == null) {
            return false;
        }
        Order order = new Order();
        order.kid = nextKid++;
        order.orderNo = String.format("CO%08d", order.kid);
        order.planAmount = planAmount;
        order.realAmount = planAmount + planAmount * FEE_PERCENT / 100;
        plans.put(cardId, order);
        orders.put(order.kid, order);
        return true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String form = "GET".equals(exchange.getRequestMethod())
                ? exchange.getRequestURI().getRawQuery() : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> reply;
        synchronized (this) {
            reply = answer(exchange.getRequestURI().getPath(), parseForm(form));
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> params) {
        int cardId = intParam(params, "card_id");
        Order order = orders.get(intParam(params, "kid"));
        switch (path) {
            case "/api/crplan/first-consumption-order":
                return plans.containsKey(cardId) ? success(plans.get(cardId)) : failure(1001, "该卡没有已开启的计划");
            case "/api/crplan/consumption-order-sms":
                if (order == null) {
                    return failure(1002, "订单不存在");
                }
                order.code = String.format("%06d", random.nextInt(1000000));
                System.out.println("SMS code of order " + order.orderNo + ": " + order.code);
                return success(order);
            case "/api/crplan/pay-for-consumption-order":
                if (order == null || order.paid) {
                    return failure(1003, "订单不存在或已支付");
                }
                if (order.smsFlag == 1 && (order.code == null || !order.code.equals(params.get("code")))) {
                    return failure(1004, "验证码错误");
                }
                order.paid = true;
                return success(order);
            case "/api/crplan/payment-channels":
                return channelPage(intParam(params, "page"), intParam(params, "size"));
            case "/api/crplan/consumption-start":
            case "/api/crplan/repayment-start":
                return startPlan(cardId) ? success(new HashMap<>()) : failure(1005, "银行卡不存在");
            case "/api/crplan/repayment-stop":
                return plans.remove(cardId) != null ? success(new HashMap<>()) : failure(1001, "该卡没有已开启的计划");
            default:
                return failure(404, "接口不存在: " + path);
        }
    }

    private Map<String, Object> channelPage(int page, int size) {
        int from = (page - 1) * size;
        if (page < 1 || size < 1 || from >= CHANNEL_COUNT) {
            return failure(1006, "没有更多通道了");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int kid = from + 1; kid <= Math.min(from + size, CHANNEL_COUNT); kid++) {
            Map<String, Object> channel = new HashMap<>();
            channel.put("kid", kid);
            channel.put("name", "通道" + kid);
            channel.put("rules", Arrays.asList("单笔限额" + kid * 1000 + "元", "费率0." + (50 + kid) + "%", "每日" + (kid % 12 + 8) + "点开始"));
            channel.put("descriptions", Arrays.asList("支持" + (kid % 5 + 5) + "家银行", "查看通道" + kid + "须知"));
            list.add(channel);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("page", page);
        data.put("list", list);
        return success(data);
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> reply = failure(0, "success");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> failure(int code, String msg) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private static int intParam(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        }
        return params;
    }
}
