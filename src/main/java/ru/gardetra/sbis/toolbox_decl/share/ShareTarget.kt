/*
 * Describes one destination for shared content: its order, title, flags and permission scope,
 * checks on permission and content, and share, which reports back through callbacks.
 */
package ru.gardetra.sbis.toolbox_decl.share

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Куда можно отправить содержимое, которым делятся с приложением.
 */
interface ShareTarget : Feature {

    /** Порядок в списке. */
    val order: Int

    /**
     * A string resource id, not text.
     */
    @get:StringRes
    val title: Int

    val isDirectShareSupported: Boolean

    /**
     * Mutable, so callers may switch the target on or off.
     */
    var isEnabled: Boolean

    /** Зона прав, нужная для отправки. */
    val permissionScope: PermissionScope?

    fun checkPermission(permission: PermissionInfo, isRestricted: Boolean): Boolean

    fun isSupportShareContent(content: ShareContent?): Boolean

    /**
     * The outcome arrives through onShareCompleted, and any Disposable is handed to
     * disposableHandler.
     */
    fun share(
        context: Context,
        sourceIntent: Intent,
        content: ShareContent?,
        onShareCompleted: (Boolean) -> Unit,
        disposableHandler: (Disposable) -> Unit
    )
}
