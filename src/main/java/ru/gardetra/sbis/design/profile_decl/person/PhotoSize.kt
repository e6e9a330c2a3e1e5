/*
 * Maps each standard person-image size to three dimension resource ids, in the order view size,
 * initials text size and collage counter text size. The enum stores ids only, so getting pixels
 * from them needs Resources.
 */
package ru.gardetra.sbis.design.profile_decl.person

import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.profile_decl.R

/**
 * Стандартный размер изображения персоны: размер вью, размер шрифта инициалов и счётчика коллажа.
 * [UNSPECIFIED] - размер задаёт сама вью, ресурсов у него нет (0).
 */
enum class PhotoSize(
    @DimenRes val photoSize: Int,
    @DimenRes val initialsTextSize: Int,
    @DimenRes val collageCounterTextSize: Int
) : IPhotoSize {
    /**
     * The three parameters share the Int type, so swapping two of them still compiles; keep the
     * constructor order when adding a size.
     */
    XS(R.dimen.design_profile_decl_person_view_size_xs, R.dimen.design_profile_decl_person_view_initials_text_size_xs,
        R.dimen.design_profile_decl_person_collage_line_view_counter_text_size_xs),
    S(R.dimen.design_profile_decl_person_view_size_s, R.dimen.design_profile_decl_person_view_initials_text_size_s,
        R.dimen.design_profile_decl_person_collage_line_view_counter_text_size_s),
    M(R.dimen.design_profile_decl_person_view_size_m, R.dimen.design_profile_decl_person_view_initials_text_size_m,
        R.dimen.design_profile_decl_person_collage_line_view_counter_text_size_m),
    L(R.dimen.design_profile_decl_person_view_size_l, R.dimen.design_profile_decl_person_view_initials_text_size_l,
        R.dimen.design_profile_decl_person_collage_line_view_counter_text_size_l),
    XL(R.dimen.design_profile_decl_person_view_size_xl, R.dimen.design_profile_decl_person_view_initials_text_size_xl,
        R.dimen.design_profile_decl_person_collage_line_view_counter_text_size_xl),
    X2L(R.dimen.design_profile_decl_person_view_size_2xl, R.dimen.design_profile_decl_person_view_initials_text_size_2xl,
        R.dimen.design_profile_decl_person_collage_line_view_counter_text_size_2xl),
    /**
     * Android treats 0 as no resource, so check for UNSPECIFIED before resolving these ids.
     */
    UNSPECIFIED(0, 0, 0)
}
