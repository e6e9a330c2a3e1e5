package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

/**
 * Состояние автомата запроса кода. Что умеет состояние, говорят реализованные им действия.
 */
internal interface State
