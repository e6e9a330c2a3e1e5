/*
 * Declares that LoginSettingsFragment gets its own fragment-scoped injector built with
 * LoginSettingsModule. FragmentInjectors_BindLoginSettingsFragment and the subcomponent in
 * DaggerSettingsHostComponent carry this out.
 */
package ru.gardetra.sbis.auth_settings.host.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Экраны хоста настроек, в которые [SettingsHostComponent] внедряет зависимости.
 */
@Module
internal abstract class FragmentInjectors {

    /**
     * FragmentScope ties the cached bindings of LoginSettingsModule to one subcomponent per
     * fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginSettingsModule::class])
    abstract fun bindLoginSettingsFragment(): LoginSettingsFragment
}
