package ru.gardetra.sbis.certificate.request.ui.model

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import im.delight.android.webview.AdvancedWebView

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getActivity

/**
 * Привязка [AttachmentCardListViewer] к вью SBIS, который его обрабатывает.
 */
@BindingAdapter("attachmentListView123")
fun AttachmentCardListView.attachmentListView123(attachmentListViewHolder: AttachmentCardListViewer) {
    attachmentListViewHolder.setAttachmentListView(this)
}

/**
 * Установка значков видимости чекбоксов
 *
 * @param showPassword `true`, если необходимо показать галочку; `false` - если нужно оставить поле пустым
 */
@BindingAdapter("changeCheckbox")
fun TextView.changeCheckbox(showPassword: Boolean?) {
    // Only an explicit true shows the check mark; null and false both clear the text.
    text = if (showPassword ==true) resources.getString(R.string.design_mobile_icon_check) else ""
}

/**
 * Установка возможности нажатия
 *
 * @param value `true`, если кнопка активна; `false` - если нужно выключить
 *
 * @see View.setEnabled
 */
@BindingAdapter("enableState")
fun View.enableState( value: Boolean?) {
    // A null binding leaves the view enabled, so an unset value never disables it.
    isEnabled = value ?: true
}

/**
 * Загрузка html-содержимого в веб-вью.
 *
 * @param url html-содержимое для загрузки
 * @param listener вызывается по окончании загрузки страницы или при ошибке
 *
 * @see AdvancedWebView.loadHtml
 */
@BindingAdapter("loadHtml","onPageLoaded")
fun AdvancedWebView.loadHtml(url :String?, listener: ()-> Unit) {
    with(settings) {
        // Pinch zoom is on while the on-screen zoom buttons stay hidden.
        builtInZoomControls = true
        displayZoomControls = false
    }
    // With null content nothing is loaded, but the listener below is still installed.
    url?.let {
        loadHtml(it)
    }
    // Page finish and page error both call the same callback, so callers get one signal for either
    // outcome.
    setListener(getActivity(),object: AdvancedWebView.Listener {
        override fun onPageFinished(url: String?) {listener()}
        override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {listener()}
        override fun onDownloadRequested(
            url: String?, suggestedFilename: String?, mimeType: String?,
            contentLength: Long, contentDisposition: String?, userAgent: String?
        ) {}
        override fun onExternalPageRequest(url: String?) {}
        override fun onPageStarted(url: String?, favicon: Bitmap?) {}
    })
}
