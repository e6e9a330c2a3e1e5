/*
 * Base fragment that shows loading progress through a RefreshController and forwards
 * pull-to-refresh gestures to the presenter. onCreate records whether saved state exists.
 * onCreateView inflates the subclass layout and gets the controller from it. onViewCreated then
 * attaches the refresh listener, which calls the presenter's onRefresh.
 */
package ru.gardetra.sbis.mvp.fragment.loadcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.fragment.loadcontent.RefreshController;
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView;

/**
 * Базовый класс фрагмента с поддержкой нотификации пользователя о ходе загрузки и pull-to-refresh.
 */

public abstract class AbstractLoadContentFragment<V extends LoadContentView, P extends LoadContentPresenter<V>>
        extends BasePresenterFragment<V, P> implements LoadContentView {

    /**
     * True when onCreate got a non-null saved-state bundle, meaning the fragment is being
     * recreated.
     */
    public boolean restoreState;

    public RefreshController refreshController;

    @CallSuper
    public void initViewListeners() {
        // Runs from onViewCreated, after onCreateView has assigned refreshController; calling it
        // earlier would fail on a null controller.
        refreshController.setListener(this::requestRefresh);
    }

    public boolean isRestoreState() {
        return restoreState;
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so that code run by the superclass can already read the flag.
        restoreState = savedInstanceState != null;
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View containerView = inflateLayout(inflater, container, savedInstanceState);
        // The controller is looked up in the inflated view, so inflateLayout must run first.
        refreshController = initRefreshController(containerView);
        return containerView;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewListeners();
    }

    @Override
    public void showLoadingProcess(boolean isShow) {
        // Skips calls that arrive before onCreateView has created the controller.
        if (refreshController != null) {
            refreshController.setRefreshing(isShow);
        }
    }

    @NonNull
    public abstract View inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState);

    @NonNull
    public abstract RefreshController initRefreshController(@NonNull View containerView);

    private void requestRefresh() {
        // mPresenter comes from BasePresenterFragment.
        mPresenter.onRefresh();
    }
}
