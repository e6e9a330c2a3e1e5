/*
 * Holds the criteria for a serial-number data request: one fixed flag for pack group counts,
 * optional filters by nomenclature, confirmed status, errors, parent and document type (null means
 * unused), and the offset/count paging window required by Filter.
 */
package ru.gardetra.sbis.wrhdoc.domain.serial_number

import java.util.UUID

import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/** Используется при установке фильтров для запроса данных по серийным номерам. */
data class SerialNumberFilter(val withPackGroupsCount: Boolean,
                              var byDocNomenclature: UUID? = null,
                              var byConfirmedStatus : Boolean? = null,
                              var byHaveErrors : Boolean? = null,
                              var byParent: UUID? = null,
                              var byDocumentType: DocumentType? = null,
                              override var offset: Long = 0,
                              override var count: Long = 0): Filter {

    /**
     * Always reports Filter.State.DEFAULT, whatever the other fields hold.
     */
    override val state: Filter.State
        get() = Filter.State.DEFAULT
}
