/*
 * Stand-in for de.blinkt.openvpn.OpenVpnApi of the OpenVPN for Android library. The tunnel is a
 * device feature that can't be had here, so this opens no tunnel: it reads the client config the
 * app filled in (remote host, port, protocol, whether credentials are asked for) and hands it to the
 * stand-in OpenVPNService, which plays the session's states as "connectionState" broadcasts.
 */
package de.blinkt.openvpn

import android.content.Context
import android.util.Log
import de.blinkt.openvpn.core.OpenVPNService

object OpenVpnApi {

    /**
     * Starts a session for [config] (OpenVPN config text, one directive a line). Country and flag
     * are only shown by the real library's notification; here they are logged.
     */
    fun startVpn(
        context: Context,
        config: String,
        country: String,
        username: String,
        password: String,
        flag: String
    ) {
        val profile = TunnelProfile.parse(config)
        Log.d("OpenVpnApi", "start $country ($flag): $profile")
        OpenVPNService.startSession(context, profile, username, password)
    }
}

/**
 * What the stand-in takes from a config: the first `remote` (host, optional port and protocol),
 * `port` and `proto` lines, and `auth-user-pass`. Inline blocks such as `<ca>...</ca>` and comment
 * lines are skipped. [remoteHost] is null when no usable remote is given.
 */
internal class TunnelProfile(
    val remoteHost: String?,
    val remotePort: Int,
    val proto: String,
    val needsCredentials: Boolean,
    val configBytes: Int
) {
    override fun toString() = "remote=$remoteHost:$remotePort/$proto auth=$needsCredentials"

    companion object {
        fun parse(config: String): TunnelProfile {
            var host: String? = null
            var remotePort: Int? = null
            var remoteProto: String? = null
            var port = 1194
            var proto = "udp"
            var auth = false
            var block: String? = null
            for (raw in config.lines()) {
                val line = raw.trim()
                if (block != null) {
                    if (line == "</$block>") block = null
                    continue
                }
                if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue
                if (line.startsWith("<") && line.endsWith(">")) {
                    block = line.substring(1, line.length - 1)
                    continue
                }
                val words = line.split(Regex("\\s+"))
                when (words[0]) {
                    "remote" -> if (host == null) {
                        host = words.getOrNull(1)?.takeIf { isHostName(it) }
                        if (host != null) {
                            remotePort = words.getOrNull(2)?.toIntOrNull()
                            remoteProto = words.getOrNull(3)
                        }
                    }
                    "port" -> port = words.getOrNull(1)?.toIntOrNull() ?: port
                    "proto" -> proto = words.getOrNull(1) ?: proto
                    "auth-user-pass" -> auth = true
                }
            }
            return TunnelProfile(host, remotePort ?: port, normalise(remoteProto ?: proto), auth,
                config.toByteArray().size)
        }

        /** A bare number (e.g. the port left alone when the address was empty) is no host. */
        private fun isHostName(word: String) = word.any { it.isLetter() || it == '.' || it == ':' }

        /** "tcp-client", "tcp4", "udp6" and the like name the same two transports. */
        private fun normalise(proto: String) = if (proto.startsWith("tcp")) "tcp" else "udp"
    }
}
