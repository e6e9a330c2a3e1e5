/*
 * Shows a bottom sheet where the user types a keg volume for a beer nomenclature item and passes
 * the result to the hosting container. create builds a non-cancelable ContainerBottomSheet whose
 * parcelable Creator puts the item into the fragment arguments, and onCreate reads it back.
 * onCreateView inflates the movable panel and places the input layout inside it. onApply checks
 * the typed number against the 8..59 range before sending it. A valid apply sends the number
 * through sendKegVolume, while the close button and back send null, and the container must
 * implement SelectBeerKegVolumeDialogResult or an error is thrown.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.MovablePanelVisualMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDialogSelectBeerKegVolumeBinding
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocMovablePanelBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Диалог выбора объема кеги из пива.
 *
 */
internal class SelectKegVolumeDialog : Fragment(), Content, Container.Closeable {
    companion object {
        private const val BEER_KEY = "BEER_KEY"
        /**
         * Inclusive bounds checked in onApply: 8 and 59 pass, while 7 or 60 show an error.
         */
        private const val MIN_KEG_VOLUME = 8
        private const val MAX_KEG_VOLUME = 59

        /**
         * The item travels inside the parcelable Creator, so it reaches the fragment only through
         * the arguments set in createFragment.
         */
        fun create(beer: NewDocNomenclature): DialogFragment {
            return ContainerBottomSheet()
                .fullScreenInLandscape(false)
                .instant(true)
                .cancelable(false)
                .setVisualMode(MovablePanelVisualMode())
                .setContentCreator(Creator(beer))
        }

        @Parcelize
        private class Creator(
            val beer: NewDocNomenclature
        ) : ContentCreatorParcelable {

            /**
             * The item is stored under BEER_KEY, the key onCreate requires to be present.
             */
            override fun createFragment(): Fragment {
                val dialog = SelectKegVolumeDialog()
                val arguments = Bundle()
                arguments.putParcelable(BEER_KEY, beer)
                dialog.arguments = arguments
                return dialog
            }
        }
    }

    lateinit var nomenclature: NewDocNomenclature
    private var binding: WrhdocDialogSelectBeerKegVolumeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws a null-pointer exception if the arguments lack BEER_KEY, and in the code shown
        // only Creator sets it.
        nomenclature = requireArguments().getParcelable(BEER_KEY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This outer panel is returned as the root view, and the input layout is attached into its
        // contentContainer below.
        val dialogBinding = WrhdocMovablePanelBinding.inflate(inflater, container, false)
        dialogBinding.wrhdocMovablePanel.apply {
            setPeekHeightList(
                listOf(MovablePanelPeekHeight.FitToContent(), MovablePanelPeekHeight.FitToContent()),
                MovablePanelPeekHeight.FitToContent()
            )
            setBehaviorLocked(true)
        }

        // First reports null to the result listener, then hides the keyboard and dismisses the
        // parent sheet.
        dialogBinding.wrhdocMovablePanelClose.setOnClickListener {
            onCloseContent()
            closeContainer()
        }
        val binding = WrhdocDialogSelectBeerKegVolumeBinding.inflate(
            inflater,
            dialogBinding.wrhdocMovablePanel.contentContainer,
            true
        )

        binding.model = this
        binding.wrhdocDialogInput.fraction = MoneyInputViewFraction.OFF
        // Either a hardware Enter key event or the IME Done action submits through onApply, and
        // returning true marks the action as handled.
        binding.wrhdocDialogInput.onEditorActionListener = { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                onApply()
                true
            } else {
                false
            }
        }

        // Kept so that onApply, showError, onSelectKegVolume and closeContainer can reach the
        // views later.
        this.binding = binding
        return dialogBinding.root
    }

    /**
     * Finds a container that implements SelectBeerKegVolumeDialogResult and passes it the item
     * with the volume, or null when the dialog closes without a value. If no such container
     * exists, it throws IllegalStateException.
     */
    private fun sendKegVolume(keg: Double?) {
        ContentFragmentUtils.anyContainerAs(this, SelectBeerKegVolumeDialogResult::class.java)?.apply {
            onKegVolumeResult(nomenclature, keg)
        } ?: error(
            "Any container must be an instance of " +
                    SelectBeerKegVolumeDialogResult::class.java.canonicalName
        )
    }

    /**
     * Null tells the receiver that no volume was chosen.
     */
    override fun onCloseContent() {
        sendKegVolume(null)
        super.onCloseContent()
    }

    override fun onBackPressed(): Boolean {
        onCloseContent()
        return false
    }

    /**
     * Hides the keyboard only while the input view still exists, then dismisses the parent only
     * when it is a DialogFragment, such as the ContainerBottomSheet built by create.
     */
    override fun closeContainer() {
        binding?.wrhdocDialogInput?.let {
            KeyboardUtils.hideKeyboard(it)
        }

        val parent = parentFragment
        if (parent is DialogFragment) {
            parent.dismiss()
        }
    }

    /**
     * The message goes to the separate error text, while the input only gets an error status with
     * empty text.
     */
    private fun showError(message: String?) {
        binding?.wrhdocDialogError?.text = message
        binding?.wrhdocDialogInput?.validationStatus = (ValidationStatus.Error(""))
    }

    fun onApply() {
        // Whitespace is stripped first, so "1 2" reads as 12. A missing binding or value, or an
        // empty result, does nothing.
        val text = binding?.wrhdocDialogInput?.value?.filterNot { it.isWhitespace() } ?: return
        if (text.isEmpty()) {
            return
        }

        // Example: 60 shows the maximum error, 5 shows the minimum error, and 30 is sent as 30.0,
        // after which the sheet closes.
        if (text.toDouble() > MAX_KEG_VOLUME) {
            showError(getString(R.string.wrhdoc_max_keg_volume_error, MAX_KEG_VOLUME.toString()))
        } else if (text.toDouble() < MIN_KEG_VOLUME) {
            showError(getString(R.string.wrhdoc_min_keg_volume_error, MIN_KEG_VOLUME.toString()))
        } else {
            sendKegVolume(text.toDouble())
            closeContainer()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * Only fills the input with the volume as text; the user still has to apply it.
     */
    fun onSelectKegVolume(volume: Int) {
        binding?.wrhdocDialogInput?.value = volume.toString()
    }

    /**
     * The hosting container implements this to receive the volume, and keg is null when the dialog
     * is closed without applying.
     */
    interface SelectBeerKegVolumeDialogResult {
        fun onKegVolumeResult(beer: NewDocNomenclature, keg: Double?)
    }
}
