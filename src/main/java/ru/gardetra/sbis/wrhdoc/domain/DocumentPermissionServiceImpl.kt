/*
 * Answers permission questions for documents by querying a PermissionChecker and a
 * CatalogScopeChecker and caching the answers in fields. Per-type modes are kept in a concurrent
 * map that checkRead, checkWrite and getPermissionMode fill lazily. The constructor subscribes to
 * the checker's event stream. On a Changed event the service reloads every document type, refills
 * the single-value caches, stores only the modes that differ and publishes that difference.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker.Mode
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import timber.log.Timber

/**
 * These scopes are checked together for pricing, and any one of them at the required level grants
 * access.
 */
val pricingPermissionNames = listOf("Catalog", "Розница")

/**
 * Service for checking user rights in documents.
 */
class DocumentPermissionServiceImpl(
        private val permissionChecker: PermissionChecker,
        private val catalogScopeChecker: CatalogScopeChecker
) : DocumentPermissionService {
    // Cached answers, where null means not loaded yet. Each check method fills its own field, and
    // handleDataRefresh resets them.
    private var costPriceMode: Mode? = null
    private var readPricingAllowed: Boolean? = null
    private var writePricingAllowed: Boolean? = null
    private var readCatalogAllowed: Boolean? = null
    private var viewingBalancesAllowed: Boolean? = null
    private var warehouseReportsAllowed: Boolean? = null
    // A PublishSubject does not replay, so a subscriber gets only the change maps emitted after it
    // subscribes.
    private val documentPermissionChangesSubject: PublishSubject<Map<DocumentType, Mode>> = PublishSubject.create()
    // This map is written both by the check methods and by the refresh handler.
    private val currentPermissions = ConcurrentHashMap<DocumentType, Mode>()
    private var permissionSubscription: Disposable?


    init {
        // Events start arriving as soon as the object is constructed. Errors are only logged, and
        // under the RxJava contract an error ends the stream.
        permissionSubscription = permissionChecker.observable.subscribe(
                {
                    handleDataRefresh(it)
                }, { e ->
                    Timber.e(e)
                })
    }

    private fun handleDataRefresh(event: PermissionChecker.DataRefreshEvent) {
        if (event == PermissionChecker.DataRefreshEvent.Changed) {
            val types = DocumentType.values()
            val scopes = types.map { it.permissionString }
            val permissions = permissionChecker.getPermissions(scopes)
            // Keeps only the types whose freshly loaded mode differs from the cached one. For
            // example, cached READ and loaded WRITE gives an entry, and READ and READ gives none.
            // A type that is missing from the loaded map is logged and skipped, so its old cached
            // mode stays.
            val updatedList = DocumentType.values().mapNotNull { docType ->
                val current = currentPermissions[docType]
                val updated = permissions[docType.permissionString]
                if (updated != current) {
                    if (updated != null) Pair(docType, updated) else {
                        Timber.e("for required scope = ${docType.permissionString} permission is null")
                        null
                    }
                } else {
                    null
                }
            }.toMap()

            // clear cache
            costPriceMode = null
            // Each cache is cleared and then refilled at once, so later calls return the reloaded
            // value.
            checkCostPrice()

            readPricingAllowed = null
            checkReadPricing()

            writePricingAllowed = null
            checkWritePricing()

            readCatalogAllowed = null
            checkReadCatalog()

            viewingBalancesAllowed = null
            checkViewingBalances()

            warehouseReportsAllowed = null
            checkWarehouseReports()

            // When nothing changed, nothing is published, and the debug log below is skipped.
            if (updatedList.isEmpty()) {
                return
            }
            // The cache is updated before emitting, so a subscriber that calls checkRead or
            // getPermissionMode sees the new mode.
            updatedList.forEach { currentPermissions[it.key] = it.value }
            documentPermissionChangesSubject.onNext(updatedList)
        }

        Timber.d("triggered permission event")
    }

    private fun loadPermission(type: DocumentType): Mode {
        return permissionChecker.getPermission(type.permissionString)
    }

    // Loaded once and kept until the next Changed event.
    override fun checkCostPrice(): Mode {
        if (costPriceMode == null) {
            costPriceMode = permissionChecker.getPermission("Себестоимость")
        }
        return costPriceMode!!
    }

    override fun checkDeleteRecords(docType: DocumentType): Boolean {
        return catalogScopeChecker.canDeleteRecords(docType.permissionString)
    }

    // Uses the cached mode if there is one; otherwise it loads the mode and stores it first. Any
    // mode ordered at or above READ grants reading.
    override fun checkRead(docType: DocumentType): Boolean {
        val mode = currentPermissions[docType]
        if (mode == null) {
            val loadedMode = loadPermission(docType)
            currentPermissions[docType] = loadedMode
            if (loadedMode >= Mode.READ) {
                return true
            }
        } else if (mode >= Mode.READ) {
            return true
        }
        return false
    }

    override fun checkReadCatalog(): Boolean {
        if (readCatalogAllowed == null) {
            readCatalogAllowed = permissionChecker.getPermission("Catalog") >= Mode.READ
        }
        return readCatalogAllowed!!
    }

    override fun checkReadPricing(): Boolean {
        // Queries the checker on every call and does not read readPricingAllowed. For example, one
        // listed scope at READ and the other below READ gives true.
        val isAllow = permissionChecker.getPermissions(pricingPermissionNames).any { it.value >= Mode.READ }
        readPricingAllowed = isAllow
        return isAllow
    }

    override fun checkViewingBalances(): Boolean {
        if (viewingBalancesAllowed == null) {
            viewingBalancesAllowed = catalogScopeChecker.canViewBalancesByCatalog()
        }
        return viewingBalancesAllowed!!
    }

    override fun checkWarehouseReports(): Boolean {
        if (warehouseReportsAllowed == null) {
            warehouseReportsAllowed = permissionChecker.getPermission("Все отчеты по номенклатуре") >= Mode.READ
        }
        return warehouseReportsAllowed!!
    }

    // The same lookup as checkRead but with WRITE as the threshold, so a type cached at READ
    // returns false.
    override fun checkWrite(docType: DocumentType): Boolean {
        val mode = currentPermissions[docType]
        if (mode == null) {
            val loadedMode = loadPermission(docType)
            currentPermissions[docType] = loadedMode
            if (loadedMode >= Mode.WRITE) return true
        } else if (mode >= Mode.WRITE) {
            return true
        }
        return false
    }

    override fun checkWritePricing(): Boolean {
        val isAllow = permissionChecker.getPermissions(pricingPermissionNames).any { it.value >= Mode.WRITE }
        writePricingAllowed = isAllow
        return isAllow
    }

    override fun getPermissionMode(documentType: DocumentType): Mode {
        // On a miss this loads the mode and stores it in the cache that checkRead and checkWrite
        // share.
        return currentPermissions.getOrPut(documentType, { loadPermission(documentType) })
    }

    // The return type is narrowed to PublishSubject, but callers that use the interface see only
    // an Observable.
    override fun getDocumentPermissionChanges(): PublishSubject<Map<DocumentType, Mode>> {
        return documentPermissionChangesSubject
    }
}
