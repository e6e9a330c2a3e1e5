/*
 * Adds a swipe-to-delete menu to each log package row and copies a package's incident id on long
 * click. After a row is bound, afterBindToViewHolder gives its swipeable layout a one-item delete
 * menu. Swiping and choosing delete calls deleteLogPackage, which subscribes to the interactor's
 * removal and sends any error to Timber.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DeleteIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import timber.log.Timber

/**
 * The injected context supplies the theme color, the menu's context and the popup's text.
 */
internal class LogPackageViewHolderCallback @Inject constructor(
    private val swipeableViewBinderHelper: SwipeableViewBinderHelper<UUID>,
    private val interactor: LogPackageInteractor,
    private val clipboardManager: ClipboardManager,
    private val context: Context
) : ViewHolderCallback {

    @SuppressLint("CheckResult")
    override fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) {
        // Items of any other type are skipped. Rows without R.id.swipeable_layout are also
        // skipped, because findViewById returns null and the safe call does nothing.
        if (data is LogPackageItemViewModel) {
            viewHolder.itemView.findViewById<SwipeableLayout>(R.id.swipeable_layout)?.apply {
                // The menu is rebuilt on every bind, so the delete action always refers to the
                // item currently shown in this row.
                setMenu(
                    LoggingSwipeMenu(
                        context,
                        listOf(
                            createDeleteMenuItem(
                                ThemeUtil.getThemeColor(context, R.attr.loggingSwipeMenuItemRemoveColor),
                                Runnable { deleteLogPackage(data) }
                            )
                        )
                    )
                )
                // Registers the layout with the helper under the item's uuid, once the menu is in
                // place.
                swipeableViewBinderHelper.bind(this, data.uuid)
            }
        }
    }

    /**
     * удаление лог-пакета, идентифицированного ID.
     */
    private fun deleteLogPackage(item: LogPackageItemViewModel) {
        // Nothing is removed until subscribe runs. On success, onRemoveSuccess is called, and it
        // currently does nothing. On failure, the error goes to logError.
        interactor.removeLogPackage(item.uuid)
            .subscribe(
                { onRemoveSuccess() },
                { throwable -> logError(throwable) }
            )
    }

    /**
     * Действие, выполняемое после успешного удаления лог-пакета.
     */
    private fun onRemoveSuccess() {
    }

    /**
     * Вывод ошибок.
     *
     * @param e исключение, описывающее ошибку
     */
    private fun logError(e: Throwable) {
        Timber.e(e)
    }

    /**
     * Title defaults to null, and the only caller leaves it unset.
     */
    private fun createDeleteMenuItem(
        @ColorRes color: Int,
        action: Runnable,
        title: String? = null
    ): DefaultMenuItem {
        // action::run passes the Runnable to the menu item as a function reference.
        return DefaultMenuItem(
            SbisMobileIcon.Icon.smi_delete.asString(),
            title,
            action::run,
            color,
            isRemoveOption = true,
            icon = DeleteIcon
        )
    }

    override fun afterCreateViewHolder(parent: ViewGroup, view: View, viewHolder: RecyclerView.ViewHolder) {
        super.afterCreateViewHolder(parent, view, viewHolder)
    }

    /**
     * Copies the incident id, then shows a success popup with the localized clipboard message.
     */
    fun onLongClick(data: LogPackageItemViewModel) {
        clipboardManager.copyToClipboard(data.incidentId)
        SbisPopupNotification.push(
            context,
            SbisPopupNotificationStyle.SUCCESS,
            context.getString(R.string.logging_copy_to_clipboard)
        )
    }
}
