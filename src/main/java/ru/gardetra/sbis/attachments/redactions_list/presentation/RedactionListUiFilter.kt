/*
 * Describes the redaction list query for a single item. queryBuilder returns a builder holding the
 * same UUID, and that builder's build puts the UUID into a RedactionFilter as diskId.
 */
package ru.gardetra.sbis.attachments.redactions_list.presentation

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.RedactionFilter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр списка редакций вложения с идентификатором [uuid].
 */
internal class RedactionListUiFilter @Inject constructor(
    private val uuid: UUID
) : ListFilter() {

    /**
     * A new builder is created on every call.
     */
    override fun queryBuilder(): Builder<*, *> = RedactionFilterBuilder(uuid)

    private class RedactionFilterBuilder(
        private val uuid: UUID
    ) : Builder<UniversalBindingItem, RedactionFilter>() {

        override fun build(): RedactionFilter = RedactionFilter(diskId = uuid)
    }
}
