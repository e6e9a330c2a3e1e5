/*
 * Declares the binding contract for layout wrhdoc_item_pack_fields. It holds the layout's labels,
 * input views, barrier and guideline, plus a single bindable PackViewState. Callers inflate or
 * bind the layout through the static methods, then pass the state through setViewState, and the
 * subclass decides how that state reaches the views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.text_span.SmartTextView;
import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel.PackViewState;

@SuppressWarnings("FieldCanBeLocal")
public abstract class WrhdocItemPackFieldsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final SmartTextView wrhdocCodeLabel;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views and show no
     * content; they are exposed only so code can reach them.
     */
    @NonNull
    public final Barrier wrhdocLabelBarrier;

    @NonNull
    public final TextView wrhdocOverflowedPackLabel;

    @NonNull
    public final TextInputView wrhdocSerialNumber;

    @NonNull
    public final MoneyInputView wrhdocSize;

    @NonNull
    public final SmartTextView wrhdocSizeLabel;

    @NonNull
    public final Guideline wrhdocSizeLabelGuideline;

    /**
     * The only bindable variable; getViewState returns whatever was last stored here, which is
     * null until setViewState runs.
     */
    @Bindable
    public PackViewState mViewState;

    /**
     * The seven views arrive in the order declared above and are stored once; the fields are
     * final, so a binding always refers to the views it was built with.
     */
    public WrhdocItemPackFieldsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        SmartTextView wrhdocCodeLabel, Barrier wrhdocLabelBarrier, TextView wrhdocOverflowedPackLabel,
        TextInputView wrhdocSerialNumber, MoneyInputView wrhdocSize, SmartTextView wrhdocSizeLabel,
        Guideline wrhdocSizeLabelGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocCodeLabel = wrhdocCodeLabel;
        this.wrhdocLabelBarrier = wrhdocLabelBarrier;
        this.wrhdocOverflowedPackLabel = wrhdocOverflowedPackLabel;
        this.wrhdocSerialNumber = wrhdocSerialNumber;
        this.wrhdocSize = wrhdocSize;
        this.wrhdocSizeLabel = wrhdocSizeLabel;
        this.wrhdocSizeLabelGuideline = wrhdocSizeLabelGuideline;
    }

    @NonNull
    public static WrhdocItemPackFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemPackFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WrhdocItemPackFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent, the root's XML layout parameters are not resolved against a container, so
      // use the overload with root when the result goes into a parent.
      return ViewDataBinding.<WrhdocItemPackFieldsBinding>inflateInternal(inflater, R.layout.wrhdoc_item_pack_fields, null, false, component);
    }

  @NonNull
  @Deprecated
  public static WrhdocItemPackFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemPackFieldsBinding>inflateInternal(inflater, R.layout.wrhdoc_item_pack_fields, root, attachToRoot, component);
  }

    public static WrhdocItemPackFieldsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
  public static WrhdocItemPackFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from wrhdoc_item_pack_fields and casts the result to this
    // binding type.
    return (WrhdocItemPackFieldsBinding)bind(component, view, R.layout.wrhdoc_item_pack_fields);
  }

  @Nullable
    public PackViewState getViewState() {
        return mViewState;
    }

    /**
     * Abstract so the subclass can record the change and schedule a rebind as well as store
     * mViewState.
     */
    public abstract void setViewState(@Nullable PackViewState viewState);
}
