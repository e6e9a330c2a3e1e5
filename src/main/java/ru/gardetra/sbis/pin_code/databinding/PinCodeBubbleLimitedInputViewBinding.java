/*
 * Base data binding for layout pin_code_bubble_limited_input_view. Its static inflate methods
 * create the binding through ViewDataBinding, and the concrete subclass supplies the dirty-flag
 * handling.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PinCodeBubbleLimitedInputViewBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here because the layout observes no fields.
   */
  protected PinCodeBubbleLimitedInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PinCodeBubbleLimitedInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any component set globally through DataBindingUtil
    // also applies here.
    return ViewDataBinding.<PinCodeBubbleLimitedInputViewBinding>inflateInternal(inflater, ru.gardetra.sbis.pin_code.R.layout.pin_code_bubble_limited_input_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PinCodeBubbleLimitedInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must put the returned root into
    // a view tree.
    return inflate(inflater, null, false);
  }
}
