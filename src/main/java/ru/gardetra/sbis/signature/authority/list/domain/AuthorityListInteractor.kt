package ru.gardetra.sbis.signature.authority.list.domain

import io.reactivex.Single

import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent
import ru.gardetra.sbis.cryptography.generated.ListResultOfSignatureAuthorityModelMapOfStringString
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter

/**
 * Интерактор списка доверенностей.
 */
interface AuthorityListInteractor {

    /**
     * Возвращает список доверенностей с учетом фильтра.
     * @param filter - фильтр для выборки
     */
    fun list(filter: SignatureAuthorityFilter): Single<ListResultOfSignatureAuthorityModelMapOfStringString>

    /**
     * Обновляет и возвращает список доверенностей с учетом фильтра.
     */
    fun refresh(filter: SignatureAuthorityFilter): Single<ListResultOfSignatureAuthorityModelMapOfStringString>

    /**
     * Возвращает событие изменения данных доверенностей.
     */
    fun onDataRefreshSignatureAuthorityEvent(): Single<DataRefreshedSignatureAuthorityApiEvent>
}
