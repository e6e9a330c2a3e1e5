package ru.gardetra.sbis.certificate_selection.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment
import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl

/**
 * DI компонент-контроллер модуля certificate_selection на основе Dagger2.
 *
 */
@Component(modules = [CertificateSelectionDiModule::class])
@CertificateSelectionDiScope
internal interface CertificateSelectionDiComponent {

    /**
     * Implements common component creation interface.
     */
    @Component.Factory
    interface Factory {

        /**
         * Create DI component
         */
        fun create(@BindsInstance context: Context): CertificateSelectionDiComponent
    }

    /**
     * Get instance of [CertificateSelectionRouterImpl]
     */
    val router: Lazy<CertificateSelectionRouterImpl>

    /**
     * Inject fragment dependencies
     */
    fun inject(fragment: CertificateSelectionSupportFragment)
}
