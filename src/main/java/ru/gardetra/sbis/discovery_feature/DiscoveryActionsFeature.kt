/*
 * Declares the plugin feature contract for searching hosts on the network, reading and checking
 * the current host, and connecting, changing or disconnecting, with RxJava types delivering
 * results asynchronously. Implementations of methods marked @WorkerThread must be called off the
 * main thread.
 */
package ru.gardetra.sbis.discovery_feature

import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.discovery_feature.entities.ConnectionHost
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature интерфейс для работы с сетевым API
 */
interface DiscoveryActionsFeature : Feature {

    @WorkerThread
    fun startSearchHostsWithDelay(delay: Int): Completable

    fun startSearchHosts()

    fun stopSearchHosts()

    /**
     * onlyCurrentWifi defaults to false when a caller omits it.
     */
    @WorkerThread
    fun foundHosts(onlyCurrentWifi: Boolean = false): Observable<List<ConnectionHost>>

    fun currentHost(): Single<ConnectionHost>

    fun checkCurrentHost()

    fun disconnect()

    fun disconnectWithAttention(): Completable

    fun changeHost(ip: String, port: String): Single<ConnectionHost>

    fun connection(ip: String, port: String): Single<ConnectionHost>

    fun checkHostForSalePoint(salePointId: String): Single<List<ConnectionHost>>
}
