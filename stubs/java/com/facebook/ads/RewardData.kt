/*
 * Stand-in for com.facebook.ads.RewardData (Audience Network, not served here): who is rewarded
 * and in what currency. The stand-in's server-side reward check succeeds when it is given.
 */
package com.facebook.ads

class RewardData(val userId: String, val currency: String)
