/*
 * Checks the toItemViewModel mapping from FileInfo to a list item model: the icon, the folder
 * flag, the checkbox value derived from the selection state, and which callbacks fire on click.
 */
package ru.gardetra.sbis.app_file_browser

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.app_file_browser.presentation.toItemViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.mfb.generated.FileInfo
import ru.gardetra.sbis.mfb.generated.FileType
import ru.gardetra.sbis.mfb.generated.SelectionState

class FileInfoMapperTest {

    /**
     * Records callback calls in order; JUnit creates a new test instance per method, so each test
     * starts with an empty list.
     */
    private val clicked = mutableListOf<String>()

    @Test
    fun `a folder shows the folder icon and no size action, a partly selected one an undefined mark`() {
        // A directory with an empty size string and a partial selection; the click callback logs
        // the item's name.
        val folder = FileInfo("1", "logs", "/data/logs", "", FileType.DIR, SelectionState.PARTIALLY_SELECTED)
            .toItemViewModel(onClick = { clicked += "open ${it.name}" }, onSecondaryAction = null)

        assertEquals(R.string.design_mobile_icon_folder_open, folder.iconStringId)
        assertEquals(true to false, folder.isFolder to folder.showSecondaryAction)
        assertEquals(SbisCheckboxValue.UNDEFINED, folder.checkboxValue)
        folder.onClick()
        // With onSecondaryAction null this click must neither throw nor log anything, so only the
        // open entry is expected.
        folder.onSecondaryActionClick()
        assertEquals(listOf("open logs"), clicked)
    }

    @Test
    fun `a file with a size shows the document icon and passes itself to the secondary action`() {
        // A regular file with a size string and a full selection; the secondary action receives
        // the FileInfo and logs its path.
        val file = FileInfo("2", "app.log", "/data/logs/app.log", "12 КБ", FileType.FILE, SelectionState.SELECTED)
            .toItemViewModel(onClick = { }, onSecondaryAction = { clicked += "share ${it.path}" })

        assertEquals(R.string.design_mobile_icon_sabydoc, file.iconStringId)
        assertEquals(SbisCheckboxValue.CHECKED to true, file.checkboxValue to file.showSecondaryAction)
        file.onSecondaryActionClick()
        assertEquals(listOf("share /data/logs/app.log"), clicked)
    }
}
