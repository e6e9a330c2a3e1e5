/*
 * Declares the typed binding for the attachment_swipe_menu_item layout. It has one bindable swipe
 * menu item variable with a getter and an abstract setter that the Impl provides. Static inflate
 * and bind entry points create or find the binding. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call into ViewDataBinding with this layout id.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;

/** Привязка пункта свайп-меню строки вложения (пункт задаётся моделью; своих значений в разметку не выводит). */
public abstract class AttachmentSwipeMenuItemBinding extends ViewDataBinding {

    /**
     * Holds the item last passed to setViewModel. Reading it back through the getter does not
     * touch the layout.
     */
    @Bindable
    protected ru.gardetra.sbis.attachments.ui.view.row.list.swipe.AttachmentSwipeMenuItem mViewModel;

    /**
     * The Impl passes 0 here, because it listens to no observable.
     */
    protected AttachmentSwipeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.view.row.list.swipe.AttachmentSwipeMenuItem viewModel);

    @Nullable
    public ru.gardetra.sbis.attachments.ui.view.row.list.swipe.AttachmentSwipeMenuItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AttachmentSwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentSwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type. attachToRoot decides
        // whether the new view is added to root.
        return (AttachmentSwipeMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attachment_swipe_menu_item, root, attachToRoot, component);
    }

    public static AttachmentSwipeMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentSwipeMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view already inflated from this layout. ViewDataBinding looks up or
        // creates its binding.
        return (AttachmentSwipeMenuItemBinding)bind(component, view, R.layout.attachment_swipe_menu_item);
    }
}
