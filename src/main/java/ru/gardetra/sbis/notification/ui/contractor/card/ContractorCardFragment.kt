/*
 * Hosts the contractor event card as a fragment. It builds its presenter from the contractor
 * Dagger component, using UUIDs read from the fragment arguments. It plugs a ContractorAdapter
 * wired to that presenter into the shared card fragment base, and serves as the presenter's view
 * itself.
 */
package ru.gardetra.sbis.notification.ui.contractor.card

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.adapter.contractor.ContractorAdapter
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.di.contractor.DaggerContractorComponent
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardContract.Companion.CONTRACTOR_UUID_KEY
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardContract.Companion.NOTIFICATION_UUID_KEY

/**
 * Карточка события контрагента (реквизиты, арбитраж, лицензии и др.) из аргументов
 * [ContractorActivity][ru.gardetra.sbis.notification.ui.contractor.ContractorActivity].
 */
internal class ContractorCardFragment :
    AbstractContractorCardFragment<ContractorItem, AbstractDataViewHolder<ContractorItem>, ContractorAdapter,
        ContractorCardContract.View, ContractorCardContract.Presenter, NotificationCardVM<ContractorItem>>(),
    ContractorCardContract.View {

    /**
     * requireArguments throws when no arguments were set. The contractor UUID is cast to a
     * non-null type, so a missing value throws; the notification UUID may be absent. Both come
     * from the same keys that newInstance copies in from the activity extras.
     */
    override fun createPresenter(): ContractorCardContract.Presenter = DaggerContractorComponent.builder()
        .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
        .contractorUuid(requireArguments().getSerializable(CONTRACTOR_UUID_KEY) as NotificationUUID)
        .notificationUuid(requireArguments().getSerializable(NOTIFICATION_UUID_KEY) as NotificationUUID?)
        .build()
        .contractorCardPresenter

    /**
     * Nothing to inject here; every dependency comes through createPresenter.
     */
    override fun inject() = Unit

    /**
     * The presenter is the adapter's click listener and maps clicked positions to items.
     */
    override fun initListAdapter() = ContractorAdapter(presenter)

    /**
     * The fragment itself implements the view contract, so the presenter talks to it directly.
     */
    override fun getPresenterView(): ContractorCardContract.View = this

    /**
     * newInstance passes the activity extras through unchanged, so they must carry the UUID keys
     * read in createPresenter; null extras fail there.
     */
    companion object {

        /** Карточка по аргументам [extras] активности контрагента. */
        @JvmStatic
        fun newInstance(extras: Bundle?): Fragment = ContractorCardFragment().apply { arguments = extras }
    }
}
