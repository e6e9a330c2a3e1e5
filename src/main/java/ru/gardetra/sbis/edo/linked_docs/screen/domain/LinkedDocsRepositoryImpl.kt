/*
 * Turns the native linked-document service into a cold flow. On collection it subscribes to
 * data-refresh events, then sends the initial list, and sends the result of refresh() with the
 * same filter on each event. The subscription lasts until the collector cancels, when awaitClose
 * disables it. The producer runs on the IO dispatcher.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.domain

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedDocumentEventPayload
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentCallback
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfLinkedDocumentMapOfStringString
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument

/**
 * Реализация [LinkedDocsRepository].
 */
@ExperimentalCoroutinesApi
internal class LinkedDocsRepositoryImpl @Inject constructor(
    private val mobileLinkedDocument: Lazy<MobileLinkedDocument>
) : LinkedDocsRepository {

    override suspend fun load(filter: LinkedDocFilter): Flow<ListResultOfLinkedDocumentMapOfStringString> = callbackFlow {

        // The subscription is made before list() is called, so a refresh event that arrives while
        // the initial list is loading is still delivered.
        val subscription = mobileLinkedDocument.value.dataRefreshed().subscribe(
            object : DataRefreshedMobileLinkedDocumentCallback() {
                override fun onEvent(param: LinkedDocumentEventPayload) {
                    // onEvent is a plain callback and not a suspend function, so trySendBlocking
                    // is used. It blocks the callback thread while the channel buffer is full, and
                    // its failure result, for example after the flow has closed, is ignored.
                    trySendBlocking(mobileLinkedDocument.value.refresh(filter))
                }
            }
        )

        val result = mobileLinkedDocument.value.list(filter)
        // Первичный результат отправляется, только если у всех документов есть основная информация
        if (result.result.none { it.mainInfo == null }) send(result)

        // This keeps the producer alive for later events. callbackFlow throws if its block returns
        // without awaitClose.
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)
}
