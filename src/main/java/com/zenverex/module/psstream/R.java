package com.zenverex.module.psstream;

public final class R {
  public static final class attr {
    public static final int drawableBase = 0x7f040228;
    public static final int drawableHandle = 0x7f04022b;
    public static final int drawableIdle = 0x7f04022c;
    public static final int drawablePressed = 0x7f04022e;
    public static final int edgeDistance = 0x7f04023e;
    public static final int focusLineFeed = 0x7f0402b8;
    public static final int handleRadius = 0x7f0402e0;
    public static final int radius = 0x7f040554;

    private attr() {}
  }
  public static final class color {
    public static final int accent = 0x7f060020;
    public static final int control_pressed = 0x7f0600e6;
    public static final int control_primary = 0x7f0600e7;
    public static final int floating_action_button_speed_dial_background = 0x7f060128;
    public static final int floating_action_button_speed_dial_tint = 0x7f060129;
    public static final int item_delete_background = 0x7f060162;
    public static final int ic_launcher_background = 0x7f06015f;
    public static final int mage_text_input_box_stroke = 0x7f06031a;
    public static final int primary = 0x7f060420;
    public static final int primary_dark = 0x7f060421;
    public static final int stream_background = 0x7f060461;
    public static final int stream_material_button_icon_tint = 0x7f060462;
    public static final int stream_overlay_background = 0x7f060463;
    public static final int stream_text = 0x7f060464;

    private color() {}
  }
  public static final class dimen {
    public static final int control_analog_stick_handle_radius = 0x7f0700bd;
    public static final int control_analog_stick_radius = 0x7f0700be;
    public static final int control_face_button_padding_to_center = 0x7f0700bf;
    public static final int control_face_button_padding_to_full = 0x7f0700c0;
    public static final int control_face_button_padding_to_outside = 0x7f0700c1;
    public static final int control_face_button_size_full = 0x7f0700c2;
    public static final int control_face_button_size_half = 0x7f0700c3;
    public static final int floating_action_button_speed_dial_anim_offset = 0x7f0702c6;
    public static final int text_margin = 0x7f0705ec;

    private dimen() {}
  }
  public static final class drawable {
    public static final int avd_add_to_close = 0x7f08009c;
    public static final int avd_close_to_add = 0x7f08009d;
    public static final int control_analog_stick_base = 0x7f080244;
    public static final int control_analog_stick_handle = 0x7f080245;
    public static final int control_button_box = 0x7f080246;
    public static final int control_button_box_pressed = 0x7f080247;
    public static final int control_button_cross = 0x7f080248;
    public static final int control_button_cross_pressed = 0x7f080249;
    public static final int control_button_home = 0x7f08024a;
    public static final int control_button_home_pressed = 0x7f08024b;
    public static final int control_button_l1 = 0x7f08024c;
    public static final int control_button_l1_pressed = 0x7f08024d;
    public static final int control_button_l2 = 0x7f08024e;
    public static final int control_button_l2_pressed = 0x7f08024f;
    public static final int control_button_l3 = 0x7f080250;
    public static final int control_button_l3_pressed = 0x7f080251;
    public static final int control_button_moon = 0x7f080252;
    public static final int control_button_moon_pressed = 0x7f080253;
    public static final int control_button_options = 0x7f080254;
    public static final int control_button_options_pressed = 0x7f080255;
    public static final int control_button_pyramid = 0x7f080256;
    public static final int control_button_pyramid_pressed = 0x7f080257;
    public static final int control_button_r1 = 0x7f080258;
    public static final int control_button_r1_pressed = 0x7f080259;
    public static final int control_button_r2 = 0x7f08025a;
    public static final int control_button_r2_pressed = 0x7f08025b;
    public static final int control_button_r3 = 0x7f08025c;
    public static final int control_button_r3_pressed = 0x7f08025d;
    public static final int control_button_share = 0x7f08025e;
    public static final int control_button_share_pressed = 0x7f08025f;
    public static final int control_dpad_idle = 0x7f080260;
    public static final int control_dpad_left = 0x7f080261;
    public static final int control_dpad_left_up = 0x7f080262;
    public static final int control_touchpad = 0x7f080263;
    public static final int control_touchpad_pressed = 0x7f080264;
    public static final int ic_add = 0x7f08033a;
    public static final int ic_add_close = 0x7f08033b;
    public static final int ic_add_manual = 0x7f08033c;
    public static final int ic_bitrate = 0x7f080342;
    public static final int ic_button_haptic = 0x7f080343;
    public static final int ic_close = 0x7f08034d;
    public static final int ic_codec = 0x7f08034e;
    public static final int ic_console = 0x7f080350;
    public static final int ic_console_ps5 = 0x7f080351;
    public static final int ic_console_ps5_ready = 0x7f080352;
    public static final int ic_console_ps5_standby = 0x7f080353;
    public static final int ic_console_ready = 0x7f080354;
    public static final int ic_console_simple = 0x7f080355;
    public static final int ic_console_standby = 0x7f080356;
    public static final int ic_delete_row = 0x7f080358;
    public static final int ic_discover_off = 0x7f080362;
    public static final int ic_discover_on = 0x7f080363;
    public static final int ic_discovered_on_secondary = 0x7f080364;
    public static final int ic_display_normal = 0x7f080367;
    public static final int ic_display_stretch = 0x7f080368;
    public static final int ic_display_zoom = 0x7f080369;
    public static final int ic_export = 0x7f08036b;
    public static final int ic_fps = 0x7f08036d;
    public static final int ic_gamepad = 0x7f08036f;
    public static final int ic_host = 0x7f080392;
    public static final int ic_import = 0x7f080393;
    public static final int ic_log = 0x7f08039e;
    public static final int ic_motion = 0x7f0803a8;
    public static final int ic_overflow = 0x7f08043a;
    public static final int ic_pin = 0x7f08043c;
    public static final int ic_psn_id = 0x7f08043f;
    public static final int ic_regist_console = 0x7f080442;
    public static final int ic_register = 0x7f080443;
    public static final int ic_resolution = 0x7f080444;
    public static final int ic_rumble = 0x7f080445;
    public static final int ic_settings = 0x7f080447;
    public static final int ic_share = 0x7f080448;
    public static final int ic_triangle = 0x7f080455;
    public static final int llanuncher_icon_main_top_search_normal = 0x7f08058e;
    public static final int llanuncher_icon_main_top_search_select = 0x7f08058f;
    public static final int llauncher_selector_ps_helper = 0x7f08069d;
    public static final int llauncher_selector_ps_setting = 0x7f08069e;
    public static final int llauncher_selector_ps_switch_logintype = 0x7f08069f;
    public static final int llauncher_white_bg_btn_a = 0x7f0806a7;
    public static final int llauncher_white_bg_btn_b = 0x7f0806a8;
    public static final int llauncher_white_bg_btn_menu = 0x7f0806ad;
    public static final int llauncher_white_bg_btn_x = 0x7f0806b4;
    public static final int llauncher_white_bg_btn_y = 0x7f0806b6;
    public static final int ps_arr_left = 0x7f080815;
    public static final int ps_arr_right = 0x7f080816;
    public static final int ps_arrow_left_focus_click = 0x7f080817;
    public static final int ps_arrow_left_focus_unclick = 0x7f080818;
    public static final int ps_arrow_left_normal_click = 0x7f080819;
    public static final int ps_arrow_left_normal_unclick = 0x7f08081a;
    public static final int ps_arrow_right_focus_click = 0x7f08081b;
    public static final int ps_arrow_right_focus_unclick = 0x7f08081c;
    public static final int ps_arrow_right_normal_click = 0x7f08081d;
    public static final int ps_arrow_right_normal_unclick = 0x7f08081e;
    public static final int ps_back = 0x7f080820;
    public static final int ps_connecting = 0x7f08082a;
    public static final int ps_ic_helper_normal = 0x7f08083e;
    public static final int ps_ic_helper_select = 0x7f08083f;
    public static final int ps_ic_loading = 0x7f080840;
    public static final int ps_ic_main_add = 0x7f080841;
    public static final int ps_ic_main_not_wifi = 0x7f080842;
    public static final int ps_ic_main_wake = 0x7f080843;
    public static final int ps_ic_main_wifi = 0x7f080844;
    public static final int ps_ic_ps4 = 0x7f08084b;
    public static final int ps_ic_ps5 = 0x7f08084c;
    public static final int ps_ic_rollback_normal = 0x7f08084d;
    public static final int ps_ic_rollback_select = 0x7f08084e;
    public static final int ps_ic_setting_normal = 0x7f080851;
    public static final int ps_ic_setting_select = 0x7f080852;
    public static final int ps_ic_switch_normal = 0x7f080855;
    public static final int ps_ic_switch_select = 0x7f080856;
    public static final int ps_ic_webview_loading = 0x7f08085a;
    public static final int selector_add_fab = 0x7f0808ce;

    private drawable() {}
  }
  public static final class id {
    public static final int action_delete = 0x7f0a00b0;
    public static final int action_discover = 0x7f0a00b1;
    public static final int action_edit = 0x7f0a00b3;
    public static final int action_settings = 0x7f0a00ba;
    public static final int action_wakeup = 0x7f0a00bd;
    public static final int add = 0x7f0a00ce;
    public static final int addManualButton = 0x7f0a00cf;
    public static final int addManualLabelButton = 0x7f0a00d0;
    public static final int appBarLayout = 0x7f0a00ea;
    public static final int aspectRatioLayout = 0x7f0a00fe;
    public static final int back_iv = 0x7f0a011a;
    public static final int banner_image = 0x7f0a0123;
    public static final int banner_title = 0x7f0a0125;
    public static final int banner_view = 0x7f0a0126;
    public static final int bg_view = 0x7f0a0137;
    public static final int bitrate_input_et = 0x7f0a0139;
    public static final int bitrate_input_fl = 0x7f0a013a;
    public static final int bitrate_layout = 0x7f0a013b;
    public static final int bitrate_title_tv = 0x7f0a013c;
    public static final int bottomInfoTextView = 0x7f0a0159;
    public static final int boxButtonView = 0x7f0a016b;
    public static final int broadcastCheckBox = 0x7f0a016c;
    public static final int btnHelper = 0x7f0a018a;
    public static final int btnMenuBack = 0x7f0a0190;
    public static final int btnMenuMain = 0x7f0a0191;
    public static final int btnMenuRefresh = 0x7f0a0192;
    public static final int btnOK = 0x7f0a0195;
    public static final int btnRollback = 0x7f0a019d;
    public static final int btnSetting = 0x7f0a019f;
    public static final int btn_b = 0x7f0a01b1;
    public static final int btn_y = 0x7f0a0243;
    public static final int centerGuideline = 0x7f0a0298;
    public static final int close = 0x7f0a02e1;
    public static final int common_focus_cl = 0x7f0a02ee;
    public static final int controlsFragment = 0x7f0a0317;
    public static final int crossButtonView = 0x7f0a0324;
    public static final int customFocusGroup = 0x7f0a032a;
    public static final int desc_tv = 0x7f0a0348;
    public static final int discoveredIndicatorLayout = 0x7f0a036f;
    public static final int displayModeToggle = 0x7f0a0372;
    public static final int display_mode_normal_button = 0x7f0a0374;
    public static final int display_mode_stretch_button = 0x7f0a0375;
    public static final int display_mode_zoom_button = 0x7f0a0376;
    public static final int dpadView = 0x7f0a038b;
    public static final int editIP = 0x7f0a03b5;
    public static final int editNickname = 0x7f0a03b6;
    public static final int editPin = 0x7f0a03b7;
    public static final int emptyInfoGroup = 0x7f0a03ca;
    public static final int emptyInfoImageView = 0x7f0a03cb;
    public static final int emptyInfoLayout = 0x7f0a03cc;
    public static final int emptyInfoTextView = 0x7f0a03cd;
    public static final int encoding_type_layout = 0x7f0a03db;
    public static final int faceButtonsLayout = 0x7f0a0439;
    public static final int fl_container = 0x7f0a0469;
    public static final int floatingActionButton = 0x7f0a0484;
    public static final int floatingActionButtonDial = 0x7f0a0485;
    public static final int floatingActionButtonDialBackground = 0x7f0a0486;
    public static final int flow_layout = 0x7f0a048a;
    public static final int fragmentContainer = 0x7f0a0494;
    public static final int frame_rate_layout = 0x7f0a049c;
    public static final int hostEditText = 0x7f0a0524;
    public static final int hostTextInputLayout = 0x7f0a0525;
    public static final int hostTextView = 0x7f0a0526;
    public static final int hostsRecyclerView = 0x7f0a0527;
    public static final int iconImageView = 0x7f0a0538;
    public static final int idTextView = 0x7f0a053f;
    public static final int indicator = 0x7f0a0556;
    public static final int indicator_layout = 0x7f0a0558;
    public static final int infoTextView = 0x7f0a055b;
    public static final int item = 0x7f0a056f;
    public static final int ivState = 0x7f0a05ab;
    public static final int ivSwitch = 0x7f0a05ad;
    public static final int iv_arrow_left = 0x7f0a05bb;
    public static final int iv_arrow_right = 0x7f0a05bc;
    public static final int iv_switch = 0x7f0a0684;
    public static final int l1ButtonView = 0x7f0a06d0;
    public static final int l2ButtonView = 0x7f0a06d2;
    public static final int l3ButtonView = 0x7f0a06d3;
    public static final int layout = 0x7f0a06d8;
    public static final int layout_nickname = 0x7f0a0701;
    public static final int layout_ps4 = 0x7f0a0703;
    public static final int layout_ps5 = 0x7f0a0704;
    public static final int layout_psn = 0x7f0a0705;
    public static final int leftAnalogStickView = 0x7f0a071d;
    public static final int left_iv = 0x7f0a072a;
    public static final int loadingView = 0x7f0a0770;
    public static final int loading_iv = 0x7f0a0774;
    public static final int logTextView = 0x7f0a0781;
    public static final int logsRecyclerView = 0x7f0a0784;
    public static final int mainStreamLayout = 0x7f0a079f;
    public static final int main_layout = 0x7f0a07a1;
    public static final int menuButton = 0x7f0a0810;
    public static final int moonButtonView = 0x7f0a082a;
    public static final int nameTextView = 0x7f0a089c;
    public static final int onScreenControlsSwitch = 0x7f0a08e3;
    public static final int optionsButtonView = 0x7f0a08f9;
    public static final int overlay = 0x7f0a0903;
    public static final int overlay_view = 0x7f0a0905;
    public static final int pinEditText = 0x7f0a0939;
    public static final int pinHelpAfterTextView = 0x7f0a093a;
    public static final int pinHelpBeforeTextView = 0x7f0a093b;
    public static final int pinHelpNavigationTextView = 0x7f0a093c;
    public static final int pinTextInputLayout = 0x7f0a093d;
    public static final int progressBar = 0x7f0a0961;
    public static final int ps4VersionGE7RadioButton = 0x7f0a097a;
    public static final int ps4VersionGE8RadioButton = 0x7f0a097b;
    public static final int ps4VersionLT7RadioButton = 0x7f0a097c;
    public static final int ps4VersionRadioGroup = 0x7f0a097d;
    public static final int ps5RadioButton = 0x7f0a097e;
    public static final int psButtonView = 0x7f0a097f;
    public static final int psnAccountIdHelpGroup = 0x7f0a0990;
    public static final int psnAccountIdHelpTextView = 0x7f0a0991;
    public static final int psnAccountIdHelpURLTextView = 0x7f0a0992;
    public static final int psnIdEditText = 0x7f0a0993;
    public static final int psnIdTextInputLayout = 0x7f0a0994;
    public static final int pyramidButtonView = 0x7f0a0996;
    public static final int r1ButtonView = 0x7f0a099f;
    public static final int r2ButtonView = 0x7f0a09a0;
    public static final int r3ButtonView = 0x7f0a09a1;
    public static final int recyclerView = 0x7f0a09da;
    public static final int registButton = 0x7f0a09eb;
    public static final int registerButton = 0x7f0a09ec;
    public static final int registerLabelButton = 0x7f0a09ed;
    public static final int registeredHostTextInputLayout = 0x7f0a09ee;
    public static final int registeredHostTextView = 0x7f0a09ef;
    public static final int resolution_1080p_tv = 0x7f0a09f4;
    public static final int resolution_360p_tv = 0x7f0a09f5;
    public static final int resolution_540p_tv = 0x7f0a09f6;
    public static final int resolution_720p_tv = 0x7f0a09f7;
    public static final int resolution_layout = 0x7f0a09f8;
    public static final int rightAnalogStickView = 0x7f0a0a0d;
    public static final int right_iv = 0x7f0a0a1b;
    public static final int rootLayout = 0x7f0a0a35;
    public static final int rootView = 0x7f0a0a37;
    public static final int rv_main = 0x7f0a0a69;
    public static final int saveButton = 0x7f0a0a81;
    public static final int setting_title_rv = 0x7f0a0ae1;
    public static final int settingsFragment = 0x7f0a0ae3;
    public static final int shareButton = 0x7f0a0ae7;
    public static final int shareButtonView = 0x7f0a0ae8;
    public static final int shareLogButton = 0x7f0a0ae9;
    public static final int stateIndicatorImageView = 0x7f0a0b3f;
    public static final int summaryTextView = 0x7f0a0b8d;
    public static final int surfaceView = 0x7f0a0b94;
    public static final int titleTextView = 0x7f0a0bfc;
    public static final int title_tv = 0x7f0a0c0a;
    public static final int toolbar = 0x7f0a0c17;
    public static final int touchpadOnlyFragment = 0x7f0a0c2f;
    public static final int touchpadOnlySwitch = 0x7f0a0c30;
    public static final int touchpadView = 0x7f0a0c31;
    public static final int tvAddress = 0x7f0a0c48;
    public static final int tvId = 0x7f0a0c5f;
    public static final int tvRegister = 0x7f0a0c69;
    public static final int tvSelectType = 0x7f0a0c6e;
    public static final int tvState = 0x7f0a0c72;
    public static final int tvSwitch = 0x7f0a0c77;
    public static final int tvTitle = 0x7f0a0c7c;
    public static final int tvTypePs4 = 0x7f0a0c7f;
    public static final int tvTypePs5 = 0x7f0a0c80;
    public static final int tv_device_name = 0x7f0a0cf1;
    public static final int tv_select = 0x7f0a0dc6;
    public static final int tv_title = 0x7f0a0de0;
    public static final int viewNicknameLine = 0x7f0a0e4e;
    public static final int view_bg = 0x7f0a0e53;
    public static final int view_select = 0x7f0a0e82;
    public static final int view_unselect = 0x7f0a0e8e;
    public static final int webView = 0x7f0a0e9f;

    private id() {}
  }
  public static final class layout {
    public static final int activity_edit_manual = 0x7f0d0032;
    public static final int activity_home_ps = 0x7f0d0035;
    public static final int activity_main = 0x7f0d0038;
    public static final int activity_ps_add_controller = 0x7f0d003c;
    public static final int activity_ps_ip = 0x7f0d003d;
    public static final int activity_ps_nickname_psn_register = 0x7f0d003e;
    public static final int activity_ps_pin_code = 0x7f0d003f;
    public static final int activity_ps_setting_layout = 0x7f0d0040;
    public static final int activity_regist = 0x7f0d0041;
    public static final int activity_regist_execute = 0x7f0d0042;
    public static final int activity_settings = 0x7f0d0043;
    public static final int activity_stream = 0x7f0d0046;
    public static final int dialog_guide_connect_ps = 0x7f0d00bc;
    public static final int dialog_login_pin = 0x7f0d00c2;
    public static final int dialog_ps_menu = 0x7f0d00c7;
    public static final int dialog_wake_loading = 0x7f0d00cf;
    public static final int dropdown_menu_popup_item = 0x7f0d00d2;
    public static final int fragment_basic_setting = 0x7f0d00e5;
    public static final int fragment_controls = 0x7f0d00e6;
    public static final int fragment_export_import_setting = 0x7f0d00e7;
    public static final int fragment_settings_logs = 0x7f0d00e8;
    public static final int fragment_settings_registered_hosts = 0x7f0d00e9;
    public static final int fragment_stream_setting = 0x7f0d00ea;
    public static final int fragment_touchpad_only = 0x7f0d00eb;
    public static final int guide_conncet_ps_banner_item = 0x7f0d0126;
    public static final int item_basic_setting = 0x7f0d0130;
    public static final int item_display_host = 0x7f0d013c;
    public static final int item_left_title_setting = 0x7f0d0146;
    public static final int item_log_file = 0x7f0d014b;
    public static final int item_main_ps = 0x7f0d014c;
    public static final int item_main_ps_add = 0x7f0d014d;
    public static final int item_menu = 0x7f0d014e;
    public static final int item_registered_host = 0x7f0d0154;
    public static final int layout_view_setting_text_select = 0x7f0d0165;
    public static final int psstream_activity_settings_logs = 0x7f0d033b;
    public static final int ps_layout_view_text_select = 0x7f0d0333;
    public static final int view_loading = 0x7f0d037e;

    private layout() {}
  }
  public static final class menu {
    public static final int display_host = 0x7f0f0000;
    public static final int main = 0x7f0f0001;

    private menu() {}
  }
  public static final class string {
    public static final int action_add_manual = 0x7f13001f;
    public static final int action_add_manual_save = 0x7f130020;
    public static final int action_connect_cancel_connect = 0x7f130021;
    public static final int action_connect_immediately = 0x7f130022;
    public static final int action_delete = 0x7f130023;
    public static final int action_discover = 0x7f130024;
    public static final int action_edit = 0x7f130025;
    public static final int action_export_settings = 0x7f130026;
    public static final int action_import_cancel = 0x7f130027;
    public static final int action_import_failed_ack = 0x7f130028;
    public static final int action_import_import = 0x7f130029;
    public static final int action_keep = 0x7f13002a;
    public static final int action_login_pin_connect = 0x7f13002b;
    public static final int action_quit_session = 0x7f13002c;
    public static final int action_reconnect = 0x7f13002d;
    public static final int action_regist = 0x7f13002e;
    public static final int action_regist_discard = 0x7f13002f;
    public static final int action_regist_overwrite = 0x7f130030;
    public static final int action_register = 0x7f130031;
    public static final int action_settings = 0x7f130032;
    public static final int action_share_log = 0x7f130033;
    public static final int action_wakeup = 0x7f130034;
    public static final int add_manual_regist_on_connect = 0x7f13004e;
    public static final int alert_message_delete_manual_host = 0x7f13005f;
    public static final int alert_message_delete_registered_host = 0x7f130060;
    public static final int alert_message_import = 0x7f130061;
    public static final int alert_message_import_failed = 0x7f130062;
    public static final int alert_message_login_pin_request = 0x7f130063;
    public static final int alert_message_login_pin_request_incorrect = 0x7f130064;
    public static final int alert_message_session_create_error = 0x7f130065;
    public static final int alert_message_session_quit = 0x7f130066;
    public static final int alert_message_standby_wakeup = 0x7f130067;
    public static final int alert_regist_duplicate = 0x7f130069;
    public static final int alert_title_import = 0x7f130073;
    public static final int display_host_app_title_id = 0x7f130276;
    public static final int display_host_host = 0x7f130277;
    public static final int display_host_id_registered = 0x7f130278;
    public static final int display_host_id_unregistered = 0x7f130279;
    public static final int display_hosts_empty_discovery_off_info = 0x7f13027a;
    public static final int display_hosts_empty_discovery_on_info = 0x7f13027b;
    public static final int entered_host_invalid = 0x7f1302a2;
    public static final int hint_add_manual_regist_host = 0x7f13038a;
    public static final int hint_regist_host = 0x7f13038b;
    public static final int hint_regist_pin = 0x7f13038c;
    public static final int hint_regist_psn_account_id = 0x7f13038d;
    public static final int hint_regist_psn_online_id = 0x7f13038e;
    public static final int preferences_about_axixi_key = 0x7f1308a7;
    public static final int preferences_bitrate_auto = 0x7f1308a8;
    public static final int preferences_bitrate_key = 0x7f1308a9;
    public static final int preferences_bitrate_title = 0x7f1308aa;
    public static final int preferences_button_haptic_enabled_key = 0x7f1308ab;
    public static final int preferences_button_haptic_enabled_summary = 0x7f1308ac;
    public static final int preferences_button_haptic_enabled_title = 0x7f1308ad;
    public static final int preferences_category_title_export = 0x7f1308ae;
    public static final int preferences_category_title_general = 0x7f1308af;
    public static final int preferences_category_title_stream = 0x7f1308b0;
    public static final int preferences_codec_key = 0x7f1308b1;
    public static final int preferences_codec_title = 0x7f1308b2;
    public static final int preferences_codec_title_h264 = 0x7f1308b3;
    public static final int preferences_codec_title_h265 = 0x7f1308b4;
    public static final int preferences_codec_title_h265_HDR = 0x7f1308b5;
    public static final int preferences_discovery_enabled_key = 0x7f1308b6;
    public static final int preferences_export_settings_key = 0x7f1308b7;
    public static final int preferences_export_settings_summary = 0x7f1308b8;
    public static final int preferences_export_settings_title = 0x7f1308b9;
    public static final int preferences_fps_key = 0x7f1308ba;
    public static final int preferences_fps_title = 0x7f1308bb;
    public static final int preferences_fps_title_30 = 0x7f1308bc;
    public static final int preferences_fps_title_60 = 0x7f1308bd;
    public static final int preferences_import_settings_key = 0x7f1308be;
    public static final int preferences_import_settings_summary = 0x7f1308bf;
    public static final int preferences_import_settings_title = 0x7f1308c0;
    public static final int preferences_log_verbose_key = 0x7f1308c1;
    public static final int preferences_log_verbose_summary = 0x7f1308c2;
    public static final int preferences_log_verbose_title = 0x7f1308c3;
    public static final int preferences_logs_summary = 0x7f1308c4;
    public static final int preferences_logs_title = 0x7f1308c5;
    public static final int preferences_motion_enabled_key = 0x7f1308c6;
    public static final int preferences_motion_enabled_summary = 0x7f1308c7;
    public static final int preferences_motion_enabled_title = 0x7f1308c8;
    public static final int preferences_on_screen_controls_enabled_key = 0x7f1308c9;
    public static final int preferences_on_screen_controls_enabled_summary = 0x7f1308ca;
    public static final int preferences_on_screen_controls_enabled_title = 0x7f1308cb;
    public static final int preferences_registered_hosts_summary = 0x7f1308cc;
    public static final int preferences_registered_hosts_title = 0x7f1308cd;
    public static final int preferences_resolution_key = 0x7f1308ce;
    public static final int preferences_resolution_title = 0x7f1308cf;
    public static final int preferences_resolution_title_1080p = 0x7f1308d0;
    public static final int preferences_resolution_title_360p = 0x7f1308d1;
    public static final int preferences_resolution_title_540p = 0x7f1308d2;
    public static final int preferences_resolution_title_720p = 0x7f1308d3;
    public static final int preferences_rumble_enabled_key = 0x7f1308d4;
    public static final int preferences_rumble_enabled_summary = 0x7f1308d5;
    public static final int preferences_rumble_enabled_title = 0x7f1308d6;
    public static final int preferences_rumble_gamepad_enabled_key = 0x7f1308d7;
    public static final int preferences_screen_cutoutmode_enabled_key = 0x7f1308d8;
    public static final int preferences_screen_portrait_enabled_key = 0x7f1308d9;
    public static final int preferences_swap_cross_moon_key = 0x7f1308da;
    public static final int preferences_swap_cross_moon_summary = 0x7f1308db;
    public static final int preferences_swap_cross_moon_title = 0x7f1308dc;
    public static final int preferences_touch_key_enabled_key = 0x7f1308dd;
    public static final int preferences_touch_key_enabled_summary = 0x7f1308de;
    public static final int preferences_touch_key_enabled_title = 0x7f1308df;
    public static final int preferences_touchpad_only_enabled_key = 0x7f1308e0;
    public static final int preferences_touchpad_only_enabled_summary = 0x7f1308e1;
    public static final int preferences_touchpad_only_enabled_title = 0x7f1308e2;
    public static final int psstream_automatic = 0x7f130936;
    public static final int psstream_basic_settings = 0x7f130937;
    public static final int psstream_code_null = 0x7f130938;
    public static final int psstream_code_rate = 0x7f130939;
    public static final int psstream_connecting = 0x7f13093a;
    public static final int psstream_connection_refused_ctrl = 0x7f13093b;
    public static final int psstream_connection_refused_session_request = 0x7f13093c;
    public static final int psstream_console_registration_psn_failed = 0x7f13093d;
    public static final int psstream_ctrl_failed_to_connect = 0x7f13093e;
    public static final int psstream_detailed_logging = 0x7f13093f;
    public static final int psstream_detailed_logging_tips = 0x7f130940;
    public static final int psstream_encoding_method = 0x7f130941;
    public static final int psstream_export_settings = 0x7f130942;
    public static final int psstream_export_settings_tips = 0x7f130943;
    public static final int psstream_failed_code = 0x7f130944;
    public static final int psstream_frame_rate = 0x7f130945;
    public static final int psstream_gyroscope_activate_button = 0x7f130946;
    public static final int psstream_h265_only_ps5 = 0x7f130947;
    public static final int psstream_import_export = 0x7f130948;
    public static final int psstream_import_settings = 0x7f130949;
    public static final int psstream_import_settings_tips = 0x7f13094a;
    public static final int psstream_ip_hint = 0x7f13094b;
    public static final int psstream_loading = 0x7f13094c;
    public static final int psstream_menu = 0x7f13094d;
    public static final int psstream_menu_awake = 0x7f13094e;
    public static final int psstream_menu_connect = 0x7f13094f;
    public static final int psstream_menu_create = 0x7f130950;
    public static final int psstream_menu_delete = 0x7f130951;
    public static final int psstream_playstation_ip_tips = 0x7f130952;
    public static final int psstream_refresh = 0x7f130953;
    public static final int psstream_registering = 0x7f130954;
    public static final int psstream_remote_disconnected_server_shutdown = 0x7f130955;
    public static final int psstream_remote_disconnected_stream_connection = 0x7f130956;
    public static final int psstream_remote_play_crashed = 0x7f130957;
    public static final int psstream_remote_play_in_use = 0x7f130958;
    public static final int psstream_resolution = 0x7f130959;
    public static final int psstream_restore_default = 0x7f13095a;
    public static final int psstream_rp_version_mismatch = 0x7f13095b;
    public static final int psstream_session = 0x7f13095c;
    public static final int psstream_session_tips = 0x7f13095d;
    public static final int psstream_show_hidden_buttons = 0x7f13095e;
    public static final int psstream_show_hidden_buttons_tips = 0x7f13095f;
    public static final int psstream_somatosensory = 0x7f130960;
    public static final int psstream_somatosensory_tips = 0x7f130961;
    public static final int psstream_state_already_awake = 0x7f130962;
    public static final int psstream_state_not_online = 0x7f130963;
    public static final int psstream_state_not_registered = 0x7f130964;
    public static final int psstream_stopped = 0x7f130965;
    public static final int psstream_str_account_login = 0x7f130966;
    public static final int psstream_str_exit_streaming = 0x7f130967;
    public static final int psstream_str_host_address = 0x7f130968;
    public static final int psstream_str_host_id_unregistered = 0x7f130969;
    public static final int psstream_str_host_registered = 0x7f13096a;
    public static final int psstream_str_host_unregistered = 0x7f13096b;
    public static final int psstream_str_input_ip_tips = 0x7f13096c;
    public static final int psstream_str_input_nickname_content = 0x7f13096d;
    public static final int psstream_str_input_nickname_content_tips = 0x7f13096e;
    public static final int psstream_str_input_nickname_title = 0x7f13096f;
    public static final int psstream_str_isvalid_ip = 0x7f130970;
    public static final int psstream_str_nickname_login_title = 0x7f130971;
    public static final int psstream_str_pin_code_hint = 0x7f130972;
    public static final int psstream_str_pin_code_hint_tips = 0x7f130973;
    public static final int psstream_str_psn_login = 0x7f130974;
    public static final int psstream_str_refresh = 0x7f130975;
    public static final int psstream_str_register_ps4_illustrate = 0x7f130976;
    public static final int psstream_str_register_ps4_title = 0x7f130977;
    public static final int psstream_str_register_ps5_illustrate = 0x7f130978;
    public static final int psstream_str_register_ps5_title = 0x7f130979;
    public static final int psstream_str_register_type_title = 0x7f13097a;
    public static final int psstream_str_restore_default = 0x7f13097b;
    public static final int psstream_str_start_up = 0x7f13097c;
    public static final int psstream_str_wake = 0x7f13097d;
    public static final int psstream_streaming_settings = 0x7f13097e;
    public static final int psstream_swap_button = 0x7f13097f;
    public static final int psstream_swap_button_tips = 0x7f130980;
    public static final int psstream_touchpad_only = 0x7f130981;
    public static final int psstream_touchpad_only_tips = 0x7f130982;
    public static final int psstream_unknown_ctrl_error = 0x7f130983;
    public static final int psstream_unknown_error = 0x7f130984;
    public static final int psstream_unknown_error_stream_connection = 0x7f130985;
    public static final int psstream_unknown_session_request_error = 0x7f130986;
    public static final int psstream_vibration = 0x7f130987;
    public static final int psstream_vibration_tips = 0x7f130988;
    public static final int regist_broadcast = 0x7f130996;
    public static final int regist_info_failed = 0x7f130997;
    public static final int regist_info_success = 0x7f130998;
    public static final int regist_option_ps4_ge_7 = 0x7f130999;
    public static final int regist_option_ps4_ge_8 = 0x7f13099a;
    public static final int regist_option_ps4_lt_7 = 0x7f13099b;
    public static final int regist_option_ps5 = 0x7f13099c;
    public static final int regist_pin_instructions_after = 0x7f13099d;
    public static final int regist_pin_instructions_ps4_before = 0x7f13099e;
    public static final int regist_pin_instructions_ps4_navigation = 0x7f13099f;
    public static final int regist_pin_instructions_ps5_before = 0x7f1309a0;
    public static final int regist_pin_instructions_ps5_navigation = 0x7f1309a1;
    public static final int regist_pin_invalid = 0x7f1309a2;
    public static final int regist_psn_account_id_help = 0x7f1309a3;
    public static final int regist_psn_account_id_help_url = 0x7f1309a4;
    public static final int regist_psn_account_id_invalid = 0x7f1309a5;
    public static final int regist_psn_online_id_invalid = 0x7f1309a6;
    public static final int registered_hosts_empty_info = 0x7f1309a7;
    public static final int session_logs_empty_info = 0x7f1309ee;
    public static final int title_edit_manual = 0x7f130ac4;
    public static final int title_main = 0x7f130ad1;
    public static final int title_regist = 0x7f130adb;
    public static final int title_settings = 0x7f130ae1;

    private string() {}
  }
  public static final class style {
    public static final int AppTheme = 0x7f14000d;
    public static final int AppTheme_AlertDialog = 0x7f14000e;
    public static final int AppTheme_AlertDialog_Button = 0x7f14000f;
    public static final int AppTheme_AlertDialog_NonMaterial = 0x7f140010;
    public static final int AppTheme_FloatingActionButtonSpeedDial = 0x7f140011;
    public static final int AppTheme_Toolbar = 0x7f140012;
    public static final int MageTheme = 0x7f140162;
    public static final int MageTheme_Button = 0x7f140163;
    public static final int MageTheme_TextAppearanceButton = 0x7f140164;
    public static final int MageTheme_TextAppearanceHeadline1 = 0x7f140165;
    public static final int MageTheme_TextInputStyle = 0x7f140166;
    public static final int MageTheme_TextInputStyle_ExposedDropdownMenu = 0x7f140167;
    public static final int MageTheme_Translucent = 0x7f140168;
    public static final int StreamTheme = 0x7f14020e;

    private style() {}
  }
  public static final class styleable {
    /**
     * Attributes that can be used with a AnalogStickView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #AnalogStickView_drawableBase com.zenverex.module.psstream:drawableBase}</code></td><td></td></tr>
     * <tr><td><code>{@link #AnalogStickView_drawableHandle com.zenverex.module.psstream:drawableHandle}</code></td><td></td></tr>
     * <tr><td><code>{@link #AnalogStickView_handleRadius com.zenverex.module.psstream:handleRadius}</code></td><td></td></tr>
     * <tr><td><code>{@link #AnalogStickView_radius com.zenverex.module.psstream:radius}</code></td><td></td></tr>
     * </table>
     * @see #AnalogStickView_drawableBase
     * @see #AnalogStickView_drawableHandle
     * @see #AnalogStickView_handleRadius
     * @see #AnalogStickView_radius
     */
    public static final int[] AnalogStickView = {
      0x7f040228, 0x7f04022b, 0x7f0402e0, 0x7f040554
    };
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#drawableBase}
     * attribute's value can be found in the {@link #AnalogStickView} array.
     * @attr name com.zenverex.module.psstream:drawableBase
     */
    public static final int AnalogStickView_drawableBase = 0;
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#drawableHandle}
     * attribute's value can be found in the {@link #AnalogStickView} array.
     * @attr name com.zenverex.module.psstream:drawableHandle
     */
    public static final int AnalogStickView_drawableHandle = 1;
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#handleRadius}
     * attribute's value can be found in the {@link #AnalogStickView} array.
     * @attr name com.zenverex.module.psstream:handleRadius
     */
    public static final int AnalogStickView_handleRadius = 2;
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#radius}
     * attribute's value can be found in the {@link #AnalogStickView} array.
     * @attr name com.zenverex.module.psstream:radius
     */
    public static final int AnalogStickView_radius = 3;
    /**
     * Attributes that can be used with a ButtonView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #ButtonView_drawableIdle com.zenverex.module.psstream:drawableIdle}</code></td><td></td></tr>
     * <tr><td><code>{@link #ButtonView_drawablePressed com.zenverex.module.psstream:drawablePressed}</code></td><td></td></tr>
     * </table>
     * @see #ButtonView_drawableIdle
     * @see #ButtonView_drawablePressed
     */
    public static final int[] ButtonView = {
      0x7f04022c, 0x7f04022e
    };
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#drawableIdle}
     * attribute's value can be found in the {@link #ButtonView} array.
     * @attr name com.zenverex.module.psstream:drawableIdle
     */
    public static final int ButtonView_drawableIdle = 0;
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#drawablePressed}
     * attribute's value can be found in the {@link #ButtonView} array.
     * @attr name com.zenverex.module.psstream:drawablePressed
     */
    public static final int ButtonView_drawablePressed = 1;
    /**
     * Attributes that can be used with a FocusLineFeedFrameLayout.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #FocusLineFeedFrameLayout_edgeDistance com.zenverex.module.psstream:edgeDistance}</code></td><td></td></tr>
     * <tr><td><code>{@link #FocusLineFeedFrameLayout_focusLineFeed com.zenverex.module.psstream:focusLineFeed}</code></td><td></td></tr>
     * </table>
     * @see #FocusLineFeedFrameLayout_edgeDistance
     * @see #FocusLineFeedFrameLayout_focusLineFeed
     */
    public static final int[] FocusLineFeedFrameLayout = {
      0x7f04023e, 0x7f0402b8
    };
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#edgeDistance}
     * attribute's value can be found in the {@link #FocusLineFeedFrameLayout} array.
     * @attr name com.zenverex.module.psstream:edgeDistance
     */
    public static final int FocusLineFeedFrameLayout_edgeDistance = 0;
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#focusLineFeed}
     * attribute's value can be found in the {@link #FocusLineFeedFrameLayout} array.
     * @attr name com.zenverex.module.psstream:focusLineFeed
     */
    public static final int FocusLineFeedFrameLayout_focusLineFeed = 1;
    /**
     * Attributes that can be used with a TouchpadView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #TouchpadView_drawableIdle com.zenverex.module.psstream:drawableIdle}</code></td><td></td></tr>
     * <tr><td><code>{@link #TouchpadView_drawablePressed com.zenverex.module.psstream:drawablePressed}</code></td><td></td></tr>
     * </table>
     * @see #TouchpadView_drawableIdle
     * @see #TouchpadView_drawablePressed
     */
    public static final int[] TouchpadView = {
      0x7f04022c, 0x7f04022e
    };
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#drawableIdle}
     * attribute's value can be found in the {@link #TouchpadView} array.
     * @attr name com.zenverex.module.psstream:drawableIdle
     */
    public static final int TouchpadView_drawableIdle = 0;
    /**
     * <p>This symbol is the offset where the {@link com.zenverex.module.psstream.R.attr#drawablePressed}
     * attribute's value can be found in the {@link #TouchpadView} array.
     * @attr name com.zenverex.module.psstream:drawablePressed
     */
    public static final int TouchpadView_drawablePressed = 1;

    private styleable() {}
  }
  public static final class xml {
    public static final int filepaths = 0x7f160007;
    public static final int preferences = 0x7f16000c;

    private xml() {}
  }
}
