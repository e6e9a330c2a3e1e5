/*
 * Wraps a ready-made notifications view as a single list row with a divider, carrying no data of
 * its own.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.notification

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal class NotificationsItem(
    notificationsView: View
) : Item<Unit, RecyclerView.ViewHolder>(
    data = Unit,
    viewHolderHelper = NotificationsViewHolderHelper(notificationsView),
    options = Options(hasDivider = true)
)
