package ru.gardetra.sbis.edo.linked_docs.screen.domain

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfLinkedDocumentMapOfStringString

/**
 * Интерфейс работы c данными списка связанных документов.
 */
internal interface LinkedDocsRepository {

    /**
     * Подписаться на изменения списка связанных документов.
     *
     * @param filter фильтр документов.
     *
     * @return поток данных списка.
     */
    suspend fun load(filter: LinkedDocFilter): Flow<ListResultOfLinkedDocumentMapOfStringString>
}
