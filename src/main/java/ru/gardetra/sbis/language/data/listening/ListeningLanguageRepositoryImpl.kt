/*
 * Turns locale changes for the current user's profile into a stream of locale codes. Each
 * subscriber registers the last authenticated user's profile with the profile controller. It then
 * forwards only refresh events whose profile_uuid matches that person, and disables the platform
 * subscription on dispose. updateLastLocale stores a new locale and restarts the app.
 */
package ru.gardetra.sbis.language.data.listening

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.HashMap
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository
import ru.gardetra.sbis.platform.generated.RestartCallbackManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerCallback
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Реализация репозитория для прослушивания изменений языка текущей локали
 *
 * @param prefs доступ к св-вам
 */
internal class ListeningLanguageRepositoryImpl(private val prefs: Prefs): ListeningLanguageRepository {

    override fun getLastLocale(): String = prefs.currentLang

    override fun languageSubscription(): Observable<String> {
        return Observable.create{ emitter ->
            observeLocaleChanges(emitter)
        }
    }

    override fun updateLastLocale(locale: String) {
        prefs.currentLang = locale
        // The locale is committed before the restart, so it can be read back on the next launch.
        RestartCallbackManager.instance().restartApp("NEW_LOCALE_FROM_SERVER")
    }

    companion object {
        private fun observeLocaleChanges(emitter: ObservableEmitter<String>) {
            val profileLocaleController = ProfileLocaleController.instance()
            // If there is no authenticated user or the user cannot be read, the throw happens
            // inside Observable.create. RxJava then delivers it to the subscriber as onError.
            val person_uuid = IUserService.instance()
                    .readOrThrow(AuthService.instance().lastAuthUserOrThrow)
                    .personId.toString()
            profileLocaleController.addProfilesToObserve(person_uuid)
            val subscription: Subscription = profileLocaleController.dataRefreshed().subscribe(object: DataRefreshedProfileLocaleControllerCallback() {
                override fun onEvent(params: HashMap<String, String>) {
                    val uuid = params["profile_uuid"]
                    if (uuid == person_uuid) {
                        // This line assumes every event for the matching profile carries
                        // new_locale; a missing key throws here.
                        val new_locale = params["new_locale"]!!
                        emitter.onNext(new_locale)
                    }
                }
            })
            // The cancel action is registered before enable, so disposing at any later point
            // disables the platform subscription.
            emitter.setCancellable { disableSubscription(subscription) }
            subscription.enable()
        }

        private fun disableSubscription(subscription: Subscription) = subscription.disable()
    }

}
