/*
 * Shows a bottom sheet listing optional filter categories for a parent folder and reports the
 * chosen one back through the activity's fragment result API. newInstance wraps a Creator in a
 * ContainerBottomSheet, and the container's content comes from createFragment, which stores the
 * folder id in the arguments that parentFolderId reads back. After injection in onAttach,
 * onViewCreated sets up the list, feeds viewModel items into the adapter and, on a SelectedValue
 * action, posts a result keyed by the parent id before closing the container.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutFragmentOptionalsFiltersBinding
import timber.log.Timber

/**
 * Bottom-fragment with list of optionals categories for filter
 */
internal class InOutFiltersOptionalsFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: InOutFilterOptionalsListViewModel

    /**
     * Reads the id that Creator.createFragment put in the arguments; requireArguments throws if no
     * arguments were set.
     */
    internal val parentFolderId: UUID
        get() = requireArguments().getSerializable(OPTIONALS_LIST) as UUID

    private lateinit var binding: InOutFragmentOptionalsFiltersBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so viewModel is set before onViewCreated reads it.
        withInjection {
            AndroidSupportInjection.inject(this@InOutFiltersOptionalsFragment)
        }.inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = InOutFragmentOptionalsFiltersBinding.inflate(inflater, container, false)
        .apply { binding = this }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inOutOptionalsFilterRecyclerView.run {
            adapter = InOutFilterOptionalsAdapter()
            val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.in_out_list_divider)
            // Dividers are declared only for InOutFilterOptionalsItemViewModel items, and the same
            // drawable is also passed to the decoration itself.
            val decorations = listOf(
                ItemsDecorationData(
                    itemTypes = listOf(InOutFilterOptionalsItemViewModel::class.java),
                    divider = dividerDrawable,
                )
            )
            addItemDecoration(
                ItemTypeSpecificDecoration(
                    decorations,
                    dividerDrawable,
                    false
                )
            )
        }

        binding.inOutButtonCancel.setOnClickListener { closeDialog() }

        // The observer is tied to the view lifecycle, and the adapter is looked up with a cast
        // that gives null rather than throwing, so the reload is skipped when no matching adapter
        // is set.
        viewModel
            .items
            .observe(viewLifecycleOwner) { getOptionalsAdapter()?.reload(it) }
        viewModel
            .action
            .subscribe({ action ->
                when (action) {
                    is InOutDocumentOptionalFiltersListViewModelAction.SelectedValue -> {
                        // Both the request key and the bundle key get the parent id appended, e.g.
                        // "optionalsListResultApiKey" followed by the UUID string, so a listener
                        // must register with that same id to receive the result.
                        val key = action.parentId.toString()
                        // When the fragment has no activity, no result is posted, but the dialog
                        // is still closed.
                        activity
                            ?.supportFragmentManager
                            ?.setFragmentResult(
                                "$OPTIONALS_LIST_RESULT_API_KEY$key",
                                Bundle().apply {
                                    putSerializable("$OPTIONALS_LIST_RESULT_VALUE$key", action.parentId)
                                }
                            )
                        closeDialog()
                    }
                }
            }
            ) { throwable -> Timber.e(throwable) }
    }

    /**
     * Dismisses only when the parent fragment is a ContainerBottomSheet; with any other parent
     * this does nothing.
     */
    fun closeDialog() {
        (parentFragment as? ContainerBottomSheet)?.dismiss()
    }

    private fun getOptionalsAdapter() = binding.inOutOptionalsFilterRecyclerView.adapter as? InOutFilterOptionalsAdapter


    companion object {

        const val FRAGMENT_TAG = "InOutFiltersOptionalsFragmentTag"
        const val OPTIONALS_LIST_RESULT_API_KEY = "optionalsListResultApiKey"
        const val OPTIONALS_LIST_RESULT_VALUE = "optionalsListResultValue"
        private const val OPTIONALS_LIST = "optionalsList"

        /**
         * Returns the container, not this fragment; the content is built later by the container
         * through Creator.
         */
        fun newInstance(parentFolderId: UUID): BaseContainerDialogFragment =
            ContainerBottomSheet()
                .instant(true)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .progressMode(1)
                .setContentCreator(Creator(parentFolderId))

    }

    @Parcelize
    class Creator(
        val parentFolderId: UUID
    ) : ContentCreatorParcelable {
        /**
         * Creator is parcelized and holds only the folder id, and each call builds a new fragment
         * with that id in its arguments.
         */
        override fun createFragment(): Fragment = InOutFiltersOptionalsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(OPTIONALS_LIST, this@Creator.parentFolderId)
            }
        }
    }

}
