/*
 * Builds the authority-details Dagger graph. Three provider methods hand out objects already held
 * by SignatureAuthorityFeatureFacade. The nested binds module maps the concrete presenter and
 * error handler to the interfaces that the component and its consumers ask for. Every binding
 * carries AuthorityDetailsDIScope, so one component instance resolves each object once and reuses
 * it. Dagger builds scoped objects lazily, so the facade is read when an object is first
 * requested, not when the component is created.
 */
package ru.gardetra.sbis.signature.authority.details.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsErrorHandler
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenter
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenterImpl

/**
 * Модуль зависимостей фрагмента детальной информации о доверенности.
 */
@Module(includes = [AuthorityDetailsDIModule.BindsDIModule::class])
internal class AuthorityDetailsDIModule {

    @AuthorityDetailsDIScope
    @Provides
    fun employeesSelectionManager(): EmployeesSelectionResultManagerContract {
        return SignatureAuthorityFeatureFacade.dependencies.employeesSelectionResultManager
    }

    @AuthorityDetailsDIScope
    @Provides
    fun datePickerFeature(): DatePickerFeature {
        // The facade's dependencies object itself is returned as the DatePickerFeature, so it must
        // implement that interface for this to compile.
        return SignatureAuthorityFeatureFacade.dependencies
    }

    @AuthorityDetailsDIScope
    @Provides
    fun interactor(): AuthorityDetailsInteractor {
        // The interactor comes from the facade, so every screen built through this module works
        // with that one object.
        return SignatureAuthorityFeatureFacade.interactor
    }

    @Module
    interface BindsDIModule {
        /**
         * Dagger builds AuthorityDetailsPresenterImpl through its injectable constructor and
         * exposes it only as AuthorityDetailsPresenter, which is what getPresenter returns.
         */
        @Binds
        @AuthorityDetailsDIScope
        fun asPresenter(presenter: AuthorityDetailsPresenterImpl): AuthorityDetailsPresenter

        /**
         * Any request for ErrorHandler<StubViewContent> in this graph receives
         * AuthorityDetailsErrorHandler.
         */
        @Binds
        @AuthorityDetailsDIScope
        fun asErrorHandler(handler: AuthorityDetailsErrorHandler): ErrorHandler<StubViewContent>
    }
}
