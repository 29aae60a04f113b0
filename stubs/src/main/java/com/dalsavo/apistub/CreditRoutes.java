/*
 * Part of the API stand-in (see ApiServer): the credit score (the credit bureau can't be had here) and personal loan
 * offers (nor can the loan marketplace), both computed from what the user's linked accounts show.
 * Credit score: enrolling takes the user's identity (POST me/experian/create), then identity questions made from the
 * user's own accounts and payees; all answers right enrols the user, one wrong answer in the first round asks a
 * second round, anything else fails and the user starts again. The score (300-850) weighs the user's payment
 * history on cards and loans, card utilisation, the length of the history, the mix of debts and the hard inquiries
 * (loan applications) of the last year; the factors say how each part stands.
 * Personal loans: a search for an amount of 3,000 to 40,000 answers pending first and has its offers on the next call
 * (the app polls); each lender below makes an offer when the user's score, income and debt fit, its APR following
 * the score. Choosing an offer applies for it (a hard inquiry). The user's SSN (PUT me/ssn) is kept apart from the
 * profile, in the "identity" document.
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static com.dalsavo.apistub.BankRoutes.round;
import static com.dalsavo.apistub.BankRoutes.str;
import static com.dalsavo.apistub.FeedRoutes.doc;
import static com.dalsavo.apistub.FeedRoutes.money;

final class CreditRoutes {
    static final String FREE_SCORE = "FREE_SCORE_PRODUCT";
    static final String NONE = "None of the above";
    static final int MIN_LOAN = 3000;
    static final int MAX_LOAN = 40000;
    /** share of the monthly income that debt payments, the new loan's included, may take */
    static final double MAX_DEBT_TO_INCOME = 0.45;
    /** the score parts' weights: payment history, utilisation, length of history, mix, inquiries */
    static final double[] WEIGHTS = {0.35, 0.30, 0.15, 0.10, 0.10};

    /** The lenders: {key, name, lowest score, lowest APR, highest APR, term in months, fee rate, smallest, largest}. */
    private static final Object[][] LENDERS = {
            {"harbor-lending", "Harbor Lending", 660, 6.9, 17.9, 36, 0.0, 3000, 40000},
            {"northgate-credit", "Northgate Credit", 620, 8.5, 24.9, 60, 0.03, 5000, 35000},
            {"meadow-finance", "Meadow Finance", 580, 12.9, 29.9, 36, 0.05, 3000, 20000},
            {"cornerstone-loans", "Cornerstone Loans", 540, 17.9, 35.9, 24, 0.06, 3000, 10000},
    };

    private CreditRoutes() {
    }

    static void register(ApiServer server) {
        // region credit score

        server.route("GET", "me/experian/products", call -> {
            JsonObject experian = doc(call.user, "experian");
            JsonObject products = new JsonObject();
            products.add("enrolled_products", "enrolled".equals(str(experian, "status")) ? one(FREE_SCORE) : new JsonArray());
            products.add("pending_enrollment_products", "pending".equals(str(experian, "status")) ? one(FREE_SCORE) : new JsonArray());
            return products;
        });

        // the bureau's enrolment form: what it needs to find the user, filled from the profile
        server.route("GET", "me/experian/requiredFields", call -> {
            JsonObject form = new JsonObject();
            for (String field : new String[]{"first_name", "last_name", "address", "city", "state", "zip", "dob", "ssn"}) {
                JsonArray values = new JsonArray();
                String value = field.equals("ssn") ? null : str(call.user.profile, field);
                if (value != null && !value.trim().isEmpty()) values.add(value);
                form.add(field, values);
            }
            return form;
        });

        server.route("POST", "me/experian/create", call -> {
            JsonObject experian = doc(call.user, "experian");
            if ("enrolled".equals(str(experian, "status"))) {
                throw new ApiError(409, "ALREADY_ENROLLED", "You already get your credit score.");
            }
            if (!FREE_SCORE.equals(call.str("product"))) {
                throw new ApiError(400, "PRODUCT_NOT_OFFERED", "This product isn't offered.");
            }
            JsonObject customer = call.json().has("customer") && call.json().get("customer").isJsonObject()
                    ? call.json().getAsJsonObject("customer") : new JsonObject();
            for (String field : new String[]{"first_name", "last_name", "address_1", "city", "state", "zip", "ssn"}) {
                String value = str(customer, field);
                if (value == null || value.trim().isEmpty()) {
                    throw new ApiError(400, "MISSING_FIELD", "Please fill in " + field.replace("_1", "").replace('_', ' ') + ".");
                }
            }
            if (!str(customer, "state").trim().matches("[A-Za-z]{2}")) {
                throw new ApiError(400, "INVALID_STATE", "Please enter your state's two-letter code.");
            }
            if (!str(customer, "zip").trim().matches("\\d{5}")) {
                throw new ApiError(400, "INVALID_ZIP", "Please enter a 5-digit ZIP code.");
            }
            if (!SavingsRoutes.validSsn(str(customer, "ssn"))) {
                throw new ApiError(400, "INVALID_SSN", "Please enter a valid Social Security number.");
            }
            LocalDate dob = customer.has("dob_year")
                    ? SavingsRoutes.parseDate(str(customer, "dob_year") + "-" + str(customer, "dob_month") + "-" + str(customer, "dob_day"))
                    : SavingsRoutes.parseDate(str(customer, "dob"));
            if (dob == null) {
                throw new ApiError(400, "INVALID_DOB", "Please enter your birth date.");
            }
            if (Period.between(dob, LocalDate.now()).getYears() < 18) {
                throw new ApiError(400, "UNDERAGE", "You need to be 18 or older to get your credit score.");
            }
            experian.addProperty("status", "pending");
            JsonObject kept = customer.deepCopy();
            kept.remove("ssn");
            experian.add("customer", kept);
            experian.addProperty("round", 1);
            experian.add("questions", questions(call.user, 1));
            return asked(experian);
        });

        server.route("GET", "me/experian/questions", call -> {
            JsonObject experian = doc(call.user, "experian");
            return "pending".equals(str(experian, "status")) ? asked(experian) : new JsonArray();
        });

        // all right: enrolled; one wrong in the first round: a second round; else the enrolment starts over
        server.route("POST", "me/experian/authenticate", call -> {
            JsonObject experian = doc(call.user, "experian");
            if (!"pending".equals(str(experian, "status"))) {
                throw new ApiError(409, "NOT_ENROLLING", "Please fill in the enrolment form first.");
            }
            JsonElement answers = call.json().get("answers");
            JsonArray asked = experian.getAsJsonArray("questions");
            if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() != asked.size()) {
                throw new ApiError(400, "MISSING_ANSWERS", "Please answer every question.");
            }
            int wrong = 0;
            for (JsonElement q : asked) {
                JsonObject question = q.getAsJsonObject();
                JsonObject answer = null;
                for (JsonElement a : answers.getAsJsonArray()) {
                    JsonElement order = a.isJsonObject() ? a.getAsJsonObject().get("relative_order") : null;
                    if (order != null && !order.isJsonNull() && order.getAsInt() == question.get("relative_order").getAsInt()) answer = a.getAsJsonObject();
                }
                if (answer == null) {
                    throw new ApiError(400, "MISSING_ANSWERS", "Please answer every question.");
                }
                JsonElement selected = answer.get("selected_answer");
                if (selected == null || selected.isJsonNull() || selected.getAsInt() != question.get("correct").getAsInt()) wrong++;
            }
            int round = experian.get("round").getAsInt();
            if (wrong == 0) {
                experian.addProperty("status", "enrolled");
                experian.remove("questions");
                JsonObject passed = new JsonObject();
                passed.addProperty("question", "Your identity is verified.");
                passed.addProperty("relative_order", 1);
                passed.add("answer_choices", new JsonArray());
                passed.addProperty("selected_answer", -1);
                passed.addProperty("success", true);
                JsonArray out = new JsonArray();
                out.add(passed);
                return out;
            }
            if (wrong == 1 && round == 1) {
                experian.addProperty("round", 2);
                experian.add("questions", questions(call.user, 2));
                return asked(experian);
            }
            experian.addProperty("status", "none");
            experian.remove("questions");
            throw new ApiError(400, "AUTHENTICATION_FAILED", "We couldn't verify your identity from your answers. Please check your details and try again.");
        });

        server.route("GET", "me/experian/creditScore", call -> {
            enrolled(call.user);
            double[] parts = scoreParts(call.user);
            int score = score(parts);
            JsonObject history = experianHistory(call.user);
            String today = LocalDate.now().toString();
            int previous = score;
            for (String date : history.keySet()) {
                if (date.compareTo(today) < 0) previous = history.get(date).getAsInt();
            }
            history.addProperty(today, score);
            JsonObject out = new JsonObject();
            out.addProperty("id", "score-" + today);
            out.addProperty("bureau", "Experian");
            out.addProperty("score_model", "estimate");
            out.addProperty("score_date", today);
            out.addProperty("rating", rating(score));
            out.addProperty("score", score);
            out.addProperty("difference", score - previous);
            return out;
        });

        server.route("GET", "me/experian/creditFactors", call -> {
            enrolled(call.user);
            double[] parts = scoreParts(call.user);
            JsonArray factors = new JsonArray();
            String[] names = {"Payment history", "Card utilization", "Length of credit history", "Credit mix", "Recent inquiries"};
            String[][] texts = {
                    {"You pay your cards and loans every month.", "Some months have no payment on your cards or loans.",
                            "Pay at least the minimum on every card and loan each month."},
                    {"You use little of your card limits.", "You use much of your card limits.",
                            "Keep your card balances under 30% of their limits."},
                    {"Your accounts have a long history.", "Your accounts have a short history.",
                            "Keep your oldest accounts open: the history grows by itself."},
                    {"You have a good mix of card and loan accounts.", "You have few kinds of credit accounts.",
                            "A mix of cards and installment loans, paid on time, helps your score."},
                    {"You have few recent applications for credit.", "You applied for credit recently.",
                            "Each application for credit lowers your score for a while: apply only when you need to."}};
            for (int i = 0; i < names.length; i++) {
                boolean positive = parts[i] >= 0.7;
                JsonObject factor = new JsonObject();
                factor.addProperty("icon", positive ? "check" : "alert");
                factor.addProperty("is_positive", positive);
                factor.addProperty("score_model", "estimate");
                factor.addProperty("short_description", names[i]);
                factor.addProperty("medium_description", positive ? texts[i][0] : texts[i][1]);
                factor.addProperty("long_description", (positive ? texts[i][0] : texts[i][1]) + " " + detail(call.user, i, parts[i]));
                factor.addProperty("advice_header", positive ? "Keep it up" : "How to improve");
                factor.addProperty("advice_body", texts[i][2]);
                factors.add(factor);
            }
            JsonObject set = new JsonObject();
            set.add("score_factor", factors);
            set.addProperty("bureau_type", 1);
            set.addProperty("order_id", 1);
            JsonArray out = new JsonArray();
            out.add(set);
            return out;
        });

        // endregion

        // region personal loans

        server.route("PUT", "me/ssn", call -> {
            if (call.str("ssn") == null && str(doc(call.user, "identity"), "ssn") != null) {
                return null; // a form that didn't ask for it again (the app sends it anyway): the kept one stays
            }
            String ssn = call.required("ssn");
            if (!SavingsRoutes.validSsn(ssn)) {
                throw new ApiError(400, "INVALID_SSN", "Please enter a valid Social Security number.");
            }
            doc(call.user, "identity").addProperty("ssn", ssn.replaceAll("[\\s-]", ""));
            return null;
        });

        // the application's form, filled from the profile
        server.route("GET", "me/offers/personal_loan/review", call -> {
            JsonObject p = call.user.profile;
            List<JsonObject> items = new ArrayList<>();
            items.add(item("first_name", "First name", "text", str(p, "first_name"), null));
            items.add(item("last_name", "Last name", "text", str(p, "last_name"), null));
            items.add(item("email", "E-mail", "text", call.user.email(), null));
            items.add(item("phone_number", "Phone number", "text", str(p, "phone_number"), null));
            items.add(item("dob", "Date of birth", "date", str(p, "dob"), null));
            items.add(item("address", "Street address", "text", str(p, "address"), null));
            items.add(item("city", "City", "text", str(p, "city"), null));
            items.add(item("state", "State", "text", str(p, "state"), null));
            items.add(item("zip", "ZIP code", "text", str(p, "zip"), null));
            items.add(item("ssn", "Social Security number", "text", null, null));
            items.add(item("pre_tax_yearly_income_new", "Yearly income before taxes", "currency", str(p, "pre_tax_yearly_income_new"), null));
            items.add(item("employment_status", "Employment", "select", str(p, "employment_status"),
                    new String[][]{{"employed", "Employed"}, {"self_employed", "Self-employed"}, {"retired", "Retired"}, {"unemployed", "Not employed"}}));
            items.add(item("home_own_rent_status", "Home", "select", str(p, "home_own_rent_status"),
                    new String[][]{{"own", "I own my home"}, {"rent", "I rent"}, {"other", "Other"}}));
            return items;
        });

        // pending on a new search; the offers on the next call with its even_uuid (or at once with reset)
        server.route("GET", "me/offers/personal_loan/offers", call -> {
            int amount = BankRoutes.intQuery(call, "loan_amount", 0);
            if (amount < MIN_LOAN || amount > MAX_LOAN) {
                throw new ApiError(400, "INVALID_LOAN_AMOUNT", "Please choose an amount from " + money(MIN_LOAN) + " to " + money(MAX_LOAN) + ".");
            }
            List<String> missing = missingForLoan(call.user);
            if (!missing.isEmpty()) {
                throw new ApiError(400, "MISSING_INFORMATION", "Please fill in " + String.join(", ", missing).replace('_', ' ') + ".");
            }
            JsonObject loans = doc(call.user, "loans");
            String uuid = call.query.get("even_uuid");
            boolean reset = Boolean.parseBoolean(call.query.get("reset"));
            JsonObject answer = new JsonObject();
            if (!reset && (uuid == null || !uuid.equals(str(loans, "even_uuid")) || !loans.has("amount") || loans.get("amount").getAsInt() != amount)) {
                loans.addProperty("even_uuid", UUID.randomUUID().toString());
                loans.addProperty("amount", amount);
                loans.addProperty("status", "searching");
                answer.addProperty("pending", true);
                answer.addProperty("even_uuid", str(loans, "even_uuid"));
                return answer;
            }
            if (reset) loans.addProperty("even_uuid", UUID.randomUUID().toString());
            loans.addProperty("amount", amount);
            loans.addProperty("status", "offered");
            loans.add("offers", offers(call.user, amount));
            loans.add("selected", JsonNull.INSTANCE);
            answer.addProperty("pending", false);
            answer.addProperty("even_uuid", str(loans, "even_uuid"));
            return answer;
        });

        server.route("GET", "me/offers/personal_loan/targets", call -> targets(call.user));

        server.route("POST", "me/offers/personal_loan", call -> {
            JsonObject loans = doc(call.user, "loans");
            String id = call.required("loan_id");
            JsonArray offers = loans.has("offers") ? loans.getAsJsonArray("offers") : new JsonArray();
            JsonObject offer = null;
            for (JsonElement e : offers) {
                if (id.equals(str(e.getAsJsonObject(), "loan_id"))) offer = e.getAsJsonObject();
            }
            if (offer == null) {
                throw new ApiError(404, "OFFER_NOT_FOUND", "This offer isn't there anymore. Please look for offers again.");
            }
            loans.addProperty("selected", id);
            if (!loans.has("inquiries")) loans.add("inquiries", new JsonArray());
            loans.getAsJsonArray("inquiries").add(LocalDate.now().toString());
            JsonObject answer = new JsonObject();
            answer.addProperty("show_acorns", AcornsRoutes.account(call.user) == null);
            answer.addProperty("show_personal_loan", false);
            return answer;
        });
        server.route("DELETE", "me/offers/personal_loan", call -> {
            JsonObject loans = doc(call.user, "loans");
            if (!loans.has("selected") || loans.get("selected").isJsonNull()) {
                throw new ApiError(404, "NO_OFFER_SELECTED", "You haven't chosen an offer.");
            }
            loans.add("selected", JsonNull.INSTANCE);
            return null;
        });

        // endregion
    }

    // region identity questions

    /**
     * The questions of a round, each with its right answer ("correct", not sent): round 1 asks the bank the user
     * has an account with and a company the user paid lately, round 2 the limit of the user's card and the loans the
     * user has. "None of the above" is right when the user has none.
     */
    private static JsonArray questions(ApiStore.User user, int round) {
        List<JsonObject> accounts = FeedRoutes.visibleAccounts(user);
        Random random = new Random((user.id + round).hashCode());
        JsonArray out = new JsonArray();
        if (round == 1) {
            Set<String> linked = new LinkedHashSet<>();
            for (JsonObject a : accounts) if (str(a, "institution_name") != null) linked.add(str(a, "institution_name"));
            List<String> others = new ArrayList<>();
            Set<String> otherPayees = new LinkedHashSet<>();
            Set<String> paid = new LinkedHashSet<>();
            LocalDate since = LocalDate.now().minusDays(90);
            for (JsonObject t : FeedRoutes.counted(user)) {
                if (t.get("amount").getAsDouble() > 0 && payee(FeedRoutes.category(t)) && !FeedRoutes.date(t).isBefore(since)) paid.add(str(t, "name"));
            }
            for (JsonElement b : BankRoutes.DATA.getAsJsonArray("banks")) {
                String name = str(b.getAsJsonObject().getAsJsonObject("institution"), "name");
                if (!linked.contains(name)) others.add(name);
                for (JsonElement a : b.getAsJsonObject().getAsJsonArray("accounts")) {
                    for (JsonElement t : a.getAsJsonObject().getAsJsonArray("transactions")) {
                        JsonObject record = t.getAsJsonObject();
                        if (record.get("amount").getAsDouble() > 0 && payee(str(record, "category"))) {
                            otherPayees.add(str(record, "name"));
                        }
                    }
                }
            }
            otherPayees.removeAll(paid);
            out.add(question(1, "Which of these banks do you have an account with?", linked.isEmpty() ? null : linked.iterator().next(),
                    new ArrayList<>(others), random));
            List<String> byCount = new ArrayList<>(paid);
            out.add(question(2, "Which of these companies have you paid in the last 3 months?", byCount.isEmpty() ? null : byCount.get(0),
                    new ArrayList<>(otherPayees), random));
        } else {
            double limit = -1;
            boolean car = false, mortgage = false;
            for (JsonObject a : accounts) {
                if ("credit".equals(str(a, "type")) && limit < 0 && a.has("account_balances")) {
                    JsonObject balances = a.getAsJsonObject("account_balances");
                    limit = balances.get("current_balance").getAsDouble() + balances.get("available_balance").getAsDouble();
                }
                if ("loan".equals(str(a, "type"))) car = true;
                if ("mortgage".equals(str(a, "type"))) mortgage = true;
            }
            List<String> ranges = Arrays.asList("Up to $2,500", "$2,501 to $5,000", "$5,001 to $10,000", "Over $10,000", "I don't have a credit card");
            int limitIndex = limit < 0 ? 4 : limit <= 2500 ? 0 : limit <= 5000 ? 1 : limit <= 10000 ? 2 : 3;
            out.add(fixed(1, "What is the credit limit of your credit card?", ranges, limitIndex));
            List<String> loans = Arrays.asList("A car or personal loan", "A mortgage", "Both", "Neither");
            out.add(fixed(2, "Which loans do you have now?", loans, car && mortgage ? 2 : car ? 0 : mortgage ? 1 : 3));
        }
        return out;
    }

    /** A category whose charges name a company the user paid (not a bank's own fees or payments). */
    private static boolean payee(String category) {
        return !FeedRoutes.NOT_SPENDING.contains(category) && !"fees".equals(category) && !"loan payments".equals(category);
    }

    /** A question with the right answer (or "None of the above" when null) among three others, then "None of the above". */
    private static JsonObject question(int order, String text, String right, List<String> others, Random random) {
        Collections.shuffle(others, random);
        List<String> choices = new ArrayList<>(others.subList(0, Math.min(3, others.size())));
        if (right != null) choices.add(random.nextInt(choices.size() + 1), right);
        choices.add(NONE);
        return fixed(order, text, choices, right == null ? choices.size() - 1 : choices.indexOf(right));
    }

    private static JsonObject fixed(int order, String text, List<String> choices, int correct) {
        JsonObject question = new JsonObject();
        question.addProperty("question", text);
        question.addProperty("relative_order", order);
        JsonArray answers = new JsonArray();
        for (String choice : choices) answers.add(choice);
        question.add("answer_choices", answers);
        question.addProperty("selected_answer", -1);
        question.addProperty("success", false);
        question.addProperty("correct", correct);
        return question;
    }

    /** The round's questions as the app gets them: without their right answers. */
    private static JsonArray asked(JsonObject experian) {
        JsonArray out = new JsonArray();
        for (JsonElement q : experian.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            question.remove("correct");
            out.add(question);
        }
        return out;
    }

    private static void enrolled(ApiStore.User user) {
        if (!"enrolled".equals(str(doc(user, "experian"), "status"))) {
            throw new ApiError(404, "NOT_ENROLLED", "Please enrol to see your credit score.");
        }
    }

    private static JsonObject experianHistory(ApiStore.User user) {
        JsonObject experian = doc(user, "experian");
        if (!experian.has("history")) experian.add("history", new JsonObject());
        return experian.getAsJsonObject("history");
    }

    // endregion

    // region score

    /**
     * The score's parts, each from 0 to 1: the share of the last 12 months (those the data covers) with a payment on
     * each card and loan; how little of the card limits is used; the length of the history (full at 24 months); the
     * kinds of debt held; and the hard inquiries of the last year.
     */
    static double[] scoreParts(ApiStore.User user) {
        List<JsonObject> accounts = FeedRoutes.visibleAccounts(user);
        double debt = 0, limit = 0;
        Set<String> debtIds = new HashSet<>();
        Set<String> kinds = new HashSet<>();
        for (JsonObject a : accounts) {
            String type = String.valueOf(str(a, "type"));
            if (!type.equals("credit") && !type.equals("loan") && !type.equals("mortgage")) continue;
            debtIds.add(str(a, "id"));
            kinds.add(type);
            if (type.equals("credit") && a.has("account_balances")) {
                JsonObject balances = a.getAsJsonObject("account_balances");
                double current = balances.get("current_balance").getAsDouble();
                debt += Math.max(0, current);
                limit += current + balances.get("available_balance").getAsDouble();
            }
        }
        LocalDate earliest = LocalDate.now();
        Set<String> paidMonths = new HashSet<>();
        for (JsonElement e : user.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (FeedRoutes.date(t).isBefore(earliest)) earliest = FeedRoutes.date(t);
            if (debtIds.contains(str(t, "account_id")) && t.get("amount").getAsDouble() < 0 && "payments".equals(FeedRoutes.category(t))) {
                paidMonths.add(str(t, "account_id") + YearMonth.from(FeedRoutes.date(t)));
            }
        }
        long months = Math.min(12, ChronoUnit.MONTHS.between(YearMonth.from(earliest), YearMonth.now()));
        double payments = debtIds.isEmpty() || months == 0 ? 0.6 : Math.min(1, paidMonths.size() / (double) (months * debtIds.size()));
        double used = limit > 0 ? debt / limit : -1;
        double utilisation = used < 0 ? 0.5 : used <= 0.1 ? 1 : Math.max(0, 1 - (used - 0.1) / 0.8);
        double length = Math.min(1, ChronoUnit.DAYS.between(earliest, LocalDate.now()) / 730.0);
        double mix = kinds.isEmpty() ? 0.3 : Math.min(1, kinds.size() / 2.0);
        int inquiries = 0;
        JsonObject loans = doc(user, "loans");
        if (loans.has("inquiries")) {
            for (JsonElement date : loans.getAsJsonArray("inquiries")) {
                if (LocalDate.parse(date.getAsString()).isAfter(LocalDate.now().minusYears(1))) inquiries++;
            }
        }
        return new double[]{payments, utilisation, length, mix, Math.max(0, 1 - 0.2 * inquiries)};
    }

    static int score(double[] parts) {
        double sum = 0;
        for (int i = 0; i < parts.length; i++) sum += WEIGHTS[i] * parts[i];
        return (int) Math.max(300, Math.min(850, Math.round(300 + 550 * sum)));
    }

    static String rating(int score) {
        return score >= 800 ? "Exceptional" : score >= 740 ? "Very Good" : score >= 670 ? "Good" : score >= 580 ? "Fair" : "Poor";
    }

    private static String detail(ApiStore.User user, int part, double value) {
        JsonObject loans = doc(user, "loans");
        int inquiries = loans.has("inquiries") ? loans.getAsJsonArray("inquiries").size() : 0;
        return part == 4 && inquiries > 0 ? "(" + inquiries + " in the last year)"
                : String.format(Locale.US, "(%.0f%% of this part's points)", value * 100);
    }

    // endregion

    // region loans

    private static List<String> missingForLoan(ApiStore.User user) {
        List<String> missing = new ArrayList<>();
        for (String field : new String[]{"first_name", "last_name", "dob", "address", "city", "state", "zip", "pre_tax_yearly_income_new"}) {
            String value = str(user.profile, field);
            if (value == null || value.trim().isEmpty()) missing.add(field);
        }
        if (str(doc(user, "identity"), "ssn") == null) missing.add("ssn");
        return missing;
    }

    /** The user's monthly income before taxes (as given for the loan, else what the income shows) and debt payments. */
    private static double monthlyIncome(ApiStore.User user) {
        try {
            return Double.parseDouble(String.valueOf(str(user.profile, "pre_tax_yearly_income_new")).replaceAll("[$,\\s]", "")) / 12;
        } catch (NumberFormatException e) {
            return FeedRoutes.income(user).get("monthly_income").getAsDouble();
        }
    }

    private static double monthlyDebtPayments(ApiStore.User user) {
        double payments = 0;
        for (JsonObject a : FeedRoutes.visibleAccounts(user)) {
            if (a.has("account_meta")) payments += a.getAsJsonObject("account_meta").get("minimum_payment_amount").getAsDouble();
        }
        return payments;
    }

    /** The lenders' offers for the amount: those whose score, amount and debt-to-income limits the user fits. */
    private static JsonArray offers(ApiStore.User user, int amount) {
        int score = score(scoreParts(user));
        double income = monthlyIncome(user);
        double debtPayments = monthlyDebtPayments(user);
        List<JsonObject> offers = new ArrayList<>();
        for (Object[] lender : LENDERS) {
            int minScore = (Integer) lender[2];
            if (score < minScore || amount < (Integer) lender[7] || amount > (Integer) lender[8]) continue;
            double apr = apr(lender, score);
            int months = (Integer) lender[5];
            double monthly = payment(amount, apr, months);
            if (income <= 0 || (debtPayments + monthly) / income > MAX_DEBT_TO_INCOME) continue;
            double fee = round(amount * (Double) lender[6]);
            double total = round(monthly * months + fee);
            String id = lender[0] + "-" + months + "-" + amount;
            JsonObject originator = new JsonObject();
            originator.addProperty("key", (String) lender[0]);
            originator.addProperty("name", (String) lender[1]);
            originator.add("images", new JsonArray());
            originator.addProperty("disclaimer", "Pre-qualified offers are estimates; " + lender[1] + " decides on your application.");
            originator.addProperty("description", lender[1] + " personal loans from " + money((Integer) lender[7]) + " to " + money((Integer) lender[8]) + ".");
            JsonObject full = new JsonObject();
            full.addProperty("uuid", id);
            full.addProperty("url", CoreRoutes.LINKS + "loans/" + id + "/apply");
            full.addProperty("originatorId", (String) lender[0]);
            full.add("originator", originator);
            full.addProperty("minAmount", (Integer) lender[7]);
            full.addProperty("maxAmount", (Integer) lender[8]);
            full.addProperty("monthlyPayment", monthly);
            full.addProperty("meanApr", apr);
            full.addProperty("minApr", apr);
            full.addProperty("maxApr", apr);
            full.addProperty("meanTotalPayment", total);
            full.addProperty("termLength", months);
            full.addProperty("termUnit", "month");
            full.addProperty("maxFeeRate", round((Double) lender[6] * 100)); // in percent, as the offer shows it
            full.addProperty("preQualified", true);
            full.addProperty("allowPrepayment", true);
            JsonObject offer = new JsonObject();
            offer.addProperty("loan_id", id);
            offer.addProperty("apr", apr);
            offer.addProperty("fee", fee);
            offer.addProperty("status", "offered");
            offer.addProperty("loan_rate", apr);
            offer.addProperty("disclaimer", str(originator, "disclaimer"));
            offer.addProperty("total_cost", total);
            offer.addProperty("loan_amount", amount);
            offer.addProperty("loan_term_in_months", months);
            offer.addProperty("est_monthly_payment", monthly);
            offer.addProperty("offer_url", str(full, "url"));
            offer.add("partner_image", JsonNull.INSTANCE);
            offer.add("full_offer", full);
            offer.addProperty("recommendation_score", (int) Math.round(100 - (total - amount) / amount * 100));
            offers.add(offer);
        }
        offers.sort((a, b) -> Double.compare(a.get("total_cost").getAsDouble(), b.get("total_cost").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject offer : offers) out.add(offer);
        return out;
    }

    /** A lender's APR for a score: its lowest at 850, its highest at its lowest score. */
    private static double apr(Object[] lender, int score) {
        return round((Double) lender[3] + ((Double) lender[4] - (Double) lender[3]) * (850 - score) / (850.0 - (Integer) lender[2]));
    }

    /** The monthly payment of an amount over months at an APR (in percent). */
    static double payment(double amount, double apr, int months) {
        double rate = apr / 100 / 12;
        return round(rate == 0 ? amount / months : amount * rate / (1 - Math.pow(1 + rate, -months)));
    }

    /**
     * The loan's state and what it would save: the user's card debt at its APR paid with the cards' minimum payments
     * (months and interest), against a loan of that debt at the APR the user's score gets over 36 months.
     */
    private static JsonObject targets(ApiStore.User user) {
        JsonObject loans = doc(user, "loans");
        boolean offered = "offered".equals(str(loans, "status"));
        JsonArray offers = offered && loans.has("offers") ? loans.getAsJsonArray("offers") : new JsonArray();
        double debt = 0, weightedApr = 0, minimum = 0;
        for (JsonObject a : FeedRoutes.visibleAccounts(user)) {
            if (!"credit".equals(str(a, "type")) || !a.has("account_meta")) continue;
            double current = Math.max(0, a.getAsJsonObject("account_balances").get("current_balance").getAsDouble());
            debt += current;
            weightedApr += current * a.getAsJsonObject("account_meta").get("purchases_apr").getAsDouble();
            minimum += a.getAsJsonObject("account_meta").get("minimum_payment_amount").getAsDouble();
        }
        double ccApr = debt > 0 ? round(weightedApr / debt) : 0;
        int score = score(scoreParts(user));
        double loanApr = (Double) LENDERS[LENDERS.length - 1][4];
        for (int i = LENDERS.length - 1; i >= 0; i--) {
            if (score >= (Integer) LENDERS[i][2]) loanApr = apr(LENDERS[i], score);
        }
        if (offers.size() > 0) loanApr = offers.get(0).getAsJsonObject().get("apr").getAsDouble();
        int ccMonths = 0;
        double ccCost = 0, balance = debt;
        while (balance > 0.005 && ccMonths < 600 && minimum > 0) {
            double interest = balance * ccApr / 100 / 12;
            double pay = Math.min(balance + interest, Math.max(minimum, interest + 1));
            ccCost += interest;
            balance += interest - pay;
            ccMonths++;
        }
        double loanCost = debt > 0 ? round(payment(debt, loanApr, 36) * 36 - debt) : 0;
        JsonObject targets = new JsonObject();
        targets.addProperty("loan_apr", loanApr);
        targets.addProperty("loan_months", 36);
        targets.addProperty("loan_cost", loanCost);
        targets.addProperty("cc_apr", ccApr);
        targets.addProperty("cc_months", ccMonths);
        targets.addProperty("cc_cost", round(ccCost));
        targets.addProperty("interest_paid", round(debt * ccApr / 100));
        JsonObject loan = new JsonObject();
        loan.addProperty("type", "personal_loan");
        loan.addProperty("status", offered ? "offered" : "new");
        loan.addProperty("statusEnum", offered ? "offered" : "new_");
        loan.addProperty("id", Math.abs(user.id.hashCode()));
        loan.addProperty("loan_text", offered ? offers.size() + " offers for " + money(loans.get("amount").getAsInt())
                : "A loan could pay off your card debt for less.");
        loan.addProperty("loan_apr", loanApr);
        loan.addProperty("user_apr", ccApr);
        loan.addProperty("estimated_monthly_payment", debt > 0 ? payment(debt, loanApr, 36) : 0);
        loan.addProperty("loan_savings", round(Math.max(0, ccCost - loanCost)));
        loan.add("offers", offers);
        JsonObject out = new JsonObject();
        out.addProperty("identifier", "current");
        out.add("loan", loan);
        out.add("targets", targets);
        return out;
    }

    // endregion

    private static JsonArray one(String value) {
        JsonArray out = new JsonArray();
        out.add(new JsonPrimitive(value));
        return out;
    }

    /** A form field (FormV2Item); options are {id, name}. */
    static JsonObject item(String id, String name, String type, String value, String[][] options) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("value", value == null ? "" : value);
        item.addProperty("required", true);
        item.addProperty("name", name);
        item.addProperty("type", type);
        JsonArray values = new JsonArray();
        if (options != null) {
            for (String[] option : options) {
                JsonObject o = new JsonObject();
                o.addProperty("id", option[0]);
                o.addProperty("name", option[1]);
                o.add("followup_fields", new JsonArray());
                values.add(o);
            }
        }
        item.add("values", values);
        item.addProperty("editable", true);
        return item;
    }
}
