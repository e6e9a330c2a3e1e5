/*
 * Stores each bound value, sets its bit in a dirty mask and asks for a rebind. executeBindings
 * then reads all six values at once and pushes them to the four views and the row root. Title and
 * description go straight into text views. The mark and progress visibility depend on whether this
 * row's level equals the current or the changing level. The row is disabled while any change is
 * pending, and clicks forward this row's level to the handler. Bit updates and the read-and-clear
 * of the mask all run under synchronized(this), so they cannot interleave.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.BR;

/** Привязка строки уровня доступа: название и описание, отметка текущего уровня и ожидание смены; нажатие уходит обработчику. */
public class AttachmentsChangeAccessRightItemBindingImpl extends AttachmentsChangeAccessRightItemBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds views by
     * their binding tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The row root takes the enabled state and the click listener, so the whole row is the touch
     * target.
     */
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public AttachmentsChangeAccessRightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: index 0 is the root, 1 the title, 2 the description, 3 the mark
        // and 4 the progress, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttachmentsChangeAccessRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The argument order differs from the slot order: the title
        // comes from slot 1 but is the last parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clearing the tags removes the binding markers used during mapping, which leaves the
        // views' tags free for other use.
        this.mboundView0.setTag(null);
        this.attachmentsTypeDesc.setTag(null);
        this.attachmentsTypeMark.setTag(null);
        this.attachmentsTypeProgress.setTag(null);
        this.attachmentsTypeTitle.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view can find it.
        setRootTag(root);
        // Forces the first pass to fill every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit just above the six variable bits (0x1 to 0x20). Any non-zero
                // mask triggers a full pass, so this bit only marks the whole row as dirty.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the BR id and returns false for an id this layout does not declare. A value of
     * the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.thisAccessRightType == variableId) {
            setThisAccessRightType((ru.gardetra.sbis.attachments.generated.AccessRightType) variable);
        }
        else if (BR.currentAccessRightType == variableId) {
            setCurrentAccessRightType((ru.gardetra.sbis.attachments.generated.AccessRightType) variable);
        }
        else if (BR.changingAccessRightType == variableId) {
            setChangingAccessRightType((ru.gardetra.sbis.attachments.generated.AccessRightType) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Each setter follows the same order: store the value, set its bit (title 0x1, description
        // 0x2, this level 0x4, current 0x8, changing 0x10, handler 0x20), notify property
        // observers, then schedule the rebind.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setThisAccessRightType(@Nullable ru.gardetra.sbis.attachments.generated.AccessRightType ThisAccessRightType) {
        this.mThisAccessRightType = ThisAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thisAccessRightType);
        super.requestRebind();
    }

    @Override
    public void setCurrentAccessRightType(@Nullable ru.gardetra.sbis.attachments.generated.AccessRightType CurrentAccessRightType) {
        this.mCurrentAccessRightType = CurrentAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentAccessRightType);
        super.requestRebind();
    }

    @Override
    public void setChangingAccessRightType(@Nullable ru.gardetra.sbis.attachments.generated.AccessRightType ChangingAccessRightType) {
        this.mChangingAccessRightType = ChangingAccessRightType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.changingAccessRightType);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits that a setter sets during the
        // pass are kept for a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skips the work when an earlier pass already consumed the changes.
        if (dirtyFlags == 0) {
            return;
        }
        // The individual bits are not checked: every view is rewritten whenever anything changed.
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        ru.gardetra.sbis.attachments.generated.AccessRightType thisAccessRightType = mThisAccessRightType;
        ru.gardetra.sbis.attachments.generated.AccessRightType currentAccessRightType = mCurrentAccessRightType;
        ru.gardetra.sbis.attachments.generated.AccessRightType changingAccessRightType = mChangingAccessRightType;
        ru.gardetra.sbis.attachments.access.control.presentation.AccessRightTypeClickHandler clickHandler = mClickHandler;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsTypeTitle, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsTypeDesc, description);
        // Levels are compared with ==, by reference. Example: with this=A, current=A and
        // changing=B, the mark is shown, the progress is hidden and, by the line below, the row is
        // disabled.
        ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attachmentsTypeMark, thisAccessRightType != null && thisAccessRightType == currentAccessRightType);
        // A null level for this row never matches, so a row without a level never shows progress.
        ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attachmentsTypeProgress, thisAccessRightType != null && thisAccessRightType == changingAccessRightType);
        // Every row is disabled while any level is being changed, not just the row of that level.
        this.mboundView0.setEnabled(changingAccessRightType == null);
        // The lambda captures the local copies, so a click reports the level bound in this pass.
        // With no handler or no level, the listener is set to null.
        this.mboundView0.setOnClickListener(clickHandler == null || thisAccessRightType == null ? null : v -> clickHandler.onAccessRightTypeClick(thisAccessRightType));
    }
    /**
     * invalidateAll in the constructor replaces this with 0x40; either way a non-zero value means
     * a pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
