/*
 * Feedback kinds for a bill. Gson writes each constant by its lowercase name.
 */
package com.dalsavo.model

enum class BillFeedbackStatus {

    is_recurring,
    is_blacklisted,
    is_cancelled

}
