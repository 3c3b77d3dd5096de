/*
 * Lists regions, and each row holds a nested list of its cities served by a new CityAdapter.
 * Whether a region is open is kept in its RegionModel's isExpanded flag, not in the view, so a
 * recycled row redraws correctly. The tap handler flips the flag and asks for that row to be bound
 * again. onBindViewHolder then sets the cities' visibility and the arrow's angle from the flag.
 */
package com.telreza.fastsecurevpnproxy.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telreza.fastsecurevpnproxy.data.model.RegionModel
import com.telreza.fastsecurevpnproxy.databinding.ItemRegionBinding
import com.telreza.fastsecurevpnproxy.viewmodel.DataSettingViewModel

/**
 * One row per region; tapping a row opens or closes its cities. The context must be the screen
 * that implements CityAdapter.ServerlistClickListener (ServerListActivity).
 */
class RegionAdapter(
    private val context: Context,
    private val regions: List<RegionModel>,
    private val dataSettingViewModel: DataSettingViewModel,
    private val isVip: Boolean
) : RecyclerView.Adapter<RegionAdapter.RegionViewHolder>() {

    class RegionViewHolder(val view: ItemRegionBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val view = ItemRegionBinding.inflate(LayoutInflater.from(context), parent, false)
        /**
         * The layout manager is set once per created holder, because a nested RecyclerView lays
         * out nothing without one; each bind only swaps the adapter.
         */
        view.recylerViewCity.layoutManager = LinearLayoutManager(context)
        return RegionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = regions[position]
        val view = holder.view
        view.tvRegion.text = region.region
        Glide.with(context).load(region.flag).into(view.flagView)

        // The cast throws ClassCastException when the context does not implement the listener.
        view.recylerViewCity.adapter = CityAdapter(
            context,
            region.cityList,
            dataSettingViewModel,
            isVip,
            context as CityAdapter.ServerlistClickListener
        )
        // The cities show only while the region is expanded; the arrow then points down.
        view.recylerViewCity.visibility = if (region.isExpanded) View.VISIBLE else View.GONE
        view.arrowView.rotation = if (region.isExpanded) 90f else 0f

        view.linearLayoutRegion.setOnClickListener {
            // The position is read when the tap happens, not taken from the captured one, which
            // can be stale after other rows move. NO_POSITION means the holder is no longer bound
            // to a row, so the tap is ignored.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                regions[current].isExpanded = !regions[current].isExpanded
                notifyItemChanged(current)
            }
        }
    }

    override fun getItemCount(): Int = regions.size
}
