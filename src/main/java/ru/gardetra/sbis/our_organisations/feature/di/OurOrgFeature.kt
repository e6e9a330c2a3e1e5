package ru.gardetra.sbis.our_organisations.feature.di

import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryFragmentResultContract
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Наши организации: экраны выбора организации.
 */
interface OurOrgFeature : Feature {

    /** Выбор организации, который можно закрыть без выбора. */
    val orgListFragmentWithUnnecessaryChoice: OurOrgUnnecessaryFragmentResultContract
}
