/*
 * A HostScope Dagger component created for one VerificationHostFragment. It binds that fragment
 * instance, takes the Context and ContactVerifiedEvent subject from
 * VerificationSingletonComponent, and injects the fragment's fields.
 */
package ru.gardetra.sbis.login.verification.host.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment

@Component(
    modules = [VerificationHostModule::class,
        VerificationFragmentInjectors::class,
        AndroidInjectionModule::class],
    dependencies = [VerificationSingletonComponent::class]
)
@HostScope
interface VerificationHostComponent {

    fun inject(fragment: VerificationHostFragment)

    @Component.Factory
    interface Factory {

        // The singleton component is passed here because it is a component dependency rather than
        // a module.
        fun create(
            @BindsInstance fragment: VerificationHostFragment,
            verificationSingletonComponent: VerificationSingletonComponent
        ): VerificationHostComponent
    }
}
