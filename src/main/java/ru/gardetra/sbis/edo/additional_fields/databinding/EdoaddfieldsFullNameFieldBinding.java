/*
 * Declares the view fields and factory methods for the full-name field layout; a concrete subclass
 * fills the fields from its bindings array and implements setViewModel. The inflate overloads
 * inflate the edoaddfields_full_name_field layout and cast the result, while bind attaches to a
 * view already inflated from that layout. Overloads without a component pass DataBindingUtil's
 * default component. mViewModel holds the model last set and is read back through getViewModel.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FullNameFieldVM;

public abstract class EdoaddfieldsFullNameFieldBinding extends ViewDataBinding {
    @NonNull
    public final TextView edoaddfieldsFullNameDelimFirst;
    @NonNull
    public final TextInputView edoaddfieldsFullNameFirstInput;
    @NonNull
    public final TextInputView edoaddfieldsFullNameLastInput;
    @NonNull
    public final TextInputView edoaddfieldsFullNameMiddleInput;
    @NonNull
    public final TextView edoaddfieldsFullNameTitle;
    @NonNull
    public final ConstraintLayout edoaddfieldsName;
    @NonNull
    public final TextView edoaddfieldsNameDelimSecond;
    /**
     * The subclass's setViewModel writes this field before it requests a rebind; it stays null
     * until a model is set.
     */
    @Bindable
    public FullNameFieldVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the full-name
     * implementation passes 4.
     */
    public EdoaddfieldsFullNameFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView edoaddfieldsFullNameDelimFirst, TextInputView edoaddfieldsFullNameFirstInput,
        TextInputView edoaddfieldsFullNameLastInput, TextInputView edoaddfieldsFullNameMiddleInput,
        TextView edoaddfieldsFullNameTitle, ConstraintLayout edoaddfieldsName,
        TextView edoaddfieldsNameDelimSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edoaddfieldsFullNameDelimFirst = edoaddfieldsFullNameDelimFirst;
        this.edoaddfieldsFullNameFirstInput = edoaddfieldsFullNameFirstInput;
        this.edoaddfieldsFullNameLastInput = edoaddfieldsFullNameLastInput;
        this.edoaddfieldsFullNameMiddleInput = edoaddfieldsFullNameMiddleInput;
        this.edoaddfieldsFullNameTitle = edoaddfieldsFullNameTitle;
        this.edoaddfieldsName = edoaddfieldsName;
        this.edoaddfieldsNameDelimSecond = edoaddfieldsNameDelimSecond;
    }

    /**
     * Implementations store the model, set its dirty bit and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable FullNameFieldVM viewModel);

    @Nullable
    public FullNameFieldVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdoaddfieldsFullNameFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so this overload and the four-argument one build
        // the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsFullNameFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type.
        return (EdoaddfieldsFullNameFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edoaddfields_full_name_field, root, attachToRoot, component);
    }

    @NonNull
    public static EdoaddfieldsFullNameFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsFullNameFieldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return (EdoaddfieldsFullNameFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edoaddfields_full_name_field, null, false, component);
    }

    public static EdoaddfieldsFullNameFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdoaddfieldsFullNameFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this same layout and casts the binding found for
        // it.
        return (EdoaddfieldsFullNameFieldBinding)ViewDataBinding.bind(component, view, R.layout.edoaddfields_full_name_field);
    }
}
