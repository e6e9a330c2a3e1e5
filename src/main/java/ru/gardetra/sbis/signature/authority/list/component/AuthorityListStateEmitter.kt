package ru.gardetra.sbis.signature.authority.list.component

import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState

/**
 * Функции эмиттера состояний.
 */
interface AuthorityListStateEmitter {

    /** Отправить состояние отображения списка полномочий. */
    fun sendListState(listState: SignatureAuthorityListState)
}
