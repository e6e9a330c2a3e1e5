/*
 * Shows the main settings rows, choosing a row layout from each item's view type and giving every
 * view holder the same two listener variables. The view types are fixed numbers that the row view
 * models return from getViewType, and an unknown number throws. Taps on a row reach the click
 * handler and switch toggles reach the toggle listener through those shared variables.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter

import android.util.SparseArray
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R

/**
 * Адаптер главного экрана настроек уведомлений: тип элемента - его разметка, нажатие на элемент
 * уходит в [clickHandler], переключатель раздела - в [toggleListener].
 */
internal class NotificationSettingsAdapter(
    clickHandler: ItemClickHandler<UniversalBindingItem>,
    toggleListener: SettingsTypeToggleListener
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    /**
     * Built once per adapter and shared by all holders; sized for exactly the click handler and
     * the toggle listener.
     */
    private val commonVariables = SparseArray<Any?>(2).apply {
        put(BR.ItemClickHandler, clickHandler)
        put(BR.CheckedChangeListener, toggleListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        // Example: NotificationSettingsDaysVM returns 4 and gets the days layout;
        // NotificationSettingsTimeVM returns 2 and gets the time layout.
        val layout = when (viewType) {
            0 -> R.layout.notification_settings_item_toggle
            1 -> R.layout.notification_settings_item_text
            2 -> R.layout.notification_settings_item_time
            3 -> R.layout.notification_settings_item_header
            4 -> R.layout.notification_settings_item_days
            5 -> R.layout.notification_settings_item_type_toggle
            else -> throw IllegalArgumentException("Undefined view type $viewType")
        }
        // Every layout receives the same map, including rows whose bindings accept only one of the
        // two variables.
        return UniversalViewHolder(createBinding(layout, parent), commonVariables)
    }
}
