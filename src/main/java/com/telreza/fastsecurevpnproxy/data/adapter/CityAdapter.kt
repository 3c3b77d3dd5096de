package com.telreza.fastsecurevpnproxy.data.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telreza.fastsecurevpnproxy.data.model.CityModel
import com.telreza.fastsecurevpnproxy.databinding.ItemCityBinding
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel

/**
 * One row per city of a region. A free city, or any city for a VIP user, becomes the chosen server
 * and the screen closes; a VIP city for a non-VIP user asks the listener to offer the ad instead.
 * The context must be the Activity to close.
 */
class CityAdapter(
    private val context: Context,
    private val cities: List<CityModel>,
    private val dataSettingViewModel: DataSettingViewModel,
    private val isVip: Boolean,
    private val listener: ServerlistClickListener
) : RecyclerView.Adapter<CityAdapter.CityViewHolder>() {

    interface ServerlistClickListener {
        fun showDialogAds()
    }

    class CityViewHolder(val view: ItemCityBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(ItemCityBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = cities[position]
        holder.view.tvcityView.text = city.name
        holder.view.imageVip.visibility = if (city.vip) View.VISIBLE else View.GONE

        holder.view.root.setOnClickListener {
            if (!city.vip || isVip) {
                // Same keys as SplashActivity and the smart location of ServerListActivity.
                dataSettingViewModel.saveDataString("xIpSaved", city.ip)
                dataSettingViewModel.saveDataString("xCountry", city.country)
                dataSettingViewModel.saveDataString("xCity", city.name)
                dataSettingViewModel.saveDataString("xFlag", city.flags)
                // Through onBackPressed, so the screen closes with its slide-out animation.
                (context as Activity).onBackPressed()
            } else {
                listener.showDialogAds()
            }
        }
    }

    override fun getItemCount(): Int = cities.size
}
