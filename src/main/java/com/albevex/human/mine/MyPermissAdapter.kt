/*
 * Binds a list of MypermissBean rows from item_my_permiss. Each row shows the item's name and a
 * status label that depends on isGranted, and tapping a row passes that item to the onItemClick
 * callback. The adapter reads the list it was given and sends out no change notifications itself.
 */
package com.albevex.human.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albevex.human.R
import com.albevex.human.mine.bean.MypermissBean

class MyPermissAdapter(
    private val list: List<MypermissBean>,
    private val onItemClick: (MypermissBean) -> Unit
) : RecyclerView.Adapter<MyPermissAdapter.FileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_permiss, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        // Both branches set the text and the colour, because a recycled holder would otherwise
        // keep the previous row's state.
        if (item.isGranted) {
            holder.status.text = "已授权"
            holder.status.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.teal_200
                )
            )
        } else {
            holder.status.text = "未授权"
            holder.status.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.red
                )
            )
        }
        // The listener is set again on every bind, so it always captures the item now shown in
        // this holder.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Caches the two text views so that binding does no view lookups.
     */
    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val status: TextView = view.findViewById(R.id.tv_status)
    }
}
