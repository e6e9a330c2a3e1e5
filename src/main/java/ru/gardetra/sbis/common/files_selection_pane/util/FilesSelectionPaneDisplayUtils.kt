package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.utils.setThemeRes
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import java.util.EnumSet

/**
 * Функция, формирующая [Bundle] с аргументами, необходимыми для отображения [FilesSelectionPane].
 *
 * @param selectionLimitMode режим ограничения количества возможно выбираемых файлов.
 *
 * @param selectedFiles список локальных файлов, первоначально отображаемых как выбранные.
 *
 * @param disabledSources
 * [множество][EnumSet] значений [FilesSelectionSource] - идентификаторов источников файлов,
 * которые должны быть задизейблены изначально.
 *
 * @param styleRes стиль по умолчанию для панели выбора файлов.
 */
fun createFilesSelectionPaneArguments(
    selectionLimitMode: SelectionLimitMode,
    selectedFiles: List<SbisFile>,
    disabledSources: EnumSet<FilesSelectionSource>,
    @StyleRes styleRes: Int?
): Bundle = Bundle().apply {
    // All three values are stored in the Bundle so the pane can read them back from its fragment
    // arguments.
    setSelectionLimitMode(selectionLimitMode)
    setSelectedFiles(selectedFiles)
    setDisabledSources(disabledSources)

    // The theme is written only when a style is given; with null the pane keeps its default theme.
    styleRes?.let { setThemeRes(it) }
}

/**
 * Функция для отображения [FilesSelectionPane] в качестве [BottomSheet].
 *
 * @param fragmentManager экземпляр [FragmentManager], в контексте которого необходимо отобразить [FilesSelectionPane].
 *
 * @param selectionLimitMode режим ограничения количества возможно выбираемых файлов.
 *
 * @param selectedFiles список локальных файлов, первоначально отображаемых как выбранные.
 *
 * @param disabledSources
 * [множество][EnumSet] значений [FilesSelectionSource] - идентификаторов источников файлов,
 * которые должны быть задизейблены изначально.
 *
 * @param locator данные для размещения панели выбора файлов в плавающем контейнере.
 * Если не задан, панель отображается в [ContainerBottomSheet].
 *
 * @param styleRes стиль по умолчанию для панели выбора файлов.
 */
fun showFilesSelectionPane(
    fragmentManager: FragmentManager,
    selectionLimitMode: SelectionLimitMode,
    selectedFiles: List<SbisFile>,
    disabledSources: EnumSet<FilesSelectionSource>,
    locator: Locator? = null,
    @StyleRes styleRes: Int?
) {
    // The same arguments Bundle serves both containers, so the pane gets identical settings
    // whichever way it is shown.
    val args = createFilesSelectionPaneArguments(selectionLimitMode, selectedFiles, disabledSources, styleRes)
    // With no locator the pane opens in a bottom sheet; otherwise it opens in a floating container
    // positioned by the locator's horizontal and vertical parts. Both paths register under the
    // same fragment tag.
    if (locator == null) {
        ContainerBottomSheet()
            .setContentCreator(FilesSelectionPaneCreator(args))
            .show(fragmentManager, "FILES_SELECTION_PANE_TAG")
    } else {
        createParcelableFragmentContainer(
            FilesSelectionPaneContentCreator(args),
            "FILES_SELECTION_PANE_TAG"
        ).show(fragmentManager, locator.horizontalLocator, locator.verticalLocator)
    }
}
