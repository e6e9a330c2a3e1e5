/*
 * Concrete binding for one consent term row that maps the row's root view and disclaimer TextView,
 * and on each rebind copies the title into the disclaimer and the click listener and visibility
 * onto the root view. Each setter stores its value, sets its own dirty bit under the instance
 * lock, notifies observers and requests a rebind; executeBindings then reads and clears the bits
 * and touches only the views whose values changed.
 */
package ru.gardetra.sbis.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.consent.BR;

@SuppressWarnings("FieldCanBeLocal")
public class ConsentTermItemLayoutBindingImpl extends ConsentTermItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public ConsentTermItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root view and slot 1 the disclaimer; there are no includes and
        // no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConsentTermItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this row watches no observable objects.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.disclaimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings includes it, so all
                // three values are applied on the next pass.
                mDirtyFlags = 0x8L;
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
        // A matching id casts the value to the setter's type, so a value of the wrong type throws
        // ClassCastException; unknown ids return false.
        if (BR.termTitle == variableId) {
            setTermTitle((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTermTitle(@Nullable java.lang.String TermTitle) {
        this.mTermTitle = TermTitle;
        synchronized(this) {
            // Bit 0x1 is tested together with 0x8, as mask 0x9, to decide whether the disclaimer
            // text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.termTitle);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is tested together with 0x8, as mask 0xa, to decide whether the root's click
            // listener is replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setVisibility(@Nullable java.lang.Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x4 is tested together with 0x8, as mask 0xc, to decide whether the root's
            // visibility is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock so that a setter running during binding sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String termTitle = mTermTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer visibility = mVisibility;

        // Example: after only setTermTitle the mask is 0x1, so 0x1 & 0x9 is non-zero and the text
        // is set, while the 0xa and 0xc checks fail and the listener and visibility stay
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclaimer, termTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener removes any click handler set on the row earlier.
            this.mboundView0.setOnClickListener(clickListener);
        }
        // A null visibility skips the call, so the root keeps its current visibility; otherwise
        // the Integer unboxes to the int that View.setVisibility takes.
        if ((dirtyFlags & 0xcL) != 0 && visibility != null) {
            this.mboundView0.setVisibility(visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termTitle
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): visibility
        flag 3 (0x8L): null
    flag mapping end*/
}
