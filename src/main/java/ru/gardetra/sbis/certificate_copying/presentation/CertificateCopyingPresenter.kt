package ru.gardetra.sbis.certificate_copying.presentation

import android.net.Uri
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер копирования сертификатов.
 */
interface CertificateCopyingPresenter : BasePresenter<CertificateCopyingView> {

    /**
     * Обработка ошибки, которая возникла в процессе копирования.
     *
     * @param error ошибка возникшая в процессе копирования.
     * @param uris список URI, связанных с операцией.
     */
    fun onCopyingError(error: Throwable, uris: List<Uri> = emptyList())

    /**
     * Обработка нажатия на кнопку в диалоге подготовки.
     *
     * @param buttonId ID нажатой кнопки.
     */
    fun onPrepareDialogItemClick(buttonId: Int?)

    /**
     * Обработка отмены операции копирования.
     */
    fun onCopyingCanceled()

    /**
     * Обработка введенного пароля.
     *
     * @param password введенный пароль.
     */
    fun onPasswordEntered(password: String?)

    /**
     * Обработка выбора файла.
     *
     * @param success был ли выбран файл или окно выбора просто закрыто.
     * @param fileUri URI выбранного файла.
     */
    fun onLocalFileSelected(success: Boolean, fileUri: Uri?)

}
