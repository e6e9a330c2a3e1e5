/*
 * Binds the entry text and the view model of the recovery start screen, both taken from the
 * fragment.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataViewModel

/**
 * Зависимости [PasswordRecoverySourceDataFragment].
 */
@Module
class PasswordRecoverySourceDataModule {

    /**
     * Gives an empty string when the fragment has no arguments, lacks the key or holds null under
     * it, so this String binding is never null.
     */
    @Provides
    @FragmentScope
    fun providePhoneOrLogin(fragment: PasswordRecoverySourceDataFragment): String =
        fragment.arguments?.getString(PasswordRecoverySourceDataFragment.ARG_PHONE_OR_LOGIN).orEmpty()

    /**
     * Using the fragment as the ViewModelStoreOwner keeps the view model alive for as long as that
     * fragment's store.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(fragment: PasswordRecoverySourceDataFragment, factory: PasswordRecoverySourceDataViewModelFactory): PasswordRecoverySourceDataViewModel =
        ViewModelProvider(fragment, factory).get(PasswordRecoverySourceDataViewModel::class.java)
}
