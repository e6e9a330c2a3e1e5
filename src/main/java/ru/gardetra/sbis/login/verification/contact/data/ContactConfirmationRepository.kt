package ru.gardetra.sbis.login.verification.contact.data

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.UserException
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException

/** Репозиторий подтверждения телефона/почты. */
@FragmentScope
class ContactConfirmationRepository @Inject constructor(
        private val userService: DependencyProvider<IUserService>,
        private val authService: DependencyProvider<AuthService>,
        private val personDetailedControllerProvider: DependencyProvider<PersonDetailedController>
) {
    /**
     * Получить идентификатор последнего авторизованного пользователя.
     */
    private fun getLastAuthUserId() = authService.get().lastAuthUserOrThrow

    /** Метод, возвращающий контроллер для работы с данными пользователя. */
    private fun getPersonDetailedController() = personDetailedControllerProvider.get()

    /**
     * Внесение данных пользователя на сервис.
     *
     * @param personContactType тип контакта.
     * @param contact           данные.
     * @return идентификатор проверки данных.
     * @throws ExceptionWithUserMessage [ExceptionWithUserMessage].
     */
    @Throws(ExceptionWithUserMessage::class)
    fun addContact(personContactType: PersonContactType, contact: String): UUID {
        val contactStatus = getPersonDetailedController()
                .addProfileContact(personContactType, contact)

        // Any code other than SUCCESS becomes an error whose text is the service's message.
        if (contactStatus.errorCode != ErrorCode.SUCCESS) {
            throw ExceptionWithUserMessage(contactStatus.errorMessage)
        }

        // On success the status message field holds the new check identifier. A string that is not
        // a UUID makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(contactStatus.errorMessage)
    }

    /**
     * Проверка данных пользователя на сервисе: номер телефона, email.
     *
     * @param personContactType тип контакта.
     * @param contact           данные.
     * @return статус валидности контактных данных.
     */
    fun validateContact(personContactType: PersonContactType, contact: String): Boolean {
        return getPersonDetailedController()
                .validateProfileContact(personContactType, contact)
    }

    /**
     * Изменение уже внесенных данных пользователя на сервисе: номер телефона, email.
     *
     * @param profileIdentifier идентификатор внесенных данных.
     * @param personContactType тип контакта.
     * @param contact           новые данные.
     * @return идентификатор проверки новых данных.
     */
    @Throws(ExceptionWithUserMessage::class)
    fun editContact(profileIdentifier: UUID, personContactType: PersonContactType, contact: String): String {
        val contactStatus = getPersonDetailedController()
                .editProfileContact(profileIdentifier, personContactType, contact, VisibilityStatus.FOR_ALL)

        if (contactStatus.errorCode != ErrorCode.SUCCESS) {
            throw ExceptionWithUserMessage(contactStatus.errorMessage)
        }

        // On success the message field holds the identifier of the new check, and it is returned
        // as is.
        return contactStatus.errorMessage
    }

    /**
     * Запрос на подтверждение номера телефона.
     *
     * @param profileIdentifier идентификатор внесенных данных.
     * @return ответ сервиса на запрос подтверждения.
     * @throws ExceptionWithUserMessage [ExceptionWithUserMessage].
     */
    fun requestCodeForPhone(profileIdentifier: UUID): String = try {
        // The request always targets the last authorized user, and every failure passes through
        // mapApproveException.
        userService.get().approvePhone(getLastAuthUserId(), profileIdentifier)
    } catch (e: Exception) {
        throw mapApproveException(e)
    }

    /** Преобразует исключения, возникающие при запросе кода подтверждения. */
    private fun mapApproveException(e: Exception): Exception =
            when {
                // Branches are tried top to bottom, so the first matching type decides the result.
                // A wrong code becomes CodeIncorrectError carrying the user-facing text.
                e is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)

                // A network failure gives a connection error that carries no service message.
                e is NetworkException -> InternetConnectionError()

                // These service exceptions are turned into an error that carries their user-facing
                // message.
                e is UserException || e is LoginException || e is SbisException -> ExceptionWithUserMessage(
                        (e as SbisException).errorUserMessage
                )

                else -> e
            }

    /**
     * Запрос на подтверждение адреса электронной почты.
     *
     * @param profileIdentifier идентификатор внесенных данных.
     * @return ответ сервиса на запрос подтверждения.
     * @throws ExceptionWithUserMessage [ExceptionWithUserMessage].
     */
    fun requestCodeForEmail(profileIdentifier: UUID): String = try {
        userService.get().approveEmail(getLastAuthUserId(), profileIdentifier)
    } catch (e: Exception) {
        throw mapApproveException(e)
    }

    /**
     * Подтверждение данных пользователя на сервисе: номер телефона.
     *
     * @param requestCodeId id запроса на подтверждение
     * @param code          код для подтверждения данных.
     * @throws ExceptionWithUserMessage [ExceptionWithUserMessage].
     */
    fun confirmCodeForPhone(requestCodeId: String, code: String) {
        try {
            // The request id from requestCodeForPhone is sent with the entered code; failures are
            // mapped the same way as the request.
            userService.get().completeApprovePhone(getLastAuthUserId(), requestCodeId, code)
        } catch (e: Exception) {
            throw mapApproveException(e)
        }
    }

    /**
     * Подтверждение данных пользователя на сервисе: email.
     *
     * @param requestCodeId id запроса на подтверждение
     * @param code          код для подтверждения данных.
     * @throws ExceptionWithUserMessage [ExceptionWithUserMessage].
     */
    fun confirmCodeForEmail(requestCodeId: String, code: String) {
        try {
            userService.get().completeApproveEmail(getLastAuthUserId(), requestCodeId, code)
        } catch (e: Exception) {
            throw mapApproveException(e)
        }
    }
}
