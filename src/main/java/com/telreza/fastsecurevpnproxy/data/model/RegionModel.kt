/*
 * Groups CityModel entries under one region name and flag; only isExpanded can change after
 * construction.
 */
package com.telreza.fastsecurevpnproxy.data.model

data class RegionModel(
    val region: String,
    val flag: String,
    val cityList: List<CityModel>,
    var isExpanded: Boolean
)
