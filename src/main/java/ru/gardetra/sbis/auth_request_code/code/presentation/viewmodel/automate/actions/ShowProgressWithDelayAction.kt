package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Действие автомата, позволяющее выполнить действие после задержки.
 */
internal interface ShowProgressWithDelayAction {

    /**
     * Выполнить действие после задержки.
     * @param showProgressAction действие, которое будет выполнено.
     */
    fun showProgressWithDelay(showProgressAction: () -> Unit)
}
