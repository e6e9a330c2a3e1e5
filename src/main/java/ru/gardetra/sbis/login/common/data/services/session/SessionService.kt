package ru.gardetra.sbis.login.common.data.services.session

import io.reactivex.Observable
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.User

/**
 * Сессия контроллера: пользователь последнего входа и его данные.
 */
class SessionService @Inject constructor() {

    /** Пользователь последнего входа, null - входа нет. */
    val lastAuthUser: UUID?
        get() = AuthService.instance().lastAuthUser

    /** Данные пользователя. */
    fun readUser(userId: UUID): User? = IUserService.instance().read(userId)

    /** ФИО из карточки лица [personId] (её показывает и правит «Мой профиль»), null - карточки в кеше нет. */
    fun readPersonName(personId: String): PersonName? =
        PersonCardController.instance().getFromCache(UUID.fromString(personId), 0)?.myProfileAdditionalInfo?.name

    /** Синхронизация карточки лица [personId] с сервером: событие сразу и после каждого обновления карточек. */
    fun syncPersonCard(personId: String?): Observable<Unit> = Observable.create { emitter ->
        val subscription = PersonCardController.instance().setDataRefreshCallback(object : DataRefreshCallback() {
            override fun execute(params: HashMap<String, String>) = emitter.onNext(Unit)
        })
        emitter.setCancellable(subscription::dispose)
        personId?.let { PersonCardController.instance().getAndSync(UUID.fromString(it), 0) }
        emitter.onNext(Unit)
    }

    /** Токен сессии: на стороне контроллера сессия - это вошедший пользователь. */
    val token: String?
        get() = lastAuthUser?.toString()

    fun changePassword(currentPassword: String, newPassword: String) =
        IUserService.instance().changePassword(currentPassword, newPassword)

    /** Сессия переходит на пользователя [userId]: токен и вызовы сервиса пользователей - его. */
    fun switchUser(userId: UUID) = AuthService.instance().switchUser(userId)

    fun logout() = AuthService.instance().logout()
}
