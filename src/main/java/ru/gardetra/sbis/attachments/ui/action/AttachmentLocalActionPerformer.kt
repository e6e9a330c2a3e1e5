package ru.gardetra.sbis.attachments.ui.action

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.storage_utils.openFromInternalStorage
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Класс, выполняющий локальные действия с вложениями
 * @property appContext - контекст приложения
 * @property openLinkController - контроллер открытия внешней ссылки
 * @property urlFileReader - ридер файлов .url
 */
class AttachmentLocalActionPerformer constructor(
        private val appContext: Context,
        private val openLinkController: OpenLinkController?,
        private val urlFileReader: UrlFileReader
) {

    /**
     * Флаг, определяющий, является ли расширение файла одним из URL, ISB, SSB, SSBX
     * (из такого файла сначала считывается url)
     */
    private val String.isSbisFileExtension: Boolean
        get() {
            // With no dot the whole string is compared, so a bare name such as "url" also matches.
            val extension = substringAfterLast('.')
            return extension.equals(FileUtil.FileType.URL.name, ignoreCase = true) ||
                    extension.equals(FileUtil.FileType.ISB.name, ignoreCase = true) ||
                    extension.equals(FileUtil.FileType.SSB.name, ignoreCase = true) ||
                    extension.equals(FileUtil.FileType.SSBX.name, ignoreCase = true)
        }

    /**
     * Открывает файл во внутреннем хранилище
     */
    private fun openInternal(absolutePath: String) {
        openFromInternalStorage(absolutePath, appContext)
    }

    /**
     * Открывает ссылку в [OpenLinkController] или любимом приложении браузере.
     */
    private fun openLink(url: String) {
        when {
            // When a controller is given it handles the link and no fallback intent is started.
            openLinkController != null -> openLinkController.processAndForget(url)
            else -> {
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    appContext.startActivity(intent)
                } catch (noAppsFound: ActivityNotFoundException) {
                    // No installed app can open the URL, so a toast is shown instead of letting
                    // the exception escape.
                    SimpleToastDialog.showToast(appContext, R.string.attachments_ui_not_found_apps_for_viewing_url)
                }
            }
        }
    }

    /**
     * Выполняет локальное действие [type] с файлом по пути [absolutePath].
     */
    private fun performLocalAction(absolutePath: String, type: AttachmentLocalActionType) {
        when (type) {
            AttachmentLocalActionType.OPEN -> openInternal(absolutePath)
            AttachmentLocalActionType.SHARE -> shareFile(absolutePath)
        }
    }

    /**
     * Выполняет действие [type] с url [absolutePath].
     */
    private fun performUrlAction(absolutePath: String, type: AttachmentLocalActionType) {
        when (type) {
            AttachmentLocalActionType.OPEN -> openLink(absolutePath)
            AttachmentLocalActionType.SHARE -> shareText(absolutePath)
        }
    }

    /**
     * Считывает url из url-файла по пути [urlFilePath] и выполняет действие [type] с полученным url.
     * Если url пуст, действие выполняется с самим файлом.
     */
    private fun readUrlAndPerform(urlFilePath: String, type: AttachmentLocalActionType): Completable {
        // The file is read on the io scheduler, and the action runs on the main thread because it
        // starts activities. Errors from readUrl end the Completable and no action runs.
        return Completable.fromSingle(
            Single.fromCallable { urlFileReader.readUrl(urlFilePath) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { url ->
                    if (url.isNullOrBlank()) {
                        // Covers both null and whitespace-only results.
                        performLocalAction(urlFilePath, type)
                    } else {
                        performUrlAction(url, type)
                    }
                }
        )
    }

    /**
     * Позволяет поделиться файлом.
     */
    private fun shareFile(file: String) {
        CommonUtils.shareFile(appContext, java.io.File(file))
    }

    /**
     * Позволяет поделиться текстом.
     */
    private fun shareText(text: String) {
        // Shares the url string itself as plain text, not the file contents.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    /**
     * Совершает действие типа [actionType] над вложением, представляющим файл по пути [absolutePath].
     * @param absolutePath фактический путь файла вложения
     */
    @CheckReturnValue
    fun performFileAction(
        absolutePath: String,
        actionType: AttachmentLocalActionType
    ): Completable {
        // Both branches are lazy and do nothing until subscribed. The local branch runs on the
        // subscribing thread; only the url branch switches schedulers.
        return if (absolutePath.isSbisFileExtension) {
            readUrlAndPerform(absolutePath, actionType)
        } else {
            Completable.fromAction { performLocalAction(absolutePath, actionType) }
        }
    }
}
