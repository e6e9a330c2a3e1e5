/*
 * Recomputes the combined value from the three shared holders filled by combineLatest's source
 * observers. It writes the result to the MediatorLiveData only when all three are non-null, so
 * nothing is emitted until every source has delivered.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.viewmodel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class CombineLatestNotifier<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    private val first: Ref.ObjectRef<T1?>,
    private val second: Ref.ObjectRef<T2?>,
    private val third: Ref.ObjectRef<T3?>,
    private val liveData: MediatorLiveData<R>,
    private val combiner: (T1, T2, T3) -> R,
) : Function0<Unit> {
    override fun invoke() {
        val v1 = first.element
        val v2 = second.element
        val v3 = third.element
        if (v1 != null && v2 != null && v3 != null) {
            liveData.value = combiner(v1, v2, v3)
        }
    }
}
