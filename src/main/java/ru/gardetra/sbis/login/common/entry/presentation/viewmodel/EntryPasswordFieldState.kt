package ru.gardetra.sbis.login.common.entry.presentation.viewmodel

/**
 * В экране ввода пароля есть три взаимоисключающих состояния.
 */
enum class EntryPasswordFieldState {

    /**
     * Пароль показывается открытым текстом.
     */
    PASSWORD_VISIBLE {
        // Toggling twice always returns to the starting state, for both password states.
        override fun opposite() = PASSWORD_HIDDEN
    },

    /**
     * Пароль скрывается точками.
     */
    PASSWORD_HIDDEN {
        override fun opposite() = PASSWORD_VISIBLE
    },

    /**
     * Ввод кода, переключение не меняет состояние.
     */
    CODE_VISIBLE {
        // Code input has no hidden form, so toggling keeps this state.
        override fun opposite() = this
    };

    /**
     * Противоположное переключаемому состояние.
     */
    abstract fun opposite(): EntryPasswordFieldState
}
