/*
 * Keeps the tag view of one inflated tag row, so binding only has to assign the tag.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_views.tags.FilterTagView

/** ViewHolder for [Tag]. */
internal class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tagView: FilterTagView = view.findViewById(R.id.clients_filters_tag_name)
}
