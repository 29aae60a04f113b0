/*
 * Part of the API stand-in (see ApiServer): the feed and the spending insights, all computed at request time from
 * the signed-in user's stored accounts and transactions (see BankRoutes and TransactionRoutes): which tiles the feed
 * shows, the aggregate balances, spending by category, day, month and year, daily averages, income and paychecks,
 * the insights (a category over its usual, a recurring charge, a paycheck to confirm, a bank to link or reconnect,
 * a bill that can be negotiated), card offers fitted to the user's cards and spending, the referral and the rating
 * prompt. Transactions that count are those not excluded, on accounts that aren't hidden; spending is what they
 * send out in the spending categories (refunds in those categories count against it).
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.dalsavo.apistub.BankRoutes.flag;
import static com.dalsavo.apistub.BankRoutes.round;
import static com.dalsavo.apistub.BankRoutes.str;

final class FeedRoutes {
    /** categories whose transactions are no spending (the app's own list) */
    static final Set<String> NOT_SPENDING = new HashSet<>(Arrays.asList(
            "payments", "transfers", "internal transfers", "regular income", "non-regular income", "income"));
    static final Set<String> INCOME = new HashSet<>(Arrays.asList("regular income", "non-regular income", "income"));
    /** full months before this one that make a category's usual spending and the daily averages */
    static final int USUAL_MONTHS = 3;
    /** a category is over its usual when this month passed its usual by this factor and by MIN_OVER dollars */
    static final double OVER_USUAL = 1.2;
    static final double MIN_OVER = 10;
    /** days between two charges of a recurring payee, and how far its amounts may stray from the latest one */
    static final int RECURRING_MIN_DAYS = 25;
    static final int RECURRING_MAX_DAYS = 35;
    static final double RECURRING_SPREAD = 0.15;
    /** days after which the rating prompt may be asked again */
    static final int RATING_DAYS = 90;
    /** tiles the user may dismiss with POST me/feed/{tile}/toggle */
    static final List<String> DISMISSABLE = Arrays.asList("how_it_works", "thank_you", "yesterday_spending",
            "track_my_expense", "income_this_month", "next_paycheck", "credit_card_offers_apply", "refer_friend");

    /**
     * The card offers: {id, name, kind, rate, months, fee, annual fee, lowest score}. A balance transfer saves the
     * interest on the user's card debt for the intro months, less its fee; a cash-back card earns its rate on the
     * spending of its categories (all when none are named), less its annual fee.
     */
    private static final Object[][] CARDS = {
            {"harbor-zero-transfer", "Harbor Zero Transfer Card", "transfer", 0.0, 15, 0.03, 0.0, 670, null},
            {"everyday-cash", "Everyday Cash Rewards Card", "cashback", 0.02, 0, 0.0, 0.0, 640, null},
            {"table-and-pantry", "Table & Pantry Rewards Card", "cashback", 0.04, 0, 0.0, 95.0, 700,
                    Arrays.asList("groceries", "restaurants", "coffee")},
    };

    private FeedRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "me/feed", call -> feed(call.user));

        // the app calls it only to dismiss a tile, and may call it twice for one dismissal: it dismisses
        server.route("POST", "me/feed/{tile}/toggle", call -> {
            String tile = call.params.get("tile");
            if (!DISMISSABLE.contains(tile)) {
                throw new ApiError(400, "TILE_NOT_DISMISSABLE", "This card can't be dismissed.");
            }
            JsonArray dismissed = doc(call.user, "feed").getAsJsonArray("dismissed");
            if (!dismissed.contains(new JsonPrimitive(tile))) dismissed.add(tile);
            return null;
        });

        server.route("GET", "me/balance", call -> balance(call.user));

        server.route("GET", "me/income", call -> income(call.user));
        server.route("GET", "me/income_analysis", call -> paychecks(call.user));
        server.route("PUT", "me/income", call -> {
            double amount = amount(call, "income");
            JsonObject income = new JsonObject();
            income.addProperty("monthly_income", round(amount));
            income.addProperty("income_frequency", call.str("income_frequency") == null ? "monthly" : call.str("income_frequency"));
            call.user.docs.put("income", income);
            doc(call.user, "income_history").addProperty(YearMonth.now().toString(), round(amount));
            return income(call.user);
        });
        server.route("PUT", "me/income/history", call -> {
            double amount = amount(call, "income");
            YearMonth month;
            try {
                month = YearMonth.parse(call.required("date"));
            } catch (DateTimeParseException e) {
                throw new ApiError(400, "INVALID_DATE", "The date must be a month (yyyy-MM).");
            }
            doc(call.user, "income_history").addProperty(month.toString(), round(amount));
            return income(call.user);
        });
        server.route("GET", "me/income/history/{year}", call -> incomeHistory(call.user, year(call)));

        // the fixed paths first: {year} would match them too
        server.route("GET", "me/spending/category", call -> {
            LocalDate start = date(call, "startDate");
            LocalDate end = date(call, "endDate");
            if (end.isBefore(start)) {
                throw new ApiError(400, "INVALID_QUERY", "The endDate is before the startDate.");
            }
            return categorySpending(call.user, start, end);
        });
        server.route("GET", "me/spending/dailyaverage", call -> dailyAverages(call.user));
        server.route("GET", "me/spending/{year}/{month}", call -> {
            int month;
            try {
                month = Integer.parseInt(call.params.get("month"));
            } catch (NumberFormatException e) {
                month = 0;
            }
            if (month < 1 || month > 12) {
                throw new ApiError(400, "INVALID_MONTH", "The month must be 1 to 12.");
            }
            return dailySpending(call.user, YearMonth.of(year(call), month));
        });
        server.route("GET", "me/spending/{year}", call -> monthlySpending(call.user, year(call)));

        server.route("GET", "me/insights", call -> insights(call.user));
        server.route("POST", "me/insights/{id}/dismiss", call -> {
            JsonObject container = insight(call.user, call.params.get("id"));
            if (!flag(container.getAsJsonObject("insight"), "dismissable")) {
                throw new ApiError(400, "INSIGHT_NOT_DISMISSABLE", "This insight can't be dismissed.");
            }
            act(call.user, str(container, "id"));
            return null;
        });
        // the user confirms (or corrects) the monthly income a paycheck prompt suggested
        server.route("PUT", "me/insights/{id}/verify", call -> {
            JsonObject container = insight(call.user, call.params.get("id"));
            if (!"income_prompt".equals(str(container.getAsJsonObject("insight"), "sub_type"))) {
                throw new ApiError(400, "NOT_INCOME_PROMPT", "This insight doesn't ask for your income.");
            }
            double amount = amount(call, "data");
            if (amount <= 0) {
                throw new ApiError(400, "INVALID_AMOUNT", "Please enter your monthly income.");
            }
            JsonObject income = new JsonObject();
            income.addProperty("monthly_income", round(amount));
            income.addProperty("income_frequency", "monthly");
            call.user.docs.put("income", income);
            act(call.user, str(container, "id"));
            return income(call.user);
        });

        server.route("GET", "me/offers/cc", call -> offers(call.user));
        server.route("POST", "me/offers/cc/{id}/dismiss", call -> {
            String id = call.params.get("id");
            if (BankRoutes.find(offers(call.user), id) == null) {
                throw new ApiError(404, "OFFER_NOT_FOUND", "This offer isn't there anymore.");
            }
            doc(call.user, "offers").getAsJsonArray("dismissed").add(id);
            return null;
        });

        server.route("GET", "me/refer/referralInfo", call -> {
            String first = str(call.user.profile, "first_name");
            JsonObject info = new JsonObject();
            info.addProperty("identifier", call.user.id);
            info.addProperty("tile_title", "Invite your friends to take charge of their money.");
            info.addProperty("detail_title", "Share with friends");
            info.addProperty("detail_subtitle", "Send your link to a friend: it signs them up with your invitation.");
            String link = CoreRoutes.LINKS + "refer?token=" + referralToken(call.user);
            // the text the app shares as it is: it carries the link
            info.addProperty("message", (first == null || first.trim().isEmpty() ? "I" : first.trim() + " here, I")
                    + " use this app to see where my money goes. Join me: " + link);
            info.addProperty("link", link);
            return info;
        });

        // asks once a user has linked a bank and verified the e-mail, then not again for RATING_DAYS days
        server.route("GET", "me/rating", call -> {
            JsonObject rating = doc(call.user, "rating");
            boolean due = call.user.list("accounts").size() > 0 && flag(call.user.profile, "email_verified")
                    && (!rating.has("asked_at") || Instant.parse(str(rating, "asked_at")).plus(RATING_DAYS, ChronoUnit.DAYS).isBefore(Instant.now()));
            if (due) rating.addProperty("asked_at", Instant.now().toString());
            JsonObject answer = new JsonObject();
            answer.addProperty("rate_the_app", due);
            return answer;
        });
    }

    // region feed

    /** The tiles in their order, each tile the user dismissed left out. */
    static JsonArray feed(ApiStore.User user) {
        List<JsonObject> tiles = new ArrayList<>();
        boolean hasAccounts = !visibleAccounts(user).isEmpty();
        List<JsonObject> counted = counted(user);
        if (!flag(user.profile, "email_verified")) tiles.add(tile("verify_email", null, null, false));
        tiles.add(tile("overview", null, null, false));
        for (JsonElement e : insights(user)) {
            JsonObject container = e.getAsJsonObject();
            if (container.get("acted_at").isJsonNull()) {
                JsonObject insight = container.getAsJsonObject("insight");
                tiles.add(tile("insight", str(insight, "sub_type"), str(container, "id"), flag(insight, "dismissable")));
            }
        }
        for (JsonElement e : user.list("applications")) {
            JsonObject application = e.getAsJsonObject();
            if (application.get("dismissed_at").isJsonNull()) {
                tiles.add(tile("application", str(application, "application_type"), str(application, "id"), false));
            }
        }
        if (!hasAccounts) {
            tiles.add(tile("how_it_works", null, null, true));
        } else {
            tiles.add(tile("thank_you", null, null, true));
            for (JsonObject account : visibleAccounts(user)) {
                if ("credit".equals(str(account, "type"))) {
                    tiles.add(tile("current_credit_balances", null, null, false));
                    break;
                }
            }
            if (!counted.isEmpty()) {
                tiles.add(tile("safe_to_spend", null, null, false));
                tiles.add(tile("yesterday_spending", null, null, true));
                tiles.add(tile("category_spending", null, null, false));
                tiles.add(tile("latest_transactions", null, null, false));
                tiles.add(tile("track_my_expense", null, null, true));
            }
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            for (JsonObject t : counted) {
                if (isIncome(t) && !date(t).isBefore(first)) {
                    tiles.add(tile("income_this_month", null, null, true));
                    break;
                }
            }
            if (paychecks(user).size() > 0) tiles.add(tile("next_paycheck", null, null, true));
            if (ApplicationRoutes.subscriptions(user).size() > 0) tiles.add(tile("recurring_charge_cancellation", null, null, false));
            if (offers(user).size() > 0) tiles.add(tile("credit_card_offers_apply", null, null, true));
        }
        tiles.add(tile("refer_friend", null, null, true));

        JsonArray dismissed = doc(user, "feed").getAsJsonArray("dismissed");
        JsonArray out = new JsonArray();
        for (JsonObject t : tiles) {
            if (!dismissed.contains(t.get("type"))) out.add(t);
        }
        return out;
    }

    private static JsonObject tile(String type, String subType, String id, boolean dismissable) {
        JsonObject meta = new JsonObject();
        meta.addProperty("id", id == null ? type : id);
        meta.addProperty("is_dismissable", dismissable);
        meta.addProperty("is_dismissed", false);
        meta.addProperty("existing_user", false);
        meta.addProperty("is_declined", false);
        JsonObject tile = new JsonObject();
        tile.addProperty("type", type);
        tile.addProperty("sub_type", subType);
        tile.add("meta", meta);
        return tile;
    }

    // endregion

    // region balances and spending

    /** Cash (checking and savings), debt (cards, loans, mortgages) and investments over the visible accounts. */
    static JsonObject balance(ApiStore.User user) {
        double checking = 0, savings = 0, cash = 0, debt = 0, investments = 0;
        for (JsonObject account : visibleAccounts(user)) {
            JsonObject balances = account.getAsJsonObject("account_balances");
            double current = balances == null || !balances.has("current_balance") ? 0 : balances.get("current_balance").getAsDouble();
            String type = String.valueOf(str(account, "type"));
            if (type.equals("depository")) {
                cash += current;
                if ("checking".equals(str(account, "sub_type"))) checking += current;
                else savings += current;
            } else if (type.equals("credit") || type.equals("loan") || type.equals("mortgage")) {
                debt += current;
            } else if (type.equals("brokerage")) {
                investments += current;
            }
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("identifier", user.id);
        balance.addProperty("total_cash", round(cash));
        balance.addProperty("total_debt", round(debt));
        balance.addProperty("total_checking_balance", round(checking));
        balance.addProperty("total_savings_balance", round(savings));
        balance.addProperty("total_investment_balance", round(investments));
        return balance;
    }

    /** Rows {category, name, amount} of the categories spent on between the dates, most first, then {total}. */
    static JsonArray categorySpending(ApiStore.User user, LocalDate start, LocalDate end) {
        Map<String, Double> sums = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject t : counted(user)) {
            LocalDate date = date(t);
            if (isSpending(t) && !date.isBefore(start) && !date.isAfter(end)) {
                double amount = t.get("amount").getAsDouble();
                sums.merge(category(t), amount, Double::sum);
                total += amount;
            }
        }
        List<Map.Entry<String, Double>> rows = new ArrayList<>(sums.entrySet());
        rows.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> row : rows) {
            if (round(row.getValue()) == 0) continue;
            JsonObject spending = new JsonObject();
            spending.addProperty("category", row.getKey());
            spending.addProperty("name", categoryName(row.getKey()));
            spending.addProperty("amount", round(row.getValue()));
            out.add(spending);
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("total", round(total));
        out.add(sum);
        return out;
    }

    /** Each day of the month up to today: its spending, split into monthly charges and the rest, with running totals. */
    static JsonArray dailySpending(ApiStore.User user, YearMonth month) {
        LocalDate today = LocalDate.now();
        LocalDate last = month.equals(YearMonth.from(today)) ? today : month.atEndOfMonth();
        List<JsonObject> rows = new ArrayList<>();
        if (!month.isAfter(YearMonth.from(today))) {
            for (LocalDate day = month.atDay(1); !day.isAfter(last); day = day.plusDays(1)) {
                rows.add(spendingRow(user, day.toString(), day, day));
            }
        }
        return runningTotals(rows);
    }

    /** Each month of the year up to this one, as dailySpending. */
    static JsonArray monthlySpending(ApiStore.User user, int year) {
        List<JsonObject> rows = new ArrayList<>();
        YearMonth now = YearMonth.now();
        for (int m = 1; m <= 12; m++) {
            YearMonth month = YearMonth.of(year, m);
            if (month.isAfter(now)) break;
            rows.add(spendingRow(user, month.toString(), month.atDay(1), month.atEndOfMonth()));
        }
        return runningTotals(rows);
    }

    private static JsonObject spendingRow(ApiStore.User user, String date, LocalDate from, LocalDate to) {
        double amount = 0;
        double monthly = 0;
        for (JsonObject t : counted(user)) {
            LocalDate day = date(t);
            if (!isSpending(t) || day.isBefore(from) || day.isAfter(to)) continue;
            amount += t.get("amount").getAsDouble();
            if (flag(t, "isMonthlyExpense")) monthly += t.get("amount").getAsDouble();
        }
        JsonObject row = new JsonObject();
        row.addProperty("date", date);
        row.addProperty("amount", round(amount));
        row.addProperty("monthly_charges_amount", round(monthly));
        row.addProperty("discretionary_spending_amount", round(amount - monthly));
        return row;
    }

    private static JsonArray runningTotals(List<JsonObject> rows) {
        double total = 0, monthly = 0, discretionary = 0;
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            total += row.get("amount").getAsDouble();
            monthly += row.get("monthly_charges_amount").getAsDouble();
            discretionary += row.get("discretionary_spending_amount").getAsDouble();
            row.addProperty("total", round(total));
            row.addProperty("monthly_charges_total", round(monthly));
            row.addProperty("discretionary_spending_total", round(discretionary));
            out.add(row);
        }
        return out;
    }

    /**
     * For each day of the month (1 to 31), the average spending on that day over the last USUAL_MONTHS full months
     * that the transactions cover (0 while there are none).
     */
    static JsonArray dailyAverages(ApiStore.User user) {
        List<JsonObject> counted = counted(user);
        List<YearMonth> months = usualMonths(counted);
        JsonArray out = new JsonArray();
        for (int day = 1; day <= 31; day++) {
            double sum = 0;
            int n = 0;
            for (YearMonth month : months) {
                if (day > month.lengthOfMonth()) continue;
                n++;
                LocalDate date = month.atDay(day);
                for (JsonObject t : counted) {
                    if (isSpending(t) && date(t).equals(date)) sum += t.get("amount").getAsDouble();
                }
            }
            JsonObject average = new JsonObject();
            average.addProperty("dayofmonth", day);
            average.addProperty("average", n == 0 ? 0 : round(sum / n));
            out.add(average);
        }
        return out;
    }

    /** The full months before this one, at most USUAL_MONTHS, that the user's transactions cover from their 1st. */
    private static List<YearMonth> usualMonths(List<JsonObject> counted) {
        List<YearMonth> months = new ArrayList<>();
        if (counted.isEmpty()) return months;
        LocalDate first = LocalDate.now();
        for (JsonObject t : counted) {
            if (date(t).isBefore(first)) first = date(t);
        }
        YearMonth earliest = first.getDayOfMonth() == 1 ? YearMonth.from(first) : YearMonth.from(first).plusMonths(1);
        for (YearMonth m = YearMonth.now().minusMonths(1); !m.isBefore(earliest) && months.size() < USUAL_MONTHS; m = m.minusMonths(1)) {
            months.add(m);
        }
        return months;
    }

    // endregion

    // region income

    /** The monthly income the user gave, or else the one the paychecks suggest (estimated). */
    static JsonObject income(ApiStore.User user) {
        JsonObject given = user.docs.get("income");
        JsonObject income = new JsonObject();
        income.addProperty("id", user.id);
        if (given != null) {
            income.addProperty("monthly_income", given.get("monthly_income").getAsDouble());
            income.addProperty("income_frequency", str(given, "income_frequency"));
            income.addProperty("is_estimated", false);
        } else {
            income.addProperty("monthly_income", estimatedIncome(user));
            income.addProperty("income_frequency", "monthly");
            income.addProperty("is_estimated", true);
        }
        return income;
    }

    /** What the detected paychecks come to in a month. */
    static double estimatedIncome(ApiStore.User user) {
        double monthly = 0;
        for (JsonElement e : paychecks(user)) {
            JsonObject paycheck = e.getAsJsonObject();
            double amount = paycheck.get("most_recent_paycheck_amount").getAsDouble();
            switch (str(paycheck, "income_frequency")) {
                case "weekly":
                    monthly += amount * 52 / 12;
                    break;
                case "biweekly":
                    monthly += amount * 26 / 12;
                    break;
                default:
                    monthly += amount;
            }
        }
        return round(monthly);
    }

    /**
     * A paycheck for each payer that paid regular income at least twice: its latest (and pending) deposit, how
     * often it pays (from the median days between deposits) and when it pays next.
     */
    static JsonArray paychecks(ApiStore.User user) {
        Map<String, List<JsonObject>> byPayer = new LinkedHashMap<>();
        for (JsonObject t : counted(user)) {
            if ("regular income".equals(category(t)) && t.get("amount").getAsDouble() < 0) {
                byPayer.computeIfAbsent(payee(t), k -> new ArrayList<>()).add(t);
            }
        }
        JsonArray out = new JsonArray();
        for (List<JsonObject> deposits : byPayer.values()) {
            List<JsonObject> posted = new ArrayList<>();
            JsonObject pending = null;
            for (JsonObject t : deposits) {
                if (flag(t, "pending")) pending = t;
                else posted.add(t);
            }
            if (posted.size() < 2) continue;
            posted.sort(Comparator.comparing(FeedRoutes::date));
            List<Long> gaps = new ArrayList<>();
            for (int i = 1; i < posted.size(); i++) gaps.add(ChronoUnit.DAYS.between(date(posted.get(i - 1)), date(posted.get(i))));
            Collections.sort(gaps);
            long gap = gaps.get(gaps.size() / 2);
            String frequency = gap <= 10 ? "weekly" : gap <= 20 ? "biweekly" : "monthly";
            long step = gap <= 10 ? 7 : gap <= 20 ? 14 : 0;
            JsonObject latest = posted.get(posted.size() - 1);
            LocalDate next = step > 0 ? date(latest).plusDays(step) : date(latest).plusMonths(1);
            JsonObject paycheck = new JsonObject();
            paycheck.addProperty("id", out.size() + 1);
            paycheck.addProperty("most_recent_paycheck_amount", round(-latest.get("amount").getAsDouble()));
            paycheck.addProperty("income_frequency", frequency);
            paycheck.addProperty("most_recent_paycheck_transaction_id", str(latest, "id"));
            paycheck.addProperty("most_recent_paycheck_date", str(latest, "date"));
            paycheck.addProperty("pending_paycheck_transaction_id", pending == null ? null : str(pending, "id"));
            paycheck.addProperty("pending_paycheck_date", pending == null ? null : str(pending, "date"));
            paycheck.addProperty("next_paycheck_date", next.toString());
            paycheck.addProperty("payer", str(latest, "name"));
            out.add(paycheck);
        }
        return out;
    }

    /**
     * The income of each month of the year, from the month of the user's first income on: what the user gave for
     * that month, or else what came in (estimated).
     */
    static JsonObject incomeHistory(ApiStore.User user, int year) {
        List<JsonObject> counted = counted(user);
        JsonObject given = doc(user, "income_history");
        YearMonth earliest = null;
        for (JsonObject t : counted) {
            if (isIncome(t) && (earliest == null || YearMonth.from(date(t)).isBefore(earliest))) earliest = YearMonth.from(date(t));
        }
        for (String month : given.keySet()) {
            if (earliest == null || YearMonth.parse(month).isBefore(earliest)) earliest = YearMonth.parse(month);
        }
        if (earliest == null) earliest = YearMonth.now();
        JsonArray items = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            YearMonth month = YearMonth.of(year, m);
            if (month.isBefore(earliest)) continue;
            if (month.isAfter(YearMonth.now())) break;
            double received = 0;
            for (JsonObject t : counted) {
                if (isIncome(t) && YearMonth.from(date(t)).equals(month)) received -= t.get("amount").getAsDouble();
            }
            JsonObject income = new JsonObject();
            income.addProperty("id", year * 100 + m);
            income.addProperty("monthly_income", given.has(month.toString()) ? given.get(month.toString()).getAsDouble() : round(received));
            income.addProperty("income_frequency", "monthly");
            income.addProperty("is_estimated", !given.has(month.toString()));
            JsonObject item = new JsonObject();
            item.addProperty("date", month.toString());
            item.addProperty("month", m);
            item.add("income", income);
            items.add(item);
        }
        JsonObject history = new JsonObject();
        history.addProperty("earliest_income_month", earliest.toString());
        history.add("items", items);
        return history;
    }

    // endregion

    // region insights

    /**
     * The insights the data gives now, each with acted_at once the user dismissed or answered it: link a bank
     * (no accounts), reconnect a bank (a link waiting for the user), confirm the income (until the user confirms
     * one), a category over its usual this month, a recurring charge that isn't a bill yet, and a bill whose provider
     * negotiates ("billfixer", answered by POST me/insights/{id}/action).
     */
    static JsonArray insights(ApiStore.User user) {
        List<JsonObject> out = new ArrayList<>();
        if (user.list("accounts").size() == 0) {
            out.add(insight("connect-account", "action", "connect_account", false,
                    "Link your bank", "See all your balances and spending in one place: link the bank you use most."));
        }
        for (JsonElement e : user.list("credentials")) {
            JsonObject credential = e.getAsJsonObject();
            if (!flag(credential, "is_valid")) {
                JsonObject container = insight("reconnect-" + str(credential, "id"), "action", "reconnect_account", false,
                        "Reconnect {institution}", "**{institution}** needs you to sign in again to keep your accounts up to date.");
                token(container, "institution", str(credential.getAsJsonObject("plaid_institution"), "name"));
                token(container, "credentialId", str(credential, "id"));
                out.add(container);
            }
        }
        // asks until the user confirms an income (the one given, else the paychecks' estimate)
        JsonObject acted = doc(user, "insights");
        JsonArray paychecks = paychecks(user);
        boolean given = user.docs.get("income") != null;
        JsonObject prompt = insight("income-prompt", "prompt", "income_prompt", false, "Confirm your income",
                given ? "You told us you earn **{amount}** a month. Is that right?"
                        : paychecks.size() > 0 ? "It looks like you earn about **{amount}** a month from {payer}. Is that right?"
                        : "Tell us what you earn in a month, so we can tell you what's left to spend.");
        token(prompt, "amount", money(income(user).get("monthly_income").getAsDouble()));
        List<String> payers = new ArrayList<>();
        for (JsonElement paycheck : paychecks) payers.add(str(paycheck.getAsJsonObject(), "payer"));
        token(prompt, "payer", String.join(" and ", payers));
        out.add(prompt);
        out.addAll(overUsual(user));
        Set<String> bills = new HashSet<>();
        for (JsonElement e : user.list("bills")) bills.add(String.valueOf(str(e.getAsJsonObject(), "name")).trim().toLowerCase(Locale.ROOT));
        for (List<JsonObject> charges : recurring(user).values()) {
            JsonObject latest = charges.get(charges.size() - 1);
            String payee = payee(latest);
            JsonObject provider = ApplicationRoutes.provider(payee);
            if (provider != null && flag(provider, "is_negotiable")) {
                JsonObject container = insight("billfixer-" + slug(payee), "action", "billfixer", true,
                        "Lower your {billNames} bill", "We can ask **{billNames}** for a better rate on your **{amount}** monthly bill.");
                token(container, "billNames", str(latest, "name"));
                token(container, "amount", money(latest.get("amount").getAsDouble()));
                out.add(container);
            }
            if (!bills.contains(payee)) {
                JsonObject container = insight("recurring-" + slug(payee), "general_insight", "recurring_charge", true,
                        "A recurring charge", "**{name}** charged you **{amount}** each month, {count} times so far.");
                token(container, "name", str(latest, "name"));
                token(container, "amount", money(latest.get("amount").getAsDouble()));
                token(container, "count", String.valueOf(charges.size()));
                JsonArray value = new JsonArray();
                for (JsonObject t : charges) {
                    JsonObject charge = new JsonObject();
                    charge.addProperty("id", str(t, "id"));
                    charge.addProperty("name", str(t, "name"));
                    charge.addProperty("amount", money(t.get("amount").getAsDouble()));
                    value.add(charge);
                }
                container.getAsJsonArray("data").get(0).getAsJsonObject().add("value", value);
                out.add(container);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject container : out) {
            String id = str(container, "id");
            container.add("acted_at", acted.has(id) ? acted.get(id) : JsonNull.INSTANCE);
            result.add(container);
        }
        return result;
    }

    /** A category whose spending this month passed its usual (the average of the last full months) by OVER_USUAL. */
    private static List<JsonObject> overUsual(ApiStore.User user) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> counted = counted(user);
        List<YearMonth> months = usualMonths(counted);
        if (months.isEmpty()) return out;
        YearMonth now = YearMonth.now();
        Map<String, Double> thisMonth = new LinkedHashMap<>();
        Map<String, Double> before = new LinkedHashMap<>();
        for (JsonObject t : counted) {
            if (!isSpending(t)) continue;
            YearMonth month = YearMonth.from(date(t));
            double amount = t.get("amount").getAsDouble();
            if (month.equals(now)) thisMonth.merge(category(t), amount, Double::sum);
            else if (months.contains(month)) before.merge(category(t), amount, Double::sum);
        }
        for (Map.Entry<String, Double> e : thisMonth.entrySet()) {
            double usual = round(before.getOrDefault(e.getKey(), 0.0) / months.size());
            double spent = e.getValue();
            if (usual > 0 && spent > usual * OVER_USUAL && spent - usual >= MIN_OVER) {
                JsonObject container = insight("over-usual-" + slug(e.getKey()) + "-" + now, "general_insight", "category_over_usual", true,
                        "{category} is over its usual", "You spent **{amount}** on {category} this month, **{difference}** more than your usual {usual}.");
                token(container, "category", categoryName(e.getKey()));
                token(container, "amount", money(spent));
                token(container, "difference", money(spent - usual));
                token(container, "usual", money(usual));
                out.add(container);
            }
        }
        return out;
    }

    /**
     * The payees the user pays about monthly from one account: at least two posted charges, RECURRING_MIN_DAYS to
     * RECURRING_MAX_DAYS apart, each within RECURRING_SPREAD of the latest amount; by payee, their charges oldest first.
     */
    static Map<String, List<JsonObject>> recurring(ApiStore.User user) {
        Map<String, List<JsonObject>> byPayee = new LinkedHashMap<>();
        for (JsonObject t : counted(user)) {
            if (isSpending(t) && t.get("amount").getAsDouble() > 0 && !flag(t, "pending")) {
                byPayee.computeIfAbsent(payee(t) + "\n" + str(t, "account_id"), k -> new ArrayList<>()).add(t);
            }
        }
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<JsonObject>> e : byPayee.entrySet()) {
            List<JsonObject> charges = e.getValue();
            if (charges.size() < 2) continue;
            charges.sort(Comparator.comparing(FeedRoutes::date));
            double latest = charges.get(charges.size() - 1).get("amount").getAsDouble();
            boolean monthly = true;
            for (int i = 0; i < charges.size() && monthly; i++) {
                monthly = Math.abs(charges.get(i).get("amount").getAsDouble() - latest) <= latest * RECURRING_SPREAD;
                if (i > 0) {
                    long days = ChronoUnit.DAYS.between(date(charges.get(i - 1)), date(charges.get(i)));
                    monthly = monthly && days >= RECURRING_MIN_DAYS && days <= RECURRING_MAX_DAYS;
                }
            }
            if (monthly) out.putIfAbsent(payee(charges.get(0)), charges);
        }
        return out;
    }

    private static JsonObject insight(String id, String type, String subType, boolean dismissable, String title, String description) {
        JsonObject insight = new JsonObject();
        insight.addProperty("id", id);
        insight.addProperty("title", title);
        insight.addProperty("type", type);
        insight.addProperty("description", description);
        insight.add("image_url", JsonNull.INSTANCE);
        insight.addProperty("dismissable", dismissable);
        insight.addProperty("sub_type", subType);
        JsonObject container = new JsonObject();
        container.addProperty("id", id);
        container.add("insight", insight);
        container.add("data", new JsonArray());
        return container;
    }

    /** A {token} of the insight's texts; "value" is always there, as the app's reader needs it. */
    private static void token(JsonObject container, String token, String string) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("string", string);
        data.add("value", new JsonArray());
        container.getAsJsonArray("data").add(data);
    }

    static JsonObject insight(ApiStore.User user, String id) {
        JsonObject container = BankRoutes.find(insights(user), id);
        if (container == null) {
            throw new ApiError(404, "INSIGHT_NOT_FOUND", "This insight isn't there anymore.");
        }
        return container;
    }

    /** The user dismissed or answered the insight: it stays out of the feed. */
    static void act(ApiStore.User user, String id) {
        doc(user, "insights").addProperty(id, Instant.now().toString());
    }

    // endregion

    // region offers

    /**
     * The card offers that save the user money, by what they save in a year; credit_worthiness follows how much of
     * the user's card limits is used.
     */
    static JsonArray offers(ApiStore.User user) {
        double debt = 0, limit = 0, weightedApr = 0;
        boolean hasCard = false;
        for (JsonObject account : visibleAccounts(user)) {
            if (!"credit".equals(str(account, "type")) || !account.has("account_balances")) continue;
            hasCard = true;
            JsonObject balances = account.getAsJsonObject("account_balances");
            double current = balances.get("current_balance").getAsDouble();
            debt += Math.max(0, current);
            limit += current + balances.get("available_balance").getAsDouble();
            JsonObject meta = account.getAsJsonObject("account_meta");
            if (meta != null) weightedApr += Math.max(0, current) * meta.get("purchases_apr").getAsDouble();
        }
        double apr = debt > 0 ? weightedApr / debt : 0;
        double used = limit > 0 ? debt / limit : 1;
        String worthiness = !hasCard ? "fair" : used < 0.3 ? "excellent" : used < 0.5 ? "good" : "fair";
        int score = worthiness.equals("excellent") ? 760 : worthiness.equals("good") ? 700 : 650;

        // a year's spending, from the spending of the last 90 days
        LocalDate since = LocalDate.now().minusDays(90);
        Map<String, Double> yearly = new LinkedHashMap<>();
        for (JsonObject t : counted(user)) {
            if (isSpending(t) && date(t).isAfter(since)) yearly.merge(category(t), t.get("amount").getAsDouble() * 365 / 90, Double::sum);
        }
        JsonArray dismissed = doc(user, "offers").getAsJsonArray("dismissed");
        List<JsonObject> offers = new ArrayList<>();
        for (int i = 0; i < CARDS.length; i++) {
            Object[] card = CARDS[i];
            double savings;
            if (card[2].equals("transfer")) {
                savings = debt * apr / 100 * (Integer) card[4] / 12 - debt * (Double) card[5];
            } else {
                double base = 0;
                @SuppressWarnings("unchecked") List<String> categories = (List<String>) card[8];
                for (Map.Entry<String, Double> e : yearly.entrySet()) {
                    if (categories == null || categories.contains(e.getKey())) base += e.getValue();
                }
                savings = base * (Double) card[3] - (Double) card[6];
            }
            if (round(savings) <= 0 || score < (Integer) card[7] || dismissed.contains(new JsonPrimitive((String) card[0]))) continue;
            JsonObject detail = new JsonObject();
            detail.addProperty("id", (String) card[0]);
            detail.addProperty("name", (String) card[1]);
            detail.add("image_url", JsonNull.INSTANCE);
            detail.addProperty("description", card[2].equals("transfer")
                    ? String.format(Locale.US, "0%% intro APR on balance transfers for %d months, then your card's rate; %.0f%% transfer fee.", (Integer) card[4], (Double) card[5] * 100)
                    : String.format(Locale.US, "%.0f%% cash back%s; annual fee %s.", (Double) card[3] * 100,
                    card[8] == null ? " on everything" : " on " + String.join(", ", categoryNames(card)), money((Double) card[6])));
            detail.addProperty("application_url", CoreRoutes.LINKS + "offers/" + card[0] + "/apply");
            detail.addProperty("detail_url", CoreRoutes.LINKS + "offers/" + card[0]);
            detail.addProperty("main_header_text", "Save about " + money(savings));
            detail.addProperty("eligibility", worthiness);
            JsonArray range = new JsonArray();
            range.add((Integer) card[7]);
            range.add(850);
            detail.add("eligibility_range", range);
            detail.addProperty("advertiser_disclosure", "Offers are estimates from your own transactions; the card issuer decides on your application.");
            detail.addProperty("partner_text", "See the issuer's terms before you apply.");
            detail.addProperty("institution", "Harborview Bank");
            JsonObject offer = new JsonObject();
            offer.addProperty("id", (String) card[0]);
            offer.add("credit_card_detail", detail);
            offer.addProperty("estimated_savings", round(savings));
            offer.addProperty("credit_worthiness", worthiness);
            offer.addProperty("sort_order", i);
            offers.add(offer);
        }
        offers.sort(Comparator.comparing((JsonObject o) -> o.get("estimated_savings").getAsDouble()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject offer : offers) out.add(offer);
        return out;
    }

    private static List<String> categoryNames(Object[] card) {
        List<String> names = new ArrayList<>();
        @SuppressWarnings("unchecked") List<String> categories = (List<String>) card[8];
        for (String category : categories) names.add(categoryName(category).toLowerCase(Locale.ROOT));
        return names;
    }

    // endregion

    // region lookups

    /** The transactions that count: not excluded, on accounts that aren't hidden. */
    static List<JsonObject> counted(ApiStore.User user) {
        Set<String> hidden = new HashSet<>();
        for (JsonElement a : user.list("accounts")) {
            if (flag(a.getAsJsonObject(), "is_hidden")) hidden.add(str(a.getAsJsonObject(), "id"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : user.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (!flag(t, "is_excluded") && !hidden.contains(str(t, "account_id"))) out.add(t);
        }
        return out;
    }

    static List<JsonObject> visibleAccounts(ApiStore.User user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : BankRoutes.accounts(user)) {
            if (!flag(e.getAsJsonObject(), "is_hidden")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static boolean isSpending(JsonObject t) {
        return !NOT_SPENDING.contains(category(t));
    }

    static boolean isIncome(JsonObject t) {
        return INCOME.contains(category(t)) && t.get("amount").getAsDouble() < 0;
    }

    static String category(JsonObject t) {
        String category = str(t, "clarity_category");
        return category == null ? "unknown" : category;
    }

    static String categoryName(String id) {
        JsonObject category = BankRoutes.find(BankRoutes.DATA.getAsJsonArray("categories"), id);
        return category == null ? id : str(category, "name");
    }

    static LocalDate date(JsonObject t) {
        return LocalDate.parse(str(t, "date"));
    }

    static String payee(JsonObject t) {
        return String.valueOf(str(t, "name")).trim().toLowerCase(Locale.ROOT);
    }

    static String slug(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    static String money(double amount) {
        return String.format(Locale.US, "$%,.2f", round(amount));
    }

    /** A single document of the user's, made empty (with its lists) the first time. */
    static JsonObject doc(ApiStore.User user, String kind) {
        JsonObject doc = user.docs.computeIfAbsent(kind, k -> new JsonObject());
        if ((kind.equals("feed") || kind.equals("offers")) && !doc.has("dismissed")) doc.add("dismissed", new JsonArray());
        return doc;
    }

    /** The referral code of a user, which its link carries. */
    static String referralToken(ApiStore.User user) {
        return user.id.replace("-", "").substring(0, 10);
    }

    private static int year(ApiServer.Call call) {
        try {
            int year = Integer.parseInt(call.params.get("year"));
            if (year >= 1900 && year <= 9999) return year;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ApiError(400, "INVALID_YEAR", "The year isn't valid.");
    }

    private static LocalDate date(ApiServer.Call call, String name) {
        String value = call.query.get(name);
        try {
            return LocalDate.parse(value == null ? "" : value);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "INVALID_QUERY", "The " + name + " must be a date (yyyy-MM-dd).");
        }
    }

    private static double amount(ApiServer.Call call, String name) {
        JsonElement e = call.json().get(name);
        try {
            double amount = e == null || e.isJsonNull() ? Double.NaN : e.getAsDouble();
            if (!Double.isNaN(amount) && amount >= 0) return amount;
        } catch (RuntimeException notNumber) {
            // answered below
        }
        throw new ApiError(400, "INVALID_AMOUNT", "Please enter an amount of 0 or more.");
    }

    // endregion
}
