/*
 * Turns the injected redaction UUID and object name into a SignFilter through its query builder.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import java.util.UUID
import javax.inject.Inject

/**
 * Filter for the particular list data for signatures
 */
class SignatureListUiFilter @Inject internal constructor(
     private val attachmentDiskRedactionUuid: UUID,
     private val blObjectName: String
) : ListFilter() {

    /**
     * Returns a new builder on each call, so each build produces a fresh SignFilter.
     */
    override fun queryBuilder(): Builder<*, *> =
        SignatureFilterBuilder(attachmentDiskRedactionUuid, blObjectName)

    private class SignatureFilterBuilder(
        private val attachmentDiskRedactionUuid: UUID,
        private val blObjectName: String
    ) : Builder<UniversalBindingItem, SignFilter>() {

        override fun build(): SignFilter {
            val signFilter = SignFilter()

            // redIds is a one-element list holding only this redaction's UUID.
            signFilter.redIds = arrayListOf(attachmentDiskRedactionUuid)
            signFilter.objectName = blObjectName

            return signFilter
        }
    }
}
