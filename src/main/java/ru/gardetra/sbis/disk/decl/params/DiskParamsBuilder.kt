package ru.gardetra.sbis.disk.decl.params

import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams

/** Построитель параметров экрана диска. */
interface DiskParamsBuilder {

    /** Вкладки экрана и активная вкладка. */
    fun activeTabs(tabs: (DiskTabsBuilder) -> Any): DiskParamsBuilder

    /** Режим выбора документов для вложения. */
    fun selectDocumentsMode(params: MediaAttachmentsParams): DiskParams
}
