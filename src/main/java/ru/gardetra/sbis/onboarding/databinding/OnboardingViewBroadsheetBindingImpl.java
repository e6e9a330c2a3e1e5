/*
 * Pushes two bound values onto an onboarding layout: an image resource id onto the ImageView
 * exposed as onboardingImage, and a visibility value onto the root FrameLayout. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the instance lock, then updates only the views whose own bit or the all-views bit 0x4
 * is set.
 */
package ru.gardetra.sbis.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.onboarding.BR;

@SuppressWarnings("FieldCanBeLocal")
public class OnboardingViewBroadsheetBindingImpl extends OnboardingViewBroadsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OnboardingViewBroadsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the root. Index 0 is the root FrameLayout and index 1 is the
        // ImageView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnboardingViewBroadsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingImage.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the 0x4 bit, so the first executeBindings applies both the image
        // and the visibility even though neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false. The (int) casts unbox the value, so a null or non-Integer
        // variable throws instead of being ignored.
        if (BR.imageResId == variableId) {
            setImageResId((int) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageResId(int ImageResId) {
        this.mImageResId = ImageResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageResId);
        super.requestRebind();
    }

    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The flags are read and cleared in one locked block, so a bit set by a setter after
            // this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageResId = mImageResId;
        int visibility = mVisibility;

        // Mask 0x5 matches a changed image (0x1) or a full invalidation (0x4), and 0x6 below does
        // the same for visibility (0x2). Example: after only setVisibility, dirtyFlags is 0x2, so
        // the image is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.onboardingImage.setImageResource(imageResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageResId
        flag 1 (0x2L): visibility
        flag 2 (0x3L): null
    flag mapping end*/
}
