package ru.gardetra.sbis.notification.data.model.action

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorType
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil
import ru.gardetra.sbis.modalwindows.optionscontent.DialogContentCreator

/**
 * Действие уведомления, открывающее диалог (шторку) с контентом [createDialogContent].
 */
interface NotificationDialogAction {

    /** Контент диалога. */
    fun createDialogContent(): DialogContentCreator

    /** Следить ли за разметкой якоря всё время показа. */
    fun isListenAnchorLayoutAlways(): Boolean = false

    /** Тег view, к которой привязан диалог. */
    fun getAnchorTag(): String? = null

    /** Выполнить действие: показать контент диалога у view с тегом [getAnchorTag]. */
    fun perform(context: Context, fragmentManager: FragmentManager) {
        val content = createDialogContent()
        val params = VisualParamsBuilder().listenAnchorLayoutAlways(isListenAnchorLayoutAlways())
        getAnchorTag()?.let { params.anchorWithTag(it, AnchorType.AUTO_WITH_OVERLAY, AnchorGravity.END) }
        ContainerUtil.showInContainer(context, content, fragmentManager, true, content.tag ?: javaClass.name, params.build())
    }
}
