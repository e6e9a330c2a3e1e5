/*
 * Base binding for the banner. It exposes the close button, logo and title views, and holds the
 * bindable BannerVM, whose setter subclasses implement. It has no inflate() of its own; in the
 * shown code it is reached as the banner included by the pager binding.
 */
package ru.gardetra.sbis.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView onboardingCloseButton;

  @NonNull
  public final ImageView onboardingLogo;

  @NonNull
  public final TextView onboardingTitle;

  @Bindable
  protected ru.gardetra.sbis.onboarding.ui.banner.BannerVM mViewModel;

  protected OnboardingViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onboardingCloseButton, ImageView onboardingLogo, TextView onboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingCloseButton = onboardingCloseButton;
    this.onboardingLogo = onboardingLogo;
    this.onboardingTitle = onboardingTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.onboarding.ui.banner.BannerVM viewModel);

  @Nullable
  public ru.gardetra.sbis.onboarding.ui.banner.BannerVM getViewModel() {
    return mViewModel;
  }
}
