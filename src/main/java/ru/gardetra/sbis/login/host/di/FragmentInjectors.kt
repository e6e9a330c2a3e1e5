/*
 * For each authorization screen, declares a fragment-scoped subcomponent through
 * ContributesAndroidInjector and lists the module that supplies that screen's dependencies. When a
 * screen is injected, its subcomponent is created with the fragment instance bound, so providers
 * in those modules can take the fragment as an argument, as EntryModule's providers do with
 * EntryFragment. FragmentScope ties scoped bindings, such as PhoneFillingModule's delegate, to the
 * lifetime of that screen's subcomponent.
 */
package ru.gardetra.sbis.login.host.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationFragment
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationModule
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingFragment
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingModule
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryFragment
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryModule
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.di.LoginChoiceModule
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di.PasswordRecoverySourceDataModule
import ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput.RecoveryPasswordFragment
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.di.PasswordRecoveryWaysModule
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionFragment
import ru.gardetra.sbis.login.registration.presentation.accounttype.di.AccountTypeSelectionModule
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyFragment
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyModule
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicFragment
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicModule
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialFragment
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialModule
import ru.gardetra.sbis.login.registration.presentation.fillingdata.di.RegistrationDataFillingModule
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment

/**
 * Экраны потока авторизации, в которые [HostFragmentComponent] внедряет зависимости.
 */
@Module
abstract class FragmentInjectors {

    /**
     * Each subcomponent here is a child of the component that installs this module, so a screen's
     * module can use that parent's bindings as well as its own.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PasswordRecoverySourceDataModule::class])
    abstract fun bindPasswordRecoverySourceDataFragment(): PasswordRecoverySourceDataFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PasswordRecoveryWaysModule::class])
    abstract fun bindPasswordRecoveryWaysFragment(): PasswordRecoveryWaysFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginChoiceModule::class])
    abstract fun bindLoginChoiceFragment(): LoginChoiceFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AccountTypeSelectionModule::class])
    abstract fun bindAccountTypeSelectionFragment(): AccountTypeSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RegistrationDataFillingModule::class])
    abstract fun bindRegistrationDataFillingFragment(): RegistrationDataFillingFragment

    /**
     * EntryModule supplies this screen's QR-code-registration, recovery and send-code flags, its
     * phone number, pin-code feature, host automate and view model.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [EntryModule::class])
    abstract fun bindEntryModule(): EntryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ConfirmationModule::class])
    abstract fun bindConfirmationModule(): ConfirmationFragment

    /**
     * PhoneFillingModule's FragmentScope delegate matches this scope, so one PhoneFillingDelegate
     * serves a given phone-filling screen.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PhoneFillingModule::class])
    abstract fun bindPhoneFillingModule(): PhoneFillingFragment

    /**
     * RecoveryModule serves only RecoveryFragment; RecoveryPasswordFragment below is injected
     * without it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RecoveryModule::class])
    abstract fun bindRecoveryModule(): RecoveryFragment

    /**
     * RegCompanyFragment, RegPhysicFragment and RegPhysicSocialFragment each get their own module
     * and subcomponent, so bindings made for one are not visible to the others.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RegCompanyModule::class])
    abstract fun bindRegCompanyModule(): RegCompanyFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RegPhysicModule::class])
    abstract fun bindRegPhysicModule(): RegPhysicFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RegPhysicSocialModule::class])
    abstract fun bindRegPhysicSocialModule(): RegPhysicSocialFragment

    /**
     * No module is listed, so this screen gets only the bindings reachable from the enclosing
     * component.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRecoverPasswordFragment(): RecoveryPasswordFragment
}
