/*
 * Mutable holder pairing an app id with one AdMob unit id string per ad format.
 */
package com.telreza.fastsecurevpnproxy.data.model

data class AdUnitModel(
    var appid: String,
    var admobBanner: String,
    var admobInterstitial: String,
    var admobRewards: String,
    var admobNative: String,
    var admobInAppOpen: String
)
