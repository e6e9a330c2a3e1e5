/*
 * Works like CombineLatestFirstObserver: each value is written into the second shared holder, then
 * the callback runs.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class CombineLatestSecondObserver<T>(
        private val holder: Ref.ObjectRef<Any?>,
        private val callback : () -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        holder.element = value
        callback.invoke()
    }
}
