/*
 * Shows one notification card as a list of binding items, in a regular or a compact "priority"
 * variant chosen from the fragment arguments. The factory methods pack the notification UUID, the
 * type, an optional document UUID and an optional parcelled Notification into the arguments.
 * onCreate reads them back, and createPresenter passes them into a Dagger component that yields
 * the presenter. createView inflates one of two layouts, initListView installs the adapter, and
 * displayData puts the presenter's items into it, while keyboard measurement callbacks shrink or
 * restore the root height and report keyboard state to the presenter.
 */
package ru.gardetra.sbis.notification.ui.notificationcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.AdjustResizeHelper;
import ru.gardetra.sbis.design.list_utils.AbstractListView;
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.utils.KeyboardUtils;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.notificationcard.NotificationCardAdapter;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentNotificationCardBinding;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentPriorityNotificationCardBinding;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider;
import ru.gardetra.sbis.notification.di.notificationcard.DaggerNotificationCardComponent;
import ru.gardetra.sbis.notification.ui.AbstractNotificationSingleFragment;

/**
 * Фрагмент отображения карточки уведомления
 */
public class NotificationCardFragment
        extends AbstractNotificationSingleFragment<NotificationCardContract.View, NotificationCardContract.Presenter>
        implements NotificationCardContract.View, AdjustResizeHelper.KeyboardEventListener {

    /**
     * Both listView and rootView are assigned in createView from whichever binding was inflated,
     * so they are null before that.
     */
    public AbstractListView listView;
    public View rootView;
    /**
     * Created in initListView; clearData and displayData dereference it, so they rely on
     * initListView having run first.
     */
    public NotificationCardAdapter adapter;
    /**
     * Keyboard height from the last open measurement, reset to 0 on close; onKeyboardOpenMeasure
     * subtracts only the change from this value.
     */
    public int lastKeyboardHeight;

    /**
     * Уведомление, переданное в аргументах фрагмента
     */
    @Nullable
    public Notification notification;

    @NonNull
    public static NotificationCardFragment newInstance(@Nullable Bundle args) {
        NotificationCardFragment fragment = new NotificationCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores values under the keys that onCreate passes to fillDataFromArguments; no parcelled
     * Notification is stored, so an instance built this way never reports isPriority.
     */
    @NonNull
    public static NotificationCardFragment newInstance(@NonNull NotificationUUID uuid, @Nullable String documentUuid, @NonNull NotificationType type) {
        Bundle arguments = new Bundle(3);
        arguments.putSerializable("base_notification_uuid", uuid);
        arguments.putString("base_document_uuid", documentUuid);
        arguments.putInt("base_type", type.getValue());
        return newInstance(arguments);
    }

    /**
     * The UUID is built from the notification's guid and subtype, and the notification itself goes
     * under "notification", which both onCreate and isPriority look for; no document UUID is
     * stored.
     */
    @NonNull
    public static NotificationCardFragment newInstance(@NonNull Notification notification) {
        Bundle arguments = new Bundle(3);
        arguments.putSerializable("base_notification_uuid", new NotificationUUID(notification.getGuid(), notification.getSubType()));
        arguments.putInt("base_type", notification.getType());
        arguments.putParcelable("notification", notification);
        return newInstance(arguments);
    }

    /**
     * Adds the priority flag to the arguments built above; together with the "notification" key
     * this makes isPriority true.
     */
    @NonNull
    public static NotificationCardFragment newPriorityInstance(@NonNull Notification notification) {
        NotificationCardFragment result = newInstance(notification);
        result.requireArguments().putBoolean("base_notification_priority", true);
        return result;
    }

    @Override
    public void clearData() {
        super.clearData();
        adapter.clearItems();
    }

    @Override
    public void closeScreen() {
        requireActivity().finish();
    }

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The priority layout hides the list's information view and gets no presenter binding. The
        // regular layout gets the presenter as a binding variable and executes pending bindings at
        // once, so the bound values are applied before the view is returned.
        if (isPriority()) {
            NotificationFragmentPriorityNotificationCardBinding binding = NotificationFragmentPriorityNotificationCardBinding.inflate(inflater, container, false);
            binding.notificationItemsList.hideInformationView();
            listView = binding.notificationItemsList;
            rootView = binding.getRoot();
        } else {
            NotificationFragmentNotificationCardBinding binding = NotificationFragmentNotificationCardBinding.inflate(inflater, container, false);
            binding.setPresenter(getPresenter());
            binding.executePendingBindings();
            listView = binding.notificationItemsList;
            rootView = binding.getRoot();
        }
        return rootView;
    }

    /**
     * True only when both a parcelled notification and the priority flag are present; getBoolean
     * yields false when the flag is absent.
     */
    public final boolean isPriority() {
        return getArguments().containsKey("notification") && getArguments().getBoolean("base_notification_priority");
    }

    /**
     * Writes the height into rootView's existing layout params and sets them back so the change
     * takes effect; rootView must already exist.
     */
    public final void setViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = height;
        rootView.setLayoutParams(layoutParams);
    }

    @Override
    public int getListViewId() {
        // Both bindings expose notificationItemsList, the field that data binding generates for
        // this id.
        return R.id.notification_items_list;
    }

    @Override
    public void hideKeyboard() {
        // Nothing happens when no view has focus, so the presenter hears of a closed keyboard only
        // when focus was actually cleared.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            KeyboardUtils.hideKeyboard(view);
            getPresenter().onKeyboardEvent(false);
        }
    }

    @Override
    public void initListView(@NonNull AbstractListView<? extends View, SimpleInformationView.Content> listView) {
        super.initListView(listView);
        // The priority card turns off overscroll and passes the inverted priority flag to the
        // spacing decoration; the adapter receives the presenter.
        if (isPriority()) {
            listView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.notification_card_divider_space_size);
        listView.getRecyclerView().addItemDecoration(new LinearSpaceItemDecoration(itemSpace, !isPriority()));
        adapter = new NotificationCardAdapter(getPresenter());
        listView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are unpacked before super.onCreate, so notification is already set when the
        // base class's onCreate runs; createPresenter reads this field.
        fillDataFromArguments("base_document_uuid", "base_notification_uuid", "base_type");
        Bundle args = getArguments();
        if (args != null) {
            notification = args.getParcelable("notification");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyboardCloseMeasure(int height) {
        // Restores full height and clears lastKeyboardHeight so the next open measurement starts
        // from zero; swipe-to-refresh comes back after being off while the keyboard was shown.
        setViewHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        listView.setSwipeRefreshEnabled(true);
        getPresenter().onKeyboardEvent(false);
        lastKeyboardHeight = 0;
        return true;
    }

    @Override
    public boolean onKeyboardOpenMeasure(int height) {
        // Shrinks the current height by the change in keyboard height, not the full height. With a
        // 1600 px root, opening to 700 gives 1600 - (700 - 0) = 900, and a later measure of 750
        // gives 900 - (750 - 700) = 850.
        setViewHeight(rootView.getHeight() - (height - lastKeyboardHeight));
        listView.setSwipeRefreshEnabled(false);
        getPresenter().onKeyboardEvent(true);
        lastKeyboardHeight = height;
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard on pause also sends onKeyboardEvent(false) when a view had focus.
        hideKeyboard();
    }

    @Override
    public void inject() {
    }

    @NonNull
    @Override
    public NotificationCardContract.Presenter createPresenter() {
        // The parcelled notification passed here may be null when the fragment was built from a
        // UUID only.
        return DaggerNotificationCardComponent.builder()
                .notificationSingletonComponent(NotificationSingletonComponentProvider.get(requireContext()))
                .notificationUuid(mNotificationUuid)
                .notification(notification)
                .asPriority(isPriority())
                .build()
                .getPresenter();
    }

    @NonNull
    @Override
    public NotificationCardContract.View getPresenterView() {
        return this;
    }

    @Override
    public void displayData(@NonNull NotificationCardVM<UniversalBindingItem> data) {
        super.displayData(data);
        adapter.setContent(data.getDataList());
    }

    @Override
    public void updateEmptyView(@Nullable SimpleInformationView.Content errorData) {
        // Priority cards skip the empty/error view, matching createView hiding the information
        // view for that layout.
        if (!isPriority()) {
            super.updateEmptyView(errorData);
        }
    }
}
