/*
 * Binds a FilterWindowHeaderItem to the header's views. setViewModel, reached directly or through
 * setVariable with BR.viewModel, stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock,
 * reads every property of the item once, and pushes the values into the views through binding
 * adapters. The mask 0x3 covers both bits, so a new item and a full invalidation each rebind all
 * views together. No fields are observed, so a change inside an item shows only after setViewModel
 * or invalidateAll is called again.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.shared.impl.BR;

public class TasksSharedImplSelectionWindowHeaderBindingImpl extends TasksSharedImplSelectionWindowHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all nine views by the binding tags set on them in the
     * layout, which is why every one of them has its tag cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TasksSharedImplSelectionWindowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight header views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TasksSharedImplSelectionWindowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, argument order follows field names; for example, the
        // button is slot 7 and the counter slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[5]
            );
        // mapBindings has already read these tags, so they are cleared once the array is built.
        this.tasksSharedImplArrowBack.setTag(null);
        this.tasksSharedImplBackClickArea.setTag(null);
        this.tasksSharedImplButton.setTag(null);
        this.tasksSharedImplCounter.setTag(null);
        this.tasksSharedImplFilterLabel.setTag(null);
        this.tasksSharedImplIcon.setTag(null);
        this.tasksSharedImplIconButton.setTag(null);
        this.tasksSharedImplScrollableLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, apart from the 0x1 set by setViewModel; both fall
                // inside the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known; any other id leaves the binding untouched and returns false.
        if (BR.viewModel == variableId) {
            // Passing an object that is not a FilterWindowHeaderItem fails with a
            // ClassCastException here.
            setViewModel((ru.gardetra.sbis.tasks.shared.impl.FilterWindowHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.shared.impl.FilterWindowHeaderItem ViewModel) {
        // The item is stored before the flag is set, so a rebind that sees bit 0x1 already reads
        // the new item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel arriving during the
        // pass sets a bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one item even if setViewModel runs meanwhile.
        ru.gardetra.sbis.tasks.shared.impl.FilterWindowHeaderItem viewModel = mViewModel;
        java.lang.String viewModelCount = null;
        java.lang.Integer viewModelIconStyle = null;
        boolean viewModelHasBackArrow = false;
        int viewModelButtonTextRes = 0;
        boolean viewModelIsTitleScrollable = false;
        boolean viewModelIsButtonEnabled = false;
        boolean viewModelHasButton = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnBackClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnButtonClick = null;
        java.lang.String viewModelIcon = null;
        int viewModelIconStyleInt = 0;
        boolean viewModelHasIconButton = false;
        int viewModelIconButtonRes = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnIconButtonClick = null;
        boolean viewModelIsNotTitleScrollable = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null item skips every read and leaves the defaults above. Example: with a
                    // null item, isTitleScrollable stays false, its negation is true, so the plain
                    // filter label shows and the scrollable one hides; a null iconStyle unboxes
                    // safely to 0.
                    if (viewModel != null) {
                        // read viewModel.hasBackArrow
                        viewModelHasBackArrow = viewModel.getHasBackArrow();
                        // read viewModel.hasButton
                        viewModelHasButton = viewModel.getHasButton();
                        // read viewModel.isTitleScrollable
                        viewModelIsTitleScrollable = viewModel.isTitleScrollable();
                        // read viewModel.buttonTextRes
                        viewModelButtonTextRes = viewModel.getButtonTextRes();
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                        // read viewModel.hasIconButton
                        viewModelHasIconButton = viewModel.getHasIconButton();
                        // read viewModel.onButtonClick
                        viewModelOnButtonClick = viewModel.getOnButtonClick();
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.iconStyle
                        viewModelIconStyle = viewModel.getIconStyle();
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.getOnBackClick();
                        // read viewModel.onIconButtonClick
                        viewModelOnIconButtonClick = viewModel.getOnIconButtonClick();
                        // read viewModel.iconButtonRes
                        viewModelIconButtonRes = viewModel.getIconButtonRes();
                    }
                    // read !viewModel.isTitleScrollable
                    viewModelIsNotTitleScrollable = !viewModelIsTitleScrollable;
                    // read safeUnbox(viewModel.iconStyle)
                    viewModelIconStyleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconStyle);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The arrow and its click area share one visibility flag and one click action, so both
            // appear and respond together.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.tasksSharedImplArrowBack, viewModelHasBackArrow);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksSharedImplArrowBack, viewModelOnBackClick);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.tasksSharedImplBackClickArea, viewModelHasBackArrow);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksSharedImplBackClickArea, viewModelOnBackClick);
            this.tasksSharedImplButton.setEnabled(viewModelIsButtonEnabled);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.tasksSharedImplButton, viewModelHasButton);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksSharedImplButton, viewModelOnButtonClick);
            ru.gardetra.sbis.common.util.BindingAdapters.setTextRes(this.tasksSharedImplButton, viewModelButtonTextRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksSharedImplCounter, viewModelCount);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksSharedImplFilterLabel, viewModelIsNotTitleScrollable);
            // The adapter receives the whole item rather than one property; both labels get the
            // same title, and only the visibility flags above decide which one is seen.
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTitleResourceOrText(this.tasksSharedImplFilterLabel, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksSharedImplIcon, viewModelIcon);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.tasksSharedImplIconButton, viewModelHasIconButton);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.tasksSharedImplIconButton, viewModelOnIconButtonClick);
            ru.gardetra.sbis.design.utils.BindingKt.textId(this.tasksSharedImplIconButton, viewModelIconButtonRes);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksSharedImplScrollableLabel, viewModelIsTitleScrollable);
            ru.gardetra.sbis.tasks.shared.impl.BindingAdaptersKt.setTitleResourceOrText(this.tasksSharedImplScrollableLabel, viewModel);
            // TextView.setTextAppearance(int) exists only from API 23, so on older devices the
            // icon keeps its layout style.
            if (getBuildSdkInt() >= 23) {
                this.tasksSharedImplIcon.setTextAppearance(viewModelIconStyleInt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
