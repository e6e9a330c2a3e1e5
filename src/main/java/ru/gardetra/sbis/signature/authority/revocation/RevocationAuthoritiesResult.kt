package ru.gardetra.sbis.signature.authority.revocation

/**
 * Определяет результат отзыва полномочий подписания.
 *
 * @property request параметры запроса на отзыв полномочий подписания
 *
 * @see RevocationAuthoritiesRequest
 */
sealed class RevocationAuthoritiesResult {

    /**
     * Every variant carries the request it answers, so a receiver can tell which revocation
     * (single, all or unused) finished and with what parameters.
     */
    abstract val request: RevocationAuthoritiesRequest

    /**
     * Вариант совершения запрашиваемого действия и его успешного завершения.
     *
     * @property request параметры запроса на отзыв полномочий подписания
     */
    class Success(override val request: RevocationAuthoritiesRequest) : RevocationAuthoritiesResult()

    /**
     * Вариант завершения с ошибкой запрашиваемого действия.
     *
     * @property request параметры запроса на отзыв полномочий подписания
     */
    class Failed(override val request: RevocationAuthoritiesRequest) : RevocationAuthoritiesResult()
}
