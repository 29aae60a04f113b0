/*
 * Represents the experiment variants as singleton objects, each with the string name that
 * identifies it. parse maps an incoming string to one of them.
 */
package com.dalsavo.helpers

sealed class ExperimentVariant {

    companion object VariantFactory {
        /**
         * Null, variant_default and any unmatched string all fall through to DefaultVariant, so a
         * variant is always returned.
         */
        fun parse(variant: String?): ExperimentVariant = when (variant) {
            InformationOnlyVariant.variantName() -> InformationOnlyVariant
            ForceCategoriesVariant.variantName() -> ForceCategoriesVariant
            NoCategoriesVariant.variantName() -> NoCategoriesVariant
            else -> DefaultVariant
        }
    }

    object DefaultVariant : ExperimentVariant() {
        fun variantName() = "variant_default"
    }

    object InformationOnlyVariant : ExperimentVariant() {
        fun variantName() = "variant_informationOnly"
    }

    object ForceCategoriesVariant : ExperimentVariant() {
        fun variantName() = "variant_forceCategories"
    }

    object NoCategoriesVariant : ExperimentVariant() {
        fun variantName() = "variant_noCategories"
    }

}
