/*
 * Part of the API stand-in (see ApiServer): what the user asks the app to do with a bill, and its applications. The
 * monthly subscriptions are the user's recurring charges (see FeedRoutes.recurring) and bills whose payee is one of
 * the bill providers below. A cancellation (a provider that takes the service's form) or a negotiation (a "billfixer"
 * insight) becomes an application: the providers' side can't be had, so a provider answers at once from what the
 * user sent: when the user left out what it needs, or a cancellation's account number isn't the one in the
 * provider's records (ACCOUNTS) for the bank account that pays it, the application is incompletable and lists the
 * missing information (PUT me/application/{id}/feedback fills it in); else a cancellation succeeds, and a negotiation lowers
 * the bill by NEGOTIATED and awaits the service's fee, paid with a card the user saved (POST me/customer/cards keeps
 * the card token that the app's Stripe stand-in made; POST me/application/{id}/pay charges it, the charge recorded
 * in the user's "charges").
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.dalsavo.apistub.BankRoutes.flag;
import static com.dalsavo.apistub.BankRoutes.round;
import static com.dalsavo.apistub.BankRoutes.str;
import static com.dalsavo.apistub.FeedRoutes.money;
import static com.dalsavo.apistub.FeedRoutes.payee;
import static com.dalsavo.apistub.FeedRoutes.slug;

final class ApplicationRoutes {
    /** by how much a negotiation lowers a bill, and the share of a year's savings the service charges */
    static final double NEGOTIATED = 0.2;
    static final double FEE_SHARE = 0.4;

    /**
     * The bill providers, by payee: {name, type, cancellation method, takes the service's cancellation form,
     * negotiates, support e-mail, phone, web site, what it needs beyond the form (comma-separated, or "")}.
     */
    private static final String[][] PROVIDERS = {
            {"StreamHub", "subscription", "form", "true", "false", "help@streamhub.example", "1-800-555-0142", "https://streamhub.example/account", ""},
            {"Cloudnest Storage", "subscription", "website", "false", "false", "support@cloudnest.example", "", "https://cloudnest.example/billing", ""},
            {"Fitzone Gym", "gym", "phone", "false", "false", "", "1-800-555-0177", "", ""},
            {"Skyline Mobile", "phone", "phone", "false", "true", "care@skyline.example", "1-800-555-0110", "https://skyline.example", "account_pin"},
            {"Citywave Internet", "internet", "email", "false", "true", "cancel@citywave.example", "1-800-555-0166", "https://citywave.example", ""},
    };

    /**
     * The providers' records of their customers' account numbers: {provider, the bank account that pays it (its bank's
     * id and the account's key in banks.json), the account number there}.
     */
    private static final String[][] ACCOUNTS = {
            {"StreamHub", "ins_harborview/chk", "SH-99812"},
            {"StreamHub", "ins_northfield/card", "SH-40317"},
            {"StreamHub", "ins_tidewater/chk", "SH-52260"},
    };

    private ApplicationRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "me/expenses/cancel", call -> subscriptions(call.user));

        // the service's cancellation form, filled from the profile
        server.route("POST", "me/expenses/{id}/cancel", call -> {
            JsonObject subscription = subscription(call.user, call.params.get("id"));
            JsonObject provider = subscription.getAsJsonObject("bill_provider");
            if (!flag(provider, "is_cancellable")) {
                throw new ApiError(400, "NOT_CANCELLABLE", str(provider, "name") + " takes cancellations only by "
                        + str(provider, "cancellation_method") + ". Please contact them directly.");
            }
            checkNoOpenApplication(subscription);
            Map<String, List<String>> form = new LinkedHashMap<>();
            form.put("first_name", values(str(call.user.profile, "first_name")));
            form.put("last_name", values(str(call.user.profile, "last_name")));
            form.put("email", values(call.user.email()));
            form.put("phone_number", values(str(call.user.profile, "phone_number")));
            form.put("account_number", values(null));
            form.put("reason_for_cancelling", values(null));
            return form;
        });
        server.route("POST", "me/expenses/{id}/cancel/complete", call -> {
            JsonObject subscription = subscription(call.user, call.params.get("id"));
            JsonObject provider = subscription.getAsJsonObject("bill_provider");
            if (!flag(provider, "is_cancellable")) {
                throw new ApiError(400, "NOT_CANCELLABLE", "Please contact " + str(provider, "name") + " directly.");
            }
            checkNoOpenApplication(subscription);
            JsonObject fields = call.json().has("fields") && call.json().get("fields").isJsonObject()
                    ? call.json().getAsJsonObject("fields") : new JsonObject();
            checkFields(fields, "first_name", "last_name", "email", "account_number");
            JsonObject application = newApplication(call.user, "bill_cancel", provider, fields);
            application.addProperty("subscription_id", str(subscription, "id"));
            JsonObject paid = BankRoutes.find(call.user.list("transactions"), str(subscription, "transaction_id"));
            JsonObject account = BankRoutes.find(call.user.list("accounts"), str(paid, "account_id"));
            application.addProperty("paid_from", str(account, "bank") + "/" + str(account, "bank_account"));
            decide(call.user, application);
            return result(application);
        });

        // bill negotiation: the form for a "billfixer" insight, then its answers
        server.route("POST", "me/insights/{id}/action", call -> {
            JsonObject container = FeedRoutes.insight(call.user, call.params.get("id"));
            JsonObject insight = container.getAsJsonObject("insight");
            if (!"billfixer".equals(str(insight, "sub_type")) || !container.get("acted_at").isJsonNull()) {
                throw new ApiError(400, "NO_ACTION", "There's nothing to do for this insight.");
            }
            JsonObject provider = provider(str(container.getAsJsonArray("data").get(0).getAsJsonObject(), "string").trim().toLowerCase(Locale.ROOT));
            if (!"true".equals(call.query.get("submit_action"))) {
                List<JsonObject> items = new ArrayList<>();
                items.add(item("first_name", "text", str(call.user.profile, "first_name"), true, true));
                items.add(item("last_name", "text", str(call.user.profile, "last_name"), true, true));
                items.add(item("phone_number", "text", str(call.user.profile, "phone_number"), true, true));
                items.add(item("account_number", "text", "", true, true));
                items.add(item("account_pin", "text", "", false, true));
                items.add(item("monthly_bill", "currency",
                        str(container.getAsJsonArray("data").get(1).getAsJsonObject(), "string").replaceAll("[$,]", ""), false, false));
                return items;
            }
            JsonObject fields = call.json();
            checkFields(fields, "first_name", "last_name", "phone_number", "account_number");
            JsonObject application = newApplication(call.user, "bill_negotiate", provider, fields);
            application.addProperty("insight_id", str(container, "id"));
            application.addProperty("monthly_bill", Double.parseDouble(str(container.getAsJsonArray("data").get(1).getAsJsonObject(), "string").replaceAll("[$,]", "")));
            decide(call.user, application);
            FeedRoutes.act(call.user, str(container, "id"));
            return null;
        });

        server.route("GET", "me/application", call -> {
            JsonObject result = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement e : call.user.list("applications")) items.add(view(e.getAsJsonObject()));
            result.add("items", items);
            return result;
        });
        // a final application without a fee due leaves the feed
        server.route("POST", "me/application/{id}/dismiss", call -> {
            JsonObject application = application(call.user, call.params.get("id"));
            String status = str(application, "display_status");
            if (!(status.equals("success") || status.equals("error")) || flag(application, "requires_payment")) {
                throw new ApiError(409, "APPLICATION_OPEN", "This application isn't finished yet.");
            }
            application.addProperty("dismissed_at", Instant.now().toString());
            return view(application);
        });
        // the information the provider asked for
        server.route("PUT", "me/application/{id}/feedback", call -> {
            JsonObject application = application(call.user, call.params.get("id"));
            if (!"incompletable".equals(str(application, "display_status"))) {
                throw new ApiError(409, "NO_FEEDBACK_NEEDED", "This application doesn't need more information.");
            }
            Map<String, String> answers = new LinkedHashMap<>();
            JsonElement feedback = call.json().get("feedback");
            if (feedback != null && feedback.isJsonArray()) {
                for (JsonElement e : feedback.getAsJsonArray()) {
                    String response = str(e.getAsJsonObject(), "response");
                    if (response != null && !response.trim().isEmpty()) answers.put(str(e.getAsJsonObject(), "name"), response.trim());
                }
            }
            JsonObject fields = application.getAsJsonObject("fields");
            for (JsonElement missing : application.getAsJsonObject("feedback").getAsJsonArray("missing_information")) {
                String name = str(missing.getAsJsonObject(), "name");
                if (!answers.containsKey(name)) {
                    throw new ApiError(400, "MISSING_INFORMATION", "Please fill in " + name.replace('_', ' ') + ".");
                }
                fields.addProperty(name, answers.get(name));
            }
            decide(call.user, application);
            return result(application);
        });

        // the card token the app's Stripe stand-in made, kept to pay the service's fees
        server.route("POST", "me/customer/cards", call -> {
            String token = call.required("token");
            if (!token.startsWith("tok_")) {
                throw new ApiError(400, "INVALID_CARD_TOKEN", "Your card couldn't be saved. Please check its details.");
            }
            for (JsonElement e : call.user.list("cards")) {
                if (token.equals(str(e.getAsJsonObject(), "token"))) {
                    throw new ApiError(409, "TOKEN_ALREADY_USED", "This card was saved already. Please enter it again.");
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", "card_" + (call.user.list("cards").size() + 1));
            card.addProperty("token", token);
            card.addProperty("created_at", Instant.now().toString());
            call.user.list("cards").add(card);
            call.user.profile.addProperty("stripe_customer_id", "cus_" + call.user.id.replace("-", "").substring(0, 14));
            JsonObject answer = new JsonObject();
            answer.addProperty("id", str(card, "id"));
            return answer;
        });
        server.route("POST", "me/application/{id}/pay", call -> {
            JsonObject application = application(call.user, call.params.get("id"));
            if (!"success".equals(str(application, "display_status")) || !flag(application, "requires_payment")) {
                throw new ApiError(409, "NOTHING_TO_PAY", "There's no fee to pay for this application.");
            }
            JsonObject card = BankRoutes.find(call.user.list("cards"), call.str("card"));
            if (card == null) {
                throw new ApiError(400, "CARD_NOT_FOUND", "Please add your card again.");
            }
            JsonElement amount = call.json().get("amount");
            double fee = application.get("charge_amount").getAsDouble();
            if (amount == null || amount.isJsonNull() || round(amount.getAsDouble()) != fee) {
                throw new ApiError(400, "WRONG_AMOUNT", "The fee for this application is " + money(fee) + ".");
            }
            JsonObject charge = new JsonObject();
            charge.addProperty("id", "ch_" + (call.user.list("charges").size() + 1));
            charge.addProperty("application_id", str(application, "id"));
            charge.addProperty("card", str(card, "id"));
            charge.addProperty("amount", fee);
            charge.addProperty("created_at", Instant.now().toString());
            call.user.list("charges").add(charge);
            application.addProperty("requires_payment", false);
            application.addProperty("user_message", "Thank you: you paid " + money(fee) + ". " + str(application, "user_message"));
            return view(application);
        });
    }

    // region subscriptions

    /**
     * The user's recurring charges and bills whose payee is a known bill provider, newest charge first in each
     * history; a subscription is cancelled once its cancellation succeeded or the user said so (TransactionRoutes'
     * is_cancelled feedback).
     */
    static JsonArray subscriptions(ApiStore.User user) {
        Map<String, List<JsonObject>> charges = new LinkedHashMap<>(FeedRoutes.recurring(user));
        Map<String, JsonObject> bills = new LinkedHashMap<>();
        for (JsonElement e : user.list("bills")) {
            JsonObject bill = e.getAsJsonObject();
            String payee = String.valueOf(str(bill, "name")).trim().toLowerCase(Locale.ROOT);
            bills.put(payee, bill);
            if (!charges.containsKey(payee)) {
                List<JsonObject> paid = new ArrayList<>();
                for (JsonObject t : FeedRoutes.counted(user)) {
                    if (payee.equals(payee(t))) paid.add(t);
                }
                if (!paid.isEmpty()) {
                    paid.sort((a, b) -> String.valueOf(str(a, "date")).compareTo(String.valueOf(str(b, "date"))));
                    charges.put(payee, paid);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : charges.entrySet()) {
            JsonObject provider = provider(e.getKey());
            if (provider == null) continue;
            List<JsonObject> paid = e.getValue();
            JsonObject latest = paid.get(paid.size() - 1);
            String id = "sub-" + slug(e.getKey());
            JsonObject application = null;
            for (JsonElement a : user.list("applications")) {
                if (id.equals(str(a.getAsJsonObject(), "subscription_id"))) application = a.getAsJsonObject();
            }
            JsonObject bill = bills.get(e.getKey());
            JsonObject subscription = new JsonObject();
            subscription.addProperty("id", id);
            subscription.add("bill_provider", provider);
            subscription.addProperty("name", str(latest, "name"));
            subscription.addProperty("is_estimated", bill == null);
            subscription.addProperty("date_of_month_due", FeedRoutes.date(latest).getDayOfMonth());
            subscription.addProperty("transaction_id", str(latest, "id"));
            subscription.addProperty("is_cancellable", flag(provider, "is_cancellable"));
            subscription.addProperty("is_negotiable", flag(provider, "is_negotiable"));
            subscription.addProperty("amount", latest.get("amount").getAsDouble());
            JsonArray history = new JsonArray();
            for (int i = paid.size() - 1; i >= 0; i--) {
                JsonObject t = paid.get(i).deepCopy();
                t.remove("updated_at");
                history.add(t);
            }
            subscription.add("history", history);
            if (application != null) {
                JsonObject status = new JsonObject();
                status.addProperty("id", str(application, "id"));
                status.addProperty("display_status", str(application, "display_status"));
                status.addProperty("status", str(application, "status"));
                status.addProperty("type", str(application, "application_type"));
                status.add("feedback", application.get("feedback"));
                subscription.add("application", status);
                subscription.addProperty("application.display_status", str(application, "display_status"));
                subscription.addProperty("cancel_status", str(application, "display_status"));
            } else {
                subscription.add("application", JsonNull.INSTANCE);
                subscription.add("cancel_status", JsonNull.INSTANCE);
            }
            subscription.addProperty("is_cancelled", (bill != null && flag(bill, "is_cancelled"))
                    || (application != null && "success".equals(str(application, "display_status"))));
            out.add(subscription);
        }
        return out;
    }

    private static JsonObject subscription(ApiStore.User user, String id) {
        JsonObject subscription = BankRoutes.find(subscriptions(user), id);
        if (subscription == null) {
            throw new ApiError(404, "SUBSCRIPTION_NOT_FOUND", "This subscription isn't there anymore.");
        }
        return subscription;
    }

    private static void checkNoOpenApplication(JsonObject subscription) {
        if (flag(subscription, "is_cancelled")) {
            throw new ApiError(409, "ALREADY_CANCELLED", str(subscription, "name") + " is cancelled already.");
        }
        if (subscription.get("application").isJsonObject()) {
            throw new ApiError(409, "ALREADY_CANCELLING", "We're working on cancelling " + str(subscription, "name") + " already.");
        }
    }

    /** The bill provider for a payee (lower case), or null. */
    static JsonObject provider(String payee) {
        for (String[] p : PROVIDERS) {
            if (!p[0].toLowerCase(Locale.ROOT).equals(payee)) continue;
            JsonObject provider = new JsonObject();
            provider.addProperty("id", slug(p[0]));
            provider.addProperty("name", p[0]);
            provider.addProperty("type", p[1]);
            provider.addProperty("cancellation_method", p[2]);
            provider.addProperty("is_cancellable", Boolean.parseBoolean(p[3]));
            provider.addProperty("is_negotiable", Boolean.parseBoolean(p[4]));
            JsonArray emails = new JsonArray();
            if (!p[5].isEmpty()) emails.add(p[5]);
            provider.add("support_email", emails);
            provider.addProperty("support_phone", p[6].isEmpty() ? null : p[6]);
            provider.addProperty("unique_id", slug(p[0]).replace('-', '_'));
            provider.addProperty("support_website", p[7].isEmpty() ? null : p[7]);
            JsonObject brand = new JsonObject();
            brand.addProperty("id", slug(p[0]));
            brand.add("logo", JsonNull.INSTANCE);
            provider.add("brand", brand);
            JsonArray needs = new JsonArray();
            for (String need : p[8].split(",")) {
                if (!need.isEmpty()) needs.add(need);
            }
            provider.add("needs", needs);
            return provider;
        }
        return null;
    }

    // endregion

    // region applications

    private static JsonObject newApplication(ApiStore.User user, String type, JsonObject provider, JsonObject fields) {
        JsonObject application = new JsonObject();
        application.addProperty("id", String.valueOf(user.list("applications").size() + 1));
        application.addProperty("application_type", type);
        application.addProperty("user_insight_id", 0);
        application.addProperty("requires_payment", false);
        application.addProperty("charge_amount", 0.0);
        application.add("bill_provider", provider);
        application.add("card_application", JsonNull.INSTANCE);
        application.addProperty("created_at", Instant.now().toString());
        application.add("dismissed_at", JsonNull.INSTANCE);
        application.add("fields", fields.deepCopy());
        user.list("applications").add(application);
        return application;
    }

    /**
     * The provider's answer: incompletable while a field it needs is blank or a cancellation's account number isn't
     * the one it has on record, else done (a cancellation cancels, a negotiation lowers the bill and charges its fee).
     */
    private static void decide(ApiStore.User user, JsonObject application) {
        JsonObject provider = application.getAsJsonObject("bill_provider");
        JsonObject fields = application.getAsJsonObject("fields");
        JsonArray missing = new JsonArray();
        for (JsonElement need : provider.getAsJsonArray("needs")) {
            String value = str(fields, need.getAsString());
            if (value == null || value.trim().isEmpty()) {
                JsonObject info = new JsonObject();
                info.addProperty("name", need.getAsString());
                missing.add(info);
            }
        }
        boolean cancel = "bill_cancel".equals(str(application, "application_type"));
        boolean unmatched = cancel && !String.valueOf(str(fields, "account_number")).trim()
                .equalsIgnoreCase(onRecord(provider, str(application, "paid_from")));
        if (unmatched) {
            JsonObject info = new JsonObject();
            info.addProperty("name", "account_number");
            missing.add(info);
        }
        JsonObject feedback = new JsonObject();
        feedback.add("missing_information", missing);
        application.add("feedback", feedback);
        String name = str(provider, "name");
        String status;
        if (missing.size() > 0) {
            status = "incompletable";
            application.addProperty("user_message", unmatched ? name + " has no account with the number you gave. Please check it."
                    : name + " needs more information to go on.");
        } else if (cancel) {
            status = "success";
            application.addProperty("user_message", name + " cancelled your subscription.");
        } else {
            status = "success";
            double bill = application.get("monthly_bill").getAsDouble();
            double lowered = round(bill * (1 - NEGOTIATED));
            double savings = round((bill - lowered) * 12);
            double fee = round(savings * FEE_SHARE);
            application.addProperty("requires_payment", fee > 0);
            application.addProperty("charge_amount", fee);
            application.addProperty("user_message", name + " lowered your bill from " + money(bill) + " to " + money(lowered)
                    + " a month: you save " + money(savings) + " a year.");
        }
        application.addProperty("status", status);
        application.addProperty("display_status", status);
    }

    /** The account number that the provider has on record for the bank account that pays it, or null. */
    private static String onRecord(JsonObject provider, String paidFrom) {
        for (String[] record : ACCOUNTS) {
            if (record[0].equals(str(provider, "name")) && record[1].equals(paidFrom)) return record[2];
        }
        return null;
    }

    private static JsonObject application(ApiStore.User user, String id) {
        JsonObject application = BankRoutes.find(user.list("applications"), id);
        if (application == null) {
            throw new ApiError(404, "APPLICATION_NOT_FOUND", "This application isn't there anymore.");
        }
        return application;
    }

    /** An application as the app reads it: without what the user sent. */
    private static JsonObject view(JsonObject application) {
        JsonObject view = application.deepCopy();
        view.remove("fields");
        view.remove("paid_from");
        view.getAsJsonObject("bill_provider").remove("needs");
        return view;
    }

    private static JsonObject result(JsonObject application) {
        JsonObject result = new JsonObject();
        result.addProperty("user_message", str(application, "user_message"));
        return result;
    }

    // endregion

    private static void checkFields(JsonObject fields, String... names) {
        for (String name : names) {
            JsonElement value = fields.get(name);
            if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
                throw new ApiError(400, "MISSING_FIELD", "Please fill in " + name.replace('_', ' ') + ".");
            }
        }
    }

    private static List<String> values(String value) {
        return value == null || value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value));
    }

    private static JsonObject item(String id, String type, String value, boolean required, boolean editable) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("value", value == null ? "" : value);
        item.addProperty("required", required);
        item.addProperty("name", id); // the app keys a field by its name and labels it itself
        item.addProperty("type", type);
        item.add("values", new JsonArray());
        item.addProperty("editable", editable);
        return item;
    }
}
