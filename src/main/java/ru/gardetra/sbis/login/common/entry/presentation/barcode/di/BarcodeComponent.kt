/*
 * Dagger component for the QR-code login screen: it builds from BarcodeModule plus the login
 * singleton component and keeps FragmentScope objects once per component.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Компонент экрана сканирования QR-кода для входа.
 */
@FragmentScope
@Component(modules = [BarcodeModule::class], dependencies = [BaseLoginSingletonComponent::class])
internal interface BarcodeComponent {

    fun inject(barcodeFragment: BarcodeFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance, which is how BarcodeModule's providers receive the
        // BarcodeFragment.
        fun create(
            @BindsInstance fragment: BarcodeFragment,
            component: BaseLoginSingletonComponent
        ): BarcodeComponent
    }
}
