/*
 * Provides the module's singletons: the list screens, the data service with its wrapper, and the
 * result contract of the unnecessary-choice window, then merges them into one OurOrgFeature.
 * Because each is scoped to the component, the feature and any other consumer in the component
 * receive the same wrapper and contract instances.
 */
package ru.gardetra.sbis.our_organisations

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.our_organisations.data.OurOrgDataService
import ru.gardetra.sbis.our_organisations.domain.OurOrgDataServiceImpl
import ru.gardetra.sbis.our_organisations.domain.OurOrgDataServiceWrapperImpl
import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryFragmentResultContract
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.our_organisations.presentation.list.OurOrgListModule
import ru.gardetra.sbis.our_organisations.presentation.list.OurOrgListModuleImpl
import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgUnnecessaryChoiceResultContract

/**
 * Модуль синглтон-компонента наших организаций.
 */
@Module
class OurOrgDiModule {

    @Provides
    @Singleton
    fun provideOurOrgListModule(): OurOrgListModule = OurOrgListModuleImpl()

    @Provides
    @Singleton
    fun provideOurOrgDataService(context: Context): OurOrgDataService = OurOrgDataServiceImpl()

    @Provides
    @Singleton
    fun provideOurOrgDataServiceWrapper(dataService: OurOrgDataService): OurOrgDataServiceWrapper =
        OurOrgDataServiceWrapperImpl(dataService)

    @Provides
    @Singleton
    fun provideOurOrgUnnecessaryFragmentResultContract(): OurOrgUnnecessaryFragmentResultContract =
        OurOrgUnnecessaryChoiceResultContract()

    /**
     * The object implements OurOrgListModule by Kotlin delegation, so the three screen factory
     * methods forward to listModule; only the two feature-specific members are written here.
     */
    @Provides
    @Singleton
    fun provideFeature(
        listModule: OurOrgListModule,
        dataServiceWrapper: OurOrgDataServiceWrapper,
        resultContract: OurOrgUnnecessaryFragmentResultContract
    ): OurOrgFeature = object : OurOrgFeature, OurOrgListModule by listModule {
        override val orgListFragmentWithUnnecessaryChoice = resultContract
        override fun getOurOrgDataServiceWrapper() = dataServiceWrapper
    }

    /**
     * Unscoped, so the helper is fetched from the common component again for each injection.
     */
    @Provides
    fun provideScrollHelper(component: CommonSingletonComponent): ScrollHelper = component.scrollHelper
}
