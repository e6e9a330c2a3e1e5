/*
 * Shows the problem-employee card as a list under a toolbar, hooking into
 * AbstractNotificationSingleFragment through its overrides. Dagger builds the presenter from the
 * notification singleton component and the UUID that newInstance puts in the arguments, so the
 * fragment needs that argument. createView inflates the binding and hands it the presenter.
 * initListView then creates the adapter on that presenter, and displayData later pushes the loaded
 * title and rows into the toolbar and adapter. The adapter is lateinit, so clearData and
 * displayData must run after initListView.
 */
package ru.gardetra.sbis.notification.ui.problememployee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.databinding.NotificationFragmentProblemEmployeeBinding
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.di.problememployee.DaggerProblemEmployeeComponent
import ru.gardetra.sbis.notification.di.problememployee.ProblemEmployeeComponent
import ru.gardetra.sbis.notification.ui.AbstractNotificationSingleFragment
import ru.gardetra.sbis.notification.ui.problememployee.adapter.ProblemEmployeesAdapter

/**
 * Фрагмент для отображения страницы с информацией о проблемном сотруднике.
 */
class ProblemEmployeeFragment :
    AbstractNotificationSingleFragment<ProblemEmployeeContract.View, ProblemEmployeeContract.Presenter>(),
    ProblemEmployeeContract.View {

    private lateinit var viewHolder: NotificationFragmentProblemEmployeeBinding
    /**
     * Set in initListView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProblemEmployeesAdapter

    // region из AbstractNotificationSingleFragment
    override fun getListViewId(): Int {
        return R.id.notification_items_list
    }

    override fun clearData() {
        super.clearData()
        // Also empties the adapter so earlier rows are not left on screen.
        adapter.clearItems()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = NotificationFragmentProblemEmployeeBinding.inflate(inflater, container, false)
        // The layout binds to presenter, so the presenter must already exist when createView runs.
        viewHolder.presenter = presenter
        // Applies the presenter variable at once rather than on the next frame.
        viewHolder.executePendingBindings()
        return viewHolder.root
    }

    override fun getToolbarId(): Int {
        return R.id.notification_toolbar
    }

    override fun initListView(listView: AbstractListView<out View, SimpleInformationView.Content>) {
        super.initListView(listView)
        adapter = ProblemEmployeesAdapter(presenter)
        listView.setAdapter(adapter)
    }

    override fun initToolbar(toolbar: Toolbar) {
        // Finishes the hosting activity; when the fragment is detached, activity is null and the
        // tap does nothing.
        toolbar.leftPanel.setOnClickListener { view ->
            activity?.finish()
        }
    }

    override fun updateToolbarTitle(title: CharSequence?) {
        // getToolbar() may return null, and then the title is dropped.
        getToolbar()?.leftText?.text = title
    }
    // endregion

    override fun createPresenter(): ProblemEmployeeContract.Presenter {
        // requireContext and requireArguments throw when the fragment is not attached or has no
        // arguments, and the cast throws when the UUID entry is missing.
        return DaggerProblemEmployeeComponent.builder()
            .notificationSingletonComponent(
                NotificationSingletonComponentProvider.get(
                    requireContext()
                )
            )
            .notificationUuid(
                requireArguments().getSerializable(ProblemEmployeeContract.NOTIFICATION_UUID_KEY) as
                        NotificationUUID
            )
            .build()
            .cardPresenter
    }

    /**
     * The title comes from toolbarVM and the rows from dataList of the same loaded model.
     */
    override fun displayData(loadedData: NotificationCardVM<UniversalBindingItem>) {
        updateToolbarTitle(loadedData.toolbarVM.title)
        adapter.setContent(loadedData.dataList)
    }

    override fun getPresenterView(): ProblemEmployeeContract.View {
        return this
    }

    override fun inject() {
        // Всё внедряется через Dagger, поэтому inject пустой.
    }

    companion object {

        /**
         * Создаёт и возвращает новый фрагмент для переданного uuid уведомления.
         *
         * @param notificationUuid идентификатор уведомления
         * @return фрагмент со страницей по переданному UUID
         */
        fun newInstance(notificationUuid: NotificationUUID): Fragment {
            val fragment = ProblemEmployeeFragment()

            // The UUID is stored under NOTIFICATION_UUID_KEY, which createPresenter reads back.
            val args = Bundle()
            args.putSerializable(ProblemEmployeeContract.NOTIFICATION_UUID_KEY, notificationUuid)
            fragment.arguments = args
            return fragment
        }
    }
}
