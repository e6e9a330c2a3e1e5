/*
 * Shows the "To process" document list. onCreate builds the Dagger component, onCreateView
 * inflates the binding, and onViewCreated wires the RecyclerView, swipe-to-refresh and pagination
 * to the view model. Gestures become ToProcessListViewModelAction posts on vm.action. The view
 * model's list LiveData decides whether the stub, the progress bar or the content is shown, and
 * actions coming back through vm.action.handler open a document or release the adapter. The
 * component lives from onCreate to onDestroy and the binding from onCreateView to onDestroyView,
 * so callbacks reach both through nullable fields and do nothing once these are cleared.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.TasksSourceSetKey
import ru.gardetra.sbis.document.decl.WithDocumentAndRegistryArgs
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.document.list.item.DocumentListItem
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentToProcessListBinding
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.shared.impl.list.PaginationScrollListener
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel

/**
 * Фрагмент  для отображения списка документов "К исполнению".
 *
 * @property sessionKey уникальный ключ сессии.
 */
class ToProcessListFragment : BaseFragment() {

    internal companion object {

        /**
         * Создание фрагмента.
         *
         * @param sessionKey уникальный ключ сессии.
         */
        fun newInstance(sessionKey: UUID): ToProcessListFragment = ToProcessListFragment().apply {
            arguments = Bundle().apply {
                this.putSerializable("SESSION_KEY", sessionKey)
            }
        }

        /**
         * Posts Swipe2Refresh. If the component was already cleared in onDestroy, the request is
         * silently dropped.
         */
        private fun requestRefresh(fragment: ToProcessListFragment) {
            val action = fragment.component?.toProcessListViewModel?.action ?: return
            action.post(ToProcessListViewModelAction.Swipe2Refresh)
        }

        /**
         * Every update stops the swipe spinner first, even a result type the when does not handle,
         * which is otherwise ignored.
         */
        private fun onListUpdate(fragment: ToProcessListFragment, model: ResultOfViewModel) {
            val binding = fragment.binding ?: return
            binding.tasksImplToProcessListRefresh.isRefreshing = false
            when (model) {
                is ToProcessListUpdate.Empty -> {
                    // The stub gets its content before it is made visible.
                    binding.tasksImplListStub.content = model.content
                    binding.tasksImplListStub.visibility = View.VISIBLE
                    binding.tasksImplToProcessListContent.visibility = View.INVISIBLE
                    binding.tasksImplListProgress.visibility = View.INVISIBLE
                }
                is ToProcessListUpdate.Progress -> {
                    binding.tasksImplListStub.visibility = View.INVISIBLE
                    binding.tasksImplToProcessListContent.visibility = View.INVISIBLE
                    binding.tasksImplListProgress.visibility = View.VISIBLE
                }
                is ToProcessListUpdate.NonEmpty -> {
                    // The items go to the adapter currently set on the RecyclerView. After
                    // onDestroyView there is none and the call is skipped.
                    fragment.listAdapter?.reload(model.items)
                    // One second later HidePaginationProgress is posted through the view model.
                    // The callback re-reads the component, so it does nothing if the fragment was
                    // destroyed in between.
                    binding.tasksImplToProcessListContent.postDelayed({ hidePaginationProgress(fragment) }, 1000)
                    binding.tasksImplListStub.visibility = View.INVISIBLE
                    binding.tasksImplToProcessListContent.visibility = View.VISIBLE
                    binding.tasksImplListProgress.visibility = View.INVISIBLE
                }
                else -> Unit
            }
        }

        private fun hidePaginationProgress(fragment: ToProcessListFragment) {
            val action = fragment.component?.toProcessListViewModel?.action ?: return
            action.post(ToProcessListViewModelAction.HidePaginationProgress)
        }
    }

    /**
     * Reads the key that newInstance stores in the arguments. It throws if the arguments or the
     * key are missing.
     */
    private val sessionKeyLazy = lazy { requireArguments().getSerializable("SESSION_KEY") as UUID }

    /**
     * ToProcessListModule reads this key and passes it to the view model factory.
     */
    internal val sessionKey: UUID
        get() = sessionKeyLazy.value

    /**
     * Set in onCreate and cleared in onDestroy. Callbacks null-check it so that late events are
     * ignored.
     */
    private var component: ToProcessListComponent? = null

    /**
     * Exists only between onCreateView and onDestroyView.
     */
    private var binding: TasksImplFragmentToProcessListBinding? = null

    private var dateViewUpdater: ListDateViewUpdater? = null

    /**
     * Derived from the RecyclerView. It is null when there is no binding, after the adapter is set
     * to null, or when the adapter is of another type.
     */
    private val listAdapter: ToProcessListAdapter?
        get() = binding?.tasksImplToProcessListContent?.adapter as? ToProcessListAdapter

    /**
     * Kept so that onDestroyView can unregister it and call release.
     */
    private var paginationListener: PaginationScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the view exists, because onViewCreated asserts the component with !!.
        component = DaggerToProcessListComponent.factory()
            .create(
                tasksComponent = findDependenciesHolder().tasksComponent,
                fragment = this
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TasksImplFragmentToProcessListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    /**
     * Tears down in this order: remove and release the pagination listener, detach the adapter,
     * drop the refresh listener, then clear the references held by the fragment.
     */
    override fun onDestroyView() {
        binding?.also { viewBinding ->
            viewBinding.tasksImplToProcessListContent.also {
                paginationListener?.also { listener ->
                    it.removeOnScrollListener(listener)
                    listener.release()
                }
                paginationListener = null
                it.adapter = null
            }
            viewBinding.tasksImplToProcessListRefresh.setOnRefreshListener(null)
        }
        binding = null
        dateViewUpdater = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both !! hold because onCreate and onCreateView run before this method.
        val binding = binding!!
        val component = component!!
        val vm = component.toProcessListViewModel
        binding.tasksImplToProcessListContent.also {
            it.setHasFixedSize(true)
            val divider = ResourcesCompat.getDrawable(
                it.resources,
                R.drawable.tasks_impl_list_item_divider,
                null
            )!!
            // The divider is drawn only for DocumentListItem entries.
            it.addItemDecoration(
                ItemTypeSpecificDecoration(listOf(ItemsDecorationData(listOf(DocumentListItem::class.java), divider)))
            )
            // Allows up to 10 recycled holders for the view type keyed by this layout id.
            it.recycledViewPool.setMaxRecycledViews(R.layout.tasks_impl_list_item, 10)

            dateViewUpdater = ListDateViewUpdater(ListDateFormatter.DateTimeWithTodayStandard(it.context))
                .apply { bind(it, binding.tasksImplToProcessListHeaderDate) }

            it.adapter = ToProcessListAdapter()
            // A change duration of zero disables change animations when items are updated.
            it.itemAnimator?.changeDuration = 0
            // Листенер пагинации: по триггеру запрашивает обновление списка.
            paginationListener = PaginationScrollListener(it.context, {
                this@ToProcessListFragment.component?.toProcessListViewModel
                    ?.action
                    ?.post(ToProcessListViewModelAction.Scroll2Refresh)
            }).also { listener ->
                it.setOnTouchListener(listener)
                it.addOnScrollListener(listener)
            }

        }

        binding.tasksImplToProcessListRefresh.also {
            it.setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            it.setOnRefreshListener { requestRefresh(this) }
        }

        // Bound to viewLifecycleOwner, so updates stop with the view while the view model keeps
        // its data.
        vm.list.observe(viewLifecycleOwner) { onListUpdate(this, it) }
        // Replaced on each view creation, so the handler points at this fragment instance.
        vm.action.handler = { action: ToProcessListViewModelAction ->
            when (action) {
                is ToProcessListViewModelAction.OpenDetails -> this@ToProcessListFragment.component?.docOpener?.run {
                    // Details open in the ON_ME registry, using the owner face from the action.
                    val args = WithDocumentAndRegistryArgs(
                        mainDetails = action.mainDetails,
                        ownerFaceUuid = action.ownerFaceUuid,
                        registryType = RegistryType.ON_ME,
                        null
                    )
                    val model = DocumentOpenModel(
                        docUuid = action.mainDetails.documentUuid,
                        docType = action.mainDetails.docType,
                        args = args
                    )
                    // The request is tagged with the tasks module key.
                    val request = OpenDocByModelRequest(model, TasksSourceSetKey.moduleKey)
                    open(requireContext(), request)
                }
                is ToProcessListViewModelAction.ReleaseAdapter -> listAdapter?.onDestroy()
                else -> Unit
            }
        }
    }
}
