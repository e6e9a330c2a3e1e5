/*
 * Turns an SbisMenu into view content for the container: getView links the menu and the
 * container's view model both ways, then builds the menu view. Dismissing the container closes the
 * menu, closing the menu closes the container, and a submenu request shows a new creator in the
 * same container.
 */
package ru.gardetra.sbis.design.context_menu

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent

/**
 * Контент для контейнера на базе меню.
 */
internal class SbisMenuContentCreator(
    val menu: SbisMenu,
    @DimenRes
    val widthRes: Int = R.dimen.context_menu_width
) : ContentCreator<ViewContent> {

    override fun createContent(): ViewContent = object : ViewContent {
        override fun customWidth(): Int = widthRes

        override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
            val viewModel = containerFragment.viewModel
            // Collection is tied to the fragment's view lifecycle, so it stops when that view is
            // destroyed.
            containerFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.onDismissContainer.collect { menu.closeMenu() }
            }
            // The submenu creator gets the default width, not this creator's widthRes.
            menu.setShowSubMenuListener { subMenu -> viewModel.showNewContent(SbisMenuContentCreator(subMenu)) }
            menu.addCloseListener { viewModel.closeContainer() }
            return menu.createMenuView(containerFragment.requireContext(), container)
        }
    }
}
