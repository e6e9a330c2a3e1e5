/*
 * Checks email and phone strings by passing each one, nullable as given, to ValidationRepository
 * and returning its Boolean result unchanged.
 */
package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository

/**
 * Объект для валидации email и телефонных номеров.
 */
class Validator @Inject constructor(private val validationRepository: ValidationRepository) {

    fun validateEmail(email: String?): Boolean {
        return validationRepository.isEmail(email)
    }

    fun validatePhone(phone: String?): Boolean {
        return validationRepository.isPhone(phone)
    }

}
