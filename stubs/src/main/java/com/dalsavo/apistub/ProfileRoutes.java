/*
 * Part of the API stand-in (see ApiServer): the profile's own settings: notification settings, deleting the account,
 * and the avatar. An avatar is uploaded the way the app does it with S3: POST me/avatar/token gives the upload's
 * bucket and file, the app posts the picture to the "s3:" host under that bucket (here a bucket path that names the
 * upload), GET me/avatar/{guid} tells when it is processed, and PUT me/avatar/{guid}/confirm makes it the profile's.
 */
package com.dalsavo.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static com.dalsavo.apistub.BankRoutes.str;

final class ProfileRoutes {
    /** the notification settings of a new profile: each switch and threshold the app shows */
    private static final String DEFAULT_SETTINGS = "{\"bill_due_alert\": true, \"budget_alert\": true, \"budget_alert_threshold\": 90,"
            + " \"cash_balance\": true, \"daily_spending\": false, \"high_spending_alert\": true, \"high_spending_cutoff\": 100,"
            + " \"important_updates\": true, \"income_alert\": true, \"low_balance_alert\": true, \"low_balance_alert_cutoff\": 100,"
            + " \"monthly_spending\": true, \"weekly_spending\": true}";
    static final String AVATAR_BUCKET = "avatars/";

    private ProfileRoutes() {
    }

    static void register(ApiServer server) {
        ApiStore store = server.store();
        Map<String, JsonObject> uploads = new HashMap<>(); // by guid: the avatar, with its user's id

        server.route("PUT", "me/notification/settings", call -> {
            JsonElement sent = call.json().get("settings");
            if (sent == null || !sent.isJsonObject()) {
                throw new ApiError(400, "MISSING_FIELD", "Please fill in settings.");
            }
            JsonObject defaults = new JsonParser().parse(DEFAULT_SETTINGS).getAsJsonObject();
            JsonObject settings = call.user.profile.has("notification_settings") && call.user.profile.get("notification_settings").isJsonObject()
                    ? call.user.profile.getAsJsonObject("notification_settings") : defaults.deepCopy();
            for (Map.Entry<String, JsonElement> field : sent.getAsJsonObject().entrySet()) {
                JsonElement known = defaults.get(field.getKey());
                if (known == null || field.getValue().isJsonNull()) continue;
                try {
                    if (known.getAsJsonPrimitive().isBoolean()) {
                        settings.addProperty(field.getKey(), field.getValue().getAsBoolean());
                        continue;
                    }
                    double value = field.getValue().getAsDouble();
                    if (value < 0 || (field.getKey().equals("budget_alert_threshold") && value > 100)) {
                        throw new NumberFormatException();
                    }
                    settings.add(field.getKey(), field.getValue());
                } catch (RuntimeException e) {
                    throw new ApiError(400, "INVALID_SETTING", "The value of " + field.getKey().replace('_', ' ') + " isn't valid.");
                }
            }
            call.user.profile.add("notification_settings", settings);
            return settings;
        });

        // the account goes with all its data; with an open savings account only when the user says so
        server.route("POST", "me/delete", call -> {
            if (call.user.docs.containsKey("saving") && !BankRoutes.flag(call.json(), "delete_marcus")) {
                throw new ApiError(409, "SAVINGS_ACCOUNT_OPEN", "You have a savings account. Please confirm to close it with your account.");
            }
            ApiStore.User user = call.user;
            store.changeEmail(user, "deleted-" + user.id + "@deleted.invalid");
            user.password = UUID.randomUUID().toString();
            user.trustedDevices.clear();
            user.lists.clear();
            user.docs.clear();
            user.profile.addProperty("deleted", true);
            store.signOut(call.token);
            return null;
        });

        server.route("POST", "me/avatar/token", call -> {
            String guid = UUID.randomUUID().toString().replace("-", "");
            JsonObject avatar = new JsonObject();
            avatar.addProperty("identifier", guid);
            avatar.addProperty("guid", guid);
            avatar.addProperty("status", "pending");
            avatar.addProperty("user", call.user.id);
            uploads.put(guid, avatar);
            JsonObject token = new JsonObject();
            token.addProperty("bucket", AVATAR_BUCKET + guid);
            token.addProperty("file", "uploads/" + call.user.id + "/" + guid);
            token.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
            token.addProperty("policy", guid);
            token.addProperty("signature", Integer.toHexString((guid + call.user.id).hashCode()));
            return token;
        });
        // the S3 host: the upload of a pending avatar makes its picture
        server.route("POST", "s3:{bucket}", call -> {
            String bucket = call.params.get("bucket");
            JsonObject avatar = bucket.startsWith(AVATAR_BUCKET) ? uploads.get(bucket.substring(AVATAR_BUCKET.length())) : null;
            if (avatar == null || !"pending".equals(str(avatar, "status"))) {
                throw new ApiError(403, "AccessDenied", "Invalid according to Policy: the upload isn't expected.");
            }
            if (call.body != null) {
                throw new ApiError(400, "MalformedPOSTRequest", "The body of your POST request is not well-formed multipart/form-data.");
            }
            String guid = str(avatar, "guid");
            avatar.addProperty("status", "complete");
            avatar.addProperty("raw", server.baseUrl() + "s3/" + AVATAR_BUCKET + guid + "/raw.jpg");
            avatar.addProperty("small", server.baseUrl() + "s3/" + AVATAR_BUCKET + guid + "/small.jpg");
            return null;
        });
        server.route("GET", "me/avatar/{guid}", call -> view(avatar(uploads, call)));
        server.route("PUT", "me/avatar/{guid}/confirm", call -> {
            JsonObject avatar = avatar(uploads, call);
            if (!"complete".equals(str(avatar, "status"))) {
                throw new ApiError(409, "AVATAR_NOT_UPLOADED", "Your picture hasn't arrived yet.");
            }
            call.user.profile.add("avatar", view(avatar));
            return view(avatar);
        });
    }

    /** The profile as GET me gives it: a profile that never saved its notification settings has the defaults. */
    static JsonObject profile(ApiStore.User user) {
        if (!user.profile.has("notification_settings")) {
            user.profile.add("notification_settings", new JsonParser().parse(DEFAULT_SETTINGS));
        }
        return user.profile;
    }

    private static JsonObject avatar(Map<String, JsonObject> uploads, ApiServer.Call call) {
        JsonObject avatar = uploads.get(call.params.get("guid"));
        if (avatar == null || !call.user.id.equals(str(avatar, "user"))) {
            throw new ApiError(404, "AVATAR_NOT_FOUND", "This picture isn't there.");
        }
        return avatar;
    }

    private static JsonObject view(JsonObject avatar) {
        JsonObject view = avatar.deepCopy();
        view.remove("user");
        return view;
    }
}
