/*
 * Lets layouts bind an "items" list to a RecyclerView; the adapter must already be set as a
 * ViewModelAdapter, or the cast throws.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

@BindingAdapter("items")
internal fun RecyclerView.setItemsToViewModelAdapter(items: List<Any>) {
    (adapter as ViewModelAdapter).reload(items)
}
