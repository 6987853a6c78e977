/*
 * Shows a list of TestItem rows in a RecyclerView, keeping only items whose categories contain the
 * current category unless that category is "全部". getItemCount and onBindViewHolder each run the
 * same filter over items, so adapter positions index into the filtered list. updateCategory and
 * updateItems change that shared state and then refresh the whole list, and row clicks go to one
 * optional listener set from outside.
 */
package com.albevex.human.game

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.human.R
import com.albevex.human.databinding.ItemTestBinding

class TestAdapter(
    private var items: List<TestItem>
) : RecyclerView.Adapter<TestAdapter.ViewHolder>() {

    private var onItemClickListener: ((TestItem) -> Unit)? = null
    /**
     * "全部" means no filtering, and any other value must equal an entry in categories exactly.
     */
    private var currentCategory: String = "全部"

    fun setOnItemClickListener(listener: (TestItem) -> Unit) {
        this.onItemClickListener = listener
    }

    fun updateCategory(category: String) {
        this.currentCategory = category
        notifyDataSetChanged()
    }

    fun updateItems(newItems: List<TestItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This predicate must stay identical to the one in getItemCount, or position could fall
        // outside filteredItems.
        val filteredItems = items.filter { 
            currentCategory == "全部" || it.categories.contains(currentCategory) 
        }
        holder.bind(filteredItems[position])
    }

    override fun getItemCount(): Int {
        return items.count { 
            currentCategory == "全部" || it.categories.contains(currentCategory) 
        }
    }

    inner class ViewHolder(private val binding: ItemTestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TestItem) {
            binding.tvTitle.text = item.title
            binding.tvDescription.text = item.description
            binding.tvDuration.text = item.duration
            binding.tvRating.text = item.rating.toString()
            binding.tvDifficulty.text = item.difficulty
            // Any difficulty string other than the three listed gets a gray background.
            binding.tvDifficulty.setBackgroundColor(
                when (item.difficulty) {
                    "简单" -> Color.parseColor("#4ade80")
                    "中等" -> Color.parseColor("#fbbf24")
                    "困难" -> Color.parseColor("#f87171")
                    else -> Color.GRAY
                }
            )
            
            // 设置图标
            if (item.iconResId != 0) {
                // A nonzero iconResId takes priority over looking up the icon name.
                binding.ivIcon.setImageResource(item.iconResId)
            } else {
                binding.ivIcon.setImageResource(getIconResource(item.icon))
            }
            
            // 设置图标背景
            if (item.iconBgGradient != 0) {
                binding.ivIconBackground.setBackgroundResource(item.iconBgGradient)
            } else {
                // Color.parseColor throws IllegalArgumentException on a malformed string, so a bad
                // iconBackground falls back to the bg_icon_circle drawable.
                try {
                    binding.ivIconBackground.setBackgroundColor(Color.parseColor(item.iconBackground))
                } catch (e: Exception) {
                    binding.ivIconBackground.setBackgroundResource(R.drawable.bg_icon_circle)
                }
            }
            
            binding.root.setOnClickListener {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                onItemClickListener?.invoke(item)
            }
        }

        private fun getIconResource(iconName: String): Int {
            // Any unmatched name, including an empty one, falls back to ic_msg_star.
            return when (iconName) {
                "ic_brain" -> R.drawable.brain_solid
                "ic_th" -> R.drawable.table_cells_solid
                "ic_crosshairs" -> R.drawable.crosshairs_solid
                "ic_bolt" -> R.drawable.bolt_solid
                else -> R.drawable.ic_msg_star
            }
        }
    }
}
