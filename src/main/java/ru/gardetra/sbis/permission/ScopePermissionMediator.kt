package ru.gardetra.sbis.permission

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.permission.data.DataPermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Wrapper for [PermissionChecker] which maintains a permission scope map.
 */
class ScopePermissionMediator<E> @VisibleForTesting internal constructor(
    private val permissionChecker: PermissionChecker,
    private val scopeMap: MutableMap<PermissionScope, MutableSet<E>>
) {

    constructor(permissionChecker: PermissionChecker) : this(permissionChecker, ConcurrentHashMap())

    /**
     * Observables with model-wrapped permissions that are used for permission dispatch.
     */
    val permissionObservable: Observable<DataPermissionInfo<E>> = permissionChecker
        .permissionObservable()
        .flatMap {
            // The scope is checked when each permission is emitted, so scopes added after
            // subscription still get events and others are dropped.
            if (scopeMap.containsKey(it.scope)) dataPermissionsFor(it) else Observable.empty()
        }

    /**
     * Adds an [item] to the scope map. If this item is not registered below, the item will not be notified about permissions,
     * corresponding to the [scope] and [otherScopes].
     */
    fun add(item: E, scope: PermissionScope, vararg otherScopes: PermissionScope) {
        // Duplicate scopes are harmless because each scope holds a set; adding the same item twice
        // is a no-op.
        val scopes = arrayOf(scope) + otherScopes
        for (outScope in scopes) {
            // The set for a scope is created on first registration and is never removed by item
            // removal.
            val items = scopeMap.getOrPut(outScope) { Collections.newSetFromMap(ConcurrentHashMap<E, Boolean>()) }
            items.add(item)
        }
    }

    /**
     * Returns an observable with pair of a permission with model wrapper. [E] is an observed member.
     */
    private fun dataPermissionsFor(permission: PermissionInfo): Observable<DataPermissionInfo<E>> =
            Observable.fromIterable(scopeMap[permission.scope])
                .map { DataPermissionInfo(permission, it) }

    /**
     * Checks permissions in the scope map. Producing a permission from this method will result in
     * a permission with the corresponding member in [permissionObservable].
     */
    @JvmOverloads
    fun checkPermissions(errorConsumer: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT) {
        // Every scope key present is checked, including one whose set is empty after its items
        // were removed, until remove(scope) drops it.
        permissionChecker.checkPermissions(errorConsumer, scopeMap.keys)
    }

    /**
     * Removes an [item] from the scope map. If this object was registered below, the item will not be notified about permissions,
     * corresponding to the [scope] and [otherScopes].
     */
    fun remove(item: E, scope: PermissionScope, vararg otherScopes: PermissionScope) {
        val scopes = arrayOf(scope) + otherScopes
        for (outScope in scopes) {
            // A scope that was never registered is skipped rather than creating an empty entry.
            val set = scopeMap[outScope] ?: continue
            set.remove(item)
        }
    }

    /**
     * Removes an [item] from all the scopes in the scope map.
     */
    fun remove(item: E) {
        for (set in scopeMap.values) {
            set.remove(item)
        }
    }

    /**
     * Removes provided [scope] and [otherScopes] from the scope map. If an object was registered below and this object
     * had this scope registered, it will not be notified about permission in this scope.
     */
    fun remove(scope: PermissionScope, vararg otherScopes: PermissionScope) {
        val scopes = arrayOf(scope) + otherScopes
        for (outScope in scopes) {
            scopeMap.remove(outScope)
        }
    }

}
