package ru.gardetra.sbis.our_organisations.feature.di

import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryFragmentResultContract
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.presentation.list.OurOrgListModule
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публичное API модуля наших организаций: экраны выбора и доступ к данным.
 */
interface OurOrgFeature : Feature, OurOrgListModule {

    /** Выбор организации в окне с результатом. */
    val orgListFragmentWithUnnecessaryChoice: OurOrgUnnecessaryFragmentResultContract

    fun getOurOrgDataServiceWrapper(): OurOrgDataServiceWrapper
}
