/*
 * Stand-in for com.facebook.ads.AdError (Audience Network, not served here): the error a failed
 * load reports. Here that is always [NO_FILL].
 */
package com.facebook.ads

class AdError(val errorCode: Int, val errorMessage: String) {
    override fun toString() = "AdError($errorCode: $errorMessage)"

    companion object {
        val NO_FILL = AdError(1001, "No fill")
    }
}
