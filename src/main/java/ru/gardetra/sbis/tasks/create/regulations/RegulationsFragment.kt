/*
 * Screen for choosing a regulation. `onCreate` builds a Dagger component from the master key
 * argument, and that component lives until `onDestroy`. `onViewCreated` connects the list, back
 * button and search field to the component's view model and observes its result, selection and
 * action streams. Search text flows into the view model, and result updates switch between the
 * list, the stub and the progress view. A chosen regulation is handed to the parent's
 * `RegulationSelectionStep` only after the keyboard hides, while `onDestroyView` cancels
 * subscriptions and pending keyboard work.
 */
package ru.gardetra.sbis.tasks.create.regulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.tasks.create.RegulationSelectionStep
import ru.gardetra.sbis.tasks.create.RegulationSelectionStepResult
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentRegulationsBinding
import ru.gardetra.sbis.tasks.shared.impl.KeyboardHelper
import ru.gardetra.sbis.wizard.decl.step.StepHolder

/**
 * Компонент экрана "Регламенты". Реализует выбор регламента, за который задача будет назначена.
 *
 * @constructor Конструктор по умолчанию.
 *
 */
class RegulationsFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Reads the adapter from the current binding on each access. It is null once the view is
     * destroyed or if the list holds another adapter type.
     */
    private val regulationsAdapter get() = binding?.tasksCreateRegulationsList?.adapter as? RegulationsAdapter

    private var binding: TasksCreateFragmentRegulationsBinding? = null

    private var component: RegulationsComponent? = null

    /**
     * Created in `onViewCreated`, so `onBackPressed` and `onDestroyView` throw
     * `UninitializedPropertyAccessException` if they run before any view exists.
     */
    private lateinit var keyboardHelper: KeyboardHelper

    private val disposables = CompositeDisposable()

    //region override

    override fun onBackPressed(): Boolean {
        // Hides the search keyboard with an empty follow-up action, then returns false.
        keyboardHelper.scheduleActionOnHideKeyboard({binding?.tasksCreateRegulationsSearch?.hideKeyboard()}, {})
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `!!` throws if the fragment was made without `newInstance`, since only that call stores
        // `ARG_UNIQUE_MASTER_KEY`. The component spans view recreations, so each new view reuses
        // the same view model.
        component = DaggerRegulationsComponent
            .factory()
            .create(
                requireArguments().getString("ARG_UNIQUE_MASTER_KEY")!!,
                TasksCreatePlugin.diComponent,
                this
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the binding for the observers, which reach the views only through it.
        return TasksCreateFragmentRegulationsBinding.inflate(inflater, container, false).apply { binding = this }.root
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops any pending keyboard action so that a scheduled step result does not fire after
        // the view is gone.
        keyboardHelper.unscheduleActionOnHideKeyboard()
        disposables.clear()
        // Detaches the adapter before the binding reference is dropped.
        binding?.tasksCreateRegulationsList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return keyboardHelper.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun onKeyboardOpenMeasure(openingHeight: Int): Boolean {
        return keyboardHelper.onKeyboardOpenMeasure(openingHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        keyboardHelper = KeyboardHelper()

        // регистрация списка
        binding?.tasksCreateRegulationsList?.let {
            // Zero add duration shows reloaded items at once. `!!` throws if the list has no item
            // animator.
            it.itemAnimator!!.addDuration = 0
            it.adapter = RegulationsAdapter()
            it.addItemDecoration(
                SimpleDividerItemDecoration(
                    requireContext(),
                    ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
                )
            )
        }

        // регистрация кнопки вернуться назад
        binding?.tasksCreateRegulationsBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        // регистрация поля поиска
        binding?.tasksCreateRegulationsSearch?.let {
            // Each query change is assigned to the view model's `search` property.
            disposables.add(it.searchQueryChangedObservable().subscribe { text ->
                component?.regulationsViewModel?.search = text
            })
            disposables.add(it.cancelSearchObservable().subscribe {
                binding?.tasksCreateRegulationsSearch?.setSearchText("")
            })
            // Only the Next and Search editor actions hide the keyboard; other actions are
            // ignored.
            disposables.add(it.searchFieldEditorActionsObservable()
                .filter { action -> action == EditorInfo.IME_ACTION_NEXT || action == EditorInfo.IME_ACTION_SEARCH }
                .subscribe {
                    binding?.tasksCreateRegulationsSearch?.hideKeyboard()
                })
        }

        // подписка на вью-модель
        val viewModel = checkNotNull(component).regulationsViewModel
        // Defaults describe the empty and error cases: list invisible, stub visible, progress
        // gone.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            var listVisibility: Int? = View.INVISIBLE
            var stubVisibility: Int? = View.VISIBLE
            var progressVisibility = View.GONE

            when (result) {
                is NonEmptyRegulationsUpdate -> {
                    regulationsAdapter?.reload(result.items)

                    listVisibility = View.VISIBLE
                    stubVisibility = View.INVISIBLE
                }
                is EmptyRegulationsUpdate -> {
                    binding?.tasksCreateRegulationsStub?.setCase(StubViewCase.NO_SEARCH_RESULTS)
                }
                is RegulationsUpdateInProgress -> {
                    if (result.isClearList) {
                        regulationsAdapter?.reload(emptyList())
                    }

                    // Null means "leave as is". With `isClearList` false, the current list or stub
                    // stays visible while the progress view appears.
                    listVisibility = null
                    stubVisibility = null
                    progressVisibility = View.VISIBLE
                }
                else -> {
                    binding?.tasksCreateRegulationsStub?.setCase(StubViewCase.SBIS_ERROR)
                }
            }

            // Visibility is applied after the `when` so each branch only has to pick values.
            listVisibility?.let { binding?.tasksCreateRegulationsList?.visibility = it }
            stubVisibility?.let { binding?.tasksCreateRegulationsStub?.visibility = it }
            binding?.tasksCreateRegulationsProgress?.visibility = progressVisibility
        }
        viewModel.selection.observe(viewLifecycleOwner) { selection ->
            when (selection) {
                is RegulationSelected -> keyboardHelper.scheduleActionOnHideKeyboard(
                    { binding?.tasksCreateRegulationsSearch?.hideKeyboard() },
                    {
                        // Runs once the keyboard is hidden. `!!` throws if the parent fragment is
                        // not a `StepHolder` or returns no `RegulationSelectionStep`.
                        val step =
                            (parentFragment as? StepHolder)?.getStep(RegulationSelectionStep::class)!!

                        step.onSuccess(
                            RegulationSelectionStepResult(
                                selection.regulation,
                                selection.visualRepresentationType
                            )
                        )
                    }
                )
                is FolderSelected -> binding?.tasksCreateRegulationsFolder?.let {
                    it.setTitle(selection.title)
                    // The folder header acts as a back button inside the view model's folder
                    // navigation.
                    it.setOnClickListener { component?.regulationsViewModel?.onBackClick() }
                    it.visibility = View.VISIBLE

                    // Entering a folder resets the search text to empty.
                    binding?.tasksCreateRegulationsSearch?.setSearchText("")
                }
                is NoFolderSelected -> binding?.tasksCreateRegulationsFolder?.let {
                    it.setTitle("")
                    it.setOnClickListener(null)
                    it.visibility = View.GONE
                }
                // A null selection changes nothing.
                null -> Unit
            }
        }
        viewModel.action.observe(viewLifecycleOwner) { action ->
            if (action is RegulationsViewModelAction.Error) {
                // Only `Error` actions are shown, as a toast with their message.
                showToast(action.message)
            }
        }
    }

    //endregion

    companion object {
        /**
         * Создает новый фрагмент.
         *
         * @param uniqueMasterKey Уникальный идентификатор компонента-мастера.
         * @return Новый фрагмент.
         */
        fun newInstance(uniqueMasterKey: String): RegulationsFragment {
            // The key stored here is the one `onCreate` reads back to build the component.
            val fragment = RegulationsFragment()
            fragment.arguments = Bundle().apply {
                putString("ARG_UNIQUE_MASTER_KEY", uniqueMasterKey)
            }

            return fragment
        }
    }
}
