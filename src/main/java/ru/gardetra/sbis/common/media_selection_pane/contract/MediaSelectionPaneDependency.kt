package ru.gardetra.sbis.common.media_selection_pane.contract

import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider

/**
 * Зависимости панели выбора медиа.
 */
interface MediaSelectionPaneDependency : BufferDocumentsProvider
