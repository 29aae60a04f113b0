/*
 * Converts between a JSON array of numbers and a list of RealmInt wrappers for Gson, in both
 * directions. Gson's raw deserialize and serialize each hand off to a typed list method. Serialize
 * casts its input to a RealmInt list, so the converter must be registered only for that list type.
 */
package com.dalsavo.helpers.realm.converters;

import com.dalsavo.helpers.realm.classes.RealmInt;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmIntegerConverter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeList(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeList((RealmList<RealmInt>) src, typeOfSrc, context);
    }

    public JsonElement serializeList(RealmList<RealmInt> jsonElement, Type type, JsonSerializationContext context) {
        // A null list produces null rather than an empty array.
        if (jsonElement == null) return null;
        JsonArray array = new JsonArray();
        for (RealmInt realmInt : jsonElement) {
            // Each wrapper is written as a bare number, so the JSON shape is [3, 4] rather than an
            // array of objects.
            array.add(realmInt.getValue());
        }
        return array;
    }

    public RealmList<RealmInt> deserializeList(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonArray jsonArray = json.getAsJsonArray();
        if (jsonArray == null) return null;
        RealmList<RealmInt> list = new RealmList<>();

        // Elements are read in order, so [3, 4] yields RealmInt 3 followed by RealmInt 4.
        for (JsonElement element : jsonArray) {
            list.add(new RealmInt(element.getAsInt()));
        }

        return list;
    }
}
