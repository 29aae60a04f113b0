package com.dalsavo.ui.feed.budget.models

import com.airbnb.epoxy.EpoxyController

/**
 * Builder functions for the budget rows, in the form the budget screens call them inside
 * withModels: each builds the model, applies the block and adds the model to the controller.
 */
inline fun EpoxyController.budgetItemModel(modelInitializer: BudgetDoubleTextModel.() -> Unit) {
    BudgetDoubleTextModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.reviewHeaderModel(modelInitializer: BudgetHeadlineModel.() -> Unit) {
    BudgetHeadlineModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.budgetNumberInputModel(modelInitializer: BudgetNumberInputModel.() -> Unit) {
    BudgetNumberInputModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.budgetAdjustmentRowModel(modelInitializer: BudgetAdjustmentRowModel.() -> Unit) {
    BudgetAdjustmentRowModel().apply(modelInitializer).addTo(this)
}
