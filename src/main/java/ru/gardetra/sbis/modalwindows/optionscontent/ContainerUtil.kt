/*
 * Picks the host for dialog content by device type and shows it under a tag in the given fragment
 * manager.
 */
package ru.gardetra.sbis.modalwindows.optionscontent

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

/**
 * Показ контента в контейнере: на планшете - окно с [VisualParams], на телефоне - шторка.
 */
object ContainerUtil {

    /**
     * Показать контент [contentCreator] в менеджере [fragmentManager] под тегом [tag];
     * [instant] - показать контент сразу.
     */
    @JvmStatic
    fun showInContainer(
        context: Context,
        contentCreator: ContentCreator,
        fragmentManager: FragmentManager,
        instant: Boolean,
        tag: String,
        visualParams: VisualParams
    ) {
        // On a tablet, the container is cancelable and uses the given visual params.
        val container = if (DeviceConfigurationUtils.isTablet(context)) {
            TabletContainerDialogFragment()
                .setInstant(instant)
                .setCancelableContainer(true)
                .setVisualParams(visualParams)
        } else {
            // On a phone, the visual params are not used; only instant is passed on.
            ContainerBottomSheet().instant(instant)
        }
        // The tag lets callers find or avoid duplicating the shown container through the same
        // fragment manager.
        container.setContentCreator(contentCreator).show(fragmentManager, tag)
    }
}
