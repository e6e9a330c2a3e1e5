/*
 * Models a phase whose executor can be chosen, as a list item with view type 5 that binds itself
 * as BR.viewModel and takes its item type id from uuid. As a data class it still gets generated
 * copy, toString and componentN that include uuid, while the explicit equals and hashCode below
 * replace the generated ones.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.passage.BR

data class PhaseExecutorSelectionItemVm(
    val uuid: UUID,
    val title: String,
    val executorsDesc: String,
    val executorsAvatarData: ArrayList<PhotoData>,
    val canSelectExecutor: Boolean
) : UniversalBindingItem(itemTypeId = uuid.toString()) {

    override fun getViewType(): Int = 5

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.viewModel, this@PhaseExecutorSelectionItemVm) }

    // uuid is not part of the content comparison
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PhaseExecutorSelectionItemVm
        if (title != other.title) return false
        if (executorsDesc != other.executorsDesc) return false
        if (executorsAvatarData != other.executorsAvatarData) return false
        if (canSelectExecutor != other.canSelectExecutor) return false
        return true
    }

    /**
     * Uses the same four fields as equals, so two items differing only in uuid get equal hashes,
     * which keeps equals and hashCode consistent.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + executorsDesc.hashCode()
        result = 31 * result + executorsAvatarData.hashCode()
        result = 31 * result + canSelectExecutor.hashCode()
        return result
    }

}
