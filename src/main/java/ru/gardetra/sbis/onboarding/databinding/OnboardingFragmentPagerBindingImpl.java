/*
 * Binds an OnboardingHostVM to the pager layout. The only bound value is the model's banner, which
 * is passed on as the view model of the included banner binding. The ViewPager2 is only looked up
 * and is left for other code to configure. Dirty-bit handling matches the feature page: setters
 * mark bit 0x1 or 0x2 and request a rebind, and executeBindings reads the model when either bit is
 * set and then flushes the banner binding.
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
public class OnboardingFragmentPagerBindingImpl extends OnboardingFragmentPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root is slot 0 and the included onboarding_view_banner
        // binding is slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"onboarding_view_banner"},
            new int[] {1},
            new int[] {R.layout.onboarding_view_banner});
        // The pager carries no binding tag, so mapBindings finds it by its id and puts it in slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OnboardingFragmentPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnboardingFragmentPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.onboarding.databinding.OnboardingViewBannerBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared here, because the pager was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The banner binding is invalidated too, so it rebinds its own views.
        onboardingBannerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onboardingBannerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM ViewModel) {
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
        // Forwarded so the included banner binding shares the same lifecycle owner.
        onboardingBannerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM viewModel = mViewModel;
        ru.gardetra.sbis.onboarding.ui.banner.BannerVM viewModelBanner = null;

        // Either flag causes a read: mask 0x2 from the constructor or 0x1 from setViewModel gives
        // a non-zero result. A null model leaves viewModelBanner null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.banner
                viewModelBanner = viewModel.getBanner();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null banner model is passed on as it is, so the banner binding shows its own
            // null-model values.
            this.onboardingBannerContainer.setViewModel(viewModelBanner);
        }
        // Runs the banner binding's pending work in this pass, after its model was set above.
        executeBindingsOn(onboardingBannerContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
