/*
 * Part of the API stand-in (see ApiServer): sign-up, sign-in and the signed-in user's own profile, accounts,
 * credentials and savings, which the app's start loads; the users from before the run are in apistub/users.json.
 */
package com.dalsavo.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class CoreRoutes {
    /** failed sign-ins (or sign-ups from one device) in a row, after which a reCAPTCHA answer is needed */
    static final int SIGN_IN_TRIES = 3;
    /** where the links of the e-mails lead (DeepLinkActivity's host) */
    static final String LINKS = "https://deeplinks.example/dl/";
    /**
     * What PUT me takes: what the user edits (About me's names and phone; the loan and Acorns forms' fields, income
     * included), and a changed e-mail as PUT me/email takes it. The rest of the profile (the verified, password and
     * terms flags, the card customer, avatar and notification settings) is the server's own, and it keeps it.
     */
    static final Set<String> EDITABLE = new HashSet<>(Arrays.asList("first_name", "middle_name", "last_name", "phone_number",
            "dob", "address", "city", "state", "zip", "pre_tax_yearly_income_new", "employment_status", "home_own_rent_status"));
    /** the users who signed up before the run, each with its password, the device it signed up from and its profile */
    static final JsonObject USERS = SavingsRoutes.load("/apistub/users.json");

    private CoreRoutes() {
    }

    static void register(ApiServer server) {
        ApiStore store = server.store();
        Map<String, Integer> failedSignIns = new HashMap<>();
        Map<String, Integer> failedSignUps = new HashMap<>();
        for (JsonElement known : USERS.getAsJsonArray("users")) {
            JsonObject data = known.getAsJsonObject();
            ApiStore.User user = store.addUser(data.get("email").getAsString(), data.get("password").getAsString());
            data.getAsJsonObject("profile").entrySet().forEach(field -> user.profile.add(field.getKey(), field.getValue()));
            user.trustedDevices.add(data.get("device").getAsString());
        }

        server.route("POST", "auth/register", call -> {
            String email = call.required("user.email");
            String password = call.required("user.password");
            String device = call.str("device_uuid");
            int failed = failedSignUps.getOrDefault(device, 0);
            if (failed >= SIGN_IN_TRIES && call.str("recaptcha") == null) {
                throw new ApiError(429, "RECAPTCHA_REQUIRED", "Please confirm that you are not a robot.");
            }
            failedSignUps.put(device, failed + 1);
            checkEmail(email);
            checkPassword(password, "WEAK_PASSWORD");
            if (store.user(email) != null) {
                throw new ApiError(409, "EMAIL_ALREADY_EXISTS", "An account with this e-mail already exists.");
            }
            failedSignUps.remove(device);
            ApiStore.User user = store.addUser(email, password);
            JsonObject p = user.profile;
            p.addProperty("first_name", call.str("user.first_name"));
            p.addProperty("last_name", call.str("user.last_name"));
            p.addProperty("email_verified", false);
            p.addProperty("must_email_verify", false); // the e-mail step that a new registration brings up may be put off
            p.addProperty("phone_verified", false);
            p.addProperty("is_password_secure", true);
            p.addProperty("accepted_new_terms", call.json().has("accept_terms") && call.json().get("accept_terms").getAsBoolean());
            user.trustedDevices.add(device);
            store.mail(user, "Verify your e-mail", LINKS + "verify_email?token=");
            return auth(store.signIn(user, device));
        });

        server.route("POST", "auth/login", call -> {
            String email = call.required("email");
            String password = call.required("password");
            String key = email.trim().toLowerCase();
            int failed = failedSignIns.getOrDefault(key, 0);
            if (failed >= SIGN_IN_TRIES && call.str("recaptcha") == null) {
                throw new ApiError(429, "RECAPTCHA_REQUIRED", "Please confirm that you are not a robot.");
            }
            ApiStore.User user = store.user(email);
            if (user == null || !user.password.equals(password)) {
                failedSignIns.put(key, failed + 1);
                throw new ApiError(401, "INVALID_CREDENTIALS", "The e-mail or password you entered is incorrect.");
            }
            failedSignIns.remove(key);
            user.profile.addProperty("is_password_secure", secure(password)); // not secure while it fails today's rules
            return auth(store.signIn(user, call.str("device_uuid")));
        });

        server.route("POST", "auth/logout", call -> {
            store.signOut(call.token);
            return null;
        });

        server.route("POST", "auth/password/forgot", call -> {
            ApiStore.User user = store.user(call.required("email"));
            if (user != null) store.mail(user, "Reset your password", LINKS + "forgot?token=");
            return null; // the same answer for an unknown e-mail, which stays unknown
        });
        server.route("POST", "auth/password/forgot/reset", call -> {
            String password = call.required("password");
            if (!password.equals(call.str("confirm_password"))) {
                throw new ApiError(400, "PASSWORD_MISMATCH", "The passwords don't match.");
            }
            checkPassword(password, "WEAK_PASSWORD");
            ApiStore.User user = store.redeem(call.str("token"));
            if (user == null) {
                throw new ApiError(400, "TOKEN_EXPIRED", "This link has expired. Please ask for a new one.");
            }
            user.password = password;
            return null;
        });
        server.route("POST", "auth/verify/email/submit", call -> {
            ApiStore.User user = store.redeem(call.str("token"));
            if (user == null) {
                throw new ApiError(400, "TOKEN_EXPIRED", "This link has expired. Please ask for a new one.");
            }
            user.profile.addProperty("email_verified", true);
            user.profile.addProperty("must_email_verify", false);
            return null;
        });
        server.route("POST", "me/verify/email/request", call -> {
            store.mail(call.user, "Verify your e-mail", LINKS + "verify_email?token=");
            return null;
        });
        server.route("PUT", "me/email", call -> {
            changeEmail(store, call.user, call.required("email"));
            return null;
        });
        server.route("POST", "me/password/update", call -> {
            if (!call.user.password.equals(call.str("current"))) {
                throw new ApiError(400, "INVALID_PASSWORD", "Your current password is incorrect.");
            }
            String updated = Objects.toString(call.str("updated"), ""); // none fails the rules, as a weak one does
            checkPassword(updated, "FAILED_PASSWORD_REQUIREMENTS:UPDATED"); // the code on which the confirm-password step asks for a stronger one
            call.user.password = updated;
            call.user.profile.addProperty("is_password_secure", true);
            return null;
        });
        server.route("POST", "me/terms/accept", call -> {
            call.user.profile.addProperty("accepted_new_terms", true);
            return null;
        });

        server.route("GET", "me", call -> ProfileRoutes.profile(call.user));

        server.route("PUT", "me", call -> {
            String email = call.str("email"); // About me sends it with the names and phone
            if (email != null && !email.trim().equalsIgnoreCase(call.user.email())) changeEmail(store, call.user, email);
            for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
                if (EDITABLE.contains(field.getKey())) {
                    call.user.profile.add(field.getKey(), field.getValue());
                }
            }
            return call.user.profile;
        });

        server.route("GET", "me/account/balance", call -> BankRoutes.accounts(call.user));
        server.route("GET", "me/credential", call -> call.user.list("credentials"));

        server.route("GET", "me/saving", call -> SavingsRoutes.current(call.user));

        server.route("POST", "me/notification/subscribe", call -> {
            call.user.docs.put("push", call.json());
            return null;
        });
        server.route("POST", "me/notification/unsubscribe", call -> {
            call.user.docs.remove("push");
            return null;
        });

        // a new device: the user confirms it from a link sent by e-mail
        server.route("POST", "me/mfa/request", call -> {
            store.mail(call.user, "Confirm your device", LINKS + "trust_device?device=" + call.session.device + "&code=");
            return null;
        });
        server.route("POST", "me/mfa/verify", call -> {
            ApiStore.User owner = store.redeem(call.required("code"));
            if (owner != call.user) {
                throw new ApiError(400, "MFA_EXPIRED", "This link has expired. Please ask for a new one.");
            }
            call.user.trustedDevices.add(call.session.device);
            return null;
        });
    }

    /** Takes a new e-mail, unverified, and mails it a verification link. */
    private static void changeEmail(ApiStore store, ApiStore.User user, String email) {
        checkEmail(email);
        if (email.trim().equalsIgnoreCase(user.email()) || store.user(email) != null) {
            throw new ApiError(409, "EMAIL_ALREADY_SET", "This e-mail is already in use.");
        }
        store.changeEmail(user, email);
        user.profile.addProperty("email_verified", false);
        store.mail(user, "Verify your e-mail", LINKS + "verify_email?token=");
    }

    /** An address of the form name@domain.tld. */
    static void checkEmail(String email) {
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "INVALID_EMAIL", "Please enter a valid e-mail address.");
        }
    }

    /** The password rules: at least 8 characters, with a digit, an upper- and a lower-case letter. */
    static boolean secure(String password) {
        return password.length() >= 8 && password.matches(".*\\d.*") && password.matches(".*[A-Z].*") && password.matches(".*[a-z].*");
    }

    static void checkPassword(String password, String code) {
        if (!secure(password)) {
            throw new ApiError(400, code,
                    "Your password needs at least 8 characters, with a digit, an upper- and a lower-case letter.");
        }
    }

    static JsonObject auth(ApiStore.Session session) {
        JsonObject auth = new JsonObject();
        auth.addProperty("token", session.token);
        auth.addProperty("user_id", session.user.id);
        auth.addProperty("intercom_token", session.user.id);
        auth.addProperty("mfa", !session.trusted());
        return auth;
    }
}
