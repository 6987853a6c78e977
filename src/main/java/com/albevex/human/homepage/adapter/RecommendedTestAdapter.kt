/*
 * Shows a list of recommended tests in a RecyclerView. setData replaces the whole list and redraws
 * every row, and onCreateViewHolder inflates item_recommended_test rows. Each ViewHolder finds its
 * views once and fills them from a RecommendedTestBean on every bind. A row tap passes that row's
 * position to the one listener set through setOnItemClickListener, if any.
 */
package com.albevex.human.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.human.R
import com.albevex.human.homepage.bean.RecommendedTestBean

class RecommendedTestAdapter : RecyclerView.Adapter<RecommendedTestAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the data, read by position in onBindViewHolder and getItemCount.
     */
    private val items = ArrayList<RecommendedTestBean>()
    private var onItemClickListener: ((Int) -> Unit)? = null

    fun setData(newItems: List<RecommendedTestBean>) {
        // The new elements are copied in, so later changes to the caller's list do not reach the
        // adapter.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommended_test, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // The position is the one captured when this row was bound. With no listener set, a
            // tap does nothing.
            onItemClickListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconBg: FrameLayout = itemView.findViewById(R.id.fl_icon_bg)
        private val icon: ImageView = itemView.findViewById(R.id.iv_game_icon)
        private val title: TextView = itemView.findViewById(R.id.tv_game_title)
        private val description: TextView = itemView.findViewById(R.id.tv_game_desc)
        private val rating: TextView = itemView.findViewById(R.id.tv_rating)
        private val scoreLabel: TextView = itemView.findViewById(R.id.tv_score_label)
        private val score: TextView = itemView.findViewById(R.id.tv_score)

        fun bind(item: RecommendedTestBean) {
            // iconBgGradient is used as a drawable resource id for the background.
            iconBg.setBackgroundResource(item.iconBgGradient)
            icon.setImageResource(item.iconResId)
            title.text = item.title
            description.text = item.description
            rating.text = item.rating.toString()

            // Both score views are made visible on every bind, so a recycled holder always shows
            // them.
            scoreLabel.visibility = View.VISIBLE
            score.visibility = View.VISIBLE
            scoreLabel.text = item.scoreLabel
            score.text = item.score
        }
    }
}
