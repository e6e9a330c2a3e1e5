/*
 * Dagger module for the registration data screen: it takes the account type from the fragment,
 * reads from AuthConfig whether name parts are separate fields, and gets the view model through a
 * ViewModelProvider tied to the fragment. The flag is bound as a plain Boolean, so every
 * unqualified Boolean injected from this graph receives it.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.AccountType
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel

/**
 * Зависимости экрана данных регистрации.
 */
@Module
class RegistrationDataFillingModule {

    /**
     * Read from the fragment when first resolved; being scoped, it is not read again for the same
     * component.
     */
    @Provides
    @FragmentScope
    fun provideAccountType(fragment: RegistrationDataFillingFragment): AccountType = fragment.accountType

    /** ФИО отдельными полями или одним полем. */
    @Provides
    @FragmentScope
    fun provideFioSeparated(config: AuthConfig): Boolean = config.separateFioFieldsForRegistration

    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: RegistrationDataFillingFragment,
        factory: RegistrationDataFillingViewModelFactory
    ): RegistrationDataFillingViewModel = ViewModelProvider(fragment, factory).get(RegistrationDataFillingViewModel::class.java)
}
