/*
 * Abstract base for the attachments_details_section layout that holds its arrow icon, counter and
 * title views, together with bindable view-model and click-handler fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, using the default
 * DataBindingUtil component when none is given. Subclasses implement the two setters, which store
 * the value and arrange a rebind.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;

public abstract class AttachmentsDetailsSectionBinding extends ViewDataBinding {

    @NonNull
    public static AttachmentsDetailsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AttachmentsDetailsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds because the binding registered for this layout id extends this
        // class.
        return (AttachmentsDetailsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_details_section, root, attachToRoot, component);
    }

    public static AttachmentsDetailsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated @NonNull
    public static AttachmentsDetailsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return (AttachmentsDetailsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_details_section, null, false, component);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static AttachmentsDetailsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // This returns the binding for an already inflated view and does not inflate anything new.
        return (AttachmentsDetailsSectionBinding)bind(component, view, R.layout.attachments_details_section);
    }

    @NonNull
    public static AttachmentsDetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public AttachmentsDetailsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attachmentsArrowRightIcon
        , ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter attachmentsNumberOfElements
        , TextView attachmentsTitle
    ) {
        // _localFieldCount is passed to the super constructor as the number of observable fields
        // that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsArrowRightIcon = attachmentsArrowRightIcon;
        this.attachmentsNumberOfElements = attachmentsNumberOfElements;
        this.attachmentsTitle = attachmentsTitle;
    }

    @Nullable
    public ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection getViewModel() {
        // Returns the last value stored by setViewModel, even if the views have not been rebound
        // yet.
        return mViewModel;
    }

    @Nullable
    public ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler getClickHandler() {
        return mClickHandler;
    }



    /**
     * Implementations are expected to store the value in mViewModel or mClickHandler and then
     * request a rebind, since these fields are what the getters return.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection ViewModel);
    public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler ClickHandler);

    @Bindable
    public ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsSection mViewModel;
    @Bindable
    public ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler mClickHandler;
    @NonNull
    public final android.widget.TextView attachmentsArrowRightIcon;
    @NonNull
    public final ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter attachmentsNumberOfElements;
    @NonNull
    public final TextView attachmentsTitle;

}
