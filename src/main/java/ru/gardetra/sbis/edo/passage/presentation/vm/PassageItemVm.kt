package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.passage.BR

/**
 * Базовая модель представления этапа процесса документооборота.
 *
 * @property uuid [UUID] этапа.
 * @property title Наименование этапа.
 * @property isSigningRequired Признак обязательности подписания документа на этапе.
 * @property isLargeMargin Признак использования смещения контента элемента.
 * @property icon Иконка этапа.
 * @property nextPhases Текстовое представление названий следующих этапов.
 * @property executorsDesc Текстовое представление исполнителей этапа.
 * @property executorsAvatarData Данные для отображения аватаров исполнителей этапа.
 */
open class PassageItemVm(
    val uuid: UUID,
    val title: CharSequence,
    val isSigningRequired: Boolean,
    val isLargeMargin: Boolean,
    val icon: CharSequence = "",
    val nextPhases: CharSequence = "",
    val executorsDesc: CharSequence = "",
    val executorsAvatarData: ArrayList<PhotoData> = ArrayList()
) : UniversalBindingItem(itemTypeId = uuid.toString()) {

    /**
     * Items with empty content take view type 6 instead of 3, so the type changes whenever
     * isContentEmpty does.
     */
    override fun getViewType(): Int =
        if (isContentEmpty()) 6
        else 3

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.viewModel, this@PassageItemVm) }

    /**
     * uuid is left out, so stages with equal content compare equal across ids; the javaClass check
     * keeps subclasses unequal to a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PassageItemVm
        if (title != other.title) return false
        if (isSigningRequired != other.isSigningRequired) return false
        if (isLargeMargin != other.isLargeMargin) return false
        if (icon != other.icon) return false
        if (nextPhases != other.nextPhases) return false
        if (executorsDesc != other.executorsDesc) return false
        if (executorsAvatarData != other.executorsAvatarData) return false
        return true
    }

    /**
     * Uses exactly the fields equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isSigningRequired.hashCode()
        result = 31 * result + isLargeMargin.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + nextPhases.hashCode()
        result = 31 * result + executorsDesc.hashCode()
        result = 31 * result + executorsAvatarData.hashCode()
        return result
    }

    /**
     * isBlank counts whitespace-only text as empty; a single avatar is enough to make the item
     * non-empty.
     */
    fun isContentEmpty(): Boolean {
        return nextPhases.isBlank() && executorsDesc.isBlank() && executorsAvatarData.isEmpty()
    }

}
