/*
 * Inflates row layouts for a taxes-and-penalties notification card, choosing the layout by the
 * view type each item reports. The three view models in this package return 0, 1 and 2, and the
 * open-outside row uses its own constant. Only the open-outside row gets a holder that is wired to
 * the button action handler; the other rows use a plain UniversalViewHolder.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem

/**
 * Адаптер уведомления о налогах и штрафах.
 *
 * @property buttonActionHandler обработчик для кликов по кнопкам действий.
 *
 */

class TaxesPenaltiesAdapter(
        val buttonActionHandler: NotificationButtonActionHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    //region CreateViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        // Any view type not listed here throws, so a new item class needs its own branch before it
        // can be shown.
        return when (viewType) {
            0 -> UniversalViewHolder(createBinding(R.layout.notification_taxes_penalties_main_content_item, parent))
            1 -> UniversalViewHolder(createBinding(R.layout.notification_taxes_penalties_detail_item, parent))
            2 -> UniversalViewHolder(createBinding(R.layout.notification_taxes_penalties_name_value_item, parent))
            NotificationOpenOutsideItem.VIEW_TYPE -> NotificationViewHolder(
                    createBinding(R.layout.notification_card_open_outside_item, parent),
                    null,
                    buttonActionHandler
            ).apply {
                // Pushes the open-outside row down by the list divider spacing, applied once when
                // the holder is created.
                UiUtils.setTopMargin(itemView, itemView.resources.getDimensionPixelSize(R.dimen.notification_list_divider_space_size))
            }
            else -> throw IllegalStateException("Not implemented view type $viewType")
        }
    }

    //endregion
}
