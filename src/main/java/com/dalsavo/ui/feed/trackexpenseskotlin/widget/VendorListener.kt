/*
 * Callback for when the user picks a vendor name in the header.
 */
package com.dalsavo.ui.feed.trackexpenseskotlin.widget

interface VendorListener {

  fun onVendorSelected(vendorName: String)
}
