/*
 * Declares the typed binding for the report-period list item layout. It holds references to four
 * text views and a separator from that layout, plus a nullable ReportPeriodVm that concrete
 * subclasses render. The inflate overloads build the view tree from the layout and return it as
 * this type. bind attaches to a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component. Assigning a model goes through the abstract
 * setViewModel, which subclasses implement to mark the binding dirty and request a rebind.
 */
package ru.gardetra.sbis.whreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.whreport.R;
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm;

public abstract class WhreportItemReportPeriodBinding extends ViewDataBinding {

    /**
     * Subclasses read this field when writing views; setViewModel is the path that also schedules
     * a rebind, while assigning the field directly does not.
     */
    @Bindable
    public ReportPeriodVm mViewModel;
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView expense;
    @NonNull
    public final TextView income;
    @NonNull
    public final TextView period;
    @NonNull
    public final View separator;

    /**
     * Subclasses pass in views they have already located in the inflated tree; _localFieldCount
     * tells ViewDataBinding how many observable fields it must track.
     */
    public WhreportItemReportPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView balance, TextView expense, TextView income, TextView period, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.expense = expense;
        this.income = income;
        this.period = period;
        this.separator = separator;
    }

    @Nullable
    public ReportPeriodVm getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model, mark it changed and request a rebind, so view text updates
     * on the next binding pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable ReportPeriodVm viewModel);

    @NonNull
    public static WhreportItemReportPeriodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules; root may be null, in which case the
        // item is not attached.
        return WhreportItemReportPeriodBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WhreportItemReportPeriodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the whreport_item_report_period layout and returns its binding as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.whreport_item_report_period, root, attachToRoot, component);
    }
    @NonNull
    public static WhreportItemReportPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return WhreportItemReportPeriodBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WhreportItemReportPeriodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the result is detached and any layout params on the
        // layout's root element are ignored.
        return ViewDataBinding.inflateInternal(inflater, R.layout.whreport_item_report_period, null, false, component);
    }
    public static WhreportItemReportPeriodBinding bind(@NonNull View view) {
        return WhreportItemReportPeriodBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WhreportItemReportPeriodBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the whreport_item_report_period layout, because the layout
        // id passed here selects the binding class that is cast to this type.
        return (WhreportItemReportPeriodBinding)bind(component, view, R.layout.whreport_item_report_period);
    }
}
