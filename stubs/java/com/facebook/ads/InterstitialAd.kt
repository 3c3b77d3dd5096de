/*
 * Stand-in for com.facebook.ads.InterstitialAd (Audience Network, not served here). loadAd answers
 * on the main looper: onError "No fill" unless StandIn.fill is set, else onAdLoaded; show() on a
 * loaded ad plays onInterstitialDisplayed, onLoggingImpression, onInterstitialDismissed.
 */
package com.facebook.ads

import android.content.Context

class InterstitialAd(context: Context, placementId: String) : Ad {

    private var listener: InterstitialAdListener? = null
    private var loaded = false

    fun buildLoadAdConfig(): InterstitialAdLoadConfigBuilder = InterstitialAdLoadConfigBuilder()

    fun loadAd(config: InterstitialLoadAdConfig?) {
        listener = config?.listener
        val filled = StandIn.fill
        StandIn.post {
            if (filled) {
                loaded = true
                listener?.onAdLoaded(this)
            } else {
                listener?.onError(this, AdError.NO_FILL)
            }
        }
    }

    fun isAdLoaded(): Boolean = loaded

    /** Shows a loaded ad once; false when none is loaded. */
    fun show(): Boolean {
        if (!loaded) return false
        loaded = false
        StandIn.post {
            listener?.onInterstitialDisplayed(this)
            listener?.onLoggingImpression(this)
            listener?.onInterstitialDismissed(this)
        }
        return true
    }

    class InterstitialAdLoadConfigBuilder internal constructor() {
        private var listener: InterstitialAdListener? = null

        fun withAdListener(listener: InterstitialAdListener?): InterstitialAdLoadConfigBuilder {
            this.listener = listener
            return this
        }

        fun build(): InterstitialLoadAdConfig = InterstitialLoadAdConfig(listener)
    }

    class InterstitialLoadAdConfig internal constructor(internal val listener: InterstitialAdListener?)
}
