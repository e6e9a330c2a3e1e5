/*
 * Abstract data binding for the attachments_section layout, holding one bindable AttachmentSection
 * view model. The static inflate and bind overloads resolve through ViewDataBinding, using the
 * default binding component unless one is passed. The concrete subclass implements setViewModel
 * and pushes the model's list view holder into the root view.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;

/** Привязка секции вложений карточки: список карточек вложений отдаётся держателю секции. */
public abstract class AttachmentsSectionBinding extends ViewDataBinding {

    /**
     * Read back by getViewModel and written only through the subclass's setViewModel, which also
     * marks the binding dirty; it may be null.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection mViewModel;

    protected AttachmentsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AttachmentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component currently held by DataBindingUtil, so the result matches the
        // four-argument overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.attachments_section and casts the binding created for it to this type;
        // the cast fails if that layout is mapped to another binding class.
        return (AttachmentsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachments_section, root, attachToRoot, component);
    }

    public static AttachmentsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view hierarchy already inflated from attachments_section instead of
        // inflating a new one.
        return (AttachmentsSectionBinding)bind(component, view, R.layout.attachments_section);
    }
}
