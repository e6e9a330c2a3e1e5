/*
 * Declares how per-user settings are stored and read: the current warehouse id, and the filter,
 * alternate display mode and serial-number display mode for each document type. It also keeps a
 * history of regulation UUIDs. The warehouse id can be read as a plain nullable value, as a Maybe
 * or as an Observable.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

interface UserSettingsDataService {
    fun saveCurrentWarehouseId(newCurrentWarehouseId: Long?)
    fun getCurrentWarehouseId(): Long?
    fun getCurrentWarehouseIdRx(): Maybe<Long>
    fun getCurrentWarehouseIdObservable(): Observable<Long>
    fun clearUserSettings()
    fun saveDocumentListFilterModel(docType: DocumentType, filterModel: DocumentFilterModel)
    fun getDocumentListFilterModel(docType: DocumentType): Maybe<DocumentFilterModel>
    fun saveAltDisplayMode(docType: DocumentType, isAltDisplayMode: Boolean)
    fun getAltDisplayMode(docType: DocumentType): Boolean
    fun setSerialNumberDisplayMode(docType: DocumentType, displayModeId: Int)
    /**
     * Nullable, so callers must handle a document type with no saved mode.
     */
    fun getSerialNumberDisplayMode(docType: DocumentType): Int?
    fun addRegulationToHistory(regulationUUID: UUID)
    fun getRegulationHistory(): List<UUID>
}
