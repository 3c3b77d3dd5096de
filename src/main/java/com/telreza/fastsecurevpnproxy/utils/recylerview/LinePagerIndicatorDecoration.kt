package com.telreza.fastsecurevpnproxy.utils.recylerview

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one short line per page, centred in a strip below a horizontal list. The first visible
 * page is drawn in the highlight colour, the others dimmed.
 */
class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density

    private val indicatorHeight = (16 * density).toInt()
    private val lineLength = 16 * density
    private val lineGap = 4 * density

    private val colorActive = Color.WHITE
    private val colorInactive = 0x66FFFFFF

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2 * density
    }

    /**
     * Every item gets room below it, so the list keeps a strip at its bottom for the lines.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return

        val totalWidth = lineLength * itemCount + lineGap * (itemCount - 1)
        val startX = (parent.width - totalWidth) / 2f
        val y = parent.height - indicatorHeight / 2f
        val current = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

        for (i in 0 until itemCount) {
            val x = startX + i * (lineLength + lineGap)
            paint.color = if (i == current) colorActive else colorInactive
            c.drawLine(x, y, x + lineLength, y, paint)
        }
    }
}
