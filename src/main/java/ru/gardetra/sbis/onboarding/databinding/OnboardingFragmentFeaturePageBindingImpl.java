/*
 * Binds an OnboardingFeatureVM to the feature page: the description and button text go to their
 * views, and the image id and visibility go to the included broadsheet binding. Changes are
 * tracked in a dirty bitmask. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings takes the mask, reads the model only when a bit is set, writes the views and
 * then flushes the included binding. With a null model the texts become null, the image id 0 and
 * the visibility 0, which is View.VISIBLE.
 */
package ru.gardetra.sbis.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.onboarding.BR;
import ru.gardetra.sbis.onboarding.R;

@SuppressWarnings("FieldCanBeLocal")
public class OnboardingFragmentFeaturePageBindingImpl extends OnboardingFragmentFeaturePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all. The root, slot 0, includes onboarding_view_broadsheet,
        // whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"onboarding_view_broadsheet"},
            new int[] {3},
            new int[] {R.layout.onboarding_view_broadsheet});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OnboardingFragmentFeaturePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots, as the casts below read them: 0 is the root
        // LinearLayout, 1 the description, 2 the button and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingFragmentFeaturePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.onboarding.databinding.OnboardingViewBroadsheetBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingButton.setTag(null);
        this.onboardingDescription.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so the views are set even before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2 instead of ORing it in. Dropping a pending 0x1
                // does no harm, because executeBindings tests both bits with the same mask 0x3.
                mDirtyFlags = 0x2L;
        }
        onboardingImageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (onboardingImageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        onboardingImageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so model changes reach
        // the views only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the same lock the setters use. A setViewModel that
        // lands after the swap therefore sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelButtonText = null;
        int viewModelImageResId = 0;
        int viewModelImageVisibility = 0;

        // Mask 0x3 covers both flags. After the constructor the mask is 0x2, and after
        // setViewModel it includes 0x1; either gives a non-zero result, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.buttonText
                viewModelButtonText = viewModel.getButtonText();
                // read viewModel.imageResId
                viewModelImageResId = viewModel.getImageResId();
                // read viewModel.imageVisibility
                viewModelImageVisibility = viewModel.getImageVisibility();
            }
        }
        // When neither bit is set, the views are left as they are and only the included binding is
        // flushed below.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingButton, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingDescription, viewModelDescription);
            this.onboardingImageContainer.setImageResId(viewModelImageResId);
            this.onboardingImageContainer.setVisibility(viewModelImageVisibility);
        }
        // Runs the included binding's pending work in this same pass, after its image id and
        // visibility were handed over above.
        executeBindingsOn(onboardingImageContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
