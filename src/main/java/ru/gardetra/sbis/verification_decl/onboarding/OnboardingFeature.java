package ru.gardetra.sbis.verification_decl.onboarding;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Приветственный экран (онбординг) при первом запуске.
 */
public interface OnboardingFeature extends Feature {

    /** Онбординг уже показан пользователю. */
    boolean isOnboardingShown();

    /** Интент экрана онбординга; null, если онбординг уже показан. */
    @Nullable
    Intent getOnboardingActivityIntent();

    /** Показать онбординг диалогом. */
    void showOnboardingDialogFragment(@NonNull FragmentManager fragmentManager);

    /** Интент, который открывают вместо стартового экрана, пока онбординг не показан. */
    @NonNull
    Intent substituteIntent();
}
