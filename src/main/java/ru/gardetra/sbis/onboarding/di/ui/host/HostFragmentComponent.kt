/*
 * Per-host graph that combines the bindings exposed by OnboardingSingletonComponent with the host
 * module and the child-fragment injector map. It injects one OnboardingHostFragmentImpl through
 * inject.
 */
package ru.gardetra.sbis.onboarding.di.ui.host

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import ru.gardetra.sbis.onboarding.di.OnboardingSingletonComponent
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl

/**
 * Компонент хоста онбординга.
 */
@Component(
    dependencies = [OnboardingSingletonComponent::class],
    modules = [HostFragmentModule::class, HostFragmentModule.FragmentInjector::class, AndroidSupportInjectionModule::class]
)
internal interface HostFragmentComponent {

    fun inject(fragment: OnboardingHostFragmentImpl)
}
