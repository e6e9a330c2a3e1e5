package ru.gardetra.sbis.edo.passage.base

import android.view.Gravity
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.presentation.PassageMovableFragment

/**
 * Показывает окно "Согласование документа"
 *
 * @receiver FragmentManager для показа фрагмента
 * @param createFragmentCreator Лямбда для создания контента, в которой параметры
 * передаются в [PassageFragment.Creator] и возвращаемое значение параметра
 * [TabletContainerDialogFragment.setContentCreator],
 * либо в [PassageMovableFragment.Creator] и возвращаемое значение параметра
 * [ContainerBottomSheet.setContentCreator]
 * @param tag Тэг для показываемого диалогового окна
 * @param anchorId Идентификатор View, по отношении к которой будет выравниваться диалоговое окно на планшете.
 * Если [anchorId] не указан, диалоговое окно будет показано снизу на планшете
 */
internal fun FragmentManager.showPassageFragment(createFragmentCreator: () -> ContentCreatorParcelable,
                                                 tag: String,
                                                 @IdRes anchorId: Int?) {
    // A dialog already shown or still pending under this tag blocks a second one. The content
    // lambda runs only after this check passes, so nothing is built for a duplicate call.
    if (!hasFragmentOrPendingTransaction(tag)) {
        // Tablets get a popover container. Other devices get a bottom sheet that wraps the same
        // content in PassageMovableFragment.
        val fragment: DialogFragment = if (DeviceConfigurationUtils.isTablet(EdoPassagePlugin.application)) {
            TabletContainerDialogFragment()
                .setInstant(false)
                .setCancelableContainer(true)
                .setVisualParams(VisualParamsBuilder().apply {
                    horizontalMargin()
                    fixedWidth()
                    belowActionBar()
                    if (anchorId != null) {
                        bottomAnchor(anchorId, AnchorGravity.END)
                        // With an anchor, ADJUST_NOTHING keeps the window from resizing when the
                        // keyboard opens, so the popover stays placed against its anchor.
                        softInputMode(SOFT_INPUT_ADJUST_NOTHING or SOFT_INPUT_STATE_UNCHANGED)
                        // When this call returns null, the settings fall back to those of the
                        // no-anchor branch: bottom-centred with resize soft input.
                        if (listenAnchorLayoutAlways(true) == null) {
                            gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                            softInputMode(SOFT_INPUT_ADJUST_RESIZE)
                        }
                    } else {
                        gravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                        softInputMode(SOFT_INPUT_ADJUST_RESIZE)
                    }
                }.build())
                .setContentCreator(createFragmentCreator())
        } else {
            ContainerBottomSheet()
                .instant(false)
                .cancelableOnContentClick(false)
                .setContentCreator(PassageMovableFragment.Creator(createFragmentCreator()))
        }

        // DialogFragment.show commits asynchronously, which is why the tag check above also looks
        // at pending transactions.
        fragment.show(this, tag)
    }
}
