/*
 * Fragment for a contractor group card: a list of group items, with fixed spacing between rows,
 * driven by a presenter that Dagger builds from the "contractor_uuid" argument. The fragment is
 * its own presenter view, so item clicks handled by the presenter come back to
 * openContractorEvent. That method picks a tender card intent for three tender-related event types
 * and a contractor card intent for the rest, then starts the activity with a slide transition.
 */
package ru.gardetra.sbis.notification.ui.contractor.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.base_components.adapter.AbstractDataViewHolder;
import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.common_views.RecyclerViewWithEmptyView;
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.adapter.groupcontractor.GroupContractorAdapter;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider;
import ru.gardetra.sbis.notification.di.groupcontractor.DaggerGroupContractorComponent;
import ru.gardetra.sbis.notification.ui.contractor.card.AbstractContractorCardFragment;

/**
 * Implements the group card view contract itself; getPresenterView returns this instance.
 */
public class GroupContractorCardFragment
        extends AbstractContractorCardFragment<GroupContractorItem,
        AbstractDataViewHolder<GroupContractorItem>,
        GroupContractorAdapter,
        GroupContractorCardContract.View,
        GroupContractorCardContract.Presenter,
        NotificationCardVM<GroupContractorItem>> implements GroupContractorCardContract.View {

    /**
     * Фабрика для создания нового фрагмента.
     * @param extras дополнительные переданные аргументы
     * @return новый фрагмент карточки
     */
    public static Fragment newInstance(@Nullable Bundle extras) {
        // Null extras are accepted here, but createPresenter then fails in requireArguments, so
        // callers must pass a bundle holding "contractor_uuid".
        Fragment fragment = new GroupContractorCardFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * The event UUID goes through validateUuid and is paired with the event type's numeric value
     * in a NotificationUUID; the first argument of the intent factory is null.
     */
    @NonNull
    public final Intent getContractorCardIntent(@NonNull String eventUuid,
                                                @NonNull ContractorEventType eventType) {
        return NotificationSingletonComponentProvider.get(requireContext())
                .getNotificationFeature()
                .getContractorCardActivityIntent(null, new NotificationUUID(
                        UUIDUtils.validateUuid(eventUuid),
                        eventType.getValue()));
    }

    /**
     * The notification type sent is always CONTRACTROR's value, and the tender kind is given by
     * the sync type value.
     */
    @NonNull
    public final Intent getTenderCardIntent(@NonNull String eventUuid,
                                            @NonNull NotificationSyncType eventType) {
        return NotificationSingletonComponentProvider.get(requireContext()).getNotificationFeature()
                .getTenderCardActivityIntent(null, eventUuid, NotificationType.CONTRACTROR.getValue(), eventType.getValue());
    }

    @NonNull
    @Override
    public RecyclerViewWithEmptyView initListView(@NonNull View view) {
        final RecyclerViewWithEmptyView listView = super.initListView(view);

        // The spacing is a pixel offset read from dimension resources and applied between list
        // items by the decoration.
        int dividerSpaceSize = getResources().getDimensionPixelOffset(ru.gardetra.sbis.notification.R.dimen.notification_list_divider_space_size);
        final RecyclerView.ItemDecoration itemDecoration = new LinearSpaceItemDecoration(dividerSpaceSize);
        listView.addItemDecoration(itemDecoration);

        return listView;
    }

    @Override
    public void openContractorEvent(@NonNull String eventUuid, @NonNull ContractorEventType eventType) {
        // Event types without a card return here with no navigation.
        if (!eventType.hasCard()) {
            return;
        }

        Intent intent;
        if  (eventType == ContractorEventType.NEW_TENDER ||
                eventType == ContractorEventType.NEW_CONTRACT ||
                eventType == ContractorEventType.TENDER_RESULT) {
            // If the event type has no matching tender sync type, nothing is opened.
            NotificationSyncType tenderType = ContractorEventType.toSyncTenderType(eventType);
            if (tenderType == null) return;
            intent = getTenderCardIntent(eventUuid, tenderType);
        } else {
            intent = getContractorCardIntent(eventUuid, eventType);
        }

        startActivity(intent);
        // The transition override comes right after startActivity so that it applies to this
        // launch.
        getActivity().overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.left_out);
    }

    @NonNull
    @Override
    public GroupContractorCardContract.Presenter createPresenter() {
        // A new component is built on each call; the "contractor_uuid" argument must be a
        // NotificationUUID, or the cast throws ClassCastException.
        return DaggerGroupContractorComponent
                .builder()
                .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
                .contractorUuid((NotificationUUID) requireArguments().getSerializable("contractor_uuid"))
                .build()
                .getGroupContractorCardPresenter();
    }

    @Override
    public void inject() {
        //Внедрение зависимостей выполняется в рамках createPresenter()
    }

    @Override
    public GroupContractorAdapter initListAdapter() {
        return new GroupContractorAdapter(getPresenter());
    }

    @NonNull
    @Override
    public GroupContractorCardContract.View getPresenterView() {
        // The presenter's view callbacks, such as openContractorEvent, reach this fragment through
        // the instance returned here.
        return this;
    }
}
