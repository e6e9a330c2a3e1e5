/*
 * Заглушка: стоит вместо контроллера учётных записей пользователя (user_service.generated.UserExtController)
 * нативной библиотеки libsbis-app-controller и его сервера. Учётные записи - те из настройки заглушки входа
 * (AuthServiceStore), которыми на устройстве выполнен вход; текущая - та, чей числовой идентификатор передаёт фильтр.
 */
package ru.gardetra.sbis.stubs.login

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.DataRefreshedEvent
import ru.gardetra.sbis.user_service.generated.ListResultOfUserExtMapOfStringString
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType

/** Учётные записи, которыми выполнен вход на устройстве. */
object UserExtControllerStore : UserExtController() {

    private val refreshed = NativeEvent<DataRefreshedCallback>()

    /** Логины учётных записей, которыми выполнен вход, в порядке входа. */
    private val signedIn = java.util.concurrent.CopyOnWriteArraySet<String>()

    /** Вход учётной записью [login]: она появляется в списке. */
    internal fun signedIn(login: String) {
        if (signedIn.add(login)) refreshed.emit { it.onEvent() }
    }

    override fun list(filter: UserExtFilter): ListResultOfUserExtMapOfStringString {
        val users = signedIn.mapNotNull { login -> UserServiceStore.read(AuthServiceStore.userId(login)) }
            .map { UserExt(it.uuid, it.userId.toLong(), it.login, it.userId == filter.userId, false) }
            .filter { filter.type == UserExtType.ALL || it.isCurrent }
        return ListResultOfUserExtMapOfStringString(ArrayList(users), false, hashMapOf())
    }

    override fun refresh(filter: UserExtFilter) = list(filter)

    override fun dataRefreshed() = object : DataRefreshedEvent() {
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
    }
}

@Implements(UserExtController::class)
class ShadowUserExtController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): UserExtController = UserExtControllerStore
    }
}
