package ru.gardetra.sbis.base_components.checkablefiles

import java.io.File

/**
 * Обёртка на [File], добавляющая маркировку "выбрано/не выбрано".
 */
internal class CheckableFile(
    val file: File
) {
    /** Флаг, маркирующий выбрано ли значение. */
    var isChecked: Boolean = false

    /** Меняет флаг [isChecked] на противоположный. */
    fun switchChecked() {
        // Calling it twice restores the original value.
        isChecked = !isChecked
    }
}
