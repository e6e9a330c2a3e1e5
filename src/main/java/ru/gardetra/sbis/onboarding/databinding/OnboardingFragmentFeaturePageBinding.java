/*
 * Base binding for the feature-page layout. It exposes the button, the description text and the
 * included image-container binding, and holds the bindable OnboardingFeatureVM, whose setter
 * subclasses implement. inflate() creates the concrete binding from
 * onboarding_fragment_feature_page with the default DataBindingComponent.
 */
package ru.gardetra.sbis.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.onboarding.R;

public abstract class OnboardingFragmentFeaturePageBinding extends ViewDataBinding {
  @NonNull
  public final Button onboardingButton;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final OnboardingViewBroadsheetBinding onboardingImageContainer;

  @Bindable
  protected ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM mViewModel;

  protected OnboardingFragmentFeaturePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button onboardingButton, TextView onboardingDescription,
      OnboardingViewBroadsheetBinding onboardingImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingButton = onboardingButton;
    this.onboardingDescription = onboardingDescription;
    this.onboardingImageContainer = onboardingImageContainer;
    // Registers the included binding as a child of this one, so rebind requests from the image
    // container are routed through this binding.
    setContainedBinding(this.onboardingImageContainer);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM viewModel);

  @Nullable
  public ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingFragmentFeaturePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root view is not added to root.
    return ViewDataBinding.<OnboardingFragmentFeaturePageBinding>inflateInternal(inflater, R.layout.onboarding_fragment_feature_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
