/*
 * Holds app-wide constants: a privacy policy address, notification channel settings, and the keys
 * under which ad unit ids, connection details, VIP state, credentials and protocol choices are
 * stored and read.
 */
package com.telreza.fastsecurevpnproxy.utils

object Config {
    const val PRIVACYPOLICY = "https://privacy.example/privacy-policy.html"
    const val ADMOBAPPID = "xAdmobAppId"
    const val ADMOBREWARDS = "xAdmobRewards"
    const val ADMOBINTERSTITIAL = "xAdmobInterstitial"
    const val ADMOBIINAPPOPEN = "xAdmobInAppOpen"
    const val ADMOBBANNER = "xAdmobBanner"
    const val ADMOBNATIVE = "xAdmobNative"
    const val CHANNEL_ID = "CHANNEL_1"
    /**
     * Resolves at compile time to CHANNEL_NAME_CHANNEL_1.
     */
    const val CHANNEL_NAME = "CHANNEL_NAME_"+ CHANNEL_ID
    const val NOTIFICATION_ID = 1//this value need to be unique so put unique for any notification
    const val CURENTCOUNTRYCONECTED = "xCurentCountryConected"
    const val CURENTCITYCONECTED = "xCurentCityConected"
    const val CURENTFLAGCONECTED = "xCurentFlagConected"
    const val CURENTDOWNLOAD = "xCurentDownload"
    const val CURENTUPLOAD = "xCurentUpload"
    const val CURENTDURATION = "xCurentDuration"
    const val CURENTIPADRESS = "xCurentIpAdress"
    /**
     * Timer writes its fallback location under COUNTRY, CITY, FLAG and IP when VIP time runs out.
     */
    const val COUNTRY = "xCountry"
    const val CITY = "xCity"
    const val FLAG = "xFlag"
    const val IP = "xIpSaved"
    const val LASTIPADRESS = "xLastIpAdress"
    const val XPIREDTIMEPARSE = "xTrsyxgas"
    const val DEFAULIPADRESS = "xtrzaskd"
    /**
     * Timer.stop saves the remaining milliseconds under this key.
     */
    const val VIPTIMECOUNT = "xCountXCX"
    const val APPVERSIONNAME = "xAppVersionName"
    const val BASEVERSION = "xBaseVersion"
    const val PASSWORD = "xPassword"
    const val USERNAME = "xUserName"
    /**
     * This is the same string as DEFAULIPADRESS, so both constants address one stored entry.
     */
    const val REMOVEDVIPCONFIG = "xtrzaskd"
    const val ISVIP = "xtoken"
    const val FIRSTTIMEOPEN = "xFirstime"
    const val PROTOCOL = "xProtocol"
    const val CONFIG = "xConfig"
    const val SAVEDPROTOCOLID = "xProtocolID"//this the value of following protocol selected by user
    const val UUID = "xUUID"
}
