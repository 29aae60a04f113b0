/*
 * Turns a JSON array into ModelCreditScoreQuestion objects, one per element, which Gson's context
 * deserializes.
 */
package com.dalsavo.network.deserializers;

import com.dalsavo.model.ModelCreditScoreQuestion;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreditScoreQuestionsDeserializer implements JsonDeserializer<List<ModelCreditScoreQuestion>> {

    @Override
    public List<ModelCreditScoreQuestion> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<ModelCreditScoreQuestion> questions = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                questions.add((ModelCreditScoreQuestion) context.deserialize(element, ModelCreditScoreQuestion.class));
            }
        } else if (json.isJsonPrimitive()) {
            // A bare primitive, whatever its value, becomes a one-element list holding a question
            // built with an empty string, two zeros, an empty list and true.
            questions.add(new ModelCreditScoreQuestion("", 0, Collections.EMPTY_LIST, 0, true));
        } else {
            // A lone JSON object is rejected here rather than wrapped into a list.
            throw new RuntimeException("Unexpected JSON type: " + json.getClass());
        }
        return questions;
    }
}
