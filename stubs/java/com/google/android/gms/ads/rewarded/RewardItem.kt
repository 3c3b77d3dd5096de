/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardItem (AdMob, not served here): the reward
 * a stand-in rewarded ad grants (amount and type from StandIn.rewardAmount / rewardType).
 */
package com.google.android.gms.ads.rewarded

class RewardItem(val amount: Int, val type: String) {
    override fun toString() = "RewardItem($amount $type)"
}
