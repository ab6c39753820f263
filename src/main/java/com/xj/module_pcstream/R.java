package com.xj.module_pcstream;

public final class R {
    public static final class anim {
        private anim() {}

        public static final int boxart_fadein = 0x7f01000f;

        public static final int boxart_fadeout = 0x7f010010;
    }

    public static final class array {
        private array() {}

        public static final int analog_scrolling_names = 0x7f030000;

        public static final int analog_scrolling_values = 0x7f030001;

        public static final int audio_config_names = 0x7f030002;

        public static final int audio_config_values = 0x7f030003;

        public static final int audio_driver_entries = 0x7f030004;

        public static final int box64_version_entries = 0x7f030006;

        public static final int box86_version_entries = 0x7f030007;

        public static final int desktop_background_type_entries = 0x7f03000d;

        public static final int desktop_theme_entries = 0x7f03000e;

        public static final int dinput_mapper_type_entries = 0x7f03000f;

        public static final int dxvk_framerate_entries = 0x7f030010;

        public static final int dxvk_max_device_memory_entries = 0x7f030011;

        public static final int dxvk_version_entries = 0x7f030012;

        public static final int dxwrapper_entries = 0x7f030013;

        public static final int fps_names = 0x7f030019;

        public static final int fps_values = 0x7f03001a;

        public static final int graphics_driver_entries = 0x7f03001b;

        public static final int language_names = 0x7f03001d;

        public static final int language_values = 0x7f03001e;

        public static final int resolution_names = 0x7f03001f;

        public static final int resolution_values = 0x7f030020;

        public static final int screen_size_entries = 0x7f030021;

        public static final int startup_selection_entries = 0x7f030022;

        public static final int video_format_names = 0x7f030023;

        public static final int video_format_values = 0x7f030024;

        public static final int video_frame_pacing_names = 0x7f030025;

        public static final int video_frame_pacing_values = 0x7f030026;

        public static final int video_memory_size_entries = 0x7f030027;

        public static final int wincomponent_entries = 0x7f030028;
    }

    public static final class attr {
        private attr() {}

        public static final int focusColorBg = 0x7f0402b6;

        public static final int focusIcon = 0x7f0402b7;

        public static final int focusTxtColor = 0x7f0402b9;

        public static final int loadingColor = 0x7f040415;

        public static final int maxValue = 0x7f040469;

        public static final int mclv_duration = 0x7f04046c;

        public static final int mclv_first_color = 0x7f04046d;

        public static final int mclv_rate_first_round = 0x7f04046e;

        public static final int mclv_second_color = 0x7f04046f;

        public static final int mclv_start_angle = 0x7f040470;

        public static final int mclv_stroke_width = 0x7f040471;

        public static final int mclv_three_color = 0x7f040472;

        public static final int minValue = 0x7f040492;

        public static final int normColorBg = 0x7f0404d6;

        public static final int normTxtColor = 0x7f0404d7;

        public static final int rotationDuration = 0x7f040584;

        public static final int selectColorBg = 0x7f0405ac;

        public static final int selectTxtColor = 0x7f0405ad;

        public static final int step = 0x7f0406aa;

        public static final int strokeWidth = 0x7f0406ad;

        public static final int textSize = 0x7f0407af;

        public static final int unFocusIcon = 0x7f04083d;

        public static final int value = 0x7f04084b;
    }

    public static final class color {
        private color() {}

        public static final int colorAccent = 0x7f060056;
        public static final int colorPrimary = 0x7f060057;
        public static final int colorPrimaryDark = 0x7f060058;
        public static final int ic_pc_scut_background = 0x7f060160;
        public static final int pc_252525 = 0x7f060417;
        public static final int pc_33fff = 0x7f060418;
        public static final int pc_404756 = 0x7f060419;
        public static final int pc_4d8fff = 0x7f06041a;
        public static final int pc_5C6578 = 0x7f06041b;
        public static final int pc_5a6375 = 0x7f06041c;
        public static final int pc_7B7D84 = 0x7f06041d;
        public static final int pc_fff = 0x7f06041e;
        public static final int window_background_color = 0x7f06049c;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f070051;
        public static final int activity_vertical_margin = 0x7f070052;
        public static final int pc_menu_list_popup_height = 0x7f0705bc;
        public static final int tv_channel_logo_height = 0x7f0705f6;
        public static final int tv_channel_logo_width = 0x7f0705f7;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_add = 0x7f08033a;
        public static final int ic_computer = 0x7f08034f;
        public static final int ic_help = 0x7f080391;
        public static final int ic_lime_layer = 0x7f08039b;
        public static final int ic_lock = 0x7f08039d;
        public static final int ic_pc_offline = 0x7f08043b;
        public static final int ic_play = 0x7f08043d;
        public static final int ic_settings = 0x7f080447;
        public static final int icon_action_bar_add = 0x7f080461;
        public static final int icon_action_bar_back = 0x7f080462;
        public static final int icon_action_bar_menu = 0x7f080463;
        public static final int icon_popup_menu_bring_to_front = 0x7f08046e;
        public static final int icon_popup_menu_cpu = 0x7f08046f;
        public static final int icon_popup_menu_download = 0x7f080470;
        public static final int icon_popup_menu_duplicate = 0x7f080471;
        public static final int icon_popup_menu_edit = 0x7f080472;
        public static final int icon_popup_menu_info = 0x7f080473;
        public static final int icon_popup_menu_open = 0x7f080474;
        public static final int icon_popup_menu_remove = 0x7f080475;
        public static final int icon_popup_menu_run = 0x7f080476;
        public static final int icon_popup_menu_settings = 0x7f080477;
        public static final int list_view_unselected = 0x7f080526;
        public static final int llauncher_white_bg_btn_a = 0x7f0806a7;
        public static final int llauncher_white_bg_btn_b = 0x7f0806a8;
        public static final int llauncher_white_bg_btn_menu = 0x7f0806ad;
        public static final int llauncher_white_bg_btn_x = 0x7f0806b4;
        public static final int llauncher_white_bg_btn_y = 0x7f0806b6;
        public static final int no_app_image = 0x7f0807ae;
        public static final int pc_add_game_focus = 0x7f0807c1;
        public static final int pc_add_game_norm = 0x7f0807c2;
        public static final int pc_all_windows = 0x7f0807c3;
        public static final int pc_arrow_right_focus_click = 0x7f0807c4;
        public static final int pc_back_icon = 0x7f0807c5;
        public static final int pc_back_left_white = 0x7f0807c6;
        public static final int pc_desktop_focus = 0x7f0807c7;
        public static final int pc_desktop_norm = 0x7f0807c8;
        public static final int pc_details_bg = 0x7f0807c9;
        public static final int pc_details_main_icon = 0x7f0807ca;
        public static final int pc_focus_add_dev_icon = 0x7f0807cb;
        public static final int pc_focus_back_icon = 0x7f0807cc;
        public static final int pc_focus_connected_icon = 0x7f0807cd;
        public static final int pc_focus_connecting_icon = 0x7f0807ce;
        public static final int pc_focus_dekstop_icon = 0x7f0807cf;
        public static final int pc_focus_desktop_dev_icon = 0x7f0807d0;
        public static final int pc_focus_directory_icon = 0x7f0807d1;
        public static final int pc_focus_link_icon = 0x7f0807d2;
        public static final int pc_focus_offline_icon = 0x7f0807d3;
        public static final int pc_focus_question_icon = 0x7f0807d4;
        public static final int pc_focus_scan_icon = 0x7f0807d5;
        public static final int pc_focus_scan_main_icon = 0x7f0807d6;
        public static final int pc_focus_setting_icon = 0x7f0807d7;
        public static final int pc_focus_share_icon = 0x7f0807d8;
        public static final int pc_focus_unconnected_icon = 0x7f0807d9;
        public static final int pc_ic_file_blue = 0x7f0807da;
        public static final int pc_ic_loading = 0x7f0807db;
        public static final int pc_keypad = 0x7f0807dc;
        public static final int pc_loading_mutl = 0x7f0807dd;
        public static final int pc_mapping = 0x7f0807de;
        public static final int pc_norm_add_dev_icon = 0x7f0807df;
        public static final int pc_norm_back_icon = 0x7f0807e0;
        public static final int pc_norm_connected_icon = 0x7f0807e1;
        public static final int pc_norm_connecting_icon = 0x7f0807e2;
        public static final int pc_norm_dekstop_icon = 0x7f0807e3;
        public static final int pc_norm_desktop_dev_icon = 0x7f0807e4;
        public static final int pc_norm_directory_icon = 0x7f0807e5;
        public static final int pc_norm_link_icon = 0x7f0807e6;
        public static final int pc_norm_offline_icon = 0x7f0807e7;
        public static final int pc_norm_question_icon = 0x7f0807e8;
        public static final int pc_norm_scan_icon = 0x7f0807e9;
        public static final int pc_norm_scan_main_icon = 0x7f0807ea;
        public static final int pc_norm_setting_icon = 0x7f0807eb;
        public static final int pc_norm_share_icon = 0x7f0807ec;
        public static final int pc_norm_unconnected_icon = 0x7f0807ed;
        public static final int pc_show_desktop = 0x7f0807ee;
        public static final int pc_stream_dev_info_cover_image = 0x7f0807ef;
        public static final int pc_stream_dir_icon = 0x7f0807f0;
        public static final int pc_stream_menu_icon = 0x7f0807f1;
        public static final int pc_stream_play_icon = 0x7f0807f2;
        public static final int pc_stream_right_arr = 0x7f0807f3;
        public static final int pc_stream_switch_off = 0x7f0807f4;
        public static final int pc_stream_switch_off_disabled = 0x7f0807f5;
        public static final int pc_stream_switch_off_focus = 0x7f0807f6;
        public static final int pc_stream_switch_on = 0x7f0807f7;
        public static final int pc_stream_switch_on_disabled = 0x7f0807f8;
        public static final int tab_layout_background = 0x7f0809a1;
    }

    public static final class id {
        private id() {}

        public static final int FLXServerDisplay = 0x7f0a0022;
        public static final int addPcButton = 0x7f0a00d1;
        public static final int allow_lower_refresh_rates_switch_view = 0x7f0a00e1;
        public static final int appFragmentContainer = 0x7f0a00eb;
        public static final int appListText = 0x7f0a00ec;
        public static final int auto_check_handle_switch_layout = 0x7f0a010e;
        public static final int backBtn = 0x7f0a0118;
        public static final int back_btn = 0x7f0a0119;
        public static final int back_iv = 0x7f0a011a;
        public static final int backgroundTouchView = 0x7f0a011f;
        public static final int banner_image = 0x7f0a0123;
        public static final int banner_title = 0x7f0a0125;
        public static final int banner_view = 0x7f0a0126;
        public static final int btnCancel = 0x7f0a017e;
        public static final int btnMenuA = 0x7f0a018f;
        public static final int btnMenuBack = 0x7f0a0190;
        public static final int btnMenuY = 0x7f0a0193;
        public static final int btnOk = 0x7f0a0196;
        public static final int btn_b = 0x7f0a01b1;
        public static final int btn_y = 0x7f0a0243;
        public static final int cancel_layout = 0x7f0a0265;
        public static final int cancel_tv = 0x7f0a0267;
        public static final int chang_codec_settings_flow_layout = 0x7f0a02a0;
        public static final int closeIv = 0x7f0a02e3;
        public static final int common_focus_cl = 0x7f0a02ee;
        public static final int configure_virtual_controller_frameLayout = 0x7f0a02f5;
        public static final int confirm__tv = 0x7f0a02f6;
        public static final int confirm_btn = 0x7f0a02f7;
        public static final int confirm_layout = 0x7f0a02f9;
        public static final int cover_image = 0x7f0a0321;
        public static final int customFocusGroup = 0x7f0a032a;
        public static final int desc_scrollView = 0x7f0a0347;
        public static final int desc_tv = 0x7f0a0348;
        public static final int dev_item_layout = 0x7f0a0352;
        public static final int dev_state_image = 0x7f0a0353;
        public static final int dev_vibration_effect_switch_layout = 0x7f0a0354;
        public static final int deviceNameTv = 0x7f0a0358;
        public static final int directory_icon = 0x7f0a0367;
        public static final int disable_error_alerts_switch_view = 0x7f0a036e;
        public static final int display_only_l3_r3_switch_view = 0x7f0a0377;
        public static final int display_screen_control_buttons_switch_view = 0x7f0a0378;
        public static final int drawer_layout = 0x7f0a039f;
        public static final int edit_layout = 0x7f0a03b8;
        public static final int enable_hdr_switch_view = 0x7f0a03d6;
        public static final int enable_vibration_switch_view = 0x7f0a03d7;
        public static final int enable_view = 0x7f0a03d8;
        public static final int enabling_performance_information_switch_view = 0x7f0a03d9;
        public static final int enabling_picture_in_picture_mode_switch_view = 0x7f0a03da;
        public static final int equaliser_layout = 0x7f0a03e7;
        public static final int fl_container = 0x7f0a0469;
        public static final int focusTextView = 0x7f0a048b;
        public static final int forced_full_dynamic_range_video_switch_view = 0x7f0a0490;
        public static final int forward_backward_mouse_switch_view = 0x7f0a0492;
        public static final int fragmentView = 0x7f0a0495;
        public static final int frame_rate_adjustment_layout = 0x7f0a049b;
        public static final int gamepad_motion_sensors_switch_layout = 0x7f0a04c3;
        public static final int grid_image = 0x7f0a04e6;
        public static final int grid_image_2 = 0x7f0a04e7;
        public static final int grid_image_layout = 0x7f0a04e8;
        public static final int grid_overlay = 0x7f0a04e9;
        public static final int grid_spinner = 0x7f0a04ea;
        public static final int grid_text = 0x7f0a04eb;
        public static final int handle_driver_switch_layout = 0x7f0a050e;
        public static final int handle_emulation_mousee_switch_layout = 0x7f0a050f;
        public static final int helpButton = 0x7f0a0515;
        public static final int hostTextView = 0x7f0a0526;
        public static final int icon_iv = 0x7f0a053c;
        public static final int indicator = 0x7f0a0556;
        public static final int indicator_layout = 0x7f0a0558;
        public static final int input_ip_et = 0x7f0a0563;
        public static final int invert_skills_switch_layout = 0x7f0a0567;
        public static final int ivFlashlight = 0x7f0a0598;
        public static final int layout = 0x7f0a06d8;
        public static final int left_iv = 0x7f0a072a;
        public static final int line_40 = 0x7f0a0739;
        public static final int link_btn = 0x7f0a0742;
        public static final int loadingView = 0x7f0a0770;
        public static final int loading_iv = 0x7f0a0774;
        public static final int loading_view_2 = 0x7f0a0779;
        public static final int manuallyAddPc = 0x7f0a07a3;
        public static final int manuallyAddPcText = 0x7f0a07a4;
        public static final int menu_rv = 0x7f0a0816;
        public static final int mouse_remote_desktop_switch_view = 0x7f0a0831;
        public static final int netBtn = 0x7f0a08a8;
        public static final int no_pc_found_layout = 0x7f0a08c3;
        public static final int notificationOverlay = 0x7f0a08cc;
        public static final int optimise_game_settings_switch_view = 0x7f0a08f8;
        public static final int overlay_grid_image = 0x7f0a0904;
        public static final int overlay_view = 0x7f0a0905;
        public static final int pcFragmentContainer = 0x7f0a091f;
        public static final int pc_stream_dev_info_cover_image = 0x7f0a0920;
        public static final int pcs_loading = 0x7f0a0921;
        public static final int performanceOverlay = 0x7f0a0926;
        public static final int play_sound_on_computer_switch_view = 0x7f0a0946;
        public static final int previewView = 0x7f0a095c;
        public static final int questionBtn = 0x7f0a099c;
        public static final int recyclerView = 0x7f0a09da;
        public static final int resolution_layout = 0x7f0a09f8;
        public static final int rest_config_text_item_view = 0x7f0a09fc;
        public static final int right_iv = 0x7f0a0a1b;
        public static final int rocker_controls_mouse_move_flow_layout = 0x7f0a0a2f;
        public static final int rocker_dead_slider_layout = 0x7f0a0a30;
        public static final int rootView = 0x7f0a0a37;
        public static final int root_item_layout = 0x7f0a0a39;
        public static final int scaleBtn = 0x7f0a0a89;
        public static final int scale_btn = 0x7f0a0a8b;
        public static final int screen_transparency_slider_layout = 0x7f0a0a93;
        public static final int scrollView = 0x7f0a0a98;
        public static final int select_file_arr_iv = 0x7f0a0ac4;
        public static final int select_file_focus_layout = 0x7f0a0ac5;
        public static final int select_file_layout = 0x7f0a0ac6;
        public static final int select_file_title_tv = 0x7f0a0ac7;
        public static final int select_file_value_tv = 0x7f0a0ac8;
        public static final int select_game_arr_iv = 0x7f0a0ac9;
        public static final int select_game_name_et = 0x7f0a0aca;
        public static final int select_game_name_focus_layout = 0x7f0a0acb;
        public static final int select_game_name_layout = 0x7f0a0acc;
        public static final int select_game_name_tv = 0x7f0a0acd;
        public static final int sensor_support_switch_layout = 0x7f0a0adb;
        public static final int settingBtn = 0x7f0a0add;
        public static final int setting_item_tv = 0x7f0a0adf;
        public static final int settingsButton = 0x7f0a0ae2;
        public static final int share_btn = 0x7f0a0aea;
        public static final int slider_left_value_tv = 0x7f0a0b0c;
        public static final int slider_right_value_tv = 0x7f0a0b0d;
        public static final int soundEffects_layout = 0x7f0a0b1c;
        public static final int stream_menu_image = 0x7f0a0b82;
        public static final int stream_play_image = 0x7f0a0b83;
        public static final int stream_settings = 0x7f0a0b84;
        public static final int streaming_complete_with_delay_information_switch_view = 0x7f0a0b85;
        public static final int support_android_handle_switch_layout = 0x7f0a0b91;
        public static final int surfaceView = 0x7f0a0b94;
        public static final int switch_iv = 0x7f0a0ba0;
        public static final int switch_layout = 0x7f0a0ba3;
        public static final int tip_tv = 0x7f0a0bf7;
        public static final int title_back = 0x7f0a0bfe;
        public static final int title_bar = 0x7f0a0bff;
        public static final int title_tv = 0x7f0a0c0a;
        public static final int title_tv2 = 0x7f0a0c0c;
        public static final int topBar = 0x7f0a0c1c;
        public static final int touch_screen_as_trackpad_switch_view = 0x7f0a0c2e;
        public static final int touchpad_control_mouse_switch_layout = 0x7f0a0c32;
        public static final int tvTitle = 0x7f0a0c7c;
        public static final int tv_device_name = 0x7f0a0cf1;
        public static final int tv_title = 0x7f0a0de0;
        public static final int unlock_all_available_frames_switch_view = 0x7f0a0e10;
        public static final int use_of_small_icons_on_screen_switch_view = 0x7f0a0e16;
        public static final int vibration_level_slider_layout = 0x7f0a0e37;
        public static final int video_bitrate_layout = 0x7f0a0e38;
        public static final int video_bitrate_slider = 0x7f0a0e39;
        public static final int video_bitrate_title_tv = 0x7f0a0e3a;
        public static final int video_frame_layout = 0x7f0a0e42;
        public static final int video_full_screen_layout = 0x7f0a0e43;
        public static final int view_bg = 0x7f0a0e53;
        public static final int view_select = 0x7f0a0e82;
        public static final int view_unselect = 0x7f0a0e8e;
        public static final int viewfinderView = 0x7f0a0e8f;
        public static final int webView = 0x7f0a0e9f;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_add_computer_manually = 0x7f0d002d;
        public static final int activity_app_view = 0x7f0d002e;
        public static final int activity_configure_virtual_controller = 0x7f0d0030;
        public static final int activity_game = 0x7f0d0034;
        public static final int activity_pc_view = 0x7f0d003b;
        public static final int activity_shortcut_trampoline = 0x7f0d0044;
        public static final int activity_stream_settings = 0x7f0d0047;
        public static final int app_grid_item = 0x7f0d0050;
        public static final int app_grid_item_small = 0x7f0d0051;
        public static final int app_grid_view = 0x7f0d0052;
        public static final int app_grid_view_small = 0x7f0d0053;
        public static final int dialog_guide_connect_pc = 0x7f0d00bb;
        public static final int guide_conncet_pc_banner_item = 0x7f0d0125;
        public static final int pc_adapter_stream_slider_item = 0x7f0d02e9;
        public static final int pc_grid_item = 0x7f0d02ea;
        public static final int pc_grid_view = 0x7f0d02eb;
        public static final int pc_popup_loading = 0x7f0d02ec;
        public static final int pc_setting_flow_item = 0x7f0d02ed;
        public static final int pc_setting_slider_item = 0x7f0d02ee;
        public static final int pc_setting_switch_item = 0x7f0d02ef;
        public static final int pc_setting_switch_item2 = 0x7f0d02f0;
        public static final int pc_setting_text_item = 0x7f0d02f1;
        public static final int pc_stream_adapter_setting_item = 0x7f0d02f2;
        public static final int pc_stream_add_dev_ip_activity = 0x7f0d02f3;
        public static final int pc_stream_add_game_info_activity = 0x7f0d02f4;
        public static final int pc_stream_add_game_select_path_activity = 0x7f0d02f5;
        public static final int pc_stream_add_game_select_path_adapter_item = 0x7f0d02f6;
        public static final int pc_stream_advanced_setting_fragment = 0x7f0d02f7;
        public static final int pc_stream_audio_setting_fragment = 0x7f0d02f8;
        public static final int pc_stream_basic_setting_fragment = 0x7f0d02f9;
        public static final int pc_stream_check_net_dialog = 0x7f0d02fa;
        public static final int pc_stream_common_dialog = 0x7f0d02fb;
        public static final int pc_stream_confirm_dialog = 0x7f0d02fc;
        public static final int pc_stream_desc_focus_dialog = 0x7f0d02fd;
        public static final int pc_stream_dev_details_activity = 0x7f0d02fe;
        public static final int pc_stream_dev_info_adapter_foot_item = 0x7f0d02ff;
        public static final int pc_stream_dev_info_adapter_head_item = 0x7f0d0300;
        public static final int pc_stream_dev_info_adapter_item = 0x7f0d0301;
        public static final int pc_stream_dialog_wake_loading = 0x7f0d0302;
        public static final int pc_stream_handler_setting_fragment = 0x7f0d0303;
        public static final int pc_stream_host_setting_fragment = 0x7f0d0304;
        public static final int pc_stream_input_setting_fragment = 0x7f0d0305;
        public static final int pc_stream_interface_setting_fragment = 0x7f0d0306;
        public static final int pc_stream_item_left_title_setting = 0x7f0d0307;
        public static final int pc_stream_list_title_menu_dialog = 0x7f0d0308;
        public static final int pc_stream_list_title_menu_item = 0x7f0d0309;
        public static final int pc_stream_main_activity = 0x7f0d030a;
        public static final int pc_stream_main_adapter_foot_item = 0x7f0d030b;
        public static final int pc_stream_main_adapter_item = 0x7f0d030c;
        public static final int pc_stream_qrcode_scan_activity = 0x7f0d030d;
        public static final int pc_stream_screen_control_btn_setting_fragment = 0x7f0d030e;
        public static final int pc_stream_setting_activity = 0x7f0d030f;
        public static final int pc_stream_share_activity = 0x7f0d0310;
        public static final int pc_stream_test_fragment = 0x7f0d0311;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_pc_scut = 0x7f100014;
        public static final int ic_pc_scut_foreground = 0x7f100015;
    }

    public static final class string {
        private string() {}

        public static final int addpc_enter_ip = 0x7f130055;
        public static final int addpc_fail = 0x7f130056;
        public static final int addpc_success = 0x7f130057;
        public static final int addpc_unknown_host = 0x7f130058;
        public static final int addpc_wrong_sitelocal = 0x7f130059;
        public static final int analogscroll_left = 0x7f130076;
        public static final int analogscroll_none = 0x7f130077;
        public static final int analogscroll_right = 0x7f130078;
        public static final int applist_connect_msg = 0x7f13008f;
        public static final int applist_details_id = 0x7f130090;
        public static final int applist_menu_cancel = 0x7f130091;
        public static final int applist_menu_details = 0x7f130092;
        public static final int applist_menu_hide_app = 0x7f130093;
        public static final int applist_menu_quit = 0x7f130094;
        public static final int applist_menu_quit_and_start = 0x7f130095;
        public static final int applist_menu_resume = 0x7f130096;
        public static final int applist_menu_scut = 0x7f130097;
        public static final int applist_menu_tv_channel = 0x7f130098;
        public static final int applist_quit_app = 0x7f130099;
        public static final int applist_quit_confirmation = 0x7f13009a;
        public static final int applist_quit_fail = 0x7f13009b;
        public static final int applist_quit_success = 0x7f13009c;
        public static final int applist_refresh_error_msg = 0x7f13009d;
        public static final int applist_refresh_error_title = 0x7f13009e;
        public static final int applist_refresh_msg = 0x7f13009f;
        public static final int applist_refresh_title = 0x7f1300a0;
        public static final int audioconf_51surround = 0x7f1300af;
        public static final int audioconf_71surround = 0x7f1300b0;
        public static final int audioconf_stereo = 0x7f1300b1;
        public static final int binding = 0x7f1300ba;
        public static final int binding_down = 0x7f1300bb;
        public static final int binding_left = 0x7f1300bc;
        public static final int binding_right = 0x7f1300bd;
        public static final int binding_up = 0x7f1300be;
        public static final int bindings = 0x7f1300bf;
        public static final int category_advanced_settings = 0x7f13012a;
        public static final int category_audio_settings = 0x7f13012b;
        public static final int category_basic_settings = 0x7f13012c;
        public static final int category_gamepad_settings = 0x7f13012d;
        public static final int category_help = 0x7f13012e;
        public static final int category_host_settings = 0x7f13012f;
        public static final int category_input_settings = 0x7f130130;
        public static final int category_on_screen_controls_settings = 0x7f130131;
        public static final int category_ui_settings = 0x7f130133;
        public static final int check_ports_msg = 0x7f130138;
        public static final int conn_client_latency = 0x7f1301e6;
        public static final int conn_client_latency_hw = 0x7f1301e7;
        public static final int conn_error_msg = 0x7f1301e8;
        public static final int conn_error_title = 0x7f1301e9;
        public static final int conn_establishing_msg = 0x7f1301ea;
        public static final int conn_establishing_title = 0x7f1301eb;
        public static final int conn_hardware_latency = 0x7f1301ec;
        public static final int conn_metered = 0x7f1301ed;
        public static final int conn_starting = 0x7f1301ee;
        public static final int conn_terminated_msg = 0x7f1301ef;
        public static final int conn_terminated_title = 0x7f1301f0;
        public static final int delete_pc_msg = 0x7f13020b;
        public static final int dialog_text_reset_osc = 0x7f130270;
        public static final int dialog_title_osc_opacity = 0x7f130271;
        public static final int dialog_title_reset_osc = 0x7f130272;
        public static final int disabled = 0x7f130274;
        public static final int do_you_want_to_duplicate_this_container = 0x7f13027c;
        public static final int do_you_want_to_duplicate_this_preset = 0x7f13027d;
        public static final int do_you_want_to_duplicate_this_profile = 0x7f13027e;
        public static final int do_you_want_to_end_this_process = 0x7f13027f;
        public static final int do_you_want_to_remove_this_container = 0x7f130280;
        public static final int do_you_want_to_remove_this_controller = 0x7f130281;
        public static final int do_you_want_to_remove_this_preset = 0x7f130282;
        public static final int do_you_want_to_remove_this_profile = 0x7f130283;
        public static final int do_you_want_to_remove_this_shortcut = 0x7f130284;
        public static final int do_you_want_to_remove_this_wine_version = 0x7f130285;
        public static final int early_termination_error = 0x7f130288;
        public static final int error_404 = 0x7f1302a3;
        public static final int error_code_prefix = 0x7f1302a5;
        public static final int error_manager_not_running = 0x7f1302a7;
        public static final int error_pc_offline = 0x7f1302b9;
        public static final int error_unknown_host = 0x7f1302ba;
        public static final int error_usb_prohibited = 0x7f1302bb;
        public static final int fps_120 = 0x7f130305;
        public static final int fps_30 = 0x7f130306;
        public static final int fps_60 = 0x7f130307;
        public static final int fps_90 = 0x7f130308;
        public static final int fps_suffix_fps = 0x7f130309;
        public static final int frame_conversion_error = 0x7f13030a;
        public static final int help = 0x7f130383;
        public static final int help_loading_msg = 0x7f130384;
        public static final int help_loading_title = 0x7f130385;
        public static final int input_controls = 0x7f13039f;
        public static final int ip_hint = 0x7f1303a6;
        public static final int lost_connection = 0x7f13060b;
        public static final int message_decoding_error = 0x7f1306cc;
        public static final int message_decoding_reset = 0x7f1306cd;
        public static final int msg_add_pc = 0x7f1306fb;
        public static final int nettest_text_blocked = 0x7f13074b;
        public static final int nettest_text_failure = 0x7f13074c;
        public static final int nettest_text_inconclusive = 0x7f13074d;
        public static final int nettest_text_success = 0x7f13074e;
        public static final int nettest_text_waiting = 0x7f13074f;
        public static final int nettest_title_done = 0x7f130750;
        public static final int nettest_title_waiting = 0x7f130751;
        public static final int no = 0x7f130757;
        public static final int no_control_element_selected = 0x7f13075b;
        public static final int no_frame_received_error = 0x7f13075e;
        public static final int no_profile_found = 0x7f130763;
        public static final int no_profile_selected = 0x7f130764;
        public static final int no_video_received_error = 0x7f130767;
        public static final int overlay_opacity = 0x7f1307c6;
        public static final int pacing_balanced = 0x7f1307ca;
        public static final int pacing_balanced_alt = 0x7f1307cb;
        public static final int pacing_latency = 0x7f1307cc;
        public static final int pacing_smoothness = 0x7f1307cd;
        public static final int pair_already_in_progress = 0x7f1307ce;
        public static final int pair_fail = 0x7f1307cf;
        public static final int pair_incorrect_pin = 0x7f1307d0;
        public static final int pair_pairing_help = 0x7f1307d1;
        public static final int pair_pairing_msg = 0x7f1307d2;
        public static final int pair_pairing_title = 0x7f1307d3;
        public static final int pair_pc_ingame = 0x7f1307d4;
        public static final int pair_pc_offline = 0x7f1307d5;
        public static final int pairing = 0x7f1307d6;
        public static final int pc_add_device = 0x7f1307dd;
        public static final int pc_add_failed = 0x7f1307de;
        public static final int pc_add_failed_device_offline = 0x7f1307df;
        public static final int pc_add_game = 0x7f1307e0;
        public static final int pc_add_success = 0x7f1307e1;
        public static final int pc_adding_game = 0x7f1307e2;
        public static final int pc_all_windows = 0x7f1307e3;
        public static final int pc_confirm = 0x7f130802;
        public static final int pc_confirm_delete = 0x7f130803;
        public static final int pc_confirm_login_gamehublink = 0x7f130804;
        public static final int pc_delete = 0x7f130805;
        public static final int pc_enter_game_name = 0x7f130806;
        public static final int pc_exit = 0x7f130807;
        public static final int pc_game_detail_add_game_hint = 0x7f130809;
        public static final int pc_game_name = 0x7f13080b;
        public static final int pc_keyboard = 0x7f130810;
        public static final int pc_link_copied = 0x7f130811;
        public static final int pc_logged_in_gamehublink = 0x7f130812;
        public static final int pc_mapping = 0x7f130813;
        public static final int pc_options = 0x7f130815;
        public static final int pc_pairing_timeout = 0x7f130816;
        public static final int pc_place_qr_code = 0x7f130817;
        public static final int pc_prompt = 0x7f130818;
        public static final int pc_remove_device = 0x7f130819;
        public static final int pc_reset_all_settings = 0x7f13081a;
        public static final int pc_reset_all_settings_warning = 0x7f13081b;
        public static final int pc_restore_defaults = 0x7f13081e;
        public static final int pc_restore_factory_defaults = 0x7f13081f;
        public static final int pc_scan_correct_qr_code = 0x7f13083a;
        public static final int pc_scan_error = 0x7f13083b;
        public static final int pc_select_file = 0x7f13083c;
        public static final int pc_select_game_folder = 0x7f13083d;
        public static final int pc_settings = 0x7f13083f;
        public static final int pc_show_desktop = 0x7f130840;
        public static final int pc_streaming_computer_ip = 0x7f130841;
        public static final int pc_video_share = 0x7f130848;
        public static final int pc_view_details = 0x7f130849;
        public static final int pcview_menu_app_list = 0x7f130873;
        public static final int pcview_menu_delete_pc = 0x7f130874;
        public static final int pcview_menu_details = 0x7f130875;
        public static final int pcview_menu_eol = 0x7f130876;
        public static final int pcview_menu_header_offline = 0x7f130877;
        public static final int pcview_menu_header_online = 0x7f130878;
        public static final int pcview_menu_header_unknown = 0x7f130879;
        public static final int pcview_menu_pair_pc = 0x7f13087a;
        public static final int pcview_menu_send_wol = 0x7f13087b;
        public static final int pcview_menu_test_network = 0x7f13087c;
        public static final int pcview_menu_unpair_pc = 0x7f13087d;
        public static final int perf_overlay_decoder = 0x7f13087e;
        public static final int perf_overlay_dectime = 0x7f13087f;
        public static final int perf_overlay_hostprocessinglatency = 0x7f130880;
        public static final int perf_overlay_incomingfps = 0x7f130881;
        public static final int perf_overlay_netdrops = 0x7f130882;
        public static final int perf_overlay_netlatency = 0x7f130883;
        public static final int perf_overlay_renderingfps = 0x7f130884;
        public static final int perf_overlay_streamdetails = 0x7f130885;
        public static final int poor_connection_msg = 0x7f1308a0;
        public static final int profile = 0x7f1308e5;
        public static final int profile_exported_to = 0x7f1308e6;
        public static final int profile_name = 0x7f1308e7;
        public static final int resolution_1080p = 0x7f1309ac;
        public static final int resolution_1440p = 0x7f1309ad;
        public static final int resolution_360p = 0x7f1309ae;
        public static final int resolution_480p = 0x7f1309af;
        public static final int resolution_4k = 0x7f1309b0;
        public static final int resolution_720p = 0x7f1309b1;
        public static final int resolution_prefix_native = 0x7f1309b2;
        public static final int resolution_prefix_native_fullscreen = 0x7f1309b3;
        public static final int resolution_prefix_native_landscape = 0x7f1309b4;
        public static final int resolution_prefix_native_portrait = 0x7f1309b5;
        public static final int scut_deleted_pc = 0x7f1309d6;
        public static final int scut_invalid_app_id = 0x7f1309d7;
        public static final int scut_invalid_uuid = 0x7f1309d8;
        public static final int scut_not_paired = 0x7f1309d9;
        public static final int scut_pc_not_found = 0x7f1309da;
        public static final int searching_pc = 0x7f1309db;
        public static final int select_profile = 0x7f1309e4;
        public static final int slow_connection_msg = 0x7f130a18;
        public static final int suffix_osc_opacity = 0x7f130a59;
        public static final int suffix_seekbar_bitrate_mbps = 0x7f130a5a;
        public static final int suffix_seekbar_deadzone = 0x7f130a5b;
        public static final int suffix_seekbar_vibrate_fallback_strength = 0x7f130a5c;
        public static final int summary_analog_scrolling = 0x7f130a5d;
        public static final int summary_audio_config_list = 0x7f130a5e;
        public static final int summary_checkbox_absolute_mouse_mode = 0x7f130a5f;
        public static final int summary_checkbox_disable_warnings = 0x7f130a60;
        public static final int summary_checkbox_enable_audiofx = 0x7f130a61;
        public static final int summary_checkbox_enable_pip = 0x7f130a62;
        public static final int summary_checkbox_enable_sops = 0x7f130a63;
        public static final int summary_checkbox_flip_face_buttons = 0x7f130a64;
        public static final int summary_checkbox_gamepad_motion_fallback = 0x7f130a65;
        public static final int summary_checkbox_gamepad_motion_sensors = 0x7f130a66;
        public static final int summary_checkbox_gamepad_touchpad_as_mouse = 0x7f130a67;
        public static final int summary_checkbox_host_audio = 0x7f130a68;
        public static final int summary_checkbox_mouse_emulation = 0x7f130a69;
        public static final int summary_checkbox_mouse_nav_buttons = 0x7f130a6a;
        public static final int summary_checkbox_multi_controller = 0x7f130a6b;
        public static final int summary_checkbox_reduce_refresh_rate = 0x7f130a6c;
        public static final int summary_checkbox_show_onscreen_controls = 0x7f130a6d;
        public static final int summary_checkbox_small_icon_mode = 0x7f130a6e;
        public static final int summary_checkbox_touchscreen_trackpad = 0x7f130a6f;
        public static final int summary_checkbox_usb_bind_all = 0x7f130a70;
        public static final int summary_checkbox_vibrate_fallback = 0x7f130a71;
        public static final int summary_checkbox_vibrate_osc = 0x7f130a72;
        public static final int summary_checkbox_xb1_driver = 0x7f130a73;
        public static final int summary_disable_frame_drop = 0x7f130a75;
        public static final int summary_enable_hdr = 0x7f130a76;
        public static final int summary_enable_perf_overlay = 0x7f130a77;
        public static final int summary_enable_post_stream_toast = 0x7f130a78;
        public static final int summary_fps_list = 0x7f130a79;
        public static final int summary_frame_pacing = 0x7f130a7a;
        public static final int summary_full_range = 0x7f130a7b;
        public static final int summary_language_list = 0x7f130a7c;
        public static final int summary_only_l3r3 = 0x7f130a7d;
        public static final int summary_osc_opacity = 0x7f130a7e;
        public static final int summary_privacy_policy = 0x7f130a7f;
        public static final int summary_reset_osc = 0x7f130a80;
        public static final int summary_resolution_list = 0x7f130a81;
        public static final int summary_seekbar_bitrate = 0x7f130a82;
        public static final int summary_seekbar_deadzone = 0x7f130a83;
        public static final int summary_seekbar_vibrate_fallback_strength = 0x7f130a84;
        public static final int summary_setup_guide = 0x7f130a85;
        public static final int summary_show_guide_button = 0x7f130a86;
        public static final int summary_troubleshooting = 0x7f130a87;
        public static final int summary_unlock_fps = 0x7f130a88;
        public static final int summary_video_format = 0x7f130a89;
        public static final int text_native_res_dialog = 0x7f130a99;
        public static final int title_add_pc = 0x7f130aa4;
        public static final int title_analog_scrolling = 0x7f130aa5;
        public static final int title_audio_config_list = 0x7f130aa6;
        public static final int title_checkbox_absolute_mouse_mode = 0x7f130aa9;
        public static final int title_checkbox_disable_warnings = 0x7f130aaa;
        public static final int title_checkbox_enable_audiofx = 0x7f130aab;
        public static final int title_checkbox_enable_pip = 0x7f130aac;
        public static final int title_checkbox_enable_sops = 0x7f130aad;
        public static final int title_checkbox_flip_face_buttons = 0x7f130aae;
        public static final int title_checkbox_gamepad_motion_fallback = 0x7f130aaf;
        public static final int title_checkbox_gamepad_motion_sensors = 0x7f130ab0;
        public static final int title_checkbox_gamepad_touchpad_as_mouse = 0x7f130ab1;
        public static final int title_checkbox_host_audio = 0x7f130ab2;
        public static final int title_checkbox_mouse_emulation = 0x7f130ab3;
        public static final int title_checkbox_mouse_nav_buttons = 0x7f130ab4;
        public static final int title_checkbox_multi_controller = 0x7f130ab5;
        public static final int title_checkbox_reduce_refresh_rate = 0x7f130ab6;
        public static final int title_checkbox_show_onscreen_controls = 0x7f130ab7;
        public static final int title_checkbox_small_icon_mode = 0x7f130ab8;
        public static final int title_checkbox_stretch_video = 0x7f130ab9;
        public static final int title_checkbox_touchscreen_trackpad = 0x7f130aba;
        public static final int title_checkbox_usb_bind_all = 0x7f130abb;
        public static final int title_checkbox_vibrate_fallback = 0x7f130abc;
        public static final int title_checkbox_vibrate_osc = 0x7f130abd;
        public static final int title_checkbox_xb1_driver = 0x7f130abe;
        public static final int title_decoding_error = 0x7f130ac0;
        public static final int title_decoding_reset = 0x7f130ac1;
        public static final int title_details = 0x7f130ac2;
        public static final int title_disable_frame_drop = 0x7f130ac3;
        public static final int title_enable_hdr = 0x7f130ac5;
        public static final int title_enable_perf_overlay = 0x7f130ac6;
        public static final int title_enable_post_stream_toast = 0x7f130ac7;
        public static final int title_fps_list = 0x7f130ac8;
        public static final int title_frame_pacing = 0x7f130ac9;
        public static final int title_full_range = 0x7f130aca;
        public static final int title_language_list = 0x7f130ace;
        public static final int title_native_fps_dialog = 0x7f130ad3;
        public static final int title_native_res_dialog = 0x7f130ad4;
        public static final int title_only_l3r3 = 0x7f130ad5;
        public static final int title_osc_opacity = 0x7f130ad6;
        public static final int title_privacy_policy = 0x7f130ad7;
        public static final int title_reset_osc = 0x7f130adc;
        public static final int title_resolution_list = 0x7f130add;
        public static final int title_seekbar_bitrate = 0x7f130ade;
        public static final int title_seekbar_deadzone = 0x7f130adf;
        public static final int title_seekbar_vibrate_fallback_strength = 0x7f130ae0;
        public static final int title_setup_guide = 0x7f130ae1;
        public static final int title_show_guide_button = 0x7f130ae2;
        public static final int title_troubleshooting = 0x7f130ae6;
        public static final int title_unlock_fps = 0x7f130ae7;
        public static final int title_video_format = 0x7f130ae9;
        public static final int toast_controller_type_changed = 0x7f130aed;
        public static final int toast_reset_osc_success = 0x7f130aee;
        public static final int toggle_switch = 0x7f130aef;
        public static final int unable_to_import_profile = 0x7f130afe;
        public static final int unable_to_pin_shortcut = 0x7f130aff;
        public static final int unpair_error = 0x7f130b00;
        public static final int unpair_fail = 0x7f130b01;
        public static final int unpair_success = 0x7f130b02;
        public static final int unpairing = 0x7f130b03;
        public static final int untitled = 0x7f130b04;
        public static final int video_decoder_init_failed = 0x7f130b1f;
        public static final int videoformat_auto = 0x7f130b21;
        public static final int videoformat_av1always = 0x7f130b22;
        public static final int videoformat_h264always = 0x7f130b23;
        public static final int videoformat_hevcalways = 0x7f130b24;
        public static final int wol_fail = 0x7f130c35;
        public static final int wol_no_mac = 0x7f130c36;
        public static final int wol_pc_online = 0x7f130c37;
        public static final int wol_waking_msg = 0x7f130c38;
        public static final int wol_waking_pc = 0x7f130c39;
        public static final int yes = 0x7f130c8e;
    }

    public static final class style {
        private style() {}

        public static final int CustomProgressDialog = 0x7f14013b;
        public static final int PcRoundedStyle = 0x7f140181;
        public static final int PcStreamTheme = 0x7f140182;
        public static final int Pc_Steam_AlertDialogTheme = 0x7f140183;
        public static final int roundedCornerStyle = 0x7f140570;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FocusImageButton = { 0x7f0402b7, 0x7f04083d };

        public static final int FocusImageButton_focusIcon = 0x00000000;

        public static final int FocusImageButton_unFocusIcon = 0x00000001;

        public static final int[] FocusTextView = {
                0x7f0402b6,
                0x7f0402b9,
                0x7f0404d6,
                0x7f0404d7,
                0x7f0405ac,
                0x7f0405ad
        };

        public static final int FocusTextView_focusColorBg = 0x00000000;

        public static final int FocusTextView_focusTxtColor = 0x00000001;

        public static final int FocusTextView_normColorBg = 0x00000002;

        public static final int FocusTextView_normTxtColor = 0x00000003;

        public static final int FocusTextView_selectColorBg = 0x00000004;

        public static final int FocusTextView_selectTxtColor = 0x00000005;

        public static final int[] LoadingView = { 0x7f040415, 0x7f040584, 0x7f0406ad };

        public static final int LoadingView_loadingColor = 0x00000000;

        public static final int LoadingView_rotationDuration = 0x00000001;

        public static final int LoadingView_strokeWidth = 0x00000002;

        public static final int[] MutlColorLoadingView = {
                0x7f04046c,
                0x7f04046d,
                0x7f04046e,
                0x7f04046f,
                0x7f040470,
                0x7f040471,
                0x7f040472
        };

        public static final int MutlColorLoadingView_mclv_duration = 0x00000000;

        public static final int MutlColorLoadingView_mclv_first_color = 0x00000001;

        public static final int MutlColorLoadingView_mclv_rate_first_round = 0x00000002;

        public static final int MutlColorLoadingView_mclv_second_color = 0x00000003;

        public static final int MutlColorLoadingView_mclv_start_angle = 0x00000004;

        public static final int MutlColorLoadingView_mclv_stroke_width = 0x00000005;

        public static final int MutlColorLoadingView_mclv_three_color = 0x00000006;

        public static final int[] NumberPicker = { 0x7f040469, 0x7f040492, 0x7f0406aa, 0x7f0407af, 0x7f04084b };

        public static final int NumberPicker_maxValue = 0x00000000;

        public static final int NumberPicker_minValue = 0x00000001;

        public static final int NumberPicker_step = 0x00000002;

        public static final int NumberPicker_textSize = 0x00000003;

        public static final int NumberPicker_value = 0x00000004;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f160002;

        public static final int backup_rules_s = 0x7f160003;

        public static final int game_mode_config = 0x7f160008;

        public static final int locales_config = 0x7f16000a;

        public static final int network_security_config = 0x7f16000b;

        public static final int preferences = 0x7f16000c;
    }
}
