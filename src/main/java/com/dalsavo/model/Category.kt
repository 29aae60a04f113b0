/*
 * Realm-stored, Gson-mapped category model with a type enum and three preset categories. The init
 * block gives every new instance the other-category id, and each preset then overwrites id, name,
 * icon and colors.
 */
package com.dalsavo.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import java.util.Locale

open class Category : RealmModel {

    @SerializedName("id")
    var id: String
    @SerializedName("name")
    var name: String? = null
    @SerializedName("type")
    var type: String? = null

    @SerializedName("colors")
    var colors: RealmList<String>? = null
    @SerializedName("icon")
    var icon: String? = null
    /**
     * Has no annotation, so Gson uses the field name as its JSON key.
     */
    var containingIds: String? = null

    constructor()

    /**
     * Gives the non-null id a value, since the no-argument constructor sets nothing.
     */
    init {
        id = Category.OTHER_CATEGORY_ID
    }

    enum class Type {
        NONE,
        CREDIT,
        DEBIT,
        BOTH;


        /**
         * Lowercases the constant name, so CREDIT becomes "credit", using Locale.ROOT rather than
         * the device locale.
         */
        override fun toString(): String {
            return super.toString().toLowerCase(Locale.ROOT)
        }
    }

    companion object {

        const val OTHER_CATEGORY_ID = "other"
        const val TRANSFERS_CATEGORY_ID = "transfers"
        const val EVERYTHING_ELSE_ID = "everything_else"
        const val UNKNOWN_ID = "unknown"

        /**
         * Built once with the companion, and its apply block replaces the default id.
         */
        @JvmStatic
        val EVERYTHING_ELSE: Category = Category().apply {
            id = EVERYTHING_ELSE_ID
            name = "Everything else"
            icon = "f018"
            colors = RealmList("#64E3DE", "#8865E8")
        }

        @JvmStatic
        val UNKNOWN: Category = Category().apply {
            id = UNKNOWN_ID
            name = "Unknown"
            icon = "f001"
            colors = RealmList("#64E3DE", "#8865E8")
        }

        @JvmStatic
        val OTHER: Category = Category().apply {
            id = OTHER_CATEGORY_ID
            name = "Other Expenses"
            icon = "f004"
            colors = RealmList("#967BED", "#4E62E9")
        }
    }

}
