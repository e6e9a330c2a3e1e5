/*
 * Builds the login settings of the last authenticated user by joining that user's login
 * notification settings with the detailed profile of their person, and changes the login type.
 * Every read starts at getLastAuthUser, which leads through the user service to the person id and
 * then to the profile controller. The cloud paths and the change path run inside
 * runWithErrorMapping, which turns service exceptions into errors shown to the user.
 * currentAuthTypeSubject is shared state: it receives the type resource after a prefetch or after
 * a successful change. observeSettingUpdates re-reads the cache each time the current person is
 * refreshed.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedEmailException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedPhoneException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.NoConfirmedEmailException
import ru.gardetra.sbis.user_service.generated.NoConfirmedPhoneException
import ru.gardetra.sbis.user_service.generated.NotificationSettings
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException

/**
 * Each provider is resolved with get() at call time, so every call uses whatever instance the
 * provider returns then.
 */
class LoginSettingsRepository internal constructor(
        private val personDetailedControllerProvider: DependencyProvider<PersonDetailedController>,
        private val userService: DependencyProvider<IUserService>,
        private val authService: DependencyProvider<AuthService>,
        private val settingsMapper: LoginSettingsMapper,
        private val loginTypeMapper: LoginTypeMapper,
        private val currentAuthTypeSubject: BehaviorSubject<Int>
) {

    /**
     * Получить список возможных типов авторизации
     */
    fun getAvailableLoginTypes(): List<LoginType> = listOf(LoginType.SMS_AUTH, LoginType.NONE)

    /**
     * Получить инфо об авторизации из кеша
     */
    fun getSettingsFromCache(): LoginSettingsInfo = settingsMapper.map(
            fetchNotificationSettings(),
            getProfileFromCache()!!
    )

    /**
     * Получить инфо об авторизации из облака
     */
    fun getSettingsFromCloud(): Single<LoginSettingsInfo> = Single.fromCallable {
        // Nothing runs until the Single is subscribed, and failures reach onError already mapped;
        // getSettingsFromCache does no such mapping and throws raw exceptions.
        runWithErrorMapping(this::fetchSettingsInfo)
    }

    /**
     * Наблюдать за обновлениями инфо об авторизации текущего профиля
     */
    @Suppress("RedundantLambdaOrAnonymousObject")
    fun observeSettingUpdates(): Observable<LoginSettingsInfo> = Observable.create {
        // The subscription handle is kept so that setCancellable below can disable it.
        val personUpdatesSubscription = getPersonController().dataRefreshed().subscribe(object : DataRefreshedPersonDetailedControllerCallback() {
            override fun onEvent(personUuid: UUID) {
                try {
                    // The current profile id is recomputed for every event, so refreshes of any
                    // other person are ignored, and a change of last user between events changes
                    // which person is followed.
                    if (personUuid == getCurrentProfileId()) {
                        it.onNext(getSettingsFromCache())
                    }
                } catch (e: Exception) {
                    // Any failure ends the stream, including a null cached profile hitting !! in
                    // getSettingsFromCache; no error mapping happens here.
                    it.onError(e)
                }
            }
        })
        // Disposing the subscriber disables the controller subscription, so the callback stops
        // emitting.
        it.setCancellable { personUpdatesSubscription.disable() }
    }

    /**
     * Получить id текущего профиля
     */
    private fun getCurrentProfileId(): UUID = UUID.fromString(userService.get().readOrThrow(getLastAuthUser()).personId)

    /**
     * Загрузить настройки входа из облака
     */
    private fun fetchSettingsInfo(): LoginSettingsInfo {
        // Differs from getSettingsFromCache only in reading the profile with
        // getFromCacheAndStartSync. A null profile makes !! throw NullPointerException, which
        // matches no branch in runWithErrorMapping and is rethrown unchanged.
        return settingsMapper.map(
                fetchNotificationSettings(),
                getProfileFromCacheAndSync()!!
        )
    }

    /**
     * Получить id последнего авторизованного пользователя
     */
    @Throws(SbisException::class)
    private fun getLastAuthUser(): UUID? = authService.get().lastAuthUserOrThrow

    /**
     * Получить инфо об авторизации
     */
    private fun fetchNotificationSettings(): NotificationSettings = userService.get()
            .getLoginNotificationSettings(getLastAuthUser())

    /**
     * Получить инфо профиле сотрудника из кеша
     */
    private fun getProfileFromCache() = getPersonController().getFromCache(getCurrentProfileId())

    /**
     * Получить инфо профиле сотрудника. Сначала из кеша, потом из облака
     */
    private fun getProfileFromCacheAndSync() = getPersonController().getFromCacheAndStartSync(getCurrentProfileId())

    /**
     * Resolved anew on each call rather than cached in a field.
     */
    private fun getPersonController(): PersonDetailedController = personDetailedControllerProvider.get()

    /**
     * Выполнить действие, заменив ошибки сервисов на ошибки для показа пользователю
     */
    private fun <T> runWithErrorMapping(action: () -> T): T {
        try {
            return action()
        } catch (e: Exception) {
            // Branches are tested top to bottom, and the first match wins. The three user-service
            // exceptions become domain errors that carry their errorUserMessage. NetworkException
            // becomes an InternetConnectionError with no message, and any remaining SbisException
            // keeps its message. Everything else is rethrown as it is, and only Exception is
            // caught.
            throw when (e) {
                is NoConfirmedEmailException -> NoVerifiedEmailException(e.errorUserMessage)
                is NoConfirmedPhoneException -> NoVerifiedPhoneException(e.errorUserMessage)
                is WrongApproveCodeException -> CodeIncorrectError(e.errorUserMessage)
                is NetworkException -> InternetConnectionError()
                is SbisException -> ExceptionWithUserMessage(e.message)
                else -> e
            }
        }
    }

    /**
     * Загрузить данные о текущей настройке входа и закешить их.
     */
    fun prefetchAuthType(): Completable = Completable.fromCallable {
        // This is the same fetch as fetchSettingsInfo, but only typeRes of the mapped type is
        // kept. If any step throws, nothing is published to the subject.
        runWithErrorMapping {
            currentAuthTypeSubject.onNext(settingsMapper.map(
                    fetchNotificationSettings(),
                    getProfileFromCacheAndSync()!!
            ).type.typeRes)
        }
    }

    /**
     * Изменить настройки входа на облаке, потом закешировать их.
     */
    fun setLoginSettingsType(type: LoginType): Completable = Completable.fromCallable {
        runWithErrorMapping {
            // The server change runs first. If it throws, the subject is not updated, so
            // subscribers never see a type whose change failed.
            userService.get().changeLoginNotification(
                    getLastAuthUser(),
                    loginTypeMapper.map(type)
            )
            // Publishes the requested type directly, without reading the settings back from the
            // cloud.
            currentAuthTypeSubject.onNext(type.typeRes)
        }
    }
}
