/*
 * Supplies IRegulation lazily, once per component scope, so the instance is obtained only on first
 * use.
 */
package ru.gardetra.sbis.edo.regulations.impl

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.regulation.generated.IRegulation

@Module
internal class RegulationSelectionDIModule {

    @Provides
    @RegulationsSelectionDIScope
    fun provideIRegulation(): Lazy<IRegulation> = lazy { IRegulation.instance() }

}
