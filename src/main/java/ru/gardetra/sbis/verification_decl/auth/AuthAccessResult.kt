package ru.gardetra.sbis.verification_decl.auth

/**
 * Результат подтверждения или отклонения входа.
 *
 * @property token идентификатор ресурса входа
 * @property type итог операции
 * @property error текст ошибки при неудаче
 */
data class AuthAccessResult(
    val token: String,
    val type: AuthAccessResultType = AuthAccessResultType.SUCCESS,
    val error: String? = null
)
