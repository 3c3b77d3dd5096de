/*
 * Mutable price item with a numeric id, a name and a price kept as text.
 */
package com.telreza.fastsecurevpnproxy.data.model

data class PriceItemModel(
    var id: Int,
    var name: String,
    var price: String
)
