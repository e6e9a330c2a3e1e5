/*
 * Contract for the barcode popup editor: the view observes text, unit, icon and serial LiveData,
 * pushes edits through the setters, and reacts to navigation events.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor

import androidx.lifecycle.LiveData
import com.mikepenz.iconics.typeface.IIcon
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupInventoryEditorInfo

internal interface BarcodePopupEditorViewModel {
    val navigation: LiveData<ModuleNavigationEvent>
    val primary: LiveData<String>
    val secondary: LiveData<String>
    val secondaryIsVisible: LiveData<Boolean>
    val unitName: LiveData<String?>
    val icon: LiveData<IIcon?>
    val serialNumberInfo: LiveData<String?>
    fun setPrimaryText(text: String)
    fun setSecondaryText(text: String)
    fun setViewModel(entity: BarcodePopupInventoryEditorInfo?)
    fun handleAction()

    /**
     * Sealed, so a when over navigation events can cover both cases without an else branch.
     */
    sealed interface ModuleNavigationEvent {
        class ClickConfirmQuantityChange(
            val docNomUUID: UUID,
            val quantity: Double?,
        ) : ModuleNavigationEvent

        // Carries a flag telling whether the primary quantity changed.
        class AfterSetViewModel(val primaryQuantityChanged: Boolean) : ModuleNavigationEvent
    }
}
