/*
 * Unwraps the items array of a JSON object into a list of ModelApplicationStatus, and Gson's
 * context deserializes each element.
 */
package com.dalsavo.network.deserializers;

import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class ApplicationStatusDeserializer implements JsonDeserializer<List<ModelApplicationStatus>> {

    @Override
    public List<ModelApplicationStatus> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // getAsJsonObject throws if the top level is not an object, so a bare array is rejected
        // here.
        ModelApplicationStatus[] applicationStatuses = context.deserialize(json.getAsJsonObject()
                        .get("items"),
                ModelApplicationStatus[].class
        );

        // The returned list is fixed-size and backed by the array, so callers cannot add or remove
        // entries.
        return Arrays.asList(applicationStatuses);
    }
}
