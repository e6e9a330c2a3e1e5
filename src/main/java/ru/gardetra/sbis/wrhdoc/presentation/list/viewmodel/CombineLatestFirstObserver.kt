/*
 * Stores each new value in the shared holder before invoking the callback, so the callback reads
 * the latest value.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class CombineLatestFirstObserver<T>(
        private val holder: Ref.ObjectRef<Any?>,
        private val callback : () -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        holder.element = value
        callback.invoke()
    }
}
