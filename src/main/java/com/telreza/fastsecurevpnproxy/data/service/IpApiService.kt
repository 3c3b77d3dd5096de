/*
 * Retrofit interface that looks up data for one IP address. Each create() call builds a new
 * Gson-backed client against BASE_URL.
 */
package com.telreza.fastsecurevpnproxy.data.service

import com.telreza.fastsecurevpnproxy.data.model.IpApiModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

interface IpApiService {
    /**
     * Retrofit URL-encodes the ip argument and substitutes it for {ip}, so the request path is
     * json/ followed by that value.
     */
    @GET("json/{ip}")
    fun getIpAdress(@Path("ip") ip:String): Call<IpApiModel>

    companion object {

        var BASE_URL = "http://ip-api.com/"

        fun create() : IpApiService {

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL).build()
            return retrofit.create(IpApiService::class.java)
        }
    }
}
