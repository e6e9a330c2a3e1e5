/*
 * Installs a keyboard detector in onCreate and ties its lifetime to the activity Lifecycle through
 * manageBy. The detector reads the content view through a provider. Its dispatcher is built for
 * the content view id and wraps a height resizer for that same view, so a subclass only supplies
 * the id.
 */
package ru.gardetra.sbis.base_components;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.keyboard.KeyboardAware;
import ru.gardetra.sbis.base_components.keyboard.KeyboardAwareExtension;
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetectorExtensionKt;

/**
 * Абстрактная activity, которая корректно отслеживает появление клавиатуры и уменьшает высоту корневого
 * представления, когда она появилась.
 */
public abstract class AdjustResizeActivity extends TrackingActivity implements KeyboardAware {

    @IdRes
    public abstract int getContentViewId();

    @Nullable
    public View contentView;

    @NonNull
    public View getContentView() {
        // The lookup runs on first use, and a null result is not kept, so a later call searches
        // again.
        if (contentView == null) contentView = findViewById(getContentViewId());
        return contentView;
    }

    public final void setUpKeyboardDetector() {
        KeyboardDetectorExtensionKt.manageBy(
                KeyboardAwareExtension.keyboardDetectorFromViewProvider(
                        this,
                        this::getContentView,
                        KeyboardAwareExtension.createDispatcherToNestedFragment(
                                this,
                                getContentViewId(),
                                KeyboardAwareExtension.createViewHeightResizerFromViewProvider(this, this::getContentView))),
                getLifecycle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only method references to getContentView are handed over here, so the view lookup waits
        // until the keyboard code calls them. getContentViewId, by contrast, is read right away.
        setUpKeyboardDetector();
    }
}
