/*
 * Immutable city entry with its ip, a vip flag, its country and a flag string.
 */
package com.telreza.fastsecurevpnproxy.data.model

data class CityModel(
    val name: String,
    val ip: String,
    val vip: Boolean,
    val country: String,
    val flags: String
)
