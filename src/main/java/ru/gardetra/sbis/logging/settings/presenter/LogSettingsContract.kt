package ru.gardetra.sbis.logging.settings.presenter

/**
 * Контракт экрана настроек журнала.
 */
interface LogSettingsContract {

    /** Представление экрана настроек журнала. */
    interface View {

        /** Закрыть окно настроек. */
        fun closeWindow()
    }

    /** Презентер экрана настроек журнала. */
    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        fun onDestroy()

        /** Обработать нажатие «назад»; true - обработано. */
        fun onBackPressed(): Boolean

        /** Обработать нажатие «закрыть». */
        fun onCloseClick()
    }
}
