/*
 * Mutable data record for one feature entry: numeric id, name, image string and description.
 */
package com.telreza.fastsecurevpnproxy.data.model

data class VipFeatureModel (
    var id:Int,
    var name: String,
    var img: String,
    var description: String,
)
