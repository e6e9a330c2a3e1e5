/*
 * Exposes typed handles to the views of the document order list row and a bindable
 * DocumentViewState, plus static factories that either inflate the row's layout or attach to a
 * view that already holds it. The subclass implements setViewModel and does the actual binding.
 * Callers get an instance from inflate or bind, then pass in a view state. From that one state the
 * row's own views and its two nested bindings, the nomenclature preview and the phase row, are
 * filled.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState;

public abstract class WrhdocItemDocOrderBinding extends ViewDataBinding {

    @NonNull
    public final CardView wrhdocCardView;

    @NonNull
    public final FilterSearchTextView wrhdocComment;

    @NonNull
    public final ConstraintLayout wrhdocContent;

    @NonNull
    public final TextView wrhdocDate;

    @NonNull
    public final TextView wrhdocDocSum;

    @NonNull
    public final TextView wrhdocExpireDate;

    @NonNull
    public final Barrier wrhdocFirstRowBarrier;

    @NonNull
    public final Guideline wrhdocGuideline;

    /**
     * Nested binding object for the included preview layout rather than a plain view; it is fed
     * the document's nomPreview list, not the whole view state.
     */
    @NonNull
    public final WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview;

    @NonNull
    public final TextView wrhdocPhaseComment;

    /**
     * Nested binding for the included phase row; it receives the same DocumentViewState object as
     * this row.
     */
    @NonNull
    public final WrhdocItemDocPhaseInfoBinding wrhdocPhaseRow;

    @NonNull
    public final TextView wrhdocRegulationName;

    @NonNull
    public final Barrier wrhdocSecondRowBarrier;

    @NonNull
    public final TextView wrhdocStatusesContainer;

    @NonNull
    public final SwipeableLayout wrhdocSwipeableLayout;

    @NonNull
    public final FilterSearchTextView wrhdocTitle;

    /**
     * Holds the current view state. Assign it through setViewModel: writing the field directly
     * marks nothing dirty, so the views are not refreshed.
     */
    @Bindable
    public DocumentViewState mViewModel;

    /**
     * _localFieldCount is the number of locally observed fields; the implementation passes 2, one
     * per nested binding. The remaining arguments are stored one-to-one into the public view
     * fields.
     */
    public WrhdocItemDocOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView wrhdocCardView, FilterSearchTextView wrhdocComment, ConstraintLayout wrhdocContent,
        TextView wrhdocDate, TextView wrhdocDocSum, TextView wrhdocExpireDate,
        Barrier wrhdocFirstRowBarrier, Guideline wrhdocGuideline,
        WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview, TextView wrhdocPhaseComment,
        WrhdocItemDocPhaseInfoBinding wrhdocPhaseRow, TextView wrhdocRegulationName,
        Barrier wrhdocSecondRowBarrier, TextView wrhdocStatusesContainer,
        SwipeableLayout wrhdocSwipeableLayout, FilterSearchTextView wrhdocTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCardView = wrhdocCardView;
        this.wrhdocComment = wrhdocComment;
        this.wrhdocContent = wrhdocContent;
        this.wrhdocDate = wrhdocDate;
        this.wrhdocDocSum = wrhdocDocSum;
        this.wrhdocExpireDate = wrhdocExpireDate;
        this.wrhdocFirstRowBarrier = wrhdocFirstRowBarrier;
        this.wrhdocGuideline = wrhdocGuideline;
        this.wrhdocNomenclaturePreview = wrhdocNomenclaturePreview;
        this.wrhdocPhaseComment = wrhdocPhaseComment;
        this.wrhdocPhaseRow = wrhdocPhaseRow;
        this.wrhdocRegulationName = wrhdocRegulationName;
        this.wrhdocSecondRowBarrier = wrhdocSecondRowBarrier;
        this.wrhdocStatusesContainer = wrhdocStatusesContainer;
        this.wrhdocSwipeableLayout = wrhdocSwipeableLayout;
        this.wrhdocTitle = wrhdocTitle;
    }

    /**
     * Implemented by the subclass, which marks the state dirty and schedules a rebind instead of
     * binding immediately.
     */
    public abstract void setViewModel(@Nullable DocumentViewState viewModel);

    @Nullable
    public DocumentViewState getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters for the inflated card.
     */
    @NonNull
    public static WrhdocItemDocOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant taking an explicit binding component; all inflate paths end in
     * inflateInternal with the order row layout id.
     */
    @Deprecated
    @NonNull
    public static WrhdocItemDocOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocOrderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent (null root, attachToRoot false), so layout_* attributes on the
     * layout's root are not resolved against any parent.
     */
    @NonNull
    public static WrhdocItemDocOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemDocOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocOrderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_order, null, false, component);
    }

    /**
     * Attaches to a view inflated from the order row layout instead of inflating a new one.
     */
    public static WrhdocItemDocOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemDocOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (WrhdocItemDocOrderBinding)bind(component, view, R.layout.wrhdoc_item_doc_order);
    }
}
