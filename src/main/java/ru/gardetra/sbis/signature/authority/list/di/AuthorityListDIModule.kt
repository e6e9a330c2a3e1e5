/*
 * Supplies the authority list component with its dependencies: the interactor is taken from
 * SignatureAuthorityFeatureFacade, and any request for AuthorityListRouter receives the
 * component's AuthorityListRouterImpl.
 */
package ru.gardetra.sbis.signature.authority.list.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouter
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl

/**
 * Модуль Dagger. Содержит зависимости для компонента DI.
 */
@Module(includes = [AuthorityListDIModule.BindsDIModule::class])
internal class AuthorityListDIModule {

    /**
     * Because of this scope, Dagger reads the facade's interactor once per component instance and
     * reuses that object for every later injection within the same component.
     */
    @AuthorityListDIScope
    @Provides
    fun interactor(): AuthorityListInteractor =  SignatureAuthorityFeatureFacade.interactor
    /**
     * Модуль DI с Binds-методами.
     */
    @Module
    interface BindsDIModule {
        /**
         * Binds-метод для реализация интерфейса роутера.
         */
        @AuthorityListDIScope
        @Binds
        fun asRouter(router: AuthorityListRouterImpl): AuthorityListRouter
    }
}
