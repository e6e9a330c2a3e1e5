/*
 * Declares the module's singleton Dagger component, built from WhReportSingletonDiModule, which
 * exposes the report list component builder, the report feature, the documents feature and the
 * period picker. Instances are assembled through its Builder, and callers reach the one shared
 * instance through the companion get.
 */
package ru.gardetra.sbis.whreport

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.whreport.presentation.list.di.ReportListComponent

@Singleton
@Component(
    modules = [
        WhReportSingletonDiModule::class
    ]
)
internal interface WhReportSingletonComponent {

    fun presentationNomReportsComponentBuilder(): ReportListComponent.Builder

    val feature: WhReportFeature

    fun documentFeature(): WrhDocumentsFeature

    fun periodPickerInterface(): PeriodPickerInterface

    companion object {

        /**
         * Returns the component that WrhReportPlugin holds lazily, building it on the first call,
         * so every call shares one instance.
         */
        fun get(context: Context): WhReportSingletonComponent {
            return WrhReportPlugin.getWhReportSingletonComponent()
        }
    }

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun appContext(appContext: Context): Builder

        @BindsInstance
        fun common(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependencies(dependency: WhReportModuleDependencies): Builder

        fun build(): WhReportSingletonComponent
    }
}
