/*
 * Part of the API stand-in (see ApiServer): the savings account the app opens with its savings partner, which can't
 * be had here, and its monthly statements on the microservices host. The partner's side (its product and rate, its
 * existing customers with their sign-in, and its screening list) is in apistub/marcus.json. The account is the
 * user's "saving" document (which GET me/saving in CoreRoutes answers); its transfers are the user's
 * "saving_transfers" list, and its balances are computed from them: a transfer dated today or later is pending (and
 * may be cancelled), one dated before today has posted. The recurring deposit (weekly on day_of_week 1-7 from
 * Monday, or monthly on day_of_month) adds a transfer on each of its days while the account is active. Status:
 * none yet (GET me/saving answers 404: a new user), "active" (open), "pending_ofac" (the name is on the screening
 * list), "hard_decline" (under 18). Deposits come from, and withdrawals go to, a verified account of the user's.
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.dalsavo.apistub.BankRoutes.flag;
import static com.dalsavo.apistub.BankRoutes.round;
import static com.dalsavo.apistub.BankRoutes.str;

final class SavingsRoutes {
    /** the partner's product, customers and screening list */
    static final JsonObject PARTNER = load("/apistub/marcus.json");
    static final JsonObject PRODUCT = PARTNER.getAsJsonObject("product");
    /** days a backup-withholding certification stays good */
    static final int CERTIFICATION_DAYS = 365;
    static final String ONE_TIME = "ONE_TIME";

    private SavingsRoutes() {
    }

    static void register(ApiServer server) {
        ApiStore store = server.store();
        Map<String, String> loginStates = new HashMap<>(); // by state: the user id
        Map<String, JsonObject> loginCodes = new HashMap<>(); // by code the partner's page gave: {state, customer}
        Map<String, String[]> statementKeys = new HashMap<>(); // by key: {user e-mail, month}

        server.route("GET", "me/saving/marcus/rate", call -> {
            settle(call.user);
            JsonObject apr = new JsonObject();
            apr.addProperty("APR", str(PRODUCT, "apr"));
            apr.addProperty("ValidSince", str(PRODUCT, "valid_since"));
            apr.addProperty("national_avg", str(PRODUCT, "national_avg"));
            apr.addProperty("national_avg_valid_since", str(PRODUCT, "valid_since"));
            return apr;
        });

        // the identity check for customers the partner already has: its sign-in page, the code it gives, the code's fields
        server.route("GET", "me/saving/marcus/loginPath", call -> {
            String state = UUID.randomUUID().toString();
            loginStates.put(state, call.user.id);
            return server.baseUrl() + "api/v1/marcus/authorize?state=" + state;
        });
        server.route("POST", "marcus/authorize", call -> {
            String state = call.required("state");
            if (!loginStates.containsKey(state)) {
                throw new ApiError(400, "INVALID_STATE", "This sign-in page has expired. Please start again.");
            }
            JsonObject customer = customer(call.str("email"));
            if (customer == null || !str(customer, "password").equals(call.str("password"))) {
                throw new ApiError(400, "INVALID_CREDENTIALS", "The e-mail or password you entered is incorrect.");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            JsonObject pending = new JsonObject();
            pending.addProperty("state", state);
            pending.addProperty("customer", str(customer, "email"));
            loginCodes.put(code, pending);
            // what the page hands to the app's OAuthInterceptor bridge
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("institution", "marcus");
            result.addProperty("code", code);
            result.addProperty("state", state);
            return result;
        });
        server.route("GET", "me/saving/marcus/exchangeCode", call -> {
            JsonObject pending = loginCodes.remove(String.valueOf(call.query.get("code")));
            if (pending == null || !call.user.id.equals(loginStates.get(str(pending, "state")))) {
                throw new ApiError(400, "INVALID_OAUTH_CODE", "The sign-in didn't complete. Please try again.");
            }
            loginStates.remove(str(pending, "state"));
            String accountId = call.query.get("account_id");
            if (accountId != null && !accountId.isEmpty()) fundingAccount(call.user, accountId);
            JsonObject customer = customer(str(pending, "customer"));
            FeedRoutes.doc(call.user, "saving_partner").addProperty("customer", str(customer, "email"));
            return fields(customer, false);
        });

        server.route("GET", "me/saving/marcus/fields", call -> fields(call.user.profile, true));

        server.route("POST", "me/saving/marcus", call -> open(call.user, call.json(), false));
        server.route("POST", "me/saving/marcus/upgrade", call -> {
            open(call.user, call.json(), true);
            return true;
        });

        server.route("PUT", "me/saving/marcus", call -> {
            JsonObject saving = openAccount(call.user);
            JsonObject sent = call.json();
            if (sent.has("goal_name")) {
                String goal = call.required("goal_name");
                saving.addProperty("description", goal); // the app reads the goal as the account's description
            } else if (sent.has("active")) {
                saving.addProperty("is_active", flag(sent, "active"));
                if (flag(sent, "active")) scheduleFrom(saving);
            } else {
                schedule(call.user, saving, sent);
                saving.addProperty("is_active", true);
            }
            saving.addProperty("updated_at", Instant.now().toString());
            return settle(call.user);
        });

        server.route("PUT", "me/saving/marcus/withholding", call -> {
            JsonObject saving = openAccount(call.user);
            JsonElement exempt = call.json().get("tax_withholding_exempt");
            if (exempt == null || exempt.isJsonNull()) {
                throw new ApiError(400, "MISSING_FIELD", "Please fill in tax_withholding_exempt.");
            }
            saving.addProperty("tax_withholding_exempt", exempt.getAsBoolean());
            saving.addProperty("withholding_certified_on", LocalDate.now().toString());
            return settle(call.user);
        });

        server.route("POST", "me/saving/marcus/deposit", call -> transfer(call.user, call.json(), true));
        server.route("POST", "me/saving/marcus/withdrawal", call -> transfer(call.user, call.json(), false));

        // the transfers still to come: pending ones, then the recurring deposit's next one
        server.route("GET", "me/saving/marcus/transfers", call -> {
            openAccount(call.user);
            JsonObject saving = settle(call.user);
            JsonArray out = new JsonArray();
            LocalDate today = LocalDate.now();
            for (JsonElement e : call.user.list("saving_transfers")) {
                JsonObject t = e.getAsJsonObject();
                if (pending(t, today)) out.add(view(t));
            }
            LocalDate next = nextDeposit(saving, today.plusDays(1));
            if (next != null) {
                JsonObject t = newTransfer(call.user, saving, str(saving, "account_id"), saving.get("amount").getAsDouble(), true,
                        str(saving, "frequency"), next);
                t.addProperty("sequence_number", "R" + next);
                t.addProperty("sequence", "R" + next);
                out.add(view(t));
            }
            return out;
        });
        server.route("DELETE", "me/saving/marcus/transfers/{seq}", call -> {
            openAccount(call.user);
            JsonObject transfer = null;
            for (JsonElement e : call.user.list("saving_transfers")) {
                if (call.params.get("seq").equals(str(e.getAsJsonObject(), "sequence_number"))) transfer = e.getAsJsonObject();
            }
            if (transfer == null) {
                if (call.params.get("seq").startsWith("R")) {
                    throw new ApiError(400, "TRANSFER_RECURRING", "This is your recurring deposit. Pause or change it instead.");
                }
                throw new ApiError(404, "TRANSFER_NOT_FOUND", "This transfer isn't there anymore.");
            }
            if (!transfer.get("canceled_at").isJsonNull()) {
                throw new ApiError(409, "TRANSFER_CANCELLED", "This transfer was already cancelled.");
            }
            if (!pending(transfer, LocalDate.now())) {
                throw new ApiError(409, "TRANSFER_NOT_CANCELLABLE", "This transfer was already sent and can't be cancelled.");
            }
            transfer.addProperty("canceled_at", Instant.now().toString());
            settle(call.user);
            return view(transfer);
        });

        // the monthly statement: a token for the microservices host, then the statements there
        server.route("POST", "auth/token", call -> {
            store.authenticate(call);
            JsonObject token = new JsonObject();
            token.addProperty("token", store.signIn(call.user, call.session.device).token);
            return token;
        });
        server.route("GET", "ms:statements", call -> {
            JsonObject saving = settle(call.user);
            JsonObject result = new JsonObject();
            JsonArray items = new JsonArray();
            if (saving != null && "active".equals(str(saving, "status"))) {
                YearMonth first = YearMonth.from(LocalDate.parse(str(saving, "opened_on")));
                for (YearMonth month = YearMonth.now(); !month.isBefore(first); month = month.minusMonths(1)) {
                    String key = UUID.randomUUID().toString().replace("-", "");
                    statementKeys.put(key, new String[]{call.user.email(), month.toString()});
                    JsonObject statement = statement(call.user, saving, month);
                    JsonObject item = new JsonObject();
                    item.addProperty("savings_id", str(saving, "id"));
                    item.addProperty("file", "statement-" + month + ".pdf");
                    item.addProperty("date", month.toString());
                    item.addProperty("size", ApiServer.GSON.toJson(statement).length());
                    item.addProperty("updated", Instant.now().toString());
                    JsonObject pdf = new JsonObject();
                    pdf.addProperty("url", server.baseUrl() + "api/v1/statements/" + key);
                    item.add("pdf", pdf);
                    items.add(item);
                }
            }
            result.add("items", items);
            return result;
        });
        // the statement a link leads to (what its PDF shows)
        server.route("GET", "statements/{key}", call -> {
            String[] owner = statementKeys.get(call.params.get("key"));
            ApiStore.User user = owner == null ? null : store.user(owner[0]);
            if (user == null || user.docs.get("saving") == null) {
                throw new ApiError(404, "STATEMENT_NOT_FOUND", "This statement isn't there anymore.");
            }
            return statement(user, settle(user), YearMonth.parse(owner[1]));
        });
    }

    // region opening

    /**
     * Opens the account from the app's Savings body: its user_details (the identity the partner checks), the
     * accepted terms, and the first deposit (recurring, or one-time on one_time_date) from a verified account. An
     * upgrade opens it for the partner's customer the user signed in as.
     */
    private static JsonObject open(ApiStore.User user, JsonObject sent, boolean upgrade) {
        JsonObject current = user.docs.get("saving");
        if (current != null && "active".equals(str(current, "status"))) {
            throw new ApiError(409, "SAVINGS_ALREADY_OPEN", "You already have a savings account.");
        }
        if (current != null && "hard_decline".equals(str(current, "status"))) {
            throw new ApiError(400, "MARCUS_HARD_DECLINE", "We can't open a savings account for you.");
        }
        if (!flag(user.profile, "email_verified")) {
            throw new ApiError(403, "EMAIL_NOT_VERIFIED", "Please verify your e-mail first.");
        }
        if (!flag(sent, "accepted_terms")) {
            throw new ApiError(400, "TERMS_NOT_ACCEPTED", "Please accept the terms to open your account.");
        }
        String customerEmail = str(FeedRoutes.doc(user, "saving_partner"), "customer");
        JsonObject customer = customerEmail == null ? null : customer(customerEmail);
        if (upgrade && customer == null) {
            throw new ApiError(400, "MARCUS_LOGIN_REQUIRED", "Please sign in to your savings account first.");
        }
        JsonObject details = sent.has("user_details") && sent.get("user_details").isJsonObject()
                ? sent.getAsJsonObject("user_details") : new JsonObject();
        JsonObject identity = customer != null ? customer : details;
        for (String field : new String[]{"first_name", "last_name", "dob", "address", "city", "state", "zip", "ssn"}) {
            String value = str(identity, field);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(400, "MISSING_FIELD", "Please fill in " + field.replace('_', ' ') + ".");
            }
        }
        JsonObject saving = new JsonObject();
        saving.addProperty("application_id", "APP-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT));
        saving.addProperty("is_existing", customer != null);
        saving.addProperty("is_enabled", true);
        saving.addProperty("is_marcus_user", false);
        saving.addProperty("accepted_terms", true);
        saving.addProperty("accepted_terms_at", Instant.now().toString());
        saving.addProperty("terms_version", str(PRODUCT, "terms_version"));
        saving.addProperty("annual_yield", str(PRODUCT, "apr"));
        saving.addProperty("name", str(PRODUCT, "name"));
        saving.addProperty("balance", 0.0);
        saving.addProperty("available_balance", 0.0);
        saving.addProperty("pending_deposit_amount", 0.0);
        saving.addProperty("pending_withdrawal_amount", 0.0);
        saving.addProperty("balance_pending_upgrade", 0.0);
        saving.addProperty("updated_at", Instant.now().toString());

        String name = (str(identity, "first_name").trim() + " " + str(identity, "last_name").trim()).toLowerCase(Locale.ROOT);
        for (JsonElement screened : PARTNER.getAsJsonArray("screened_names")) {
            if (screened.getAsString().toLowerCase(Locale.ROOT).equals(name)) {
                saving.addProperty("status", "pending_ofac");
                saving.addProperty("header", "We need to check a few things");
                saving.addProperty("message", "Your application needs a review. We'll e-mail you within 3 business days.");
                user.docs.put("saving", saving);
                throw new ApiError(400, "OFAC_FAILED", "Your application needs a review. We'll e-mail you within 3 business days.");
            }
        }
        LocalDate dob = parseDate(str(identity, "dob"));
        if (dob == null) {
            throw new ApiError(400, "INVALID_DOB", "Please enter your birth date.");
        }
        if (Period.between(dob, LocalDate.now()).getYears() < 18) {
            saving.addProperty("status", "hard_decline");
            saving.addProperty("header", "We can't open your account");
            saving.addProperty("message", "You need to be 18 or older to open a savings account.");
            user.docs.put("saving", saving);
            throw new ApiError(400, "MARCUS_HARD_DECLINE", "You need to be 18 or older to open a savings account.");
        }
        if (!validSsn(str(identity, "ssn"))) {
            throw new ApiError(400, "MARCUS_SOFT_DECLINE", "We couldn't verify your Social Security number. Please check it and try again.");
        }
        if (!"active".equals(str(current, "status")) && current != null) user.docs.remove("saving");
        // the first deposit, checked before anything is kept
        String frequency = str(sent, "frequency");
        double amount = sent.has("amount") ? sent.get("amount").getAsDouble() : 0;
        boolean oneTime = ONE_TIME.equals(frequency) || (frequency == null && amount > 0);
        if (amount > 0 || frequency != null) {
            try {
                fundingAccount(user, str(sent, "account_id"));
                checkAmount(amount);
                if (oneTime) transferDate(str(sent, "one_time_date"));
                else schedule(user, new JsonObject(), sent);
            } catch (ApiError e) {
                throw new ApiError(400, "TRANSFER_VALIDATION_FAILED", e.getMessage());
            }
        }
        saving.addProperty("id", UUID.randomUUID().toString());
        saving.addProperty("status", "active");
        saving.addProperty("is_marcus_user", true);
        saving.addProperty("opened_on", LocalDate.now().toString());
        saving.addProperty("last_four", String.format(Locale.US, "%04d", Math.abs(saving.get("id").getAsString().hashCode()) % 10000));
        saving.addProperty("is_active", false);
        saving.addProperty("amount", 0.0);
        if (customer != null) {
            if (str(customer, "withholding_certified_on") != null) saving.addProperty("withholding_certified_on", str(customer, "withholding_certified_on"));
        } else if (details.has("tax_withholding_exempt")) {
            saving.addProperty("tax_withholding_exempt", flag(details, "tax_withholding_exempt"));
            saving.addProperty("withholding_certified_on", LocalDate.now().toString());
        }
        if (str(sent, "description") != null) saving.addProperty("description", str(sent, "description"));
        user.docs.put("saving", saving);
        if (oneTime) {
            saving.addProperty("account_id", str(sent, "account_id"));
            user.list("saving_transfers").add(newTransfer(user, saving, str(sent, "account_id"), round(amount), true, ONE_TIME,
                    transferDate(str(sent, "one_time_date"))));
        } else if (amount > 0 || frequency != null) {
            schedule(user, saving, sent);
            saving.addProperty("is_active", true);
        }
        return settle(user);
    }

    /** The recurring deposit's settings from a Savings body: a verified account, an amount, WEEKLY or MONTHLY and its day. */
    private static void schedule(ApiStore.User user, JsonObject saving, JsonObject sent) {
        String accountId = str(sent, "account_id");
        fundingAccount(user, accountId);
        double amount = sent.has("amount") ? sent.get("amount").getAsDouble() : 0;
        checkAmount(amount);
        String frequency = String.valueOf(str(sent, "frequency")).toUpperCase(Locale.ROOT);
        saving.add("day_of_week", JsonNull.INSTANCE);
        saving.add("day_of_month", JsonNull.INSTANCE);
        if (frequency.equals("WEEKLY")) {
            int day = intOf(sent, "day_of_week");
            if (day < 1 || day > 7) throw new ApiError(400, "INVALID_DAY", "Please choose a day of the week.");
            saving.addProperty("day_of_week", day);
        } else if (frequency.equals("MONTHLY")) {
            int day = intOf(sent, "day_of_month");
            if (day < 1 || day > 31) throw new ApiError(400, "INVALID_DAY", "Please choose a day of the month.");
            saving.addProperty("day_of_month", day);
        } else {
            throw new ApiError(400, "INVALID_FREQUENCY", "A recurring deposit is weekly or monthly.");
        }
        saving.addProperty("account_id", accountId);
        saving.addProperty("amount", round(amount));
        saving.addProperty("frequency", frequency);
        scheduleFrom(saving);
    }

    /** Recurring deposits count from today on, but for a day whose deposit was already made. */
    private static void scheduleFrom(JsonObject saving) {
        String from = str(saving, "scheduled_from");
        LocalDate today = LocalDate.now();
        saving.addProperty("scheduled_from", (from == null || LocalDate.parse(from).isBefore(today) ? today : LocalDate.parse(from)).toString());
    }

    /** The partner's sign-up form, filled from what is known (the profile, or the partner's customer record). */
    private static List<JsonObject> fields(JsonObject known, boolean editable) {
        List<JsonObject> items = new ArrayList<>();
        String[][] fields = {{"first_name", "First name", "text"}, {"last_name", "Last name", "text"},
                {"phone_number", "Phone number", "text"}, {"dob", "Date of birth", "date"}, {"address", "Street address", "text"},
                {"address_2", "Apartment, suite", "text"}, {"city", "City", "text"}, {"state", "State", "text"},
                {"zip", "ZIP code", "text"}, {"ssn", "Social Security number", "text"}};
        for (String[] field : fields) {
            String value = str(known, field[0]);
            JsonObject item = new JsonObject();
            item.addProperty("id", field[0]);
            item.addProperty("value", value == null ? "" : value);
            item.addProperty("required", !field[0].equals("address_2"));
            item.addProperty("name", field[1]);
            item.addProperty("type", field[2]);
            item.add("values", new JsonArray());
            item.addProperty("editable", editable || value == null || field[0].equals("phone_number"));
            items.add(item);
        }
        return items;
    }

    // endregion

    // region transfers and balances

    /** A one-time deposit or withdrawal (the app's TransferInfo), answered as the savings transaction it makes. */
    private static JsonObject transfer(ApiStore.User user, JsonObject sent, boolean deposit) {
        JsonObject saving = openAccount(user);
        settle(user);
        String accountId = str(sent, "account_id");
        JsonObject account = fundingAccount(user, accountId);
        double amount = sent.has("amount") ? sent.get("amount").getAsDouble() : 0;
        checkAmount(amount);
        LocalDate date = transferDate(str(sent, "transfer_date"));
        if (deposit) {
            double available = account.getAsJsonObject("account_balances").get("available_balance").getAsDouble();
            if (amount > available) {
                throw new ApiError(400, "INSUFFICIENT_FUNDS", "Your " + str(account, "name") + " account has only " + FeedRoutes.money(available) + " available.");
            }
        } else if (amount > saving.get("available_balance").getAsDouble()) {
            throw new ApiError(400, "INSUFFICIENT_FUNDS", "You can withdraw up to " + FeedRoutes.money(saving.get("available_balance").getAsDouble()) + ".");
        }
        JsonObject transfer = newTransfer(user, saving, accountId, round(amount), deposit, ONE_TIME, date);
        user.list("saving_transfers").add(transfer);
        settle(user);
        JsonObject out = new JsonObject();
        out.addProperty("id", str(transfer, "sequence_number"));
        out.addProperty("account_id", str(saving, "id"));
        out.addProperty("created_at", str(transfer, "created_at"));
        out.addProperty("description", deposit ? "deposit" : "withdrawal");
        out.addProperty("sent_at", str(transfer, "start_date"));
        out.addProperty("expected_clearing_date", date.plusDays(1).toString());
        out.addProperty("is_failed", false);
        out.add("canceled_at", JsonNull.INSTANCE);
        out.addProperty("pending_deposit_amount", saving.get("pending_deposit_amount").getAsDouble());
        out.addProperty("pending_withdrawal_amount", saving.get("pending_withdrawal_amount").getAsDouble());
        out.addProperty("amount", round(amount));
        out.addProperty("balance", saving.get("balance").getAsDouble());
        out.addProperty("is_deposit", deposit);
        out.addProperty("frequency", ONE_TIME);
        out.addProperty("is_active", flag(saving, "is_active"));
        return out;
    }

    private static JsonObject newTransfer(ApiStore.User user, JsonObject saving, String accountId, double amount, boolean deposit,
                                          String frequency, LocalDate date) {
        JsonObject account = BankRoutes.find(user.list("accounts"), accountId);
        String number = account == null ? "" : String.valueOf(str(account, "account_number"));
        String accountName = account == null ? "" : str(account, "name");
        String accountFour = number.length() > 4 ? number.substring(number.length() - 4) : number;
        String sequence = "T" + (user.list("saving_transfers").size() + 1);
        JsonObject t = new JsonObject();
        t.addProperty("sequence_number", sequence);
        t.addProperty("sequence", sequence);
        t.addProperty("amount", amount);
        t.addProperty("is_deposit", deposit);
        t.addProperty("frequency", frequency);
        t.addProperty("start_date", date.toString());
        t.addProperty("account_id", accountId);
        t.addProperty("from_account_name", deposit ? accountName : str(saving, "name"));
        t.addProperty("from_account_last_four", deposit ? accountFour : str(saving, "last_four"));
        t.addProperty("to_account_name", deposit ? str(saving, "name") : accountName);
        t.addProperty("to_account_last_four", deposit ? str(saving, "last_four") : accountFour);
        t.addProperty("created_at", Instant.now().toString());
        t.add("canceled_at", JsonNull.INSTANCE);
        return t;
    }

    /**
     * Brings the account up to date and answers it: the recurring deposits due up to today are added, then the
     * balances are computed from the transfers that weren't cancelled (posted: dated before today; pending: the
     * rest), and needs_withholding_confirmation from the age of the backup-withholding certification. Null without
     * an account.
     */
    static JsonObject settle(ApiStore.User user) {
        JsonObject saving = user.docs.get("saving");
        if (saving == null || !"active".equals(str(saving, "status"))) return saving;
        LocalDate today = LocalDate.now();
        if (flag(saving, "is_active") && str(saving, "scheduled_from") != null) {
            for (LocalDate day = nextDeposit(saving, LocalDate.parse(str(saving, "scheduled_from"))); day != null && !day.isAfter(today);
                 day = nextDeposit(saving, day.plusDays(1))) {
                user.list("saving_transfers").add(newTransfer(user, saving, str(saving, "account_id"), saving.get("amount").getAsDouble(),
                        true, str(saving, "frequency"), day));
            }
            saving.addProperty("scheduled_from", today.plusDays(1).toString());
        }
        double balance = 0, pendingIn = 0, pendingOut = 0;
        for (JsonElement e : user.list("saving_transfers")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("canceled_at").isJsonNull()) continue;
            double amount = t.get("amount").getAsDouble() * (flag(t, "is_deposit") ? 1 : -1);
            if (!pending(t, today)) balance += amount;
            else if (amount > 0) pendingIn += amount;
            else pendingOut -= amount;
        }
        saving.addProperty("balance", round(balance));
        saving.addProperty("available_balance", round(balance - pendingOut));
        saving.addProperty("pending_deposit_amount", round(pendingIn));
        saving.addProperty("pending_withdrawal_amount", round(pendingOut));
        String certified = str(saving, "withholding_certified_on");
        saving.addProperty("needs_withholding_confirmation",
                certified == null || LocalDate.parse(certified).plusDays(CERTIFICATION_DAYS).isBefore(today));
        return saving;
    }

    /**
     * What GET me/saving answers: the account brought up to date, or, before the user applies, an account not opened
     * yet (enabled once the e-mail is verified) with the id and number of the bank account that could fund it (the app
     * offers savings when the account of that number supports verification), and no name until it is opened.
     */
    static JsonObject current(ApiStore.User user) {
        JsonObject saving = settle(user);
        if (saving != null) return saving;
        JsonObject unopened = new JsonObject();
        unopened.addProperty("is_enabled", flag(user.profile, "email_verified"));
        unopened.addProperty("is_marcus_user", false);
        unopened.addProperty("is_existing", str(FeedRoutes.doc(user, "saving_partner"), "customer") != null);
        unopened.addProperty("is_active", false);
        unopened.addProperty("balance", 0.0);
        unopened.addProperty("available_balance", 0.0);
        unopened.addProperty("annual_yield", str(PRODUCT, "apr"));
        unopened.addProperty("needs_withholding_confirmation", false);
        for (JsonObject account : FeedRoutes.visibleAccounts(user)) {
            if ("depository".equals(str(account, "type")) && flag(account, "supports_verification")) {
                unopened.addProperty("account_id", str(account, "id"));
                unopened.addProperty("last_four", str(account, "account_number"));
                break;
            }
        }
        return unopened;
    }

    /** The recurring deposit's first day from the given day on, or null when there is none. */
    private static LocalDate nextDeposit(JsonObject saving, LocalDate from) {
        if (!flag(saving, "is_active") || !saving.has("amount") || saving.get("amount").getAsDouble() <= 0) return null;
        String frequency = str(saving, "frequency");
        for (LocalDate day = from; day.isBefore(from.plusDays(32)); day = day.plusDays(1)) {
            if ("WEEKLY".equals(frequency) && day.getDayOfWeek().getValue() == intOf(saving, "day_of_week")) return day;
            if ("MONTHLY".equals(frequency) && day.getDayOfMonth() == Math.min(intOf(saving, "day_of_month"), day.lengthOfMonth())) return day;
        }
        return null;
    }

    private static boolean pending(JsonObject transfer, LocalDate today) {
        return transfer.get("canceled_at").isJsonNull() && !LocalDate.parse(str(transfer, "start_date")).isBefore(today);
    }

    /** A month's statement: the balance it opened and closed with, and the transfers that posted in it. */
    private static JsonObject statement(ApiStore.User user, JsonObject saving, YearMonth month) {
        double opening = 0, closing = 0;
        JsonArray lines = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : user.list("saving_transfers")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("canceled_at").isJsonNull() || pending(t, today)) continue;
            LocalDate date = LocalDate.parse(str(t, "start_date"));
            double amount = t.get("amount").getAsDouble() * (flag(t, "is_deposit") ? 1 : -1);
            if (YearMonth.from(date).isBefore(month)) opening += amount;
            if (!YearMonth.from(date).isAfter(month)) closing += amount;
            if (YearMonth.from(date).equals(month)) {
                JsonObject line = new JsonObject();
                line.addProperty("date", date.toString());
                line.addProperty("description", flag(t, "is_deposit") ? "Deposit" : "Withdrawal");
                line.addProperty("amount", round(amount));
                lines.add(line);
            }
        }
        JsonObject statement = new JsonObject();
        statement.addProperty("account", str(saving, "name") + " " + str(saving, "last_four"));
        statement.addProperty("month", month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)));
        statement.addProperty("opening_balance", round(opening));
        statement.add("transactions", lines);
        statement.addProperty("closing_balance", round(closing));
        statement.addProperty("annual_yield", str(saving, "annual_yield"));
        return statement;
    }

    // endregion

    // region checks and lookups

    private static JsonObject openAccount(ApiStore.User user) {
        JsonObject saving = user.docs.get("saving");
        if (saving == null || !"active".equals(str(saving, "status"))) {
            throw new ApiError(409, "SAVINGS_NOT_OPEN", "You don't have an open savings account.");
        }
        return saving;
    }

    /** The user's verified, visible bank account (with its balances) that money may come from or go to. */
    private static JsonObject fundingAccount(ApiStore.User user, String id) {
        if (id == null || id.isEmpty()) {
            throw new ApiError(400, "MISSING_FIELD", "Please choose an account.");
        }
        JsonObject account = BankRoutes.account(user, id);
        if (!flag(account, "is_verified") || flag(account, "is_hidden") || !"depository".equals(str(account, "type"))) {
            throw new ApiError(400, "ACCOUNT_NOT_VERIFIED", "Please choose a verified checking or savings account.");
        }
        return BankRoutes.view(user, account);
    }

    private static void checkAmount(double amount) {
        double min = PRODUCT.get("min_transfer").getAsDouble();
        double max = PRODUCT.get("max_transfer").getAsDouble();
        if (amount < min || amount > max || round(amount) != amount) {
            throw new ApiError(400, "INVALID_AMOUNT", "Please enter an amount from " + FeedRoutes.money(min) + " to " + FeedRoutes.money(max) + ".");
        }
    }

    /** A transfer's date: today when none is given; not in the past, at most a year ahead. */
    private static LocalDate transferDate(String value) {
        if (value == null || value.isEmpty()) return LocalDate.now();
        LocalDate date = parseDate(value);
        if (date == null || date.isBefore(LocalDate.now()) || date.isAfter(LocalDate.now().plusYears(1))) {
            throw new ApiError(400, "INVALID_DATE", "Please choose a date from today to a year from now.");
        }
        return date;
    }

    /**
     * A date as the app's forms give it: yyyy-MM-dd (or with a time), MM/dd/yyyy, MMddyyyy or, as the app shows a
     * form's dates, d MMMM yyyy; null if it isn't one.
     */
    static LocalDate parseDate(String value) {
        if (value == null) return null;
        String v = value.trim();
        for (String pattern : new String[]{"yyyy-MM-dd", "yyyy-M-d", "MM/dd/yyyy", "MMddyyyy", "d MMMM yyyy"}) {
            try {
                return LocalDate.parse(v.length() > 10 && pattern.equals("yyyy-MM-dd") ? v.substring(0, 10) : v, DateTimeFormatter.ofPattern(pattern, Locale.US));
            } catch (DateTimeParseException e) {
                // the next form
            }
        }
        return null;
    }

    /** A Social Security number as issued: 9 digits, no 000, 666 or 9xx area, no 00 group, no 0000 serial. */
    static boolean validSsn(String ssn) {
        String digits = ssn == null ? "" : ssn.replaceAll("[\\s-]", "");
        return digits.matches("\\d{9}") && !digits.startsWith("000") && !digits.startsWith("666") && !digits.startsWith("9")
                && !digits.substring(3, 5).equals("00") && !digits.substring(5).equals("0000");
    }

    private static JsonObject customer(String email) {
        for (JsonElement e : PARTNER.getAsJsonArray("customers")) {
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email).trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject view(JsonObject transfer) {
        JsonObject out = transfer.deepCopy();
        out.remove("account_id");
        out.remove("created_at");
        out.remove("canceled_at");
        return out;
    }

    private static int intOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    static JsonObject load(String resource) {
        try (InputStream in = SavingsRoutes.class.getResourceAsStream(resource)) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + resource, e);
        }
    }

    // endregion
}
