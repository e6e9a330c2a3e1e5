package ru.gardetra.sbis.signature.authority.base.domain

import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor
import ru.gardetra.sbis.signature.authority.revocation.domain.RevocationAuthoritiesInteractor

/**
 * Интерактор для работы с полномочиями: список, карточка и отзыв доверенностей.
 */
internal interface AuthoritiesInteractor :
    AuthorityListInteractor,
    AuthorityDetailsInteractor,
    RevocationAuthoritiesInteractor
