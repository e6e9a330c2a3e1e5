package ru.gardetra.sbis.notification.ui.problememployeemvi.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM

/**
 * Вью для сотрудника с проблемой.
 */
interface ProblemEmployeeView : MviView<ProblemEmployeeView.Model, ProblemEmployeeView.Event> {

    /**
     * Модель отображения сотрудника с проблемой.
     *
     * @property toolbarModel   модель тулбара.
     * @property itemList       список элементов.
     * @property isProgress     флаг загрузки данных.
     * @property emptyViewModel модель заглушки при отсутствии данных.
     */
    data class Model(
        val toolbarModel: NotificationCardToolbarVM,
        val itemList: List<UniversalBindingItem>,
        val isProgress: Boolean,
        val emptyViewModel: SimpleInformationView.Content?
    )

    /**
     * События вью сотрудника с проблемой.
     */
    sealed interface Event {
        /**
         * Both the notification model and the pressed button are passed on together as
         * ButtonAction.
         */
        data class ButtonClicked(val model: BaseNotificationVM,val button: NotificationButtonVM) : Event
        /**
         * The controller turns this event into the NavigateBack intent.
         */
        object ToolbarBackClicked : Event
        /**
         * This event and ReloadStubClicked both lead to the same ReloadData intent.
         */
        object SwipeRefreshPulled : Event
        object ReloadStubClicked : Event
    }
}
