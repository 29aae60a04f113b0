/*
 * Builds one ModelCategorySpendingResponse from a JSON array that mixes category entries with
 * total entries. Elements that carry a total key set the response total, and every other element
 * becomes a ModelCategorySpending in the response list.
 */
package com.dalsavo.network.deserializers;

import com.dalsavo.model.categorySpending.ModelCategorySpending;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class CategorySpendingDeserializer implements JsonDeserializer<ModelCategorySpendingResponse> {

    @Override
    public ModelCategorySpendingResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ModelCategorySpendingResponse response = new ModelCategorySpendingResponse();
        RealmList<ModelCategorySpending> spendings = new RealmList<>();

        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                // Several total elements overwrite one another: [{"total":5},{"total":8}] leaves
                // total 8 and an empty spending list. Each element must be an object, or
                // getAsJsonObject throws.
                JsonElement totalElement = element.getAsJsonObject().get("total");
                if (totalElement != null) {
                    response.realmSet$total(totalElement.getAsDouble());
                } else {
                    spendings.add(context.deserialize(element, ModelCategorySpending.class));
                }
            }
        } else {
            // Any non-array input, including a single object, stops deserialization with a
            // RuntimeException.
            throw new RuntimeException("Unexpected JSON type: " + json.getClass());
        }

        response.realmSet$categorySpendings(spendings);
        return response;
    }
}
