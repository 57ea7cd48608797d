/*
 * Holds named int identifiers as public static final fields, with the same split as the drawable
 * table: some are set inline and the rest are blank finals assigned in the static initializer. The
 * values climb by one in declaration order from 2131427328 through 2131427356, then resume at
 * 2131427403 and run to 2131427412.
 */
package app.resource;

public final class LayoutIds {

    /**
     * This is a blank final assigned 2131427328 during class initialization, the lowest value in
     * the table. It has no inline constant initializer, so readers fetch it at run time rather
     * than having it inlined.
     */
    public static final int abc_action_bar_title_item;

    public static final int abc_action_bar_up_container = 2131427329;

    public static final int abc_action_menu_item_layout;

    public static final int abc_action_menu_layout;

    public static final int abc_action_mode_bar = 2131427332;

    public static final int abc_action_mode_close_item_material;

    public static final int abc_activity_chooser_view = 2131427334;

    public static final int abc_activity_chooser_view_list_item = 2131427335;

    public static final int abc_alert_dialog_button_bar_material = 2131427336;

    public static final int abc_alert_dialog_material = 2131427337;

    public static final int abc_alert_dialog_title_material = 2131427338;

    public static final int abc_cascading_menu_item_layout;

    public static final int abc_dialog_title_material;

    public static final int abc_expanded_menu_layout;

    public static final int abc_list_menu_item_checkbox;

    public static final int abc_list_menu_item_icon;

    public static final int abc_list_menu_item_layout;

    public static final int abc_list_menu_item_radio;

    public static final int abc_popup_menu_header_item_layout;

    public static final int abc_popup_menu_item_layout;

    public static final int abc_screen_content_include = 2131427348;

    public static final int abc_screen_simple;

    public static final int abc_screen_simple_overlay_action_mode;

    public static final int abc_screen_toolbar;

    public static final int abc_search_dropdown_item_icons_2line;

    public static final int abc_search_view;

    public static final int abc_select_dialog_material = 2131427354;

    public static final int abc_tooltip;

    /**
     * custom_dialog at 2131427356 closes the first run. notification_action then jumps to
     * 2131427403.
     */
    public static final int custom_dialog = 2131427356;

    public static final int notification_action = 2131427403;

    public static final int notification_action_tombstone = 2131427404;

    public static final int notification_template_custom_big = 2131427405;

    public static final int notification_template_icon_group = 2131427406;

    public static final int notification_template_part_chronometer = 2131427407;

    public static final int notification_template_part_time = 2131427408;

    public static final int select_dialog_item_material = 2131427409;

    public static final int select_dialog_multichoice_material = 2131427410;

    public static final int select_dialog_singlechoice_material = 2131427411;

    /**
     * This field is assigned 2131427412 in the static block, one past
     * select_dialog_singlechoice_material. The last run therefore stays contiguous even though
     * this field is not initialized inline.
     */
    public static final int support_simple_spinner_dropdown_item;
    
    static {
    	// This block runs once on class initialization and must assign each blank final above
    	// exactly once, or the class will not compile. The order of these lines does not change
    	// any value.
    	abc_action_bar_title_item = 2131427328;
    	abc_action_menu_item_layout = 2131427330;
    	abc_action_menu_layout = 2131427331;
    	abc_action_mode_close_item_material = 2131427333;
    	abc_cascading_menu_item_layout = 2131427339;
    	abc_dialog_title_material = 2131427340;
    	abc_expanded_menu_layout = 2131427341;
    	abc_list_menu_item_checkbox = 2131427342;
    	abc_list_menu_item_icon = 2131427343;
    	abc_list_menu_item_layout = 2131427344;
    	abc_list_menu_item_radio = 2131427345;
    	abc_popup_menu_header_item_layout = 2131427346;
    	abc_popup_menu_item_layout = 2131427347;
    	abc_screen_simple = 2131427349;
    	abc_screen_simple_overlay_action_mode = 2131427350;
    	abc_screen_toolbar = 2131427351;
    	abc_search_dropdown_item_icons_2line = 2131427352;
    	abc_search_view = 2131427353;
    	abc_tooltip = 2131427355;
    	support_simple_spinner_dropdown_item = 2131427412;
    }
}
