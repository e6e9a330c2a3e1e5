package ru.gardetra.sbis.notification.ui.bottomsheet

import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentContract
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption

/**
 * Контракт контента всплывающего окна трех точек операции.
 *
 */
internal interface NotificationOptionsPaneContract {

    /**
     * Вью (всплывающего меню).
     */
    interface View : AbstractOptionSheetContentContract.View {

        /**
         * Метод для обработки NotificationIntentAction [action].
         *
         * @param action действие с намерением.
         */
        fun performIntentAction(action: NotificationIntentAction)
    }

    /**
     * Презентер всплывающего меню.
     */
    interface Presenter : AbstractOptionSheetContentContract.Presenter<View, NotificationBottomSheetOption>
}
