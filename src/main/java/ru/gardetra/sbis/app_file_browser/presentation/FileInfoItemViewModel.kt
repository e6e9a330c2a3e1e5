package ru.gardetra.sbis.app_file_browser.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue

/**
 * Вью-модель строки списка файлов приложения.
 *
 * @property iconStringId иконка (символ шрифта иконок)
 * @property showSecondaryAction показывать ли кнопку второго действия
 */
internal class FileInfoItemViewModel(
    val fileId: String,
    val name: String,
    val createDateTime: String,
    val size: String,
    @StringRes val iconStringId: Int,
    val checkboxValue: SbisCheckboxValue,
    val showSecondaryAction: Boolean,
    val isFolder: Boolean,
    val onClick: () -> Unit,
    val onSecondaryActionClick: () -> Unit
)
