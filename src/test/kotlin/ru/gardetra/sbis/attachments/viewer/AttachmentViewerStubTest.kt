/*
 * Checks AttachmentViewerStubContentFactory.createStub for three error statuses. Each status must
 * map to the matching StubViewCase content and a flag saying whether the stub covers the viewer
 * content. For IS_SIGNED_BY_USER, the stub's only action must call the callback given to
 * createStub.
 */
package ru.gardetra.sbis.attachments.viewer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerStubContentFactory
import ru.gardetra.sbis.design.stubview.StubViewCase

/** Заглушки вьювера вложений по статусу ошибки вложения. */
class AttachmentViewerStubTest {

    private val factory = AttachmentViewerStubContentFactory()

    @Test
    fun `error status picks the stub and whether it covers the content`() {
        val notFound = factory.createStub(AttachmentExceptionStatus.NOT_FOUND)
        assertEquals(StubViewCase.PAGE_NOT_FOUND.content, notFound.stubContent)
        assertTrue(notFound.isOverlappingContent)

        val offline = factory.createStub(AttachmentExceptionStatus.NO_INTERNET)
        assertEquals(StubViewCase.NO_CONNECTION.content, offline.stubContent)
        assertFalse(offline.isOverlappingContent)

        var continued = false
        // The lambda only flips a flag, so invoking the action can be observed.
        val signedByUser = factory.createStub(AttachmentExceptionStatus.IS_SIGNED_BY_USER) { continued = true }
        assertTrue(signedByUser.isOverlappingContent)
        // single() fails the test unless the stub has exactly one action; invoking it must run the
        // callback.
        signedByUser.stubContent.actions.values.single().invoke()
        assertTrue(continued)
    }
}
