package ru.gardetra.sbis.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ru.gardetra.sbis.base_components.fragment.loadcontent.RefreshController;
import ru.gardetra.sbis.design.list_utils.AbstractListView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.mvp.fragment.loadcontent.AbstractLoadContentFragment;
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentView;

/**
 * Фрагмент карточки: разметка {@link #createView}, в ней список {@link #getListViewId()} с заглушкой
 * (данные заглушки - {@code C}) и шапка {@link #getToolbarId()}. Обновление жестом в списке передаётся
 * презентеру, индикатор обновления - индикатор списка.
 *
 * @param <V>  представление презентера
 * @param <P>  презентер карточки
 * @param <VM> модель карточки
 * @param <C>  данные заглушки
 */
public abstract class BaseCardFragment<V extends LoadContentView, P extends LoadContentPresenter<V>, VM, C>
        extends AbstractLoadContentFragment<V, P> implements BaseCardView<VM, C> {

    @Nullable
    private AbstractListView<? extends View, C> listView;

    @Nullable
    private Toolbar toolbar;

    /** Разметка карточки. */
    @Nullable
    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    /** Идентификатор списка карточки в разметке. */
    @IdRes
    public abstract int getListViewId();

    /** Идентификатор шапки в разметке; 0 - шапки нет. */
    @IdRes
    public int getToolbarId() {
        return 0;
    }

    /** Список карточки. */
    public AbstractListView<? extends View, C> getListView() {
        return listView;
    }

    /** Шапка карточки; null - шапки нет или вью ещё не создано. */
    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    /** Настроить шапку. */
    public void initToolbar(@NonNull Toolbar toolbar) {
    }

    /** Настроить список. */
    @CallSuper
    public void initListView(@NonNull AbstractListView<? extends View, C> listView) {
    }

    /** Заголовок шапки; null - без заголовка. */
    public void updateToolbarTitle(@Nullable CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @NonNull
    @Override
    public View inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        if (view == null) {
            throw new IllegalStateException("Card layout is not created");
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public RefreshController initRefreshController(@NonNull View containerView) {
        listView = (AbstractListView<? extends View, C>) containerView.findViewById(getListViewId());
        // Список карточки по умолчанию вертикальный; initListView может задать свой.
        if (listView.getLayoutManager() == null) {
            listView.setLayoutManager(new LinearLayoutManager(containerView.getContext()));
        }
        initListView(listView);
        if (getToolbarId() != 0) {
            toolbar = containerView.findViewById(getToolbarId());
            if (toolbar != null) {
                initToolbar(toolbar);
            }
        }
        final AbstractListView<? extends View, C> list = listView;
        return new RefreshController() {
            @Override
            public void setListener(@Nullable Listener listener) {
                list.setOnRefreshListener(listener == null ? null : listener::onRefresh);
            }

            @Override
            public void setRefreshing(boolean refreshing) {
                list.setRefreshing(refreshing);
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listView = null;
        toolbar = null;
    }

    /** Заглушка {@code content} вместо данных; null - показать данные. */
    @Override
    public void updateEmptyView(@Nullable C content) {
        if (listView == null) {
            return;
        }
        if (content == null) {
            listView.hideInformationView();
        } else {
            listView.showInformationViewData(content);
        }
    }
}
