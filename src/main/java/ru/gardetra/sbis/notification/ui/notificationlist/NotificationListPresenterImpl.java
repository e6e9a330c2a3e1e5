/*
 * Presents a paged list of notifications and turns user actions and pushed events into list
 * changes. The base two-way pagination presenter loads pages through listCommand into mDataList,
 * and this class patches that list in place. Update events can insert by reload, refresh one item,
 * remove one or mark one read, while error events are stored in lastEvent to pick the empty-view
 * message. Clicks go through selectionHelper to onItemClicked, buttons go to the intent router or
 * interactor, and the read menu runs bulk Completable operations behind a progress dialog.
 * Lifecycle order matters: the constructor subscribes selection, attachView subscribes the filter
 * and router, resume and pause toggle requirement results, and onDestroy disposes everything.
 */
package ru.gardetra.sbis.notification.ui.notificationlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.DismissiblePendingItemHolder;
import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider;
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementResultEvent;
import ru.gardetra.sbis.common.exceptions.LoadDataException;
import ru.gardetra.sbis.common.rx.consumer.LoadingErrorConsumer;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.presenter.AbstractTwoWayPaginationPresenter;
import ru.gardetra.sbis.notices.generated.ChangeType;
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback;
import ru.gardetra.sbis.notices.generated.NotificationListFilter;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification.util.NotificationUtil;

import timber.log.Timber;

public class NotificationListPresenterImpl extends
        BaseListAbstractTwoWayPaginationPresenter<NotificationListContract.View, UniversalBindingItem, NotificationListUiFilter, NotificationListFilter, DataRefreshedCallback>
        implements NotificationListContract.Presenter {

    /**
     * Holds per-action subscriptions such as deletes, single-item refreshes, mark-read and bulk
     * operations. detachView only clears it, so it can be reused after the next attach. onDestroy
     * disposes it, and RxJava then disposes anything added afterwards right away.
     */
    @NonNull
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * A SerialDisposable, so each attachView replaces the filter subscription and disposes the
     * earlier one.
     */
    @NonNull
    public final SerialDisposable filterDisposable = new SerialDisposable();
    /**
     * Set once in the constructor, so item selection stays subscribed across attach and detach
     * until onDestroy.
     */
    @NonNull
    public final SerialDisposable selectionDisposable = new SerialDisposable();
    /**
     * Non-null only between viewIsResumed and viewIsPaused, and only when a reporting provider was
     * supplied.
     */
    @Nullable
    public Disposable requirementResultDisposable = null;

    @NonNull
    public final NotificationListCommand listCommand;
    @NonNull
    public final NotificationListErrorMessageProvider errorMessageProvider;
    @NonNull
    public final ScrollHelper scrollHelper;
    @NonNull
    public final NotificationFilterCommand filterCommand;
    @NonNull
    public final NotificationIntentActionFactory intentActionFactory;
    @NonNull
    public final NotificationAsyncUpdateHelper asyncUpdateHelper;
    @NonNull
    public final NotificationListActionInteractor actionInteractor;
    @NonNull
    public final BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> readCommand;
    @NonNull
    public final SelectionHelper<BaseNotificationVM> selectionHelper;
    @NonNull
    public final NotificationReadOptionMapper readOptionMapper;
    @NonNull
    public final NotificationListViewConfiguration viewConfiguration;
    @NonNull
    public final NotificationIntentActionRouter intentActionRouter;
    /**
     * May be null; in that case requirement results are never subscribed or shown.
     */
    @Nullable
    public final ReportingEventProvider reportingEventProvider;
    @NonNull
    public final NotificationViewPoolManager viewPoolManager;
    /**
     * Sees each loaded page's raw item list before the base class merges it into mDataList.
     */
    @NonNull
    public final DismissiblePendingItemHolder pendingItemHolder = new DismissiblePendingItemHolder();
    /**
     * The last error event received. It is cleared by onRefreshCallback and read by
     * getEmptyViewErrorId to choose the empty-state text.
     */
    @Nullable
    public EventData lastEvent;
    /**
     * Set by findFirstVisibleItem and consumed once by onListItemFound, so view callbacks not
     * started from the read menu are ignored.
     */
    public boolean awaitingListItemFound;

    public NotificationListPresenterImpl(@NonNull NotificationListCommand listCommand,
                                         @NonNull NotificationListUiFilter filter,
                                         @NonNull SubscriptionManager subscriptionManager,
                                         @NonNull NetworkUtils networkUtils,
                                         @NonNull NotificationListErrorMessageProvider errorMessageProvider,
                                         @NonNull ScrollHelper scrollHelper,
                                         @NonNull NotificationFilterCommand filterCommand,
                                         @NonNull NotificationIntentActionFactory intentActionFactory,
                                         @NonNull NotificationAsyncUpdateHelper asyncUpdateHelper,
                                         @NonNull NotificationListActionInteractor actionInteractor,
                                         @NonNull BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> readCommand,
                                         @NonNull SelectionHelper<BaseNotificationVM> selectionHelper,
                                         @NonNull NotificationReadOptionMapper readOptionMapper,
                                         @NonNull NotificationListViewConfiguration viewConfiguration,
                                         @NonNull NotificationIntentActionRouter intentActionRouter,
                                         @Nullable ReportingEventProvider reportingEventProvider,
                                         @NonNull NotificationViewPoolManager viewPoolManager) {
        super(filter, subscriptionManager, networkUtils);
        this.listCommand = listCommand;
        this.errorMessageProvider = errorMessageProvider;
        this.scrollHelper = scrollHelper;
        this.filterCommand = filterCommand;
        this.intentActionFactory = intentActionFactory;
        this.asyncUpdateHelper = asyncUpdateHelper;
        this.actionInteractor = actionInteractor;
        this.readCommand = readCommand;
        this.selectionHelper = selectionHelper;
        this.readOptionMapper = readOptionMapper;
        this.viewConfiguration = viewConfiguration;
        this.intentActionRouter = intentActionRouter;
        this.reportingEventProvider = reportingEventProvider;
        this.viewPoolManager = viewPoolManager;
        // Subscribed here rather than in attachView, so selection clicks reach onItemClicked for
        // the whole presenter lifetime.
        selectionDisposable.set(selectionHelper.getItemSelectionObservable()
                .subscribe(this::onItemClicked));
    }

    @Override
    public void configureSubscriptions(@NonNull SubscriptionManager.Batch subscriptionConfig) {
        // The base subscriptions are kept. The event names added below must match the strings
        // tested in onEvent and getEmptyViewErrorId.
        super.configureSubscriptions(subscriptionConfig);

        subscriptionConfig.subscribeOn("NotificationUpdate", false);
        subscriptionConfig.subscribeOn("NotificationNetworkError", true);
        subscriptionConfig.subscribeOn("NotificationError", true);
    }

    @Override
    public void detachView() {
        // Detaches the router first, the mirror of attachView, which attaches it before the base
        // class.
        intentActionRouter.detachComponent();
        super.detachView();
        // clear rather than dispose leaves the composite usable for subscriptions made after the
        // next attachView.
        subscriptions.clear();

        // Only the inner subscription is disposed, not the SerialDisposable itself, so the set
        // call in the next attachView still works.
        Disposable disposable = filterDisposable.get();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * A stored error event wins over the filter state. Example: after NotificationNetworkError the
     * no-connection text is returned. With no error and filter type 1 (the show-read state, per
     * applyFilterResult), the general empty text is returned. With type 0 the unread-specific
     * empty string is returned.
     */
    @Override
    public int getEmptyViewErrorId() {
        if (lastEvent != null) {
            if ("NotificationNetworkError".equals(lastEvent.getName())) {
                return StubViewCase.NO_CONNECTION.getMessageRes();
            } else {
                return StubViewCase.SBIS_ERROR.getMessageRes();
            }
        } else {
            if (filterCommand.getLastFilterType() == 1) {
                return StubViewCase.NO_NOTIFICATIONS.getMessageRes();
            } else {
                return R.string.notification_list_empty_unread;
            }
        }
    }

    @Override
    @NonNull
    public BaseListObservableCommand<? extends PagedListResult<UniversalBindingItem>, NotificationListFilter, DataRefreshedCallback>
    getListObservableCommand() {
        // The base pagination presenter loads every page through this command.
        return listCommand;
    }

    @Override
    public int getItemsReserve() {
        return 14;
    }

    @Override
    public int getPageSize() {
        // With pagination disabled, Integer.MAX_VALUE asks for the whole list as a single page.
        if (viewConfiguration.isPaginationEnabled()) {
            return 25;
        }

        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isNewerPaginationSupported() {
        // Loading newer pages needs both the view configuration and the base class to allow it.
        return viewConfiguration.isPaginationEnabled() && super.isNewerPaginationSupported();
    }

    @Override
    public boolean isNeedToDisplayViewState() {
        return true;
    }

    @Override
    public void displayViewState(@NonNull NotificationListContract.View view) {
        // The view pool is prepared with the current items before the view binds them. The offset
        // is passed so view positions line up with mDataList indexes.
        viewPoolManager.prepareAsync(getDataList());
        view.updateDataList(getDataList(), mDataListOffset);
    }

    @NonNull
    @Override
    public DataRefreshedCallback getDataRefreshCallback() {
        // Data refreshes go to onRefreshCallback, which also clears lastEvent.
        return new DataRefreshedCallback() {
            @Override
            public void onEvent(@NonNull HashMap<String, String> params) {
                onRefreshCallback(params);
            }
        };
    }

    @Override
    public void onEvent(@NonNull EventData eventData) {
        // Base handling runs first, then the three notification events registered in
        // configureSubscriptions are handled here.
        super.onEvent(eventData);

        if (eventData.isEvent("NotificationNetworkError")) {
            // The event is kept so a later empty list shows the no-connection stub instead of an
            // empty-list message.
            lastEvent = eventData;
            notifySyncFailed(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection, true);
        } else if (eventData.isEvent("NotificationError")) {
            lastEvent = eventData;
            notifySyncFailed(R.string.notification_list_failed_to_load);
        } else if (eventData.isEvent("NotificationUpdate")) {
            Map<String, String> data = eventData.getData();
            // A null change type, meaning the data could not be mapped, leaves the list untouched.
            ChangeType changeType = NotificationUtil.getChangeTypeFromEvent(data);

            if (changeType != null) {
                switch (changeType) {
                    case ADDING:
                        // Additions reload the list instead of inserting, because the event data
                        // gives no position.
                        refreshDataList();
                        break;
                    case UPDATING:
                        // Updates fetch the fresh item asynchronously. Deletions and reads patch
                        // the loaded list locally without a server call.
                        updateItemByParams(data);
                        break;
                    case DELETING:
                        removeItemByParams(data);
                        break;
                    case READING:
                        markReadByParams(data);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void attachView(@NonNull NotificationListContract.View view) {
        // The router gets the view before the base attach. A fresh filter subscription is made on
        // every attach, and each emission goes to applyFilterResult.
        intentActionRouter.attachComponent(view);
        super.attachView(view);
        filterDisposable.set(
                filterCommand.getFilterObservable()
                        .subscribe(this::applyFilterResult));
    }

    @Override
    public void viewIsStarted() {
        super.viewIsStarted();
        // A sync is started only when the presenter is prepared and no page load is running, so
        // starting the view does not overlap a load.
        if (mPrepared && mLoadingState == AbstractTwoWayPaginationPresenter.LoadingState.NOT_LOADING) {
            asyncUpdateHelper.sync();
        }
    }

    @Override
    public void viewIsResumed() {
        super.viewIsResumed();
        // Requirement results are shown only while the view is resumed; viewIsPaused unsubscribes
        // them.
        subscribeRequirementResults();
    }

    @Override
    public void viewIsPaused() {
        super.viewIsPaused();
        disposeRequirementResults();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike detachView, this disposes every resource the presenter owns, including the filter
        // command and the selection subscription made in the constructor.
        subscriptions.dispose();
        filterCommand.dispose();
        selectionDisposable.dispose();
        disposeRequirementResults();
    }

    @Override
    public void onFilterClick() {
        if (mView != null) {
            mView.openFilterScreen();
        }
    }

    @Override
    public void resetFilter() {
        filterCommand.resetFilter();
    }

    @Override
    public void onItemClick(@NonNull BaseNotificationVM item) {
        selectionHelper.selectItem(item);
    }

    @Override
    public void onButtonClick(@NonNull BaseNotificationVM item, @NonNull NotificationButtonVM button) {
        // With no button, the state is reported through handleException and the list is reloaded
        // to resynchronise, and no action runs.
        if (button == null) {
            CommonUtils.handleException(new IllegalStateException("Broken notification state, unknown button was clicked, notificationUuid: " + item.getNotificationUuid()));
            updateDataList(false);
            return;
        }

        // Actions are tried in order: preset, intent, dialog, custom runnable, then params, and
        // only the first match runs. Without a view, an intent or dialog action is skipped and the
        // later branches are tried.
        if (button.getPresetAction() != null) {
            switch (button.getPresetAction()) {
                case CLOSE_NOTIFICATION:
                    // Closing a notification from a button is rejected with an exception in this
                    // list.
                    throw new UnsupportedOperationException("Close notification not supported here");
                case OPEN_NOTIFICATION:
                    openNotification(item);
                    break;
            }
        } else if (button.getIntentAction() != null && mView != null) {
            intentActionRouter.performTransitionWithoutAnimation(button.getIntentAction());
        } else if (button.getDialogAction() != null && mView != null) {
            intentActionRouter.performTransition(button.getDialogAction());
        } else if (button.getCustomAction() != null) {
            button.getCustomAction().run();
        } else if (button.getParams() != null) {
            // Button params are passed to the async update helper together with the notification's
            // UUID.
            updateNotification(item.getNotificationUuid(), button.getParams());
        }
    }

    @Override
    public void onItemRead(@NonNull BaseNotificationVM item) {
        markAsRead(item);
    }

    @Override
    public void onItemRemoved(@NonNull UniversalBindingItem item, boolean needDelete) {
        // Only when needDelete is true does the server delete run. Success may load an older page
        // to refill the list, and failure logs the error and shows a message.
        if (needDelete) {
            BaseNotificationVM notificationVM = ((BaseNotificationVM) item);
            subscriptions.add(actionInteractor.deleteNotification(notificationVM.getNotificationUuid())
                    .subscribe(this::loadOlderPageIfNeeded,
                            this::onDeleteFailed));
        }

        if (mView != null) {
            // The empty-view check runs right away on the current list, without waiting for the
            // delete to finish.
            showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId());
        }
    }

    @Override
    public void onRefresh() {
        if (mView != null) {
            // Open swipe panels are closed before the base refresh replaces the items.
            mView.closeAllSwipePanels();
        }
        super.onRefresh();
    }

    @Override
    public void onRefreshCallback(@Nullable HashMap<String, String> params) {
        // A refresh callback means data arrived, so any stored error is dropped and the empty text
        // falls back to the filter-based choice.
        lastEvent = null;
        super.onRefreshCallback(params);
    }

    @Override
    public void onScroll(int firstVisiblePosition, int visibleItemCount, int totalItemCount, int scrollYDelta) {
        super.onScroll(firstVisiblePosition, visibleItemCount, totalItemCount, scrollYDelta);
        // The scroll helper receives only the first visible position and the vertical delta.
        scrollHelper.onScroll(firstVisiblePosition, scrollYDelta);
    }

    @Override
    public void onScrollToTop() {
        if (mView != null) {
            mView.resetUiState();
        }
        scrollHelper.resetState();
        // A reload from the start is forced only when the data window is shifted, meaning the
        // offset is not zero.
        if (mDataListOffset != 0) {
            forceReloadDataList();
        }
    }

    @Override
    public void onReadMenuClick() {
        if (mView != null) {
            mView.openReadMenuPane(createReadMenuOptions());
        }
    }

    @Override
    public void onReadOptionSelected(int optionId) {
        // Ids match the order built in createReadMenuOptions: 0 reads all, 1 reads everything
        // earlier than the first visible item, and 2 deletes all. Any other id throws.
        switch (optionId) {
            case 0:
                readAllNotifications();
                break;

            case 2:
                deleteAllNotifications();
                break;

            case 1:
                // Asynchronous: the view reports the item later through onListItemFound.
                findFirstVisibleItem();
                break;
            default:
                throw new RuntimeException("Unknown option id.");
        }
    }

    @Override
    public void onListItemFound(@NonNull UniversalBindingItem item) {
        // The flag is reset before the type check, so a non-notification item ends the pending
        // request. deleteAll is false, so any failure shows the read-all message.
        if (awaitingListItemFound) {
            awaitingListItemFound = false;
            if (item instanceof BaseNotificationVM) {
                BaseNotificationVM pos = (BaseNotificationVM) item;
                runBulkOperation(actionInteractor.readEarlierThan(pos.getNotificationUuid()), false);
            }
        }
    }

    @Override
    public void processLoadingNewerPageResult(@NonNull PagedListResult<UniversalBindingItem> result) {
        // The pending-item holder gets the raw page before the base class merges it. The same
        // order is kept in the two methods below.
        pendingItemHolder.processLoadingNewerPageResult(result.getDataList());
        super.processLoadingNewerPageResult(result);
    }

    @Override
    public void processLoadingOlderPageResult(@NonNull PagedListResult<UniversalBindingItem> result) {
        pendingItemHolder.processLoadingOlderPageResult(result.getDataList());
        super.processLoadingOlderPageResult(result);
    }

    @Override
    public void processUpdatingDataListResult(@NonNull PagedListResult<UniversalBindingItem> result, boolean byReset) {
        pendingItemHolder.processUpdatingDataListResult(result.getDataList());
        super.processUpdatingDataListResult(result, byReset);
    }

    /**
     * Builds the UUID from the GUID and SubType entries of event params. A null result makes
     * callers skip the event.
     */
    @Nullable
    public static NotificationUUID uuidFromParams(@NonNull Map<String, String> params) {
        return NotificationUUID.fromStringValues(params.get("GUID"),
                params.get("SubType"));
    }

    /**
     * Callback for a matched item. index is its position in mDataList, and mDataListOffset must be
     * added to get the view position.
     */
    public interface ItemAction {
        void accept(int index, @NonNull BaseNotificationVM item);
    }

    /**
     * The selected filter in the view is updated on every emission, with show-read mapped to 1 and
     * otherwise 0. The list is reloaded only when the result reports a change.
     */
    private void applyFilterResult(NotificationFilterCommand.Result r) throws Exception {
        boolean newState = r.getShowRead();
        updateSelectedFilter(newState ? 1 : 0);
        if (r.getChanged()) {
            forceReloadDataList();
        }
    }

    public final void updateSelectedFilter(int type) {
        if (mView != null) {
            mView.updateSelectedFilterType(type);
        }
    }

    private void replaceItemAt(UniversalBindingItem newItem, int index, BaseNotificationVM oldItem) {
        // Equal items cause no update. Otherwise the list entry is replaced and the view gets a
        // change payload computed from the old item against the new one, at index plus offset.
        if (!oldItem.equals(newItem)) {
            mDataList.set(index, newItem);
            if (mView != null) {
                mView.notifyItemsChanged(index + mDataListOffset, 1, oldItem.getChangePayload(newItem));
            }
        }
    }

    /**
     * Looks the UUID up when the refreshed item arrives, so if the item was removed in the
     * meantime nothing is replaced.
     */
    private void replaceItemByUuid(NotificationUUID uuid, UniversalBindingItem newItem) throws Exception {
        findItemByUuid(uuid, (index, item) -> replaceItemAt(newItem, index, item));
    }

    /**
     * An item with its own click action runs it and is then marked read on the server. Otherwise
     * the notification is opened, and it is not marked read here.
     */
    private void onItemClicked(BaseNotificationVM item) throws Exception {
        if (mView != null) {
            mView.closeAllSwipePanels();
        }
        Runnable clickAction = item.getClickAction();
        if (clickAction != null) {
            clickAction.run();
            markAsRead(item);
        } else {
            openNotification(item);
        }
    }

    /**
     * Runs after a successful delete and loads the next older page only if the base class reports
     * one exists.
     */
    private void loadOlderPageIfNeeded() throws Exception {
        if (mHasOlderPage) {
            loadOlderPageAutomatically();
        }
    }

    private void onDeleteFailed(Throwable throwable) throws Exception {
        Timber.e(throwable);
        if (mView != null) {
            mView.showLoadingError(errorMessageProvider.getDeletionFailedMessage());
        }
    }

    /**
     * Non-forced update, used as the success action of bulk operations.
     */
    private void reloadDataList() throws Exception {
        updateDataList(false);
    }

    private void showRequirementResult(RequirementResultEvent event) throws Exception {
        if (mView != null) {
            // The icon glyph is converted to a string for the view's toast.
            String customToastIcon = String.valueOf(SbisMobileIcon.Icon.smi_Taxes.getCharacter());
            mView.showInfoNotification(event.getMessage(), customToastIcon);
        }
    }

    @NonNull
    public final List<BottomSheetOption> createReadMenuOptions() {
        // Option order 0, 1, 2 matches the ids handled in onReadOptionSelected.
        List<BottomSheetOption> options = new ArrayList<>(3);
        options.add(readOptionMapper.mapOption(0));
        options.add(readOptionMapper.mapOption(1));
        options.add(readOptionMapper.mapOption(2));
        return options;
    }

    /**
     * Params without a parsable UUID are ignored.
     */
    public final void applyToItemByParams(@NonNull Map<String, String> params,
                                          @NonNull ItemAction action) {
        NotificationUUID uuid = uuidFromParams(params);
        if (uuid != null) {
            findItemByUuid(uuid, action);
        }
    }

    /**
     * Scans mDataList in order and skips items that are not notifications. The action runs only
     * for the first match; with no match or a null UUID nothing happens.
     */
    public final void findItemByUuid(@Nullable NotificationUUID uuid,
                                     @NonNull ItemAction action) {
        if (uuid == null) {
            return;
        }
        UniversalBindingItem item;
        for (int i = 0; i < mDataList.size(); i++) {
            item = mDataList.get(i);
            if (item instanceof BaseNotificationVM) {
                BaseNotificationVM vm = (BaseNotificationVM) item;

                if (vm.getNotificationUuid().equals(uuid)) {
                    action.accept(i, vm);
                    return;
                }
            }
        }
    }

    public final void refreshDataList() {
        updateDataList(false);
    }

    /**
     * The item is removed from mDataList first, then the view is notified at the shifted position.
     */
    private void removeItemAt(int index, BaseNotificationVM item) {
        mDataList.remove(index);
        if (mView != null) {
            mView.notifyItemsRemoved(index + mDataListOffset, 1);
        }
    }

    /**
     * The empty view is checked even when no item matched, because the list may already be empty.
     */
    public final void removeItemByParams(@NonNull Map<String, String> params) {
        applyToItemByParams(params, this::removeItemAt);
        if (mView != null) {
            showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId());
        }
    }

    /**
     * Changes the item in place, so the payload compares the item with itself. Items that are
     * already read produce no view notification.
     */
    private void markItemReadAt(int index, BaseNotificationVM item) {
        if (!item.isReaded()) {
            item.setReaded(true);
            if (mView != null) {
                mView.notifyItemsChanged(index + mDataListOffset, 1, item.getChangePayload(item));
            }
        }
    }

    public final void markReadByParams(@NonNull Map<String, String> params) {
        applyToItemByParams(params, this::markItemReadAt);
    }

    /**
     * Fetches a fresh copy of one item through readCommand and swaps it in when it arrives.
     */
    public final void updateItemByParams(@NonNull Map<String, String> params) {
        NotificationUUID uuid = uuidFromParams(params);
        if (uuid != null) {
            subscriptions.add(readCommand.refresh(uuid)
                    .subscribe((uui) -> replaceItemByUuid(uuid, uui)));
        }
    }

    /**
     * Changes only server state; the loaded item is not modified here. Errors are logged and not
     * shown to the user.
     */
    public final void markAsRead(@NonNull BaseNotificationVM item) {
        subscriptions.add(actionInteractor.markAsRead(item.getNotificationUuid())
                .subscribe(Functions.EMPTY_ACTION, throwable -> Timber.e(throwable)));
    }

    public final void deleteAllNotifications() {
        runBulkOperation(actionInteractor.deleteAllNotifications(), true);
    }

    public final void readAllNotifications() {
        runBulkOperation(actionInteractor.readAllNotifications(), false);
    }

    /**
     * The view is asked only when attached; otherwise the flag stays unset and nothing happens.
     */
    public final void findFirstVisibleItem() {
        if (mView != null) {
            awaitingListItemFound = true;
            mView.findFirstVisibleListItem();
        }
    }

    /**
     * Builds an intent action from the item and lets the router perform the transition.
     */
    public final void openNotification(@NonNull BaseNotificationVM item) {
        NotificationIntentAction action = intentActionFactory.createAction(item);
        intentActionRouter.performTransition(action);
    }

    /**
     * Shows a progress dialog, which doFinally hides after success, error or disposal. Success
     * reloads the list. A LoadDataException with an empty message shows a fallback picked by
     * deleteAll: true gives the delete-all text, false gives the read-all text.
     */
    public final void runBulkOperation(@NonNull Completable operation,
                                       boolean deleteAll) {
        if (mView != null) {
            mView.showWaitProgressDialog();
        }
        subscriptions.add(operation
                .doFinally(this::hideProgress)
                .subscribe(this::reloadDataList,
                        new LoadingErrorConsumer() {
                            @Override
                            public void onLoadException(@NonNull LoadDataException throwable) {
                                if (mView != null) {
                                    if (CommonUtils.isEmpty(throwable.getErrorMessage())) {
                                        mView.showLoadingError(deleteAll
                                                ? errorMessageProvider.getDeleteAllFailedMessage()
                                                : errorMessageProvider.getReadAllFailedMessage());
                                    } else {
                                        mView.showLoadingError(throwable.getErrorMessage());
                                    }
                                }
                            }
                        }));
    }

    private void hideProgress() throws Exception {
        if (mView != null) {
            mView.hideWaitProgressDialog();
        }
    }

    /**
     * The event stream is subscribed on the io scheduler, and results are delivered on the main
     * thread for the view.
     */
    public final void subscribeRequirementResults() {
        if (reportingEventProvider != null) {
            requirementResultDisposable = reportingEventProvider.getRequirementResultEventObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showRequirementResult);
        }
    }

    /**
     * Nulling the field after disposing makes repeated calls, such as pause followed by destroy,
     * do nothing.
     */
    public final void disposeRequirementResults() {
        if (requirementResultDisposable != null) {
            requirementResultDisposable.dispose();
            requirementResultDisposable = null;
        }
    }

    /**
     * The UUID and params are passed to the async update helper, which performs the update.
     */
    public final void updateNotification(@NonNull NotificationUUID uuid,
                                         @NonNull Map<String, Object> params) {
        asyncUpdateHelper.update(uuid, params);
    }
}
