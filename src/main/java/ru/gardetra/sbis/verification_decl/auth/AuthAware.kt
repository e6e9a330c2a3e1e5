package ru.gardetra.sbis.verification_decl.auth

/**
 * Экран, который сам задаёт, как проверять авторизацию при его открытии.
 */
interface AuthAware {

    /** Как проверять авторизацию на этом экране. */
    val checkAuthStrategy: CheckAuthStrategy
        get() = CheckAuthStrategy.CheckWithForceJumpToLogin

    /** Стратегия проверки авторизации. */
    sealed class CheckAuthStrategy {

        /** Не проверять. */
        object Skip : CheckAuthStrategy()

        /** Без авторизации открыть экран входа. */
        object CheckWithForceJumpToLogin : CheckAuthStrategy()

        /** Без авторизации вызвать [onAuthCheckFailed] (признак: экран только создан). */
        class CheckWithCustomFallback(val onAuthCheckFailed: (fromCreation: Boolean) -> Unit) : CheckAuthStrategy()
    }
}
