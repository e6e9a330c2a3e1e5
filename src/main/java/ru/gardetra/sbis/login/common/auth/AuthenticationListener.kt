package ru.gardetra.sbis.login.common.auth

/**
 * Слушатель входа в аккаунт: экран-хост авторизации сообщает ему об успешном входе.
 */
interface AuthenticationListener {

    fun onAccountLogin()
}
