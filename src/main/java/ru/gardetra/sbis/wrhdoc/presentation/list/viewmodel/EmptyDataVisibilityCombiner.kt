/*
 * Derives a Boolean from two shared holders, a filter flag and a ViewModelArch.EmptyData state,
 * and sets it on a MediatorLiveData. Each invoke recomputes it from the latest held values once
 * both are present.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Функция обратного вызова для построения значения результирующего [MediatorLiveData] состояния видимости
 * [состояния данных][ViewModelArch.EmptyData], при наличии значений двух входных LiveData.
 */
private class EmptyDataVisibilityCombiner(
        private val firstRef: Ref.ObjectRef<Any?>,
        private val secondRef: Ref.ObjectRef<Any?>,
        private val liveData: MediatorLiveData<Any?>
) : Function0<Unit> {

    override fun invoke() {
        // Nothing is emitted until both holders are non-null.
        val first = firstRef.element ?: return
        val second = secondRef.element ?: return
        // Held values of the wrong types throw ClassCastException here.
        val (isFiltered, emptyData) = first as Boolean to second as ViewModelArch.EmptyData
        // For Empty, Filter, Search or Hidden the result is the filter flag, so Search with true
        // gives true. Any other state gives false whatever the flag is.
        liveData.value = when (emptyData) {
            ViewModelArch.EmptyData.Empty,
            ViewModelArch.EmptyData.Filter,
            ViewModelArch.EmptyData.Search,
            ViewModelArch.EmptyData.Hidden -> isFiltered
            else -> false
        }
    }
}
