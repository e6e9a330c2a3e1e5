package ru.gardetra.sbis.recipient_selection.profile.data.listeners

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.recipient_selection.profile.data.MultiSelectionItemContainer
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.ui.RecipientSelectionActivity
import ru.gardetra.sbis.recipient_selection.profile.ui.getRecipientSelectionComponent
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData

/**
 * Реализация ручки [MultiSelectionListener] для обработки сигнала завершения выбора получателей в фрагменте
 * выбора получателей в режиме множественного выбора
 *
 * @property filter фильтр выбора получателей
 * @property closeOnComplete флаг о закрытии фрагмента выбора получателей при срабатывании события
 */
internal class MultiCompleteListener(
    private val filter: RecipientsSearchFilter,
    private val closeOnComplete: Boolean
) : MultiSelectionListener<RecipientSelectorItemModel, FragmentActivity> {

    /**
     * The completion flag is set before loading starts, so it stays true even if loading fails.
     */
    override fun onComplete(activity: FragmentActivity, result: List<RecipientSelectorItemModel>) {
        // Устанавливаем флаг завершения выбора в true
        (activity as? RecipientSelectionActivity)?.run { setSelectionCompleted(true) }

        // Every model in result must be a MultiSelectionItemContainer, or the !! throws
        // NullPointerException before anything is published.
        val multiSelectionItems: List<MultiSelectionItem> =
            result.map { model ->
                (model as? MultiSelectionItemContainer)!!.item
            }
        // Выбираем группы, участников которых нужно загрузить
        val groupItems = multiSelectionItems.filter { item ->
            item.itemType == "multi_selection_item.mGroup"
        }
        // Действие закрытия экрана выбора при завершении
        val closeAction = if (closeOnComplete) activity::onBackPressed else null

        val component = activity.getRecipientSelectionComponent(filter)
        // When groups are selected, the result is published once loadProfilesByGroups
        // finishes, whether it succeeds or fails, and then the screen closes. Either way, the
        // published data is the full original selection with the group items, not the loaded
        // profiles.
        if (groupItems.isNotEmpty()) {
            val disposable = component.recipientSelectionInteractor
                .loadProfilesByGroups(groupItems)
                .subscribe({
                    // Пока что возвращаем полученный результат в любом случае
                    component.recipientSelectionResultManager.putNewData(
                        RecipientSelectionResultData(
                            1,
                            requestCode = filter.requestCode,
                            data = multiSelectionItems
                        )
                    )
                    // Скрываем диалог
                    closeAction?.invoke()
                }, {
                    component.recipientSelectionResultManager.putNewData(
                        RecipientSelectionResultData(
                            1,
                            requestCode = filter.requestCode,
                            data = multiSelectionItems
                        )
                    )
                    // Скрываем диалог
                    closeAction?.invoke()
                })
                .ignoreResult()
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
            })
        } else {
            // With no groups, the result is published and the screen closed right away.
            component.recipientSelectionResultManager.putNewData(
                RecipientSelectionResultData(
                    1,
                    requestCode = filter.requestCode,
                    data = multiSelectionItems
                )
            )
            // Скрываем диалог
            closeAction?.invoke()
        }
    }
}

/**
 * Явно игнорирует результат вызова, возвращая его без изменений
 */
internal fun <T> T.ignoreResult(): T = this
