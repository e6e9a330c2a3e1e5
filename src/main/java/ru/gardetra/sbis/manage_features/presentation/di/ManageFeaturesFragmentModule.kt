/*
 * Supplies the manage-features screen's view model in two steps: a factory is built from the
 * account objects and the value interactor, and then ViewModelProvider uses that factory for the
 * fragment.
 */
package ru.gardetra.sbis.manage_features.presentation.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.manage_features.data.GetValueInteractor
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Модуль фрагмента управляемых фич.
 */
@Module
class ManageFeaturesFragmentModule {

    /**
     * userAccount may be null and is handed to the factory as is, while personalAccount is always
     * required.
     */
    @Provides
    fun provideVMFactory(
        userAccount: UserAccount?,
        personalAccount: PersonalAccount,
        interactor: GetValueInteractor
    ): ManageFeaturesViewModel.Factory = ManageFeaturesViewModel.Factory(userAccount, personalAccount, interactor)

    /**
     * ViewModelProvider keyed on the fragment returns the instance already stored for that
     * fragment if there is one, so the factory only creates it the first time.
     */
    @Provides
    fun provideViewModel(
        fragment: ManageFeaturesFragment,
        viewModelFactory: ManageFeaturesViewModel.Factory
    ): ManageFeaturesViewModel = ViewModelProvider(fragment, viewModelFactory).get(ManageFeaturesViewModel::class.java)
}
