package ru.gardetra.sbis.clients_common.interactor

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.clients_common.Clearable
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.base.presentation.ListScreenVM

/**
 * Interactor of client list.
 *
 * @param <T> paging list screen entity data.
 */
interface ClientListInteractor<T : ListScreenEntity> : ListInteractor<T>, Clearable {

    /**
     * Listener for Client List.
     *
     * @param <T> paging list screen entity data.
     */
    interface Listener<T : ListScreenEntity> : View<T> {

        /**
         * Set Error Message text.
         *
         * @param errorMessage error message.
         */
        fun setErrorMessage(errorMessage: String?)
    }

    /**
     * Presenter for Client List.
     */
    interface Presenter : ListScreenVM, Clearable {
        /**
         * Provide Toast Messages.
         */
        val toastMsg: LiveData<String>

        /**
         * On back button pressed.
         */
        fun onBackPressed(): Boolean
    }
}
