/*
 * Gives code that holds no view or activity access to app resources. Each method reads one
 * resource through the context passed to the constructor, either directly or through its
 * Resources, and returns the value unchanged. Dagger builds it through the @Inject constructor.
 */
package ru.gardetra.sbis.common.util;

import android.content.Context;

import androidx.annotation.BoolRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Доступ к ресурсам приложения без ссылки на View или Activity.
 */
public class ResourceProvider implements Feature {

    /**
     * Контекст, из которого читаются ресурсы.
     */
    @NonNull
    public final Context mContext;

    @Inject
    public ResourceProvider(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    public String getString(@StringRes int resId) {
        return mContext.getString(resId);
    }

    @NonNull
    public String getString(@StringRes int resId, Object... formatArgs) {
        return mContext.getString(resId, formatArgs);
    }

    /**
     * The quantity only picks the plural form for the current locale. It is not put into the text,
     * so for quantity 5 the number must also be passed in formatArgs to be shown.
     */
    @NonNull
    public String getQuantityString(@PluralsRes int resId, int quantity, Object... formatArgs) {
        return mContext.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    /**
     * ContextCompat works on all API levels and reads the colour through the context's theme on
     * newer ones.
     */
    @ColorInt
    public int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    public int getDimensionPixelSize(@DimenRes int resId) {
        return mContext.getResources().getDimensionPixelSize(resId);
    }

    public boolean getBoolean(@BoolRes int resId) {
        return mContext.getResources().getBoolean(resId);
    }

    public int getInteger(@IntegerRes int resId) {
        return mContext.getResources().getInteger(resId);
    }
}
