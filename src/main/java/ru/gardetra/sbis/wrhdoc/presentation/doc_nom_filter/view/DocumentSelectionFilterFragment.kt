/*
 * Hosts the document and nomenclature filter as the content of a selection window with an Apply
 * button. onCreate reads DocNomFilterInitParams from the arguments and injects the view model
 * before super.onCreate. The view model also serves as Container.viewModel for the child list
 * fragment. inflateContentView places DocNomFilterFragment in the content container once. Three
 * observed values then drive the window: currentlyDisplayedOption pushes or pops the child options
 * screen, applySelectedFilter passes the selection to a listener and closes the window, and header
 * refreshes the title. Presenter forwards Apply clicks to the view model. Creator is Parcelable so
 * the window can rebuild this fragment with the same init params.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlin.jvm.JvmField
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomChangeFilterListener
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions

/**
 * Фрагмент для отображения окна фильтра выбранных документов и номенклатур.
 * Представляет пользовательский интерфейс для применения и просмотра этих фильтров.
 */
internal class DocumentSelectionFilterFragment :
    SelectionWindowContent<DocumentSelectionFilterFragment, DocumentSelectionFilterFragment.Presenter>(),
    DocNomFilterFragment.Container {

    /** @SelfDocumented */
    override fun getContentViewId(): Int {
        // One container id serves both the main list and the options screen, so replacing the
        // fragment in it swaps the visible screen.
        return R.id.base_components_content_container
    }

    /** @SelfDocumented */
    override fun createPresenter(): Presenter {
        // Reads the injected viewModel, so it works only after injection in onCreate; an earlier
        // call throws UninitializedPropertyAccessException.
        return Presenter(viewModel)
    }

    /** @SelfDocumented */
    override fun getPresenterView(): DocumentSelectionFilterFragment {
        return this
    }

    /**
     * Модель представления, которая предоставляет данные и взаимодействие.
     */
    @set:Inject
    override lateinit var viewModel: DocNomFilterContract.ViewModel

    private fun onFilterApplied(selectedOptions: SelectedFilterOptions) {
        // The listener is searched among the enclosing containers. If none implements it, the
        // selection is dropped, but the window still closes.
        val listener: DocNomChangeFilterListener? =
            ContentFragmentUtils.anyContainerAs(this, DocNomChangeFilterListener::class.java)
        listener?.onChangeFilter(selectedOptions)
        closeWindow()
    }

    private fun showCurrentOption(currentOption: DocNomSortItemViewState?) {
        // Null means no option is open, so the options screen is popped and the main list returns;
        // with an empty back stack nothing happens.
        if (currentOption == null) {
            childFragmentManager.popBackStackImmediate()
        } else if (findContentFragment() !is DocNomFilterChildOptionsFragment) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.base_components_content_container,
                    DocNomFilterChildOptionsFragment.createInstance()
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun updateHeader(headerViewModel: FilterWindowHeaderItem) {
        // The lambda ignores the previous header and puts in the one from the view model.
        updateHeaderViewModel { headerViewModel }
    }

    /** @SelfDocumented */
    fun findContentFragment(): Fragment? {
        // Returns whichever child currently fills the content container: the filter list, the
        // options screen, or null before the first add.
        return childFragmentManager.findFragmentById(getContentViewId())
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // Adds the list only when the container is empty, so a child restored after recreation is
        // not duplicated.
        if (findContentFragment() == null) {
            childFragmentManager.beginTransaction()
                .add(getContentViewId(), DocNomFilterFragment.createInstance())
                .commit()
        }
    }

    /** @SelfDocumented */
    override fun isAcceptButtonVisible(): Boolean {
        // The Apply button is always shown; its clicks arrive at Presenter.onApplyClick.
        return true
    }

    /** @SelfDocumented */
    override fun onBackPressed(): Boolean {
        // The view model handles back first, and returning true consumes the press; otherwise the
        // base window behaviour runs.
        if (viewModel.onBackPressed()) {
            return true
        }
        return super.onBackPressed()
    }

    /** @SelfDocumented */
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? {
        return null
    }

    /** @SelfDocumented */
    override fun inject() {
        // Внедрение зависимостей выполняется в onCreate.
    }

    /** @SelfDocumented */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments must hold INIT_PARAMS as put by Creator.createFragment; a missing bundle
        // or value throws here.
        val initParams: DocNomFilterInitParams = requireArguments().getParcelable<DocNomFilterInitParams>(INIT_PARAMS)!!
        // Injection runs before super.onCreate, so viewModel is already set if restored child
        // fragments read it through Container during that call.
        WrhDocumentsComponent.Companion.get(requireContext())
            .docNomFilterBuilder()
            .with(this)
            .initParams(initParams)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    /** @SelfDocumented */
    override fun onLoadContent() {
        // Called by the child list once items arrive. It asks the enclosing Showable container to
        // show the content; with no such container nothing happens.
        val showable: Container.Showable? = ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)
        showable?.showContent()
    }

    /**
     * Устанавливает слушатели событий для отображения текущего выбора фильтра,
     * подтверждения выбранных фильтров и обновления заголовка.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers are bound to the view lifecycle, so window actions happen only while
        // the view exists.
        viewModel.applySelectedFilter.observe(viewLifecycleOwner) { selectedOptions ->
            onFilterApplied(selectedOptions)
        }
        viewModel.currentlyDisplayedOption.observe(viewLifecycleOwner) { currentOption ->
            showCurrentOption(currentOption)
        }
        viewModel.header.observe(viewLifecycleOwner) { headerViewModel ->
            updateHeader(headerViewModel)
        }
    }

    /**
     * Класс Creator для создания экземпляров DocumentSelectionFilterFragment.
     * Обеспечивает создание фрагмента с переданными параметрами.
     */
    class Creator(val initParams: DocNomFilterInitParams) : ContentCreatorParcelable, DefaultParcelable {
        /**
         * Создает экземпляр фрагмента DocumentSelectionFilterFragment с заданными параметрами.
         * @return новый экземпляр фрагмента с установленными аргументами.
         */
        override fun createFragment(): DocumentSelectionFilterFragment {
            // Arguments are set before the fragment is returned, which onCreate depends on to find
            // INIT_PARAMS.
            val fragment: DocumentSelectionFilterFragment = DocumentSelectionFilterFragment()
            val args: Bundle = Bundle()
            args.putParcelable(INIT_PARAMS, initParams)
            fragment.arguments = args
            return fragment
        }

        /** @SelfDocumented */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only initParams is written; the Parcel constructor reads it back as the single
            // value.
            dest.writeParcelable(initParams, flags)
        }

        /**
         * A null value means the parcel did not hold the params, and it fails at once with a
         * descriptive NullPointerException instead of later.
         */
        constructor(src: Parcel) : this(
            src.readParcelable<DocNomFilterInitParams>(DocNomFilterInitParams::class.java.getClassLoader())
                ?: throw NullPointerException(
                    "Parcel was broken. ${DocNomFilterInitParams::class} expected but null found"
                )
        )

        companion object {
            // JvmField exposes CREATOR as a static field, which Parcelable requires for
            // unparcelling.
            @JvmField
            val CREATOR: Parcelable.Creator<Creator> = object : Parcelable.Creator<Creator> {
                override fun createFromParcel(source: Parcel): Creator {
                    return Creator(source)
                }

                override fun newArray(size: Int): Array<Creator?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Класс контроллер для управления взаимодействиями с SelectionWindowContract фрагмента.
     */
    internal class Presenter(val viewModel: DocNomFilterContract.ViewModel) :
        SelectionWindowPresenter<DocumentSelectionFilterFragment>(), SelectionWindowContract.OnApplyClickListener {
        override fun onDestroy() {
        }

        /**
         * Apply clicks are forwarded unchanged; the presenter keeps no state beyond the view model
         * reference.
         */
        override fun onApplyClick() {
            viewModel.onConfirmSelectedOptions()
        }
    }

    internal companion object {
        /** @SelfDocumented */
        const val INIT_PARAMS: String = "INIT_PARAMS"
    }
}
