package com.dalsavo.ui.feed.transactions

import android.support.annotation.StringRes

/**
 * Base class for a spinner item.
 *
 * @property labelRes String resource used to display this item
 */

abstract class SpinnerItem(@StringRes val labelRes: Int)
