package ru.gardetra.sbis.attachments.base.presentation

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Абстракция над view, в которой можно показать заглушку.
 */
internal interface ViewShowingStubContent {

    /**
     * Показать заглушку.
     * @param content - контент заглушки.
     */
    fun showStub(content: StubViewContent)
}
