package ru.gardetra.sbis.edo.passage.message_panel

import ru.gardetra.sbis.edo.passage.decl.data.PassageData

/**
 * Предоставляет сохраненную информацию по записи (используется для отправки и сохранения черновика записи).
 */
internal interface SavedPassageDataProvider {

    /** Сохраненная информация по записи */
    val savedPassageData: PassageData
}
