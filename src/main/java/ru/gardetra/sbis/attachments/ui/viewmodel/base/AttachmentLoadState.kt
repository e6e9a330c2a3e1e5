package ru.gardetra.sbis.attachments.ui.viewmodel.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * Вью модель состояния загрузки.
 *
 * @property progress процент загрузки в пределах от 0 до 100
 * @property desc описание загрузки
 * @property isError true, если загрузка завершилась с ошибкой
 */
class AttachmentLoadState(
    val progress: ObservableInt,
    val desc: ObservableField<CharSequence>,
    val isError: ObservableBoolean
) {

    constructor(progress: Int, desc: CharSequence, isError: Boolean) :
            this(ObservableInt(progress), ObservableField(desc), ObservableBoolean(isError))

    /**
     * Equality compares the current values of progress and desc. isError is ignored, so two states
     * that differ only in their error flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentLoadState

        if (progress.get() != other.progress.get()) return false
        if (desc.get() != other.desc.get()) return false

        return true
    }

    /**
     * This hashes the same current values as equals, so the hash changes after progress or desc is
     * set.
     */
    override fun hashCode(): Int {
        var result = progress.get()
        result = 31 * result + (desc.get()?.hashCode() ?: 0)
        return result
    }
}
