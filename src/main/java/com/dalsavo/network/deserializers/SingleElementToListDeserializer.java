/*
 * Accepts either a JSON array or a single JSON object and returns a List of the configured class.
 */
package com.dalsavo.network.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SingleElementToListDeserializer<T> implements JsonDeserializer<List<T>> {
    /**
     * The element type is passed to the context for each item, because generics erase T at
     * runtime.
     */
    private final Class<T> clazz;

    public SingleElementToListDeserializer(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public List<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<T> responses = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                responses.add(context.deserialize(element, clazz));
            }
        } else if (json.isJsonObject()) {
            // A lone object becomes a one-element list, so {"a":1} gives a list of size 1.
            responses.add(context.deserialize(json, clazz));
        } else {
            // Primitives such as a bare string are rejected rather than converted.
            throw new RuntimeException("Unexpected JSON type: " + json.getClass());
        }
        return responses;
    }
}
