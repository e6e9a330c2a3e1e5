/*
 * Creates, binds and recycles PersonMultiSelectorItemViewHolder rows for the list. Each created
 * holder gets the shared click delegate, item listener and activity provider, plus an activity
 * status conductor fetched for the current activity when both providers are present. Binding
 * forwards to the holder, and recycling ends its status subscription.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для view holder персоны в режиме множественного выбора.
 */
internal class PersonMultiSelectorViewHolderHelper(
    private val clickDelegate: SelectionClickDelegate<SelectorItemModel>,
    private val itemClickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?,
    activityStatusConductorProvider: ActivityStatusConductorProvider<in FragmentActivity>?
) : ViewHolderHelper<PersonSelectorItemModel, PersonMultiSelectorItemViewHolder> {

    /**
     * Narrows the in-projected provider to the exact FragmentActivity type; generics are erased,
     * so this cast is unchecked: a non-null provider always passes, and null stays null.
     */
    @Suppress("UNCHECKED_CAST")
    private val activityStatusConductorProvider = activityStatusConductorProvider as? ActivityStatusConductorProvider<FragmentActivity>?

    override fun bindToViewHolder(data: PersonSelectorItemModel, viewHolder: PersonMultiSelectorItemViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): PersonMultiSelectorItemViewHolder {
        // A conductor is fetched only when both the activity provider and the conductor provider
        // exist; otherwise the holder receives null. activityProvider.get() is called once per
        // created holder.
        val activityStatusConductor = if (activityProvider != null) {
            activityStatusConductorProvider?.getActivityStatusConductor(activityProvider.get())
        } else {
            null
        }
        // The row view is built in code with no XML attributes and styled by the multi-person
        // theme attribute, with the given style as its default.
        val itemView = PersonSelectorItemView(
            parentView.context,
            null,
            R.attr.Selector_personMultiItemTheme,
            R.style.SelectionRecipientItemTheme_Multi_Person
        )
        return PersonMultiSelectorItemViewHolder(
            personItemView = itemView,
            clickDelegate = clickDelegate,
            listener = itemClickListener,
            activityProvider = activityProvider,
            activityStatusConductor = activityStatusConductor
        )
    }

    /**
     * Cancels the holder's activity status subscription when the list recycles it, so a holder
     * waiting for reuse does not stay subscribed.
     */
    override fun recycleViewHolder(viewHolder: PersonMultiSelectorItemViewHolder) {
        viewHolder.unsubscribeFromActivityStatusUpdates()
    }
}
