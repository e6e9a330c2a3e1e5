/*
 * Builds one lookup chain out of the binding mappers of the app and its modules, so that a single
 * object can say, for any layout id, which binding class to create, and what a binding variable id
 * is called. Each addMapper call registers a mapper with the merged base class. On a lookup, the
 * base class asks the registered mappers in the order they were added and uses the first answer
 * that is not null. A module that is not listed here and is not a dependency of a listed mapper
 * has no route into the chain, so its layouts cannot be bound.
 */
package androidx.databinding;

/**
 * Корневой маппер привязки данных приложения (в форме, которую пишет компилятор привязки данных):
 * {@link DataBindingUtil} создаёт его и спрашивает у него привязки всех модулей.
 * <p>
 * Сгенерированная форма добавляет один маппер приложения:
 * {@code addMapper(new ru.gardetra.sbis.storekeeper.DataBinderMapperImpl());},
 * который через collectDependencies подключает мапперы всех модулей. Мапперы, добавленные ниже
 * него, цепочка маппера приложения уже содержит: MergedDataBinderMapper повторно их не добавляет.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so only code in androidx.databinding can build the chain.
   * The order of the calls sets lookup priority. The application's mapper goes first, so if two
   * mappers answer for the same layout id, its answer wins. To add a module, add one line of this
   * form. A line placed at the end gives that module the lowest priority in lookups.
   */
  DataBinderMapperImpl() {
    // The dependencies of this mapper are collected as soon as it is added. Every module it
    // depends on therefore enters the chain here, ahead of the lines below, and takes its priority
    // from this position.
    addMapper(new ru.gardetra.sbis.storekeeper.DataBinderMapperImpl());
    // This is the base adapters library mapper, whose BR class holds the shared variable ids _all
    // and viewModel.
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.appmarket_download.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.complain_service.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.consent.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.edo.linked_docs.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.edo.regulations.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.edo.timeline.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.link_opener.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.permission.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.settings_screen.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.storekeepercommon.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.media_player.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.manage_features.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.clients_common.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.clients_impl.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.auth_request_code.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.auth_shared.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.login.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.login.auth_security_list.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.login.auth_devices.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.login.verification.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.warehouse.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.whreport.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.audio_player_view.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.common.files_selection_pane.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.common_barcodereader.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.scanner.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.viewer.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.camera.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.master.certificate.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.certificate_activation.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.certificate.request.impl.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.e_signatures.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.media.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.attachments.loading.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.our_organisations.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.onboarding.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.language.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.catalog_screens.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.notification_settings.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.notification.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.tasks.create.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.tasks.impl.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.person_card.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.my_profile.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.contractors_card.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.catalog.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.catalog_card.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.inout.create.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.document.impl.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.certificate_selection.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.signature.authority.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.edo.passage.DataBinderMapperImpl());
    // The order of the later lines matters only when two of these mappers claim the same layout
    // id.
    addMapper(new ru.gardetra.sbis.wrhdoc.DataBinderMapperImpl());
  }
}
