/*
 * Manages push notification settings through a PushService obtained from a DependencyProvider,
 * running most service calls on background schedulers. enableStateSubject is the shared state:
 * load, save, forced refresh and service refresh callbacks all push currentEnableState into it,
 * and getDataObservable exposes it mapped by enableStateMapper. Construction has side effects: the
 * init block subscribes to the push center and resends the time zone on each login event.
 * Background work goes through runInBackground, which drops both results and errors, so callers
 * get no failure signal.
 */
package ru.gardetra.sbis.notification_settings.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Calendar
import java.util.HashSet
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.notification_settings.push.NotificationSettingsPushSubscriber
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsViewModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push.generated.SettingRow
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@SuppressLint("CheckResult")
internal class NotificationSettingsManagerImpl(
    private val preferences: SharedPreferences,
    internal val settingsController: DependencyProvider<PushService>,
    private val mapper: NotificationSettingsMapper,
    private val enableStateMapper: NotificationEnabledStateMapper,
    private val loginInterface: LoginInterface,
    private val context: Context,
    private val flatSettings: Boolean
) : BaseInteractor(), NotificationSettingsManager {

    /**
     * BehaviorSubject keeps the latest state and replays it to each new subscriber.
     */
    internal val enableStateSubject: Subject<NotificationsEnableState> = BehaviorSubject.create()

    /**
     * Recomputes the enable state off the caller's thread; any error is swallowed by
     * runInBackground.
     */
    override fun forceUpdateData() {
        runInBackground {
            enableStateSubject.onNext(currentEnableState())
        }
    }

    override fun getDataObservable(): Observable<String> {
        val rsSubscription = getObservableBackgroundSchedulers<String>().run {
            // Shared by doOnSubscribe and doOnDispose so the refresh callback registered on
            // subscribe is disabled when the stream is disposed.
            var subscription: Subscription? = null

            enableStateSubject
                .share()
                .doOnSubscribe { _ ->
                    enableStateSubject.onNext(currentEnableState())
                    subscription = subscribeSettingsRefresh(object : NotificationSettingsDataRefreshCallback() {
                        // A server-side settings refresh re-reads the enable state, feeding a new
                        // value into this stream.
                        override fun onRefresh(params: HashMap<String, String>) {
                            forceUpdateData()
                        }
                    })
                }
                .doOnDispose {
                    subscription?.disable()
                    subscription = null
                }
                .map(enableStateMapper)
                .compose(this)
        }

        return rsSubscription
    }

    /**
     * Calls the service synchronously on whatever thread invokes it.
     */
    override fun isEnabled(): Boolean = settingsController.get().getBasicSettings().isEnabled

    /**
     * Runs after enableStateSubject is initialized, since Kotlin initializes properties and init
     * blocks in declaration order.
     */
    init {
        subscribeToPushCenter()

        loginInterface.eventsObservable
            .filter(this::isLoginEvent)
            .subscribe { _ -> sendTimeZone() }
    }

    private fun isLoginEvent(it: AuthEvent) =
        it.eventType == AuthEvent.EventType.LOGIN || it.eventType == AuthEvent.EventType.AUTHORIZED

    /**
     * The save model is applied inside the callable before the read, so the returned settings
     * include it; an empty model skips that step.
     */
    override fun loadSettings(saveModel: NotificationSettingsSaveModel): Observable<NotificationSettingsViewModel> =
        Observable.fromCallable(object : LoadSettingsInternalCallable({
                if (!saveModel.isEmpty()) {
                    // skipSave is false here, so applySettings also calls the service's
                    // saveSettings.
                    applySettings(saveModel, skipSave = false)
                }
            }, this) {})
            .map(mapper)
            .compose(getObservableBackgroundSchedulers())

    override fun loadSettings(): Observable<NotificationSettingsViewModel> =
        Observable.fromCallable(object : LoadSettingsInternalCallable({}, this) {})
            .map(mapper)
            .compose(getObservableBackgroundSchedulers())

    /**
     * Enables every subtype of the type: each subtype row's event id is collected into a set, e.g.
     * events 3 and 5 give {3, 5}, and passed as the enabled set.
     */
    override fun markAllSubtypesAsSelected(typeId: Int) {
        runInBackground {
            settingsController.get().run {
                val subtypes = getSettingsTypesRows(typeId)
                val allSubTypes = HashSet<Int>(subtypes.size).apply {
                    subtypes.forEach { subtype -> add(subtype.event) }
                }
                switchEnableTypesRow(typeId, allSubTypes)
            }
        }
    }

    /**
     * The demo check comes first, so a demo account yields NOT_SUPPORTED whatever the enabled flag
     * says.
     */
    internal fun currentEnableState() = when {
        isDemoUser() -> NotificationsEnableState.NOT_SUPPORTED
        isEnabled -> NotificationsEnableState.ON
        else -> NotificationsEnableState.OFF
    }

    /**
     * With flatSettings false, anything but a single row with types stays as plain TypeSettings; a
     * single typed row, or any rows when flatSettings is true, is expanded with one extra service
     * call per row to fetch its subtypes.
     */
    internal fun buildTypeSettings(rows: List<SettingRow>): TypeSettingsData =
        if (!flatSettings && (rows.size != 1 || !rows[0].hasTypes)) {
            TypeSettings(rows)

        } else {
            SubtypeSettings(rows.map { row ->
                ExtendedTypeData(row, settingsController.get().getSettingsTypesRows(row.event))
            })
        }

    /**
     * No current account counts as not a demo user.
     */
    internal fun isDemoUser() = loginInterface.currentAccount?.isDemo ?: false

    @SuppressLint("CheckResult")
    override fun saveSettings(saveModel: NotificationSettingsSaveModel, skipSave: Boolean) {
        // An empty model schedules no background work at all.
        if (!saveModel.isEmpty()) {
            runInBackground { applySettings(saveModel, skipSave) }
        }
    }

    override fun sendTimeZone() {
        runInBackground { updateTimeZone() }
    }

    override fun setDataRefreshCallback(dataRefreshCallback: DataRefreshCallback): Observable<Subscription> =
        Observable.fromCallable { subscribeSettingsRefresh(dataRefreshCallback) }
            .compose(getObservableBackgroundSchedulers())

    override fun setSubtypesRefreshCallback(dataRefreshCallback: DataRefreshCallback): Observable<Subscription> =
        Observable.fromCallable { subscribeTypesRefresh(dataRefreshCallback) }
            .compose(getObservableBackgroundSchedulers())

    override fun switchToggleSharedPreference(key: String, newValue: Boolean) =
        preferences.edit().putBoolean(key, newValue).apply()

    @SuppressLint("CheckResult")
    override fun sync() {
        // The time zone is sent before the service sync starts.
        runInBackground { updateTimeZone().also { settingsController.get().sync(false) } }
    }

    @SuppressLint("CheckResult")
    private fun runInBackground(action: () -> Unit) {
        // Empty action and error consumer: completion and failures are both ignored.
        Completable.fromAction {
            action()
        }.compose(getCompletableBackgroundSchedulers())
            .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer<Throwable>())
    }

    @WorkerThread
    private fun applySettings(saveModel: NotificationSettingsSaveModel, skipSave: Boolean) {
        settingsController.get().run service@{
            saveModel.run {
                isEnabled?.let(this@service::switchEnable)
                notifyDay?.let(this@service::setNotifyDays)
                notifyInterval?.let(this@service::setNotifyInterval)
                isGrouped?.let(this@service::switchToGroup)
                notifyTypes?.let(this@service::switchEnableRow)
                notifySubtypes?.forEach {
                    this@service.switchEnableTypesRow(it.key, it.value)
                }
            }

            if (!skipSave) {
                saveSettings()
            }

            // Published last so observers see the state after switchEnable has taken effect.
            enableStateSubject.onNext(currentEnableState())
        }
    }

    @WorkerThread
    private fun updateTimeZone() {
        // Sends the device's default time zone ID to the service.
        Calendar.getInstance().timeZone.run {
            settingsController.get().setTimezoneName(id)
        }
    }

    /**
     * Returns the service Subscription; the caller must disable it to stop callbacks.
     */
    private fun subscribeSettingsRefresh(callback: DataRefreshCallback) =
        settingsController.get().setSettingsRefreshCallback(callback)

    private fun subscribeTypesRefresh(callback: DataRefreshCallback) =
        settingsController.get().setTypesSettingsRefreshCallback(callback)

    private fun subscribeToPushCenter() {
        // Registers the push subscriber with the push center obtained from the context.
        val pushCenter = PushNotificationComponentProvider.get(context).pushCenter
        NotificationSettingsPushSubscriber(context).subscribe(pushCenter)
    }
}
