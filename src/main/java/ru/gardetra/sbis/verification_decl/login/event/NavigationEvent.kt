package ru.gardetra.sbis.verification_decl.login.event

/**
 * Переход между экранами входа.
 *
 * @property screen экран, на котором теперь пользователь
 */
data class NavigationEvent(val screen: Screen) {

    /** Экран входа. */
    enum class Screen {
        /** Главный экран входа. */
        MAIN,

        /** Любой вложенный экран. */
        OTHER
    }
}
