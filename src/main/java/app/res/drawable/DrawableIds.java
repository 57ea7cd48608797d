/*
 * Publishes named int ids for drawables as public static final fields of one final class, with no
 * methods and no mutable state. Callers pass a field such as DrawableIds.wm_popup wherever a
 * drawable id is expected, and the class itself never looks anything up. Each value is distinct,
 * and within each run of lines between blank lines the values rise by exactly one per line, in the
 * order the names are listed. Every field but one is a compile-time constant, so Java copies its
 * number into each class that reads it, and it may appear as a switch case label or an annotation
 * value.
 */
package app.res.drawable;

/**
 * Helper for referring to resources.
 */
public final class DrawableIds {
  /**
   * The first run holds 86 ids, from 2131165190 through 2131165275. As a check, 2131165275 minus
   * 2131165190 is 85, one less than the count, so no number inside the run is skipped or repeated.
   * A new entry must not reuse a number held by any other field, because callers can tell
   * drawables apart only by value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
  public static final int abc_action_bar_item_background_material = 2131165191;
  public static final int abc_btn_borderless_material = 2131165192;
  public static final int abc_btn_check_material = 2131165193;
  public static final int abc_btn_check_material_anim = 2131165194;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
  public static final int abc_btn_colored_material = 2131165197;
  public static final int abc_btn_default_mtrl_shape = 2131165198;
  public static final int abc_btn_radio_material = 2131165199;
  public static final int abc_btn_radio_material_anim = 2131165200;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
  public static final int abc_cab_background_internal_bg = 2131165205;
  public static final int abc_cab_background_top_material = 2131165206;
  public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
  public static final int abc_control_background_material = 2131165208;
  public static final int abc_dialog_material_background = 2131165209;
  public static final int abc_edit_text_material = 2131165210;
  public static final int abc_ic_ab_back_material = 2131165211;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
  public static final int abc_ic_clear_material = 2131165213;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
  public static final int abc_ic_go_search_api_material = 2131165215;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
  public static final int abc_ic_menu_overflow_material = 2131165218;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
  public static final int abc_ic_search_api_material = 2131165222;
  public static final int abc_ic_star_black_16dp = 2131165223;
  public static final int abc_ic_star_black_36dp = 2131165224;
  public static final int abc_ic_star_black_48dp = 2131165225;
  public static final int abc_ic_star_half_black_16dp = 2131165226;
  public static final int abc_ic_star_half_black_36dp = 2131165227;
  public static final int abc_ic_star_half_black_48dp = 2131165228;
  public static final int abc_ic_voice_search_api_material = 2131165229;
  public static final int abc_item_background_holo_dark = 2131165230;
  public static final int abc_item_background_holo_light = 2131165231;
  public static final int abc_list_divider_material = 2131165232;
  public static final int abc_list_divider_mtrl_alpha = 2131165233;
  public static final int abc_list_focused_holo = 2131165234;
  public static final int abc_list_longpressed_holo = 2131165235;
  public static final int abc_list_pressed_holo_dark = 2131165236;
  public static final int abc_list_pressed_holo_light = 2131165237;
  public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
  public static final int abc_list_selector_background_transition_holo_light = 2131165239;
  public static final int abc_list_selector_disabled_holo_dark = 2131165240;
  public static final int abc_list_selector_disabled_holo_light = 2131165241;
  public static final int abc_list_selector_holo_dark = 2131165242;
  public static final int abc_list_selector_holo_light = 2131165243;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
  public static final int abc_popup_background_mtrl_mult = 2131165245;
  public static final int abc_ratingbar_indicator_material = 2131165246;
  public static final int abc_ratingbar_material = 2131165247;
  public static final int abc_ratingbar_small_material = 2131165248;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
  public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
  public static final int abc_seekbar_thumb_material = 2131165254;
  public static final int abc_seekbar_tick_mark_material = 2131165255;
  public static final int abc_seekbar_track_material = 2131165256;
  public static final int abc_spinner_mtrl_am_alpha = 2131165257;
  public static final int abc_spinner_textfield_background_material = 2131165258;
  public static final int abc_switch_thumb_material = 2131165259;
  public static final int abc_switch_track_mtrl_alpha = 2131165260;
  public static final int abc_tab_indicator_material = 2131165261;
  public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
  public static final int abc_text_cursor_material = 2131165263;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
  public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
  public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
  public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
  public static final int abc_textfield_default_mtrl_alpha = 2131165271;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
  public static final int abc_textfield_search_material = 2131165274;
  public static final int abc_vector_test = 2131165275;
  
  /**
   * These ids rise in the listed order of the names, which sorts the suffixes as text, not as
   * numbers. For example, anim_scan_onde_1 plus one gives 2131165289, which is anim_scan_onde_10,
   * not anim_scan_onde_2 (2131165291). Code that steps through these frames must name each field
   * rather than add an offset to anim_scan_onde_1.
   */
  public static final int anim_scan_onde_1 = 2131165288;
  public static final int anim_scan_onde_10 = 2131165289;
  public static final int anim_scan_onde_11 = 2131165290;
  public static final int anim_scan_onde_2 = 2131165291;
  public static final int anim_scan_onde_3 = 2131165292;
  public static final int anim_scan_onde_4 = 2131165293;
  public static final int anim_scan_onde_5 = 2131165294;
  public static final int anim_scan_onde_6 = 2131165295;
  public static final int anim_scan_onde_7 = 2131165296;
  public static final int anim_scan_onde_8 = 2131165297;
  public static final int anim_scan_onde_9 = 2131165298;
  
  /**
   * These two values, 2131165301 and 2131165302, form a run of their own. The previous run ends at
   * 2131165298, so counting from one block into the next reaches numbers that no field here holds.
   */
  public static final int avd_hide_password = 2131165301;
  public static final int avd_show_password = 2131165302;
  
  /**
   * Eight ids, from 2131165303 through 2131165310, one per line in listed order. Each name is
   * paired by value with the entry right after it, so reordering these lines without changing the
   * numbers would break the rule that values rise down the run.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165303;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165304;
  public static final int btn_checkbox_unchecked_mtrl = 2131165305;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165306;
  public static final int btn_radio_off_mtrl = 2131165307;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165308;
  public static final int btn_radio_on_mtrl = 2131165309;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165310;
  
  /**
   * Six ids, from 2131165317 through 2131165322. The run starts at a fresh number rather than at
   * 2131165311, the value after the last btn entry.
   */
  public static final int design_bottom_navigation_item_background = 2131165317;
  public static final int design_fab_background = 2131165318;
  public static final int design_ic_visibility = 2131165319;
  public static final int design_ic_visibility_off = 2131165320;
  public static final int design_password_eye = 2131165321;
  public static final int design_snackbar_background = 2131165322;
  
  /**
   * Stands alone, above the design run's last value of 2131165322 and below the ic run's first
   * value of 2131165346. Its only neighbours are in other runs.
   */
  public static final int error_wl = 2131165329;
  
  /**
   * Twenty-nine ids, from 2131165346 through 2131165374. The difference of 28 matches the count
   * minus one, so the sequence has no holes from ic_action_camera down to
   * ic_mtrl_chip_close_circle.
   */
  public static final int ic_action_camera = 2131165346;
  public static final int ic_action_collection = 2131165347;
  public static final int ic_action_copy = 2131165348;
  public static final int ic_action_discard = 2131165349;
  public static final int ic_action_edit = 2131165350;
  public static final int ic_action_email = 2131165351;
  public static final int ic_action_important = 2131165352;
  public static final int ic_action_new = 2131165353;
  public static final int ic_action_next = 2131165354;
  public static final int ic_action_pause = 2131165355;
  public static final int ic_action_play = 2131165356;
  public static final int ic_action_previous = 2131165357;
  public static final int ic_action_refresh = 2131165358;
  public static final int ic_action_remove = 2131165359;
  public static final int ic_action_reply = 2131165360;
  public static final int ic_action_search = 2131165361;
  public static final int ic_action_send_now = 2131165362;
  public static final int ic_action_share = 2131165363;
  public static final int ic_calendar_black_24dp = 2131165364;
  public static final int ic_clear_black_24dp = 2131165365;
  public static final int ic_edit_black_24dp = 2131165366;
  public static final int ic_keyboard_arrow_left_black_24dp = 2131165367;
  public static final int ic_keyboard_arrow_right_black_24dp = 2131165368;
  public static final int ic_menu_arrow_down_black_24dp = 2131165369;
  public static final int ic_menu_arrow_up_black_24dp = 2131165370;
  public static final int ic_mtrl_checked_circle = 2131165371;
  public static final int ic_mtrl_chip_checked_black = 2131165372;
  public static final int ic_mtrl_chip_checked_circle = 2131165373;
  public static final int ic_mtrl_chip_close_circle = 2131165374;
  
  /**
   * This run spans two name prefixes. The values continue without a break from
   * mtrl_dialog_background at 2131165391 to navigation_empty_icon at 2131165400, ten ids in all.
   */
  public static final int mtrl_dialog_background = 2131165391;
  public static final int mtrl_dropdown_arrow = 2131165392;
  public static final int mtrl_ic_arrow_drop_down = 2131165393;
  public static final int mtrl_ic_arrow_drop_up = 2131165394;
  public static final int mtrl_ic_cancel = 2131165395;
  public static final int mtrl_ic_error = 2131165396;
  public static final int mtrl_popupmenu_background = 2131165397;
  public static final int mtrl_popupmenu_background_dark = 2131165398;
  public static final int mtrl_tabs_default_indicator = 2131165399;
  public static final int navigation_empty_icon = 2131165400;
  
  /**
   * Thirteen ids, from 2131165420 through 2131165432. nfc_animation opens the same unbroken
   * sequence that the notification entries continue, so the whole block shares one run.
   */
  public static final int nfc_animation = 2131165420;
  public static final int notification_action_background = 2131165421;
  public static final int notification_bg = 2131165422;
  public static final int notification_bg_low = 2131165423;
  public static final int notification_bg_low_normal = 2131165424;
  public static final int notification_bg_low_pressed = 2131165425;
  public static final int notification_bg_normal = 2131165426;
  public static final int notification_bg_normal_pressed = 2131165427;
  public static final int notification_icon_background = 2131165428;
  public static final int notification_template_icon_bg = 2131165429;
  public static final int notification_template_icon_low_bg = 2131165430;
  public static final int notification_tile_bg = 2131165431;
  public static final int notify_panel_notification_icon_bg = 2131165432;
  
  /**
   * Four ids, from 2131165460 through 2131165463. The wm block below picks up at 2131165464, so
   * despite the blank line these last two blocks form one unbroken sequence from 2131165460 to
   * 2131165507.
   */
  public static final int test_custom_background = 2131165460;
  public static final int tooltip_frame_dark = 2131165461;
  public static final int tooltip_frame_light = 2131165462;
  public static final int widget_background_shape = 2131165463;
  
  /**
   * Forty-four ids, from 2131165464 through 2131165507, including the one at 2131165471 that the
   * static initializer supplies. Every line in this block, that one included, keeps the rule of
   * one more per line.
   */
  public static final int wm_clear_text_button = 2131165464;
  public static final int wm_clear_text_button_no_margin = 2131165465;
  public static final int wm_default_map_marker = 2131165466;
  public static final int wm_galerie_fermer = 2131165467;
  public static final int wm_galerie_precedent = 2131165468;
  public static final int wm_galerie_suivant = 2131165469;
  public static final int wm_hide_password = 2131165470;
  /**
   * Declared blank, so Java requires exactly one assignment before class initialization completes.
   * Other classes read its value from this class at run time instead of copying it when they
   * compile, and the first such read triggers initialization of DrawableIds. Unlike its
   * neighbours, it cannot serve as a switch case label or an annotation value. Its number,
   * 2131165471, fits between wm_hide_password (2131165470) and wm_popup (2131165472), which keeps
   * the run unbroken.
   */
  public static final int wm_planche_picto_saisie_invalide;
  public static final int wm_popup = 2131165472;
  public static final int wm_popup_arrow_down = 2131165473;
  public static final int wm_popup_arrow_up = 2131165474;
  public static final int wm_ptr_arrow_down = 2131165475;
  public static final int wm_ptr_arrow_up = 2131165476;
  public static final int wm_pulltorefresh_anim = 2131165477;
  /**
   * Unlike the anim_scan_onde frames, these suffixes are single digits, so text order and number
   * order agree. wm_pulltorefresh_anim_0 at 2131165478 through wm_pulltorefresh_anim_4 at
   * 2131165482 equals the base plus the suffix. That holds only while the suffixes stay below 10.
   */
  public static final int wm_pulltorefresh_anim_0 = 2131165478;
  public static final int wm_pulltorefresh_anim_1 = 2131165479;
  public static final int wm_pulltorefresh_anim_2 = 2131165480;
  public static final int wm_pulltorefresh_anim_3 = 2131165481;
  public static final int wm_pulltorefresh_anim_4 = 2131165482;
  /**
   * Three related names, at 2131165483, 2131165484 and 2131165485, listed in text order. The entry
   * without a suffix comes first, so its value is the lowest of the three.
   */
  public static final int wm_rupture = 2131165483;
  public static final int wm_rupture_off = 2131165484;
  public static final int wm_rupture_on = 2131165485;
  public static final int wm_show_password = 2131165486;
  public static final int wm_slidingmenu_indicator = 2131165487;
  public static final int wm_slidingmenu_shadow = 2131165488;
  public static final int wm_table_cancel = 2131165489;
  public static final int wm_table_edit = 2131165490;
  public static final int wm_table_filtre = 2131165491;
  public static final int wm_table_filtre_different = 2131165492;
  public static final int wm_table_filtre_egal = 2131165493;
  public static final int wm_table_filtre_inf = 2131165494;
  public static final int wm_table_filtre_sup = 2131165495;
  /**
   * Values here follow the sorted names, so wm_table_planche_picto_tri (2131165496) sits between
   * the filtre entries and wm_table_recherche (2131165497). An entry added in the middle of this
   * block would force every later number in the run to shift by one to keep the run unbroken.
   */
  public static final int wm_table_planche_picto_tri = 2131165496;
  public static final int wm_table_recherche = 2131165497;
  public static final int wm_table_tri_asc = 2131165498;
  public static final int wm_table_tri_desc = 2131165499;
  public static final int wm_table_valid = 2131165500;
  public static final int wm_tdb_remove_selector = 2131165501;
  public static final int wm_tdb_remove_selectordisabled = 2131165502;
  public static final int wm_tdb_remove_selectorfocus = 2131165503;
  public static final int wm_tdb_remove_selectornormal = 2131165504;
  public static final int wm_tdb_remove_selectorpressed = 2131165505;
  public static final int wm_text_select_handle_left = 2131165506;
  public static final int wm_text_select_handle_right = 2131165507;

  // Assigned at class initialization, so this id is not a compile-time constant.
  static {
    // Runs once, when the class is initialized, and is the only place this field is set. Deleting
    // the assignment leaves a blank final unassigned, which Java rejects at compile time. Moving
    // the number onto the declaration would make the field a compile-time constant again, so
    // callers would copy its value when they compile.
    wm_planche_picto_saisie_invalide = 2131165471;
  }
}
