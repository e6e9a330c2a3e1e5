package ru.gardetra.sbis.cadres_docs_decl.achievements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки некоторых действий в фичах.
 */
@Parcelize
data class AchievementsActionSettings(

    /**
     * Настройка редактирования. По-умолчанию разрешено.
     */
    val editingPermissible: Boolean = true,

    /**
     * Настройка удаления. По-умолчанию разрешено.
     */
    val deletionPermissible: Boolean = true,
    /** Показывать действие заметки. */
    val showNoteAction: Boolean = true,
    /** Открыть карточку в режиме диалога. */
    val dialogueMode: Boolean = false
) : Parcelable
