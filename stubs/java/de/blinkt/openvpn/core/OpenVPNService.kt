/*
 * Stand-in for de.blinkt.openvpn.core.OpenVPNService of the OpenVPN for Android library. The tunnel
 * is a device feature that can't be had here, so no packets move: the stand-in plays a session for
 * the profile OpenVpnApi read (WAIT -> AUTH -> CONNECTED, or WAIT -> NONETWORK -> DISCONNECTED with no
 * remote host, AUTH_FAILED -> DISCONNECTED without credentials) and reports each state, then the
 * traffic once a second while connected, as the local broadcast "connectionState" (extras state,
 * duration, lastPacketReceive, byteIn, byteOut). The figures come from its own counters. Timing runs
 * on a Handler on the main Looper, no threads: under Robolectric advance it with
 * shadowOf(getMainLooper()).idleFor(...).
 */
package de.blinkt.openvpn.core

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import de.blinkt.openvpn.TunnelProfile
import java.util.Locale

/**
 * Constructible like the real service; the session and the status are process-wide, as the real
 * library keeps them in static state.
 */
class OpenVPNService {

    /** Ends the running session, which reports DISCONNECTED. False when none was running. */
    fun stopVPN(replaceConnection: Boolean): Boolean = stopSession()

    companion object {
        /** Status before any session and after [setDefaultStatus]: no tunnel process. */
        const val DEFAULT_STATUS = "NOPROCESS"

        /** Delay between the states of the handshake. */
        const val STEP_MS = 500L

        /** Interval of the traffic reports while connected. */
        const val REPORT_MS = 1000L

        private var status = DEFAULT_STATUS
        private var session: Session? = null

        /** The last reported state, or [DEFAULT_STATUS]. */
        fun getStatus(): String = status

        fun setDefaultStatus() {
            status = DEFAULT_STATUS
        }

        internal fun startSession(context: Context, profile: TunnelProfile, username: String, password: String) {
            stopSession()
            session = Session(context.applicationContext, profile, username, password).also { it.start() }
        }

        /** Ends the running session; false when there was none. */
        internal fun stopSession(): Boolean {
            val running = session ?: return false
            session = null
            return running.end()
        }
    }

    /** One connection attempt: its timeline, counters and reports. */
    private class Session(
        context: Context,
        private val profile: TunnelProfile,
        private val username: String,
        private val password: String
    ) {
        private val handler = Handler(Looper.getMainLooper())
        private val broadcasts = LocalBroadcastManager.getInstance(context)
        private var active = true
        private var connectedAt = 0L
        private var lastPacketAt = 0L
        private var bytesIn = 0L
        private var bytesOut = 0L

        fun start() {
            report("WAIT")
            if (profile.remoteHost == null) {
                handler.postDelayed({
                    report("NONETWORK")
                    finish()
                }, STEP_MS)
                return
            }
            handler.postDelayed({ authenticate() }, STEP_MS)
        }

        private fun authenticate() {
            report("AUTH")
            if (profile.needsCredentials && (username.isBlank() || password.isBlank())) {
                handler.postDelayed({
                    report("AUTH_FAILED")
                    finish()
                }, STEP_MS)
                return
            }
            handler.postDelayed({ connect() }, STEP_MS)
        }

        private fun connect() {
            // The handshake: the config and the credentials go out, the server's answer comes in.
            bytesOut += profile.configBytes + username.length + password.length
            bytesIn += profile.configBytes / 2
            connectedAt = SystemClock.elapsedRealtime()
            lastPacketAt = connectedAt
            report("CONNECTED")
            handler.postDelayed(::tick, REPORT_MS)
        }

        /** One second of traffic, at a rate that depends on the transport and varies a little. */
        private fun tick() {
            val seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000
            val kib = (if (profile.proto == "tcp") 24 else 32) + seconds % 7
            bytesIn += kib * 1024
            bytesOut += kib * 256
            lastPacketAt = SystemClock.elapsedRealtime()
            report(null)
            handler.postDelayed(::tick, REPORT_MS)
        }

        /** Session ended by the stand-in itself (no network, failed authentication). */
        private fun finish() {
            if (session === this) session = null
            end()
        }

        /** Stops the reports and reports DISCONNECTED; false when already ended. */
        fun end(): Boolean {
            if (!active) return false
            active = false
            handler.removeCallbacksAndMessages(null)
            report("DISCONNECTED")
            return true
        }

        /**
         * Sends the figures, with [state] when it changed. The per-second traffic reports carry no
         * state, so a screen does not run its state handling again each second.
         */
        private fun report(state: String?) {
            val intent = Intent("connectionState")
            if (state != null) {
                status = state
                intent.putExtra("state", state)
            }
            val now = SystemClock.elapsedRealtime()
            intent.putExtra("duration", if (connectedAt == 0L) "00:00:00" else clock(now - connectedAt))
            intent.putExtra("lastPacketReceive", if (lastPacketAt == 0L) "0" else ((now - lastPacketAt) / 1000).toString())
            intent.putExtra("byteIn", size(bytesIn))
            intent.putExtra("byteOut", size(bytesOut))
            broadcasts.sendBroadcast(intent)
        }

        private fun clock(ms: Long): String {
            val s = ms / 1000
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        }

        private fun size(bytes: Long): String = when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
            bytes < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024))
            else -> String.format(Locale.US, "%.2f GB", bytes / (1024.0 * 1024 * 1024))
        }
    }
}
