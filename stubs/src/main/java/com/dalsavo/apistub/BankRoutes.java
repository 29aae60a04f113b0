/*
 * Part of the API stand-in (see ApiServer): the institutions a user can link, the bank logins with their MFA steps,
 * Plaid Link's public tokens, the banks' OAuth pages, and the accounts that linking brings. The banks' own records
 * (logins, MFA answers, accounts and transactions dated in days before today) are in apistub/banks.json. Linking
 * copies a bank's accounts and transactions into the user's lists ("credentials", "accounts", "transactions"); an
 * account's balance is computed from its opening balance and the transactions the user holds for it.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class BankRoutes {
    /** the banks' records and the transaction categories */
    static final JsonObject DATA = load("/apistub/banks.json");
    /** days from a credit card's statement to its payment due date */
    static final int DUE_DAYS = 25;
    static final List<String> ACCOUNT_TYPES = Arrays.asList("depository", "credit", "loan", "mortgage", "brokerage", "other");

    private BankRoutes() {
    }

    /** A step that needs the user's answer: HTTP 201 with the credential and its MFA questions, as the app reads it. */
    static final class MfaRequired extends ApiError {
        final JsonObject credential;

        MfaRequired(JsonObject credential) {
            super(201, "MFA_REQUIRED", "The bank asks for more information.");
            this.credential = credential;
        }

        @Override
        JsonObject envelope() {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("success", true);
            envelope.addProperty("statusCode", status);
            envelope.add("result", credential);
            return envelope;
        }
    }

    static void register(ApiServer server) {
        ApiStore store = server.store();
        String publicKey = UUID.randomUUID().toString().replace("-", "");
        Map<String, Integer> failedLogins = new HashMap<>(); // by user id
        Map<String, Integer> mfaSteps = new HashMap<>(); // by credential id: the MFA step that waits for an answer
        Map<String, String[]> oauthStates = new HashMap<>(); // by state: {user id, institution id, credential id}
        Map<String, String> oauthCodes = new HashMap<>(); // by code the bank's page gave: its state

        server.route("GET", "plaid/institutions", call -> {
            JsonArray core = new JsonArray();
            for (JsonElement bank : DATA.getAsJsonArray("banks")) {
                if (flag(bank.getAsJsonObject(), "core")) core.add(bank.getAsJsonObject().get("institution"));
            }
            return core;
        });

        server.route("GET", "institution/search", call -> {
            String query = call.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            boolean withOAuth = Boolean.parseBoolean(call.query.get("include_clarity"));
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement bank : DATA.getAsJsonArray("banks")) {
                JsonObject institution = bank.getAsJsonObject().getAsJsonObject("institution");
                if (!withOAuth && "clarity_oauth".equals(str(institution, "data_provider"))) continue;
                if (str(institution, "name").toLowerCase(Locale.ROOT).contains(query)) found.add(institution);
            }
            JsonObject result = new JsonObject();
            // pages count from 1 here
            result.add("items", slice(found, intQuery(call, "page", 1) - 1, intQuery(call, "size", 20)));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total", found.size());
            result.add("pagination", pagination);
            result.addProperty("count", found.size());
            return result;
        });

        server.route("POST", "me/feedback", call -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("comment", call.required("comment"));
            feedback.addProperty("created_at", Instant.now().toString());
            call.user.list("feedback").add(feedback);
            return null;
        });

        server.route("GET", "plaid/public", call -> {
            JsonObject key = new JsonObject();
            key.addProperty("public_key", publicKey);
            key.addProperty("webhook_url", server.baseUrl() + "api/v1/plaid/webhook");
            return key;
        });

        // a bank's username, password and PIN: 201 with the first MFA step, or linked at once
        server.route("POST", "me/credential", call -> {
            JsonObject bank = bankOfType(call.required("institution"));
            checkLogin(call, bank, failedLogins);
            JsonObject credential = addCredential(call.user, bank, mfaSteps);
            return nextStep(call.user, credential, bank, 0, null, mfaSteps);
        });
        // new login details for a credential: checked and answered like a new one
        server.route("PUT", "me/credential/{id}", call -> {
            JsonObject credential = credential(call.user, call.params.get("id"));
            JsonObject bank = bankOf(credential);
            checkLogin(call, bank, failedLogins);
            return nextStep(call.user, credential, bank, 0, null, mfaSteps);
        });

        server.route("POST", "me/credential/{id}/mfaauth", call -> {
            JsonObject credential = credential(call.user, call.params.get("id"));
            JsonObject bank = bankOf(credential);
            int index = pendingStep(credential, mfaSteps);
            JsonObject step = bank.getAsJsonArray("mfa").get(index).getAsJsonObject();
            List<String> answers = new ArrayList<>();
            JsonElement response = call.json().get("mfaResponse");
            if (response != null && response.isJsonArray()) {
                for (JsonElement answer : response.getAsJsonArray()) answers.add(answer.isJsonNull() ? "" : answer.getAsString().trim());
            }
            List<String> expected = new ArrayList<>();
            switch (str(step, "type")) {
                case "questions":
                case "device":
                    expected.add(str(step, "answer"));
                    break;
                case "selections":
                    for (JsonElement selection : step.getAsJsonArray("selections")) expected.add(str(selection.getAsJsonObject(), "answer"));
                    break;
                default:
                    throw new ApiError(400, "MFA_SELECT_REQUIRED", "Please choose where to send your code.");
            }
            boolean right = answers.size() == expected.size();
            for (int i = 0; right && i < answers.size(); i++) right = answers.get(i).equalsIgnoreCase(expected.get(i));
            if (!right) {
                throw new ApiError(400, "INVALID_MFA", "That answer isn't right. Please try again.");
            }
            return nextStep(call.user, credential, bank, index + 1, null, mfaSteps);
        });

        // the user picks where the bank sends a code; the next step asks for that code
        server.route("POST", "me/credential/{id}/mfaselect", call -> {
            JsonObject credential = credential(call.user, call.params.get("id"));
            JsonObject bank = bankOf(credential);
            int index = pendingStep(credential, mfaSteps);
            JsonObject step = bank.getAsJsonArray("mfa").get(index).getAsJsonObject();
            if (!"list".equals(str(step, "type"))) {
                throw new ApiError(400, "MFA_ANSWER_REQUIRED", "Please answer the bank's question.");
            }
            String type = call.str("sendMethod.type");
            String mask = call.str("sendMethod.mask");
            for (JsonElement method : step.getAsJsonArray("methods")) {
                JsonObject m = method.getAsJsonObject();
                if (str(m, "type").equals(type) && str(m, "mask").equals(mask)) {
                    return nextStep(call.user, credential, bank, index + 1, mask, mfaSteps);
                }
            }
            throw new ApiError(400, "INVALID_MFA", "Please choose one of the listed ways to get your code.");
        });

        server.route("GET", "me/credential/{id}/status", call -> credential(call.user, call.params.get("id")));

        // a public token for Plaid Link's update mode
        server.route("GET", "me/credential/{id}/token", call -> {
            JsonObject credential = credential(call.user, call.params.get("id"));
            String linkId = str(credential.getAsJsonObject("plaid_institution"), "type_new");
            if (linkId == null) {
                throw new ApiError(400, "NOT_PLAID_LINK", "This institution doesn't link through Plaid Link.");
            }
            JsonObject token = new JsonObject();
            token.addProperty("public_key", publicKey);
            token.addProperty("token", "public-" + linkId + "-" + credential.get("id").getAsString());
            return token;
        });

        // Plaid Link's result: a public token "public-<Link institution id>-<any suffix>", as the Link page gives it
        server.route("POST", "me/credential/token", call -> {
            String token = call.required("public_token");
            JsonObject bank = null;
            for (JsonElement e : DATA.getAsJsonArray("banks")) {
                String linkId = str(e.getAsJsonObject().getAsJsonObject("institution"), "type_new");
                if (linkId != null && (token.equals("public-" + linkId) || token.startsWith("public-" + linkId + "-"))) {
                    bank = e.getAsJsonObject();
                }
            }
            String type = call.str("institution");
            if (bank == null || (type != null && !type.equals(str(bank.getAsJsonObject("institution"), "type")))) {
                throw new ApiError(400, "INVALID_PUBLIC_TOKEN", "The link with your bank didn't complete. Please try again.");
            }
            JsonObject credential = addCredential(call.user, bank, mfaSteps);
            link(call.user, credential, bank);
            return credential;
        });

        // unlinking drops the credential's accounts and transactions; the transactions are listed as deleted
        server.route("DELETE", "me/credential/{id}", call -> {
            JsonObject credential = credential(call.user, call.params.get("id"));
            String id = credential.get("id").getAsString();
            Set<String> accountIds = new HashSet<>();
            for (JsonElement account : call.user.list("accounts")) {
                if (id.equals(str(account.getAsJsonObject(), "plaid_credential_id"))) accountIds.add(str(account.getAsJsonObject(), "id"));
            }
            JsonObject saving = call.user.docs.get("saving");
            if (saving != null && accountIds.contains(str(saving, "account_id")) && !flag(call.json(), "confirm_unlinking_marcus_funding")) {
                throw new ApiError(409, "SAVINGS_FUNDING_ACCOUNT", "This institution's account funds your savings. Please confirm to unlink it.");
            }
            removeCredential(call.user, credential, mfaSteps);
            return null;
        });

        // the bank's own sign-in page (OAuth): its address, the page's sign-in, and the code it hands back
        server.route("POST", "oauth/institutions/{id}/android/url", call -> {
            store.authenticate(call);
            JsonObject bank = bank(call.params.get("id"));
            if (!"clarity_oauth".equals(str(bank.getAsJsonObject("institution"), "data_provider"))) {
                throw new ApiError(400, "OAUTH_NOT_SUPPORTED", "This institution doesn't sign in through its own page.");
            }
            String credentialId = call.str("credential");
            if (credentialId != null) credential(call.user, credentialId);
            String state = UUID.randomUUID().toString();
            oauthStates.put(state, new String[]{call.user.id, call.params.get("id"), credentialId});
            return server.baseUrl() + "api/v1/oauth/institutions/" + call.params.get("id") + "/authorize?state=" + state;
        });
        server.route("POST", "oauth/institutions/{id}/authorize", call -> {
            String[] pending = oauthStates.get(call.required("state"));
            if (pending == null || !pending[1].equals(call.params.get("id"))) {
                throw new ApiError(400, "INVALID_STATE", "This sign-in page has expired. Please start again.");
            }
            JsonObject login = bank(pending[1]).getAsJsonObject("login");
            if (!str(login, "username").equalsIgnoreCase(String.valueOf(call.str("username")).trim())
                    || !str(login, "password").equals(call.str("password"))) {
                throw new ApiError(400, "INVALID_CREDENTIALS", "The username or password you entered is incorrect.");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            oauthCodes.put(code, call.str("state"));
            // what the page hands to the app's OAuthInterceptor bridge
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("institution", pending[1]);
            result.addProperty("code", code);
            result.addProperty("state", call.str("state"));
            return result;
        });
        server.route("POST", "oauth/link", call -> {
            store.authenticate(call);
            String state = oauthCodes.remove(String.valueOf(call.str("code")));
            String[] pending = state == null ? null : oauthStates.get(state);
            if (pending == null || !state.equals(call.str("state")) || !pending[0].equals(call.user.id)) {
                throw new ApiError(400, "INVALID_OAUTH_CODE", "The sign-in with your bank didn't complete. Please try again.");
            }
            oauthStates.remove(state);
            JsonObject bank = bank(pending[1]);
            JsonObject credential = pending[2] != null ? credential(call.user, pending[2]) : addCredential(call.user, bank, mfaSteps);
            link(call.user, credential, bank);
            return credential;
        });

        server.route("GET", "me/account/verified", call -> {
            JsonArray verified = new JsonArray();
            for (JsonElement account : accounts(call.user)) {
                JsonObject a = account.getAsJsonObject();
                if (flag(a, "is_verified") && !flag(a, "is_hidden")) verified.add(a);
            }
            return verified;
        });
        server.route("PUT", "me/account/{id}/hide", call -> {
            JsonObject account = account(call.user, call.params.get("id"));
            boolean hidden = !flag(account, "is_hidden");
            account.addProperty("is_hidden", hidden);
            if (!hidden) {
                // shown again: the next transaction sync brings its transactions back
                long now = System.currentTimeMillis();
                for (JsonElement t : call.user.list("transactions")) {
                    if (str(account, "id").equals(str(t.getAsJsonObject(), "account_id"))) t.getAsJsonObject().addProperty("updated_at", now);
                }
            }
            return view(call.user, account);
        });
        server.route("PUT", "me/account/{id}/updateType", call -> {
            JsonObject account = account(call.user, call.params.get("id"));
            String type = call.required("type").toLowerCase(Locale.ROOT);
            if (!ACCOUNT_TYPES.contains(type)) {
                throw new ApiError(400, "INVALID_ACCOUNT_TYPE", "Please choose one of the account types.");
            }
            account.addProperty("type", type);
            account.addProperty("sub_type", call.str("subtype"));
            return view(call.user, account);
        });
    }

    // region credentials and linking

    /** Checks a bank login against the bank's records; after SIGN_IN_TRIES failures in a row a reCAPTCHA answer is needed. */
    private static void checkLogin(ApiServer.Call call, JsonObject bank, Map<String, Integer> failedLogins) {
        JsonObject institution = bank.getAsJsonObject("institution");
        JsonObject login = bank.getAsJsonObject("login");
        if (login == null || flag(institution, "is_requested") || !"plaid".equals(str(institution, "data_provider"))) {
            throw new ApiError(400, "INSTITUTION_NOT_SUPPORTED", str(institution, "name") + " can't be linked with a username and password.");
        }
        int failed = failedLogins.getOrDefault(call.user.id, 0);
        if (failed >= CoreRoutes.SIGN_IN_TRIES && call.str("recaptcha") == null) {
            throw new ApiError(429, "RECAPTCHA_REQUIRED", "Please confirm that you are not a robot.");
        }
        String pin = call.str("pin");
        if (!str(login, "username").equalsIgnoreCase(String.valueOf(call.str("username")).trim())
                || !str(login, "password").equals(call.str("password"))
                || (login.has("pin") && !str(login, "pin").equals(pin == null ? null : pin.trim()))) {
            failedLogins.put(call.user.id, failed + 1);
            throw new ApiError(400, "INVALID_CREDENTIALS", "The login details you entered for " + str(institution, "name") + " are incorrect.");
        }
        failedLogins.remove(call.user.id);
    }

    /** A new, not yet linked credential for the bank; one that is already linked can't be linked twice. */
    private static JsonObject addCredential(ApiStore.User user, JsonObject bank, Map<String, Integer> mfaSteps) {
        JsonObject institution = bank.getAsJsonObject("institution");
        for (JsonElement e : user.list("credentials")) {
            JsonObject other = e.getAsJsonObject();
            if (str(institution, "id").equals(str(other.getAsJsonObject("plaid_institution"), "id"))) {
                if (flag(other, "is_valid")) {
                    throw new ApiError(409, "INSTITUTION_ALREADY_LINKED", "You have already linked " + str(institution, "name") + ".");
                }
                removeCredential(user, other, mfaSteps); // an unfinished link starts over
                break;
            }
        }
        JsonObject credential = new JsonObject();
        credential.addProperty("id", UUID.randomUUID().toString());
        credential.add("plaid_institution", institution.deepCopy());
        credential.addProperty("is_v2", institution.has("type_new"));
        credential.addProperty("is_syncable", true);
        credential.addProperty("is_ready", false);
        credential.addProperty("is_valid", false);
        credential.addProperty("is_require_user_bank_login", true);
        credential.add("last_sync_success", JsonNull.INSTANCE);
        credential.add("last_sync_error", JsonNull.INSTANCE);
        user.list("credentials").add(credential);
        return credential;
    }

    /** The MFA step at index (201 with its questions), or, past the last one, the link itself. */
    private static JsonObject nextStep(ApiStore.User user, JsonObject credential, JsonObject bank, int index, String mask,
                                       Map<String, Integer> mfaSteps) {
        JsonArray steps = bank.has("mfa") ? bank.getAsJsonArray("mfa") : new JsonArray();
        String id = credential.get("id").getAsString();
        if (index >= steps.size()) {
            mfaSteps.remove(id);
            link(user, credential, bank);
            return credential;
        }
        JsonObject step = steps.get(index).getAsJsonObject();
        String type = str(step, "type");
        JsonArray mfa = new JsonArray();
        switch (type) {
            case "list":
                for (JsonElement method : step.getAsJsonArray("methods")) {
                    mfa.add(mfa(str(method.getAsJsonObject(), "type"), str(method.getAsJsonObject(), "mask"), null, null, null));
                }
                break;
            case "selections":
                for (JsonElement selection : step.getAsJsonArray("selections")) {
                    JsonObject s = selection.getAsJsonObject();
                    mfa.add(mfa(type, null, str(s, "question"), null, s.getAsJsonArray("answers").deepCopy()));
                }
                break;
            case "device":
                mfa.add(mfa(type, mask, null, str(step, "message") + " " + mask, null));
                break;
            default:
                mfa.add(mfa(type, null, str(step, "question"), null, null));
        }
        credential.addProperty("type", type);
        credential.add("mfa", mfa);
        credential.addProperty("is_valid", false);
        credential.addProperty("is_require_user_bank_login", true);
        mfaSteps.put(id, index);
        throw new MfaRequired(credential);
    }

    private static JsonObject mfa(String type, String mask, String question, String message, JsonArray answers) {
        JsonObject mfa = new JsonObject();
        mfa.addProperty("type", type);
        mfa.addProperty("mask", mask);
        mfa.addProperty("question", question);
        mfa.addProperty("message", message);
        mfa.add("answers", answers == null ? JsonNull.INSTANCE : answers);
        return mfa;
    }

    private static int pendingStep(JsonObject credential, Map<String, Integer> mfaSteps) {
        Integer index = mfaSteps.get(credential.get("id").getAsString());
        if (index == null) {
            throw new ApiError(400, "MFA_NOT_REQUESTED", "This institution isn't waiting for an answer. Please sign in again.");
        }
        return index;
    }

    /**
     * Brings the bank's accounts and transactions into the user's lists (those already there stay as they are), and
     * marks the credential linked. The bank's transactions are dated days_ago days before today.
     */
    static void link(ApiStore.User user, JsonObject credential, JsonObject bank) {
        String credentialId = credential.get("id").getAsString();
        JsonObject institution = bank.getAsJsonObject("institution");
        LocalDate today = LocalDate.now();
        long now = System.currentTimeMillis();
        JsonArray accounts = user.list("accounts");
        JsonArray transactions = user.list("transactions");
        for (JsonElement e : bank.getAsJsonArray("accounts")) {
            JsonObject record = e.getAsJsonObject();
            // numeric, as the app reads account ids (ModelAcornsRegistrationRequest sends the chosen one as a number)
            String accountId = String.valueOf(((credentialId + "-" + str(record, "key")).hashCode() & 0x7fffffffL) + 1);
            if (find(accounts, accountId) == null) {
                JsonObject account = new JsonObject();
                account.addProperty("id", accountId);
                account.addProperty("plaid_credential_id", credentialId);
                account.addProperty("type", str(record, "type"));
                account.addProperty("sub_type", str(record, "sub_type"));
                account.addProperty("institution_type", str(institution, "type"));
                account.addProperty("institution_name", str(institution, "name"));
                account.addProperty("supports_verification", "depository".equals(str(record, "type")));
                account.addProperty("is_hidden", false);
                account.addProperty("is_verified", flag(record, "verified"));
                account.addProperty("account_number", str(record, "number"));
                account.addProperty("name", str(record, "name"));
                account.add("logo", institution.has("logo") ? institution.get("logo") : JsonNull.INSTANCE);
                // where its records are: the bank and the account's key there
                account.addProperty("bank", str(institution, "id"));
                account.addProperty("bank_account", str(record, "key"));
                accounts.add(account);
            }
            int n = 0;
            for (JsonElement t : record.getAsJsonArray("transactions")) {
                JsonObject entry = t.getAsJsonObject();
                String transactionId = accountId + "-" + n++;
                if (find(transactions, transactionId) != null) continue;
                JsonObject transaction = new JsonObject();
                transaction.addProperty("id", transactionId);
                transaction.addProperty("account_id", accountId);
                transaction.addProperty("name", str(entry, "name"));
                transaction.addProperty("amount", entry.get("amount").getAsDouble());
                transaction.addProperty("date", today.minusDays(entry.get("days_ago").getAsLong()).toString());
                transaction.addProperty("pending", flag(entry, "pending"));
                transaction.addProperty("clarity_category", str(entry, "category"));
                transaction.addProperty("address_city", str(entry, "city"));
                transaction.addProperty("address_state", str(entry, "state"));
                transaction.addProperty("is_excluded", false);
                transaction.addProperty("is_outlier", false);
                transaction.addProperty("isMonthlyExpense", false);
                transaction.add("monthly_expense_id", JsonNull.INSTANCE);
                transaction.addProperty("updated_at", now);
                transactions.add(transaction);
            }
        }
        credential.addProperty("is_valid", true);
        credential.addProperty("is_ready", true);
        credential.addProperty("is_require_user_bank_login", false);
        credential.addProperty("last_sync_success", Instant.now().toString());
        credential.add("last_sync_error", JsonNull.INSTANCE);
        credential.remove("mfa");
    }

    /** Drops a credential with its accounts and their transactions, which "deleted_transactions" then lists. */
    private static void removeCredential(ApiStore.User user, JsonObject credential, Map<String, Integer> mfaSteps) {
        String id = credential.get("id").getAsString();
        Set<String> accountIds = new HashSet<>();
        JsonArray accounts = user.list("accounts");
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (id.equals(str(accounts.get(i).getAsJsonObject(), "plaid_credential_id"))) {
                accountIds.add(str(accounts.get(i).getAsJsonObject(), "id"));
                accounts.remove(i);
            }
        }
        JsonArray transactions = user.list("transactions");
        long now = System.currentTimeMillis();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            JsonObject transaction = transactions.get(i).getAsJsonObject();
            if (accountIds.contains(str(transaction, "account_id"))) {
                JsonObject deleted = new JsonObject();
                deleted.addProperty("id", str(transaction, "id"));
                deleted.addProperty("deleted_at", now);
                user.list("deleted_transactions").add(deleted);
                transactions.remove(i);
            }
        }
        user.list("credentials").remove(credential);
        mfaSteps.remove(id);
    }

    // endregion

    // region accounts and balances

    /** The user's accounts as the app reads them, each with its balances computed. */
    static JsonArray accounts(ApiStore.User user) {
        JsonArray out = new JsonArray();
        for (JsonElement account : user.list("accounts")) out.add(view(user, account.getAsJsonObject()));
        return out;
    }

    /**
     * An account with its balances: the bank's opening balance less what went out (amounts above 0) and plus what came
     * in, or, for a credit card or loan, the debt plus charges less payments. Pending transactions count only in the
     * available balance. A credit card also gets its last statement, computed from the transactions up to its
     * statement day.
     */
    static JsonObject view(ApiStore.User user, JsonObject account) {
        if (!account.has("bank")) return account; // not from a bank: it carries its own balances
        JsonObject record = bankAccount(account);
        String id = str(account, "id");
        boolean debt = "credit".equals(str(record, "type")) || "loan".equals(str(record, "type"));
        double opening = record.get("opening_balance").getAsDouble();
        LocalDate today = LocalDate.now();
        LocalDate statementDate = null;
        if (record.has("statement_day")) {
            int day = record.get("statement_day").getAsInt();
            statementDate = today.withDayOfMonth(Math.min(day, today.lengthOfMonth()));
            if (statementDate.isAfter(today)) {
                LocalDate previous = today.minusMonths(1);
                statementDate = previous.withDayOfMonth(Math.min(day, previous.lengthOfMonth()));
            }
        }
        double posted = 0;
        double pending = 0;
        double statementSum = 0;
        String lastPaymentDate = "";
        double lastPayment = 0;
        for (JsonElement e : user.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (!id.equals(str(t, "account_id"))) continue;
            double amount = t.get("amount").getAsDouble();
            if (flag(t, "pending")) {
                pending += amount;
                continue;
            }
            posted += amount;
            String date = str(t, "date");
            if (statementDate != null && date.compareTo(statementDate.toString()) <= 0) statementSum += amount;
            if (amount < 0 && "payments".equals(str(t, "clarity_category")) && date.compareTo(lastPaymentDate) > 0) {
                lastPaymentDate = date;
                lastPayment = -amount;
            }
        }
        double current = round(debt ? opening + posted : opening - posted);
        double available;
        if (!debt) available = current - pending;
        else available = record.has("credit_limit") ? record.get("credit_limit").getAsDouble() - current - pending : 0;

        JsonObject out = account.deepCopy();
        out.remove("bank");
        out.remove("bank_account");
        JsonObject balances = new JsonObject();
        balances.addProperty("id", id);
        balances.addProperty("current_balance", current);
        balances.addProperty("available_balance", round(available));
        out.add("account_balances", balances);
        if (statementDate != null) {
            double statementBalance = round(opening + statementSum);
            JsonObject meta = new JsonObject();
            meta.addProperty("id", id);
            meta.addProperty("reported_date", today.toString());
            meta.addProperty("last_statement_date", statementDate.toString());
            meta.addProperty("next_bill_due_date", statementDate.plusDays(DUE_DAYS).toString());
            meta.addProperty("last_statement_balance", statementBalance);
            meta.addProperty("minimum_payment_amount", statementBalance <= 0 ? 0 : Math.min(statementBalance, Math.max(25, round(statementBalance * 0.02))));
            meta.addProperty("last_payment_amount", round(lastPayment));
            meta.addProperty("purchases_apr", record.get("apr").getAsDouble());
            out.add("account_meta", meta);
        }
        return out;
    }

    /** The bank's record of the user's account. */
    private static JsonObject bankAccount(JsonObject account) {
        for (JsonElement e : bank(str(account, "bank")).getAsJsonArray("accounts")) {
            if (str(account, "bank_account").equals(str(e.getAsJsonObject(), "key"))) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no bank record for account " + str(account, "id"));
    }

    static JsonObject account(ApiStore.User user, String id) {
        JsonObject account = find(user.list("accounts"), id);
        if (account == null) {
            throw new ApiError(404, "ACCOUNT_NOT_FOUND", "This account isn't linked anymore.");
        }
        return account;
    }

    // endregion

    // region lookups

    static JsonObject credential(ApiStore.User user, String id) {
        JsonObject credential = find(user.list("credentials"), id);
        if (credential == null) {
            throw new ApiError(404, "CREDENTIAL_NOT_FOUND", "This institution isn't linked anymore.");
        }
        return credential;
    }

    static JsonObject bank(String institutionId) {
        for (JsonElement bank : DATA.getAsJsonArray("banks")) {
            if (str(bank.getAsJsonObject().getAsJsonObject("institution"), "id").equals(institutionId)) return bank.getAsJsonObject();
        }
        throw new ApiError(404, "INSTITUTION_NOT_FOUND", "We don't know this institution.");
    }

    private static JsonObject bankOfType(String type) {
        for (JsonElement bank : DATA.getAsJsonArray("banks")) {
            if (str(bank.getAsJsonObject().getAsJsonObject("institution"), "type").equals(type)) return bank.getAsJsonObject();
        }
        throw new ApiError(404, "INSTITUTION_NOT_FOUND", "We don't know this institution.");
    }

    private static JsonObject bankOf(JsonObject credential) {
        return bank(str(credential.getAsJsonObject("plaid_institution"), "id"));
    }

    /** The document of a list with that "id", or null. */
    static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && id != null && id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean flag(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static int intQuery(ApiServer.Call call, String name, int otherwise) {
        String value = call.query.get(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "INVALID_QUERY", "The " + name + " isn't a number.");
        }
    }

    /** Page (from 0) of a list. */
    static JsonArray slice(List<? extends JsonElement> all, int page, int size) {
        JsonArray out = new JsonArray();
        if (size <= 0 || page < 0) return out;
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) out.add(all.get(i));
        return out;
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static JsonObject load(String resource) {
        try (InputStream in = BankRoutes.class.getResourceAsStream(resource)) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + resource, e);
        }
    }

    // endregion
}
