/*
 * Decides whether the current user holds a required permission level in a given scope, and runs a
 * granted or a denied callback depending on the answer. The public admin helpers both pass ADMIN
 * to the internal atLeast. atLeast reads the checker's stream of permission info, keeps the first
 * entry for the requested scope and compares its level. It subscribes before calling
 * checkPermissions, so any info emitted in response to that call can be observed.
 */
@file:JvmName("PermissionUtils")

package ru.gardetra.sbis.permission.extensions

import androidx.annotation.VisibleForTesting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

@VisibleForTesting
internal fun PermissionChecker.atLeast(
    scope: PermissionScope,
    level: PermissionLevel,
    onGranted: Runnable,
    observeMainThread: Boolean,
    onDenied: Runnable?,
    onError: Consumer<in Throwable>,
): Disposable {
    // Only the first info whose scope equals the requested one is used. If the stream ends with no
    // match, firstOrError sends NoSuchElementException to onError.
    val single = permissionObservable()
        .filter { scope.matchesScope(it) }
        .firstOrError()
        .map { it.hasRequiredLevel(level) }
        .run { if (observeMainThread) observeOn(AndroidSchedulers.mainThread()) else this }

    // When onDenied is null, a denial runs nothing at all.
    val disposable = single.subscribe({ onGranted.runGrantedOrFallback(onDenied, it) }, onError)
    // The request is made only after the subscription exists, and it shares the same onError
    // consumer.
    checkPermissions(onError, scope)
    return disposable
}

/**
 * Java callers get overloads, with defaults of main-thread delivery, no denial callback and the
 * fallback error consumer.
 */
@JvmOverloads
fun PermissionChecker.atLeastAdmin(
    scope: PermissionScope,
    onGranted: Runnable,
    observeMainThread: Boolean = true,
    onDenied: Runnable? = null,
    onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT,
): Disposable = atLeast(scope, PermissionLevel.ADMIN, onGranted, observeMainThread, onDenied, onError)

/**
 * Behaves exactly like atLeastAdmin, with the same defaults.
 */
@JvmOverloads
fun PermissionChecker.isAdmin(
    scope: PermissionScope,
    onGranted: Runnable,
    observeMainThread: Boolean = true,
    onDenied: Runnable? = null,
    onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT,
): Disposable = atLeastAdmin(scope, onGranted, observeMainThread, onDenied, onError)

// region common extensions

private infix fun PermissionScope.matchesScope(info: PermissionInfo) = info.scope == this

/**
 * Uses >= on PermissionLevel, so any level ordered at or above the required one counts as granted.
 */
private infix fun PermissionInfo.hasRequiredLevel(level: PermissionLevel) = this.level >= level

private fun Runnable.runGrantedOrFallback(onDenied: Runnable?, haveRequiredLevel: Boolean) {
    // The receiver Runnable is the granted callback.
    if (haveRequiredLevel) run() else onDenied?.run()
}
// endregion
