/*
 * Declares the Dagger component that hands out the personal account and the optional current user
 * account, taking both from a ManageFeaturesDependency supplied through the nested factory.
 * Callers reach the single shared instance through the companion get, which reads it from
 * ManageFeaturePlugin.
 */
package ru.gardetra.sbis.manage_features.data.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.manage_features.ManageFeaturePlugin
import ru.gardetra.sbis.manage_features.contract.ManageFeaturesDependency
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Компонент модуля отображения списка функциональных возможностей.
 */
@Component(dependencies = [ManageFeaturesDependency::class])
interface ManageFeaturesComponent {

    /**
     * Возвращает персональный аккаунт пользователя.
     */
    fun getPersonalAccount(): PersonalAccount

    /**
     * Возвращает аккаунт пользователя.
     */
    fun getCurrentAccount(): UserAccount?

    @Component.Factory
    interface Factory {

        // The component has no modules, so everything it returns comes from the dependency passed
        // here.
        fun create(dependency: ManageFeaturesDependency): ManageFeaturesComponent
    }

    companion object {

        /**
         * Возвращает реализацию [ManageFeaturesComponent] из [ManageFeaturePlugin].
         */
        fun get(context: Context): ManageFeaturesComponent {
            return ManageFeaturePlugin.singletonComponent
        }
    }
}
