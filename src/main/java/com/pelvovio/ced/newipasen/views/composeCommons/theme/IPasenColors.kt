/*
 * Builds the app's colours for Compose from Android colour resources. iPasenLightColors fills
 * every slot of IPasenColorPalette by calling colorResource inside the current composition, and
 * IPasenTheme hands that palette down through LocalIPasenColors. IPasenColors is a separate path:
 * a few getters that read resources directly each time they are accessed. Many slots share one
 * resource, so editing a single colour resource can change several unrelated slots at once.
 * colorResource is composable, so none of these values can be read outside a composition.
 */
package com.pelvovio.ced.newipasen.views.composeCommons.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.pelvovio.ced.commons_ui.R

/**
 * These are composable getters with no backing field. Each read calls colorResource again and
 * returns the colour for the current resources, so they can only be read from composable code.
 * They sit beside the palette rather than inside it. Only some of them match the palette slot with
 * the same name; the notes on Content and Surface say which ones differ.
 */
object IPasenColors {
    /**
     * All three getters resolve the same resource, the navigation text foreground, so today they
     * cannot differ. Giving one of them its own colour means pointing it at another resource.
     * toolbarContent and primaryText match the palette's content.toolbarContent and
     * content.primaryText.
     */
    object Content {
        // TOP BAR
        val toolbarContent @Composable get() = colorResource(R.color.color_fg_surface_navigation_text)

        /**
         * Same colour as toolbarContent above. The palette's content.primaryText and
         * fg.surface.navigation.text resolve this resource too, so all of them change together
         * when it is edited.
         */
        val primaryText @Composable get() = colorResource(R.color.color_fg_surface_navigation_text)

        /**
         * This does not match the palette. IPasenTheme.colors.content.iconTint resolves the
         * primary button background, while this getter returns the navigation text colour, so
         * moving an icon from one access path to the other changes its tint.
         */
        val iconTint @Composable get() = colorResource(R.color.color_fg_surface_navigation_text)
    }

    /**
     * Both getters resolve the navigation default background. The palette uses the same resource
     * for surface.toolbar and bg.surface.navigation.default.
     */
    object Surface {
        // TOP BAR
        val toolbar @Composable get() = colorResource(R.color.color_bg_surface_navigation_default)
        /**
         * Returns the navigation background, not the palette's surface.body, which resolves the
         * primary modal surface. Code that reads body from here and from IPasenTheme.colors gets
         * two different colours.
         */
        val body @Composable get() = colorResource(R.color.color_bg_surface_navigation_default)
    }
}

/**
 * Resolves every slot through colorResource on each call, so it must run inside a composition and
 * follows the current Configuration, including any qualified resource variants. IPasenTheme calls
 * it without remember, so each recomposition of IPasenTheme builds a new palette. Every matricula
 * group has ten numbered slots and every asignatura group has nine. Button matricula icons are
 * Color.Transparent in both states. Several slots share one resource: surface.screen with
 * bg.screen.general, surface.card with bg.surface.card.modal, surface.divider with
 * bg.button.matriculaDisbled, surface.shadow with fg.surface.card.text.info, and
 * brandHighlightText with iconTint.
 */
@Composable
fun iPasenLightColors() = IPasenColorPalette(
    surface = SurfaceColors(
        card = colorResource(R.color.color_bg_surface_card_modal),
        toolbar = colorResource(R.color.color_bg_surface_navigation_default),
        body = colorResource(R.color.color_bg_surface_modal_primary),
        screen = colorResource(R.color.color_bg_screen_general),
        shadow = colorResource(R.color.color_fg_surface_card_text_info),
        divider = colorResource(R.color.color_bg_button_matricula_disabled)
    ),
    content = ContentColors(
        toolbarContent = colorResource(R.color.color_fg_surface_navigation_text),
        primaryText = colorResource(R.color.color_fg_surface_navigation_text),
        brandHighlightText = colorResource(R.color.color_bg_button_primary_default),
        iconTint = colorResource(R.color.color_bg_button_primary_default)
    ),
    bg = BackgroundColors(
        button = ButtonBgColors(
            //BUTTONS
            primary = BgStateColors(
                default = colorResource(R.color.color_bg_button_primary_default),
                disabled = colorResource(R.color.color_bg_button_primary_disabled)
            ),
            secondary = BgStateColors(
                default = colorResource(R.color.color_bg_button_secondary_default),
                disabled = colorResource(R.color.color_bg_button_secondary_disabled)
            ),
            matricula1 = colorResource(R.color.color_bg_button_matricula_mat_1),
            matricula2 = colorResource(R.color.color_bg_button_matricula_mat_2),
            matricula3 = colorResource(R.color.color_bg_button_matricula_mat_3),
            matricula4 = colorResource(R.color.color_bg_button_matricula_mat_4),
            matricula5 = colorResource(R.color.color_bg_button_matricula_mat_5),
            matricula6 = colorResource(R.color.color_bg_button_matricula_mat_6),
            matricula7 = colorResource(R.color.color_bg_button_matricula_mat_7),
            matricula8 = colorResource(R.color.color_bg_button_matricula_mat_8),
            matricula9 = colorResource(R.color.color_bg_button_matricula_mat_9),
            matricula10 = colorResource(R.color.color_bg_button_matricula_mat_10),
            matriculaDisbled = colorResource(R.color.color_bg_button_matricula_disabled),
        ),
        selection = SelectionBgColors(
            selected = colorResource(R.color.color_bg_selection_selected),
            unselected = colorResource(R.color.color_bg_selection_unselected),
            matricula1 = colorResource(R.color.color_bg_selection_matriculas_selected_1),
            matricula2 = colorResource(R.color.color_bg_selection_matriculas_selected_2),
            matricula3 = colorResource(R.color.color_bg_selection_matriculas_selected_3),
            matricula4 = colorResource(R.color.color_bg_selection_matriculas_selected_4),
            matricula5 = colorResource(R.color.color_bg_selection_matriculas_selected_5),
            matricula6 = colorResource(R.color.color_bg_selection_matriculas_selected_6),
            matricula7 = colorResource(R.color.color_bg_selection_matriculas_selected_7),
            matricula8 = colorResource(R.color.color_bg_selection_matriculas_selected_8),
            matricula9 = colorResource(R.color.color_bg_selection_matriculas_selected_9),
            matricula10 = colorResource(R.color.color_bg_selection_matriculas_selected_10)
        ),
        loader = colorResource(R.color.color_bg_loader),
        screen = ScreenBgColors(
            general = colorResource(R.color.color_bg_screen_general),
            secondary = colorResource(R.color.color_bg_screen_secondary),
            tertiary = colorResource(R.color.color_bg_screen_tertiary),
            matricula1 = colorResource(R.color.color_bg_screen_matriculas_1),
            matricula2 = colorResource(R.color.color_bg_screen_matriculas_2),
            matricula3 = colorResource(R.color.color_bg_screen_matriculas_3),
            matricula4 = colorResource(R.color.color_bg_screen_matriculas_4),
            matricula5 = colorResource(R.color.color_bg_screen_matriculas_5),
            matricula6 = colorResource(R.color.color_bg_screen_matriculas_6),
            matricula7 = colorResource(R.color.color_bg_screen_matriculas_7),
            matricula8 = colorResource(R.color.color_bg_screen_matriculas_8),
            matricula9 = colorResource(R.color.color_bg_screen_matriculas_9),
            matricula10 = colorResource(R.color.color_bg_screen_matriculas_10)
        ),
        tabs = TabsBgColors(
            selected = colorResource(R.color.color_bg_tabs_selected),
            unselected = colorResource(R.color.color_bg_tabs_unselected)
        ),
        chips = ChipsBgColors(
            //CHIPS
            chip1 = colorResource(R.color.color_bg_chip_1),
            chip2 = colorResource(R.color.color_bg_chip_2),
            chip3 = colorResource(R.color.color_bg_chip_3),
            chip4 = colorResource(R.color.color_bg_chip_4),
            chip5 = colorResource(R.color.color_bg_chip_5),
            chip6 = colorResource(R.color.color_bg_chip_6),
            chip7 = colorResource(R.color.color_bg_chip_7),
            chip8 = colorResource(R.color.color_bg_chip_8),
            chip9 = colorResource(R.color.color_bg_chip_9),
            chip10 = colorResource(R.color.color_bg_chip_10),
            general = colorResource(R.color.color_bg_chip_general),
            unselected = colorResource(R.color.color_bg_chip_unselected),
            disabled = colorResource(R.color.color_bg_chip_disabled),
        ),
        info = InfoBgColors(
            //INFO
            toast = FeedbackBgColors(
                success = colorResource(R.color.color_bg_info_success),
                info = colorResource(R.color.color_bg_info_toast_info),
                warning = colorResource(R.color.color_bg_info_toast_warning),
                error = colorResource(R.color.color_bg_info_toast_error),
            ),
            matricula1 = colorResource(R.color.color_bg_info_matricula_1),
            matricula2 = colorResource(R.color.color_bg_info_matricula_2),
            matricula3 = colorResource(R.color.color_bg_info_matricula_3),
            matricula4 = colorResource(R.color.color_bg_info_matricula_4),
            matricula5 = colorResource(R.color.color_bg_info_matricula_5),
            matricula6 = colorResource(R.color.color_bg_info_matricula_6),
            matricula7 = colorResource(R.color.color_bg_info_matricula_7),
            matricula8 = colorResource(R.color.color_bg_info_matricula_8),
            matricula9 = colorResource(R.color.color_bg_info_matricula_9),
            matricula10 = colorResource(R.color.color_bg_info_matricula_10),
            //Avisos
            aprobado = colorResource(R.color.color_bg_info_aprobado),
            suspenso = colorResource(R.color.color_bg_info_suspenso),
            alert = FeedbackBgColors(
                success = colorResource(R.color.color_bg_info_alert_success),
                info = colorResource(R.color.color_bg_info_alert_info),
                warning = colorResource(R.color.color_bg_info_alert_warning),
                error = colorResource(R.color.color_bg_info_alert_error)
            )
        ),
        surface = SurfaceBgColors(
            modal = ModalSurfaceColors(
                primary = colorResource(R.color.color_bg_surface_modal_primary),
                secondary = colorResource(R.color.color_bg_surface_modal_secondary),
                menu = colorResource(R.color.color_bg_surface_modal_menu),
                matricula1 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_1),
                matricula2 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_2),
                matricula3 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_3),
                matricula4 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_4),
                matricula5 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_5),
                matricula6 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_6),
                matricula7 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_7),
                matricula8 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_8),
                matricula9 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_9),
                matricula10 = colorResource(R.color.color_bg_surface_modal_matriculas_mat_10),
                asignatura1 = colorResource(R.color.color_bg_surface_modal_asignatura_1),
                asignatura2 = colorResource(R.color.color_bg_surface_modal_asignatura_2),
                asignatura3 = colorResource(R.color.color_bg_surface_modal_asignatura_3),
                asignatura4 = colorResource(R.color.color_bg_surface_modal_asignatura_4),
                asignatura5 = colorResource(R.color.color_bg_surface_modal_asignatura_5),
                asignatura6 = colorResource(R.color.color_bg_surface_modal_asignatura_6),
                asignatura7 = colorResource(R.color.color_bg_surface_modal_asignatura_7),
                asignatura8 = colorResource(R.color.color_bg_surface_modal_asignatura_8),
                asignatura9 = colorResource(R.color.color_bg_surface_modal_asignatura_9),
            ),
            navigation = NavigationSurfaceColors(
                default = colorResource(R.color.color_bg_surface_navigation_default),
                matricula1 = colorResource(R.color.color_bg_surface_navigation_mat_1),
                matricula2 = colorResource(R.color.color_bg_surface_navigation_mat_2),
                matricula3 = colorResource(R.color.color_bg_surface_navigation_mat_3),
                matricula4 = colorResource(R.color.color_bg_surface_navigation_mat_4),
                matricula5 = colorResource(R.color.color_bg_surface_navigation_mat_5),
                matricula6 = colorResource(R.color.color_bg_surface_navigation_mat_6),
                matricula7 = colorResource(R.color.color_bg_surface_navigation_mat_7),
                matricula8 = colorResource(R.color.color_bg_surface_navigation_mat_8),
                matricula9 = colorResource(R.color.color_bg_surface_navigation_mat_9),
                matricula10 = colorResource(R.color.color_bg_surface_navigation_mat_10)
            ),
            message = MessageSurfaceColors(
                accent = colorResource(R.color.color_bg_surface_mensaje_accent),
                unread = colorResource(R.color.color_bg_surface_mensaje_unread),
                read = colorResource(R.color.color_bg_surface_mensaje_read),
                chat = colorResource(R.color.color_bg_surface_mensaje_chat),
                actions = MessageActionsSurfaceColors(
                    markRead = colorResource(R.color.color_bg_surface_mensaje_swipe_actions_read),
                    delete = colorResource(R.color.color_bg_surface_mensaje_swipe_actions_delete),
                )
            ),
            card = CardSurfaceColors(
                general = colorResource(R.color.color_bg_surface_card_general),
                accent = colorResource(R.color.color_bg_surface_card_accent),
                alert = colorResource(R.color.color_bg_surface_card_alert),
                modal = colorResource(R.color.color_bg_surface_card_modal),
                header1 = colorResource(R.color.color_bg_surface_card_header_1),
                header2 = colorResource(R.color.color_bg_surface_card_header_2),
                header3 = colorResource(R.color.color_bg_surface_card_header_3),
                header4 = colorResource(R.color.color_bg_surface_card_header_4),
                header5 = colorResource(R.color.color_bg_surface_card_header_5),
                header6 = colorResource(R.color.color_bg_surface_card_header_6),
                header7 = colorResource(R.color.color_bg_surface_card_header_7),
                header8 = colorResource(R.color.color_bg_surface_card_header_8),
                header9 = colorResource(R.color.color_bg_surface_card_header_9),
                header10 = colorResource(R.color.color_bg_surface_card_header_10),
                matricula1 = colorResource(R.color.color_bg_surface_card_matriculas_mat_1),
                matricula2 = colorResource(R.color.color_bg_surface_card_matriculas_mat_2),
                matricula3 = colorResource(R.color.color_bg_surface_card_matriculas_mat_3),
                matricula4 = colorResource(R.color.color_bg_surface_card_matriculas_mat_4),
                matricula5 = colorResource(R.color.color_bg_surface_card_matriculas_mat_5),
                matricula6 = colorResource(R.color.color_bg_surface_card_matriculas_mat_6),
                matricula7 = colorResource(R.color.color_bg_surface_card_matriculas_mat_7),
                matricula8 = colorResource(R.color.color_bg_surface_card_matriculas_mat_8),
                matricula9 = colorResource(R.color.color_bg_surface_card_matriculas_mat_9),
                matricula10 = colorResource(R.color.color_bg_surface_card_matriculas_mat_10),
                asignatura1 = colorResource(R.color.color_bg_surface_card_asignatura_1),
                asignatura2 = colorResource(R.color.color_bg_surface_card_asignatura_2),
                asignatura3 = colorResource(R.color.color_bg_surface_card_asignatura_3),
                asignatura4 = colorResource(R.color.color_bg_surface_card_asignatura_4),
                asignatura5 = colorResource(R.color.color_bg_surface_card_asignatura_5),
                asignatura6 = colorResource(R.color.color_bg_surface_card_asignatura_6),
                asignatura7 = colorResource(R.color.color_bg_surface_card_asignatura_7),
                asignatura8 = colorResource(R.color.color_bg_surface_card_asignatura_8),
                asignatura9 = colorResource(R.color.color_bg_surface_card_asignatura_9),
            ),
            date = DateSurfaceColors(
                disabled = colorResource(R.color.color_bg_surface_fechas_disabled),
                matricula1 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_1),
                matricula2 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_2),
                matricula3 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_3),
                matricula4 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_4),
                matricula5 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_5),
                matricula6 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_6),
                matricula7 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_7),
                matricula8 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_8),
                matricula9 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_9),
                matricula10 = colorResource(R.color.color_bg_surface_fechas_matriculas_mat_10),
                asignatura1 = colorResource(R.color.color_bg_surface_fechas_asignaturas_1),
                asignatura2 = colorResource(R.color.color_bg_surface_fechas_asignaturas_2),
                asignatura3 = colorResource(R.color.color_bg_surface_fechas_asignaturas_3),
                asignatura4 = colorResource(R.color.color_bg_surface_fechas_asignaturas_4),
                asignatura5 = colorResource(R.color.color_bg_surface_fechas_asignaturas_5),
                asignatura6 = colorResource(R.color.color_bg_surface_fechas_asignaturas_6),
                asignatura7 = colorResource(R.color.color_bg_surface_fechas_asignaturas_7),
                asignatura8 = colorResource(R.color.color_bg_surface_fechas_asignaturas_8),
                asignatura9 = colorResource(R.color.color_bg_surface_fechas_asignaturas_9),
            ),
            profile = ProfileSurfaceColors(
                matricula1 = colorResource(R.color.color_bg_surface_perfil_mat_1),
                matricula2 = colorResource(R.color.color_bg_surface_perfil_mat_2),
                matricula3 = colorResource(R.color.color_bg_surface_perfil_mat_3),
                matricula4 = colorResource(R.color.color_bg_surface_perfil_mat_4),
                matricula5 = colorResource(R.color.color_bg_surface_perfil_mat_5),
                matricula6 = colorResource(R.color.color_bg_surface_perfil_mat_6),
                matricula7 = colorResource(R.color.color_bg_surface_perfil_mat_7),
                matricula8 = colorResource(R.color.color_bg_surface_perfil_mat_8),
                matricula9 = colorResource(R.color.color_bg_surface_perfil_mat_9),
                matricula10 = colorResource(R.color.color_bg_surface_perfil_mat_10),
            )
        ),
        illustration = IllustrationBgColors(
            error = colorResource(R.color.color_bg_illus_error),
            success = colorResource(R.color.color_bg_illus_success),
            warning = colorResource(R.color.color_bg_illus_warning)
        ),
        input = InputBgColors(
            //INPUT
            default = colorResource(R.color.color_bg_input_default),
            success = colorResource(R.color.color_bg_input_success),
            error = colorResource(R.color.color_bg_input_error)
        ),
        icon = IconBgColors(
            //ICON
            default = colorResource(R.color.color_bg_icon_default),
            secondary = colorResource(R.color.color_bg_icon_secondary),
            matricula1 = colorResource(R.color.color_bg_icon_mat_1),
            matricula2 = colorResource(R.color.color_bg_icon_mat_2),
            matricula3 = colorResource(R.color.color_bg_icon_mat_3),
            matricula4 = colorResource(R.color.color_bg_icon_mat_4),
            matricula5 = colorResource(R.color.color_bg_icon_mat_5),
            matricula6 = colorResource(R.color.color_bg_icon_mat_6),
            matricula7 = colorResource(R.color.color_bg_icon_mat_7),
            matricula8 = colorResource(R.color.color_bg_icon_mat_8),
            matricula9 = colorResource(R.color.color_bg_icon_mat_9),
            matricula10 = colorResource(R.color.color_bg_icon_mat_10)
        )
    ),
    fg = ForegroundColors(
        button = ButtonFgColors(
            //BUTTONS
            primary = ButtonFgComponentColors(
                icon = ButtonFgComponentStateColors(
                    default = colorResource(R.color.color_fg_button_primary_icon_default),
                    disabled = colorResource(R.color.color_fg_button_primary_icon_disabled)
                ),
                text = ButtonFgComponentStateColors(
                    default = colorResource(R.color.color_fg_button_primary_text_default),
                    disabled = colorResource(R.color.color_fg_button_primary_text_disabled)
                )
            ),
            secondary = ButtonFgComponentColors(
                icon = ButtonFgComponentStateColors(
                    default = colorResource(R.color.color_fg_button_secondary_icon_default),
                    disabled = colorResource(R.color.color_fg_button_secondary_icon_disabled)
                ),
                text = ButtonFgComponentStateColors(
                    default = colorResource(R.color.color_fg_button_secondary_text_default),
                    disabled = colorResource(R.color.color_fg_button_secondary_text_disabled)
                )
            ),
            tertiary = ButtonFgComponentColors(
                icon = ButtonFgComponentStateColors(
                    default = colorResource(R.color.color_fg_button_tertiary_icon_default),
                    disabled = colorResource(R.color.color_fg_button_tertiary_icon_disabled)
                ),
                text = ButtonFgComponentStateColors(
                    default = colorResource(R.color.color_fg_button_tertiary_text_default),
                    disabled = colorResource(R.color.color_fg_button_tertiary_text_disabled)
                )
            ),
            matricula = ButtonFgComponentColors(
                icon = ButtonFgComponentStateColors(
                    default = Color.Transparent,
                    disabled = Color.Transparent
                ),
                text = ButtonFgComponentStateColors(
                    default = colorResource(R.color.color_fg_button_matricula_text_default),
                    disabled = colorResource(R.color.color_fg_button_matricula_text_disabled)
                )
            )
        ),
        input = InputFgColors(
            //INPUT
            label = LabelFgColors(
                default = colorResource(R.color.color_fg_input_text_label_default),
                disabled = colorResource(R.color.color_fg_input_text_label_disabled)
            ),
            placeholder = PlaceHolderFgColors(
                disabled = colorResource(R.color.color_fg_input_text_placeholder_disabled),
                default = colorResource(R.color.color_fg_input_text_placeholder_default),
                focus = colorResource(R.color.color_fg_input_text_placeholder_focus),
                error = colorResource(R.color.color_fg_input_text_placeholder_error),
            ),
            helper = InputHelperFgColors(
                general = colorResource(R.color.color_fg_input_text_helper_general),
                error = colorResource(R.color.color_fg_input_text_helper_error)
            ),
            icon = colorResource(R.color.color_fg_input_icon)
        ),
        tag = TabsFgColors(
            selected = colorResource(R.color.color_fg_tabs_text_selected),
            unselected = colorResource(R.color.color_fg_tabs_text_unselected),
            disabled = colorResource(R.color.color_fg_tabs_text_disabled)
        ),
        selection = SelectionFgColors(
            icon = SelectionIconFgColors(
                selected = colorResource(R.color.color_fg_selection_icon_selected),
                unselected = colorResource(R.color.color_fg_selection_icon_unselected),
                disabled = colorResource(R.color.color_fg_selection_icon_disabled)
            ),
            icon2 = colorResource(R.color.color_fg_selection_icon_2_selected),
            text = SelectionTextFgColors(
                selected = colorResource(R.color.color_fg_selection_text_selected),
                unselected = colorResource(R.color.color_fg_selection_text_unselected),
                stripe = colorResource(R.color.color_fg_selection_text_stripe)
            ),
            matricula = SelectionMatriculaFgColors(
                icon = colorResource(R.color.color_fg_selection_matriculas_icon),
                textSelected = colorResource(R.color.color_fg_selection_matriculas_text_selected),
                textUnselected = colorResource(R.color.color_fg_selection_matriculas_text_unselected)
            )
        ),
        chip = ChipFgColors(
            icons = ChipIconFgColors(
                selected = colorResource(R.color.color_fg_chips_icon_selected),
                unselected = colorResource(R.color.color_fg_chips_icon_unselected),
                disabled = colorResource(R.color.color_fg_chips_icon_disabled)
            ),
            text = ChipTextFgColors(
                selected = colorResource(R.color.color_fg_chips_text_selected),
                unselected = colorResource(R.color.color_fg_chips_text_unselected),
                disabled = colorResource(R.color.color_fg_chips_text_disabled)
            )
        ),
        info = InfoFgColors(
            text = colorResource(R.color.color_fg_info_text),
            icon = InfoIconFgColors(
                default = colorResource(R.color.color_fg_info_icon_default),
                info = colorResource(R.color.color_fg_info_icon_info),
                success = colorResource(R.color.color_fg_info_icon_success),
                warning = colorResource(R.color.color_fg_info_icon_warning),
                error = colorResource(R.color.color_fg_info_icon_error)
            )
        ),
        surface = SurfaceFgColors(
            modal = SurfaceModalFgColors(
                text = colorResource(R.color.color_fg_surface_modal_text),
                icon = colorResource(R.color.color_fg_surface_modal_icon)
            ),
            navigation = SurfaceNavigationFgColors(
                text = colorResource(R.color.color_fg_surface_navigation_text),
                icon = NavigationFgColors(
                    default = colorResource(R.color.color_fg_surface_navigation_icon_default),
                    selected = colorResource(R.color.color_fg_surface_navigation_icon_selected),
                    accent = colorResource(R.color.color_fg_surface_navigation_icon_accent)
                )
            ),
            message = SurfaceMessageFgColors(
                text = SurfaceMessageTextFgColors(
                    about = colorResource(R.color.color_fg_surface_mensaje_text_asunto),
                    info = colorResource(R.color.color_fg_surface_mensaje_text_info),
                    accent = colorResource(R.color.color_fg_surface_mensaje_text_accent),
                    action = MessageActionsColors(
                        markRead = colorResource(R.color.color_fg_surface_mensaje_text_swipe_action_read),
                        delete = colorResource(R.color.color_fg_surface_mensaje_text_swipe_action_delete)
                    )
                ),
                icon = SurfaceMessageIconFgColors(
                    accent = colorResource(R.color.color_fg_surface_mensaje_icon_accent),
                    default = colorResource(R.color.color_fg_surface_mensaje_icon_default),
                    action = MessageActionsColors(
                        markRead = colorResource(R.color.color_fg_surface_mensaje_icon_swipe_action_read),
                        delete = colorResource(R.color.color_fg_surface_mensaje_icon_swipe_action_delete)
                    )
                )
            ),
            card = SurfaceCardFgColors(
                dot = colorResource(R.color.color_fg_surface_card_dot),
                icon = SurfaceCardIconFgColors(
                    default = colorResource(R.color.color_fg_surface_card_icon_default),
                    noChange = colorResource(R.color.color_fg_surface_card_icon_no_change),
                    accent = colorResource(R.color.color_fg_surface_card_icon_accent),
                    matricula1 = colorResource(R.color.color_fg_surface_card_icon_mat_1),
                    matricula2 = colorResource(R.color.color_fg_surface_card_icon_mat_2),
                    matricula3 = colorResource(R.color.color_fg_surface_card_icon_mat_3),
                    matricula4 = colorResource(R.color.color_fg_surface_card_icon_mat_4),
                    matricula5 = colorResource(R.color.color_fg_surface_card_icon_mat_5),
                    matricula6 = colorResource(R.color.color_fg_surface_card_icon_mat_6),
                    matricula7 = colorResource(R.color.color_fg_surface_card_icon_mat_7),
                    matricula8 = colorResource(R.color.color_fg_surface_card_icon_mat_8),
                    matricula9 = colorResource(R.color.color_fg_surface_card_icon_mat_9),
                    matricula10 = colorResource(R.color.color_fg_surface_card_icon_mat_10),
                ),
                menuStudentIcon = SurfaceCardMatriculaFgColors(
                    matricula1 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_1),
                    matricula2 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_2),
                    matricula3 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_3),
                    matricula4 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_4),
                    matricula5 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_5),
                    matricula6 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_6),
                    matricula7 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_7),
                    matricula8 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_8),
                    matricula9 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_9),
                    matricula10 = colorResource(R.color.color_fg_surface_card_menu_student_icon_mat_10),
                ),
                text = SurfaceCardTextFgColors(
                    info = colorResource(R.color.color_fg_surface_card_text_info),
                    title = colorResource(R.color.color_fg_surface_card_text_title),
                    disabled = colorResource(R.color.color_fg_surface_card_text_disabled),
                    noChange = colorResource(R.color.color_fg_surface_card_text_no_change),
                    accent = colorResource(R.color.color_fg_surface_card_text_accent)
                )
            ),
            illustration = SurfaceIllustrationFgColors(
                icon = colorResource(R.color.color_fg_illus_icon)
            ),
            content = SurfaceContentFgColors(
                accent = colorResource(R.color.color_fg_content_accent),
                default = colorResource(R.color.color_fg_content_default),
                low = colorResource(R.color.color_fg_content_low)
            )
        )
    ),
    st = StrokeColors(
        //DIVIDER
        divider = colorResource(R.color.color_st_divider),
        //BUTTONS
        button = ButtonStColors(
            secondaryAlert = colorResource(R.color.color_st_button_secondary_alert),
            secondaryDefault = colorResource(R.color.color_st_button_secondary_default),
            secondaryDisabled = colorResource(R.color.color_st_button_secondary_disabled),
        ),
        //INPUT
        input = InputStColors(
            default = colorResource(R.color.color_st_input_default),
            error = colorResource(R.color.color_st_input_error),
            focus = colorResource(R.color.color_st_input_focus),
            disabled = colorResource(R.color.color_st_input_disabled)
        ),
        //SELECTION
        selection = SelectionStColors(
            disabled = colorResource(R.color.color_st_selection_disabled),
            unselected = colorResource(R.color.color_st_selection_unselected),
            matricula1 = colorResource(R.color.color_st_selection_matriculas_1),
            matricula2 = colorResource(R.color.color_st_selection_matriculas_2),
            matricula3 = colorResource(R.color.color_st_selection_matriculas_3),
            matricula4 = colorResource(R.color.color_st_selection_matriculas_4),
            matricula5 = colorResource(R.color.color_st_selection_matriculas_5),
            matricula6 = colorResource(R.color.color_st_selection_matriculas_6),
            matricula7 = colorResource(R.color.color_st_selection_matriculas_7),
            matricula8 = colorResource(R.color.color_st_selection_matriculas_8),
            matricula9 = colorResource(R.color.color_st_selection_matriculas_9),
            matricula10 = colorResource(R.color.color_st_selection_matriculas_10)
        ),
        //CHIPS
        chip = ChipStColors(
            unselected = colorResource(R.color.color_st_chip_unselected),
            disabled = colorResource(R.color.color_st_chip_disabled),
        ),
        //INFO
        info = InfoStColors(
            info = colorResource(R.color.color_st_info_info),
            warning = colorResource(R.color.color_st_info_warning),
            error = colorResource(R.color.color_st_info_error),
            success = colorResource(R.color.color_st_info_success),
            warningLow = colorResource(R.color.color_st_info_warning_low),
        ),
        //SURFACE
        surface = SurfaceStColors(
            message = MessageStColors(
                default = colorResource(R.color.color_st_surface_mensaje_default),
                focus = colorResource(R.color.color_st_surface_mensaje_focus)
            ),
            card = CardStColors(
                default = colorResource(R.color.color_st_surface_card_default),
                success = colorResource(R.color.color_st_surface_card_success),
                error = colorResource(R.color.color_st_surface_card_error),
                warning = colorResource(R.color.color_st_surface_card_warning),
                warningLow = colorResource(R.color.color_st_surface_card_warning_low),
                matricula1 = colorResource(R.color.color_st_surface_card_matriculas_1),
                matricula2 = colorResource(R.color.color_st_surface_card_matriculas_2),
                matricula3 = colorResource(R.color.color_st_surface_card_matriculas_3),
                matricula4 = colorResource(R.color.color_st_surface_card_matriculas_4),
                matricula5 = colorResource(R.color.color_st_surface_card_matriculas_5),
                matricula6 = colorResource(R.color.color_st_surface_card_matriculas_6),
                matricula7 = colorResource(R.color.color_st_surface_card_matriculas_7),
                matricula8 = colorResource(R.color.color_st_surface_card_matriculas_8),
                matricula9 = colorResource(R.color.color_st_surface_card_matriculas_9),
                matricula10 = colorResource(R.color.color_st_surface_card_matriculas_10),
                asignatura1 = colorResource(R.color.color_st_surface_card_asignatura_1),
                asignatura2 = colorResource(R.color.color_st_surface_card_asignatura_2),
                asignatura3 = colorResource(R.color.color_st_surface_card_asignatura_3),
                asignatura4 = colorResource(R.color.color_st_surface_card_asignatura_4),
                asignatura5 = colorResource(R.color.color_st_surface_card_asignatura_5),
                asignatura6 = colorResource(R.color.color_st_surface_card_asignatura_6),
                asignatura7 = colorResource(R.color.color_st_surface_card_asignatura_7),
                asignatura8 = colorResource(R.color.color_st_surface_card_asignatura_8),
                asignatura9 = colorResource(R.color.color_st_surface_card_asignatura_9),
            )
        )
    )
)
