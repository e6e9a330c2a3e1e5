/*
 * Writes each value from the second source into its shared holder, then runs the callback, such as
 * CombineLatestNotifier.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Класс для обработки событий от второго источника [CombineLatestNotifier]
 */
internal class CombineLatestObserverSecond<T>(
    private val holder: Ref.ObjectRef<Any?>,
    private val callback: () -> Unit
) : Observer<T> {
    override fun onChanged(element: T) {
        // A null value stored here stops CombineLatestNotifier from emitting until this source
        // sends a non-null value.
        holder.element = element
        callback()
    }
}
