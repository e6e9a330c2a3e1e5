/*
 * Dagger component for the change-password screen that exposes only its view model. The builder
 * takes the fragment, user id, delegate and config as bound instances, plus a ChangePasswordModule
 * instance.
 */
package ru.gardetra.sbis.login.change_password.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope

@FragmentScope
@Component(
    modules = [
        ChangePasswordModule::class
    ]
)
interface ChangePasswordComponent {

    fun viewModel(): ChangePasswordViewModel

    /**
     * ChangePasswordModule has constructor arguments, so Dagger cannot create it by itself.
     * newPasswordInputModule must be called before build, or build fails.
     */
    @Component.Builder
    interface Builder {

        fun build(): ChangePasswordComponent

        @BindsInstance
        fun with(fragment: ChangePasswordFragment) : Builder

        fun newPasswordInputModule(module: ChangePasswordModule): Builder

        /**
         * The user id is bound as a plain unqualified Int, so it is the only Int this graph can
         * supply.
         */
        @BindsInstance
        fun userId(userId: Int) : Builder

        @BindsInstance
        fun newPasswordDelegate(delegate: ChangePasswordDelegate) : Builder

        @BindsInstance
        fun changePasswordConfig(changePasswordConfig: ChangePasswordConfig): Builder
    }

}
