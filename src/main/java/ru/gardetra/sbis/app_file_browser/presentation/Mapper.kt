package ru.gardetra.sbis.app_file_browser.presentation

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.mfb.generated.FileInfo
import ru.gardetra.sbis.mfb.generated.FileType
import ru.gardetra.sbis.mfb.generated.SelectionState

/**
 * Функция преобразования [FileInfo] во вью-модель. Вью-модель используется при отображении списка элементов [FileInfo].
 *
 * @param onClick Колбэк, вызываемый при клике на ячейку списка.
 * @param onSecondaryAction Колбэк, вызываемый при нажатии на кнопку второго действия в ячейке списка.
 */
internal fun FileInfo.toItemViewModel(
    onClick: (FileInfo) -> Unit,
    onSecondaryAction: ((FileInfo) -> Unit)?
): FileInfoItemViewModel {
    // Both callbacks capture this FileInfo. A null onSecondaryAction makes the secondary click do
    // nothing.
    return FileInfoItemViewModel(
        fileId = id,
        name = name,
        createDateTime = path,
        size = size,
        iconStringId = when (this.fileType) {
            // Only directories get the folder icon. Every other file type shares the document
            // icon.
            FileType.DIR -> R.string.design_mobile_icon_folder_open
            else -> R.string.design_mobile_icon_sabydoc
        },
        checkboxValue = when (isSelected) {
            // The when has no else branch, so a new SelectionState value fails compilation until
            // it is mapped here.
            SelectionState.SELECTED -> SbisCheckboxValue.CHECKED
            SelectionState.NOT_SELECTED -> SbisCheckboxValue.UNCHECKED
            // A partial selection shows the checkbox in its undefined state.
            SelectionState.PARTIALLY_SELECTED -> SbisCheckboxValue.UNDEFINED
        },
        showSecondaryAction = this.size.isNotEmpty(),
        isFolder = this.fileType == FileType.DIR,
        onClick = { onClick(this) },
        onSecondaryActionClick = { onSecondaryAction?.invoke(this) },
    )
}
