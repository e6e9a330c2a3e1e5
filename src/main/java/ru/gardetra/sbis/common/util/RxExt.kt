package ru.gardetra.sbis.common.util

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.disposables.DisposableContainer

/**
 * Положить подписку в контейнер, который её освободит.
 */
fun Disposable.storeIn(container: DisposableContainer): Disposable = apply { container.add(this) }

/**
 * Поставить подписку в [serial] вместо прежней, освободив ту.
 */
fun Disposable.storeIn(serial: SerialDisposable): Disposable = apply { serial.set(this) }
