/*
 * Gives the fragment a command flow to observe and runs the close-all-sessions request on the IO
 * dispatcher, logging any failure.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.login.auth_security_list.ui.data.Action

/**
 * ViewModel для фрагмента отображения списка сессий [SecurityListFragment]
 */
internal class SecurityListVM(
    private val repository: SecurityRepository
) : ViewModel() {

    /**
     * A failure in closeAllActiveSessions is only logged with Timber. The coroutine ends and
     * nothing is shown to the user.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    /**
     * The flow starts at NONE, so a collector that has just subscribed receives no command.
     */
    private val mutableCommand = MutableStateFlow(Action.NONE)
    val command: StateFlow<Action> = mutableCommand.asStateFlow()

    /**
     * Запросить закрытие всех сессий
     */
    fun closeAllSessions() {
        // viewModelScope cancels the request if the view model is cleared before the request
        // finishes.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            repository.closeAllActiveSessions()
        }
    }

    fun onCloseAllSessionsClick() {
        // Resetting to NONE lets a repeated click emit again, because a StateFlow skips equal
        // values. A collector suspended between the two assignments sees only NONE.
        mutableCommand.value = Action.SHOW_CLOSE_ALL_SESSION_DIALOG
        mutableCommand.value = Action.NONE
    }
}
