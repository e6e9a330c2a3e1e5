package ru.gardetra.sbis.common.rx

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/** Добавить подписку в контейнер: `container += disposable`. */
operator fun DisposableContainer.plusAssign(disposable: Disposable) {
    add(disposable)
}
