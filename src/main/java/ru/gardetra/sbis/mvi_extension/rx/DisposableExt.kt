/*
 * Lets `composite += disposable` add a subscription by delegating to add.
 */
package ru.gardetra.sbis.mvi_extension.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Добавить подписку в [CompositeDisposable]. */
internal operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
