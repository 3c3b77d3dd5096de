/*
 * Stand-ins for com.google.android.gms.ads.initialization.OnInitializationCompleteListener and
 * InitializationStatus (AdMob, not served here): the listener MobileAds.initialize calls once it is
 * done, and the status it passes (no ad adapters here, so it holds nothing).
 */
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}

class InitializationStatus internal constructor()
