/*
 * Part of the API stand-in (see ApiServer): the signed-in user's transactions, which linking a bank brought (see
 * BankRoutes), and each change the user makes to them: category, exclusion, monthly expense (a bill in the user's
 * "bills" list). Every change stamps the transaction's updated_at, so the app's sync (GET me/transaction with since)
 * brings it; unlinked transactions are listed by GET me/transaction/deleted. Amounts follow the banks' sign: above 0
 * money goes out, below 0 it comes in.
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.dalsavo.apistub.BankRoutes.find;
import static com.dalsavo.apistub.BankRoutes.flag;
import static com.dalsavo.apistub.BankRoutes.str;

final class TransactionRoutes {
    /** spending transactions of a category needed before one can stand out as an outlier */
    static final int OUTLIER_MIN = 5;

    private TransactionRoutes() {
    }

    static void register(ApiServer server) {
        // changed since the app's last sync (all when since is 0), but for hidden accounts
        server.route("GET", "me/transaction", call -> {
            long since = longQuery(call, "since");
            Set<String> hidden = new HashSet<>();
            for (JsonElement a : call.user.list("accounts")) {
                if (flag(a.getAsJsonObject(), "is_hidden")) hidden.add(str(a.getAsJsonObject(), "id"));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : call.user.list("transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (!hidden.contains(str(t, "account_id")) && (!t.has("updated_at") || t.get("updated_at").getAsLong() >= since)) items.add(t);
            }
            return page(call, views(call.user, items));
        });

        server.route("GET", "me/transaction/account/{id}", call -> {
            String accountId = str(BankRoutes.account(call.user, call.params.get("id")), "id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : call.user.list("transactions")) {
                if (accountId.equals(str(e.getAsJsonObject(), "account_id"))) items.add(e.getAsJsonObject());
            }
            return page(call, views(call.user, items));
        });

        server.route("GET", "me/transaction/deleted", call -> {
            long since = longQuery(call, "since");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : call.user.list("deleted_transactions")) {
                if (e.getAsJsonObject().get("deleted_at").getAsLong() >= since) {
                    JsonObject deleted = new JsonObject();
                    deleted.addProperty("id", str(e.getAsJsonObject(), "id"));
                    items.add(deleted);
                }
            }
            return page(call, items);
        });

        // a new category for the listed transactions; "all" also for every other one of the same name
        server.route("PUT", "me/transaction", call -> {
            String category = call.required("user_category");
            if (find(BankRoutes.DATA.getAsJsonArray("categories"), category) == null) {
                throw new ApiError(400, "INVALID_CATEGORY", "Please choose one of the categories.");
            }
            JsonElement ids = call.json().get("transaction_id");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new ApiError(400, "MISSING_FIELD", "Please fill in transaction_id.");
            }
            List<JsonObject> changed = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) changed.add(transaction(call.user, id.getAsString()));
            if ("all".equals(call.str("apply_to"))) {
                Set<String> names = new HashSet<>();
                for (JsonObject t : changed) names.add(name(t));
                for (JsonElement e : call.user.list("transactions")) {
                    if (names.contains(name(e.getAsJsonObject())) && !changed.contains(e.getAsJsonObject())) changed.add(e.getAsJsonObject());
                }
            }
            long now = System.currentTimeMillis();
            for (JsonObject t : changed) {
                t.addProperty("clarity_category", category);
                t.addProperty("updated_at", now);
            }
            return view(call.user, changed.get(0));
        });

        server.route("PUT", "me/transaction/{id}", call -> {
            JsonObject transaction = transaction(call.user, call.params.get("id"));
            JsonElement excluded = call.json().get("is_excluded");
            if (excluded == null || excluded.isJsonNull()) {
                throw new ApiError(400, "MISSING_FIELD", "Please fill in is_excluded.");
            }
            transaction.addProperty("is_excluded", excluded.getAsBoolean());
            transaction.addProperty("updated_at", System.currentTimeMillis());
            return view(call.user, transaction);
        });

        server.route("PUT", "me/transaction/{id}/expense", call -> {
            JsonObject transaction = transaction(call.user, call.params.get("id"));
            markMonthly(call.user, transaction);
            return view(call.user, transaction);
        });
        server.route("DELETE", "me/transaction/{id}/expense", call -> {
            JsonObject transaction = transaction(call.user, call.params.get("id"));
            unmarkMonthly(call.user, transaction);
            return view(call.user, transaction);
        });

        server.route("GET", "me/transaction/categories", call -> BankRoutes.DATA.getAsJsonArray("categories"));

        // the user says whether a transaction's payee is a recurring bill, or that the bill was cancelled
        server.route("POST", "me/expenses/feedback", call -> {
            JsonObject transaction = transaction(call.user, call.required("transaction_id"));
            String feedback = call.required("feedback");
            switch (feedback) {
                case "is_recurring":
                    return markMonthly(call.user, transaction);
                case "is_blacklisted": {
                    JsonObject bill = billOf(call.user, transaction);
                    JsonObject answer = bill != null ? bill.deepCopy() : newBill(call.user, transaction);
                    unmarkMonthly(call.user, transaction);
                    return answer;
                }
                case "is_cancelled": {
                    JsonObject bill = markMonthly(call.user, transaction);
                    bill.addProperty("is_cancelled", true);
                    return bill;
                }
                default:
                    throw new ApiError(400, "INVALID_FEEDBACK", "Unknown feedback: " + feedback);
            }
        });
    }

    // region bills

    /**
     * Marks the transaction and every other one of the same payee as a monthly expense of one bill (made when there
     * is none yet), whose latest payment and history follow those transactions.
     */
    static JsonObject markMonthly(ApiStore.User user, JsonObject transaction) {
        JsonObject bill = billOf(user, transaction);
        if (bill == null) {
            bill = newBill(user, transaction);
            user.list("bills").add(bill);
        }
        List<JsonObject> payments = samePayee(user, transaction);
        payments.sort(Comparator.comparing((JsonObject t) -> str(t, "date")).reversed());
        JsonArray history = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject t : payments) {
            t.addProperty("monthly_expense_id", str(bill, "id"));
            t.addProperty("isMonthlyExpense", true);
            t.addProperty("updated_at", now);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "h" + str(t, "id"));
            entry.addProperty("payment_status", "paid");
            entry.addProperty("expense_id", Integer.parseInt(str(bill, "id")));
            entry.addProperty("transaction_id", str(t, "id"));
            entry.addProperty("amount", t.get("amount").getAsDouble());
            entry.addProperty("date", str(t, "date"));
            entry.addProperty("name", str(t, "name"));
            history.add(entry);
        }
        JsonObject latest = payments.get(0);
        bill.addProperty("transaction_id", str(latest, "id"));
        bill.addProperty("name", str(latest, "name"));
        bill.addProperty("date", str(latest, "date"));
        bill.addProperty("amount", latest.get("amount").getAsDouble());
        bill.add("history", history);
        return bill;
    }

    /** The payee is no monthly expense: its transactions lose the mark and its bill goes. */
    static void unmarkMonthly(ApiStore.User user, JsonObject transaction) {
        long now = System.currentTimeMillis();
        for (JsonObject t : samePayee(user, transaction)) {
            t.add("monthly_expense_id", JsonNull.INSTANCE);
            t.addProperty("isMonthlyExpense", false);
            t.addProperty("updated_at", now);
        }
        JsonObject bill = billOf(user, transaction);
        if (bill != null) user.list("bills").remove(bill);
    }

    private static JsonObject billOf(ApiStore.User user, JsonObject transaction) {
        for (JsonElement e : user.list("bills")) {
            if (name(transaction).equals(name(e.getAsJsonObject()))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A bill for the transaction's payee, numbered after the user's other bills (not stored). */
    private static JsonObject newBill(ApiStore.User user, JsonObject transaction) {
        int number = 0;
        for (JsonElement e : user.list("bills")) {
            String id = String.valueOf(str(e.getAsJsonObject(), "id"));
            if (id.matches("\\d{1,9}")) number = Math.max(number, Integer.parseInt(id));
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("id", String.valueOf(number + 1));
        bill.addProperty("transaction_id", str(transaction, "id"));
        bill.addProperty("is_cancelled", false);
        bill.add("bill_provider", ApplicationRoutes.provider(name(transaction)));
        bill.addProperty("name", str(transaction, "name"));
        bill.addProperty("date", str(transaction, "date"));
        bill.addProperty("amount", transaction.get("amount").getAsDouble());
        bill.add("history", new JsonArray());
        return bill;
    }

    private static List<JsonObject> samePayee(ApiStore.User user, JsonObject transaction) {
        List<JsonObject> same = new ArrayList<>();
        for (JsonElement e : user.list("transactions")) {
            if (name(transaction).equals(name(e.getAsJsonObject()))) same.add(e.getAsJsonObject());
        }
        return same;
    }

    // endregion

    static JsonObject transaction(ApiStore.User user, String id) {
        JsonObject transaction = find(user.list("transactions"), id);
        if (transaction == null) {
            throw new ApiError(404, "TRANSACTION_NOT_FOUND", "This transaction isn't there anymore.");
        }
        return transaction;
    }

    private static String name(JsonObject transaction) {
        return String.valueOf(str(transaction, "name")).trim().toLowerCase(Locale.ROOT);
    }

    private static JsonObject view(ApiStore.User user, JsonObject transaction) {
        List<JsonObject> one = new ArrayList<>();
        one.add(transaction);
        return views(user, one).get(0);
    }

    /**
     * The transactions as the app reads them, each with is_outlier: spending far above (two standard deviations over
     * the mean of) the user's other spending in its category.
     */
    private static List<JsonObject> views(ApiStore.User user, List<JsonObject> transactions) {
        Map<String, List<Double>> spending = new HashMap<>();
        for (JsonElement e : user.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            double amount = t.get("amount").getAsDouble();
            if (amount > 0 && !flag(t, "is_excluded")) {
                spending.computeIfAbsent(String.valueOf(str(t, "clarity_category")), k -> new ArrayList<>()).add(amount);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : transactions) {
            JsonObject view = t.deepCopy();
            view.remove("updated_at");
            List<Double> amounts = spending.get(String.valueOf(str(t, "clarity_category")));
            boolean outlier = false;
            double amount = t.get("amount").getAsDouble();
            if (amount > 0 && amounts != null && amounts.size() >= OUTLIER_MIN) {
                double mean = 0;
                for (double a : amounts) mean += a;
                mean /= amounts.size();
                double variance = 0;
                for (double a : amounts) variance += (a - mean) * (a - mean);
                outlier = amount > mean + 2 * Math.sqrt(variance / amounts.size());
            }
            view.addProperty("is_outlier", outlier);
            out.add(view);
        }
        return out;
    }

    /** A page (page from 0, size, sort ASC or DESC by date) with its pagination; total counts the pages. */
    private static JsonObject page(ApiServer.Call call, List<JsonObject> items) {
        int page = BankRoutes.intQuery(call, "page", 0);
        int size = BankRoutes.intQuery(call, "size", 1000);
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "date")))
                .thenComparing(t -> String.valueOf(str(t, "id")));
        items.sort("ASC".equalsIgnoreCase(call.query.get("sort")) ? byDate : byDate.reversed());
        JsonObject result = new JsonObject();
        result.add("items", BankRoutes.slice(items, page, size));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("size", size);
        pagination.addProperty("total", size <= 0 ? 0 : (items.size() + size - 1) / size);
        result.add("pagination", pagination);
        return result;
    }

    private static long longQuery(ApiServer.Call call, String name) {
        String value = call.query.get(name);
        try {
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "INVALID_QUERY", "The " + name + " isn't a number.");
        }
    }
}
