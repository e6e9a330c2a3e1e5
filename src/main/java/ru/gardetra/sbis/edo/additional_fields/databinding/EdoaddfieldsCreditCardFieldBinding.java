/*
 * Abstract binding for the credit card field layout, exposing its MaskInputView and the
 * CreditCardFieldVM bound to it. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to overloads that pass the credit card layout id to
 * ViewDataBinding helpers. A subclass implements setViewModel and fills the input from the model.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.mask.MaskInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CreditCardFieldVM;

/**
 * Биндинг ViewModel-а поля типа "Credit Card".
 *
 */
public abstract class EdoaddfieldsCreditCardFieldBinding extends ViewDataBinding {
    @NonNull
    public final MaskInputView edoaddfieldsCreditCardInput;
    /**
     * Setting this field directly skips the dirty bit and property notification that the Impl's
     * setViewModel performs, so the input would not be refreshed.
     */
    @Bindable
    public CreditCardFieldVM mViewModel;
    /**
     * The Impl passes 4 as _localFieldCount, one slot each for the editable, validationStatus,
     * model and itemLevel flows.
     */
    public EdoaddfieldsCreditCardFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, MaskInputView edoaddfieldsCreditCardInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edoaddfieldsCreditCardInput = edoaddfieldsCreditCardInput;
    }

    public abstract void setViewModel(@Nullable CreditCardFieldVM viewModel);

    /**
     * Returns null until a view model has been set, or after null is passed to setViewModel.
     */
    @Nullable
    public CreditCardFieldVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdoaddfieldsCreditCardFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdoaddfieldsCreditCardFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdoaddfieldsCreditCardFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsCreditCardFieldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the credit card layout into root when attachToRoot is true, otherwise only uses
        // root for layout params.
        return ViewDataBinding.<EdoaddfieldsCreditCardFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_credit_card_field, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsCreditCardFieldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and its layout params are
        // not resolved against a container.
        return ViewDataBinding.<EdoaddfieldsCreditCardFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_credit_card_field, null, false, component);
    }

    @Deprecated
    public static EdoaddfieldsCreditCardFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding mapper pick the binding class for this view.
        return (EdoaddfieldsCreditCardFieldBinding)bind(component, view, R.layout.edoaddfields_credit_card_field);
    }
}
