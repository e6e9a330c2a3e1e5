/*
 * Binding for the sw600dp variant of attachments_file_attributes. No variables exist, so after the
 * constructor maps the views, nothing is ever written to them.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Привязка варианта разметки attachments_file_attributes (Sw600dp): у разметки нет переменных. */
public class AttachmentsFileAttributesBindingSw600dpImpl extends AttachmentsFileAttributesBinding {

    /**
     * The first of the root views becomes the binding root, and mapBindings is given zero slots.
     * Then every root view's tag is cleared, so no layout marker remains on them.
     */
    public AttachmentsFileAttributesBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        super(bindingComponent, root[0], 0);
        mapBindings(bindingComponent, root, 0, null, null);
        for (View view : root) {
            view.setTag(null);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because this variant tracks no changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
