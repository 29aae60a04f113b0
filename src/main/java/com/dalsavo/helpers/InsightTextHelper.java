/*
 * Turns an insight container into display text. collectTokenStrings builds a token-to-string map
 * from the container's data, and buildTitle and buildDescription substitute those strings into the
 * insight's templates through formatTemplate. collectSubData groups each token's non-null
 * sub-data, and getImageUrl lets a token override the image. The button helpers map an action
 * string to a label and a navigation step.
 */
package com.dalsavo.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.style.ForegroundColorSpan;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.insight.SpannableBuilder;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.insights.ModelInsightData;
import com.dalsavo.model.insights.ModelInsightSubData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InsightTextHelper {

    // Insight Types
    public static String[] INSIGHT_TYPES = new String[]{"general_insight", "confirmation", "action", "prompt", "custom"};

    public static Map<String, String> collectTokenStrings(ModelInsightContainer insightContainer) {
        Map<String, String> values = new HashMap<>();
        if(insightContainer.realmGet$data() != null) {
            for (ModelInsightData datum : insightContainer.realmGet$data()) {
                // A later datum with a repeated token overwrites the earlier string.
                values.put(datum.realmGet$token(), datum.realmGet$string());
            }
        }
        return values;
    }

    public static Map<String, List<ModelInsightSubData>> collectSubData(ModelInsightContainer insightContainer) {
        Map<String, List<ModelInsightSubData>> subData = new HashMap<>();
        if(insightContainer.realmGet$data() != null) {
            for (ModelInsightData datum : insightContainer.realmGet$data()) {
                // Tokens with a null or empty value list get no entry, while a list whose pieces
                // are all null still gets an empty entry.
                if (datum.realmGet$value() != null && datum.realmGet$value().size() > 0) {
                    List<ModelInsightSubData> subDataList = new ArrayList<>();
                    for (ModelInsightSubData dataPiece : datum.realmGet$value()) {
                        if (dataPiece != null) {
                            subDataList.add(dataPiece);
                        }
                    }
                    subData.put(datum.realmGet$token(), subDataList);
                }
            }
        }
        return subData;
    }

    public static SpannableBuilder buildTitle(Context context, ModelInsightContainer insightContainer, Map<String, String> values) {
        if (!AppUtils.isBlank(insightContainer.realmGet$insight().realmGet$title())) {
            return formatTemplate(context, insightContainer.realmGet$insight().realmGet$title(), values, false);
        }
        return new SpannableBuilder();
    }

    public static SpannableBuilder buildDescription(Context context, ModelInsightContainer insightContainer, Map<String, String> values) {
        if (!AppUtils.isBlank(insightContainer.realmGet$insight().realmGet$description())) {
            // Only the description colors its substituted values; the title inserts them unstyled.
            return formatTemplate(context, insightContainer.realmGet$insight().realmGet$description(), values, true);
        }
        return new SpannableBuilder();
    }

    public static String getImageUrl(ModelInsightContainer insightContainer, Map<String,String> values){
        // Uses containsKey rather than a null check, so a token that is present with a null string
        // still overrides the insight's own url.
        if(values.containsKey("image_url")){
            return values.get("image_url");
        }
        return insightContainer.realmGet$insight().realmGet$imageUrl();
    }

    private static SpannableBuilder formatTemplate(Context context, String string, Map<String, String> values, boolean bold) {
        // Matches a brace placeholder plus any asterisks next to it. For "Spent **{total}** today"
        // with total mapped to "$40", the text before is appended, "**{total}**" is stripped to
        // "total" and replaced by "$40", then " today" follows. The asterisks never appear.
        Matcher matcher = Pattern.compile("\\**\\{[^\\}]*\\}\\**").matcher(string);
        int value = 0;
        int color = android.support.v4.content.ContextCompat.getColor(context, R.color.clarity_left_to_spend_blue);
        SpannableBuilder builder = new SpannableBuilder();

        // find(value) restarts the search at the end of the previous match, and value also marks
        // where the literal text still to copy begins.
        while (matcher.find(value)) {
            builder.append(string.substring(value, matcher.start()));
            String token = matcher.group();
            String replacement = values.get(stripPlaceholder(token));
            if (bold) {
                builder.appendWithSpan(replacement, new ForegroundColorSpan(color));
            } else {
                builder.append(replacement);
            }
            value = matcher.end();
        }

        // Copies whatever follows the last placeholder, or the whole string if nothing matched.
        builder.append(string.substring(value));

        return builder;
    }

    private static String stripPlaceholder(String string) {
        if (AppUtils.isBlank(string)) return "";
        // Removes every brace and asterisk anywhere in the token, so "{a}b" gives "ab".
        return string.replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\\*", "");
    }

    public static String getButtonText(Context context,String action){
        // Only "connect_account" has a label; other actions give an empty string, and a null
        // action throws in the string switch.
        switch(action){
            case "connect_account":
                return context.getString(R.string.button_link_account);
        }
        return "";
    }

    public static void handleButtonAction(Context context,String action){
        switch(action){
            case "connect_account":
                // The cast requires context to be an Activity whenever this action is handled.
                IntentNavigator.startCoreInstitutions((Activity)context);
                break;
        }
    }
}
