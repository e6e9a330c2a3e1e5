/*
 * Finds the nearest bottom bar provider and loads button descriptions into it. It walks up the
 * fragment's parent chain and falls back to the activity. The first description goes to the
 * provider's main floating button, and the rest go, by index, to the children of its extra-button
 * container. The private bind helper copies the icon, theme colors and click handler onto one
 * button. After binding, the provider's resetActionButtonsVisibility receives the number of
 * extras.
 */
package ru.gardetra.sbis.main_screen_decl.fab

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Показать кнопки [buttons] фрагмента [topFragment] на нижней панели ближайшего [BottomBarProviderExt]
 * (родительский фрагмент или активность): первая - основная кнопка, следующие - дополнительные;
 * без кнопок основная скрыта. [addEndPadding] - отступ контейнера дополнительных кнопок под основную.
 */
fun addActionButtons(topFragment: Fragment, vararg buttons: IconFab, addEndPadding: Boolean = true) {
    // The nearest ancestor fragment that implements the provider wins over the activity. If
    // neither implements it, the call returns and leaves every button untouched.
    val provider = generateSequence(topFragment.parentFragment) { it.parentFragment }
        .filterIsInstance<BottomBarProviderExt>().firstOrNull()
        ?: topFragment.activity as? BottomBarProviderExt
        ?: return
    val mainFab = provider.mainFab
    val main = buttons.firstOrNull()
    if (main == null) {
        // The listener is cleared before hiding so that a callback from an earlier call cannot
        // fire on the hidden button.
        mainFab.setOnClickListener(null)
        mainFab.hide()
    } else {
        mainFab.bind(main)
        mainFab.show()
    }
    // For buttons (a, b, c), extras is (b, c): b binds to container child 0 and c to child 1. An
    // extra with no matching child, or whose child is not a floating button, is skipped.
    val extras = buttons.drop(1)
    (provider.extraFabContainer as? ViewGroup)?.let { container ->
        extras.forEachIndexed { index, button -> (container.getChildAt(index) as? FloatingActionButton)?.bind(button) }
        // The reserved end space equals the main button's current width, which is 0 if it has not
        // been laid out yet.
        container.updatePaddingRelative(end = if (addEndPadding) mainFab.width else 0)
    }
    // Runs even when the container is not a ViewGroup.
    provider.resetActionButtonsVisibility(extras.size)
}

/**
 * Colors are theme attributes resolved against the button's own context. Each is wrapped as a
 * single-color list, so every view state gets the same tint.
 */
private fun FloatingActionButton.bind(button: IconFab) {
    setImageDrawable(button.defaultFabDrawable)
    backgroundTintList = ColorStateList.valueOf(ThemeUtil.getThemeColorInt(context, button.buttonStyle.backgroundColor))
    imageTintList = ColorStateList.valueOf(ThemeUtil.getThemeColorInt(context, button.buttonStyle.contentColor))
    setOnClickListener(button.buttonCallback)
}
