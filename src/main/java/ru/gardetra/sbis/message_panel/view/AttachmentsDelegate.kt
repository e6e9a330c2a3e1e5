package ru.gardetra.sbis.message_panel.view

import android.view.View
import java.util.EnumSet
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Интерфейс для обработки нажатий на панель вложений.
 */
interface AttachmentsDelegate {

    /**
     * Источники файлов, которые будут недоступны в списке для выбора.
     */
    var disabledSources: EnumSet<FilesSelectionSource>

    /**
     * Нажатие на нижнее меню. Отображает панель для выбора файлов.
     * @param anchorView view, к которой привязывается панель выбора на планшете.
     */
    fun onBottomMenuClick(anchorView: View)
}
