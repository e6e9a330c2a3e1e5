/*
 * Binding adapters for web views and view spacing. loadFileContent turns a local path into a file
 * URL and loads it into an AdvancedWebView, calling an optional callback once the page finishes or
 * fails. The other two adapters set a view's top padding or top margin to zero or to a fixed dp
 * size.
 */
package ru.gardetra.sbis.document.impl.utils

import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter
import im.delight.android.webview.AdvancedWebView
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

@BindingAdapter("loadFileContent", "onLoadFileContentFinished")
fun AdvancedWebView.loadFileContent(contentPath: String, onFinished: (() -> Unit)? = null) {
    // Setup runs only while file access is still off, so only the first binding on a view installs
    // the listener. The onFinished passed by later bindings is ignored.
    if (!settings.allowFileAccess) {
        settings.allowFileAccess = true
        setListener(getActivity(), object : AdvancedWebView.Listener {
            // The callback runs once, on either finish or error, then it is cleared, so later page
            // loads call nothing.
            var onPageFinished: (() -> Unit)? = onFinished

            override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                onPageFinished?.invoke()
                onPageFinished = null
            }

            override fun onPageFinished(url: String?) {
                onPageFinished?.invoke()
                onPageFinished = null
            }

            override fun onPageStarted(url: String?, favicon: Bitmap?) = Unit

            override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) = Unit

            override fun onExternalPageRequest(url: String?) = Unit

        })
    }
    val path = if (contentPath.startsWith("file://")) contentPath else "file://$contentPath"
    // Rebinding to the same path does not reload the page.
    if (url != path) loadUrl(path)
}

@BindingAdapter("hasBaseDocs")
fun View.setHasBaseDocs(hasBaseDocs: Boolean) {
    // The value is in pixels. For example, at a density of 2, 8 dp gives 16 px.
    val dp =
        if (hasBaseDocs) 0
            else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()

    this.setPadding(paddingLeft, dp, paddingRight, paddingBottom)
}

@BindingAdapter("hasComment")
fun View.setMargin(hasComment: Boolean) {
    // For example, at a density of 3, 10 dp gives a 30 px top margin.
    val dp =
        if (hasComment) 0
            else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
    this.updateTopMargin(dp)
}
