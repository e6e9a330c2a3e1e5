package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные типы папок.
 *
 * @property NONE Ошибочная папка. Не будет отображена.
 * @property COMMON Обычная папка.
 * @property REGISTRY_ROOT_FOLDER Системная папка.
 * @property TRANSFERED Перенесённые задачи.
 * @property WITH_AUTOPOSITION Папка с автопозиционированием.
 * @property SERVICE Cлужебная папка.
 */
@Parcelize
enum class FolderType : Parcelable {
    /**
     * Every Folder carries exactly one type; NONE is the only value documented as not displayed.
     */
    NONE,
    COMMON,
    REGISTRY_ROOT_FOLDER,
    TRANSFERED,
    WITH_AUTOPOSITION,
    SERVICE
}
