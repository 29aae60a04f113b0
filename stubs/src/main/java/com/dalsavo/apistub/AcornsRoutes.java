/*
 * Part of the API stand-in (see ApiServer): the investment partner (which can't be had here) that the app signs
 * users up with and links. Its sign-in page (the stand-in for its OAuth page, as BankRoutes has for the banks): a
 * link session (GET me/acorns/authentication_url) signs in one of its customers with e-mail and password; a
 * registration session (POST me/acorns/register with the chosen checking account) makes a customer of the user,
 * who sets a password there. Either gives a code that POST me/acorns/link turns into the user's investment account
 * (an account with institution_type "acorns" in the user's "accounts"). The account invests the round-ups of the
 * user's purchases on the other linked accounts (each rounded up to the next dollar), from 30 days before it opened
 * on; its balance and 30-day summary are computed from them.
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.dalsavo.apistub.BankRoutes.flag;
import static com.dalsavo.apistub.BankRoutes.round;
import static com.dalsavo.apistub.BankRoutes.str;

final class AcornsRoutes {
    static final String INSTITUTION = "acorns";
    /** days before the account opened whose purchases it rounds up */
    static final int LOOK_BACK_DAYS = 30;
    static final int MIN_PASSWORD = 8;

    private AcornsRoutes() {
    }

    static void register(ApiServer server) {
        Map<String, JsonObject> customers = new HashMap<>(); // the partner's customers, by e-mail
        Map<String, JsonObject> sessions = new HashMap<>(); // by state: {user, funding account (registration only)}
        Map<String, String[]> codes = new HashMap<>(); // by code the page gave: {state, customer e-mail}

        server.route("GET", "me/acorns/authentication_url", call -> {
            JsonObject session = new JsonObject();
            session.addProperty("user", call.user.id);
            session.addProperty("email", call.user.email());
            return page(server, sessions, session);
        });

        // {review: true}: what the partner needs that the profile lacks; {account}: a registration with that account
        server.route("POST", "me/acorns/register", call -> {
            if (account(call.user) != null) {
                throw new ApiError(409, "ACORNS_ALREADY_LINKED", "Your investment account is already linked.");
            }
            List<JsonObject> missing = missingFields(call.user);
            JsonObject answer = new JsonObject();
            if (flag(call.json(), "review")) {
                JsonArray fields = new JsonArray();
                for (JsonObject field : missing) fields.add(field);
                answer.add("missing_fields", fields);
                return answer;
            }
            if (!missing.isEmpty()) {
                throw new ApiError(400, "MISSING_INFORMATION", "Please fill in " + str(missing.get(0), "name").toLowerCase(Locale.ROOT) + ".");
            }
            JsonObject funding = checking(call.user, call.str("account"));
            JsonObject session = new JsonObject();
            session.addProperty("user", call.user.id);
            session.addProperty("email", call.user.email());
            session.addProperty("funding", str(funding, "id"));
            return page(server, sessions, session);
        });

        // the partner's page: sign in (a link) or set a password (a registration); what it hands to the app's bridge
        server.route("POST", "acorns/authorize", call -> {
            String state = call.required("state");
            JsonObject session = sessions.get(state);
            if (session == null) {
                throw new ApiError(400, "INVALID_STATE", "This page has expired. Please start again.");
            }
            JsonObject result = new JsonObject();
            if (flag(call.json(), "deny")) {
                sessions.remove(state);
                result.addProperty("success", false);
                result.addProperty("state", state);
                return result;
            }
            String password = call.required("password");
            JsonObject customer;
            if (session.has("funding")) {
                ApiStore.User user = owner(server, session);
                if (password.length() < MIN_PASSWORD) {
                    throw new ApiError(400, "WEAK_PASSWORD", "Your password needs at least " + MIN_PASSWORD + " characters.");
                }
                if (customers.containsKey(user.email())) {
                    throw new ApiError(409, "CUSTOMER_EXISTS", "You already have an account: please sign in.");
                }
                customer = new JsonObject();
                customer.addProperty("email", user.email());
                customer.addProperty("password", password);
                customer.addProperty("funding", str(session, "funding"));
                customer.addProperty("opened_on", LocalDate.now().toString());
                customers.put(user.email(), customer);
                FeedRoutes.doc(user, "acorns").addProperty("customer", user.email());
            } else {
                customer = customers.get(String.valueOf(call.str("email")).trim().toLowerCase(Locale.ROOT));
                if (customer == null || !str(customer, "password").equals(password)) {
                    throw new ApiError(400, "INVALID_CREDENTIALS", "The e-mail or password you entered is incorrect.");
                }
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, new String[]{state, str(customer, "email")});
            result.addProperty("success", true);
            result.addProperty("institution", INSTITUTION);
            result.addProperty("code", code);
            result.addProperty("state", state);
            return result;
        });

        server.route("POST", "me/acorns/link", call -> {
            String[] pending = codes.remove(String.valueOf(call.str("code")));
            JsonObject session = pending == null ? null : sessions.get(pending[0]);
            if (session == null || !call.user.id.equals(str(session, "user"))) {
                throw new ApiError(400, "INVALID_OAUTH_CODE", "The sign-in didn't complete. Please try again.");
            }
            sessions.remove(pending[0]);
            if (account(call.user) != null) {
                throw new ApiError(409, "ACORNS_ALREADY_LINKED", "Your investment account is already linked.");
            }
            JsonObject customer = customers.get(pending[1]);
            JsonObject account = new JsonObject();
            account.addProperty("id", "acorns-" + UUID.randomUUID().toString().substring(0, 8));
            account.add("plaid_credential_id", JsonNull.INSTANCE);
            account.addProperty("type", "brokerage");
            account.addProperty("sub_type", "investment");
            account.addProperty("institution_type", INSTITUTION);
            account.addProperty("institution_name", "Acorns");
            account.addProperty("supports_verification", false);
            account.addProperty("is_hidden", false);
            account.addProperty("is_verified", false);
            account.addProperty("account_number", String.format(Locale.US, "%04d", Math.abs(pending[1].hashCode()) % 10000));
            account.addProperty("name", "Acorns Core");
            account.add("logo", JsonNull.INSTANCE);
            account.addProperty("opened_on", str(customer, "opened_on"));
            call.user.list("accounts").add(account);
            refresh(call.user);
            return account;
        });

        server.route("GET", "me/acorns/balance", call -> {
            JsonObject account = account(call.user);
            if (account == null) {
                throw new ApiError(404, "ACORNS_NOT_LINKED", "Your investment account isn't linked.");
            }
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", refresh(call.user).getAsJsonObject("balance_meta").get("balance").getAsDouble());
            return balance;
        });
    }

    /** A page session: its state, and the page's address. */
    private static JsonObject page(ApiServer server, Map<String, JsonObject> sessions, JsonObject session) {
        String state = UUID.randomUUID().toString();
        sessions.put(state, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", state);
        answer.addProperty("url", server.baseUrl() + "api/v1/acorns/authorize?state=" + state);
        answer.add("missing_fields", new JsonArray());
        return answer;
    }

    private static ApiStore.User owner(ApiServer server, JsonObject session) {
        ApiStore.User user = server.store().user(str(session, "email"));
        if (user == null || !user.id.equals(str(session, "user"))) {
            throw new ApiError(400, "INVALID_STATE", "This page has expired. Please start again.");
        }
        return user;
    }

    /** The user's linked investment account, or null. */
    static JsonObject account(ApiStore.User user) {
        for (JsonElement e : user.list("accounts")) {
            if (INSTITUTION.equals(str(e.getAsJsonObject(), "institution_type"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Recomputes the investment account from the round-ups of the purchases on the user's other accounts since
     * LOOK_BACK_DAYS before it opened: its balance, the last 30 days' summary, and its account balances. Null
     * without one.
     */
    static JsonObject refresh(ApiStore.User user) {
        JsonObject account = account(user);
        if (account == null) return null;
        LocalDate opened = LocalDate.parse(str(account, "opened_on"));
        LocalDate from = opened.minusDays(LOOK_BACK_DAYS);
        LocalDate month = LocalDate.now().minusDays(30);
        double total = 0, lastMonth = 0;
        LocalDate first = null;
        for (JsonObject t : FeedRoutes.counted(user)) {
            double amount = t.get("amount").getAsDouble();
            LocalDate date = FeedRoutes.date(t);
            if (amount <= 0 || flag(t, "pending") || !FeedRoutes.isSpending(t) || date.isBefore(from) || str(account, "id").equals(str(t, "account_id"))) continue;
            double roundUp = round(Math.ceil(amount) - amount);
            total += roundUp;
            if (date.isAfter(month)) lastMonth += roundUp;
            if (roundUp > 0 && (first == null || date.isBefore(first))) first = date;
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("first_investment_date", first == null ? null : first.toString());
        summary.add("most_recent_one_time_investment_date", JsonNull.INSTANCE);
        summary.addProperty("total_credits", round(lastMonth));
        summary.addProperty("total_dividends", 0.0);
        summary.addProperty("total_found_money_rewards", 0.0);
        summary.addProperty("total_invested", round(lastMonth));
        summary.addProperty("total_one_time", 0.0);
        summary.addProperty("total_recurring", 0.0);
        summary.addProperty("total_referral_rewards", 0.0);
        summary.addProperty("total_round_ups", round(lastMonth));
        JsonObject settings = new JsonObject();
        settings.addProperty("amount", 0.0);
        settings.add("day", JsonNull.INSTANCE);
        settings.addProperty("frequency", "none");
        settings.add("next_investment_at", JsonNull.INSTANCE);
        JsonObject state = new JsonObject();
        state.addProperty("closed", false);
        state.addProperty("verified", true);
        JsonObject meta = new JsonObject();
        meta.addProperty("balance", round(total));
        meta.addProperty("roundup_multiplier", 1.0);
        meta.addProperty("automatic_roundup", true);
        meta.addProperty("dollar_roundup_amount", round(lastMonth));
        meta.add("investments_30_day_summary", summary);
        meta.add("recurring_deposit_settings", settings);
        meta.add("account", state);
        account.add("balance_meta", meta);
        JsonObject balances = new JsonObject();
        balances.addProperty("id", str(account, "id"));
        balances.addProperty("current_balance", round(total));
        balances.addProperty("available_balance", round(total));
        account.add("account_balances", balances);
        return account;
    }

    /** What the partner needs to open an account that the user's profile (and kept SSN) lacks, as form fields. */
    private static List<JsonObject> missingFields(ApiStore.User user) {
        String[][] needed = {{"first_name", "First name", "text"}, {"last_name", "Last name", "text"}, {"dob", "Date of birth", "date"},
                {"address", "Street address", "text"}, {"city", "City", "text"}, {"state", "State", "text"}, {"zip", "ZIP code", "text"},
                {"phone_number", "Phone number", "text"}};
        List<JsonObject> missing = new ArrayList<>();
        for (String[] field : needed) {
            String value = str(user.profile, field[0]);
            if (value == null || value.trim().isEmpty()) missing.add(CreditRoutes.item(field[0], field[1], field[2], null, null));
        }
        if (str(FeedRoutes.doc(user, "identity"), "ssn") == null) missing.add(CreditRoutes.item("ssn", "Social Security number", "text", null, null));
        return missing;
    }

    /** Whether the user is the partner's customer (signed up on its page, or linked): the tile then offers to link. */
    static boolean customer(ApiStore.User user) {
        return account(user) != null || FeedRoutes.doc(user, "acorns").has("customer");
    }

    /**
     * The verified checking account the user chose (the app sends its id as a number when it is one); without a
     * usable choice, the user's only verified checking account.
     */
    private static JsonObject checking(ApiStore.User user, String chosen) {
        List<JsonObject> verified = new ArrayList<>();
        for (JsonElement e : user.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (flag(a, "is_verified") && !flag(a, "is_hidden") && "checking".equals(str(a, "sub_type"))) verified.add(a);
        }
        for (JsonObject a : verified) {
            if (chosen != null && (chosen.equals(str(a, "id")) || chosen.replaceAll("\\.0$", "").equals(str(a, "id")))) return a;
        }
        if (chosen == null && verified.size() == 1) return verified.get(0);
        throw new ApiError(400, "ACCOUNT_NOT_VERIFIED", "Please choose one of your verified checking accounts.");
    }
}
