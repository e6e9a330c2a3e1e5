/*
 * Dagger component created once per WizardFragment instance. Its factory binds the context, the
 * steps, the saved bundle (null on first creation) and the fragment tag as routeId. The component
 * supplies the presenter and injects the fragment.
 */
package ru.gardetra.sbis.wizard.impl.di

import android.content.Context
import android.os.Bundle
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.impl.WizardFragment
import ru.gardetra.sbis.wizard.impl.WizardPresenter

/**
 * Компонент одного экрана визарда.
 */
@Component(modules = [WizardDIModule::class])
interface WizardDIComponent {

    /** Презентер визарда. */
    fun getPresenter(): WizardPresenter

    /** Внедрить зависимости во фрагмент визарда. */
    fun inject(fragment: WizardFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance params: Context,
            @BindsInstance steps: WizardSteps,
            @BindsInstance bundle: Bundle?,
            @BindsInstance routeId: String?
        ): WizardDIComponent
    }
}
