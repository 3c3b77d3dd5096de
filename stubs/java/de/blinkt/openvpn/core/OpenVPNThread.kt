/*
 * Stand-in for de.blinkt.openvpn.core.OpenVPNThread of the OpenVPN for Android library, which runs
 * the native OpenVPN process on a device. There is no process here: stopping it ends the stand-in
 * OpenVPNService session (which reports DISCONNECTED), as killing the process ends the real tunnel.
 */
package de.blinkt.openvpn.core

class OpenVPNThread {

    fun stopProcess() {
        OpenVPNService.stopSession()
    }

    companion object {
        fun stop() {
            OpenVPNService.stopSession()
        }
    }
}
