/*
 * Concrete binding for the folder filter row. It drives the title text and colour, the selected
 * value text and its visibility, and a click action on the ConstraintLayout root, from five
 * observable fields of an InOutFilterItemFolderViewModel. Setting the model, or any watched field
 * changing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, re-reads and re-registers just the affected fields, then writes them to the views. The
 * constructor's invalidateAll makes the first pass bind everything, and mDirtyFlags is only
 * touched inside methods while holding this object's lock.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.BR;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemFolderViewModel;

public class InOutFilterItemFolderBindingImpl extends InOutFilterItemFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The arrow has no binding expression, so it is found by its id rather than by a tag and
        // stored at index 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_out_filter_arrow, 3);
    }
    /**
     * Root of the row; it gets the click action, so the whole row responds to taps.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    // Field id constants
    private static final int ID_viewModel_titleColor = 0;
    /**
     * Ids 0 to 4 name the five observable fields registered in executeBindings; their count
     * matches the 5 passed to the superclass.
     */
    private static final int ID_viewModel_title = 1;
    private static final int ID_viewModel_selectedValue = 2;
    private static final int ID_viewModel_onClickFilter = 3;
    private static final int ID_viewModel_isSelectedValueVisible = 4;

    /**
     * Bits follow the flag mapping at the end, with 0x40 meaning rebind everything; the all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffff_ffffffffL;
    public InOutFilterItemFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are located: the root at 0, the title at 1, the value at 2 and, by id, the
        // arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InOutFilterItemFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the title and value were located by tag, so only their tags are cleared.
        this.inOutFilterTitle.setTag(null);
        this.inOutFilterValue.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x40 is in every per-field mask, so it alone forces
                // all five fields to be re-read.
                mDirtyFlags = 0x40L;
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
            // Only the viewModel variable is accepted; other ids return false.
            if (BR.viewModel == variableId) {
                setViewModel((InOutFilterItemFolderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable InOutFilterItemFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask, so a new model refreshes all five fields and
            // moves their listeners to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered field's id to its bit; nothing is written to the views here,
        // only marked for the next executeBindings.
        switch (localFieldId) {
            case ID_viewModel_isSelectedValueVisible :
                return onChangeViewModelIsSelectedValueVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case ID_viewModel_title :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case ID_viewModel_selectedValue :
                return onChangeViewModelSelectedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case ID_viewModel_onClickFilter :
                return onChangeViewModelOnClickFilter((androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
            case ID_viewModel_titleColor :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedValueVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelectedValueVisible, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id counts; other property ids
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    private boolean onChangeViewModelSelectedValue(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickFilter(androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelOnClickFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock before touching the views, so a change arriving
            // mid-bind sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectedValueVisible = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSelectedValue = null;
        int viewModelTitleColor = 0;
        ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemFolderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleColor1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedValue1 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickFilter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectedValueVisible1 = null;
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function0<kotlin.Unit>> viewModelOnClickFilter1 = null;

        // 0x7f covers all seven bits. Each inner mask is one field bit plus 0x20 and 0x40, e.g.
        // 0x70 for isSelectedValueVisible: if only that field changed, the flags are 0x10 and only
        // that block and its isVisible call run.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleColor
                            viewModelTitleColor1 = viewModel.getTitleColor();
                        }
                        // Called even with a null model, so a null field removes the listener left
                        // from a previous model.
                        updateRegistration(ID_viewModel_titleColor, viewModelTitleColor1);

                        // read viewModel.titleColor.get()
                        viewModelTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleColor1 != null ? viewModelTitleColor1.get() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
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
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedValue
                            viewModelSelectedValue1 = viewModel.getSelectedValue();
                        }
                        updateRegistration(ID_viewModel_selectedValue, viewModelSelectedValue1);

                        // A null field leaves the value text null.
                        if (viewModelSelectedValue1 != null) {
                            // read viewModel.selectedValue.get()
                            viewModelSelectedValue = viewModelSelectedValue1.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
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
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSelectedValueVisible
                            viewModelIsSelectedValueVisible1 = viewModel.isSelectedValueVisible();
                        }
                        updateRegistration(ID_viewModel_isSelectedValueVisible, viewModelIsSelectedValueVisible1);

                        // read viewModel.isSelectedValueVisible.get()
                        viewModelIsSelectedValueVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedValueVisible1 != null ? viewModelIsSelectedValueVisible1.get() : null);
                }
        }
        // Views are written under the same masks used for reading, so a value is pushed only when
        // it was just read.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inOutFilterTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setTextColorRes(this.inOutFilterTitle, viewModelTitleColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The value text and its visibility use separate bits, so changing one does not
            // rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inOutFilterValue, viewModelSelectedValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.inOutFilterValue, viewModelIsSelectedValueVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null action, from a missing model or field, is passed to setActionOnClick
            // unchanged.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.boundRoot, viewModelOnClickFilter);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.titleColor
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.selectedValue
        flag 3 (0x8L): viewModel.onClickFilter
        flag 4 (0x10L): viewModel.isSelectedValueVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
