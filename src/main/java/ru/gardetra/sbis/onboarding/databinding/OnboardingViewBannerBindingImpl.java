/*
 * Binds a BannerVM to the banner. The logo gets logoResId through setImageResource, and the title
 * gets the string for titleResId, or null when that id is 0. The close button is only looked up,
 * by id, and receives no bound value. Because the layout has no included layouts, invalidateAll,
 * hasPendingBindings and executeBindings deal with this binding's own dirty mask alone.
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
public class OnboardingViewBannerBindingImpl extends OnboardingViewBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close button has no binding tag, so it is found by id and goes into slot 3. The root
        // takes slot 0 and the logo and title take slots 1 and 2, four slots in all.
        sViewsWithIds.put(R.id.onboarding_close_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnboardingViewBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingViewBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the close button was found by id.
        this.onboardingLogo.setTag(null);
        this.onboardingTitle.setTag(null);
        setRootTag(root);
        // Starts the first pass, so the logo and title are set before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit; there is no included binding to invalidate.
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
        // Only viewModel belongs to this layout; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.onboarding.ui.banner.BannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.onboarding.ui.banner.BannerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the model's values are read again only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock the setters use, so a later
            // setViewModel sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.onboarding.ui.banner.BannerVM viewModel = mViewModel;
        int viewModelLogoResId = 0;
        int viewModelTitleResId = 0;
        boolean viewModelTitleResIdInt0 = false;
        java.lang.String viewModelTitleResIdInt0GetRootGetContextGetStringViewModelTitleResIdJavaLangObjectNull = null;

        // With a null model both ids stay 0, which gives a null title below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.logoResId
                viewModelLogoResId = viewModel.getLogoResId();
                // read viewModel.titleResId
                viewModelTitleResId = viewModel.getTitleResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.titleResId != 0
            viewModelTitleResIdInt0 = (viewModelTitleResId) != (0);
            viewModelTitleResIdInt0GetRootGetContextGetStringViewModelTitleResIdJavaLangObjectNull = ((viewModelTitleResIdInt0) ? (getRoot().getContext().getString(viewModelTitleResId)) : (null));
            this.onboardingLogo.setImageResource(viewModelLogoResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingTitle, viewModelTitleResIdInt0GetRootGetContextGetStringViewModelTitleResIdJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
