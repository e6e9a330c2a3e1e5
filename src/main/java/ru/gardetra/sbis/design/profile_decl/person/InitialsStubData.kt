package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные заглушки с инициалами.
 *
 * @property initials инициалы
 * @property initialsBackgroundColor цвет фона в виде "#RRGGBB"; null - цвет выбирается по инициалам
 */
@Parcelize
data class InitialsStubData(
    val initials: String,
    val initialsBackgroundColor: String? = null
) : Parcelable {

    /** Создание заглушек по имени. */
    object InitialsHelper {

        /** Инициалы по фамилии и имени: первые буквы непустых частей, например "Иванов", "Пётр" - "ИП". */
        @JvmStatic
        fun createByNameParts(vararg nameParts: String?): InitialsStubData? =
            nameParts.mapNotNull { part -> part?.trim()?.firstOrNull { it.isLetterOrDigit() } }
                .joinToString("") { it.uppercase() }
                .takeIf { it.isNotEmpty() }
                ?.let { InitialsStubData(it) }

        /** Инициалы по полному имени "Фамилия Имя Отчество": первые буквы двух первых слов. */
        @JvmStatic
        fun createByFullName(fullName: String?): InitialsStubData? =
            createByNameParts(*fullName.orEmpty().split(' ').filter { it.isNotBlank() }.take(2).toTypedArray())
    }
}
