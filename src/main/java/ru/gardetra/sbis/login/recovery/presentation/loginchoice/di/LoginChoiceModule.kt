/*
 * Supplies the login-choice screen's user list, read from the fragment through
 * LoginChoiceFragment.loginList, and its LoginChoiceViewModel, which comes from a
 * ViewModelProvider tied to that fragment.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo

/**
 * Зависимости [LoginChoiceFragment].
 */
@Module
class LoginChoiceModule {

    @Provides
    @FragmentScope
    fun provideLoginList(fragment: LoginChoiceFragment): List<UserInfo> = LoginChoiceFragment.loginList(fragment)

    /**
     * The provider is keyed to the fragment's ViewModelStore, so if a LoginChoiceViewModel is
     * already stored it is returned and the factory is not called, and a re-read list does not
     * replace the one it holds.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(fragment: LoginChoiceFragment, factory: LoginChoiceViewModelFactory): LoginChoiceViewModel =
        ViewModelProvider(fragment, factory).get(LoginChoiceViewModel::class.java)
}
