package ru.gardetra.sbis.signature.authority.list.router

import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest

/**
 * Навигатор для роутинга экрана списка доверенностей.
 */
interface AuthorityListRouter {

    /**
     * Переход на экран доверенности.
     *
     * @param authorityParams параметры конкретной доверенности
     */
    fun showAuthorityScreen(authorityParams: AuthorityParams)

    /**
     * Отобразить диалог отзыва доверенности.
     *
     * @param revocationParams данные для отзыва доверенностей.
     */
    fun showRevocationDialog(revocationParams: RevocationAuthoritiesRequest)
}
