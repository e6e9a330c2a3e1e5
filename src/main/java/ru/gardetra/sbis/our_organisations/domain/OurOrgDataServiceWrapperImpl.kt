package ru.gardetra.sbis.our_organisations.domain

import io.reactivex.Single
import ru.gardetra.sbis.our_organisations.data.OurOrgDataService
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import java.util.UUID

/**
 * Реализация репозитория для доступа к сущностям [Organisation]
 *
 * @param ourOrgDataService - реализация репозитория для доступа к сущностям [Organisation]
 */
internal class OurOrgDataServiceWrapperImpl(
    private val ourOrgDataService: OurOrgDataService
) : OurOrgDataServiceWrapper {

    /** Получить данные об организации [Organisation] (голове) находящейся выше по иерархии.
     * Если такой организации не окажется, например, если наша организация не имеет родителей, то будет
     * возвращена та же организация, из которой пытались получить голову. */
    override fun getHeadOrganisation(organisationUUID: UUID): Single<Organisation> =
        ourOrgDataService.getHeadOrganisation(organisationUUID)
}
