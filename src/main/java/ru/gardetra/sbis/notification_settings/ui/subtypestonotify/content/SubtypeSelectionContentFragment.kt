/*
 * Shows the subtype checklist inside a dialog container and passes presenter output on to that
 * container. The presenter comes from the Dagger component, built with the TypeToNotify that
 * newInstance stores in the arguments. The adapter is created in onCreate with the presenter as
 * its click handler and is attached to the recycler in onCreateView. Loaded data fills the adapter
 * and asks the container to show content. Header updates, apply, close and load errors all reach
 * the container through ContentFragmentUtils.containerAs, and each of these calls is skipped when
 * containerAs returns null.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.di.subtypestonotify.content.DaggerSubtypeSelectionContentComponent
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container.SubtypeToNotifyContainerContract

/**
 * __Контент окна выбора подтипов оповещений.__
 *
 *
 */
internal class SubtypeSelectionContentFragment :
    BasePresenterFragment<SubtypeSelectionContentContract.View, SubtypeSelectionContentContract.Presenter>(),
    Content, SubtypeSelectionContentContract.View {

    /**
     * Set in onCreate, before onCreateView attaches it to the recycler; displayData and clearData
     * rely on it already being set.
     */
    private lateinit var adapter: SubtypeSelectionAdapter

    override fun inject() {
    }

    /**
     * requireArguments and the !! both fail if the fragment was not created through newInstance,
     * because the arguments or the model under that key would then be missing.
     */
    override fun createPresenter(): SubtypeSelectionContentContract.Presenter =
        DaggerSubtypeSelectionContentComponent.factory()
            .create(
                NotificationSettingsSingletonComponentProvider.get(requireContext()),
                requireArguments().getParcelable("TYPE_TO_NOTIFY_MODEL_KEY")!!
            )
            .getPresenter()

    override fun getPresenterView(): SubtypeSelectionContentContract.View = this

    override fun showLoadingProcess(isLoading: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter becomes the adapter's click handler, so row taps go straight to it.
        adapter = SubtypeSelectionAdapter(presenter)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Once the view exists, the container's accept button is made visible. This only takes
        // effect if the container implements SubtypeToNotifyContainerContract.View.
        ContentFragmentUtils.containerAs(this, SubtypeToNotifyContainerContract.View::class.java)
            ?.updateAcceptButtonVisibility(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        val view: android.view.View = inflater.inflate(
            R.layout.notification_settings_subtype_selection_content,
            container,
            false
        )
        // If the layout has no view with this id, the list is left without a layout manager or
        // adapter and the screen still inflates.
        view.findViewById<RecyclerView>(R.id.notification_settings_subtype_selection_recycler_view)
            ?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = adapter
            }
        return view
    }

    override fun displayData(data: List<SubtypeToNotifyVM>) {
        adapter.setContent(data)

        // The container is told to show content only after the adapter holds the new rows.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)
            ?.showContent()
    }

    override fun updateEmptyView(emptyViewModel: Any?) {
    }

    override fun clearData() {
        // Clearing passes an empty list to the same adapter instead of detaching it, so the
        // recycler keeps its adapter.
        adapter.setContent(emptyList())
    }

    override fun onApplyClick() {
        // The selection is saved first; closing the container is the last step of an apply.
        presenter.saveChanges()
        closeScreen()
    }

    override fun closeScreen() {
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)
            ?.closeContainer()
    }

    override fun updateHeader(headerViewModel: FilterWindowHeaderItem) {
        // HeaderUpdater discards whatever header the window currently holds and puts this one in
        // its place.
        ContentFragmentUtils.containerAs(this, SelectionWindowContent::class.java)
            ?.updateHeaderViewModel(HeaderUpdater(headerViewModel))
    }

    override fun showLoadingError(message: String) {
        popupErrorDelegate(this).showLoadingError(message)
        // After the error popup, the whole container closes, so the dialog does not stay open on
        // an empty list.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    companion object {

        /**
         * The key written here must match the one read in createPresenter.
         */
        fun newInstance(typeToNotify: TypeToNotify): Fragment =
            SubtypeSelectionContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("TYPE_TO_NOTIFY_MODEL_KEY", typeToNotify)
                }
            }
    }
}
