package ru.gardetra.sbis.auth_register.generated

import java.util.Date
import ru.gardetra.sbis.CXX.SbisException

/** Пол пользователя. */
enum class GenderType { MALE, FEMALE }

/** Данные регистрируемого пользователя. */
data class UserRegistrData(
    val surname: String,
    val name: String,
    val patronymic: String,
    val login: String,
    val password: String,
    val isRegister: Boolean,
    val isNew: Boolean,
    val mobile: String,
    val isMobileConfirmed: Boolean,
    val pictureLink: String,
    val birthday: Date?,
    val isPublicBirthday: Boolean?,
    val gender: GenderType?,
    val email: String
)

/** Данные регистрируемого пользователя без логина и пароля. */
data class UserRegistrDataMin(
    val surname: String,
    val name: String,
    val isRegister: Boolean,
    val pictureLink: String,
    val birthday: Date?,
    val isPublicBirthday: Boolean?,
    val gender: GenderType?,
    val email: String
)

/** Регистрация по телефону: запрос кода [resourceId] и пользователь. */
data class RegistrDataByMobile(val resourceId: String, val userData: UserRegistrData)

/** Регистрация через соцсеть. */
data class RegistrDataByOauth(
    val resourceId: String,
    val code: String,
    val regType: String,
    val userData: UserRegistrData,
    val uids: String,
    val redirectUri: String,
    val accessToken: String,
    val provider: String,
    val url: String
)

/** Регистрация через соцсеть без логина и пароля. */
data class RegistrDataByOauthMin(
    val userData: UserRegistrDataMin,
    val uids: String,
    val redirectUri: String,
    val accessToken: String,
    val provider: String,
    val url: String
)

/** Регистрация компании: запрос кода, код и представитель. */
data class CompanyRegistrData(
    val resourceId: String,
    val phone: String,
    val code: String,
    val companyName: String,
    val surname: String,
    val name: String,
    val patronymic: String,
    val login: String,
    val password: String
)

/** Проверка имени. */
data class NameCheckResult(val isValid: Boolean)

/** Ошибка регистрации. */
open class AbstractError(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    SbisException(errorCode, errorMessage, errorUserMessage)

/** Логин совпадает с паролем. */
class LoginEqualPasswordException(errorCode: Int, errorMessage: String, errorUserMessage: String) :
    AbstractError(errorCode, errorMessage, errorUserMessage)
