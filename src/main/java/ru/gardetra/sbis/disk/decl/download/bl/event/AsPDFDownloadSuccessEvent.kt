package ru.gardetra.sbis.disk.decl.download.bl.event

import ru.gardetra.sbis.disk.decl.FileLoadedEvent

/** Документ скачан в PDF. */
class AsPDFDownloadSuccessEvent(absolutePath: String, fileAction: FileLoadedEvent.FileAction) :
    BaseDownloadSuccessEvent(absolutePath, fileAction)
