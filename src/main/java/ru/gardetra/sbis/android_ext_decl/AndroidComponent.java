package ru.gardetra.sbis.android_ext_decl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Экран (фрагмент или активити), к которому привязывают навигацию и запуск экранов.
 */
public interface AndroidComponent {

    /** Активити экрана; null, пока фрагмент не присоединён. */
    @Nullable
    FragmentActivity getActivity();

    /** Фрагмент экрана; null у экрана-активити. */
    @Nullable
    Fragment getFragment();

    /** Менеджер фрагментов, в котором открывают вложенные экраны. */
    @NonNull
    FragmentManager getSupportFragmentManager();
}
