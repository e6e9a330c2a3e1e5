package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

/**
 * Автомат освобождён: действий нет.
 */
internal class Released : State
