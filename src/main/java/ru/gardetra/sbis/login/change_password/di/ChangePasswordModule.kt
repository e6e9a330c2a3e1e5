/*
 * Supplies the change-password graph with its view model, Context, Resources, command runner and
 * validation repository. The view model comes from the fragment's ViewModelProvider using the
 * injected factory. Context comes from the bound fragment, and Resources is derived from that
 * Context.
 */
package ru.gardetra.sbis.login.change_password.di

import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
class ChangePasswordModule(
    private val changePasswordFragment: ChangePasswordFragment,
) {

    @Provides
    fun provideViewModel(factory: ChangePasswordViewModelFactory): ChangePasswordViewModel {
        // The provider is scoped to the fragment, so the factory is used only when no
        // ChangePasswordViewModel is stored yet; an existing one is returned.
        return ViewModelProvider(changePasswordFragment, factory)[ChangePasswordViewModel::class.java]
    }

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    /**
     * requireContext throws when the fragment is not attached, so anything that needs Context or
     * Resources must be resolved after attachment.
     */
    @Provides
    fun provideContext(fragment: ChangePasswordFragment): Context = fragment.requireContext()

    /**
     * The runner is built on the fragment passed to the module constructor, not the instance bound
     * through the component builder.
     */
    @Provides
    fun provideCommandRunner(): FragmentCommandRunner<ChangePasswordFragment> =
        FragmentCommandRunner(changePasswordFragment)

    @Provides
    fun provideValidationRepository(
        passwordLevelMapper: PasswordLevelMapper,
    ) = ValidationRepository(passwordLevelMapper)
}
