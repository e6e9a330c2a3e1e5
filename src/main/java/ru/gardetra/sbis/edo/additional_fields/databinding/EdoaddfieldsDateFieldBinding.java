/*
 * Abstract binding for the date field layout, exposing its TextInputView and the DateFieldVM that
 * feeds it. The short inflate and bind overloads pass DataBindingUtil's default component to
 * overloads that give the date layout id to ViewDataBinding's inflate or bind helpers.
 * setViewModel is abstract, so a concrete subclass decides how the model reaches the input.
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

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldVM;

/**
 * Биндинг ViewModel-а поля типа "Date".
 *
 */
public abstract class EdoaddfieldsDateFieldBinding extends ViewDataBinding {
    @NonNull
    public final TextInputView edoaddfieldsDateInput;
    /**
     * Read by a concrete binding; direct assignment does not go through setViewModel.
     */
    @Bindable
    public DateFieldVM mViewModel;
    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks for this
     * layout.
     */
    public EdoaddfieldsDateFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputView edoaddfieldsDateInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edoaddfieldsDateInput = edoaddfieldsDateInput;
    }

    public abstract void setViewModel(@Nullable DateFieldVM viewModel);

    /**
     * Null until setViewModel is called, or after null is passed to it.
     */
    @Nullable
    public DateFieldVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdoaddfieldsDateFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the component-taking overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdoaddfieldsDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdoaddfieldsDateFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsDateFieldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the date field layout and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<EdoaddfieldsDateFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_date_field, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsDateFieldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and its layout params are not
        // resolved against a container.
        return ViewDataBinding.<EdoaddfieldsDateFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_date_field, null, false, component);
    }

    @Deprecated
    public static EdoaddfieldsDateFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the data binding mapper creates for the view.
        return (EdoaddfieldsDateFieldBinding)bind(component, view, R.layout.edoaddfields_date_field);
    }
}
