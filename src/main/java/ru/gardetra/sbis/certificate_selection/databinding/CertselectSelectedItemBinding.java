/*
 * Holds references to the views of the selected certificate item (arrow and type icons, company,
 * person and position texts, and their container) plus the CertificateItemData.Selected model that
 * a subclass renders. The static factories either inflate the selected item layout or bind a view
 * already inflated from it; the short overloads fill in the default binding component and pass to
 * the longer ones, which cast the shared result to this type.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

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

import ru.gardetra.sbis.certificate_selection.R;
import ru.gardetra.sbis.certificate_selection.data.CertificateItemData;

public abstract class CertselectSelectedItemBinding extends ViewDataBinding {

    /**
     * The subclass assigns this view no values, so binding never changes it.
     */
    @NonNull
    public final TextView certselectSelectedArrowIcon;

    @NonNull
    public final TextView certselectSelectedCompany;

    /**
     * The subclass fills this from the root slot, so this field is the layout's root view, not a
     * child of it.
     */
    @NonNull
    public final ConstraintLayout certselectSelectedItemContainer;

    @NonNull
    public final TextView certselectSelectedPerson;

    @NonNull
    public final TextView certselectSelectedPersonPosition;

    @NonNull
    public final TextView certselectSelectedTypeIcon;

    /**
     * Current model, null until setViewModel runs; a direct write here skips the rebind request,
     * so the views would not refresh.
     */
    @Bindable
    public CertificateItemData.Selected mViewModel;

    /**
     * Arguments are assigned by position: arrow icon, company, container, person, position, type
     * icon; the five TextViews must not be reordered, since a swap would not fail at runtime.
     */
    public CertselectSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView certselectSelectedArrowIcon
        , TextView certselectSelectedCompany
        , ConstraintLayout certselectSelectedItemContainer
        , TextView certselectSelectedPerson
        , TextView certselectSelectedPersonPosition
        , TextView certselectSelectedTypeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certselectSelectedArrowIcon = certselectSelectedArrowIcon;
        this.certselectSelectedCompany = certselectSelectedCompany;
        this.certselectSelectedItemContainer = certselectSelectedItemContainer;
        this.certselectSelectedPerson = certselectSelectedPerson;
        this.certselectSelectedPersonPosition = certselectSelectedPersonPosition;
        this.certselectSelectedTypeIcon = certselectSelectedTypeIcon;
    }

    /**
     * Implementations store the model, mark it changed and request a rebind; null is allowed and
     * clears the texts.
     */
    public abstract void setViewModel(@Nullable CertificateItemData.Selected viewModel);

    @Nullable
    public CertificateItemData.Selected getViewModel() {
        // Returns the last model set, or null if none has been.
        return mViewModel;
    }

    /**
     * Binds with the global default component, which may be null.
     */
    public static CertselectSelectedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CertselectSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertselectSelectedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CertselectSelectedItemBinding)bind(component, view, R.layout.certselect_selected_item);
    }

    /**
     * Inflates with no parent and without attaching, so no container layout params apply.
     */
    @NonNull
    public static CertselectSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertselectSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CertselectSelectedItemBinding)inflateInternal(inflater,
            R.layout.certselect_selected_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CertselectSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CertselectSelectedItemBinding)inflateInternal(inflater,
            R.layout.certselect_selected_item, root, attachToRoot, component);
    }

}
