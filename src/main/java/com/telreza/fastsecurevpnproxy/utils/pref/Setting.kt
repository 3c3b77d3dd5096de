package com.telreza.fastsecurevpnproxy.utils.pref

import android.content.SharedPreferences
import com.telreza.fastsecurevpnproxy.utils.Config
import com.telreza.fastsecurevpnproxy.utils.pref.tools.ContextProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Values kept in PowerPref's preferences under Config's keys. Every read goes to the preferences,
 * and every write is applied at once, so the next read sees it.
 */
object Setting {

    private val pref: SharedPreferences
        get() = PowerPref.init(ContextProvider.getAppContext())

    var appVersionName: String by stringPref(Config.APPVERSIONNAME, "")

    /**
     * True until something sets it false.
     */
    var firstTimeOpen: Boolean by booleanPref(Config.FIRSTTIMEOPEN, true)

    var vipTimeCount: Int by intPref(Config.VIPTIMECOUNT, 0)

    /**
     * The VIP time left as "mm:ss ", written by Timer on each tick; "0" when there is none.
     */
    var expiredTime: String by stringPref(Config.XPIREDTIMEPARSE, "0")

    var admobAppId: String by stringPref(Config.ADMOBAPPID, "")
    var admobBanner: String by stringPref(Config.ADMOBBANNER, "")
    var admobInterstitial: String by stringPref(Config.ADMOBINTERSTITIAL, "")
    var admobNative: String by stringPref(Config.ADMOBNATIVE, "")
    var admobRewards: String by stringPref(Config.ADMOBREWARDS, "")
    var admobInAppOpen: String by stringPref(Config.ADMOBIINAPPOPEN, "")

    var curentIpAdress: String by stringPref(Config.CURENTIPADRESS, "")

    /**
     * The last session's figures; the defaults are the ones MainActivity shows before any traffic.
     */
    var curentDownload: String by stringPref(Config.CURENTDOWNLOAD, "00/Kbps")
    var curentUpload: String by stringPref(Config.CURENTUPLOAD, "00/Kbps")
    var curentDuration: String by stringPref(Config.CURENTDURATION, "00:00:00")

    /**
     * Falls back to "udp", as MainActivity does for the stored protocol.
     */
    var protocol: String by stringPref(Config.PROTOCOL, "udp")

    private fun stringPref(key: String, default: String) =
        object : ReadWriteProperty<Setting, String> {
            override fun getValue(thisRef: Setting, property: KProperty<*>): String =
                pref.getString(key, default) ?: default

            override fun setValue(thisRef: Setting, property: KProperty<*>, value: String) =
                pref.edit().putString(key, value).apply()
        }

    private fun intPref(key: String, default: Int) =
        object : ReadWriteProperty<Setting, Int> {
            override fun getValue(thisRef: Setting, property: KProperty<*>): Int =
                pref.getInt(key, default)

            override fun setValue(thisRef: Setting, property: KProperty<*>, value: Int) =
                pref.edit().putInt(key, value).apply()
        }

    private fun booleanPref(key: String, default: Boolean) =
        object : ReadWriteProperty<Setting, Boolean> {
            override fun getValue(thisRef: Setting, property: KProperty<*>): Boolean =
                pref.getBoolean(key, default)

            override fun setValue(thisRef: Setting, property: KProperty<*>, value: Boolean) =
                pref.edit().putBoolean(key, value).apply()
        }
}
