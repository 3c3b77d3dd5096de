/*
 * Mutable holder for query, country, country code, city and timezone strings.
 */
package com.telreza.fastsecurevpnproxy.data.model

data class IpApiModel(
    var query: String,
    var country: String,
    var countryCode: String,
    var city: String,
    var timezone: String,
)
