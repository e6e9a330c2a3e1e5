package ru.gardetra.sbis.our_organisations.feature.data

import io.reactivex.Single
import java.util.UUID

/**
 * Доступ к нашим организациям для других модулей.
 */
interface OurOrgDataServiceWrapper {

    /** Головная организация организации [organisationUUID] (она сама, если головной нет). */
    fun getHeadOrganisation(organisationUUID: UUID): Single<Organisation>
}
