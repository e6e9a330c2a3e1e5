/*
 * Holds typed references to the views of the auth_request_code_layout_fields layout and to the
 * RequestCodeViewModel bound to it. An instance comes either from one of the inflate overloads,
 * which build a new view hierarchy, or from bind, which wraps one already inflated. Both routes go
 * through ViewDataBinding with this layout's id. The view fields are final and set once in the
 * constructor. The view model changes only through setViewModel, which a concrete subclass has to
 * implement because it is abstract here.
 */
package ru.gardetra.sbis.auth_request_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_request_code.R;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;
import ru.gardetra.sbis.design.text_span.text.masked.PhoneEditText;

public abstract class AuthRequestCodeLayoutFieldsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authRequestCodeInputContainer;

  @NonNull
  public final PhoneEditText authRequestCodePhoneNumber;

  @NonNull
  public final ScrollView authRequestCodeScrollableContent;

  @NonNull
  public final TextView authRequestCodeSendBtn;

  @NonNull
  public final View authRequestCodeSendTextBottomAlignment;

  @NonNull
  public final LinearLayout authRequestCodeSocialMediaPanel;

  @NonNull
  public final TextView authRequestCodeTypeLabel;

  @Bindable
  public RequestCodeViewModel mViewModel;

  /**
   * Stores views the binding base has already found in the inflated hierarchy. _localFieldCount
   * tells ViewDataBinding how many observable local fields the subclass tracks.
   */
  public AuthRequestCodeLayoutFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout authRequestCodeInputContainer,
      PhoneEditText authRequestCodePhoneNumber, ScrollView authRequestCodeScrollableContent,
      TextView authRequestCodeSendBtn, View authRequestCodeSendTextBottomAlignment,
      LinearLayout authRequestCodeSocialMediaPanel, TextView authRequestCodeTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRequestCodeInputContainer = authRequestCodeInputContainer;
    this.authRequestCodePhoneNumber = authRequestCodePhoneNumber;
    this.authRequestCodeScrollableContent = authRequestCodeScrollableContent;
    this.authRequestCodeSendBtn = authRequestCodeSendBtn;
    this.authRequestCodeSendTextBottomAlignment = authRequestCodeSendTextBottomAlignment;
    this.authRequestCodeSocialMediaPanel = authRequestCodeSocialMediaPanel;
    this.authRequestCodeTypeLabel = authRequestCodeTypeLabel;
  }

  /**
   * Abstract, so the concrete subclass decides what assignment does. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable RequestCodeViewModel viewModel);

  @Nullable
  public RequestCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new hierarchy is added to
   * root; with false, root (if given) only supplies layout parameters.
   */
  @NonNull
  public static AuthRequestCodeLayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthRequestCodeLayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthRequestCodeLayoutFieldsBinding>inflateInternal(inflater, R.layout.auth_request_code_layout_fields, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static AuthRequestCodeLayoutFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthRequestCodeLayoutFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthRequestCodeLayoutFieldsBinding>inflateInternal(inflater, R.layout.auth_request_code_layout_fields, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AuthRequestCodeLayoutFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthRequestCodeLayoutFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from this layout id but returns a plain
    // ViewDataBinding, hence the cast.
    return (AuthRequestCodeLayoutFieldsBinding)bind(component, view, R.layout.auth_request_code_layout_fields);
  }
}
