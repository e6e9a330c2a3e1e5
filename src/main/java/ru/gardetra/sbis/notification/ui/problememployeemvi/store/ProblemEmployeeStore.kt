package ru.gardetra.sbis.notification.ui.problememployeemvi.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.emptyNotificationCardVM

/**
 * Стор для сценария "Смена проблемного сотрудника".
 */
internal interface ProblemEmployeeStore : Store<
    ProblemEmployeeStore.Intent,
    ProblemEmployeeStore.State,
    ProblemEmployeeStore.Label
    > {

    /**
     * Интенты для управления стором.
     */
    sealed interface Intent {

        /**
         * Нажатие кнопки действия.
         */
        data class ButtonAction(val model: BaseNotificationVM, val button: NotificationButtonVM) : Intent

        /**
         * Перезагрузить данные.
         */
        object ReloadData : Intent

        /**
         * Вернуться назад.
         */
        object NavigateBack : Intent
    }

    /**
     * Состояние стора.
     */
    data class State(
        /** UUID нотификации. */
        val uuid: NotificationUUID,
        /** Данные нотификации. */
        val data: NotificationCardVM<UniversalBindingItem> = emptyNotificationCardVM(),
        /** Индикатор загрузки. */
        val isProgress: Boolean = false,
        /** Контент для отображения при пустых данных. */
        val emptyData: SimpleInformationView.Content? = null
    )

    /**
     * Лейблы для сценария "Сменить проблемного сотрудника"
     * для общения стора с клиентом.
     *
     * @property CloseScreen Закрыть экран изменения проблемного сотрудника.
     * @property LoadingError Произошла ошибка при загрузке данных.
     */
    sealed interface Label {

        /** Закрыть экран. */
        object CloseScreen : Label

        /** Ошибка загрузки данных. */
        data class LoadingError(val message: String) : Label
    }
}
