/*
 * Converts a JSON array of insight containers into ModelInsightContainer objects and fills the
 * nested Realm lists by hand. For each container it reads id and acted_at and walks the data array
 * into ModelInsightData entries. It turns each entry's value into zero or more
 * ModelInsightSubData, and finally Gson's context maps the insight object. Optional strings go
 * through getString, so missing fields and JSON null fields both become null.
 */
package com.dalsavo.network.deserializers;

import com.dalsavo.model.insights.ModelInsight;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.insights.ModelInsightData;
import com.dalsavo.model.insights.ModelInsightSubData;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Built by hand because the nested data and value shapes vary. Any failure is passed to Timber.e and
 * rethrown unchanged.
 */
public class InsightContainerDeserializer implements JsonDeserializer<List<ModelInsightContainer>> {

    @Override
    public List<ModelInsightContainer> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            List<ModelInsightContainer> insights = new ArrayList<>();
            // Input that is not an array throws here, and the catch below logs it and rethrows.
            JsonArray jsonArray = json.getAsJsonArray();
            for(JsonElement element : jsonArray) {
                ModelInsightContainer container = new ModelInsightContainer();
                JsonObject containerJsonObject = element.getAsJsonObject();
                // id is required, because a missing key makes get return null and the call then
                // throws.
                container.realmSet$identifier(containerJsonObject.get("id").getAsString());
                container.realmSet$actedAt(getString(containerJsonObject, "acted_at"));
                // The list must exist before the loop adds to it through realmGet$data.
                container.realmSet$data(new RealmList<>());
                JsonElement dataElementArray = containerJsonObject.get("data");
                // A data value that is present but not an array yields a container with an empty
                // data list.
                for(JsonElement dataElement : dataElementArray.isJsonArray() ? dataElementArray.getAsJsonArray() : new JsonArray()) {
                    ModelInsightData insightData = new ModelInsightData();
                    JsonObject dataJsonObject = dataElement.getAsJsonObject();
                    if(dataJsonObject == null) {
                        continue;
                    }
                    insightData.realmSet$token(getString(dataJsonObject, "token"));
                    insightData.realmSet$string(getString(dataJsonObject, "string"));
                    insightData.realmSet$value(new RealmList<>());

                    // value may be an array, giving one sub-entry per element, or a single object,
                    // giving exactly one; a primitive or JSON null leaves the list empty.
                    JsonElement subDataElement = dataJsonObject.get("value");
                    if(subDataElement.isJsonArray()) {
                        for(JsonElement element1 : subDataElement.getAsJsonArray()) {
                            ModelInsightSubData subData = context.deserialize(element1, ModelInsightSubData.class);
                            insightData.realmGet$value().add(subData);
                        }
                    } else if(subDataElement.isJsonObject()) {
                        insightData.realmGet$value().add(context.deserialize(subDataElement, ModelInsightSubData.class));
                    }
                    container.realmGet$data().add(insightData);
                }
                container.realmSet$insight(context.deserialize(containerJsonObject.get("insight"), ModelInsight.class));
                insights.add(container);
            }
            return insights;
        } catch (Exception e) {
            Timber.e("Exception thrown deserializing InsightContainer [" + e  + "]");
            throw e;
        }
    }

    /**
     * Example: {"token": 5} gives "5", while {"token": null} or no token key gives null.
     */
    private String getString(JsonObject jsonObject, String field) {
        JsonElement element = jsonObject.get(field);
        if(element == null || element.isJsonNull()) {
            return null;
        }
        return element.getAsString();
    }
}
