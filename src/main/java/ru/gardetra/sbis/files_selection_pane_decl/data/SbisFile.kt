package ru.gardetra.sbis.files_selection_pane_decl.data

/**
 * Файл, выбранный в панели выбора файлов: локальный ([LocalFile]) или с диска ([SbisDiskFile]).
 */
sealed class SbisFile : android.os.Parcelable
