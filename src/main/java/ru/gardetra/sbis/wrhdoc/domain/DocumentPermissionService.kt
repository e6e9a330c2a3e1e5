package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Observable
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker.Mode
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Checks taking a DocumentType query that type's permissionString scope. The parameterless checks
 * cover fixed scopes unrelated to a document type. Mode results give the level, while Boolean
 * results compare it against a threshold.
 */
interface DocumentPermissionService {

    /**
     * Returns cost price permission mode
     */
    fun checkCostPrice(): Mode

    /**
     * Returns true if current user has delete records permission
     */
    fun checkDeleteRecords(docType: DocumentType): Boolean

    /**
     * Returns true if current user has read permission
     */
    fun checkRead(docType: DocumentType): Boolean

    /**
     * Returns true if current user has catalog read permission
     */
    fun checkReadCatalog(): Boolean

    /**
     * Returns true if current user has pricing read permission
     */
    fun checkReadPricing(): Boolean

    /**
     * Returns true if current user has balance viewing permission
     */
    fun checkViewingBalances(): Boolean

    /**
     * Returns true if current user has warehouse reports permission
     */
    fun checkWarehouseReports(): Boolean

    /**
     * Returns true if current user has write permission
     */
    fun checkWrite(docType: DocumentType): Boolean

    /**
     * Returns true if current user has pricing write permission
     */
    fun checkWritePricing(): Boolean

    /**
     * Returns permission mode by document type
     */
    fun getPermissionMode(documentType: DocumentType): Mode

    /**
     * Returns document permission changes observable
     */
    fun getDocumentPermissionChanges(): Observable<Map<DocumentType, Mode>>

}
