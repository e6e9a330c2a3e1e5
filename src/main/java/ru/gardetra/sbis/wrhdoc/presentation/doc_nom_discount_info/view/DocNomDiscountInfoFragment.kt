/*
 * Shows a list of discount details with two action buttons, "return" and "remember", as content
 * inside a dialog container. onViewCreated sets up the RecyclerView and the button clicks, then
 * observes the view model: items reload the adapter, and two boolean LiveData values show or hide
 * each button. A MediatorLiveData merges those two flags, so the buttons' container stays visible
 * while either button is. A click passes the event to the host container as
 * DocNomDiscountInfoHostContract and then closes the dialog through a Closeable parent. The
 * DataParams stored in the arguments by createInstance are read back in injectDi to build the DI
 * component.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypes
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container.Closeable
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.anyContainerAs
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomDiscountInfoFragmentBinding
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract.DataParams
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.contract.DocNomDiscountInfoContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.adapter.DocNomDiscountInfoAdapter

/**
 *  Фрагмент, содержащий информацию о скидке и кнопки действий.
 */
class DocNomDiscountInfoFragment : AbstractFragment<DocNomDiscountInfoContract.ViewModel>(),
                                   Content,
                                   Closeable {
    private var _binding: WrhdocDocNomDiscountInfoFragmentBinding? = null
    /**
     * Throws NullPointerException if used outside the span between onCreateView and onDestroyView,
     * because _binding is null there.
     */
    private val binding: WrhdocDocNomDiscountInfoFragmentBinding
        get() = _binding!!
    private var adapter: DocNomDiscountInfoAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WrhdocDocNomDiscountInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and adapter releases views that are already destroyed. Any later
        // access to binding throws.
        _binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DocNomDiscountInfoAdapter().also { adapter ->
            binding.wrhdocRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                setAdapter(adapter)
                setHasFixedSize(false)
                addItemDecoration(Decoration().apply {
                    drawer = (
                        SolidDividerDrawer(
                            ContextCompat.getColor(context, R.color.palette_alpha_color_black1),
                            false,
                            resources.getDimensionPixelSize(R.dimen.small_delimiter_height)
                        )
                    )
                    // Dividers are drawn only between items whose view types are listed in
                    // adapter.dividerDecorationsTypes.
                    viewTypes(*adapter.dividerDecorationsTypes)
                })
            }
        }
        binding.wrhdocCancelAction.setOnClickListener(::onReturnClick)
        binding.wrhdocRememberAction.setOnClickListener(::onRememberClick)

        with(viewModel) {
            // Контейнер действий виден, если видна хотя бы одна из кнопок
            val actionVisibilityData = MediatorLiveData<Boolean>().apply {
                // Each source recomputes the OR from its new value and the other LiveData's
                // current value. For example, return=true with remember not yet set gives true,
                // and a later remember=false keeps it true.
                addSource(isVisibleReturnActions) { isVisibleReturnActions ->
                    combineReturnActionsVisibility(
                        mediatorLiveData = this,
                        viewModel = this@with,
                        isVisibleReturnActions = isVisibleReturnActions
                    )
                }
                addSource(isVisibleRememberActions) { isVisibleRememberActions ->
                    combineRememberActionsVisibility(
                        mediatorLiveData = this,
                        viewModel = this@with,
                        isVisibleRememberActions = isVisibleRememberActions
                    )
                }
            }
            // The whole container is hidden only when both buttons are hidden.
            actionVisibilityData.observe(viewLifecycleOwner, ::updateActionsContainerVisibility)
            isVisibleReturnActions.observe(viewLifecycleOwner, ::updateCancelActionVisibility)
            isVisibleRememberActions.observe(viewLifecycleOwner, ::updateRememberActionVisibility)
            // adapter is non-null here because observers bound to viewLifecycleOwner are removed
            // when the view is destroyed, before onDestroyView clears the field.
            items.observe(viewLifecycleOwner) { items ->
                adapter!!.reload(items)
            }
        }
    }

    private fun combineReturnActionsVisibility(
        mediatorLiveData: MediatorLiveData<Boolean>,
        viewModel: DocNomDiscountInfoContract.ViewModel,
        isVisibleReturnActions: Boolean
    ) {
        // The other flag may not have emitted yet, so a null value counts as false.
        val isVisibleRememberActions = viewModel.isVisibleRememberActions.value ?: false
        mediatorLiveData.value = isVisibleReturnActions || isVisibleRememberActions
    }

    private fun combineRememberActionsVisibility(
        mediatorLiveData: MediatorLiveData<Boolean>,
        viewModel: DocNomDiscountInfoContract.ViewModel,
        isVisibleRememberActions: Boolean
    ) {
        val isVisibleReturnActions = viewModel.isVisibleReturnActions.value ?: false
        mediatorLiveData.value = isVisibleReturnActions || isVisibleRememberActions
    }

    private fun updateRememberActionVisibility(isVisible: Boolean) {
        binding.wrhdocRememberAction.isVisible = isVisible
    }

    /**
     * This takes a nullable value, unlike the other updaters, and a null value hides the cancel
     * button.
     */
    private fun updateCancelActionVisibility(isVisible: Boolean?) {
        binding.wrhdocCancelAction.isVisible = isVisible ?: false
    }

    private fun updateActionsContainerVisibility(isVisible: Boolean) {
        binding.wrhdocActionsContainer.isVisible = isVisible
    }

    /**
     * Finds the host container. checkNotNull throws IllegalStateException with this message when
     * no container implements the contract. The host is notified before the dialog is closed.
     */
    private fun onReturnClick(view: View) {
        (anyContainerAs(DocNomDiscountInfoHostContract::class.java).apply {
            checkNotNull(this) {
                "Any container must be an instance of ${DocNomDiscountInfoHostContract::class.java.canonicalName}"
            }
        } as DocNomDiscountInfoHostContract).onClickReturn()
        closeContainer()
    }

    private fun onRememberClick(view: View) {
        (anyContainerAs(DocNomDiscountInfoHostContract::class.java).apply {
            checkNotNull(this) {
                "Any container must be an instance of ${DocNomDiscountInfoHostContract::class.java.canonicalName}"
            }
        } as DocNomDiscountInfoHostContract).onClickRemember()
        closeContainer()
    }

    /**
     * The parent fragment is tried first, then the activity. If neither implements Closeable,
     * IllegalStateException is thrown.
     */
    override fun closeContainer() {
        ((parentFragment as? Closeable)
            ?: (activity as? Closeable))
            ?.closeContainer()
            ?: throw IllegalStateException(
                "Parent fragment or activity should implement ${Closeable::class.java.canonicalName}."
            )
    }

    override fun injectDi() {
        // The arguments must come from createInstance under the same key. Missing arguments throw
        // IllegalStateException, and a missing value throws NullPointerException through !!.
        val dataParams: DataParams = requireArguments().getParcelable("DOC_NOM_DISCOUNT_INFO_DATA_PARAMS_KEY")!!
        WrhDocumentsComponent.get(requireContext())
            .docNomDiscountInfoComponentFactory()
            .create(this, dataParams)
            .inject(this)
    }

    /**
     * Delegates explicitly to the Content interface's implementation.
     */
    override fun onCloseContent() = super<Content>.onCloseContent()

    override fun onBackPressed(): Boolean = false

    companion object {

        /**
         * Stores DataParams under the key that injectDi reads.
         */
        fun createInstance(dataParams: DataParams) =
            DocNomDiscountInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("DOC_NOM_DISCOUNT_INFO_DATA_PARAMS_KEY", dataParams)
                }
            }
    }
}
