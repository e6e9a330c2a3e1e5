/*
 * Builds row holders for the subtype list. Each row is inflated from the subtype item layout
 * through data binding and gets the click handler given to the constructor, which the fragment
 * sets to its presenter.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R

/**
 * Адаптер для отображения списка подтипов оповещений.
 *
 */
internal class SubtypeSelectionAdapter
    (private val clickHandler: ItemClickHandler<SubtypeToNotifyVM>) : UniversalBindingAdapter<SubtypeToNotifyVM,
        UniversalViewHolder<SubtypeToNotifyVM>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<SubtypeToNotifyVM> =
        when (viewType) {
            // View type 0 is the only value SubtypeToNotifyVM reports. Any other value throws at
            // once instead of producing an unbound row.
            0 -> {
                val binding = UniversalBindingAdapter.createBinding<ViewDataBinding>(
                    R.layout.notification_settings_subtype_selection_item, parent
                )
                // The handler is exposed to the row layout under the ItemClickHandler binding
                // variable.
                UniversalViewHolder(binding, BR.ItemClickHandler, clickHandler)
            }
            else -> throw IllegalArgumentException("Undefined view type")
        }

}
