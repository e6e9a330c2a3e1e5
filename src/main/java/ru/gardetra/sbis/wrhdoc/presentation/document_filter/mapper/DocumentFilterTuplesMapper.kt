package ru.gardetra.sbis.wrhdoc.presentation.document_filter.mapper

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPhaseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterRegulationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.PhaseTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple

/**
 * Мапинг модели [RegulationTuple] в [DocumentFilterRegulationTuple].
 */
internal fun RegulationTuple.toDocumentFilterTuple() =
    DocumentFilterRegulationTuple(originalId, uuid, title, parentUUID)

/**
 * Мапинг модели [PhaseTuple] в [DocumentFilterPhaseTuple].
 */
internal fun PhaseTuple.toDocumentFilterTuple() =
    DocumentFilterPhaseTuple(id, uuid, title)

/**
 * Мапинг модели [WarehouseData] в [DocumentFilterWarehouseTuple].
 */
internal fun WarehouseData.toDocumentFilterTuple() =
    DocumentFilterWarehouseTuple(id, uuid, name)

/**
 * Мапинг модели [Organisation] в [DocumentFilterOrganisationTuple].
 */
internal fun Organisation.toDocumentFilterTuple() =
    DocumentFilterOrganisationTuple(originalId, uuid, name)

/**
 * Мапинг модели [EmployeeData] в [DocumentFilterEmployeeTuple].
 */
internal fun EmployeeData.toDocumentFilterTuple() =
    DocumentFilterEmployeeTuple(faceId, profileUUID ?: uuid, name)

/**
 * Мапинг модели [Client] в [DocumentFilterBuyerTuple].
 */
internal fun CrmClient.Client.toDocumentFilterBuyerTuple() =
    DocumentFilterBuyerTuple(originalId!!, uuid, name)

/**
 * Мапинг модели [Client] в [DocumentFilterSupplierTuple].
 */
internal fun CrmClient.Client.toDocumentFilterSupplierTuple() =
    DocumentFilterSupplierTuple(originalId!!, uuid, name)
