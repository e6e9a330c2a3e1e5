/*
 * Base fragment for the card of one notification. fillDataFromArguments reads the document id,
 * notification UUID and type from the arguments, and onStart uses them to ask the push center to
 * cancel the matching push. initToolbar finds the title and icon views, which are later filled
 * from the card view model in displayData or blanked through updateToolbarTitle; both paths check
 * for null, so they do nothing until the toolbar is set up. Loading progress goes to the list view
 * and loading errors to a popup delegate.
 */
package ru.gardetra.sbis.notification.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.ViewHolderUtil;
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView;
import ru.gardetra.sbis.design.list_utils.AbstractListView;
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment;
import ru.gardetra.sbis.mvp.presenter.PopupNotificationKt;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubUtil;
import ru.gardetra.sbis.notification.view.NotificationListView;
import ru.gardetra.sbis.pushnotification.PushType;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;

/**
 * Базовый фрагмент открытия карточки уведомления
 */
public abstract class AbstractNotificationSingleFragment<V extends LoadContentView, P extends LoadContentPresenter<V>>
        extends BaseCardFragment<V, P, NotificationCardVM<UniversalBindingItem>, SimpleInformationView.Content> {

    /**
     * Found by id in initToolbar; stays null before that or when the toolbar layout has no such
     * view, so every use checks it.
     */
    @Nullable
    public TextView mIconTextView;

    @Nullable
    public SbisTitleView mToolbarTitleView;

    /**
     * Either this or mNotificationUuid must be non-null for onStart to cancel the push.
     */
    public String mDocumentId;

    @Nullable
    public NotificationType mNotificationType;

    /**
     * Set in onCreate; onStart still checks it for null before cancelling.
     */
    public PushCenter pushCenter;

    @Nullable
    public NotificationUUID mNotificationUuid;

    /**
     * Passing null to updateToolbarTitle clears both the title and the icon text.
     */
    public final void resetToolbarTitle() {
        updateToolbarTitle(null);
    }

    @Override
    public void clearData() {
        resetToolbarTitle();
    }

    /**
     * Fills title, subtitle, icon URL and scale type from the view model, and sets the icon text
     * through setTextWithVisibility.
     */
    public final void applyToolbarVM(@NonNull NotificationCardToolbarVM toolbarVM) {
        if (mToolbarTitleView != null) {
            mToolbarTitleView.setNotificationTitle(
                    toolbarVM.title,
                    toolbarVM.subtitle,
                    toolbarVM.iconUrl,
                    toolbarVM.iconScaleType
            );
        }

        if (mIconTextView != null) {
            ViewHolderUtil.setTextWithVisibility(mIconTextView, toolbarVM.icon);
        }
    }

    /**
     * With no arguments bundle, all three fields keep their earlier values. A missing type key
     * gives -1, which is handed to NotificationType.fromValue as is.
     */
    public void fillDataFromArguments(@NonNull String documentIdKey,
                                      @NonNull String uuidKey,
                                      @NonNull String notificationTypeKey) {
        Bundle args = getArguments();
        if (args != null) {
            mDocumentId = args.getString(documentIdKey);
            // The value under uuidKey must be a NotificationUUID or absent; any other Serializable
            // makes this cast throw ClassCastException.
            mNotificationUuid = (NotificationUUID) args.getSerializable(uuidKey);
            mNotificationType = NotificationType.fromValue(args.getInt(notificationTypeKey, -1));
        }
    }

    @Override
    public int getToolbarId() {
        return R.id.notification_sbis_toolbar;
    }

    @Override
    public void initListView(@NotNull AbstractListView<? extends View, SimpleInformationView.Content> listView) {
        super.initListView(listView);
        listView.setHasFixedSize(true);
        // The stubs are built from the presenter, and the cast below needs the list view to be a
        // NotificationListView, otherwise it throws ClassCastException.
        StubConfiguration stubConfiguration = NotificationStubUtil.notificationCardStubs((LoadContentPresenter) getPresenter());
        ((NotificationListView) listView).setConfiguration(stubConfiguration);
    }

    @Override
    public void initToolbar(@NotNull Toolbar toolbar) {
        super.initToolbar(toolbar);
        mToolbarTitleView = toolbar.findViewById(R.id.notification_title_view);
        mIconTextView = toolbar.findViewById(R.id.notification_title_icon_view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved here so that it already exists when onStart runs.
        pushCenter = PushNotificationComponentProvider.get(requireContext()).getPushCenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The type is required, plus at least one id. For example, a card opened with only a UUID
        // sends a null document id and the UUID's string form.
        boolean isParamsValid = mDocumentId != null || mNotificationUuid != null;
        if(mNotificationType != null && isParamsValid && pushCenter != null) {
            pushCenter.cancel(
                    PushType.fromValue(mNotificationType),
                    PushCancelContract.createNotificationParams(mDocumentId,
                            mNotificationUuid != null ? mNotificationUuid.getStringUuid() : null));
        }
    }

    @Override
    public void showLoadingError(@NonNull String error) {
        PopupNotificationKt.popupErrorDelegate(this).showLoadingError(error);
    }

    @Override
    public void showLoadingProcess(boolean show) {
        // The progress flag is set before updateViewState so the redraw uses it; when loading
        // ends, the refreshing state is also turned off so it does not stay on.
        getListView().setInProgress(show);
        getListView().updateViewState();
        if (!show) {
            getListView().setRefreshing(false);
        }
    }

    @Override
    public void updateToolbarTitle(@Nullable CharSequence title) {
        if (mToolbarTitleView != null) {
            // The CharSequence is turned into a String; subtitle and icon URL are passed as null.
            mToolbarTitleView.setNotificationTitle(title != null ? String.valueOf(title) : null, null, null);
        }

        if (mIconTextView != null) {
            ViewHolderUtil.setTextWithVisibility(mIconTextView, null);
        }
    }

    @Override
    public void displayData(NotificationCardVM<UniversalBindingItem> data) {
        // A null card resets the title instead of reading a toolbar model.
        if (data == null) {
            resetToolbarTitle();
        } else {
            applyToolbarVM(data.getToolbarVM());
        }
    }
}
