/*
 * Adapts a Redaction instance to the generic list-repository contract, so list, refresh and the
 * refreshed-event subscription all go straight to it. Each method asks the provider for the
 * instance at call time instead of holding one. Each method returns the Redaction's result
 * unchanged.
 */
package ru.gardetra.sbis.attachments.redactions_list.data

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionCallback
import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString
import ru.gardetra.sbis.attachments.generated.Redaction
import ru.gardetra.sbis.attachments.generated.RedactionFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

internal class RedactionListRepository @Inject constructor(
    private val redactionProvider: DependencyProvider<Redaction>
) : BaseListRepository<ListResultOfFileInfoMapOfStringString, RedactionFilter, DataRefreshedRedactionCallback> {

    override fun list(filter: RedactionFilter): ListResultOfFileInfoMapOfStringString {
        val redaction = redactionProvider.get()
        return redaction.list(filter)
    }

    override fun refresh(filter: RedactionFilter): ListResultOfFileInfoMapOfStringString {
        val redaction = redactionProvider.get()
        return redaction.refresh(filter)
    }

    /**
     * The Subscription goes back to the caller, and this class keeps no reference to it.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedRedactionCallback): Subscription {
        val redaction = redactionProvider.get()
        return redaction.dataRefreshed().subscribe(callback)
    }
}
