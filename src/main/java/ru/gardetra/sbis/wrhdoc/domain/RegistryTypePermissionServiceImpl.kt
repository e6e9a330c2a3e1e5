/*
 * Answers permission and feature questions for a registry type by delegating to the injected
 * permission checker, with the outer-registry feature switch fixed at construction. Refresh events
 * come straight from the same checker's observable.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Observable
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType

class RegistryTypePermissionServiceImpl(
    private val permissionChecker: PermissionChecker,
    private val catalogScopeChecker: CatalogScopeChecker,
    private val outerFeatureEnabled: Boolean,
) : RegistryTypePermissionService {
    override fun getPermission(registryType: RegistryType): PermissionChecker.Mode {
        return permissionChecker.getPermission(registryType.permissionString)
    }

    override fun haveFeature(registryType: RegistryType): Boolean {
        // Inner registries always have the feature; outer ones depend only on the constructor
        // flag.
        return when (registryType) {
            is RegistryType.Inner -> true
            is RegistryType.Outer -> outerFeatureEnabled
        }
    }

    override val observable: Observable<PermissionChecker.DataRefreshEvent>
        get() = permissionChecker.observable
}
