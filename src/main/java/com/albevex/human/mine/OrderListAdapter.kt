/*
 * Binds each order's JSON object to an item_order row and turns the raw fields into display text.
 * VH looks up the five TextViews once for each inflated row, and onBindViewHolder fills them for
 * each position. Fields are read with opt* defaults, so a missing key shows a fallback instead of
 * throwing. The list is fixed at construction, and its size is the item count.
 */
package com.albevex.human.mine

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.human.R
import org.json.JSONObject

class OrderListAdapter(private val list: List<JSONObject>) :
    RecyclerView.Adapter<OrderListAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvOrderSn: TextView = view.findViewById(R.id.tv_order_sn)
        val tvAmount: TextView = view.findViewById(R.id.tv_amount)
        val tvStatus: TextView = view.findViewById(R.id.tv_status)
        val tvCreatedAt: TextView = view.findViewById(R.id.tv_created_at)
        val tvPaidAt: TextView = view.findViewById(R.id.tv_paid_at)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order, parent, false)
        return VH(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]

        holder.tvOrderSn.text = item.optString("OrderSN", "-")

        val amountCents = item.optLong("Amount", 0)
        // Amount is in cents, so 12345 gives 123.45 and shows "¥123.45". A missing amount shows
        // "¥0.00".
        holder.tvAmount.text = "¥%.2f".format(amountCents / 100.0)

        // 状态中文翻译
        val statusRaw = item.optString("Status", "")
        // Known statuses map to fixed labels and colours. Any other value, including an empty one,
        // is shown as-is in grey.
        val (statusText, statusColor) = when (statusRaw) {
            "success", "paid" -> Pair("支付成功", Color.parseColor("#22C55E"))
            "pending" -> Pair("支付中", Color.parseColor("#FACC15"))
            "failed", "closed" -> Pair("支付失败", Color.parseColor("#EF4444"))
            else -> Pair(statusRaw, Color.parseColor("#9CA3AF"))
        }
        holder.tvStatus.text = statusText
        holder.tvStatus.setTextColor(statusColor)

        // 下单时间 — CreatedAt
        holder.tvCreatedAt.text = formatTime(item.optString("CreatedAt", ""))

        // 支付时间 — PaidAt，为空或 null 时显示 -
        val paidAt = item.optString("PaidAt", "")
        // optString turns a JSON null into the text "null", so null, empty and absent values all
        // show "-".
        holder.tvPaidAt.text = if (paidAt.isNotEmpty() && paidAt != "null") formatTime(paidAt) else "-"
    }

    /**
     * Input shaped like yyyy-MM-ddTHH:mm:ss plus a suffix keeps only its first 19 characters. A
     * shorter string makes substring throw, and it is returned unchanged, so "" stays "".
     */
    private fun formatTime(iso: String): String {
        return try {
            // 把 "T" 换成空格，只保留前 19 个字符；过短时原样返回
            iso.replace("T", " ").substring(0, 19)
        } catch (e: Exception) {
            iso
        }
    }
}
