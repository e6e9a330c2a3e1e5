package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Класс комбинирования 3 источников событий в одно
 *
 * @property first                  первый источник
 * @property second                 второй источник
 * @property third                  третий источник
 * @property target                 целевой источник
 * @property combiner               функция комбинирования 3 источников событий в одно
 */
internal class CombineLatestNotifier(
    private val first: Ref.ObjectRef<Any?>,
    private val second: Ref.ObjectRef<Any?>,
    private val third: Ref.ObjectRef<Any?>,
    private val target: MediatorLiveData<Any?>,
    private val combiner: (Any?, Any?, Any?) -> Any?
) : () -> Unit {
    /**
     * Emits nothing until all three holders are set; a null from any source stops emissions until
     * that source sends a non-null value again.
     */
    override fun invoke() {
        if (first.element != null && second.element != null && third.element != null) {
            // Assigning value on a MediatorLiveData must happen on the main thread.
            target.value = combiner(first.element, second.element, third.element)
        }
    }
}
