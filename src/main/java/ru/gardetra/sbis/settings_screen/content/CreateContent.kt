package ru.gardetra.sbis.settings_screen.content

import android.content.Context
import java.io.Serializable

/**
 * Создатель содержимого экрана настроек; хранится в аргументах фрагмента, поэтому [Serializable].
 */
fun interface CreateContent : Serializable {
    operator fun invoke(context: Context): ContentHolder
}
