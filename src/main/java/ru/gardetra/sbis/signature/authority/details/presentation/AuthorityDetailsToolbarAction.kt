package ru.gardetra.sbis.signature.authority.details.presentation

/**
 * Класс определяет текущие действия тулбара.
 */
sealed class AuthorityDetailsToolbarAction {

    /**
     * Тулбар в режиме редактирования.
     */
    class Update : AuthorityDetailsToolbarAction()

    /**
     * Тулбар в режиме отмены.
     */
    class Revocation : AuthorityDetailsToolbarAction()
}
