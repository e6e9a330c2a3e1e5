/*
 * Shows a stub in place of an encrypted file's content. The stub's message is the attachment
 * title, and its details text names how the file was encrypted. Once the view exists, immersive
 * mode is turned off. The stub is filled when the view is created and again whenever updateArgs
 * brings arguments that differ from the stored ones. newInstance stores the arguments through
 * initArgs, which the args getter relies on, because it requires the arguments bundle.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.models.property.EncryptedByCertificate
import ru.gardetra.sbis.attachments.models.property.EncryptedByPassword
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView

/**
 * Превью зашифрованного файла: содержимое не показывается, заглушка называет файл и способ шифрования.
 */
class EncryptedFilePreviewerFragment : AttachmentPreviewerFragment<EncryptedFilePreviewerArgs>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.attachments_encrypted_file_previewer_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableImmersiveMode()
        showEncryptionStub(view)
    }

    /**
     * Arguments can change while there is no view. In that case view is null and nothing is drawn,
     * and onViewCreated later reads the current args.
     */
    override fun onArgsUpdated() {
        view?.let(::showEncryptionStub)
    }

    private fun showEncryptionStub(view: View) {
        // The when has no else branch, so as an expression it must cover every encryption type. A
        // password-encrypted file gets the password text, and a certificate-encrypted one gets the
        // certificate text.
        val detailsRes = when (args.encryptionType) {
            is EncryptedByPassword -> R.string.attachments_encrypted_by_password_desc
            is EncryptedByCertificate -> R.string.attachments_encrypted_by_certificate_desc
        }
        // Each call replaces the stub content as a whole, so repeated calls leave only the latest
        // title and description.
        view.findViewById<StubView>(R.id.attachments_stub_view)
            .setContent(ResourceImageStubContent(message = args.title, detailsRes = detailsRes))
    }

    companion object {
        /** Создаёт фрагмент превью зашифрованного файла с аргументами [args]. */
        fun newInstance(args: EncryptedFilePreviewerArgs): Fragment =
            EncryptedFilePreviewerFragment().apply { initArgs(args) }
    }
}
