/*
 * Shows one document's timeline as a list with pull-to-refresh and a toolbar back arrow.
 * newInstance puts the document UUID in the arguments, and injectDi reads it to build the DI
 * subcomponent that supplies the view model. The view binding exists only between onCreateView and
 * onDestroyView. Each list that the view model emits is passed to the recycler view. The progress
 * bar toggles with emptiness, and the refresh indicator stops.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timeline.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentTimelineBinding
import ru.gardetra.sbis.wrhdoc.presentation.common.view.fixNegativeIndicatorScroll
import ru.gardetra.sbis.wrhdoc.presentation.timeline.viewmodel.TimeLineVMContract
import java.util.UUID

/**
 * Фрагмент таймлайна.
 */
class TimeLineFragment : AbstractFragment<TimeLineVMContract>() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var binding: WrhdocFragmentTimelineBinding? = null

    /** Обработчик нажатия по стрелке назад на тулбаре. */
    private fun onBackClick(view: View) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    private fun bindListData(data: ListData) = with(requireBinding()) {
        wrhdocRecyclerView.setListData(data)
        // The progress bar stays visible as long as the list is empty, including when an empty
        // result arrives.
        wrhdocProgressBar.visible(data.items.isEmpty())
        // Each data arrival ends the swipe indicator started by viewModel.refresh.
        wrhdocSwipeRefresh.isRefreshing = false
    }

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): WrhdocFragmentTimelineBinding = binding!!

    override fun injectDi() {
        // requireArguments throws when there are no arguments, and the cast fails when the key is
        // missing. Because of this, the fragment must be created through newInstance.
        val documentUuid = requireArguments().getSerializable(DOC_UUID_KEY) as UUID
        WrhDocumentsComponent.get(requireContext()).timeLineDiComponentFactory().create(
            this, documentUuid
        ).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WrhdocFragmentTimelineBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            with(wrhdocToolbarView) {
                setTitleVisibility(true)
                setNavigationIconVisible(true)
                setTitleRes(R.string.wrhdoc_bottom_sheet_item_timeline)
                setNavigationIconClickListener { onBackClick(it) }
            }

            with(wrhdocSwipeRefresh) {
                setColorSchemeResources(ru.gardetra.sbis.design.R.color.color_accent_3)
                // Pulling down calls viewModel.refresh. The spinner is cleared later, in
                // bindListData.
                setOnRefreshListener(viewModel::refresh)
                fixNegativeIndicatorScroll()
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // bindListData does not run with a null binding.
        viewModel.items.observe(viewLifecycleOwner) { data -> bindListData(data) }
    }

    companion object {

        fun newInstance(docUUID: UUID): Fragment {
            return TimeLineFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DOC_UUID_KEY, docUUID)
                }
            }
        }

        /**
         * The same key is used by newInstance to store the UUID and by injectDi to read it.
         */
        private const val DOC_UUID_KEY = "DOC_UUID_KEY"
    }
}
