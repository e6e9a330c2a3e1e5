/*
 * Last step of the chain: starts any activity that handles a view intent for the link.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает ссылку в приложении устройства, которое её открывает (браузер).
 */
internal class ForeignLinkOpenHandlerProducer @Inject constructor() : LinkOpenHandlerFactory.LinkOpenHandlerProducer {

    override fun open(preview: LinkPreview, context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(preview.href))
        // If no app can handle the link, this returns false and starts nothing.
        if (intent.resolveActivity(context.packageManager) == null) return false
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
