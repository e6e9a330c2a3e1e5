/*
 * Shows a notification list whose data and actions are driven by a presenter that a Dagger
 * component builds in createPresenter. onCreate builds the adapter and records whether the device
 * is a tablet. initViews then binds the layout and picks a paging linear layout on phones or a
 * two-column staggered grid on tablets, each paired with an auto-scroller that is told about
 * content changes around updateDataList and notifyItemsInserted. Toolbar right panels open a read
 * menu and a filter screen, anchored to icons found by string tags. While the screen is resumed,
 * push display for notification types is switched off and pending pushes are cancelled; onPause
 * switches display back on.
 */
package ru.gardetra.sbis.notification.ui.notificationlist;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.base_components.adapter.StaggeredGridPaginationLayoutManager;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalTwoWayPaginationSwipeableAdapter;
import ru.gardetra.sbis.base_components.autoscroll.AutoScroller;
import ru.gardetra.sbis.base_components.autoscroll.LinearAutoScroller;
import ru.gardetra.sbis.base_components.autoscroll.StaggeredGridAutoScroller;
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils;
import ru.gardetra.sbis.common.util.RecyclerViewExt;
import ru.gardetra.sbis.common.util.SharedPreferencesUtils;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.navigation.util.ScrollToTopSubscriptionHolder;
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity;
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorType;
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder;
import ru.gardetra.sbis.design_dialogs.fragment.NavigationDrawerContent;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption;
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerUtil;
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment;
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination;
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager;
import ru.gardetra.sbis.mvp.presenter.PopupNotification;
import ru.gardetra.sbis.mvp.presenter.PopupNotificationKt;
import ru.gardetra.sbis.notification.NotificationPlugin;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationListAdapter;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.databinding.NotificationFragmentNotificationListBinding;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider;
import ru.gardetra.sbis.notification.di.notificationlist.DaggerNotificationListComponent;
import ru.gardetra.sbis.notification.ui.notificationfilter.NotificationFilterFragment;
import ru.gardetra.sbis.notification.ui.notificationlist.delegate.WaitProgressViewDelegate;
import ru.gardetra.sbis.notification.view.EmptyItemDecoration;
import ru.gardetra.sbis.notification.view.NotificationListView;
import ru.gardetra.sbis.notification.view.NotificationOffsetItemDecoration;
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider;

/**
 * Фрагмент, отображающий список уведомлений.
 */
public class NotificationListFragment extends BaseListFragmentWithTwoWayPagination<UniversalBindingItem, NotificationListAdapter,
        NotificationListContract.View, NotificationListContract.Presenter>
        implements NotificationListContract.View,
        UniversalImmutableOptionsContentFragment.OptionListener,
        UniversalTwoWayPaginationSwipeableAdapter.UndoSnackbarViewProvider {

    /**
     * Set in onCreate, before the view exists, so initViews can already pick the layout branch;
     * refreshLayoutManager also does nothing unless it is true.
     */
    public boolean isTablet;
    /**
     * Null until initViews builds a layout manager; each call to createStaggeredLayoutManager
     * replaces it, so the notify methods below check for null before use.
     */
    @Nullable
    public AutoScroller autoScroller;
    /**
     * Assigned in initViews, which throws if binding fails, so later code reads it without null
     * checks.
     */
    public NotificationFragmentNotificationListBinding binding;
    /**
     * Set in setupToolbar; updateSelectedFilterType, the two open methods and
     * clearToolbarListeners all rely on it, so they need initViews to have run first.
     */
    public Toolbar toolbar;
    @NonNull
    public final WaitProgressViewDelegate waitProgressDelegate = new WaitProgressViewDelegate(this);

    @NonNull
    @Override
    public NotificationListContract.Presenter createPresenter() {
        // Builds a new component from the default list configuration and the module's singleton
        // component on every call and returns its presenter; requireContext means the fragment
        // must already be attached.
        return DaggerNotificationListComponent.factory()
                .create(NotificationListViewConfiguration.defaultConfiguration(),
                        NotificationSingletonComponentProvider.get(requireContext()))
                .getPresenter();
    }

    @NonNull
    @Override
    public NotificationListContract.View getPresenterView() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.notification_fragment_notification_list;
    }

    @Override
    public void inject() {
        // Презентер создаётся в createPresenter()
    }

    @Override
    public void initViewListeners() {
        super.initViewListeners();
        // Observes the shared scroll-to-top events with the view lifecycle owner, so delivery
        // stops when the view is destroyed and resumes for a new view.
        ScrollToTopSubscriptionHolder.INSTANCE.getEventLiveData().observe(getViewLifecycleOwner(), this::onScrollToTopEvent);
    }

    @Override
    public int getSnackbarTitle() {
        return R.string.notification_list_item_removed;
    }

    @NonNull
    @Override
    public View getSnackbarContainer() {
        // The undo snackbar is hosted by the parent of the layout root, not the root itself; the
        // cast assumes the root is attached to a View parent.
        return (View) binding.getRoot()
                .getParent();
    }

    @Override
    public void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // bind returns null when the view is not a data-binding layout, which is handled by the
        // exception in the else branch.
        binding = DataBindingUtil.bind(view);
        if (binding != null) {
            mSbisListView = binding.notificationListView;
            mSbisListView.setSwipeColorSchemeResources(ru.gardetra.sbis.design.R.color.palette_color_orange8);
            setupToolbar();
            mSbisListView.setHasFixedSize(true);
            if (!isTablet) {
                // Phone branch: a paging linear layout manager that uses the scroll helper from
                // the common singleton component.
                PaginationLayoutManager layoutManager = new PaginationLayoutManager(requireContext(),
                        NotificationPlugin.commonSingletonComponentProvider
                                .get()
                                .getScrollHelper());
                // On phones, scrollToTop performs the base scroll first and then tells the
                // presenter, so the presenter can react after the list has moved.
                autoScroller = new LinearAutoScroller(layoutManager, 3, new UniversalItemMatcher()) {
                    @Override
                    public void scrollToTop() {
                        super.scrollToTop();
                        NotificationListFragment.this.getPresenter().onScrollToTop();
                    }
                };
                mSbisListView.setLayoutManager(layoutManager);
                mSbisListView.getRecyclerView()
                        .addItemDecoration(new NotificationOffsetItemDecoration(requireContext()));
            } else {
                // Tablet branch: the horizontal padding is the negative of the divider space and
                // the vertical padding is positive; for a space of 8px that gives -8 left and
                // right and 8 top and bottom.
                int spaceSize = getResources().getDimensionPixelSize(R.dimen.notification_list_tablet_divider_space_size);
                mSbisListView.getRecyclerView()
                        .setPadding(-spaceSize, spaceSize, -spaceSize, spaceSize);
                mSbisListView.setLayoutManager(createStaggeredLayoutManager());
                mSbisListView.getRecyclerView()
                        .addItemDecoration(new EmptyItemDecoration());
            }
            // The adapter was created in onCreate, so it already exists at this point and keeps
            // its restored state.
            mSbisListView.setAdapter(mAdapter);
            // The cast assumes the layout's list view is a NotificationListView, which is the only
            // type that accepts the stub configuration.
            StubConfiguration configuration = NotificationStubUtil.notificationListStubs(getPresenter());
            ((NotificationListView) mSbisListView).setConfiguration(configuration);
        } else {
            throw new IllegalStateException("Binding is not found.");
        }
    }

    @NonNull
    public final RecyclerView.LayoutManager createStaggeredLayoutManager() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridPaginationLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        autoScroller = new StaggeredGridAutoScroller(layoutManager, 3, new UniversalItemMatcher()) {
            @Override
            public void scrollToTop() {
                NotificationListFragment.this.getPresenter().onScrollToTop();
            }
        };
        return layoutManager;
    }

    /**
     * The tags set here serve two purposes: openReadMenuPane and openFilterScreen look up their
     * anchor views by them, and the same strings are used as the fragment tags for the shown
     * containers. Clicks are taken on the right panels rather than on the icons.
     */
    public final void setupToolbar() {
        toolbar = binding.notificationSbisToolbar;
        toolbar.getRightIcon1()
                .setTag("NOTIFICATION_READ_MENU_TAG");
        toolbar.getRightIcon2()
                .setTag("NOTIFICATION_FILTER_TAG");
        ViewGroup.LayoutParams params1 = toolbar.getRightIcon1()
                .getLayoutParams();
        params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams params2 = toolbar.getRightIcon2()
                .getLayoutParams();
        params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int toolbarFilterIconTextSize = getResources().getDimensionPixelSize(R.dimen.notification_toolbar_filter_icon_text_size);
        // The filter icon's width is set equal to its pixel text size, so one glyph fits exactly.
        toolbar.getRightIcon2()
                .getLayoutParams().width = toolbarFilterIconTextSize;
        toolbar.getRightIcon2()
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, toolbarFilterIconTextSize);
        toolbar.getRightPanel1()
                .setOnClickListener(this::handleReadMenuClick);
        toolbar.getRightPanel2()
                .setOnClickListener(this::handleFilterClick);
    }

    public final void refreshLayoutManager() {
        // Only tablets rebuild the grid; this also creates a fresh auto-scroller through
        // createStaggeredLayoutManager.
        if (isTablet && mSbisListView != null) {
            mSbisListView.setLayoutManager(createStaggeredLayoutManager());
        }
    }

    @Override
    public void notifyItemsInserted(int positionStart, int itemCount) {
        super.notifyItemsInserted(positionStart, itemCount);
        if (autoScroller != null) {
            // Forwards the inserted range so the auto-scroller can react after items have been
            // added.
            autoScroller.onContentRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyAutoScrollBeforeChange(int kind) {
        // Only updates of kind 0 are reported; any other kind skips the auto-scroller. The adapter
        // content is read before the base update replaces it.
        if (autoScroller != null && kind == 0) {
            autoScroller.onBeforeContentChanged(mAdapter.getContent());
        }
    }

    public final void notifyAutoScrollAfterChange(int kind) {
        // Paired with the before-change hook, this passes the adapter content after the base
        // update for kind 0 only.
        if (autoScroller != null && kind == 0) {
            autoScroller.onAfterContentChanged(mAdapter.getContent());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is passed twice, once for each role the adapter expects, and the fragment
        // acts as the undo snackbar provider; the saved swipe state is then restored from the
        // bundle written in onSaveInstanceState.
        mAdapter = new NotificationListAdapter(getPresenter(), getPresenter(), this);
        if (savedInstanceState != null) {
            mAdapter.onRestoreInstanceState(savedInstanceState);
        }
        isTablet = DeviceConfigurationUtils.isTablet(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on binding having been set by initViews before this point; otherwise this line
        // throws.
        binding.setPresenter(getPresenter());
        initViewListeners();
    }

    @Override
    public void onDestroyView() {
        // Presenter and listeners are detached before the base teardown runs, while binding and
        // toolbar are still available.
        clearPresenterBinding();
        clearToolbarListeners();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Push display for notification types is turned off while the list is visible, and every
        // notification push type is cancelled, so the user does not see pushes for content already
        // on screen.
        SharedPreferencesUtils.setShowPushForNotificationTypes(requireContext(), false);
        cancelPushNotifications();
    }

    public final void cancelPushNotifications() {
        PushNotificationComponentProvider.get(requireContext())
                .getPushCenter()
                .cancelAll(NotificationSyncType.getAllPushTypes());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns push display back on, so suppression lasts only from onResume to onPause.
        SharedPreferencesUtils.setShowPushForNotificationTypes(requireContext(), true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's own state next to the base state; onCreate restores it.
        mAdapter.onSavedInstanceState(outState);
    }

    //region ========================== NotificationListContract.View ==========================

    @Override
    public void updateSelectedFilterType(int filterType) {
        // A filter type of 0 shows the selected-filter glyph and any other value shows the plain
        // one; the icon's character is set as single-character text.
        SbisMobileIcon.Icon filterSbisIconCode = filterType == 0 ? SbisMobileIcon.Icon.smi_filterSelectedEqual :
                SbisMobileIcon.Icon.smi_filterEqual;
        toolbar.getRightIcon2()
                .setText(String.valueOf(filterSbisIconCode.getCharacter()));
    }

    @Override
    public void updateDataList(@Nullable List<UniversalBindingItem> items, int kind) {
        // On tablets, a null or empty list first gets a fresh grid and auto-scroller; phones keep
        // their manager. The before and after hooks then bracket the base update.
        if ((items == null || items.isEmpty()) && isTablet) {
            refreshLayoutManager();
        }
        notifyAutoScrollBeforeChange(kind);
        super.updateDataList(items, kind);
        notifyAutoScrollAfterChange(kind);
    }

    @Override
    public void openReadMenuPane(@NonNull List<BottomSheetOption> options) {
        // A new ArrayList copy of the options is passed to the options content creator.
        ArrayList<BottomSheetOption> optionList = new ArrayList<>(options);
        // Opens the options in the child fragment manager, anchored at the end of the read icon,
        // found by its tag, with an overlay and a fixed width from resources.
        ContainerUtil.showInContainer(requireContext(),
                new UniversalImmutableOptionsContentFragment.Creator(optionList),
                getChildFragmentManager(),
                true,
                "NOTIFICATION_READ_MENU_TAG",
                new VisualParamsBuilder()
                        .anchorWithTag(
                                (String) toolbar.getRightIcon1()
                                        .getTag(),
                                AnchorType.TOP_WITH_OVERLAY,
                                AnchorGravity.END)
                        .fixedWidth(R.dimen.notification_dialog_width_read_menu)
                        .build());
    }

    @Override
    public void openFilterScreen() {
        // Same container setup as the read menu, but anchored at the filter icon and using the
        // filter width.
        ContainerUtil.showInContainer(requireContext(),
                new NotificationFilterFragment.Creator(),
                getChildFragmentManager(),
                true,
                "NOTIFICATION_FILTER_TAG",
                new VisualParamsBuilder()
                        .anchorWithTag(
                                (String) toolbar.getRightIcon2()
                                        .getTag(),
                                AnchorType.TOP_WITH_OVERLAY,
                                AnchorGravity.END)
                        .fixedWidth(R.dimen.notification_dialog_width_filter)
                        .build());
    }

    @Override
    public void showInfoNotification(@NonNull String notificationTitle, @Nullable String notificationBody) {
        PopupNotification.showInfoMessage(requireContext(), notificationTitle, notificationBody);
    }

    @Override
    public void showLoadingError(int resId) {
        // Both overloads delegate to the shared error popup delegate created for this fragment,
        // one with a string resource and one with text.
        PopupNotificationKt.popupErrorDelegate(this).showLoadingError(resId);
    }

    @Override
    public void showLoadingError(@NonNull String message) {
        PopupNotificationKt.popupErrorDelegate(this).showLoadingError(message);
    }

    @Override
    public void showWaitProgressDialog() {
        waitProgressDelegate.showWaitProgressDialog();
    }

    @Override
    public void hideWaitProgressDialog() {
        waitProgressDelegate.hideWaitProgressDialog();
    }

    @Override
    public void resetAllSwipeStates() {
        mAdapter.resetAllSwipeStates();
    }

    @Override
    public void closeAllSwipePanels() {
        mAdapter.closeAllSwipePanels();
    }

    @Override
    public void resetUiState() {
        // Resets the base UI state first and then closes any open swipe panels in the adapter.
        super.resetUiState();
        closeAllSwipePanels();
    }

    @Override
    public void findFirstVisibleListItem() {
        RecyclerView recyclerView = binding.notificationListView.getRecyclerView();
        // A position of -1 means nothing is visible. The upper bound check skips a stale position:
        // if 5 comes back while the adapter holds 3 items, nothing is reported. Null items are
        // skipped as well.
        int firstVisiblePosition = RecyclerViewExt.findFirstBeginningVisibleOrSingleItemPosition(recyclerView);
        if (firstVisiblePosition > -1 && firstVisiblePosition < mAdapter.getItemCount()) {
            UniversalBindingItem visibleItem = mAdapter.getItem(firstVisiblePosition);
            if (visibleItem != null) {
                getPresenter().onListItemFound(visibleItem);
            }
        }
    }

    @Override
    public NavigationDrawerContent.ToolbarState getToolbarState() {
        // The navigation drawer is told to hide its toolbar, since this screen supplies its own.
        return NavigationDrawerContent.ToolbarState.HIDE;
    }

    @NonNull
    @Override
    public Object createEmptyViewContent(int titleId) {
        // The one-argument form always adds the same empty-list comment text beneath the given
        // title.
        return new SimpleInformationView.Content(requireContext(),
                titleId,
                R.string.notification_list_empty_comment, 0);
    }

    @NonNull
    @Override
    public Object createEmptyViewContent(int imageId, int titleId) {
        return new SimpleInformationView.Content(requireContext(), imageId, titleId, 0);
    }
    //endregion

    //region ========================== OptionClick ==========================

    @Override
    public void onOptionClick(int optionId) {
        // Selected read-menu options go straight to the presenter by id.
        getPresenter().onReadOptionSelected(optionId);
    }

    //endregion

    //region ========================== ClearArea ==========================

    public final void clearPresenterBinding() {
        //Отвязываем вью от презентера
        binding.setPresenter(null);
    }

    public final void clearToolbarListeners() {
        // Detaches the spinner selection listener and both right-panel click listeners that
        // setupToolbar installed.
        toolbar.getSpinner()
                .setOnItemSelectedListener(null);
        toolbar.getRightPanel2()
                .setOnClickListener(null);
        toolbar.getRightPanel1()
                .setOnClickListener(null);
    }

    //endregion

    //region ========================== Click actions ==========================

    private void handleFilterClick(View view) {
        // Filter and read-menu clicks only notify the presenter, which decides whether to call
        // openFilterScreen or openReadMenuPane.
        getPresenter().onFilterClick();
    }

    private void handleReadMenuClick(View view) {
        getPresenter().onReadMenuClick();
    }

    @NonNull
    public static NotificationListFragment newInstance() {
        // The fragment gets an empty arguments bundle, so it needs no parameters.
        NotificationListFragment fragment = new NotificationListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region ========================== Scroll to top ==========================

    private void onScrollToTopEvent(String eventKey) {
        // The event key is ignored; the presenter is notified only when a list exists and can
        // still scroll to the top.
        if (mSbisListView != null) {
            if (mSbisListView.canScrollToTop()) {
                getPresenter().onScrollToTop();
            }
        }
    }
    //endregion

}
