package ru.gardetra.sbis.language.domain.listening

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Интерактор для прослушивания языка.
 *
 * @param loginInterface интерфейс текущей сессии
 * @param repository репозиторий прослушивателя языка
 */
@PerApp
class ListeningLanguageInteractor @Inject constructor(
        private val loginInterface: LoginInterface,
        private val repository: ListeningLanguageRepository
) {

	/** Подписка на смену производится на весь жизненный цикл приложения, поэтому внутри используется
	 * [SerialDisposable], который производит уничтожение предыдущей подписки при формировании новой. */
	private val subscriptions by lazy {
		// set() disposes the previous language subscription, so repeated LOGIN events never leave
		// two subscriptions alive.
		SerialDisposable()
	}

	/** Подписка на события авторизации. */
	private var authSubscription: Disposable? = null

	/** Текущий язык на момент инициализации приложения. */
	private var lastLocale: String = repository.getLastLocale()

	/** Состояние авторизации после [AuthEvent]. */
	private var eventType = AuthEvent.EventType.LOGIN

	/**
	 * Обрабатывает событие авторизации
	 *
	 * @param event ивент авторизации
	 */
	private fun onAuthEvent(event: AuthEvent) {
		// The event type is stored before handling because handleAuthEvent() reads it from the
		// field.
		eventType = event.eventType
		handleAuthEvent()
	}

	/**
	 * Отписаться от обновления языка
	 */
	private fun unsubscribe() {
		// Disposes only the language subscription. Auth events keep arriving, so a later LOGIN can
		// resubscribe.
		subscriptions.set(null)
	}

	/**
	 * Подписка на обновления авторизации
	 */
	private fun subscribeToAuthEvents() {
		// Events are handled on the main thread, so eventType and the subscriptions are changed
		// only there.
		authSubscription = loginInterface
				.eventsObservable
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onAuthEvent)
	}

	/**
	 * Подписка на обновления языка
	 */
	private fun subscribeToLanguage() {
		// The source is subscribed on io and handled on main. An error is logged and ends this
		// subscription until the next LOGIN.
		subscriptions.set(repository.languageSubscription()
								  .subscribeOn(Schedulers.io())
								  .observeOn(AndroidSchedulers.mainThread())
								  .subscribe(this::onLanguageChanged, Timber::d)
		)
	}

	/**
	 * Обрабатывает действия с сессией и языком в соответствии с событием авторизации
	 */
	private fun handleAuthEvent() {
		// Event types other than LOGIN and LOGOUT leave the current subscription unchanged.
		if (isLogoutEvent()) {
			unsubscribe()
		} else if (isLoginEvent()) {
			subscribeToLanguage()
		}
	}

	/**
	 * Проверяет существования авторизационных данных
	 */
	private fun isLoggedIn(): Boolean =
			loginInterface.isAuthorized && loginInterface.isAuthorizationDataCorrect

	/**
	 * Проверяет является ли текущее событие авторизации событием входа
	 */
	private fun isLoginEvent(): Boolean {
		return eventType === AuthEvent.EventType.LOGIN
	}

	/**
	 * Проверяет является ли текущее событие авторизации событием выхода
	 */
	private fun isLogoutEvent(): Boolean =
			eventType === AuthEvent.EventType.LOGOUT

	/**
	 * Проверяет смену языка с последнего запуска приложения
	 */
	private fun hasLocaleChanged(): Boolean =
			lastLocale != repository.getLastLocale()

	/**
	 * При смене языка записываем его локально и сохраняем в репозитории информацию о смене в случае произошедшей смены
	 *
	 * @param newLocale новый язык
	 */
	private fun onLanguageChanged(newLocale: String) {
		// lastLocale is updated first, so hasLocaleChanged() compares the new value with the
		// stored one. The repository is written only when they differ.
		lastLocale = newLocale
		saveLocaleIfChanged()
	}

	/**
	 * Сохраняет последний известный нам код языка
	 */
	private fun saveLastLocale() {
		repository.updateLastLocale(lastLocale)
	}

	/**
	 * Проверяет изменился ли язык с последнего запуска приложения и при необходимости сохраняет в локальное хранилище новый язык
	 */
	private fun saveLocaleIfChanged() {
		if (hasLocaleChanged()) {
			saveLastLocale()
		}
	}

	/**
	 * Прослушиваем смену языка если для этого выполнены требования
	 */
	fun start() {
		// When a session already exists, listening starts at once. Later sessions are picked up
		// through LOGIN events.
		if (isLoggedIn()) {
			subscribeToLanguage()
		}
		subscribeToAuthEvents()
	}
}
