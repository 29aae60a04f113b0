/*
 * Request body carrying one unlinking confirmation flag, false by default.
 */
package com.dalsavo.model

class UnlinkAccountBody(val confirm_unlinking_marcus_funding: Boolean = false)
