/*
 * Base binding for the pager layout. It exposes the included banner binding and the ViewPager2,
 * and holds the bindable OnboardingHostVM, whose setter subclasses implement. inflate() creates it
 * from onboarding_fragment_pager.
 */
package ru.gardetra.sbis.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import ru.gardetra.sbis.onboarding.R;

public abstract class OnboardingFragmentPagerBinding extends ViewDataBinding {
  @NonNull
  public final OnboardingViewBannerBinding onboardingBannerContainer;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  @Bindable
  protected ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM mViewModel;

  protected OnboardingFragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnboardingViewBannerBinding onboardingBannerContainer, ViewPager2 onboardingViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingBannerContainer = onboardingBannerContainer;
    // Makes this binding the parent of the banner binding, so the banner's rebind requests go
    // through it.
    setContainedBinding(this.onboardingBannerContainer);
    this.onboardingViewPager = onboardingViewPager;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM viewModel);

  @Nullable
  public ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the root view is added
    // to root.
    return ViewDataBinding.<OnboardingFragmentPagerBinding>inflateInternal(inflater, R.layout.onboarding_fragment_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
