/*
 * A list row holder for a person in multi-select mode: binding and row clicks come from the
 * single-select person holder, and a separate tap area on the icon reports the row's item to the
 * add handler of SelectionClickDelegate. On each bind the item's selected flag is also copied onto
 * the view.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.single.recipient.PersonSingleSelectorItemViewHolder
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/**
 * View holder персоны для множественного выбора с кнопкой добавления.
 */
internal class PersonMultiSelectorItemViewHolder(
    personItemView: PersonSelectorItemView,
    clickDelegate: SelectionClickDelegate<SelectorItemModel>,
    listener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    activityProvider: Provider<FragmentActivity>?,
    activityStatusConductor: ActivityStatusConductor?
) : PersonSingleSelectorItemViewHolder(
    personItemView = personItemView,
    clickListener = listener,
    activityProvider = activityProvider,
    conductor = activityStatusConductor
) {

    init {
        personItemView
            .findViewById<View>(R.id.selection_icon_click_area)
            .setOnClickListener {
                // The lambda reads data when the tap happens, so it passes the item most recently
                // bound, not the one present at construction.
                clickDelegate.onAddButtonClicked(data)
            }
    }

    override fun bind(data: PersonSelectorItemModel) {
        super.bind(data)
        // This runs after the base binding on every bind, so a recycled view shows the new item's
        // meta.isSelected rather than the previous item's state.
        personItemView.isSelected = data.meta.isSelected
    }
}
