/*
 * Finds the views of one main filter row once, when it is inflated: label, arrow, tag view, check
 * mark and employee photo. Plain filter rows and employee rows share this layout, so every holder
 * has all five, and the adapter switches them on or off per row.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_views.tags.FilterTagView
import ru.gardetra.sbis.design.profile.person.PersonView

/** ViewHolder for [FilterItemType]. */
internal class FilterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val filterName : TextView = view.findViewById(R.id.clients_impl_filter_name)
    val moreArrow : TextView = view.findViewById(R.id.clients_impl_more_arrow)
    val selectedTag : FilterTagView = view.findViewById(R.id.clients_impl_filter_selected_tag)
    val clientsImplCheckboxText : View = view.findViewById(R.id.clients_impl_checkbox_text)
    val personView : PersonView = view.findViewById(R.id.clients_filters_employee_photo)
}
