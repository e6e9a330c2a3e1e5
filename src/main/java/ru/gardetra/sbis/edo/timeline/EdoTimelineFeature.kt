package ru.gardetra.sbis.edo.timeline

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/** Функциональность таймлайна документа, которую модуль предоставляет через [EdoTimelinePlugin]. */
interface EdoTimelineFeature : Feature

/** Обязательные зависимости таймлайна, которые [EdoTimelinePlugin] собирает из требуемых фич. */
interface EdoTimelineDependencies :
    LoginInterface.Provider,
    ViewerSliderIntentFactory,
    AttachmentModelMapperFactory,
    MessageControllerProvider
