package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Single
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Сервис поиск массивов по штрихкоду.
 */
interface SearchDataService {

    /**
     * Реактивный список полученных моделей.
     */
    fun listRx(value: String, documentTypes: List<DocumentType>): Single<SearchResultWrapper>
}
