package ru.gardetra.sbis.login.registration.domain.datastructures

import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.validation.LoginValidationResult

/** Данные регистрации физического лица без пароля (ФИО отдельными полями) не прошли проверку. */
class IndividualNoPasswordSeparatedFioException(val nameValid: Boolean, val surnameValid: Boolean) : Exception()

/** Данные регистрации физического лица без пароля (ФИО одним полем) не прошли проверку. */
class IndividualNoPasswordCombinedFioException(val fioValid: Boolean) : Exception()

/** Данные регистрации физического лица (ФИО отдельными полями) не прошли проверку. */
class IndividualSeparateFioException(
    val nameValid: Boolean,
    val surnameValid: Boolean,
    val loginValidationResult: LoginValidationResult,
    val passwordConfirmationResult: PasswordConfirmationResult,
    val passwordSecureLevel: PasswordSecureLevel
) : Exception()

/** Данные регистрации физического лица (ФИО одним полем) не прошли проверку. */
class IndividualCombinedFioException(
    val fioValid: Boolean,
    val loginValidationResult: LoginValidationResult,
    val passwordConfirmationResult: PasswordConfirmationResult,
    val passwordSecureLevel: PasswordSecureLevel
) : Exception()

/** Данные регистрации компании не прошли проверку. */
class CompanyDataFillingException(
    val companyNameValid: Boolean,
    val nameValid: Boolean,
    val surnameValid: Boolean,
    val loginValidationResult: LoginValidationResult,
    val passwordConfirmationResult: PasswordConfirmationResult,
    val passwordSecureLevel: PasswordSecureLevel
) : Exception()

/** Логин совпадает с паролем (та же ошибка, что бросает репозиторий регистрации). */
typealias LoginMatchPasswordException = ru.gardetra.sbis.login.common.registration.domain.datastructures.LoginMatchPasswordException
