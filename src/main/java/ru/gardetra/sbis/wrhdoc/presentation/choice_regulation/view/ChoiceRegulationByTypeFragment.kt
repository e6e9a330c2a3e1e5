/*
 * Shows a list of document types and regulations supplied by the view model, and passes taps on to
 * a listener owned by the parent fragment or the activity. The arguments carry InitParams. They
 * are read in injectDi and kept for the autoPush flag. onViewCreated builds an adapter with three
 * delegates, adds dividers for two row types and shows a progress indicator, then observes items
 * and navigation events. The binding and the adapter exist only between view creation and
 * onDestroyView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentChoiceRegulationBinding
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.delegates.ChoiceRegulationDocTypeDelegate
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.delegates.SectionsDividerDelegate
import ru.gardetra.sbis.wrhdoc.presentation.regulation.view.adapter.RegulationItemAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState

/**
 * Фрагмент выбора регламента по типам документов.
 *
 */
class ChoiceRegulationByTypeFragment : AbstractFragment<ChoiceRegulationByTypeContract.ViewModel>() {

    /**
     * Kept after injection so that navigation events can read autoPush; it stays null until
     * injectDi runs.
     */
    private var initParams: ChoiceRegulationByTypeContract.InitParams? = null
    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the fragment does not
     * keep the old view hierarchy.
     */
    private var binding: WrhdocFragmentChoiceRegulationBinding? = null
    private var adapter: PagingBindableAdapter? = null

    override fun injectDi() {
        // The !! throws if the fragment was built without newInstance, because then the arguments
        // or the parcelable under this key are absent.
        val initParams = requireArguments().getParcelable<ChoiceRegulationByTypeContract.InitParams>(INIT_PARAMS_KEY)!!
        this.initParams = initParams
        // The same params go to the component builder, so the injected objects see the values this
        // fragment keeps.
        WrhDocumentsComponent.get(requireContext()).choiceRegulationByTypeComponentBuilder().initParams(initParams)
            .with(this).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WrhdocFragmentChoiceRegulationBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PagingBindableAdapter()

        // A tap on a document type row is handed straight to viewModel.onClickDocumentType.
        adapter.delegatesManager.addDelegate(ChoiceRegulationDocTypeDelegate(viewModel::onClickDocumentType))
        adapter.delegatesManager.addDelegate(SectionsDividerDelegate())
        adapter.delegatesManager.addDelegate(
            RegulationItemAdapterDelegate(
                {
                    // The lambda builds a new default RegulationsViewState on every call, so calls
                    // share no state through it.
                    RegulationsViewState()
                },
                viewModel::onClickRegulation
            )
        )

        // listOfNotNull drops any delegate whose view type lookup returns null. The divider
        // decoration is therefore limited to document type and regulation rows, and the section
        // divider type is never in this list.
        val types = listOfNotNull(
            adapter.getViewTypeAdapterDelegate(ChoiceRegulationDocTypeDelegate::class.java),
            adapter.getViewTypeAdapterDelegate(RegulationItemAdapterDelegate::class.java),

            )
        this.adapter = adapter
        binding!!.wrhdocRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The field is passed rather than the local, and both hold the same adapter because
            // the field was assigned just above.
            setAdapter(this@ChoiceRegulationByTypeFragment.adapter)
            setHasFixedSize(true)
            addItemDecoration(
                Decoration().apply {
                    drawer = SolidDividerDrawer(
                        ContextCompat.getColor(
                            context,
                            ru.gardetra.sbis.design.R.color.palette_color_white6
                        ),
                        false,
                        resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.small_delimiter_height)
                    )
                    viewTypes(*types.toIntArray())
                }
            )
        }
        // The progress indicator stays visible until the first non-null items list arrives in
        // onItemsChanged.
        binding!!.wrhdocProgress.show()
        viewModel.items.observe(viewLifecycleOwner) {
            onItemsChanged(it)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            onNavigationEvent(it)
        }
    }

    private fun onItemsChanged(list: List<Any>?) {
        // A null list leaves the progress indicator shown and the adapter's current data
        // unchanged.
        if (list == null) return
        binding!!.wrhdocProgress.hide()
        adapter!!.setData(list)
    }

    private fun onNavigationEvent(event: ChoiceRegulationByTypeContract.ModuleNavigationEvent) {
        // The parent fragment is checked first, and the activity is used only when the parent does
        // not implement the listener. If neither implements it, the safe calls below drop the
        // event.
        val listener: ChoiceRegulationByTypeListener? = parentFragment as? ChoiceRegulationByTypeListener
            ?: activity as? ChoiceRegulationByTypeListener

        when (event) {
            is ChoiceRegulationByTypeContract.ModuleNavigationEvent.ClickDocType -> {
                listener?.onClickDocType(event.docType)
            }

            is ChoiceRegulationByTypeContract.ModuleNavigationEvent.ClickRegulation -> {
                // If initParams was never set, autoPush falls back to DEF_AUTO_PUSH, which is
                // true.
                val autoPush = initParams?.autoPush ?: DEF_AUTO_PUSH
                listener?.onClickRegulation(event.regulation, autoPush)
            }

            is ChoiceRegulationByTypeContract.ModuleNavigationEvent.ClickDocTypeWithoutRegulations -> {
                val autoPush = initParams?.autoPush ?: DEF_AUTO_PUSH
                listener?.onClickDocTypeWithoutRegulations(event.docType, autoPush)
            }

            else -> {
                // nop
            }
        }
    }

    /**
     * Возвращает binding.
     */
    fun getBinding(): WrhdocFragmentChoiceRegulationBinding {
        // Throws if called before onCreateView or after onDestroyView, while binding is null.
        return binding!!
    }

    /**
     * Методы для создания нового фрагмента.
     */
    companion object {

        private const val INIT_PARAMS_KEY = "INIT_PARAMS_KEY"

        // Значение autoPush, если параметры инициализации отсутствуют
        private const val DEF_AUTO_PUSH = true

        /**
         * Создание фрагмента с параметрами [initParams]
         */
        fun newInstance(initParams: ChoiceRegulationByTypeContract.InitParams): Fragment {
            val fragment = ChoiceRegulationByTypeFragment()
            // The params are stored in the arguments bundle under INIT_PARAMS_KEY, which is where
            // injectDi reads them back.
            fragment.arguments = bundleOf(INIT_PARAMS_KEY to initParams)
            return fragment
        }
    }
}
