/*
 * Base binding for the broadsheet image. It exposes the image view and holds two bindable ints,
 * the image resource id and the visibility, both 0 until set. The setters are abstract; the
 * feature-page binding calls them with values from its view model. inflate() creates the binding
 * from onboarding_view_broadsheet on its own.
 */
package ru.gardetra.sbis.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.onboarding.R;

public abstract class OnboardingViewBroadsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView onboardingImage;

  @Bindable
  protected int mImageResId;

  @Bindable
  protected int mVisibility;

  protected OnboardingViewBroadsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onboardingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingImage = onboardingImage;
  }

  public abstract void setImageResId(int imageResId);

  public int getImageResId() {
    return mImageResId;
  }

  /**
   * Takes a plain int. The feature page passes its model's imageVisibility here, or 0 when it has
   * no model.
   */
  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static OnboardingViewBroadsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingViewBroadsheetBinding>inflateInternal(inflater, R.layout.onboarding_view_broadsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
