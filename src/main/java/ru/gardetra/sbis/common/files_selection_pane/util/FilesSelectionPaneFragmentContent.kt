/*
 * Hands a FilesSelectionPane to a floating container. Each getFragment call builds a new pane that
 * carries the Bundle given at construction. The width comes from a fixed dimension resource, and
 * restoring a fragment needs no extra work.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.presentation.FilesSelectionPane
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Реализация механизма контейнера [FragmentContent] для отображения [FilesSelectionPane] внутри контейнера.
 */
internal class FilesSelectionPaneFragmentContent(private val arguments: Bundle) : FragmentContent {

    /**
     * Every pane created here gets the same Bundle instance.
     */
    override fun getFragment(containerFragment: SbisContainerImpl): Fragment = FilesSelectionPane().also {
        it.arguments = arguments
    }

    /**
     * This returns a dimension resource id, not a pixel value.
     */
    override fun customWidth(): Int = R.dimen.files_selection_pane_fixed_width

    // При восстановлении фрагмента дополнительных действий не требуется.
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit
}
