/*
 * Screen built from init params passed in its arguments bundle. It injects its dependencies with
 * those params and binds the view model's live data to the list, progress bar, stub and create
 * button. It forwards the view model's navigation events to a Host, which is the parent fragment
 * or else the activity. The binding exists only between onCreateView and onDestroyView, and
 * observers are tied to the view lifecycle.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocNomenclatureMatchBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.DocNomenclatureMatchContract

class DocNomenclatureMatchFragment : AbstractFragment<DocNomenclatureMatchContract.ViewModel>() {

    /**
     * Held only while the view exists and cleared in onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var _binding: WrhdocFragmentDocNomenclatureMatchBinding? = null

    override fun injectDi() {
        // Arguments must have been set by createInstance. A missing bundle throws in
        // requireArguments, and missing params fail in requireNotNull.
        val initParams = requireArguments().getParcelable<DocNomenclatureMatchInputModuleContract.InitParams>(
            DOC_NOMENCLATURE_MATCH_INIT_PARAMS_KEY).let(::requireNotNull)
        WrhDocumentsComponent.get(requireContext())
            .docNomenclatureMatchFactory()
            .create(this, initParams)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return WrhdocFragmentDocNomenclatureMatchBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here, since onCreateView has just assigned it. Capturing it locally ties every
        // listener and observer below to this view's binding.
        val binding = _binding!!
        binding.wrhdocSbisList.fabPadding(true)
        binding.wrhdocToolbar.setNavigationIconClickListener { activity?.onBackPressed() }
        binding.wrhdocCreateButton.setOnClickListener { viewModel.createNomenclature() }
        with(viewModel) {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed and
            // avoids stacking observers when the view is recreated.
            items.observe(viewLifecycleOwner) { data ->
                data?.let { binding.wrhdocSbisList.setListData(it) }
            }
            // A null or false value hides the progress bar.
            progress.observe(viewLifecycleOwner) { binding.wrhdocProgress.setShown(it == true) }
            // The stub is visible exactly when content is non-null, and its content is only set in
            // that case.
            stubData.observe(viewLifecycleOwner) { content ->
                binding.wrhdocStubView.isVisible = content != null
                content?.let { binding.wrhdocStubView.setContent(it) }
            }
            availableCreateNomenclature.observe(viewLifecycleOwner) {
                binding.wrhdocCreateButton.setShown(it == true)
            }
            // Null events are ignored. Each non-null event is passed to handleNavigation on
            // emission.
            navigation.observe(viewLifecycleOwner) { event ->
                event?.let { handleNavigation(it) }
            }
        }
    }

    private fun handleNavigation(event: DocNomenclatureMatchContract.ModuleNavigationEvent) {
        // Each handled event goes to the host. requireMatchHost throws if neither the parent
        // fragment nor the activity implements Host at that moment.
        when (event) {
            is DocNomenclatureMatchContract.ModuleNavigationEvent.ChoiceNomenclature ->
                requireMatchHost().onChoiceNomenclature(event.catalogItemData)
            is DocNomenclatureMatchContract.ModuleNavigationEvent.CreateNomenclature ->
                requireMatchHost().onCreateNomenclature(event.name, event.vatRate)
            is DocNomenclatureMatchContract.ModuleNavigationEvent.ChoiceNomenclatureFromCatalog ->
                requireMatchHost().onShowCatalogList()
        }
    }

    /** Родительский фрагмент или активность, реализующие [Host]. */
    private fun requireMatchHost(): Host =
        (parentFragment as? Host)
            ?: (activity as? Host)
            ?: throw IllegalStateException(
                "Parent fragment or activity should implement ${Host::class.java.canonicalName}."
            )

    companion object {
        // Bundle key shared by createInstance, which writes the params, and injectDi, which reads
        // them.
        private const val DOC_NOMENCLATURE_MATCH_INIT_PARAMS_KEY = "DOC_NOMENCLATURE_MATCH_INIT_PARAMS_KEY"

        // Stores the params in the arguments bundle so injectDi can read them back with
        // getParcelable.
        fun createInstance(initParams: DocNomenclatureMatchInputModuleContract.InitParams): DocNomenclatureMatchFragment =
            DocNomenclatureMatchFragment().apply {
                arguments = bundleOf(DOC_NOMENCLATURE_MATCH_INIT_PARAMS_KEY to initParams)
            }

        // Maps a boolean onto the progress bar's show and hide calls.
        private fun DelayProgressBar.setShown(isShown: Boolean) = when (isShown) {
            true -> show()
            false -> hide()
        }

        // Animated by default, so the create button animates each time the availability observer
        // changes it.
        private fun SbisRoundButton.setShown(isShown: Boolean, animated: Boolean = true) = when (isShown) {
            true -> show(animated)
            false -> hide(animated)
        }
    }

    /**
     * Callbacks for acting on this screen's navigation events. They are looked up on the parent
     * fragment first, then on the activity.
     */
    interface Host {
        fun onChoiceNomenclature(catalogItemData: CatalogItemData)

        fun onCreateNomenclature(name: String?, vatRate: NomenclatureVatRate?)

        fun onShowCatalogList()
    }
}
