package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig

/**
 * Действие автомата, отвечающее за начальную инициализацию.
 */
internal interface InitializationAction {

    /**
     * Инициализировать стостояние автомата.
     */
    fun initialize(config: RequestCodeConfig)
}
