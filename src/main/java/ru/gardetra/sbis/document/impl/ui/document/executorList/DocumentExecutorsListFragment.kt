/*
 * Shows the executors of one document as a list, or a stub view when the list is empty or loading
 * failed. Injection runs in onAttach, so router and viewModel are set before onViewCreated reads
 * them. The binding is made in onCreateView, wired in onViewCreated, and released with the search
 * subscriptions in onDestroyView. Swipe refresh and search text go to the view model, whose items
 * LiveData picks the list or the stub. Its action handler opens person profiles through the
 * router.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.impl.databinding.DocumentImplExecutorsListFragmentBinding
import ru.gardetra.sbis.document.impl.ui.Router

/**
 * Фрагмент отображения списка исполнителей.
 */
internal class DocumentExecutorsListFragment : BaseFragment() {

    /** Компонент для внедрения зависимостей. */
    private val injector: FragmentInjector = withInjection {
        // This block runs only when injector.inject() is called from onAttach, not when the field
        // is created.
        AndroidSupportInjection.inject(this@DocumentExecutorsListFragment)
    }

    /** Роутер экрана. */
    @Inject
    internal lateinit var router: Router

    /** Вью модель. */
    @Inject
    internal lateinit var viewModel: DocumentExecutorsListViewModel

    /**
     * Разметка фрагмента. */
    private var binding: DocumentImplExecutorsListFragmentBinding? = null

    /**
     * Holds the search panel subscriptions. It is cleared rather than disposed in onDestroyView,
     * so it still accepts new subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /** Идентификатор документа, которому принадлежит список исполнителей. */
    internal val documentExtId: String
        get() = requireArguments().getString(DOCUMENT_EXT_ID_ARG_KEY)!!

    private fun Disposable.addTo(disposables: CompositeDisposable) {
        disposables.add(this)
    }

    /**
     * Returns null instead of throwing when the view is gone or the adapter is of another type.
     */
    private fun findExecutorsAdapter() =
        binding?.documentImplExecutorsRecyclerView?.adapter as? DocumentExecutorsAdapter

    /**
     * Shows exactly one of list and stub; true shows the stub. The !! means it may only be called
     * while the view exists, which the view-lifecycle observer ensures.
     */
    private fun setStubVisible(isVisible: Boolean) {
        binding!!.run {
            documentImplExecutorsRecyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE
            documentImplExecutorsStubView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DocumentImplExecutorsListFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding and clearing the subscriptions stops the search lambdas, which
        // capture the old binding, from touching a destroyed view.
        binding = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.documentImplExecutorsRecyclerView.apply {
                adapter = DocumentExecutorsAdapter()

                // One divider drawable serves both as the divider for
                // DocumentExecutorItemViewModel items and as the decoration's second argument.
                val divider = ContextCompat.getDrawable(context, ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider)
                addItemDecoration(
                    ItemTypeSpecificDecoration(
                        listOf(
                            ItemsDecorationData(listOf(DocumentExecutorItemViewModel::class.java), divider)
                        ),
                        divider,
                        false
                    )
                )
            }

            // The spinner is switched off only when the next items value arrives.
            binding.documentImplExecutorsSwipeRefresh.setOnRefreshListener {
                viewModel.action.post(DocumentExecutorsListViewModelAction.RefreshExecutors)
            }

            // Bound to viewLifecycleOwner, so the observer stops at onDestroyView. LiveData
            // resends the last value to a recreated view, which restores the list or stub. Every
            // value stops the refresh spinner, including types that the when block ignores.
            viewModel.items.observe(viewLifecycleOwner) { model ->
                binding.documentImplExecutorsSwipeRefresh.isRefreshing = false
                when (model) {
                    is DocumentExecutorsListUpdateSuccess -> {
                        if (model.items.isNotEmpty()) {
                            setStubVisible(false)
                            // Without the adapter, the lambda returns and the list stays visible
                            // with its old rows.
                            val adapter = findExecutorsAdapter() ?: return@observe
                            adapter.reload(model.items)
                        } else {
                            setStubVisible(true)
                            // An empty successful result shows the NO_SEARCH_RESULTS case.
                            binding.documentImplExecutorsStubView.setCase(StubViewCase.NO_SEARCH_RESULTS)
                        }
                    }
                    is DocumentExecutorsListUpdateFail -> {
                        setStubVisible(true)
                        // A failure shows the stub content carried by the event.
                        binding.documentImplExecutorsStubView.setContent(model.stubContent)
                    }
                    else -> Unit
                }
            }

            binding.documentImplExecutorsSearchFilterPanel.cancelSearchObservable().subscribe {
                binding.documentImplExecutorsSearchFilterPanel.setSearchText("")
            }.addTo(disposables)

            binding.documentImplExecutorsSearchFilterPanel
                    .searchQueryChangedObservable()
                    .subscribe {
                        // Reads the panel's current text rather than the emitted value.
                        viewModel.search = binding.documentImplExecutorsSearchFilterPanel.searchText
                    }.addTo(disposables)

            binding.documentImplExecutorsRegulationsBack.setOnClickListener {
                router.onBackPressed()
            }
        }

        // Reassigned on each view creation. Only OpenPersonProfile is handled here; any other
        // action is ignored.
        viewModel.action.handler = { action: DocumentExecutorsListViewModelAction ->
            when (action) {
                is DocumentExecutorsListViewModelAction.OpenPersonProfile -> router.showPersonProfile(action.profileUuid)
                else -> Unit
            }
        }
    }

    companion object {

        /** Ключ аргументов для хранения идентификатора документа. */
        @VisibleForTesting
        internal const val DOCUMENT_EXT_ID_ARG_KEY = "document_ext_id"

        /**
         * Создает новый [DocumentExecutorsListFragment].
         *
         * @param documentExtId Идентификатор документа, которому принадлежит список исполнителей.
         *
         * @return Созданный DocumentExecutorsListFragment.
         */
        fun newInstance(documentExtId: String) = DocumentExecutorsListFragment().apply {
            // Storing the id in arguments keeps it across fragment recreation. The documentExtId
            // getter uses !!, so the fragment must be built through newInstance.
            arguments = Bundle().apply {
                putString(DOCUMENT_EXT_ID_ARG_KEY, documentExtId)
            }
        }
    }
}
