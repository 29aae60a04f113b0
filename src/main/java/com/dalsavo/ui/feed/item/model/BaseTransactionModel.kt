/*
 * Abstract Epoxy model base for transaction rows bound to a plain View.
 */
package com.dalsavo.ui.feed.item.model

import android.view.View
import com.airbnb.epoxy.EpoxyModel

abstract class BaseTransactionModel : EpoxyModel<View>()
