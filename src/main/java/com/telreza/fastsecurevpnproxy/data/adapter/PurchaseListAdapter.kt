/*
 * Turns a list of price items into tappable rows. onCreateViewHolder inflates one item_purchase
 * row per holder with the given context. onBindViewHolder fills the row's name and price and
 * passes a tap to the listener. The list is only read by position, so whoever owns it must tell
 * the adapter when it changes.
 */
package com.telreza.fastsecurevpnproxy.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telreza.fastsecurevpnproxy.data.model.PriceItemModel
import com.telreza.fastsecurevpnproxy.databinding.ItemPurchaseBinding

/**
 * One row per price item, showing its name and price; a tapped row is handed to the listener.
 */
class PurchaseListAdapter(
    private val context: Context,
    private val items: List<PriceItemModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PurchaseListAdapter.PurchaseViewHolder>() {

    interface OnItemClickListener {
        fun onClick(priceItemModel: PriceItemModel)
    }

    class PurchaseViewHolder(val view: ItemPurchaseBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder =
        PurchaseViewHolder(ItemPurchaseBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        val item = items[position]
        holder.view.tvProductName.text = item.name
        holder.view.tvProductPrice.text = item.price
        /**
         * The lambda captures this bind's item, so a recycled holder gets a new listener on each
         * bind and a tap always reports the item the row now shows.
         */
        holder.view.parentLayout.setOnClickListener { listener.onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
