/*
 * Turns content shared from another app into a request to create a task in the main activity, for
 * users whose task permission is above read-only. share builds a main-activity intent for the
 * TASKS_FROM_ME menu item and looks for a link in the shared text. If it finds one, it attaches a
 * description-based create-task action. Otherwise it attaches an attachment-based action built
 * from the shared stream URIs. It then starts the activity and reports success.
 */
package ru.gardetra.sbis.tasks.create.share

import android.content.Context
import android.content.Intent
import android.net.Uri

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.createMainActivityIntent
import ru.gardetra.sbis.deeplink.CreateNewTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.CreateNewTaskWithAttachmentsDeeplinkAction
import ru.gardetra.sbis.deeplink.CreateNewTaskWithDescriptionDeeplinkAction
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

class CreateTaskShareTarget(
    private val mainActivityProvider: MainActivityProvider
) : ShareTarget {

    override val order = 100
    override val title: Int = R.string.tasks_create_share_target_title
    override val isDirectShareSupported: Boolean = false
    override var isEnabled: Boolean = true
    override val permissionScope = NavPermissionScope.TASKS
    /**
     * Allowed only when the level is neither NONE nor READ and the scope is not restricted; for
     * example, a READ level gives false even when isRestricted is false.
     */
    override fun checkPermission(permission: PermissionInfo, isRestricted: Boolean) = permission.level != PermissionLevel.NONE && permission.level != PermissionLevel.READ && !isRestricted

    /**
     * Offers this target for any content, including null.
     */
    override fun isSupportShareContent(content: ShareContent?): Boolean = true

    override fun share(context: Context,
                       sourceIntent: Intent,
                       content: ShareContent?,
                       onShareCompleted: (Boolean) -> Unit,
                       disposableHandler: (Disposable) -> Unit) {

        val intent = mainActivityProvider.createMainActivityIntent(sourceIntent, MenuNavigationItemType.TASKS_FROM_ME)

        val shareDescription = sourceIntent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // Only the first link found in the text is used; with no text or no link this gives an
        // empty string, which selects the attachments branch.
        val link = UrlUtils.getLinksFromString(shareDescription).firstOrNull().orEmpty()

        val createTaskDeeplinkAction : CreateNewTaskDeeplinkAction

        if (link.isEmpty()) {

            val uri = sourceIntent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            val uriList = sourceIntent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)

            val attachments = when {

                // A single EXTRA_STREAM URI takes precedence over a URI list; with neither, the
                // task is created with an empty attachment list.
                uri != null -> {
                    val uriString = uri.toString()
                    listOf(uriString)
                }

                uriList != null -> {
                    uriList.map { it.toString() }
                }

                else -> emptyList()
            }


            createTaskDeeplinkAction = CreateNewTaskWithAttachmentsDeeplinkAction(attachments)


        } else {

            // Only the extracted link is passed on; any other text around it in the shared text is
            // dropped.
            createTaskDeeplinkAction = CreateNewTaskWithDescriptionDeeplinkAction(link)

        }

        // The main activity reads the create-task action from this extra key.
        intent.putExtra("EXTRA_DEEPLINK_ACTION", createTaskDeeplinkAction)

        context.startActivity(intent)

        onShareCompleted(true)

    }

}
