/*
 * Stand-in for com.facebook.ads.RewardedVideoAd (Audience Network, not served here). loadAd answers
 * on the main looper: onError "No fill" unless StandIn.fill is set, else onAdLoaded; show() on a
 * loaded ad plays onLoggingImpression, onRewardedVideoCompleted, then for an S2S listener the reward
 * check (onRewardServerSuccess when RewardData was given, else onRewardServerFailed), and
 * onRewardedVideoClosed.
 */
package com.facebook.ads

import android.content.Context

class RewardedVideoAd(context: Context, placementId: String) : Ad {

    private var config: RewardedVideoLoadAdConfig? = null
    private var loaded = false

    fun buildLoadAdConfig(): RewardedVideoAdLoadConfigBuilder = RewardedVideoAdLoadConfigBuilder()

    fun loadAd(config: RewardedVideoLoadAdConfig?) {
        this.config = config
        val listener = config?.listener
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

    /** Shows a loaded ad once; false when none is loaded. */
    fun show(): Boolean {
        if (!loaded) return false
        loaded = false
        val listener = config?.listener
        val rewardData = config?.rewardData
        StandIn.post {
            listener?.onLoggingImpression(this)
            listener?.onRewardedVideoCompleted()
            if (listener is S2SRewardedVideoAdListener) {
                if (rewardData != null) listener.onRewardServerSuccess() else listener.onRewardServerFailed()
            }
            listener?.onRewardedVideoClosed()
        }
        return true
    }

    class RewardedVideoAdLoadConfigBuilder internal constructor() {
        private var listener: RewardedVideoAdListener? = null
        private var rewardData: RewardData? = null

        fun withAdListener(listener: RewardedVideoAdListener?): RewardedVideoAdLoadConfigBuilder {
            this.listener = listener
            return this
        }

        fun withRewardData(rewardData: RewardData?): RewardedVideoAdLoadConfigBuilder {
            this.rewardData = rewardData
            return this
        }

        fun build(): RewardedVideoLoadAdConfig = RewardedVideoLoadAdConfig(listener, rewardData)
    }

    class RewardedVideoLoadAdConfig internal constructor(
        internal val listener: RewardedVideoAdListener?,
        internal val rewardData: RewardData?
    )
}
