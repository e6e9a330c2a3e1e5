/*
 * Pairs stub content with a flag saying whether it overlays the original content.
 */
package ru.gardetra.sbis.attachments.base.presentation.error

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

class RefreshErrorStub(

    /**
     * Контент заглушки.
     */
    val stubContent: StubViewContent,

    /**
     * Признак, накладывается ли контент на исходный.
     */
    val isOverlappingContent: Boolean
) {

    /**
     * Keeps only the case's content; the case itself is not stored.
     */
    constructor(stubViewCase: StubViewCase, isOverlappingContent: Boolean) : this(
        stubViewCase.content, isOverlappingContent
    )
}
