/*
 * Declares a FragmentScope injector for each of the list and contact-confirmation screens. Only
 * the contact-confirmation injector includes ContactConfirmationModule, which supplies its
 * RequestDelegate. The list screen has no module of its own, so it is served from the parent
 * component's bindings.
 */
package ru.gardetra.sbis.login.verification.host.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.verification.contact.di.ContactConfirmationModule
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListFragment

/**
 * Экраны хоста подтверждения, в которые [VerificationHostComponent] внедряет зависимости.
 */
@Module
abstract class VerificationFragmentInjectors {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindVerificationListFragment(): VerificationListFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ContactConfirmationModule::class])
    abstract fun bindContactConfirmationFragment(): ContactConfirmationFragment
}
