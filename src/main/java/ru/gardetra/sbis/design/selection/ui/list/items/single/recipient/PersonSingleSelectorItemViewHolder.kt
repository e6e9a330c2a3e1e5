package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient.activitystatus.ActivityStatusViewHolder
import ru.gardetra.sbis.design.selection.ui.list.items.multi.recipient.activitystatus.ActivityStatusViewHolderDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.PersonSelectorItemView
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/**
 * [ViewHolder] для представления данных в [PersonSelectorItemView] для контрагента.
 *
 * @property clickListener слушатель нажатий на элемент [SelectorItemModel]
 * @property activityProvider провайдер Activity для слушателя нажатий [clickListener]
 * @property personItemView отображение контрагента
 * @property activityStatusDelegate делегат для подписки на обновления статуса Контрагента
 */
internal open class PersonSingleSelectorItemViewHolder(
    val personItemView: PersonSelectorItemView,
    clickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    activityProvider: Provider<FragmentActivity>?,
    conductor: ActivityStatusConductor?,
    photo: PersonView = personItemView.findViewById(R.id.selection_person_photo),
    private val activityStatusDelegate: ActivityStatusViewHolder =
        ActivityStatusViewHolderDelegate(photo, conductor)
) : RecyclerView.ViewHolder(personItemView), ActivityStatusViewHolder by activityStatusDelegate {

    /**
     * Reading data before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var boundData: PersonSelectorItemModel

    val data: PersonSelectorItemModel
        get() = boundData

    /**
     * Only the photo reacts to clicks. The listener is attached once, at creation, and only if an
     * Activity is available then. A holder created without one stays unclickable.
     */
    init {
        // Установка click listener при условии существования Activity
        if (clickListener != null && activityProvider?.get() != null) {
            photo.setOnClickListener {
                // Fetched on each click rather than cached, so the click gets whatever Activity
                // the provider returns at that moment.
                val activity = activityProvider.get()
                // data is the item bound at the time of the click, not the one present at
                // creation.
                clickListener.onClicked(activity, data)
            }
        }
    }

    /**
     * Связывание данных полученной модели с отображением в [personItemView]
     *
     * @param data полученная данная модель [PersonSelectorItemModel]
     */
    @CallSuper
    open fun bind(data: PersonSelectorItemModel) {
        // Stored first so data already refers to the new item when the status subscription and
        // setData run.
        this.boundData = data
        // Runs on every bind with the new personData, so the status shown follows the item now in
        // this holder. The same delegate also implements ActivityStatusViewHolder for this class.
        activityStatusDelegate.subscribeOnActivityStatusUpdates(
            data.personData
        )
        personItemView.setData(data)
    }

}
