/*
 * Shows a nomenclature item's VAT entries as a list inside a dialog container, with a reset button
 * below them. injectDi builds the fragment's dependencies from the input parameters stored in its
 * arguments. onViewCreated then wires the view to three LiveData streams of the view model: list
 * items, reset-button visibility and navigation events. A Revert event first notifies the host
 * container that implements VatInfoHostContract and then closes the enclosing closeable container.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomVatInfoFragmentBinding
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract.VatInfoContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract.VatInfoHostContract

/** Фрагмент с информацией о ставке и сумме НДС для номенклатуры */
class VatInfoFragment : AbstractFragment<VatInfoContract.ViewModel>(), Content {

    companion object {

        /**
         * The parameters are stored under INPUT_DATA_KEY, and injectDi reads them back from there.
         * A fragment created any other way fails at injection time.
         */
        fun createInstance(inputParams: VatInfoInputModuleContract.InputParams): VatInfoFragment =
            VatInfoFragment().apply {
                arguments = bundleOf(
                    INPUT_DATA_KEY to inputParams
                )
            }

        private const val INPUT_DATA_KEY = "INPUT_DATA_KEY"
    }

    /** binding на весь экран */
    private var binding: WrhdocDocNomVatInfoFragmentBinding? = null

    /**
     * requireArguments throws if no arguments were set. The non-null assertion throws if the
     * parcelable under INPUT_DATA_KEY is missing.
     */
    override fun injectDi() {
        WrhDocumentPlugin.getDocumentsSingletonComponent().vatInfoComponentFactory()
            .create(
                wrapContentFragment = this,
                inputParams = requireArguments().getParcelable(INPUT_DATA_KEY)!!
            )
            .inject(this)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself. The
     * binding is kept in a field so onViewCreated can reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WrhdocDocNomVatInfoFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        // The binding is cleared before calling super so the destroyed view hierarchy is not held
        // by the fragment.
        binding = null
        super.onDestroyView()
    }

    /** @SelfDocumented */
    override fun onBackPressed() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local non-null copy is captured by the observer lambdas. They are tied to
        // viewLifecycleOwner and stop receiving before onDestroyView nulls the field.
        val binding = binding!!
        with(binding) {
            wrhdocRecyclerView.fabPadding(false)

            wrhdocRevertAction.setOnClickListener { onRevertClicked(it) }
        }

        // The list is replaced only when non-null data arrives, so a null value leaves the current
        // rows in place.
        viewModel.items.observe(viewLifecycleOwner) { applyItems(binding, it) }

        viewModel.availableRevert.observe(viewLifecycleOwner) { applyRevertVisibility(binding, it) }

        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    /** @SelfDocumented */
    private fun onRevertClicked(view: View) {
        viewModel.onClickRevert()
    }

    /** Установить итемы для списка */
    private fun applyItems(binding: WrhdocDocNomVatInfoFragmentBinding, data: ListData?) = with(binding) {
        if (data != null) {
            wrhdocRecyclerView.setListData(data)
        }
    }

    /** Установить видимость кнопки сброса */
    private fun applyRevertVisibility(binding: WrhdocDocNomVatInfoFragmentBinding, available: Boolean?) = with(binding) {
        // A null value counts as unavailable and hides the button.
        wrhdocRevertAction.isVisible = (available == true)
    }

    private fun handleNavigation(event: VatInfoContract.ModuleNavigationEvent?) {
        // Null events are dropped here; only non-null events reach the when dispatch.
        if (event != null) {
            handleNavigationEvent(event)
        }
    }

    /** Выполнить навигацию */
    private fun handleNavigationEvent(event: VatInfoContract.ModuleNavigationEvent) {
        when (event) {
            VatInfoContract.ModuleNavigationEvent.Revert -> {
                // The host is notified before the container is closed, so it handles the revert
                // while this content is still attached. Either lookup throws IllegalStateException
                // when no container implements the required interface.
                checkNotNull(ContentFragmentUtils.anyContainerAs(this, VatInfoHostContract::class.java)) {
                    "Any container must be an instance of ${VatInfoHostContract::class.java.canonicalName}"
                }
                    .also { it.onClickRevert() }
                    .also {
                        checkNotNull(ContentFragmentUtils.anyContainerAs(this, Container.Closeable::class.java)) {
                            "Any container must be an instance of ${Container.Closeable::class.java.canonicalName}"
                        }.closeContainer()
                    }
            }
        }.run { /* exhaustive when */ }
    }
}
