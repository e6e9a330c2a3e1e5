package ru.gardetra.sbis.certificate_selection.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl

/**
 * [Module] для модуля certificate selection на основе Dagger.
 *
 * @see [CertificateSelectionDiComponent]
 */
@Module
internal class CertificateSelectionDiModule {

    /**
     * Предоставление роутера.
     */
    @Provides
    @CertificateSelectionDiScope
    fun provideRouter(): Lazy<CertificateSelectionRouterImpl> = lazy {
        // The scope keeps one Lazy per component, so the router is created only once, on first
        // access.
        CertificateSelectionRouterImpl()
    }
}
