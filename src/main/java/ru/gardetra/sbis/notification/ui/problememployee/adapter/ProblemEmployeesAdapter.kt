/*
 * Builds the view holders for the list shown in a problem-employee notification, turning each
 * integer view type into a data-binding layout. Items from the viewmodel package report types 0 to
 * 6 through getViewType. onCreateViewHolder inflates the matching layout with createBinding and
 * wraps the binding in UniversalViewHolder. The open-outside card is the exception: it gets a
 * NotificationViewHolder that forwards button presses to the handler given to the constructor. A
 * view type with no branch makes holder creation throw IllegalStateException.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem

/**
 * Адаптер списка в событии о проблемах сотрудника.
 *
 * @property buttonActionHandler слушается действий в выкладке нотификации, здесь это кнопка открыть внешне.
 */
internal class ProblemEmployeesAdapter(private val buttonActionHandler: NotificationButtonActionHandler) :
    UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    /**
     * Branches are tried in order, so NotificationOpenOutsideItem.VIEW_TYPE reaches its own branch
     * only when it differs from 0 to 6. For example, an item whose getViewType returns 2 gets the
     * comment layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): UniversalViewHolder<UniversalBindingItem> = when (viewType) {
        0 -> UniversalViewHolder(createBinding(R.layout
                .notification_problem_employee_event_type_item, parent))
        1 -> UniversalViewHolder(createBinding(R.layout
                .notification_problem_employee_main_text_item, parent))
        2 -> UniversalViewHolder(createBinding(R.layout
                .notification_problem_employee_comment_item, parent))
        // Types 3, 5 and 6 go through helpers that differ only in the layout they inflate.
        3 -> createDetailViewHolder(parent)
        4 -> UniversalViewHolder(createBinding(R.layout.notification_problem_employee_education_details_item, parent))
        5 -> createSimpleDetailHolder(parent)
        6 -> createMoneyDetailHolder(parent)
        // карточка нотификации с кнопкой открытия внешне
        NotificationOpenOutsideItem.VIEW_TYPE -> createNotificationHolder(parent)
        else -> throw IllegalStateException("Not implemented view type $viewType")
    }

    private fun createDetailViewHolder(parent: ViewGroup): UniversalViewHolder<UniversalBindingItem> {
        val binding: ViewDataBinding = createBinding(R.layout.notification_problem_employee_detail_item, parent)
        return UniversalViewHolder(binding)
    }

    private fun createSimpleDetailHolder(parent: ViewGroup): UniversalViewHolder<UniversalBindingItem> {
        val binding: ViewDataBinding = createBinding(
            R.layout.notification_problem_employee_simple_detail_item, parent
        )
        return UniversalViewHolder(binding)
    }

    private fun createMoneyDetailHolder(parent: ViewGroup): UniversalViewHolder<UniversalBindingItem> {
        val binding: ViewDataBinding = createBinding(
                R.layout.notification_problem_employee_money_detail_item,
                parent
        )
        return UniversalViewHolder(binding)
    }

    private fun createNotificationHolder(parent: ViewGroup): UniversalViewHolder<UniversalBindingItem> {
        val binding: ViewDataBinding = createBinding(R.layout.notification_card_open_outside_item, parent)
        return NotificationViewHolder(binding, null, buttonActionHandler).apply {
            // The top margin is set once, when the holder is created rather than on bind, so a
            // recycled card keeps the same spacing. The size is read in pixels from the resources
            // of the item view.
            UiUtils.setTopMargin(itemView, itemView.resources.getDimensionPixelSize(R.dimen.notification_list_divider_space_size))
        }
    }
}
