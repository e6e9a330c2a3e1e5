/*
 * Runs an action on a provider's first async value and returns the result on the main thread.
 */
package ru.gardetra.sbis.attachments.signing.utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.common.data.DependencyProvider

internal fun <TYPE, RESULT> DependencyProvider<TYPE>.asyncAction(action: (TYPE.() -> RESULT)): Single<RESULT> {
    // The action runs on the emitting thread; only delivery of the result moves to the main
    // thread.
    return async.firstOrError().map { it.action() }.observeOn(AndroidSchedulers.mainThread())
}
