/*
 * Declares the two view fields and the bindable PackageGroupHeader model for the package group
 * header row, with static inflate and bind helpers tied to the
 * wrhdoc_item_serial_number_package_header layout. A subclass implements setViewModel to feed
 * mViewModel, and getViewModel reads the same field.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.PackageGroupHeaderExpressionView;

public abstract class WrhdocItemSerialNumberPackageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final PackageGroupHeaderExpressionView wrhdocPackageGroupHeaderExpression;
    @NonNull
    public final TextView wrhdocPackageIcon;
    @Bindable
    public SerialNumberItem.PackageGroupHeader mViewModel;

    /**
     * The argument order matches the casts in the subclass, which takes the expression view from
     * slot 1 and the icon from slot 2.
     */
    public WrhdocItemSerialNumberPackageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, PackageGroupHeaderExpressionView wrhdocPackageGroupHeaderExpression, TextView wrhdocPackageIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrhdocPackageGroupHeaderExpression = wrhdocPackageGroupHeaderExpression;
        this.wrhdocPackageIcon = wrhdocPackageIcon;
    }

    public abstract void setViewModel(@Nullable SerialNumberItem.PackageGroupHeader viewModel);

    @Nullable
    public SerialNumberItem.PackageGroupHeader getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WrhdocItemSerialNumberPackageHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrhdocItemSerialNumberPackageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WrhdocItemSerialNumberPackageHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // root is null and attachToRoot false; the result is cast to this type.
        return (WrhdocItemSerialNumberPackageHeaderBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_package_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WrhdocItemSerialNumberPackageHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true.
        return (WrhdocItemSerialNumberPackageHeaderBinding)ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_package_header, root, attachToRoot, component);
    }

    public static WrhdocItemSerialNumberPackageHeaderBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WrhdocItemSerialNumberPackageHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes the layout id so the binding for this layout is produced, then casts it.
        return (WrhdocItemSerialNumberPackageHeaderBinding)bind(component, view, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_serial_number_package_header);
    }
}
