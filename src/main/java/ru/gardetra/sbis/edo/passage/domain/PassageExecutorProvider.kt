package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable

/**
 * Поставщик [PassageExecutor]; переживает пересоздание экрана.
 */
internal interface PassageExecutorProvider : Parcelable {
    /** Исполнитель прохождения. */
    fun getPassageExecutor(): PassageExecutor
}
