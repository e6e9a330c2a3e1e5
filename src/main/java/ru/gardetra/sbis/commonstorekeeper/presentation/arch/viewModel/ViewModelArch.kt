package ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel

import android.os.Bundle

/**
 * Базовый интерфейс ViewModel-а для MVVM-архитектуры
 */
interface ViewModelArch {
    /**
     * Placeholder kinds for an empty list; Hidden means none is shown. All are singletons except
     * Error, a plain class, so two Error instances with the same msg are not equal and must be
     * matched with `is`. msg may be null. Being sealed, a `when` over it needs no else.
     */
    sealed class EmptyData {
        /** Пустое состояние скрыто*/
        object Hidden: EmptyData()

        /** Отсутствие данных*/
        object Empty: EmptyData()

        /** Отсутствие данных в режиме поиска*/
        object Search: EmptyData()

        /** Отсутствие данных в режиме применения фильтра*/
        object Filter: EmptyData()

        /** Отсутствие доступа к данным*/
        object NoAccess: EmptyData()

        /** Какая-либо ошибка*/
        class Error(val msg: String?): EmptyData()

        /** Отсутствие соединения*/
        object NoConnection: EmptyData()
    }

    /**
     * Базовый класс для всех State'ов экрана
     */
    sealed class State {
        /** Показать данные на экране
         * @param show show or hide view
         * @param data new data
         * @param refreshState need refresh or not
         * */
        class ShowData<T>(
            val show: Boolean,
            val data: T,
            val refreshState: Boolean,
            val newPageData: T? = null,
            val fromBeginning: Boolean = true
        ): State()
    }

    /** Вызывается при вызове lifecycle-метода onStart*/
    fun onStartView() {}
    /** Вызывается при вызове lifecycle-метода onStop*/
    fun onStopView() {}
    /** Вызывается при вызове lifecycle-метода onViewStateRestored*/
    fun onViewStateRestored(savedInstanceState: Bundle?) {}

    /** Вызывается при вызове lifecycle-метода onSaveInstanceState*/
    fun onSaveInstanceState(outState: Bundle) {}
}
