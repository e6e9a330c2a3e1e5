/*
 * Creates and binds view holders for person items in a single-choice list. createViewHolder
 * resolves an optional activity status conductor for each new holder. It then builds a
 * PersonSelectorItemView with the single-person style and passes the click listener, the activity
 * provider and the conductor to the holder. bindToViewHolder only forwards the model to the
 * holder. recycleViewHolder stops the holder's activity status updates before the list reuses it.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/**
 * Помощник для реализации логики биндов ViewHolder'a, реализующего отображение items для единичного выбора персон
 *
 * @param clickListener            слушатель кликов
 * @param activityProvider         поставщик активности
 * @param statusConductorProvider  провайдер статуса активности
 */
internal class PersonSingleSelectorViewHolderHelper(
    private val clickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?,
    statusConductorProvider: ActivityStatusConductorProvider<FragmentActivity>?
) : ViewHolderHelper<PersonSelectorItemModel, PersonSingleSelectorItemViewHolder> {

    /**
     * Stored as a property so that createViewHolder can use the constructor argument on every
     * call.
     */
    private val conductorProvider: ActivityStatusConductorProvider<FragmentActivity>? = statusConductorProvider

    override fun bindToViewHolder(data: PersonSelectorItemModel, viewHolder: PersonSingleSelectorItemViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): PersonSingleSelectorItemViewHolder {
        // The conductor is looked up only when both providers are present; if either is null, the
        // holder gets null. Provider.get() is called once per created holder, not on each bind.
        val conductor: ActivityStatusConductor? = if (activityProvider != null && conductorProvider != null) {
            conductorProvider.getActivityStatusConductor(activityProvider.get())
        } else null

        // defStyleAttr 0 means no default theme attribute is used, so the item's look comes only
        // from the explicit single-person style resource.
        val view = PersonSelectorItemView(
            parentView.context,
            defStyleAttr = 0,
            personViewStyle = R.style.SelectionRecipientItemTheme_Single_Person
        )

        return PersonSingleSelectorItemViewHolder(view, clickListener, activityProvider, conductor)
    }

    /**
     * Runs when the list recycles the holder, so the holder does not keep receiving activity
     * status updates while it is idle or shows another item.
     */
    override fun recycleViewHolder(viewHolder: PersonSingleSelectorItemViewHolder) {
        viewHolder.unsubscribeFromActivityStatusUpdates()
    }
}
