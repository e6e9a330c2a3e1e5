/*
 * Binds one checkable filter row, a LinearLayout root holding a title TextView and a
 * ToggleCheckbox, to four observable fields of an InOutFilterMultiSelectViewModel. Setting the
 * view model, or any watched field changing, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the fields
 * whose bits are set, and pushes the values onto the views. The constructor's invalidateAll makes
 * the first pass bind everything, and every use of mDirtyFlags inside a method holds this object's
 * lock.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;

public class InOutFilterItemCheckableBindingImpl extends InOutFilterItemCheckableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root row; it receives the click action, so a tap anywhere on the row runs onClickFilter.
     */
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    // Field id constants
    private static final int ID_viewModel_titleColor = 0;
    /**
     * Ids 0 to 3 tag each observable field registered in executeBindings and come back as
     * localFieldId in onFieldChange; their count of four matches the local field count passed to
     * the superclass.
     */
    private static final int ID_viewModel_title = 1;
    private static final int ID_viewModel_onClickFilter = 2;
    private static final int ID_viewModel_isSelect = 3;

    /**
     * One bit per input, following the flag mapping at the end, with 0x20 meaning rebind
     * everything; the -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public InOutFilterItemCheckableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the three views (root, title, checkbox) into a bindings array indexed 0 to 2;
        // with no includes and no id-only views both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InOutFilterItemCheckableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ToggleCheckbox) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags used to locate the views are cleared, and setRootTag marks the root as
        // belonging to this binding.
        this.inOutCheckbox.setTag(null);
        this.inOutTitle.setTag(null);
        this.boundRoot = (LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Without this the first executeBindings would find no dirty bits and leave the views
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x20 alone suffices because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable exists; any other id returns false so the caller knows
            // it was not consumed.
            if (BR.viewModel == variableId) {
                setViewModel((ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterMultiSelectViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterMultiSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every per-field mask, so a new model makes all four fields be re-read
            // and their listeners moved to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case only marks its field's bit and reports a change; the views are updated in the
        // next executeBindings.
        switch (localFieldId) {
            case ID_viewModel_isSelect :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case ID_viewModel_title :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case ID_viewModel_onClickFilter :
                return onChangeViewModelOnClickFilter((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
            case ID_viewModel_titleColor :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty; other
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickFilter(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelOnClickFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock before any view work, so a change
        // arriving mid-bind sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelect = false;
        java.lang.String viewModelTitle = null;
        int viewModelTitleColor = 0;
        ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterMultiSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect1 = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelOnClickFilter1 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickFilter = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleColor1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;

        // 0x3f covers all six bits. Each inner mask is one field bit plus 0x10 and 0x20, e.g. 0x31
        // for titleColor: if only the title changed, the flags are 0x2 and only the 0x32 block and
        // its setText run.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleColor
                            viewModelTitleColor1 = viewModel.getTitleColor();
                        }
                        // Called even with a null model, so a null field removes the listener left
                        // from an earlier model.
                        updateRegistration(ID_viewModel_titleColor, viewModelTitleColor1);

                        // read viewModel.titleColor.get()
                        viewModelTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColor1 != null ? viewModelTitleColor1.get() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle1 = viewModel.getTitle();
                        }
                        updateRegistration(ID_viewModel_title, viewModelTitle1);

                        if (viewModelTitle1 != null) {
                            // read viewModel.title.get()
                            viewModelTitle = viewModelTitle1.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickFilter
                            viewModelOnClickFilter1 = viewModel.getOnClickFilter();
                        }
                        updateRegistration(ID_viewModel_onClickFilter, viewModelOnClickFilter1);

                        if (viewModelOnClickFilter1 != null) {
                            // read viewModel.onClickFilter.get()
                            viewModelOnClickFilter = viewModelOnClickFilter1.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSelect
                            viewModelIsSelect1 = viewModel.isSelect();
                        }
                        updateRegistration(ID_viewModel_isSelect, viewModelIsSelect1);

                        // read viewModel.isSelect.get()
                        viewModelIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelect1 != null ? viewModelIsSelect1.get() : null);
                }
        }
        // Views are written under the same masks used for reading, so each value pushed was just
        // read; flags of 0x8 alone touch only the checkbox.
        if ((dirtyFlags & 0x38L) != 0) {
            this.inOutCheckbox.setIsChecked(viewModelIsSelect);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inOutTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setTextColorRes(this.inOutTitle, viewModelTitleColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.boundRoot, viewModelOnClickFilter);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.titleColor
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.onClickFilter
        flag 3 (0x8L): viewModel.isSelect
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
