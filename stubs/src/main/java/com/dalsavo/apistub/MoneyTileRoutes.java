/*
 * Part of the API stand-in (see ApiServer): the feed tiles of the budget, recurring expenses, savings, credit score,
 * personal loan and investment jobs, added to the tiles FeedRoutes gives (before "refer_friend"), each when the
 * user's data calls for it; the investment tile may be dismissed like FeedRoutes' own. Registered before FeedRoutes,
 * so that its GET me/feed and the investment tile's toggle answer first.
 */
package com.dalsavo.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.dalsavo.apistub.BankRoutes.flag;
import static com.dalsavo.apistub.BankRoutes.str;

final class MoneyTileRoutes {

    private MoneyTileRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "me/feed", call -> {
            JsonArray feed = FeedRoutes.feed(call.user);
            JsonArray dismissed = FeedRoutes.doc(call.user, "feed").getAsJsonArray("dismissed");
            JsonArray out = new JsonArray();
            boolean added = false;
            for (JsonElement tile : feed) {
                if (!added && "refer_friend".equals(str(tile.getAsJsonObject(), "type"))) {
                    for (JsonObject mine : tiles(call.user)) if (!dismissed.contains(mine.get("type"))) out.add(mine);
                    added = true;
                }
                out.add(tile);
            }
            if (!added) for (JsonObject mine : tiles(call.user)) if (!dismissed.contains(mine.get("type"))) out.add(mine);
            return out;
        });

        server.route("POST", "me/feed/" + AcornsRoutes.INSTITUTION + "/toggle", call -> {
            JsonArray dismissed = FeedRoutes.doc(call.user, "feed").getAsJsonArray("dismissed");
            JsonPrimitive tile = new JsonPrimitive(AcornsRoutes.INSTITUTION);
            if (!dismissed.remove(tile)) dismissed.add(tile);
            return null;
        });
    }

    /**
     * The tiles: a budget once the user has a cash or card account with spending; recurring expenses once the user
     * has bills; savings to a verified user with a verified account (or an account already); the credit score and
     * investments to a user with linked accounts (existing_user: already the partner's customer); a personal loan to
     * a user with card debt (or a loan search).
     */
    static List<JsonObject> tiles(ApiStore.User user) {
        List<JsonObject> tiles = new ArrayList<>();
        List<JsonObject> accounts = FeedRoutes.visibleAccounts(user);
        boolean cashOrCard = false, verified = false;
        double cardDebt = 0;
        for (JsonObject a : accounts) {
            String type = String.valueOf(str(a, "type"));
            if (type.equals("depository") || type.equals("credit")) cashOrCard = true;
            if (type.equals("depository") && flag(a, "is_verified")) verified = true;
            if (type.equals("credit") && a.has("account_balances")) {
                cardDebt += Math.max(0, a.getAsJsonObject("account_balances").get("current_balance").getAsDouble());
            }
        }
        if (cashOrCard && !FeedRoutes.counted(user).isEmpty()) tiles.add(tile("budget", false, false));
        if (user.list("bills").size() > 0) tiles.add(tile("recurring_expenses", false, false));
        JsonObject saving = SavingsRoutes.settle(user);
        if (saving != null ? !"hard_decline".equals(str(saving, "status")) : verified && flag(user.profile, "email_verified")) {
            tiles.add(tile("start_saving_for", false, saving != null));
        }
        if (!accounts.isEmpty()) tiles.add(tile("credit_score", false, false));
        if (cardDebt > 0 || FeedRoutes.doc(user, "loans").has("status")) tiles.add(tile("loans", false, false));
        JsonObject investments = AcornsRoutes.refresh(user);
        if (investments != null || !accounts.isEmpty()) tiles.add(tile(AcornsRoutes.INSTITUTION, true, AcornsRoutes.customer(user)));
        return tiles;
    }

    private static JsonObject tile(String type, boolean dismissable, boolean existing) {
        JsonObject meta = new JsonObject();
        meta.addProperty("id", type);
        meta.addProperty("is_dismissable", dismissable);
        meta.addProperty("is_dismissed", false);
        meta.addProperty("existing_user", existing);
        meta.addProperty("is_declined", false);
        JsonObject tile = new JsonObject();
        tile.addProperty("type", type);
        tile.add("sub_type", null);
        tile.add("meta", meta);
        return tile;
    }
}
