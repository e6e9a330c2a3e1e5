package ru.gardetra.sbis.communication_decl.model

/** Вид папки в выборе сотрудников. */
enum class FolderType {
    DEPARTMENT,
    WORKING_GROUP
}
