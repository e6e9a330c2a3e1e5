/*
 * Opens the link in a browser custom tab. It adds the custom tabs extras, with the injected
 * toolbar colour, to a plain view intent and starts whatever activity resolves it.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.ColorInt
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает ссылку во вкладке браузера (custom tabs) с панелью цвета [toolbarColor].
 */
internal class TabsLinkOpenHandlerProducer @Inject constructor(
    @ColorInt private val toolbarColor: Int
) : LinkOpenHandlerFactory.LinkOpenHandlerProducer {

    override fun open(preview: LinkPreview, context: Context): Boolean {
        // The session extra is put even with a null binder, because its presence is what asks for
        // a custom tab; the binder goes in through a Bundle.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(preview.href))
            .putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
            .putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor)
        // If nothing resolves the intent, this returns false so the plain browser step is tried.
        if (intent.resolveActivity(context.packageManager) == null) return false
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    private companion object {
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"
    }
}
