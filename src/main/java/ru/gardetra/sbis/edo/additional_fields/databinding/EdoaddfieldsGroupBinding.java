/*
 * Declares the group header binding: one title TextView and a bindable GroupVM, with static
 * factories that inflate the edoaddfields_group layout or bind an existing view of it. Subclasses
 * implement setViewModel. Overloads without a component pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.GroupVM;

public abstract class EdoaddfieldsGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView edoaddfieldsGroupTitle;
    /**
     * Holds the model last set through a subclass's setViewModel; it is null until then.
     */
    @Bindable
    public GroupVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass will register.
     */
    public EdoaddfieldsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView edoaddfieldsGroupTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edoaddfieldsGroupTitle = edoaddfieldsGroupTitle;
    }

    public abstract void setViewModel(@Nullable GroupVM viewModel);

    @Nullable
    public GroupVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdoaddfieldsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so this overload and the four-argument one build
        // the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type.
        return (EdoaddfieldsGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edoaddfields_group, root, attachToRoot, component);
    }

    @NonNull
    public static EdoaddfieldsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdoaddfieldsGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view
        // itself.
        return (EdoaddfieldsGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edoaddfields_group, null, false, component);
    }

    public static EdoaddfieldsGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdoaddfieldsGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from edoaddfields_group and casts the binding found for
        // it.
        return (EdoaddfieldsGroupBinding)ViewDataBinding.bind(component, view, R.layout.edoaddfields_group);
    }
}
