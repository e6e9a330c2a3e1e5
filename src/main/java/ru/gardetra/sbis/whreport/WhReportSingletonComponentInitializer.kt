/*
 * Builds the report singleton component for the base initializer. From the shared common component
 * it binds the context, the common component itself and the outside dependencies, then builds the
 * generated Dagger graph.
 */
package ru.gardetra.sbis.whreport

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent

internal class WhReportSingletonComponentInitializer(
        private val dependency: WhReportModuleDependencies
) : BaseSingletonComponentInitializer<WhReportSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): WhReportSingletonComponent {
        return DaggerWhReportSingletonComponent.builder()
                .appContext(commonSingletonComponent.context)
                .common(commonSingletonComponent)
                .dependencies(dependency)
                .build()
    }
}
