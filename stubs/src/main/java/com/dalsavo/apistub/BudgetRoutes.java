/*
 * Part of the API stand-in (see ApiServer): the user's budgets and recurring expenses. A budget is a goal for a week
 * (WEEKLY, from a Sunday) or a month (MONTHLY) with a goal per spending category; the user's budgets are kept in the
 * "budgets" list, each with its budget_date. The base budget (POST me/budget) suggests one from what the user spent
 * on each category in a usual week or month; a budget is saved (PUT me/budget) only when its goal covers the goals
 * of the categories selected, and counts once activated (POST me/budget/activate). Each budget's progress is the
 * spending of its period (the week or month of today, or, for an older budget, the last period before the next
 * budget), counted as the app counts it: no bills, no monthly expenses, no transfers. The recurring expenses
 * (GET me/expenses) are the user's bills (see TransactionRoutes) with their payments and the next one forecast
 * (a month after the latest, from today on).
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dalsavo.apistub.BankRoutes.flag;
import static com.dalsavo.apistub.BankRoutes.round;
import static com.dalsavo.apistub.BankRoutes.str;
import static com.dalsavo.apistub.FeedRoutes.category;
import static com.dalsavo.apistub.FeedRoutes.counted;
import static com.dalsavo.apistub.FeedRoutes.date;
import static com.dalsavo.apistub.FeedRoutes.isSpending;
import static com.dalsavo.apistub.FeedRoutes.money;
import static com.dalsavo.apistub.FeedRoutes.payee;

final class BudgetRoutes {
    static final String WEEKLY = "WEEKLY";
    static final String MONTHLY = "MONTHLY";
    /** the days of spending that make the base budget's usual week or month */
    static final int USUAL_DAYS = 84;

    private BudgetRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "me/budget", call -> budgets(call.user));

        server.route("POST", "me/budget", call -> baseBudget(call.user, today(call), type(call.query.get("budget_type"))));

        server.route("PUT", "me/budget", call -> {
            JsonObject sent = call.json();
            JsonObject budget = sent.has("budget") && sent.get("budget").isJsonObject() ? sent.getAsJsonObject("budget") : null;
            if (budget == null || !budget.has("items") || !budget.get("items").isJsonArray()) {
                throw new ApiError(400, "MISSING_FIELD", "Please fill in budget.");
            }
            Set<String> categories = spendingCategories();
            JsonArray items = new JsonArray();
            int selected = 0;
            Set<String> seen = new HashSet<>();
            for (JsonElement e : budget.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                String id = str(item, "category_id");
                if (id == null || !categories.contains(id) || !seen.add(id)) {
                    throw new ApiError(400, "INVALID_CATEGORY", "Please choose each spending category once.");
                }
                int amount = whole(item, "budget_amount");
                JsonObject stored = new JsonObject();
                stored.addProperty("category_id", id);
                stored.addProperty("budget_amount", amount);
                stored.addProperty("spending_amount", 0);
                stored.addProperty("is_selected", flag(item, "is_selected"));
                items.add(stored);
                if (flag(item, "is_selected")) selected += amount;
            }
            int total = whole(budget, "budget_total");
            if (total <= 0) {
                throw new ApiError(400, "INVALID_AMOUNT", "Please set a goal above $0.");
            }
            if (total < selected) {
                throw new ApiError(400, "BUDGET_GOAL_TOO_LOW", "Your goal of " + money(total)
                        + " doesn't cover the " + money(selected) + " you set for the categories you chose.");
            }
            String type = type(str(sent, "type"));
            LocalDate date;
            try {
                date = str(sent, "budget_date") == null ? budgetDate(today(call)) : LocalDate.parse(str(sent, "budget_date"));
            } catch (RuntimeException e) {
                throw new ApiError(400, "INVALID_DATE", "The budget_date must be a date (yyyy-MM-dd).");
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("budget_date", date.toString());
            stored.addProperty("type", type);
            stored.addProperty("is_active", false);
            JsonObject inner = new JsonObject();
            inner.addProperty("budget_total", total);
            inner.addProperty("spending_total", 0);
            inner.addProperty("version", str(budget, "version") == null ? "1" : str(budget, "version"));
            inner.add("items", items);
            stored.add("budget", inner);
            JsonArray list = call.user.list("budgets");
            for (int i = list.size() - 1; i >= 0; i--) {
                if (date.toString().equals(str(list.get(i).getAsJsonObject(), "budget_date"))) list.remove(i);
            }
            list.add(stored);
            return view(call.user, stored, today(call));
        });

        // the newest budget counts from now on
        server.route("POST", "me/budget/activate", call -> {
            JsonObject latest = latest(call.user);
            latest.addProperty("is_active", true);
            return view(call.user, latest, today(call));
        });

        server.route("DELETE", "me/budget", call -> {
            JsonObject latest = latest(call.user);
            JsonObject answer = view(call.user, latest, today(call));
            answer.addProperty("is_active", false);
            call.user.lists.remove("budgets");
            return answer;
        });

        server.route("GET", "me/expenses", call -> expenses(call.user));
    }

    // region budgets

    /** The user's budgets, oldest first, each with the progress of its period. */
    static JsonArray budgets(ApiStore.User user) {
        List<JsonObject> sorted = sorted(user);
        LocalDate today = LocalDate.now();
        JsonArray out = new JsonArray();
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject budget = sorted.get(i);
            LocalDate asOf = today;
            if (i + 1 < sorted.size()) {
                LocalDate next = LocalDate.parse(str(sorted.get(i + 1), "budget_date")).minusDays(1);
                if (next.isBefore(today)) asOf = next;
            }
            out.add(view(user, budget, asOf));
        }
        return out;
    }

    /** A budget with the spending of the period that holds asOf: its week (from the budget's weekday) or month. */
    static JsonObject view(ApiStore.User user, JsonObject budget, LocalDate asOf) {
        LocalDate date = LocalDate.parse(str(budget, "budget_date"));
        LocalDate start, end;
        if (MONTHLY.equals(str(budget, "type"))) {
            start = asOf.withDayOfMonth(1);
            end = YearMonth.from(asOf).atEndOfMonth();
        } else {
            start = date.plusWeeks(Math.floorDiv(ChronoUnit.DAYS.between(date, asOf), 7));
            end = start.plusDays(6);
        }
        Map<String, Double> spent = spending(user, start, end);
        JsonObject out = budget.deepCopy();
        JsonObject inner = out.getAsJsonObject("budget");
        int total = 0;
        for (JsonElement e : inner.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int amount = (int) Math.round(spent.getOrDefault(str(item, "category_id"), 0.0));
            item.addProperty("spending_amount", amount);
            total += amount; // the sum of the items' amounts, as the app adds them
        }
        inner.addProperty("spending_total", total);
        return out;
    }

    /**
     * A budget made from the user's usual spending: for each spending category, what it came to in an average week or
     * month of the last USUAL_DAYS days (those the transactions cover); the goal is the sum of the categories. Not
     * stored, and nothing selected yet.
     */
    static JsonObject baseBudget(ApiStore.User user, LocalDate today, String type) {
        LocalDate from = today.minusDays(USUAL_DAYS);
        LocalDate earliest = today;
        for (JsonObject t : counted(user)) {
            if (date(t).isBefore(earliest)) earliest = date(t);
        }
        if (earliest.isAfter(from)) from = earliest;
        long days = Math.max(1, ChronoUnit.DAYS.between(from, today));
        double periods = MONTHLY.equals(type) ? days / (365.0 / 12) : days / 7.0;
        Map<String, Double> spent = spending(user, from, today.minusDays(1));
        JsonArray items = new JsonArray();
        int total = 0;
        for (String id : spendingCategories()) {
            int usual = (int) Math.round(Math.max(0, spent.getOrDefault(id, 0.0)) / Math.max(1, periods));
            JsonObject item = new JsonObject();
            item.addProperty("category_id", id);
            item.addProperty("budget_amount", usual);
            item.addProperty("spending_amount", usual);
            item.addProperty("is_selected", false);
            items.add(item);
            total += usual;
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("budget_total", total);
        inner.addProperty("spending_total", total);
        inner.addProperty("version", "1");
        inner.add("items", items);
        JsonObject budget = new JsonObject();
        budget.add("budget", inner);
        budget.addProperty("type", type);
        budget.addProperty("is_active", false);
        budget.addProperty("budget_date", budgetDate(today).toString());
        return budget;
    }

    /** Spending by category between the dates, as a budget counts it: no bills, monthly expenses or transfers. */
    private static Map<String, Double> spending(ApiStore.User user, LocalDate start, LocalDate end) {
        Set<String> billed = new HashSet<>();
        for (JsonElement e : user.list("bills")) {
            for (JsonElement h : e.getAsJsonObject().getAsJsonArray("history")) billed.add(str(h.getAsJsonObject(), "transaction_id"));
        }
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject t : counted(user)) {
            LocalDate day = date(t);
            if (!isSpending(t) || day.isBefore(start) || day.isAfter(end) || flag(t, "isMonthlyExpense")
                    || billed.contains(str(t, "id"))) continue;
            sums.merge(category(t), t.get("amount").getAsDouble(), Double::sum);
        }
        return sums;
    }

    /** The categories a budget may hold: all but those that aren't spending. */
    static Set<String> spendingCategories() {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : BankRoutes.DATA.getAsJsonArray("categories")) {
            String id = str(e.getAsJsonObject(), "id");
            if (!FeedRoutes.NOT_SPENDING.contains(id) && !"refunds".equals(id)) out.add(id);
        }
        return out;
    }

    /** A new budget's date: this week's Sunday, today on a Sunday (the week the app keys its budget by). */
    static LocalDate budgetDate(LocalDate today) {
        return today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
    }

    private static List<JsonObject> sorted(ApiStore.User user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : user.list("budgets")) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing(b -> str(b, "budget_date")));
        return out;
    }

    private static JsonObject latest(ApiStore.User user) {
        List<JsonObject> sorted = sorted(user);
        if (sorted.isEmpty()) {
            throw new ApiError(404, "BUDGET_NOT_FOUND", "You don't have a budget yet.");
        }
        return sorted.get(sorted.size() - 1);
    }

    /** Today where the user is: the app sends its offset from UTC in hours. */
    private static LocalDate today(ApiServer.Call call) {
        String offset = call.query.get("timezone_offset");
        try {
            return offset == null ? LocalDate.now() : LocalDate.now(ZoneOffset.ofHours(Integer.parseInt(offset)));
        } catch (RuntimeException e) {
            throw new ApiError(400, "INVALID_QUERY", "The timezone_offset must be whole hours from UTC.");
        }
    }

    private static String type(String type) {
        if (type == null || WEEKLY.equals(type)) return WEEKLY;
        if (MONTHLY.equals(type)) return MONTHLY;
        throw new ApiError(400, "INVALID_BUDGET_TYPE", "A budget is WEEKLY or MONTHLY.");
    }

    private static int whole(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            int value = e == null || e.isJsonNull() ? 0 : e.getAsInt();
            if (value >= 0) return value;
        } catch (RuntimeException notNumber) {
            // answered below
        }
        throw new ApiError(400, "INVALID_AMOUNT", "The " + name.replace('_', ' ') + " must be a whole amount of $0 or more.");
    }

    // endregion

    // region recurring expenses

    /**
     * The user's bills, each with its payments (the transactions of its payee, latest first) and, unless cancelled,
     * the next payment forecast a month after the latest.
     */
    static JsonArray expenses(ApiStore.User user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : user.list("bills")) {
            JsonObject bill = e.getAsJsonObject().deepCopy();
            String id = str(bill, "id");
            List<JsonObject> payments = new ArrayList<>();
            for (JsonObject t : counted(user)) {
                if (payee(t).equals(payee(bill)) && t.get("amount").getAsDouble() > 0) payments.add(t);
            }
            payments.sort(Comparator.comparing((JsonObject t) -> str(t, "date")).reversed());
            JsonArray history = new JsonArray();
            for (JsonObject t : payments) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", "h" + str(t, "id"));
                entry.addProperty("payment_status", flag(t, "pending") ? "pending" : "paid");
                entry.addProperty("expense_id", Integer.parseInt(id));
                entry.addProperty("transaction_id", str(t, "id"));
                entry.addProperty("amount", t.get("amount").getAsDouble());
                entry.addProperty("date", str(t, "date"));
                entry.addProperty("name", str(t, "name"));
                history.add(entry);
            }
            if (!payments.isEmpty()) {
                JsonObject latest = payments.get(0);
                bill.addProperty("transaction_id", str(latest, "id"));
                bill.addProperty("date", str(latest, "date"));
                bill.addProperty("amount", latest.get("amount").getAsDouble());
            }
            if (!flag(bill, "is_cancelled") && str(bill, "date") != null) {
                LocalDate next = LocalDate.parse(str(bill, "date")).plusMonths(1);
                while (next.isBefore(LocalDate.now())) next = next.plusMonths(1);
                JsonObject forecast = new JsonObject();
                forecast.addProperty("id", "f" + id + "-" + YearMonth.from(next));
                forecast.addProperty("payment_status", "forecast");
                forecast.addProperty("expense_id", Integer.parseInt(id));
                forecast.addProperty("amount", round(bill.get("amount").getAsDouble()));
                forecast.addProperty("date", next.toString());
                forecast.addProperty("name", str(bill, "name"));
                history.add(forecast);
            }
            bill.add("history", history);
            out.add(bill);
        }
        return out;
    }

    // endregion
}
