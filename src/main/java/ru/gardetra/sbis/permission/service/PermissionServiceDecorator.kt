/*
 * Adapts a lazily obtained PermissionService to the LifecyclePermissionChecker and Disposable
 * contracts. Synchronous checks call the service directly and rethrow SbisException as
 * PermissionRequestException. Asynchronous checks fetch levels on the io scheduler and push each
 * PermissionInfo into one shared subject exposed by permissionObservable. Each asynchronous
 * request is tracked in a CompositeDisposable so clear and dispose can cancel pending work, while
 * lifecycle pause and resume toggle a data-refresh subscription created on first use.
 */
package ru.gardetra.sbis.permission.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.permission.data.toLevel
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.permission.generated.DataRefreshedCallback
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Обертка над [PermissionService] для совместимости с классами из verification-declaration.
 */
class PermissionServiceDecorator private constructor(
    serviceProvider: Lazy<PermissionService>,
    private val disposables: CompositeDisposable
) :
    LifecyclePermissionChecker,
    Disposable {

    @Inject
    constructor(permissionService: Lazy<PermissionService>) : this(permissionService, CompositeDisposable())

    /**
     * Kotlin lazy caches the instance, so the provider is asked at most once and only when a check
     * or lifecycle call first needs the service.
     */
    private val serviceLazy = lazy { serviceProvider.get() }

    private val service get() = serviceLazy.value

    /**
     * Created on the first enable or disable call, which also resolves the service at that point.
     */
    private val subscriptionLazy = lazy { service.dataRefreshed().subscribe(DataRefreshedConsumer) }

    private val subscription get() = subscriptionLazy.value

    /**
     * A PublishSubject does not replay, so observers get only the results emitted after they
     * subscribe.
     */
    private val infoSubject: Subject<PermissionInfo> = PublishSubject.create()

    override fun permissionObservable(): Observable<PermissionInfo> =
        infoSubject

    private object DataRefreshedConsumer : DataRefreshedCallback() {

        override fun onEvent() {
        }
    }

    @Throws(PermissionRequestException::class)
    override fun checkPermissionNow(scope: PermissionScope, defaultIfMissing: PermissionLevel): PermissionInfo {
        var level = defaultIfMissing
        // Scopes with an empty id never reach the service and simply get defaultIfMissing.
        if (scope.id.isNotEmpty()) {
            level = try {
                service.getPermission(scope.id).toLevel()
            } catch (exception: SbisException) {
                throw PermissionRequestException(exception)
            }
        }
        return PermissionInfo(scope, level)
    }

    override fun checkPermissions(onError: Consumer<in Throwable>, vararg scopes: PermissionScope) {
        checkPermissions(onError, listOf(*scopes))
    }

    @Throws(PermissionRequestException::class)
    override fun checkPermissionsNow(
        scopes: List<PermissionScope>, defaultIfMissing: PermissionLevel
    ): List<PermissionInfo> {
        // Only non-empty ids are sent, in the order the scopes appear.
        val ids = scopes.asSequence()
            .filter { it.id.isNotEmpty() }
            .map(PermissionScope::id)
            .toCollection(ArrayList())
        return try {
            // Levels are matched to ids by position, e.g. ids [a, b] and result [X, Y] give a→X
            // and b→Y; a repeated id keeps its last level in the map.
            val levels = service.getPermissions(ids)
                .asSequence()
                .withIndex()
                .map { ids[it.index] to it.value.toLevel() }
                .toMap()
            // Every input scope produces a result in input order, with defaultIfMissing for empty
            // or unmatched ids.
            scopes.asSequence()
                .map { PermissionInfo(it, levels[it.id] ?: defaultIfMissing) }
                .toList()
        } catch (e: SbisException) {
            throw PermissionRequestException(e)
        }
    }

    override fun checkPermissions(onError: Consumer<in Throwable>, scopes: Collection<PermissionScope>) {
        // An empty collection starts no request and emits nothing.
        if (scopes.isEmpty()) {
            return
        }
        var disposable: Disposable? = null
        // The same filter runs on both sides of the zip, so the n-th known scope pairs with the
        // n-th returned level; service failures go to onError.
        scopes
            .filterKnownScopes()
            .compose { upstream ->
                // уровни доступа запрашиваются одним списком и сопоставляются областям по порядку
                upstream.zipWith(
                    scopes
                        .filterKnownScopes()
                        .map(PermissionScope::id)
                        .toList { ArrayList<String>(scopes.size) }
                        .map { ids -> service.getPermissions(ids) }
                        .flatMapObservable { accessList -> Observable.fromIterable(accessList) }
                        .map(AccessMode::toLevel)
                        .subscribeOn(Schedulers.io()),
                    BiFunction<PermissionScope, PermissionLevel, PermissionInfo> { scope, level ->
                        PermissionInfo(scope, level)
                    }
                )
            }
            .doFinally { disposable?.let(disposables::remove) }
            .subscribe({ info -> infoSubject.onNext(info) }, onError)
            .also {
                // The reference lets doFinally drop the finished request from the composite; if
                // adding already disposed it, as after dispose, it is removed at once.
                disposables.add(it)
                disposable = it
                if (it.isDisposed) disposables.remove(it)
            }
    }

    override fun clear() {
        // Cancels pending requests but leaves the composite usable for new ones, unlike dispose.
        disposables.clear()
    }

    override fun isDisposed() =
        disposables.isDisposed

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun disable() {
        // The first call here creates the refresh subscription before disabling it.
        subscription.disable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun enable() {
        subscription.enable()
    }

    override fun dispose() {
        // After this, any later request is disposed as soon as it is added.
        disposables.dispose()
    }

    private fun Collection<PermissionScope>.filterKnownScopes(): Observable<PermissionScope> =
        Observable.fromIterable(this).filter { it.id.isNotEmpty() }

}
