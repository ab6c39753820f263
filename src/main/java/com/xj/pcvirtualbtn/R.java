package com.xj.pcvirtualbtn;

public final class R {

    public static final class array {
        public static final int binding_type_entries = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static final int maxValue = 2130969705;
        public static final int minValue = 2130969746;
        public static final int step = 2130970282;
        public static final int textSize = 2130970543;
        public static final int value = 2130970699;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099734;
        public static final int colorPrimary = 2131099735;
        public static final int colorPrimaryDark = 2131099736;
        public static final int pc_252525 = 2131100695;
        public static final int pc_33fff = 2131100696;
        public static final int pc_404756 = 2131100697;
        public static final int pc_4d8fff = 2131100698;
        public static final int pc_5C6578 = 2131100699;
        public static final int pc_5a6375 = 2131100700;
        public static final int pc_7B7D84 = 2131100701;
        public static final int pc_fff = 2131100702;
        public static final int spinner_item_selected_color = 2131100768;
        public static final int window_background_color = 2131100828;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bordered_input = 2131230923;
        public static final int combo_box = 2131231211;
        public static final int combo_box_normal3 = 2131231212;
        public static final int content_dialog_background = 2131231298;
        public static final int content_dialog_background_n = 2131231299;
        public static final int custom_progress = 2131231336;
        public static final int custom_radio_button = 2131231337;
        public static final int custom_thumb = 2131231338;
        public static final int custom_toast_background = 2131231339;
        public static final int edit_text = 2131231373;
        public static final int element_left_box = 2131231375;
        public static final int element_right_box = 2131231376;
        public static final int ic_add = 2131231546;
        public static final int ic_computer = 2131231567;
        public static final int ic_help = 2131231633;
        public static final int ic_lock = 2131231645;
        public static final int ic_pc_offline = 2131231803;
        public static final int ic_play = 2131231805;
        public static final int ic_settings = 2131231815;
        public static final int icon_action_bar_add = 2131231841;
        public static final int icon_action_bar_back = 2131231842;
        public static final int icon_action_bar_menu = 2131231843;
        public static final int icon_add = 2131231844;
        public static final int icon_add_profile = 2131231845;
        public static final int icon_add_profile_focus = 2131231846;
        public static final int icon_background = 2131231847;
        public static final int icon_check_profile = 2131231849;
        public static final int icon_import_profile = 2131231852;
        public static final int icon_import_profile_focus = 2131231853;
        public static final int icon_popup_menu_info = 2131231859;
        public static final int icon_popup_menu_open = 2131231860;
        public static final int icon_popup_menu_remove = 2131231861;
        public static final int icon_popup_menu_run = 2131231862;
        public static final int icon_popup_menu_settings = 2131231863;
        public static final int icon_remove = 2131231864;
        public static final int icon_settings = 2131231865;
        public static final int icon_un_check_profile = 2131231867;
        public static final int icon_undo = 2131231868;
        public static final int input_controls_toolbar = 2131231872;
        public static final int list_view_unselected = 2131232038;
        public static final int llauncher_white_bg_btn_a = 2131232423;
        public static final int llauncher_white_bg_btn_b = 2131232424;
        public static final int llauncher_white_bg_btn_menu = 2131232429;
        public static final int llauncher_white_bg_btn_x = 2131232436;
        public static final int llauncher_white_bg_btn_y = 2131232438;
        public static final int number_picker_background = 2131232702;
        public static final int number_picker_decrement = 2131232703;
        public static final int number_picker_increment = 2131232704;
        public static final int pc_add_game_focus = 2131232705;
        public static final int pc_add_game_norm = 2131232706;
        public static final int pc_all_windows = 2131232707;
        public static final int pc_arrow_right_focus_click = 2131232708;
        public static final int pc_back_icon = 2131232709;
        public static final int pc_back_left_white = 2131232710;
        public static final int pc_desktop_focus = 2131232711;
        public static final int pc_desktop_norm = 2131232712;
        public static final int pc_details_bg = 2131232713;
        public static final int pc_details_main_icon = 2131232714;
        public static final int pc_focus_add_dev_icon = 2131232715;
        public static final int pc_focus_back_icon = 2131232716;
        public static final int pc_focus_connected_icon = 2131232717;
        public static final int pc_focus_connecting_icon = 2131232718;
        public static final int pc_focus_dekstop_icon = 2131232719;
        public static final int pc_focus_directory_icon = 2131232721;
        public static final int pc_focus_link_icon = 2131232722;
        public static final int pc_focus_offline_icon = 2131232723;
        public static final int pc_focus_question_icon = 2131232724;
        public static final int pc_focus_scan_icon = 2131232725;
        public static final int pc_focus_scan_main_icon = 2131232726;
        public static final int pc_focus_setting_icon = 2131232727;
        public static final int pc_focus_share_icon = 2131232728;
        public static final int pc_focus_unconnected_icon = 2131232729;
        public static final int pc_ic_loading = 2131232731;
        public static final int pc_keypad = 2131232732;
        public static final int pc_loading_mutl = 2131232733;
        public static final int pc_mapping = 2131232734;
        public static final int pc_norm_add_dev_icon = 2131232735;
        public static final int pc_norm_back_icon = 2131232736;
        public static final int pc_norm_connected_icon = 2131232737;
        public static final int pc_norm_connecting_icon = 2131232738;
        public static final int pc_norm_dekstop_icon = 2131232739;
        public static final int pc_norm_directory_icon = 2131232741;
        public static final int pc_norm_link_icon = 2131232742;
        public static final int pc_norm_offline_icon = 2131232743;
        public static final int pc_norm_question_icon = 2131232744;
        public static final int pc_norm_scan_icon = 2131232745;
        public static final int pc_norm_scan_main_icon = 2131232746;
        public static final int pc_norm_setting_icon = 2131232747;
        public static final int pc_norm_share_icon = 2131232748;
        public static final int pc_norm_unconnected_icon = 2131232749;
        public static final int pc_show_desktop = 2131232750;
        public static final int pc_stream_dev_info_cover_image = 2131232751;
        public static final int pc_stream_dir_icon = 2131232752;
        public static final int pc_stream_menu_icon = 2131232753;
        public static final int pc_stream_play_icon = 2131232754;
        public static final int pc_stream_right_arr = 2131232755;
        public static final int pc_stream_switch_off = 2131232756;
        public static final int pc_stream_switch_off_disabled = 2131232757;
        public static final int pc_stream_switch_off_focus = 2131232758;
        public static final int pc_stream_switch_on = 2131232759;
        public static final int pc_stream_switch_on_disabled = 2131232760;
        public static final int scrollbar_thumb = 2131232969;
        public static final int tab_layout_background = 2131233185;
        public static final int test_bg = 2131233188;
        public static final int virtual_btn_profile_game_pad = 2131233271;
        public static final int virtual_btn_profile_pc = 2131233272;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BTAddElement = 2131361795;
        public static final int BTAddProfile = 2131361796;
        public static final int BTCancel = 2131361797;
        public static final int BTConfirm = 2131361798;
        public static final int BTControlsEditor = 2131361799;
        public static final int BTDecrement = 2131361800;
        public static final int BTDuplicateProfile = 2131361801;
        public static final int BTEditProfile = 2131361802;
        public static final int BTElementSettings = 2131361803;
        public static final int BTExportProfile = 2131361804;
        public static final int BTImportProfile = 2131361805;
        public static final int BTIncrement = 2131361806;
        public static final int BTRemove = 2131361807;
        public static final int BTRemoveElement = 2131361808;
        public static final int BTRemoveProfile = 2131361809;
        public static final int BTSettings = 2131361810;
        public static final int BTUNDOElement = 2131361811;
        public static final int CBRelativeMouseMovement = 2131361812;
        public static final int CBShowTouchscreenControls = 2131361813;
        public static final int CBToggleSwitch = 2131361814;
        public static final int CBToggleSwitchFl = 2131361815;
        public static final int DrawerLayout = 2131361820;
        public static final int ETCustomText = 2131361821;
        public static final int EditText = 2131361822;
        public static final int FLContainer = 2131361824;
        public static final int FLFragmentContainer = 2131361825;
        public static final int FLXServerDisplay = 2131361826;
        public static final int FrameLayout = 2131361830;
        public static final int IVIcon = 2131361835;
        public static final int ImageView = 2131361836;
        public static final int LLBindings = 2131361839;
        public static final int LLBottomBar = 2131361840;
        public static final int LLBottomBarPanel = 2131361841;
        public static final int LLCustomTextIcon = 2131361842;
        public static final int LLDPadBindings = 2131361843;
        public static final int LLExternalControllers = 2131361844;
        public static final int LLIconList = 2131361845;
        public static final int LLRangeOptions = 2131361846;
        public static final int LLShape = 2131361847;
        public static final int LLTitleBar = 2131361848;
        public static final int ListView = 2131361849;
        public static final int NPColumns = 2131361856;
        public static final int NavigationView = 2131361857;
        public static final int RBHorizontal = 2131361859;
        public static final int RBHorizontalFl = 2131361860;
        public static final int RBVertical = 2131361861;
        public static final int RBVerticalFl = 2131361862;
        public static final int RGOrientation = 2131361864;
        public static final int SBCursorSpeed = 2131361867;
        public static final int SBOverlayOpacity = 2131361868;
        public static final int SBScale = 2131361869;
        public static final int SBinding = 2131361870;
        public static final int SBindingDown = 2131361871;
        public static final int SBindingLeft = 2131361872;
        public static final int SBindingRight = 2131361873;
        public static final int SBindingType = 2131361874;
        public static final int SBindingUp = 2131361875;
        public static final int SProfile = 2131361883;
        public static final int SRange = 2131361884;
        public static final int SShape = 2131361885;
        public static final int SType = 2131361892;
        public static final int TVBottomBarText = 2131361898;
        public static final int TVCursorSpeed = 2131361899;
        public static final int TVEmptyText = 2131361900;
        public static final int TVMessage = 2131361901;
        public static final int TVProfileName = 2131361902;
        public static final int TVScale = 2131361903;
        public static final int TVSubtitle = 2131361904;
        public static final int TVTitle = 2131361905;
        public static final int TVUiOpacity = 2131361906;
        public static final int TextView = 2131361908;
        public static final int Toolbar = 2131361909;
        public static final int XRTextInput = 2131361914;
        public static final int add_profile_image = 2131362005;
        public static final int back_iv = 2131362074;
        public static final int common_focus_cl = 2131362542;
        public static final int confirm__tv = 2131362550;
        public static final int desc_et = 2131362630;
        public static final int import_profile_image = 2131363152;
        public static final int iv_icon = 2131363369;
        public static final int name_et = 2131363997;
        public static final int recyclerView = 2131364314;
        public static final int rootView = 2131364407;
        public static final int root_menu_layout = 2131364410;
        public static final int title_tv = 2131364874;
        public static final int tv_desc = 2131365099;
        public static final int tv_edit = 2131365116;
        public static final int tv_title = 2131365344;
        public static final int tv_use_state = 2131365372;

        private id() {
        }
    }

    public static final class layout {
        public static final int binding_field = 2131558485;
        public static final int content_dialog = 2131558550;
        public static final int control_element_settings = 2131558551;
        public static final int control_profile_list_activity = 2131558552;
        public static final int control_profile_list_item = 2131558553;
        public static final int controls_editor_activity = 2131558554;
        public static final int custom_toast = 2131558558;
        public static final int display_activity = 2131558609;
        public static final int edit_pro_file_name_dialog = 2131558611;
        public static final int external_controller_list_item = 2131558627;
        public static final int input_controls_dialog = 2131558699;
        public static final int input_controls_fragment = 2131558700;
        public static final int main_menu_header = 2131558983;
        public static final int menu_dialog_item = 2131559059;
        public static final int menu_dialog_item_adapter_item = 2131559060;
        public static final int number_picker = 2131559144;
        public static final int spinner_item_dropdown_item = 2131559233;
        public static final int win_activity_main = 2131559299;

        private layout() {
        }
    }

    public static final class string {
        public static final int binding = 2131951802;
        public static final int binding_down = 2131951803;
        public static final int binding_left = 2131951804;
        public static final int binding_right = 2131951805;
        public static final int binding_up = 2131951806;
        public static final int bindings = 2131951807;
        public static final int columns = 2131951972;
        public static final int custom_text = 2131952122;
        public static final int disabled = 2131952244;
        public static final int do_you_want_to_duplicate_this_container = 2131952252;
        public static final int do_you_want_to_duplicate_this_preset = 2131952253;
        public static final int do_you_want_to_duplicate_this_profile = 2131952254;
        public static final int do_you_want_to_end_this_process = 2131952255;
        public static final int do_you_want_to_remove_this_container = 2131952256;
        public static final int do_you_want_to_remove_this_controller = 2131952257;
        public static final int do_you_want_to_remove_this_preset = 2131952258;
        public static final int do_you_want_to_remove_this_profile = 2131952259;
        public static final int do_you_want_to_remove_this_shortcut = 2131952260;
        public static final int do_you_want_to_remove_this_wine_version = 2131952261;
        public static final int horizontal = 2131952533;
        public static final int icon = 2131952535;
        public static final int input_controls = 2131952543;
        public static final int no_control_element_selected = 2131953499;
        public static final int no_profile_found = 2131953507;
        public static final int no_profile_selected = 2131953508;
        public static final int none = 2131953512;
        public static final int orientation = 2131953537;
        public static final int overlay_opacity = 2131953606;
        public static final int pc_add_device = 2131953629;
        public static final int pc_add_failed = 2131953630;
        public static final int pc_add_failed_device_offline = 2131953631;
        public static final int pc_add_game = 2131953632;
        public static final int pc_add_success = 2131953633;
        public static final int pc_adding_game = 2131953634;
        public static final int pc_all_windows = 2131953635;
        public static final int pc_confirm = 2131953666;
        public static final int pc_confirm_delete = 2131953667;
        public static final int pc_confirm_login_gamehublink = 2131953668;
        public static final int pc_delete = 2131953669;
        public static final int pc_enter_game_name = 2131953670;
        public static final int pc_exit = 2131953671;
        public static final int pc_game_detail_add_game_hint = 2131953673;
        public static final int pc_game_name = 2131953675;
        public static final int pc_keyboard = 2131953680;
        public static final int pc_logged_in_gamehublink = 2131953682;
        public static final int pc_mapping = 2131953683;
        public static final int pc_operator = 2131953684;
        public static final int pc_options = 2131953685;
        public static final int pc_pairing_timeout = 2131953686;
        public static final int pc_place_qr_code = 2131953687;
        public static final int pc_prompt = 2131953688;
        public static final int pc_remove_device = 2131953689;
        public static final int pc_reset_all_settings = 2131953690;
        public static final int pc_reset_all_settings_warning = 2131953691;
        public static final int pc_restore_defaults = 2131953694;
        public static final int pc_restore_factory_defaults = 2131953695;
        public static final int pc_scan_correct_qr_code = 2131953722;
        public static final int pc_scan_error = 2131953723;
        public static final int pc_select_file = 2131953724;
        public static final int pc_select_game_folder = 2131953725;
        public static final int pc_settings = 2131953727;
        public static final int pc_show_desktop = 2131953728;
        public static final int pc_streaming_computer_ip = 2131953729;
        public static final int pc_view_details = 2131953737;
        public static final int pc_virtual_btn_profile_apply = 2131953738;
        public static final int pc_virtual_btn_profile_edit = 2131953739;
        public static final int pc_virtual_btn_profile_in_use = 2131953740;
        public static final int pc_virtual_button = 2131953741;
        public static final int pc_virtual_cancel = 2131953742;
        public static final int pc_virtual_circle = 2131953743;
        public static final int pc_virtual_configuration_not_found = 2131953744;
        public static final int pc_virtual_copy = 2131953745;
        public static final int pc_virtual_copy_profile_title = 2131953746;
        public static final int pc_virtual_copy_success = 2131953747;
        public static final int pc_virtual_create_layout = 2131953748;
        public static final int pc_virtual_d_pad = 2131953749;
        public static final int pc_virtual_delete = 2131953750;
        public static final int pc_virtual_delete_profile_title = 2131953751;
        public static final int pc_virtual_delete_success = 2131953752;
        public static final int pc_virtual_edit_layout_info = 2131953753;
        public static final int pc_virtual_edit_success = 2131953754;
        public static final int pc_virtual_enter_description = 2131953755;
        public static final int pc_virtual_enter_name = 2131953756;
        public static final int pc_virtual_exit = 2131953757;
        public static final int pc_virtual_exit_editing_prompt = 2131953758;
        public static final int pc_virtual_exit_editing_save_prompt = 2131953759;
        public static final int pc_virtual_export = 2131953760;
        public static final int pc_virtual_export_profile_title = 2131953761;
        public static final int pc_virtual_gamepad = 2131953762;
        public static final int pc_virtual_keyboard = 2131953763;
        public static final int pc_virtual_mouse = 2131953764;
        public static final int pc_virtual_no_description = 2131953765;
        public static final int pc_virtual_no_undo_operations = 2131953766;
        public static final int pc_virtual_range_button = 2131953767;
        public static final int pc_virtual_rect = 2131953768;
        public static final int pc_virtual_round_rect = 2131953769;
        public static final int pc_virtual_save = 2131953770;
        public static final int pc_virtual_save_as_new_layout = 2131953771;
        public static final int pc_virtual_save_current_configuration = 2131953772;
        public static final int pc_virtual_save_failed = 2131953773;
        public static final int pc_virtual_save_success = 2131953774;
        public static final int pc_virtual_square = 2131953775;
        public static final int pc_virtual_stick = 2131953776;
        public static final int pc_virtual_trackpad = 2131953777;
        public static final int profile = 2131953893;
        public static final int profile_exported_to = 2131953894;
        public static final int profile_name = 2131953895;
        public static final int range = 2131954064;
        public static final int scale = 2131954133;
        public static final int select_profile = 2131954148;
        public static final int shape = 2131954159;
        public static final int toggle_switch = 2131954415;
        public static final int type = 2131954419;
        public static final int unable_to_import_profile = 2131954430;
        public static final int untitled = 2131954436;
        public static final int vertical = 2131954455;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseButton = 2132017451;
        public static final int BaseImageButton = 2132017452;
        public static final int CheckBox = 2132017463;
        public static final int ComboBox = 2132017464;
        public static final int ContentDialog = 2132017465;
        public static final int EditText = 2132017468;
        public static final int FieldSeparator = 2132017501;
        public static final int FieldSetLabel = 2132017502;
        public static final int HorizontalLine = 2132017503;
        public static final int ListMenuButton = 2132017504;
        public static final int ListPopupWindow = 2132017505;
        public static final int MultiSelectionComboBox = 2132017535;
        public static final int PopupMenu = 2132017561;
        public static final int PopupWindow = 2132017562;
        public static final int TextView = 2132017822;
        public static final int ToolButton = 2132018054;
        public static final int VerticalLine = 2132018057;

        private style() {
        }
    }

    public static final class styleable {
        public static final int NumberPicker_maxValue = 0x00000000;
        public static final int NumberPicker_minValue = 0x00000001;
        public static final int NumberPicker_step = 0x00000002;
        public static final int NumberPicker_textSize = 0x00000003;
        public static final int NumberPicker_value = 0x00000004;
        public static final int[] NumberPicker = {2130969705, 2130969746, 2130970282, 2130970543, 2130970699};

        private styleable() {
        }
    }
}
