package ru.gardetra.sbis.design.selection.ui.list.items.single.recipient

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.single.DefaultSingleSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel

/**
 * [ViewHolder] для представления данных в [DefaultSingleSelectorViewHolder] для подразделения.
 *
 * @property clickListener слушатель нажатий на элемент [SelectorItemModel]
 * @property activityProvider провайдер Activity для слушателя нажатий [clickListener]
 *
 * @param view основная вью элемента для [DepartmentSingleSelectorItemViewHolder] в DEPARTMENT_VIEW_HOLDER
 */
internal class DepartmentSingleSelectorItemViewHolder(
    view: View,
    private val clickListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
    private val activityProvider: Provider<FragmentActivity>?
) : DefaultSingleSelectorViewHolder<DepartmentSelectorItemModel>(view) {

    /**
     * The listener is attached once, when the holder is created, and only if an Activity is
     * available at that moment. A holder created without one never becomes clickable. On each
     * click the Activity is fetched again, and data is the item bound at the time of the click.
     */
    init {
        // Установка click listener при условии существования Activity
        if (clickListener != null && activityProvider?.get() != null) {
            view.findViewById<View>(R.id.groupIcon).setOnClickListener {
                clickListener.onClicked(activityProvider.get(), data)
            }
        }
    }

}
