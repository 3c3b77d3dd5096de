/*
 * Binds a list of VipFeatureModel entries to item_vip_feature cards, one per position, with no
 * click handling. It inflates with the parent's context, so it needs no Context of its own.
 */
package com.telreza.fastsecurevpnproxy.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telreza.fastsecurevpnproxy.data.model.VipFeatureModel
import com.telreza.fastsecurevpnproxy.databinding.ItemVipFeatureBinding

/**
 * One card per VIP feature: its name as the card's title (tvGoPremium) and its description in
 * tvDescriptionVip.
 */
class VipFeatureAdapter(
    private val items: List<VipFeatureModel>
) : RecyclerView.Adapter<VipFeatureAdapter.VipFeatureViewHolder>() {

    class VipFeatureViewHolder(val view: ItemVipFeatureBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipFeatureViewHolder =
        VipFeatureViewHolder(
            ItemVipFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * Nothing here changes the list, so getItemCount and binding agree as long as the caller
     * leaves the list unchanged too.
     */
    override fun onBindViewHolder(holder: VipFeatureViewHolder, position: Int) {
        val item = items[position]
        holder.view.tvGoPremium.text = item.name
        holder.view.tvDescriptionVip.text = item.description
    }

    override fun getItemCount(): Int = items.size
}
