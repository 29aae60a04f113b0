/*
 * Parcelable credit-score question, with Gson mapping the order, choices and selected answer from
 * snake_case keys.
 */
package com.dalsavo.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Generates parcel code for every constructor property, including the mutable success flag that
 * defaults to false.
 */
@Parcelize
data class ModelCreditScoreQuestion(
        val question: String,
        @SerializedName("relative_order")
        val relativeOrder: Int,
        @SerializedName("answer_choices")
        val answerChoices: List<String>,
        @SerializedName("selected_answer")
        val selectedAnswer: Int,

        var success: Boolean = false
) : Parcelable
