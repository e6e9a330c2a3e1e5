/*
 * Creates an AttachmentViewHelperImpl for a screen, passing on the fragment and the presenter that
 * receives the picked files. Each call builds a new helper.
 */
package ru.gardetra.sbis.attachments_helper.helper

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory

/**
 * Фабрика [AttachmentViewHelperImpl].
 */
internal class AttachmentViewHelperFactoryImpl : AttachmentViewHelperFactory {

    override fun createAttachmentViewHelper(fragment: Fragment, presenter: AttachmentPresenter): AttachmentViewHelper =
        AttachmentViewHelperImpl(fragment, presenter)
}
