/*
 * Keeps the header row in step with a HeaderFilterItemViewModel, whose title, expandIsVisible and
 * collapseIsVisible observable fields drive the title text and the visibility of the two toggles.
 * A bit mask records what changed: 0x1 title, 0x2 expandIsVisible, 0x4 collapseIsVisible, 0x8 a
 * new view model, 0x10 everything. setViewModel and onFieldChange set bits and request a rebind.
 * executeBindings later takes the mask and updates only the views whose bits are set.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;

public class TasksImplFilterItemHeaderBindingImpl extends TasksImplFilterItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TasksImplFilterItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are located in the layout: the root at index 0, the title at 1, the expand
        // toggle at 2 and the collapse toggle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TasksImplFilterItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are tracked; note that collapse comes from index 3 and expand
        // from index 2, matching the parameter order of the base constructor.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared from every bound view after lookup, and the binding is then stored on
        // the root.
        this.mboundView0.setTag(null);
        this.tasksImplTitle.setTag(null);
        this.tasksImplToggleCollapse.setTag(null);
        this.tasksImplToggleExpand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone selects every block in executeBindings,
                // because each mask there includes 0x10.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.filters.HeaderFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.filters.HeaderFilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With 0x8 set, every block in executeBindings reruns, so all registrations and
            // listeners move to the new view model; passing null clears the title, hides both
            // toggles and removes the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 correspond to title, expandIsVisible and collapseIsVisible, and only a
        // whole-field notification (BR._all) marks the slot dirty.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.tasks.impl.filters.HeaderFilterItemViewModel viewModel = mViewModel;
        // 0x19 is the title bit plus the view-model and all bits, so a change to only the expand
        // field (0x2) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field0 = viewModel != null ? viewModel.getTitle() : null;
            // Moves slot 0's subscription to the current title field, or drops it when there is
            // none.
            updateRegistration(0, field0);
            java.lang.String value0 = field0 != null ? field0.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplTitle, value0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> field1 = viewModel != null ? viewModel.getExpandIsVisible() : null;
            updateRegistration(1, field1);
            java.lang.Boolean value1 = field1 != null ? field1.get() : null;
            // safeUnbox turns null into false, so a missing view model or field hides the expand
            // toggle.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tasksImplToggleExpand, safeUnbox(value1));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> field2 = viewModel != null ? viewModel.getCollapseIsVisible() : null;
            updateRegistration(2, field2);
            java.lang.Boolean value2 = field2 != null ? field2.get() : null;
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.tasksImplToggleCollapse, safeUnbox(value2));
        }
        // Listeners are rebuilt only when the view model itself changes or all views are
        // refreshed, not on field changes.
        if ((dirtyFlags & 0x18L) != 0) {
            final ru.gardetra.sbis.tasks.impl.filters.HeaderFilterItemViewModel vm = viewModel;
            // A click sets the toggle's own visibility field to false; that notifies slot 1 or 2,
            // and the next pass hides the clicked toggle.
            this.tasksImplToggleExpand.setOnClickListener(vm == null ? null : v -> vm.getExpandIsVisible().set(false));
            this.tasksImplToggleCollapse.setOnClickListener(vm == null ? null : v -> vm.getCollapseIsVisible().set(false));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
