/*
 * Describes the query for loading the access rights of one attachment. The UI filter keeps the
 * attachment id and the external object name, and queryBuilder passes both to a builder whose
 * build creates the AccessRightsFilter used by the list command. The presenter also reads
 * attachmentId directly when granting rights.
 */
package ru.gardetra.sbis.attachments.access.list.presentation

import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр для загрузки списка ролей доступа.
 *
 * @property blObjectName Имя внешнего объекта, через который был выполнен переход на список ролей доступа.
 */
class AccessRightsUIFilter @Inject constructor(
    private val blObjectName: String,
    val attachmentId: AttachmentId
) : ListFilter() {

    /**
     * A new builder is made on each call from the current fields.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> =
        AccessRightsUIFilterBuilder(blObjectName, attachmentId)

    class AccessRightsUIFilterBuilder(
        private val blObjectName: String,
        private val attachmentId: AttachmentId
    ) : ListFilter.Builder<UniversalBindingItem, AccessRightsFilter>() {

        override fun build(): AccessRightsFilter {
            // The filter gets the attachment's local id first, then the object name.
            val filter = AccessRightsFilter(attachmentId.localId)
            filter.objectName = blObjectName
            return filter
        }
    }
}
