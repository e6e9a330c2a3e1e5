package ru.gardetra.sbis.warehouse

import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Lists what the warehouse module needs from its host. The initializer hands this object to the
 * Dagger builder.
 */
interface WarehouseModuleDependencies {
    fun permissionFeature(): PermissionFeature
    /**
     * Nullable, so the our-organisation feature may be absent.
     */
    fun getOurOrgFeature(): OurOrgFeature?
    fun getCurrentWarehouseProvider(): CurrentWarehouseProvider
    fun getConfigCanAllWarehouses(): Boolean

}
