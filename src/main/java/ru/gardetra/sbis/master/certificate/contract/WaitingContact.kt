package ru.gardetra.sbis.master.certificate.contract

import java.util.UUID
import ru.gardetra.sbis.master.certificate.ui.BaseError
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/** Контракт экранов ожидания мастера сертификатов. */
interface WaitingContact {

    /** Представление. */
    interface View {

        /**
         * Метод, вызываемый при корректном завершении операции
         */
        fun success()

        /**
         * Метод, вызываемый при завершении операции с ошибкой
         */
        fun failed(error: BaseError)
    }

    /** Представление с UUID запроса. */
    interface ViewWithUUID : View {

        /**
         * UUID запроса
         */
        val requestUUID : UUID?
    }

    /**
     * Marker for the screen that finishes generation; it adds nothing to View.
     */
    interface ViewFinishGenerate : WaitingContact.View
    /** Презентер. */
    interface Presenter<WaitingView: WaitingContact.View> : BasePresenter<WaitingView> {

        /** Повторить операцию. */
        fun tryOperationAgain(isGenerate: Boolean)
    }

    /**
     * Has no members, so implementers have nothing to provide.
     */
    interface ViewModel
}
