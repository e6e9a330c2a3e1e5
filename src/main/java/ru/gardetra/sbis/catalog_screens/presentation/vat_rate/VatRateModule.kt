/*
 * Builds the VAT rate picker as either a dialog in a container (a centred tablet dialog or a
 * bottom sheet) or a bare retail fragment, and hands the chosen state to the caller's onChange.
 * Both create methods first register a result listener under requestKey on the given
 * FragmentManager. For the container case, the content fragment is built through the parcelable
 * Creator, and a lifecycle observer forwards results posted to the container's child
 * FragmentManager up to its parent FragmentManager.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate

import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.VatRateSelectionFragment
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.VatRateSelectionRetailFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Реализация модуля для предоставления возможности выбора ставки НДС.
 */
public class VatRateModule : VatRateModuleContract {

    public companion object {

        /**
         * Микроверетка, чтобы по окончании текущего фрагмента [BaseContainerDialogFragment]
         * результат дошёл до исходного фрагмента, а не умер в [ContainerBottomSheet] с ним.
         */
        private fun <T: DialogFragment> T.registerProxyResultListener(requestKey: String): T =
            apply {
                // The observer is tied to the container's own lifecycle, so forwarding starts and
                // stops together with the container.
                lifecycle.addObserver(object : DefaultLifecycleObserver {

                    override fun onStart(owner: LifecycleOwner) {
                        val childFm = childFragmentManager
                        val parentFm = parentFragmentManager
                        // The listener is re-registered on every start and passes the key and
                        // bundle through unchanged, so the caller's listener sees exactly what the
                        // content fragment posted.
                        childFm.setFragmentResultListener(requestKey, this@registerProxyResultListener) { key, data ->
                            parentFm.setFragmentResult(key, data)
                        }
                    }

                    // While the listener is cleared, the child FragmentManager stores a posted
                    // result, and the next onStart registration then delivers it.
                    override fun onStop(owner: LifecycleOwner) {
                        childFragmentManager.clearFragmentResultListener(requestKey)
                    }

                    // The observer removes itself on destroy, so nothing is left attached to a
                    // dead container.
                    override fun onDestroy(owner: LifecycleOwner) {
                        owner.lifecycle.removeObserver(this)
                    }
                })
            }

    }

    override fun createVatRateChoiceDialog(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        isTablet: Boolean,
        state: VatRateModuleContract.VatRateState,
        onChange: (VatRateModuleContract.VatRateState) -> Unit
    ): DialogFragment {

        // The listener lives as long as lifecycleOwner. A bundle that extractResult turns into
        // null is dropped, and onChange is not called for it.
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key, bundle ->
            if (requestKey == key) {
                VatRateSelectionFragment.extractResult(bundle)?.let(onChange)
            }
        }

        // Creator carries only requestKey and state, which are enough to rebuild the content
        // fragment when the container asks for it.
        val content = Creator(requestKey, state)
        val container: BaseContainerDialogFragment

        if (isTablet) {
            container = TabletContainerDialogFragment()
                .setCancelableContainer(true)
                .setVisualParams(VisualParamsBuilder()
                    .gravity(Gravity.CENTER)
                    .horizontalMargin()
                    .belowActionBar()
                    .build()
                )
                .registerProxyResultListener(requestKey)
        } else {
            container = ContainerBottomSheet()
                .cancelable(value = true)
                .registerProxyResultListener(requestKey)
        }

        // Nothing here shows the dialog; the caller must show the returned container.
        return container.setContentCreator(content)
    }

    override fun createVatRateChoiceDialogRetail(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        requestKey: String,
        state: VatRateModuleContract.VatRateState,
        onChange: (VatRateModuleContract.VatRateState) -> Unit
    ): Fragment {

        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { key, bundle ->
            if (requestKey == key) {
                VatRateSelectionFragment.extractResult(bundle)?.let(onChange)
            }
        }
        // No container or result proxy is used here; the caller places the returned fragment
        // itself.
        return VatRateSelectionRetailFragment.newInstance(requestKey, state)
    }

    /**
     * @property requestKey      Ключ запроса, который передается из вне.
     * @property state           Модель взаимодействия между внешним кодом и фрагментом.
     */
    @Parcelize
    private class Creator(
        val requestKey: String,
        val state: VatRateModuleContract.VatRateState
    ) : ContentCreatorParcelable {

        /**
         * The container calls this to build its content from the stored key and state.
         */
        override fun createFragment(): VatRateSelectionFragment =
            VatRateSelectionFragment.newInstance(requestKey, state)
    }
}
