/*
 * Holds every dependency of the data-filling screen's view model and passes them to its
 * constructor when a ViewModelProvider asks for one. The constructor arguments are stored as they
 * are. create reorders them to match the view model's parameters: the repository comes before the
 * company, physic and social procedures, and the validator before resourceProvider. A new view
 * model is built on every create call.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure
import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.AccountType
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel

/**
 * Фабрика [RegistrationDataFillingViewModel].
 */
class RegistrationDataFillingViewModelFactory(
    private val networkUtils: NetworkUtils,
    private val router: RegistrationDataFillingRouter,
    private val type: AccountType,
    private val physicProcedure: RegistrationPhysicProcedure,
    private val companyProcedure: RegistrationCompanyProcedure,
    private val socialProcedure: RegistrationPhysicSocialProcedure,
    private val registrationRepository: RegistrationRepository,
    private val separatedFio: Boolean,
    private val resourceProvider: ResourceProvider,
    private val validator: PasswordValidator,
    private val errorHandler: ErrorHandler,
    private val validationRepository: ValidationRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a RegistrationDataFillingViewModel is always returned. The cast to
     * T is unchecked, so a request for a different ViewModel class is not rejected here and only
     * fails where the caller uses the result as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RegistrationDataFillingViewModel(
        networkUtils, router, type, registrationRepository, companyProcedure, physicProcedure, socialProcedure,
        separatedFio, validator, resourceProvider, errorHandler, validationRepository
    ) as T
}
