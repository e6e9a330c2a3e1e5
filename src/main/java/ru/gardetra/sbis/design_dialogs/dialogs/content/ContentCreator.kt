package ru.gardetra.sbis.design_dialogs.dialogs.content

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Создатель фрагмента контента для контейнера.
 */
fun interface ContentCreator {
    /** Создать фрагмент контента. */
    fun createFragment(): Fragment
}

/** Прежнее имя [ContentCreator]. */
typealias BaseContentCreator = ContentCreator

/**
 * [ContentCreator], который контейнер сохраняет в аргументах и по которому пересоздаёт контент.
 */
interface ContentCreatorParcelable : ContentCreator, Parcelable
