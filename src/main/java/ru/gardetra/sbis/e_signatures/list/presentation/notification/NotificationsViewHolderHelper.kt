/*
 * Gives the list adapter a view holder around one existing notifications view, and binding does
 * nothing because the row shows no per-item data.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.notification

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class NotificationsViewHolderHelper(
    private val notificationsView: View
) : ViewHolderHelper<Unit, RecyclerView.ViewHolder> {

    /**
     * Ignores parentView and wraps the same View instance on every call instead of inflating a new
     * one.
     */
    override fun createViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(notificationsView) {}

    override fun bindToViewHolder(data: Unit, viewHolder: RecyclerView.ViewHolder) = Unit
}
