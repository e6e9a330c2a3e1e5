/*
 * Supplies the report component's bindings. The documents feature and the period picker are
 * unscoped and are read from WhReportModuleDependencies on each request, while the data service
 * and the feature implementation are @Singleton and are created once per component.
 */
package ru.gardetra.sbis.whreport

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.whreport.domain.WhReportDataService
import ru.gardetra.sbis.whreport.domain.WhReportDataServiceImpl

@Module
internal class WhReportSingletonDiModule {

    @Provides
    fun documentsFeature(dependencies: WhReportModuleDependencies): WrhDocumentsFeature {
        return dependencies.whrDocumentsFeature
    }

    @Provides
    fun periodPickerProvider(dependencies: WhReportModuleDependencies): PeriodPickerInterface {
        return dependencies.getPeriodPickerInterface()
    }

    @Provides
    @Singleton
    fun whReportsDataService(appContext: Context): WhReportDataService {
        return WhReportDataServiceImpl(appContext)
    }

    @Provides
    @Singleton
    fun whReportFeature(): WhReportFeature {
        return WhReportFeatureImpl()
    }
}
