/*
 * Declares the views of a document list item, wrhdoc_item_doc, and its one bindable variable, a
 * DocumentViewState. Fifteen references are fixed at construction: text views, two
 * FilterSearchTextViews, barriers and a guideline, a SwipeableLayout, a CardView, a
 * ConstraintLayout and two nested bindings. setViewModel is abstract and left to a subclass. The
 * static inflate and bind overloads resolve wrhdoc_item_doc and add DataBindingUtil's default
 * component when none is given.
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

public abstract class WrhdocItemDocBinding extends ViewDataBinding {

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

    /**
     * The barriers and the guideline are constraint helpers for positioning; they are kept as
     * fields but carry no data.
     */
    @NonNull
    public final Barrier wrhdocFirstRowBarrier;

    @NonNull
    public final Guideline wrhdocGuideline;

    /**
     * Typed as a binding rather than a view, so the nested layout's own views and variables are
     * reached through this object.
     */
    @NonNull
    public final WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview;

    @NonNull
    public final TextView wrhdocPhaseComment;

    /**
     * Also a nested binding, giving access to the phase row's own views.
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

    @Bindable
    public DocumentViewState mViewModel;

    /**
     * The arguments come in the alphabetical order of the field names and are stored as given. A
     * caller must keep this order, because several share the type TextView, FilterSearchTextView
     * or Barrier, and a swap would still compile.
     */
    public WrhdocItemDocBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView wrhdocCardView, FilterSearchTextView wrhdocComment, ConstraintLayout wrhdocContent, TextView wrhdocDate, TextView wrhdocDocSum, Barrier wrhdocFirstRowBarrier, Guideline wrhdocGuideline, WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview, TextView wrhdocPhaseComment, WrhdocItemDocPhaseInfoBinding wrhdocPhaseRow, TextView wrhdocRegulationName, Barrier wrhdocSecondRowBarrier, TextView wrhdocStatusesContainer, SwipeableLayout wrhdocSwipeableLayout, FilterSearchTextView wrhdocTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCardView = wrhdocCardView;
        this.wrhdocComment = wrhdocComment;
        this.wrhdocContent = wrhdocContent;
        this.wrhdocDate = wrhdocDate;
        this.wrhdocDocSum = wrhdocDocSum;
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
     * Left abstract; getViewModel only reads mViewModel, so an implementation must write that
     * field for the getter to see the value.
     */
    public abstract void setViewModel(@Nullable DocumentViewState viewModel);

    @Nullable
    public DocumentViewState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflated root take layout params from it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WrhdocItemDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WrhdocItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the view is returned detached.
        return ViewDataBinding.<WrhdocItemDocBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc, null, false, component);
    }
    @Deprecated
    @NonNull
    public static WrhdocItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WrhdocItemDocBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc, root, attachToRoot, component);
    }
    public static WrhdocItemDocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WrhdocItemDocBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from wrhdoc_item_doc; the layout id picks the
        // binding class.
        return (WrhdocItemDocBinding)bind(component, view, R.layout.wrhdoc_item_doc);
    }
}
