/*
 * Replacement for com.creative.ipfyandroid.Ipfy (not served here), which tells the device's public
 * address. Each init asks a public-address service over HTTP (GET [Ipfy.url], answer
 * {"ip":"<address>"}) on a background thread and posts the answer to [Ipfy.publicIpObserver];
 * currentIpAddress is null when the service can't be reached or gives no address. The default URL
 * is the replacement server (stubserver.ReplacementServer) on its default port; runs and tests set
 * it to the server they started.
 */
package com.creative.ipfyandroid

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class Ipfy private constructor() {

    private val data = MutableLiveData<IpData>()

    /** Delivers one [IpData] once the service has answered (or failed). */
    val publicIpObserver: LiveData<IpData> get() = data

    companion object {

        /** The public-address service asked by every init. */
        @Volatile
        var url = "http://127.0.0.1:8480/myip"

        fun init(context: Context): Ipfy {
            val ipfy = Ipfy()
            val address = url
            thread(name = "Ipfy", isDaemon = true) {
                ipfy.data.postValue(IpData(ask(address)))
            }
            return ipfy
        }

        private fun ask(address: String): String? = try {
            val connection = URL(address).openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    null
                } else {
                    val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                    if (json.isNull("ip")) null else json.getString("ip").ifBlank { null }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }
}

/** The public address as learned, null when unknown. */
data class IpData(val currentIpAddress: String?)
