/*
 * Turns each log package record from the list data into a bindable row for the
 * logging_log_package_item layout. Each record's fields are copied into a LogPackageItemViewModel,
 * which gets a long-click handler that forwards that row model to the shared
 * LogPackageViewHolderCallback. The same callback is handed to the view holder helper used for
 * binding.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageViewModel

internal class Mapper(private val callback: LogPackageViewHolderCallback) :
    ItemInSectionMapper<LogPackageViewModel, Item<*, *>> {

    override fun map(
        item: LogPackageViewModel,
        defaultClickAction: (LogPackageViewModel) -> Unit
    ): Item<*, *> {
        // The row model receives six values from the record: id, incidentId, startTime, size,
        // status and progress.
        val originalItem = LogPackageItemViewModel(
            item.id,
            item.incidentId,
            item.startTime,
            item.size,
            item.status,
            item.progress
        )
        originalItem.setOnLongClick {
            onLongClick(originalItem)
        }

        // The options turn on long-click events, matching the handler set on the row model above.
        return BindingItem(
            originalItem,
            DataBindingViewHolderHelper(
                R.layout.logging_log_package_item,
                callback
            ),
            options = Options(longClickEventEnabled = true)
        )
    }

    private fun onLongClick(item: LogPackageItemViewModel) {
        callback.onLongClick(item)
    }

}
