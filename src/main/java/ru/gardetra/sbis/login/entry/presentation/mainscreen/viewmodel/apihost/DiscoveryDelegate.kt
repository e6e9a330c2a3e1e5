/*
 * Connects the login screen to the device discovery feature: it listens for discovery events,
 * turns found hosts into list items and connects to the host the user picks. initialize must run
 * first, because it stores the three lateinit callbacks that every event and host handler calls.
 * The first CurrentConnectedHost event sets the host through authHostAutomate and then starts both
 * the found-hosts subscription and the delayed search. Four disposables track the running
 * subscriptions, and stopSearch and unsubscribe release them. Every feature call goes through
 * nullable features, so when a feature is absent that call does nothing and its disposable stays
 * null.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost

import androidx.databinding.ObservableBoolean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.discovery_feature.entities.ConnectionHost
import ru.gardetra.sbis.discovery_feature.entities.DiscoveryEvent
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel
import ru.gardetra.sbis.network_native.httpclient.Server

import timber.log.Timber

/**
 * Инкапсулирует логику взаимодействия со слоем пакета обнаружения устройств.
 *
 * @see DiscoveryActionsFeature
 * @see DiscoveryEventsFeature
 */
class DiscoveryDelegate(
    private val resourceProvider: ResourceProvider,
    private val authHostAutomate: BaseAuthHostAutomate,
    private val router: EntryRouter,
    private val mapper: ServerHostMapper,
    private val authDependency: AuthDependency,
    private val forceRefresh: Boolean
) {

    /**
     * Lives from initialize until unsubscribe and delivers every discovery event to
     * handleDiscoveryEvent.
     */
    private var eventsDisposable: Disposable? = null
    private var connectionDisposable: Disposable? = null
    /**
     * Also acts as a flag: only while it is null does a CurrentConnectedHost event start the
     * subscription and the search; disposing it does not reset it to null.
     */
    private var foundHostsDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null

    /**
     * The three callbacks are set only by initialize, and using them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updateListCallback: (List<LocalHostItemViewModel>) -> Unit

    private lateinit var hideProgressCallback: () -> Unit

    private lateinit var uncheckHostsExceptCurrent: (LocalHostItemViewModel?) -> Unit

    /**
     * Инициализирует дилегат.
     */
    fun initialize(
        updateList: (List<LocalHostItemViewModel>) -> Unit,
        hideProgress: () -> Unit,
        uncheckAllHostsExceptCurrent: (LocalHostItemViewModel?) -> Unit
    ) {
        this.updateListCallback = updateList
        this.hideProgressCallback = hideProgress
        this.uncheckHostsExceptCurrent = uncheckAllHostsExceptCurrent

        // Handlers run on the main thread, where the callbacks and the router are invoked.
        eventsDisposable = authDependency.discoveryEventsFeature?.events()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { onDiscoveryEvent(it) }

        // The events subscription is in place before this request is made.
        authDependency.discoveryActionsFeature?.checkCurrentHost()
    }

    /**
     * Запускает поиск локальных хостов.
     *
     * @see DiscoveryActionsFeature.startSearchHostsWithDelay
     */
    fun startSearchWithDelay() {
        // Emissions are ignored; the subscription exists only so that the search runs.
        searchDisposable = authDependency.discoveryActionsFeature?.startSearchHostsWithDelay(10)
            ?.subscribeOn(Schedulers.computation())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe()
    }

    /**
     * Осуществляет подписку на получение найденных на данный момент локальных хостов.
     *
     * @see DiscoveryActionsFeature.foundHosts
     */
    fun subscribeToFoundHosts(isSortRequired: Boolean) {
        // isSortRequired is passed straight to the feature, and every emitted list replaces the
        // displayed one.
        foundHostsDisposable = authDependency.discoveryActionsFeature?.foundHosts(isSortRequired)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { onHostsFound(it) }
    }

    /**
     * Обрабатывает найденные локальные хосты.
     */
    private fun onHostsFound(hosts: List<ConnectionHost>) {
        // Progress is hidden only once at least one host is found, but an empty result still
        // clears the list.
        if (hosts.isNotEmpty()) hideProgressCallback()
        updateListCallback(mapToHostItems(hosts))
    }

    /**
     * Перемапливает хосты для View.
     */
    private fun mapToHostItems(hosts: List<ConnectionHost>): List<LocalHostItemViewModel> {
        val foundHostVm = ArrayList<LocalHostItemViewModel>()
        // One item per host, in the order the feature gave them.
        hosts.forEach { foundHostVm.add(createLocalHostItem(it)) }
        return foundHostVm
    }

    /**
     * Обрабатывает события discovery-пакета.
     */
    private fun onDiscoveryEvent(event: DiscoveryEvent) {
        handleDiscoveryEvent(event)
    }

    /**
     * Обрабатывает события discovery-пакета.
     */
    private fun handleDiscoveryEvent(event: DiscoveryEvent) {
        // Any other event type is ignored.
        if (event is DiscoveryEvent.CurrentConnectedHost) {
            handleCurrentConnectedHost(event)
        } else if (event is DiscoveryEvent.Disconnect) {
            // Null means no item counts as current, so all of them are unchecked.
            uncheckHostsExceptCurrent(null)
        } else if (event is DiscoveryEvent.SearchHostsStop) {
            hideProgressCallback()
        } else if (event is DiscoveryEvent.ConnectionFailedMsg) {
            router.showToastMessage(event.errMsg)
        }
    }

    /**
     * Обрабатывает событие текущего подключенного хоста и пытается переключить хост.
     */
    private fun handleCurrentConnectedHost(event: DiscoveryEvent.CurrentConnectedHost) {
        when {
            // No known host: fall back to PROD, passing only the type.
            event.host.isEmpty() -> {
                authHostAutomate.changeHostType(HostType.PROD)
            }
            event.host.isDefault -> {
                // For example, an ip equal to some Server.Host entry's hostUrl selects that entry;
                // an unmatched ip falls back to Server.Host.PROD.
                val hostType = Server.Host
                    .values()
                    .firstOrNull { event.host.ip == it.hostUrl }
                    ?: Server.Host.PROD

                authHostAutomate.changeHostType(
                    mapper.convert(
                        hostType,
                        HostType.PROD
                    ),
                    event.host.ip
                )
            }
            else -> {
                // A host that is neither empty nor default is applied as a custom host built from
                // its url().
                authHostAutomate.changeCustomHost(event.host.url())
            }
        }

        // forceRefresh true gives isSortRequired false, and false gives true.
        if (foundHostsDisposable == null) {
            subscribeToFoundHosts(forceRefresh.not())
            startSearchWithDelay()
        }
    }

    /**
     * Перемапливает [ConnectionHost] из пакета обнаружения в [LocalHostItemViewModel].
     */
    private fun createLocalHostItem(hostItem: ConnectionHost): LocalHostItemViewModel {
        val localHostItem = LocalHostItemViewModel(
            hostItem.name,
            hostItem.desc,
            ObservableBoolean(hostItem.isCurrentHost),
            hostItem.ip,
            hostItem.port
        )

        // Tapping the current host stops scanning, keeps the list updating and opens the
        // auto-discovery screen; tapping any other host connects to it.
        localHostItem.onClick = {
            if (localHostItem.isCurrent.get()) {
                stopSearchAndReSubscribeForHostsUpdates()
                router.showAutoDiscoveryFragment(true)
            } else {
                connectToHost(localHostItem.ip, localHostItem.port)
            }
        }

        return localHostItem
    }

    /**
     * Подключается к хосту с указанными [ip] и [port].
     *
     * @see DiscoveryActionsFeature
     */
    fun connectToHost(ip: String, port: String) {
        // The dialog is shown before the request starts and is hidden when the request succeeds
        // or fails.
        router.showHostConnectingDialog(resourceProvider.getString(R.string.auth_discovery_connecting))

        connectionDisposable = authDependency.discoveryActionsFeature?.connection(ip, port)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ onConnectionEstablished(it) }, {
                // On failure the dialog is hidden and the error is logged.
                router.hideHostConnectingDialog()
                Timber.e(it)
            })
    }

    /**
     * Обрабатывает успешное подключение к хосту.
     */
    private fun onConnectionEstablished(host: ConnectionHost) {
        // The connected host value is not used; success only closes the dialog.
        router.hideHostConnectingDialog()
    }

    /**
     * Останавливает поиск хостов.
     *
     * @see DiscoveryActionsFeature.stopSearchHosts
     * @see searchDisposable
     * @see foundHostsDisposable
     */
    fun stopSearch() {
        // Local subscriptions are dropped before the feature is told to stop.
        searchDisposable?.dispose()
        foundHostsDisposable?.dispose()
        authDependency.discoveryActionsFeature?.stopSearchHosts()
    }

    /**
     * Прекратит сканировать сеть и переподпишется на списк из найденных хостов.
     */
    fun stopSearchAndReSubscribeForHostsUpdates() {
        stopSearch()

        // The list keeps updating, unsorted, after the scan stops.
        subscribeToFoundHosts(false)
    }

    /**
     * Останавливает поиск хостов и отписывается от подписок.
     *
     * @see stopSearch
     */
    fun unsubscribe() {
        // After this, no discovery events or connection results reach the handlers; the stored
        // callbacks stay set.
        stopSearch()
        eventsDisposable?.dispose()
        connectionDisposable?.dispose()
    }
}
