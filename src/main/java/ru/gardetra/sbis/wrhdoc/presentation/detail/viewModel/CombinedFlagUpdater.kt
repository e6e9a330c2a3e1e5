/*
 * Combines three nullable flags into one LiveData value, publishing only once all three are set
 * and leaving it unchanged otherwise.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class CombinedFlagUpdater(
    private val firstFlag: Ref.ObjectRef<Boolean?>,
    private val secondFlag: Ref.ObjectRef<Boolean?>,
    private val thirdFlag: Ref.ObjectRef<Boolean?>,
    private val result: MediatorLiveData<Boolean>
) : () -> Unit {

    override fun invoke() = if (
        firstFlag.element != null &&
        secondFlag.element != null &&
        thirdFlag.element != null
    ) {
        // Any true flag yields true; e.g. false, true, false gives true.
        result.value = (firstFlag.element ?: false) ||
                (secondFlag.element ?: false) ||
                (thirdFlag.element ?: false)
    } else Unit
}
