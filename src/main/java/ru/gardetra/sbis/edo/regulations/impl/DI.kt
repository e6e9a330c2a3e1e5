/*
 * Qualifier names that tell apart the component's two UUID list bindings.
 */
package ru.gardetra.sbis.edo.regulations.impl

internal const val VISUAL_REPRESENTATIONS_DI_PARAM = "visual_representations_di_param"
internal const val EXCLUDED_VISUAL_REPRESENTATIONS_DI_PARAM = "excluded_visual_representations_di_param"
