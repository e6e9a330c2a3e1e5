/*
 * Sets a MediatorLiveData to the logical OR of two shared holder values each time it is invoked.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Функция обратного вызова для сбора значений через логическое ИЛИ
 */
private class BooleanOrCombiner(
        private val firstRef: Ref.ObjectRef<Any?>,
        private val secondRef: Ref.ObjectRef<Any?>,
        private val liveData: MediatorLiveData<Any>
) : Function0<Unit> {

    override fun invoke() {
        // Nothing is emitted until both holders are non-null.
        val first = firstRef.element ?: return
        val second = secondRef.element ?: return
        // A held value that is not Boolean throws ClassCastException; false with false sets false,
        // and any true sets true.
        liveData.value = first as Boolean or second as Boolean
    }
}
