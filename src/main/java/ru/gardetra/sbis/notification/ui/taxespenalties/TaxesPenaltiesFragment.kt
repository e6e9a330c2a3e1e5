/*
 * Shows a notification card of taxes and penalties as a toolbar and a list. The presenter comes
 * from a Dagger component built with the singleton component and the UUID read from the fragment
 * arguments. That same presenter is bound into the layout and passed to the list adapter for
 * button actions. Data arrives in displayData, which sets the toolbar title and then the list
 * content, while clearData empties the adapter.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties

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
import ru.gardetra.sbis.notification.databinding.NotificationFragmentTaxesAndPenaltiesBinding
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.di.taxespenalties.DaggerTaxesPenaltiesComponent
import ru.gardetra.sbis.notification.ui.AbstractNotificationSingleFragment
import ru.gardetra.sbis.notification.ui.taxespenalties.adapter.TaxesPenaltiesAdapter

/**
 * Реализация [TaxesPenaltiesContract.View]
 *
 */
internal class TaxesPenaltiesFragment : AbstractNotificationSingleFragment<TaxesPenaltiesContract.View, TaxesPenaltiesContract.Presenter>(),
                                        TaxesPenaltiesContract.View {

    override fun getPresenterView(): TaxesPenaltiesContract.View = this

    override fun getListViewId(): Int = R.id.notification_items_list

    override fun getToolbarId(): Int = R.id.notification_toolbar

    private lateinit var viewHolder: NotificationFragmentTaxesAndPenaltiesBinding

    private lateinit var adapter: TaxesPenaltiesAdapter

    /**
     * Nothing to inject: the presenter is obtained from the component in createPresenter.
     */
    override fun inject() {
        // No implementation
    }

    override fun initListView(listView: AbstractListView<out View, SimpleInformationView.Content>) {
        super.initListView(listView)
        // The adapter is created here, so clearData and displayData depend on initListView having
        // run first; otherwise the lateinit property throws.
        adapter = TaxesPenaltiesAdapter(presenter)
        listView.setAdapter(adapter)
    }

    override fun initToolbar(toolbar: Toolbar) {
        toolbar.leftPanel.setOnClickListener(::onBackClicked)
    }

    override fun updateToolbarTitle(title: CharSequence?) {
        // Safe calls make this a no-op while the toolbar or its left text is absent.
        toolbar?.leftText?.text = title
    }

    private fun onBackClicked(view: View) {
        // When hosted in TaxesPenaltiesActivity, finishing plays that activity's slide-out
        // animation.
        activity?.finish()
    }

    override fun clearData() {
        super.clearData()
        adapter.clearItems()
    }

    override fun displayData(data: NotificationCardVM<UniversalBindingItem>) {
        updateToolbarTitle(data.toolbarVM.title)
        adapter.setContent(data.dataList)
    }

    override fun createPresenter(): TaxesPenaltiesContract.Presenter {
        return DaggerTaxesPenaltiesComponent.builder()
            .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
            .notificationUuid(requireArguments().getSerializable(TaxesPenaltiesContract.NOTIFICATION_UUID_KEY) as NotificationUUID)
            .build()
            .cardPresenter
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = NotificationFragmentTaxesAndPenaltiesBinding.inflate(inflater, container, false)
        viewHolder.setPresenter(presenter)
        // Applies the presenter binding at once instead of waiting for the next frame.
        viewHolder.executePendingBindings()
        return viewHolder.root
    }

    companion object {
        fun newInstance(notificationUuid: NotificationUUID): Fragment = TaxesPenaltiesFragment().apply {
            arguments = Bundle().apply {
                // Keeping the UUID in the arguments lets it be read again when the fragment is
                // recreated.
                putSerializable(TaxesPenaltiesContract.NOTIFICATION_UUID_KEY, notificationUuid)
            }
        }
    }
}
