/*
 * Holds the label and selection mark of one sub-filter option row, found once when the row is
 * inflated.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_filters.R

/** Classic sub filter view holder. */
internal class SubFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val filterName: TextView = view.findViewById(R.id.clients_impl_filter_name)
    val mark: View = view.findViewById(R.id.clients_impl_mark)
}
