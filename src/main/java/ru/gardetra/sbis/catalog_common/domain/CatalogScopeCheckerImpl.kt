/*
 * Answers catalog permission questions by delegating each check to CatalogPermissions: three
 * feature checks by fixed feature names, a delete-records restriction for a given zone, and a
 * balance-viewing check passed straight through.
 */
package ru.gardetra.sbis.catalog_common.domain

import ru.gardetra.sbis.catalog.permissions.generated.CatalogPermissions

class CatalogScopeCheckerImpl : InternalCatalogScopeChecker {

    private companion object {
        const val DELETE_RECORDS_SCOPE_NAME = "ОбластьВидимости.DeleteRecords"
        const val DELETE_RECORDS_SCOPE_ID = "deleteRecords"
        const val WRITE_RIGHT = "Write"

        const val NA_BEER_FEATURE_NAME = "product_group_nabeer"

        const val BEER_FEATURE_NAME = "product_group_beer"

        const val MARKING_FEATURE_NAME = "marking_feature"
    }

    override fun checkMarkingFeature() = CatalogPermissions.checkFeature(MARKING_FEATURE_NAME)

    override fun checkNonAlcoBeerFeature() = CatalogPermissions.checkFeature(NA_BEER_FEATURE_NAME)

    override fun checkBeerFeature() = CatalogPermissions.checkFeature(BEER_FEATURE_NAME)

    /**
     * Reads a boolean restriction for the given zone, combining the delete-records scope name and
     * id with the Write right, and returns it unchanged.
     */
    override fun canDeleteRecords(zoneId: String) = CatalogPermissions.getRestrictionBool(
        zoneId,
        DELETE_RECORDS_SCOPE_NAME,
        DELETE_RECORDS_SCOPE_ID,
        WRITE_RIGHT
    )

    override fun canViewBalancesByCatalog() = CatalogPermissions.canViewBalancesByCatalog()
}
