/*
 * Converts between a JSON array of strings and a list of RealmString wrappers for Gson, in both
 * directions. Gson's raw deserialize and serialize each hand off to a typed list method. Serialize
 * casts its input to a RealmString list, so the converter must be registered only for that list
 * type.
 */
package com.dalsavo.helpers.realm.converters;

import com.dalsavo.helpers.realm.classes.RealmString;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmStringConverter implements JsonDeserializer, JsonSerializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeList(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeList((RealmList<RealmString>) src, typeOfSrc, context);
    }

    public JsonElement serializeList(RealmList<RealmString> jsonElement, Type type, JsonSerializationContext context) {
        // A null list produces null rather than an empty array.
        if (jsonElement == null) return null;
        JsonArray array = new JsonArray();
        for (RealmString realmString : jsonElement) {
            // Each wrapper is written as a bare string, and one holding null becomes a JSON null
            // entry.
            array.add(realmString.getValue());
        }
        return array;
    }

    public RealmList<RealmString> deserializeList(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonArray jsonArray = json.getAsJsonArray();
        if (jsonArray == null) return null;
        RealmList<RealmString> list = new RealmList<>();

        // Elements are read in order, so ["a", "b"] yields wrappers "a" then "b".
        for (JsonElement element : jsonArray) {
            list.add(new RealmString(element.getAsString()));
        }

        return list;
    }
}
