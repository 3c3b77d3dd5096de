/*
 * Mutable versioned config holding a username and password, a default location (country, ip, flag,
 * city) and a config string.
 */
package com.telreza.fastsecurevpnproxy.data.model

data class BaseConfigModel(
    var configVersion: Int,
    var username: String,
    var password: String,
    var defaultCountry: String,
    var defaultip: String,
    var defaultflag: String,
    var defaultCity: String,
    var config: String,
)
