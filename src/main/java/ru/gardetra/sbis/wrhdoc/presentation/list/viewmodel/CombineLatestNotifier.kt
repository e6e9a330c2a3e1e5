/*
 * Computes a value from two shared holders with the given combiner and sets it on a
 * MediatorLiveData. It fits the () -> Unit callback that the CombineLatest observers take.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Функция обратного вызова для сбора значений
 */
class CombineLatestNotifier<T, R>(
        private val firstValue: Ref.ObjectRef<Any?>,
        private val secondValue: Ref.ObjectRef<Any?>,
        private val liveData: MediatorLiveData<Any>,
        private val combiner: (T, R) -> Any
): Function0<Unit> {
    override operator fun invoke() {
        // Returns without emitting while either holder is null; the casts are unchecked, so a
        // wrong type fails only where the combiner uses the value.
        val first = (firstValue.element ?: return) as T
        val second = (secondValue.element ?: return) as R
        // Uses setValue, so invoke must run on the main thread.
        liveData.value = combiner(first, second)
    }
}
