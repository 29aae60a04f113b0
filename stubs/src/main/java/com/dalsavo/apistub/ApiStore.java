/*
 * Part of the API stand-in (see ApiServer): what the server knows, held in memory for as long as it runs: the users
 * with their profiles and data, the signed-in sessions, and the outbox of the e-mails it "sends" (verification,
 * password reset and device confirmation links), which a run or a test reads instead of a mailbox.
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ApiStore {

    public static final class User {
        public final String id = UUID.randomUUID().toString();
        public final JsonObject profile = new JsonObject();
        public String password;
        public final Set<String> trustedDevices = new HashSet<>();
        /** the user's documents by kind (e.g. "credentials", "accounts", "transactions"), each a list */
        public final Map<String, JsonArray> lists = new LinkedHashMap<>();
        /** single documents by kind (e.g. "saving", "budget") */
        public final Map<String, JsonObject> docs = new LinkedHashMap<>();

        public String email() {
            return profile.get("email").getAsString();
        }

        public JsonArray list(String kind) {
            return lists.computeIfAbsent(kind, k -> new JsonArray());
        }
    }

    public static final class Session {
        public final String token = UUID.randomUUID().toString();
        public final User user;
        public final String device;

        Session(User user, String device) {
            this.user = user;
            this.device = device;
        }

        public boolean trusted() {
            return user.trustedDevices.contains(device);
        }
    }

    public static final class Mail {
        public final String to;
        public final String subject;
        public final String link;

        Mail(String to, String subject, String link) {
            this.to = to;
            this.subject = subject;
            this.link = link;
        }

        @Override
        public String toString() {
            return "to " + to + ": " + subject + " " + link;
        }
    }

    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    /** one-time codes sent by e-mail (reset, verify, device confirmation), by code: the user they belong to */
    private final Map<String, User> codes = new LinkedHashMap<>();

    public synchronized User user(String email) {
        return email == null ? null : usersByEmail.get(email.trim().toLowerCase());
    }

    synchronized User addUser(String email, String password) {
        User user = new User();
        user.profile.addProperty("id", user.id);
        user.profile.addProperty("email", email.trim().toLowerCase());
        user.password = password;
        usersByEmail.put(email.trim().toLowerCase(), user);
        return user;
    }

    synchronized void changeEmail(User user, String email) {
        usersByEmail.remove(user.email());
        user.profile.addProperty("email", email.trim().toLowerCase());
        usersByEmail.put(user.email(), user);
    }

    synchronized Session signIn(User user, String device) {
        Session session = new Session(user, device);
        sessions.put(session.token, session);
        return session;
    }

    synchronized void signOut(String token) {
        sessions.remove(token);
    }

    /** Fills the call's user for a route under "me": 401 TOKEN_NOT_FOUND without a live session, 403
     * MFA_NOT_CONFIRMED from a device the user hasn't confirmed (but for the confirmation routes). */
    void authenticate(ApiServer.Call call) {
        Session session = call.token == null ? null : sessions.get(call.token);
        if (session == null) {
            throw new ApiError(401, "TOKEN_NOT_FOUND", "Your session has ended. Please sign in again.");
        }
        if (!session.trusted() && !call.path.startsWith("me/mfa/") && !call.path.startsWith("me/notification/")) {
            throw new ApiError(403, "MFA_NOT_CONFIRMED", "Please confirm this device from the e-mail we sent you.");
        }
        call.session = session;
        call.user = session.user;
    }

    /** "Sends" an e-mail with a one-time link: the code in it is good once, for that user. */
    synchronized String mail(User user, String subject, String linkPrefix) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, user);
        outbox.add(new Mail(user.email(), subject, linkPrefix + code));
        return code;
    }

    /** The user a one-time code was sent to, taking the code; null for an unknown or used code. */
    synchronized User redeem(String code) {
        return code == null ? null : codes.remove(code);
    }

    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }
}
