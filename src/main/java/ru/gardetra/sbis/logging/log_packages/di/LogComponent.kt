/*
 * Dagger component for the log packages screen, built through its factory from a single screen
 * fragment. It hands out the shake event stream, the list row callback and the screen view-model,
 * and resolves their dependencies through LogModule.
 */
package ru.gardetra.sbis.logging.log_packages.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import io.reactivex.Observable
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel

/**
 * Компонент экрана пакетов журнала.
 */
@Component(modules = [LogModule::class])
internal interface LogComponent {

    /** Встряхивания устройства. */
    fun getShakeDetectorObservable(): Observable<Unit>

    /** Колбэк строк списка. */
    fun logPackageViewHolderCallback(): LogPackageViewHolderCallback

    /** Вью-модель экрана. */
    fun provideLogPackageViewModel(): LogPackageViewModel

    @Component.Factory
    interface Factory {

        /**
         * The bound fragment is the only outside input, and every provider in LogModule that needs
         * a context, application or view-model store gets it from this instance.
         */
        fun create(@BindsInstance fragment: Fragment): LogComponent
    }
}
