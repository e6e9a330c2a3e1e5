/*
 * Dagger module that supplies the account type view model through a ViewModelProvider tied to the
 * fragment, so the given factory is asked to create one only when the fragment's ViewModelStore
 * holds none.
 */
package ru.gardetra.sbis.login.registration.presentation.accounttype.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionFragment
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel

/**
 * Зависимости [AccountTypeSelectionFragment].
 */
@Module
class AccountTypeSelectionModule {

    @Provides
    @FragmentScope
    fun provideViewModel(fragment: AccountTypeSelectionFragment, factory: AccountTypeSelectionViewModelFactory): AccountTypeSelectionViewModel =
        ViewModelProvider(fragment, factory).get(AccountTypeSelectionViewModel::class.java)
}
