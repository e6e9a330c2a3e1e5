/*
 * Fragment showing a tender notification card on top of AbstractNotificationSingleFragment.
 * onCreate passes three argument keys to fillDataFromArguments before the superclass runs.
 * createPresenter builds one of three tender components, chosen from the arguments, and takes the
 * presenter from it; that is why inject() stays empty. createView inflates a data-binding layout
 * bound to the presenter. initListView attaches a TenderCardAdapter backed by the same presenter,
 * and displayData and clearData push card items to that adapter or remove them.
 */
package ru.gardetra.sbis.notification.ui.tender;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.design.list_utils.AbstractListView;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.tender.TenderCardAdapter;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentTenderBinding;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider;
import ru.gardetra.sbis.notification.di.tendercard.DaggerTenderComponent;
import ru.gardetra.sbis.notification.di.tendercard.DaggerTenderContractorComponent;
import ru.gardetra.sbis.notification.di.tendercard.DaggerTenderNotificationComponent;
import ru.gardetra.sbis.notification.di.tendercard.TenderBaseComponent;
import ru.gardetra.sbis.notification.ui.AbstractNotificationSingleFragment;

public class TenderCardFragment
        extends AbstractNotificationSingleFragment<TenderCardContract.View, TenderCardContract.Presenter>
        implements TenderCardContract.View {

    /**
     * Assigned only in initListView. clearData and displayData dereference it without a check, so
     * they depend on the list view having been initialized first.
     */
    public TenderCardAdapter adapter;
    public NotificationFragmentTenderBinding binding;

    @NonNull
    public static TenderCardFragment newInstance(Bundle args) {
        TenderCardFragment tenderNotificationFragment = new TenderCardFragment();
        tenderNotificationFragment.setArguments(args);
        return tenderNotificationFragment;
    }

    @Override
    public void clearData() {
        // Superclass clearing runs first, then the adapter's items are emptied.
        super.clearData();
        adapter.clearItems();
    }

    @Nullable
    @Override
    public View createView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NotificationFragmentTenderBinding.inflate(inflater, container, false);
        // The presenter becomes the layout's variable. executePendingBindings applies the bindings
        // right away, so the returned root is already populated.
        binding.setTenderCardPresenter(getPresenter());

        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void inject() {
        // Пустой. Все уже проинициализированно в методе создании DI для блока "Тендер"
    }

    @NonNull
    public final TenderBaseComponent buildComponent() {
        // A missing key yields -1. The value is compared with the TENDER_RESULT code and, on the
        // contractor branch, also becomes part of the NotificationUUID.
        int tenderModelType = requireArguments().getInt("tender_model_type_key", -1);

        // Branch order decides the component: the TENDER_RESULT model type wins even when
        // mNotificationType is CONTRACTROR. Only the contractor branch builds a new
        // NotificationUUID from mDocumentId and the model type; the other two reuse
        // mNotificationUuid.
        if (tenderModelType == NotificationSyncType.TENDER_RESULT.getValue()) {
            return DaggerTenderComponent.builder()
                    .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
                    .contentUuid(mNotificationUuid)
                    .build();
        } else if (mNotificationType == NotificationType.CONTRACTROR) {
            return DaggerTenderContractorComponent.builder()
                    .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
                    .contentUuid(new NotificationUUID(UUIDUtils.validateUuid(mDocumentId), tenderModelType))
                    .build();
        } else {
            return DaggerTenderNotificationComponent.builder()
                    .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
                    .contentUuid(mNotificationUuid)
                    .build();
        }
    }

    @Override
    public int getListViewId() {
        return R.id.notification_items_list;
    }

    @Override
    public void initListView(@NotNull AbstractListView<? extends View, SimpleInformationView.Content> listView) {
        super.initListView(listView);
        adapter = new TenderCardAdapter(getPresenter());
        listView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so whatever fillDataFromArguments sets is already in place
        // while the superclass's creation runs.
        fillDataFromArguments("tender_uuid", "tender_notification_uuid", "tender_type");

        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public TenderCardContract.Presenter createPresenter() {
        // Each call builds a new component and keeps only its presenter, not the component itself.
        return buildComponent().getTenderCardPresenter();
    }

    @Override
    public void displayData(@NonNull final NotificationCardVM<UniversalBindingItem> item) {
        super.displayData(item);
        // After the superclass handles the item, the adapter's content is replaced with the card's
        // data list.
        adapter.setContent(item.getDataList());
    }

    @NonNull
    @Override
    public TenderCardContract.View getPresenterView() {
        // The fragment itself serves as the contract view given to the presenter.
        return this;
    }
}
