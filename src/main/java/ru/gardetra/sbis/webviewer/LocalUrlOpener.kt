package ru.gardetra.sbis.webviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.UrlUtils

internal class LocalUrlOpener(private val context: Context) {

    fun open(url: String): Boolean {
        when {
            UrlUtils.isMailUrl(url) -> CommonUtils.sendEmail(context, Uri.parse(url))
            UrlUtils.isTelUrl(url) -> CommonUtils.callPhone(context, Uri.parse(url))
            URLUtil.isHttpUrl(url) -> CommonUtils.openLinkInExternalApp(context, url)
            url.startsWith("intent://") -> {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    // Adding BROWSABLE and clearing the component and selector keep the parsed
                    // intent from naming a target component directly.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // A failed parse or launch still reports the URL as handled.
                    return true
                }
            }
            else -> return false
        }
        return true
    }

}
