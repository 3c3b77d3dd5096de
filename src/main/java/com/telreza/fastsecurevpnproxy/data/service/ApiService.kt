/*
 * Retrofit interface that fetches the base config, the ad unit ids and the region server list as
 * JSON files under BASE_URL. Each method returns an unexecuted Call whose body Gson converts into
 * the model type.
 */
package com.telreza.fastsecurevpnproxy.data.service

import com.telreza.fastsecurevpnproxy.data.model.AdUnitModel
import com.telreza.fastsecurevpnproxy.data.model.BaseConfigModel
import com.telreza.fastsecurevpnproxy.data.model.RegionModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface ApiService {


    @GET("base.json")
    fun getBaseConfig() : Call<BaseConfigModel>

    @GET("adunitid.json")
    fun getAdUnit() : Call<AdUnitModel>

    @GET("serverlist.json")
    fun getDataVPN() : Call<List<RegionModel>>


    companion object {

        // Read only when create() builds a Retrofit instance, so changing it affects later
        // create() calls but not services already built.
        var BASE_URL = "https://vpnconfig.example/"

        fun create() : ApiService {

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL).build()
            return retrofit.create(ApiService::class.java)
        }
    }
}
