/*
 * Declares the view references and the view-model slot for the date-period layout, plus static
 * entry points that inflate or bind that layout. A concrete subclass supplies the found views
 * through the constructor and implements setViewModel, which stores into mViewModel. getViewModel
 * reads that field back. Every inflate and bind overload ends in a base-class call with the
 * date-period layout id and casts the result to this type.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.edo.additional_fields.R;

public abstract class EdoaddfieldsDatePeriodFieldBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView edoaddfieldsDateRangeDelim;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateRangeFromInput;
    @NonNull
    public final android.widget.TextView edoaddfieldsDateRangeTitle;
    @NonNull
    public final ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateRangeToInput;
    @Bindable
    public ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM mViewModel;

    /**
     * _localFieldCount tells the base binding how many observable slots to reserve; the four views
     * arrive already found by the subclass.
     */
    public EdoaddfieldsDatePeriodFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView edoaddfieldsDateRangeDelim
        , ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateRangeFromInput
        , android.widget.TextView edoaddfieldsDateRangeTitle
        , ru.gardetra.sbis.design.view.input.text.TextInputView edoaddfieldsDateRangeToInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edoaddfieldsDateRangeDelim = edoaddfieldsDateRangeDelim;
        this.edoaddfieldsDateRangeFromInput = edoaddfieldsDateRangeFromInput;
        this.edoaddfieldsDateRangeTitle = edoaddfieldsDateRangeTitle;
        this.edoaddfieldsDateRangeToInput = edoaddfieldsDateRangeToInput;
    }
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM viewModel);
    @Nullable
    public ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdoaddfieldsDatePeriodFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the inflated layout is
        // added to root, so root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EdoaddfieldsDatePeriodFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the date-period layout being bound to this binding type.
        return (EdoaddfieldsDatePeriodFieldBinding) inflateInternal(inflater, R.layout.edoaddfields_date_period_field, root, attachToRoot, component);
    }
    @NonNull
    public static EdoaddfieldsDatePeriodFieldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EdoaddfieldsDatePeriodFieldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so nothing is attached and no layout params come from a parent.
        return (EdoaddfieldsDatePeriodFieldBinding) inflateInternal(inflater, R.layout.edoaddfields_date_period_field, null, false, component);
    }
    public static EdoaddfieldsDatePeriodFieldBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EdoaddfieldsDatePeriodFieldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated instead of inflating one; the cast fails if the
        // view came from a different layout.
        return (EdoaddfieldsDatePeriodFieldBinding)bind(component, view, R.layout.edoaddfields_date_period_field);
    }
}
