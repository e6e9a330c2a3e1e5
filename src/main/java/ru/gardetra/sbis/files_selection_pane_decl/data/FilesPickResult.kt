package ru.gardetra.sbis.files_selection_pane_decl.data

/**
 * Результат выбора файла
 *
 * @property files список выбранных файлов
 * @property error текстовое описание ошибки
 */
data class FilesPickResult(val files: List<SbisFile>, val error: String? = null)
