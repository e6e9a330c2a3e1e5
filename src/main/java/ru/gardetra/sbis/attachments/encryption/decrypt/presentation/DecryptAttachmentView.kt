/*
 * Display contract for the decrypt-or-download dialog. The presenter drives it only through these
 * show, hide and enable calls, plus finish and the success callback it inherits from
 * AttachmentDecryptionListener.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import ru.gardetra.sbis.attachments.encryption.decl.AttachmentDecryptionListener
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

/**
 * Интерфейс отображения диалога для расшифровки/загрузки зашифрованных вложений.
 *
 */
interface DecryptAttachmentView : AttachmentDecryptionListener {

    fun showToast(message: String)

    fun showTitleAndDesc(title: String, desc: String)

    fun hideTitleAndDesc()

    fun showErrorMessage(message: String)

    fun hideErrorMessage()

    fun showProgressBar(message: String)

    fun hideProgressBar()

    fun showDownload(downloadRequest: DownloadRequest)

    fun hideDownload()

    fun showPasswordInput(password: String)

    fun hidePasswordInput()

    fun showPositiveNegativeBtns()

    fun hidePositiveNegativeBtns()

    /**
     * Receives false during decryption and downloading and for an empty password; it receives true
     * in certificate confirmation.
     */
    fun changePositiveBtnEnabled(enabled: Boolean)

    /**
     * Завершить процесс расшифровки/загрузки вложения и закрыть диалог.
     */
    fun finish()
}
