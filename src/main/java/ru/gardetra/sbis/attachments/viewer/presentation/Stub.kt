package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Контент в виде заглушки.
 */
class Stub(
    /**
     * Контент заглушки.
     */
    val stubContent: StubViewContent,

    /**
     * Ошибка, связанная с заглушкой, если есть.
     */
    val throwable: Throwable? = null,
) : AttachmentViewerContent()
