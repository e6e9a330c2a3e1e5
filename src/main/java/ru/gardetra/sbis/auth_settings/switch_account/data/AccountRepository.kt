/*
 * Wraps the user service controller for the signed-in user's accounts: lazy one-shot loading of
 * the list, a blocking fetch of the current account, and a stream that refetches the full list on
 * each controller refresh event. Every request uses a filter built from the session's user id at
 * call time, so results follow whoever is signed in.
 */
package ru.gardetra.sbis.auth_settings.switch_account.data

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import javax.inject.Inject
import kotlin.collections.first
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.ListResultOfUserExtMapOfStringString
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType

/**
 * Репозиторий для списка аккаунтов пользователя.
 */
class AccountRepository @Inject constructor(
    private val sessionInteractor: SessionInteractor
) {
    private val userExtController: UserExtController = UserExtController.instance()

    /**
     * Актуальный список аккаунтов пользователя.
     */
    val accountList: Single<ListResultOfUserExtMapOfStringString>
        get() = Single.fromCallable { userExtController.list(createAccountFilter(UserExtType.ALL)) }

    /**
     * Данные текущего аккаунта.
     */
    val currentAccount : UserExt
        get() = userExtController.refresh(createAccountFilter(UserExtType.CURRENT_USER)).result.first()

    /**
     * Подписаться на изменения списка аккаунтов пользователя.
     */
    fun observeAccountListChanged(): Observable<ListResultOfUserExtMapOfStringString>
            = Observable.create { emitter: ObservableEmitter<ListResultOfUserExtMapOfStringString> ->
        val changesSubscription = userExtController.dataRefreshed().subscribe(object: DataRefreshedCallback() {
            override fun onEvent() {
                try {
                    // Each event triggers a fresh synchronous refresh of all accounts; a thrown
                    // exception ends the stream through onError, so later events are not
                    // delivered.
                    emitter.onNext(userExtController.refresh(createAccountFilter(UserExtType.ALL)))
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        })
        // Disposing the subscriber disables the controller subscription so the callback stops
        // firing.
        emitter.setCancellable { changesSubscription.disable() }
    }

    /**
     * When the session has no user account, the user id passed to the filter is null.
     */
    private fun createAccountFilter(type: UserExtType)
            = UserExtFilter(type, null, sessionInteractor.getUserAccount()?.userId, false)
}
