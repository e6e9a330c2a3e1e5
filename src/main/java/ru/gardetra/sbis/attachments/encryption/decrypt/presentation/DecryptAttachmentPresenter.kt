package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * MVP presenter для дешифрования вложений
 */
interface DecryptAttachmentPresenter : BasePresenter<DecryptAttachmentView>, DownloadStateChangedListener {

    /** @SelfDocumented */
    fun onPasswordInputChanged(password: String)

    /** @SelfDocumented */
    fun onNegativeBtnClick()

    /** @SelfDocumented */
    fun onPositiveBtnClick()
}
