/*
 * Заглушка: стоит вместо сервиса авторизации (desktop.iauth_service.generated.AuthService) и сервиса
 * регистрации (auth_register.generated.RegistrationService) нативной библиотеки libsbis-app-controller
 * и их сервера. Вход по логину и паролю принимает только учётные записи, которые называет настройка:
 * системное свойство `sbis.stand_in.accounts` в виде `логин:пароль,логин:пароль`; остальные получают
 * отказ; учётная запись, чей логин - номер телефона, входит и по телефону с кодом из СМС (код - её пароль).
 * Учётные записи, которые «другое приложение на устройстве» выгрузило для входа (desktop.iauth_service.generated.AuthExport),
 * называет настройка `sbis.stand_in.shared_accounts` (логины через запятую); вход выгруженной записью
 * (authByExportedToken, токен - её логин) принимается, если запись есть и среди учётных записей заглушки.
 * Демо-вход входит учётной записью, чей логин - имя демо-шаблона приложения (`accounting` и т. п.), если её
 * называет настройка; иначе отказ.
 * Вход по токену (QR-код с другого устройства, токен установки) принимает токены, которые называет настройка
 * `sbis.stand_in.login_tokens` (`токен:логин,…`), если учётная запись есть и среди учётных записей заглушки.
 * Переключение учётной записи (switchUser) переносит сессию на учётную запись, которой на устройстве уже выполнен
 * вход: дальше токен и сервис пользователей - её.
 * Ключей и токенов заглушка не создаёт. Входы, которым нужен сервер (внешние сервисы), и регистрация компании и через соцсеть
 * отвечают ошибкой сети: сервера на хосте нет (проверки регистрации, которым сервер не нужен, - логин не равен паролю, логин
 * свободен, имя и почта - выполняются). Регистрация физического лица по телефону: сервер отправляет на телефон случайный код
 * (`UserServiceStore.sentCodes`), верный код подтверждает заявку, данные с логином и паролем по подтверждённой заявке заводят
 * учётную запись (пока жив процесс) и входят ею.
 * Сервис пользователей (user_service.generated.IUserService) отдаёт данные этих учётных записей,
 * меняет их пароль и способ подтверждения входа (смена действует, пока жив процесс); подтверждение
 * по СМС требует подтверждённого телефона в профиле лица (PersonDetailedControllerStore).
 * Подтверждение контакта профиля: сервер отправляет на контакт случайный код (звонок, письмо) - его видит
 * владелец контакта (`sentCodes`); верный код с номером запроса помечает контакт подтверждённым.
 * Контакты профиля добавляются и меняются (новый и изменённый - неподтверждённые).
 */
package ru.gardetra.sbis.stubs.login

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.CompanyRegistrData
import ru.gardetra.sbis.auth_register.generated.LoginEqualPasswordException
import ru.gardetra.sbis.auth_register.generated.NameCheckResult
import ru.gardetra.sbis.auth_register.generated.RegistrDataByMobile
import ru.gardetra.sbis.auth_register.generated.RegistrDataByOauth
import ru.gardetra.sbis.auth_register.generated.RegistrDataByOauthMin
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthExport
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.EmptyLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.ExportedUser
import ru.gardetra.sbis.desktop.iauth_service.generated.ExternalAuthData
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.stubs.platform.EventManagerServiceStore
import ru.gardetra.sbis.stubs.profile.PersonCardStore
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerEvent
import ru.gardetra.sbis.profiles.generated.DetailedProfileCombinedModel
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.LoginNotification
import ru.gardetra.sbis.user_service.generated.NoConfirmedPhoneException
import ru.gardetra.sbis.user_service.generated.NotificationSettings
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException
import ru.gardetra.sbis.user_service.generated.UserException
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.generated.CommandStatus

/** Вход по учётным записям из настройки. */
object AuthServiceStore : AuthService() {

    /** Имя настройки со списком учётных записей. */
    const val ACCOUNTS_SETTING = "sbis.stand_in.accounts"

    /** Пароли, сменённые после запуска: логин -> пароль. */
    private val changedPasswords = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Учётные записи из настройки: логин -> пароль. Читаются при каждом входе. */
    internal fun accounts(): Map<String, String> =
        System.getProperty(ACCOUNTS_SETTING).orEmpty()
            .split(',')
            .mapNotNull { entry -> entry.split(':', limit = 2).takeIf { it.size == 2 && it[0].isNotBlank() } }
            .associate { (login, password) -> login.trim() to (changedPasswords[login.trim()] ?: password) }
            .plus(registered.mapValues { (login, password) -> changedPasswords[login] ?: password })
            .filterKeys { it !in deletedAccounts }

    /** Учётные записи, заведённые регистрацией: логин -> пароль. */
    private val registered = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Заявки на регистрацию по телефону: идентификатор -> телефон и отправленный на него код. */
    private val registrationRequests = java.util.concurrent.ConcurrentHashMap<String, Pair<String, String>>()

    /** Заявки, чей код подтверждён. */
    private val confirmedRegistrations = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    internal fun applyForRegistration(phone: String): String {
        val digits = phone.filter(Char::isDigit)
        if (digits.length !in 10..15) throw WrongPhoneException(0, "Wrong phone", "Неверный номер телефона")
        val code = (1000 + kotlin.random.Random.nextInt(9000)).toString()
        UserServiceStore.sentCodes[phone] = code
        return UUID.randomUUID().toString().also { registrationRequests[it] = phone to code }
    }

    internal fun confirmRegistration(resourceId: String, code: String) {
        if (registrationRequests[resourceId]?.second != code) throw WrongSmsCodeException(0, "Wrong code", "Неверный код")
        confirmedRegistrations += resourceId
    }

    /** Учётная запись по подтверждённой заявке; вход ею. */
    internal fun register(data: RegistrDataByMobile): Boolean {
        if (data.resourceId !in confirmedRegistrations) {
            throw RegistrationException(0, "Registration not confirmed", "Номер телефона не подтверждён")
        }
        val login = data.userData.login.trim().ifEmpty { registrationRequests.getValue(data.resourceId).first.filter(Char::isDigit) }
        if (login in accounts()) throw RegistrationException(0, "Login is taken", "Логин занят")
        registered[login] = data.userData.password
        confirmedRegistrations -= data.resourceId
        registrationRequests -= data.resourceId
        authorized(userId(login))
        return true
    }

    internal fun userId(login: String): UUID = UUID.nameUUIDFromBytes(login.toByteArray())

    @Volatile
    override var lastAuthUser: UUID? = null

    override val lastAuthUserOrThrow: UUID
        get() = lastAuthUser ?: throw WrongLoginOrPasswordException(0, "No user signed in", "Вход не выполнен")

    override fun authByLogin(login: String, password: String): UUID {
        if (login.isBlank()) throw EmptyLoginException(0, "Empty login", "Введите логин или телефон")
        if (accounts()[login.trim()] != password) {
            throw WrongLoginOrPasswordException(0, "Wrong login or password", "Неверный логин или пароль")
        }
        return userId(login.trim()).also(::authorized)
    }

    /** Вход выполнен: сервер сообщает ядру о пользователе сессии. */
    private fun authorized(user: UUID) {
        lastAuthUser = user
        accounts().keys.firstOrNull { userId(it) == user }?.let(UserExtControllerStore::signedIn)
        UserServiceStore.read(user)?.let { PersonCardStore.signedIn(UUID.fromString(it.personId), it.login) }
        EventManagerServiceStore.fire("Authorized", hashMapOf("user_id" to user.toString()))
    }

    /** Переключение учётной записи: сессия переходит на пользователя, которым на устройстве выполнен вход. */
    override fun switchUser(userId: UUID) {
        lastAuthUser = userId
    }

    /** Выход: сервер закрывает открытую сессию, ядро сообщает о потере авторизации. */
    override fun logout() {
        if (lastAuthUser == null) return
        lastAuthUser = null
        EventManagerServiceStore.fire("Unauthorized", hashMapOf())
    }

    /** Смена пароля на сервере. */
    internal fun changePassword(login: String, currentPassword: String, newPassword: String) {
        if (accounts()[login] != currentPassword) {
            throw WrongLoginOrPasswordException(0, "Wrong password", "Неверный пароль")
        }
        changedPasswords[login] = newPassword
    }

    /** Удалённые после запуска учётные записи: их вход отклоняется. */
    private val deletedAccounts = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /** Удаление учётной записи на сервере: сессия закрывается, вход ею больше не принимается. */
    internal fun deleteAccount(login: String) {
        deletedAccounts += login
        logout()
    }

    internal fun noServer(): Nothing = throw NetworkException(0, "No server on the host", "Нет связи с сервером")

    override fun authByMobileDemoId(profileName: String, demoTemplate: String): UUID {
        if (demoTemplate !in accounts()) throw WrongLoginOrPasswordException(0, "No demo account", "Демо-вход недоступен")
        return userId(demoTemplate).also(::authorized)
    }

    /** Имя настройки с логинами, которые выгрузило другое приложение. */
    const val SHARED_ACCOUNTS_SETTING = "sbis.stand_in.shared_accounts"

    /** Учётные записи, выгруженные другим приложением. */
    internal fun sharedAccounts(): List<String> =
        System.getProperty(SHARED_ACCOUNTS_SETTING).orEmpty().split(',').map(String::trim).filter(String::isNotEmpty)

    override fun authByExportedToken(token: String): UUID {
        if (token !in sharedAccounts() || token !in accounts()) {
            throw WrongLoginOrPasswordException(0, "Unknown exported account", "Аккаунт недоступен")
        }
        return userId(token).also(::authorized)
    }
    /** Имя настройки с токенами входа: `токен:логин,…`. */
    const val LOGIN_TOKENS_SETTING = "sbis.stand_in.login_tokens"

    override fun authByInstallToken(token: String): UUID {
        val login = System.getProperty(LOGIN_TOKENS_SETTING).orEmpty().split(',')
            .map { it.split(':', limit = 2) }.firstOrNull { it.size == 2 && it[0].trim() == token }?.get(1)?.trim()
        if (login == null || login !in accounts()) {
            throw WrongLoginOrPasswordException(0, "Unknown login token", "Ссылка для входа недействительна")
        }
        return userId(login).also(::authorized)
    }
    /** Запросы кода входа по телефону: идентификатор запроса -> учётная запись с этим телефоном. */
    private val phoneRequests = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Вход по телефону: учётная запись, чей логин - этот номер; её пароль - код из СМС. */
    override fun authByPhone(phone: String): String {
        val digits = phone.filter(Char::isDigit)
        val login = accounts().keys.firstOrNull { it.all(Char::isDigit) && it == digits }
            ?: throw WrongPhoneException(0, "Unknown phone", "Неверный номер телефона")
        return UUID.randomUUID().toString().also { phoneRequests[it] = login }
    }

    override fun confirmByPhone(resourceId: String, code: String): UUID {
        val login = phoneRequests[resourceId]
        if (login == null || accounts()[login] != code) throw WrongSmsCodeException(0, "Wrong code", "Неверный код")
        phoneRequests.remove(resourceId)
        return userId(login).also(::authorized)
    }
    override fun loginByExternalAuthData(data: ExternalAuthData) = noServer()
    override fun authBySsoProvider(providerName: String, code: String, token: String): UUID = noServer()
    override fun confirm(resourceId: String): UUID = noServer()
    override fun validateByPhone(ticketId: String, sessionId: String, code: String): UUID = noServer()
    override fun authBySms(ticketId: String, sessionId: String, code: String): UUID = noServer()
    override fun sendValidation(ticketId: String, sessionId: String): String = noServer()
}

/** Пользователи - учётные записи из настройки. */
object UserServiceStore : IUserService() {

    override fun read(userId: UUID): User? =
        AuthServiceStore.accounts().keys.withIndex()
            .firstOrNull { AuthServiceStore.userId(it.value) == userId }
            ?.let { User(userId, it.index + 1, it.index + 1, it.value, userId.toString()) }

    override fun readOrThrow(userId: UUID?): User =
        userId?.let(::read) ?: throw WrongLoginOrPasswordException(0, "No such user", "Пользователь не найден")

    override fun changePassword(currentPassword: String, newPassword: String) =
        AuthServiceStore.changePassword(readOrThrow(AuthServiceStore.lastAuthUser).login, currentPassword, newPassword)

    override fun deleteCurrent() = AuthServiceStore.deleteAccount(readOrThrow(AuthServiceStore.lastAuthUser).login)

    /** Способы подтверждения входа, сменённые после запуска: пользователь -> способ. */
    private val notifications = java.util.concurrent.ConcurrentHashMap<UUID, LoginNotification>()

    override fun getLoginNotificationSettings(userId: UUID?): NotificationSettings {
        val user = readOrThrow(userId)
        val type = notifications[user.uuid] ?: LoginNotification.NONE
        val phone = verifiedPhone(user).takeIf { type != LoginNotification.NONE }
        return NotificationSettings(type, phone)
    }

    override fun changeLoginNotification(userId: UUID?, type: LoginNotification) {
        val user = readOrThrow(userId)
        if (type != LoginNotification.NONE && verifiedPhone(user) == null) {
            throw NoConfirmedPhoneException(0, "No confirmed phone", "Подтвердите номер телефона")
        }
        notifications[user.uuid] = type
        PersonDetailedControllerStore.refreshed(UUID.fromString(user.personId))
    }

    /** Запросы подтверждения: номер запроса -> контакт и отправленный на него код. */
    private val approvals = java.util.concurrent.ConcurrentHashMap<String, Pair<UUID, String>>()

    /** Коды, которые сервер отправил на контакты (звонок, письмо): контакт -> последний код. */
    val sentCodes = java.util.concurrent.ConcurrentHashMap<String, String>()

    override fun approvePhone(userId: UUID, contactId: UUID): String = approve(userId, contactId)

    override fun approveEmail(userId: UUID, contactId: UUID): String = approve(userId, contactId)

    override fun completeApprovePhone(userId: UUID, requestId: String, code: String) = completeApprove(userId, requestId, code)

    override fun completeApproveEmail(userId: UUID, requestId: String, code: String) = completeApprove(userId, requestId, code)

    private fun contact(userId: UUID, contactId: UUID): PersonContactModel =
        PersonDetailedControllerStore.getPersonContactsFromCache(UUID.fromString(readOrThrow(userId).personId))
            .firstOrNull { it.uuid == contactId } ?: throw UserException(0, "No such contact", "Контакт не найден")

    private fun approve(userId: UUID, contactId: UUID): String {
        val contact = contact(userId, contactId)
        val requestId = UUID.randomUUID().toString()
        val code = (1000 + kotlin.random.Random.nextInt(9000)).toString()
        approvals[requestId] = contactId to code
        sentCodes[contact.info] = code
        return requestId
    }

    private fun completeApprove(userId: UUID, requestId: String, code: String) {
        val (contactId, sent) = approvals[requestId] ?: throw UserException(0, "No such request", "Код не запрашивался")
        if (code != sent) throw WrongApproveCodeException(0, "Wrong code", "Неверный код")
        approvals.remove(requestId)
        val contact = contact(userId, contactId)
        contact.verified = true
        PersonDetailedControllerStore.refreshed(contact.personUuid)
    }

    private fun verifiedPhone(user: User): String? =
        PersonDetailedControllerStore.getFromCache(UUID.fromString(user.personId)).personContacts
            .firstOrNull { it.verified && it.type == PersonContactType.MOBILE_PHONE }?.info
}

/** Профили лиц: контакты приходят с сервера - их заносит тот, кто стоит за сервер (тест, `put`). */
object PersonDetailedControllerStore : PersonDetailedController() {

    private val profiles = java.util.concurrent.ConcurrentHashMap<UUID, List<PersonContactModel>>()

    private val refreshed = NativeEvent<DataRefreshedPersonDetailedControllerCallback>()

    /** Контакты лица на сервере. */
    fun put(personUuid: UUID, contacts: List<PersonContactModel>) {
        profiles[personUuid] = contacts
        refreshed(personUuid)
    }

    internal fun refreshed(personUuid: UUID) = refreshed.emit { it.onEvent(personUuid) }

    override fun dataRefreshed() = object : DataRefreshedPersonDetailedControllerEvent() {
        override fun subscribe(callback: DataRefreshedPersonDetailedControllerCallback?): Subscription =
            refreshed.subscribe(callback)
    }

    override fun getFromCache(personUuid: UUID): DetailedProfileCombinedModel =
        DetailedProfileCombinedModel(ArrayList(profiles[personUuid].orEmpty()))

    override fun getFromCacheAndStartSync(personUuid: UUID): DetailedProfileCombinedModel = getFromCache(personUuid)

    /** Контакты уже в памяти: синхронизировать нечего. */
    override fun sync(personUuid: UUID) = Unit

    override fun getPersonContactsFromCache(personUuid: UUID) = ArrayList(profiles[personUuid].orEmpty())

    override fun validateProfileContact(type: PersonContactType, contact: String): Boolean = when (type) {
        PersonContactType.EMAIL -> ShadowRegistrationService.isEmail(contact)
        PersonContactType.PHONE, PersonContactType.WORK_PHONE, PersonContactType.MOBILE_PHONE, PersonContactType.HOME_PHONE ->
            contact.filter(Char::isDigit).length in 10..15
        else -> contact.isNotBlank()
    }

    override fun addProfileContact(type: PersonContactType, contact: String): CommandStatus {
        if (!validateProfileContact(type, contact)) return CommandStatus(ErrorCode.INPUT_VALIDATION_ERROR, "Неверный контакт")
        val person = UUID.fromString(UserServiceStore.readOrThrow(AuthServiceStore.lastAuthUser).personId)
        val model = PersonContactModel(UUID.randomUUID(), person, VisibilityStatus.NONE, type, contact, false, true, true, true, null)
        put(person, profiles[person].orEmpty() + model)
        return CommandStatus(ErrorCode.SUCCESS, model.uuid.toString())
    }

    override fun editProfileContact(
        contactUuid: UUID,
        type: PersonContactType,
        contact: String,
        visibility: VisibilityStatus
    ): CommandStatus {
        val model = profiles.values.flatten().firstOrNull { it.uuid == contactUuid }
            ?: return CommandStatus(ErrorCode.OTHER_ERROR, "Контакт не найден")
        if (!validateProfileContact(type, contact)) return CommandStatus(ErrorCode.INPUT_VALIDATION_ERROR, "Неверный контакт")
        model.type = type
        model.info = contact
        model.visibility = visibility
        model.verified = false
        refreshed(model.personUuid)
        return CommandStatus(ErrorCode.SUCCESS, contactUuid.toString())
    }
}

@Implements(PersonDetailedController::class)
class ShadowPersonDetailedController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): PersonDetailedController = PersonDetailedControllerStore
    }
}

@Implements(IUserService::class)
class ShadowUserService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): IUserService = UserServiceStore
    }
}

@Implements(AuthService::class)
class ShadowAuthService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): AuthService = AuthServiceStore
    }
}

@Implements(AuthExport::class)
class ShadowAuthExport {

    companion object {
        @JvmStatic
        @Implementation
        fun getUsersData(): ArrayList<ExportedUser> =
            ArrayList(AuthServiceStore.sharedAccounts().map { ExportedUser(it, it, null) })
    }
}

@Implements(RegistrationService::class)
class ShadowRegistrationService {

    /** Регистрация на сервере недоступна: проверки, которым сервер не нужен, выполняются здесь. */
    companion object {
        @JvmStatic
        @Implementation
        fun setValidationPhone(sessionId: String?, phone: String?): String = AuthServiceStore.noServer()

        @JvmStatic
        @Implementation
        fun isLoginEqualToPassword(login: String?, password: String?) {
            if (login == password) throw LoginEqualPasswordException(0, "Login equals password", "Логин совпадает с паролем")
        }

        @JvmStatic
        @Implementation
        fun checkLoginAvailability(login: String?): Boolean = login?.trim() !in AuthServiceStore.accounts().keys

        @JvmStatic
        @Implementation
        fun isEmail(email: String?): Boolean = email.orEmpty().matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))

        @JvmStatic
        @Implementation
        fun checkName(name: String?): NameCheckResult =
            NameCheckResult(!name.isNullOrBlank() && name.all { it.isLetter() || it == ' ' || it == '-' })

        @JvmStatic
        @Implementation
        fun register(resourceId: String?, code: String?): Unit = AuthServiceStore.confirmRegistration(resourceId.orEmpty(), code.orEmpty())

        @JvmStatic
        @Implementation
        fun checkPhoneNumber(phone: String?): Unit = AuthServiceStore.noServer()

        @JvmStatic
        @Implementation
        fun checkPhoneAvailability(phone: String?): Boolean = AuthServiceStore.noServer()

        @JvmStatic
        @Implementation
        fun registerByOauth(data: RegistrDataByOauth?): Boolean = AuthServiceStore.noServer()

        @JvmStatic
        @Implementation
        fun registerByOauthMin(data: RegistrDataByOauthMin?): Boolean = AuthServiceStore.noServer()

        @JvmStatic
        @Implementation
        fun registerCompany(data: CompanyRegistrData?): Unit = AuthServiceStore.noServer()

        @JvmStatic
        @Implementation
        fun registerByMobile(data: RegistrDataByMobile?): Boolean = AuthServiceStore.register(data!!)

        @JvmStatic
        @Implementation
        fun confirmPhone(phone: String?): String = AuthServiceStore.noServer()

        @JvmStatic
        @Implementation
        fun applicationForRegistration(phone: String?): String = AuthServiceStore.applyForRegistration(phone.orEmpty())

        @JvmStatic
        @Implementation
        fun requestPersonRegistrationByOauth(data: ExternalAuthData?): RegistrDataByOauth = AuthServiceStore.noServer()

        @JvmStatic
        @Implementation
        fun sendRegistrationConfirmation(socKind: String?, phoneKind: String?, phone: String?, data: RegistrDataByOauth?): String =
            AuthServiceStore.noServer()
    }
}
