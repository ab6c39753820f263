package com.xj.adb.wifiui;

public final class R {
  public static final class attr {
    private attr() {}

    public static final int xja_shape_buttonCheckedDrawable = 0x7f040897;

    public static final int xja_shape_buttonDisabledDrawable = 0x7f040898;

    public static final int xja_shape_buttonDrawable = 0x7f040899;

    public static final int xja_shape_buttonFocusedDrawable = 0x7f04089a;

    public static final int xja_shape_buttonPressedDrawable = 0x7f04089b;

    public static final int xja_shape_buttonSelectedDrawable = 0x7f04089c;

    public static final int xja_shape_height = 0x7f04089d;

    public static final int xja_shape_lineGravity = 0x7f04089e;

    public static final int xja_shape_radius = 0x7f04089f;

    public static final int xja_shape_radiusInBottomEnd = 0x7f0408a0;

    public static final int xja_shape_radiusInBottomLeft = 0x7f0408a1;

    public static final int xja_shape_radiusInBottomRight = 0x7f0408a2;

    public static final int xja_shape_radiusInBottomStart = 0x7f0408a3;

    public static final int xja_shape_radiusInTopEnd = 0x7f0408a4;

    public static final int xja_shape_radiusInTopLeft = 0x7f0408a5;

    public static final int xja_shape_radiusInTopRight = 0x7f0408a6;

    public static final int xja_shape_radiusInTopStart = 0x7f0408a7;

    public static final int xja_shape_ringInnerRadiusRatio = 0x7f0408a8;

    public static final int xja_shape_ringInnerRadiusSize = 0x7f0408a9;

    public static final int xja_shape_ringThicknessRatio = 0x7f0408aa;

    public static final int xja_shape_ringThicknessSize = 0x7f0408ab;

    public static final int xja_shape_shadowColor = 0x7f0408ac;

    public static final int xja_shape_shadowOffsetX = 0x7f0408ad;

    public static final int xja_shape_shadowOffsetY = 0x7f0408ae;

    public static final int xja_shape_shadowSize = 0x7f0408af;

    public static final int xja_shape_solidCheckedColor = 0x7f0408b0;

    public static final int xja_shape_solidColor = 0x7f0408b1;

    public static final int xja_shape_solidDisabledColor = 0x7f0408b2;

    public static final int xja_shape_solidFocusedColor = 0x7f0408b3;

    public static final int xja_shape_solidGradientCenterColor = 0x7f0408b4;

    public static final int xja_shape_solidGradientCenterX = 0x7f0408b5;

    public static final int xja_shape_solidGradientCenterY = 0x7f0408b6;

    public static final int xja_shape_solidGradientEndColor = 0x7f0408b7;

    public static final int xja_shape_solidGradientOrientation = 0x7f0408b8;

    public static final int xja_shape_solidGradientRadius = 0x7f0408b9;

    public static final int xja_shape_solidGradientStartColor = 0x7f0408ba;

    public static final int xja_shape_solidGradientType = 0x7f0408bb;

    public static final int xja_shape_solidPressedColor = 0x7f0408bc;

    public static final int xja_shape_solidSelectedColor = 0x7f0408bd;

    public static final int xja_shape_strokeCheckedColor = 0x7f0408be;

    public static final int xja_shape_strokeColor = 0x7f0408bf;

    public static final int xja_shape_strokeDashGap = 0x7f0408c0;

    public static final int xja_shape_strokeDashSize = 0x7f0408c1;

    public static final int xja_shape_strokeDisabledColor = 0x7f0408c2;

    public static final int xja_shape_strokeFocusedColor = 0x7f0408c3;

    public static final int xja_shape_strokeGradientCenterColor = 0x7f0408c4;

    public static final int xja_shape_strokeGradientColor = 0x7f0408c5;

    public static final int xja_shape_strokeGradientOrientation = 0x7f0408c6;

    public static final int xja_shape_strokeGradientStartColor = 0x7f0408c7;

    public static final int xja_shape_strokePressedColor = 0x7f0408c8;

    public static final int xja_shape_strokeSelectedColor = 0x7f0408c9;

    public static final int xja_shape_strokeSize = 0x7f0408ca;

    public static final int xja_shape_textCenterColor = 0x7f0408cb;

    public static final int xja_shape_textCheckedColor = 0x7f0408cc;

    public static final int xja_shape_textColor = 0x7f0408cd;

    public static final int xja_shape_textDisabledColor = 0x7f0408ce;

    public static final int xja_shape_textEndColor = 0x7f0408cf;

    public static final int xja_shape_textFocusedColor = 0x7f0408d0;

    public static final int xja_shape_textGradientOrientation = 0x7f0408d1;

    public static final int xja_shape_textPressedColor = 0x7f0408d2;

    public static final int xja_shape_textSelectedColor = 0x7f0408d3;

    public static final int xja_shape_textStartColor = 0x7f0408d4;

    public static final int xja_shape_textStrokeColor = 0x7f0408d5;

    public static final int xja_shape_textStrokeSize = 0x7f0408d6;

    public static final int xja_shape_type = 0x7f0408d7;

    public static final int xja_shape_width = 0x7f0408d8;
  }

  public static final class color {
    public static final int xja_color_transparent = 0x7f0604ab;

    private color() {}
  }

  public static final class dimen {
    public static final int xja_270_dp = 0x7f070616;

    public static final int xja_286_dp = 0x7f070617;

    private dimen() {}
  }

  public static final class drawable {
    public static final int xja_back_icon = 0x7f080a5b;

    public static final int xja_check_icon = 0x7f080a5c;

    public static final int xja_customize_icon = 0x7f080a5d;

    public static final int xja_del_num_icon = 0x7f080a5e;

    public static final int xja_del_wh_icon = 0x7f080a5f;

    public static final int xja_dialog_toast_bg = 0x7f080a60;

    public static final int xja_gestures_icon = 0x7f080a61;

    public static final int xja_macro_record_icon = 0x7f080a62;

    public static final int xja_one_click_skills_icon = 0x7f080a63;

    public static final int xja_open_usb_message = 0x7f080a64;

    public static final int xja_phone_dev_message_icon = 0x7f080a65;

    public static final int xja_shape_view_placeholder = 0x7f080a66;

    public static final int xja_step1_1_icon = 0x7f080a67;

    public static final int xja_step1_2_icon = 0x7f080a68;

    public static final int xja_step2_1_icon = 0x7f080a69;

    public static final int xja_step2_2_icon = 0x7f080a6a;

    public static final int xja_step3_1_icon = 0x7f080a6b;

    public static final int xja_step3_2_icon = 0x7f080a6c;

    public static final int xja_step4_1_icon = 0x7f080a6d;

    public static final int xja_step4_2_icon = 0x7f080a6e;

    public static final int xja_step5_2_icon = 0x7f080a6f;

    public static final int xja_success_state_icon = 0x7f080a70;

    public static final int xja_white_bg_btn_b = 0x7f080a71;

    public static final int xja_white_bg_btn_y = 0x7f080a72;

    private drawable() {}
  }

  public static final class id {
    public static final int bottomEndToTopStart = 0x7f0a0158;

    public static final int bottomLeftToTopRight = 0x7f0a015b;

    public static final int bottomRightToTopLeft = 0x7f0a015e;

    public static final int bottomStartToTopEnd = 0x7f0a0160;

    public static final int bottomToTop = 0x7f0a0161;

    public static final int btn_back = 0x7f0a01b2;

    public static final int btn_y = 0x7f0a0243;

    public static final int cancel_layout = 0x7f0a0265;

    public static final int cancel_tv = 0x7f0a0267;

    public static final int closeIv = 0x7f0a02e3;

    public static final int common_focus_cl = 0x7f0a02ee;

    public static final int confirm__tv = 0x7f0a02f6;

    public static final int confirm_layout = 0x7f0a02f9;

    public static final int cover_image = 0x7f0a0321;

    public static final int custom_tv = 0x7f0a032c;

    public static final int delete_num_iv = 0x7f0a033f;

    public static final int desc_tv = 0x7f0a0348;

    public static final int endToStart = 0x7f0a03dd;

    public static final int flexboxLayout = 0x7f0a047c;

    public static final int gesture_tv = 0x7f0a04d0;

    public static final int horizontal = 0x7f0a0522;

    public static final int iamge = 0x7f0a0530;

    public static final int l1 = 0x7f0a06cf;

    public static final int l2 = 0x7f0a06d1;

    public static final int layout_step_one = 0x7f0a070e;

    public static final int layout_step_three = 0x7f0a070f;

    public static final int layout_step_two = 0x7f0a0710;

    public static final int leftLayout = 0x7f0a071e;

    public static final int leftToRight = 0x7f0a0720;

    public static final int line = 0x7f0a0736;

    public static final int linear = 0x7f0a0741;

    public static final int macro_recording_tv = 0x7f0a079c;

    public static final int main = 0x7f0a079e;

    public static final int menu_ll = 0x7f0a0813;

    public static final int notify_btn_tv = 0x7f0a08d3;

    public static final int notify_step_tv = 0x7f0a08d5;

    public static final int notify_title_tv = 0x7f0a08d6;

    public static final int notifystepIamge = 0x7f0a08d7;

    public static final int one_click_skills_tv = 0x7f0a08e5;

    public static final int oval = 0x7f0a0902;

    public static final int pairing_code_tv = 0x7f0a0911;

    public static final int radial = 0x7f0a09a2;

    public static final int rectangle = 0x7f0a09d7;

    public static final int rightToLeft = 0x7f0a0a0f;

    public static final int ring = 0x7f0a0a24;

    public static final int startToEnd = 0x7f0a0b3a;

    public static final int step1 = 0x7f0a0b4d;

    public static final int step1_1_btn_tv = 0x7f0a0b4e;

    public static final int step1_1_desc_tv = 0x7f0a0b4f;

    public static final int step1_1_iamge = 0x7f0a0b50;

    public static final int step1_1_title_tv = 0x7f0a0b51;

    public static final int step1_1_tv = 0x7f0a0b52;

    public static final int step1_2_btn_tv = 0x7f0a0b53;

    public static final int step1_2_iamge = 0x7f0a0b54;

    public static final int step1_2_title_tv = 0x7f0a0b55;

    public static final int step1_2_tv = 0x7f0a0b56;

    public static final int step1_3_iamge = 0x7f0a0b57;

    public static final int step1_4_iamge = 0x7f0a0b58;

    public static final int step1_desc_tv = 0x7f0a0b59;

    public static final int step1_progress = 0x7f0a0b5a;

    public static final int step1_tv = 0x7f0a0b5b;

    public static final int step21Iamge = 0x7f0a0b5c;

    public static final int step22Iamge = 0x7f0a0b5d;

    public static final int step23Iamge = 0x7f0a0b5e;

    public static final int step24Iamge = 0x7f0a0b5f;

    public static final int step25Iamge = 0x7f0a0b60;

    public static final int step2_1_btn_tv = 0x7f0a0b61;

    public static final int step2_1_desc_tv = 0x7f0a0b62;

    public static final int step2_1_title_tv = 0x7f0a0b63;

    public static final int step2_1_tv = 0x7f0a0b64;

    public static final int step2_2_tv = 0x7f0a0b65;

    public static final int step2_desc_tv = 0x7f0a0b66;

    public static final int step2_progress = 0x7f0a0b67;

    public static final int step2_tv = 0x7f0a0b68;

    public static final int step3_1_desc_tv = 0x7f0a0b69;

    public static final int step3_1_title_tv = 0x7f0a0b6a;

    public static final int step3_1_tv = 0x7f0a0b6b;

    public static final int step3_2_btn_tv = 0x7f0a0b6c;

    public static final int step3_2_desc_tv = 0x7f0a0b6d;

    public static final int step3_2_title_tv = 0x7f0a0b6e;

    public static final int step3_2_tv = 0x7f0a0b6f;

    public static final int step3_desc_tv = 0x7f0a0b70;

    public static final int step3_tv = 0x7f0a0b71;

    public static final int step4_1_desc_tv = 0x7f0a0b72;

    public static final int step4_1_title_tv = 0x7f0a0b73;

    public static final int step4_1_tv = 0x7f0a0b74;

    public static final int step4_2_desc_tv = 0x7f0a0b75;

    public static final int step4_2_title_tv = 0x7f0a0b76;

    public static final int step4_2_tv = 0x7f0a0b77;

    public static final int step5_2_desc_tv = 0x7f0a0b78;

    public static final int step5_2_title_tv = 0x7f0a0b79;

    public static final int step5_2_tv = 0x7f0a0b7a;

    public static final int sure_tv = 0x7f0a0b93;

    public static final int sweep = 0x7f0a0b99;

    public static final int title_desc_tv = 0x7f0a0c04;

    public static final int title_tv = 0x7f0a0c0a;

    public static final int topEndToBottomStart = 0x7f0a0c1d;

    public static final int topLeftToBottomRight = 0x7f0a0c1f;

    public static final int topRightToBottomLeft = 0x7f0a0c22;

    public static final int topStartToBottomEnd = 0x7f0a0c24;

    public static final int topToBottom = 0x7f0a0c25;

    public static final int type1_tv = 0x7f0a0e07;

    public static final int type2_tv = 0x7f0a0e08;

    public static final int vertical = 0x7f0a0e2e;

    public static final int xiaomi_ui_notify_ll = 0x7f0a0ebd;

    private id() {}
  }

  public static final class layout {
    public static final int xja_activity_adb_activation = 0x7f0d03bf;

    public static final int xja_activity_adb_activation_success = 0x7f0d03c0;

    public static final int xja_activity_developer_options = 0x7f0d03c1;

    public static final int xja_activity_select_activation_type = 0x7f0d03c2;

    public static final int xja_dialog_advanced_features = 0x7f0d03c3;

    public static final int xja_dialog_common_focus_fragment = 0x7f0d03c4;

    public static final int xja_step_view = 0x7f0d03c5;

    public static final int xja_window_adb_activation = 0x7f0d03c6;

    public static final int xja_window_hint = 0x7f0d03c7;

    private layout() {}
  }

  public static final class string {
    public static final int xja_cancel = 0x7f130c3f;

    public static final int xja_download_failed = 0x7f130c40;

    public static final int xja_download_failed_content = 0x7f130c41;

    public static final int xja_inject_adb = 0x7f130c42;

    public static final int xja_inject_adb_1 = 0x7f130c43;

    public static final int xja_inject_adb_2 = 0x7f130c44;

    public static final int xja_inject_adb_rem = 0x7f130c45;

    public static final int xja_inject_adb_rem_desc = 0x7f130c46;

    public static final int xja_inject_advanced_features = 0x7f130c47;

    public static final int xja_inject_advanced_features_custom = 0x7f130c48;

    public static final int xja_inject_advanced_features_desc = 0x7f130c49;

    public static final int xja_inject_advanced_features_gesture = 0x7f130c4a;

    public static final int xja_inject_advanced_features_macro_record = 0x7f130c4b;

    public static final int xja_inject_advanced_features_one_click_skills = 0x7f130c4c;

    public static final int xja_inject_back_btn = 0x7f130c4d;

    public static final int xja_inject_check_on_by_yourself = 0x7f130c4e;

    public static final int xja_inject_dev_options = 0x7f130c4f;

    public static final int xja_inject_float_input_pairing_code = 0x7f130c50;

    public static final int xja_inject_float_input_pairing_code_guide = 0x7f130c51;

    public static final int xja_inject_get_pairing_code = 0x7f130c52;

    public static final int xja_inject_get_pairing_code_guide = 0x7f130c53;

    public static final int xja_inject_go_open = 0x7f130c54;

    public static final int xja_inject_go_open_adb_wifi = 0x7f130c55;

    public static final int xja_inject_input_pairing_cod_guide = 0x7f130c56;

    public static final int xja_inject_input_pairing_code = 0x7f130c57;

    public static final int xja_inject_mapping_activate_failure = 0x7f130c58;

    public static final int xja_inject_mapping_activate_msg = 0x7f130c59;

    public static final int xja_inject_mapping_activate_permission_hint1 = 0x7f130c5a;

    public static final int xja_inject_mapping_activate_permission_hint2 = 0x7f130c5b;

    public static final int xja_inject_mapping_activate_success_hint = 0x7f130c5c;

    public static final int xja_inject_mapping_activate_success_hint2 = 0x7f130c5d;

    public static final int xja_inject_mapping_activate_tip = 0x7f130c5e;

    public static final int xja_inject_mapping_back_to_home_page = 0x7f130c5f;

    public static final int xja_inject_mapping_cancel = 0x7f130c60;

    public static final int xja_inject_mapping_confirm = 0x7f130c61;

    public static final int xja_inject_mapping_options = 0x7f130c62;

    public static final int xja_inject_mapping_reactive_hint = 0x7f130c63;

    public static final int xja_inject_open_adb_wifi = 0x7f130c64;

    public static final int xja_inject_open_adb_wifi_guide = 0x7f130c65;

    public static final int xja_inject_open_notify = 0x7f130c66;

    public static final int xja_inject_open_notify_guide = 0x7f130c67;

    public static final int xja_inject_overlapping_settings = 0x7f130c68;

    public static final int xja_inject_please_enter_6digit_matching_code = 0x7f130c69;

    public static final int xja_inject_please_grant_hover_window_permission_first = 0x7f130c6a;

    public static final int xja_inject_select_type_title = 0x7f130c6b;

    public static final int xja_inject_step1_btn = 0x7f130c6c;

    public static final int xja_inject_step1_title = 0x7f130c6d;

    public static final int xja_inject_step2_btn = 0x7f130c6e;

    public static final int xja_inject_step2_desc = 0x7f130c6f;

    public static final int xja_inject_step2_title = 0x7f130c70;

    public static final int xja_inject_usb_options = 0x7f130c71;

    public static final int xja_inject_use_pairing_code = 0x7f130c72;

    public static final int xja_inject_why = 0x7f130c73;

    public static final int xja_net_connect_error = 0x7f130c74;

    public static final int xja_net_connect_timeout_error = 0x7f130c75;

    public static final int xja_net_dialog_msg = 0x7f130c76;

    public static final int xja_net_download_error = 0x7f130c77;

    public static final int xja_net_error = 0x7f130c78;

    public static final int xja_net_host_error = 0x7f130c79;

    public static final int xja_net_no_cache_error = 0x7f130c7a;

    public static final int xja_net_null_error = 0x7f130c7b;

    public static final int xja_net_other_error = 0x7f130c7c;

    public static final int xja_net_parse_error = 0x7f130c7d;

    public static final int xja_net_request_error = 0x7f130c7e;

    public static final int xja_net_server_error = 0x7f130c7f;

    public static final int xja_net_url_error = 0x7f130c80;

    public static final int xja_no_error_message = 0x7f130c81;

    public static final int xja_request_failure = 0x7f130c82;

    public static final int xja_setting_reset_inject_not_activated_content = 0x7f130c83;

    public static final int xja_try_again = 0x7f130c84;

    private string() {}
  }

  public static final class style {
    public static final int xja_ShapeCheckBoxStyle = 0x7f14057c;

    public static final int xja_ShapeRadioButtonStyle = 0x7f14057d;

    private style() {}
  }

  public static final class styleable {
    public static final int xja_ShapeButton_xja_shape_height = 0;

    public static final int xja_ShapeButton_xja_shape_lineGravity = 1;

    public static final int xja_ShapeButton_xja_shape_radius = 2;

    public static final int xja_ShapeButton_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeButton_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeButton_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeButton_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeButton_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeButton_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeButton_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeButton_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeButton_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeButton_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeButton_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeButton_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeButton_xja_shape_shadowColor = 15;

    public static final int xja_ShapeButton_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeButton_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeButton_xja_shape_shadowSize = 18;

    public static final int xja_ShapeButton_xja_shape_solidColor = 19;

    public static final int xja_ShapeButton_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeButton_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeButton_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeButton_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeButton_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeButton_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeButton_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeButton_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeButton_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeButton_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeButton_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeButton_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeButton_xja_shape_strokeColor = 32;

    public static final int xja_ShapeButton_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeButton_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeButton_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeButton_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeButton_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeButton_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeButton_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeButton_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeButton_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeButton_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeButton_xja_shape_strokeSize = 43;

    public static final int xja_ShapeButton_xja_shape_textCenterColor = 44;

    public static final int xja_ShapeButton_xja_shape_textColor = 45;

    public static final int xja_ShapeButton_xja_shape_textDisabledColor = 46;

    public static final int xja_ShapeButton_xja_shape_textEndColor = 47;

    public static final int xja_ShapeButton_xja_shape_textFocusedColor = 48;

    public static final int xja_ShapeButton_xja_shape_textGradientOrientation = 49;

    public static final int xja_ShapeButton_xja_shape_textPressedColor = 50;

    public static final int xja_ShapeButton_xja_shape_textSelectedColor = 51;

    public static final int xja_ShapeButton_xja_shape_textStartColor = 52;

    public static final int xja_ShapeButton_xja_shape_textStrokeColor = 53;

    public static final int xja_ShapeButton_xja_shape_textStrokeSize = 54;

    public static final int xja_ShapeButton_xja_shape_type = 55;

    public static final int xja_ShapeButton_xja_shape_width = 56;

    public static final int xja_ShapeCheckBox_xja_shape_buttonCheckedDrawable = 0;

    public static final int xja_ShapeCheckBox_xja_shape_buttonDisabledDrawable = 1;

    public static final int xja_ShapeCheckBox_xja_shape_buttonDrawable = 2;

    public static final int xja_ShapeCheckBox_xja_shape_buttonFocusedDrawable = 3;

    public static final int xja_ShapeCheckBox_xja_shape_buttonPressedDrawable = 4;

    public static final int xja_ShapeCheckBox_xja_shape_buttonSelectedDrawable = 5;

    public static final int xja_ShapeCheckBox_xja_shape_height = 6;

    public static final int xja_ShapeCheckBox_xja_shape_lineGravity = 7;

    public static final int xja_ShapeCheckBox_xja_shape_radius = 8;

    public static final int xja_ShapeCheckBox_xja_shape_radiusInBottomEnd = 9;

    public static final int xja_ShapeCheckBox_xja_shape_radiusInBottomLeft = 10;

    public static final int xja_ShapeCheckBox_xja_shape_radiusInBottomRight = 11;

    public static final int xja_ShapeCheckBox_xja_shape_radiusInBottomStart = 12;

    public static final int xja_ShapeCheckBox_xja_shape_radiusInTopEnd = 13;

    public static final int xja_ShapeCheckBox_xja_shape_radiusInTopLeft = 14;

    public static final int xja_ShapeCheckBox_xja_shape_radiusInTopRight = 15;

    public static final int xja_ShapeCheckBox_xja_shape_radiusInTopStart = 16;

    public static final int xja_ShapeCheckBox_xja_shape_ringInnerRadiusRatio = 17;

    public static final int xja_ShapeCheckBox_xja_shape_ringInnerRadiusSize = 18;

    public static final int xja_ShapeCheckBox_xja_shape_ringThicknessRatio = 19;

    public static final int xja_ShapeCheckBox_xja_shape_ringThicknessSize = 20;

    public static final int xja_ShapeCheckBox_xja_shape_shadowColor = 21;

    public static final int xja_ShapeCheckBox_xja_shape_shadowOffsetX = 22;

    public static final int xja_ShapeCheckBox_xja_shape_shadowOffsetY = 23;

    public static final int xja_ShapeCheckBox_xja_shape_shadowSize = 24;

    public static final int xja_ShapeCheckBox_xja_shape_solidCheckedColor = 25;

    public static final int xja_ShapeCheckBox_xja_shape_solidColor = 26;

    public static final int xja_ShapeCheckBox_xja_shape_solidDisabledColor = 27;

    public static final int xja_ShapeCheckBox_xja_shape_solidFocusedColor = 28;

    public static final int xja_ShapeCheckBox_xja_shape_solidGradientCenterColor = 29;

    public static final int xja_ShapeCheckBox_xja_shape_solidGradientCenterX = 30;

    public static final int xja_ShapeCheckBox_xja_shape_solidGradientCenterY = 31;

    public static final int xja_ShapeCheckBox_xja_shape_solidGradientEndColor = 32;

    public static final int xja_ShapeCheckBox_xja_shape_solidGradientOrientation = 33;

    public static final int xja_ShapeCheckBox_xja_shape_solidGradientRadius = 34;

    public static final int xja_ShapeCheckBox_xja_shape_solidGradientStartColor = 35;

    public static final int xja_ShapeCheckBox_xja_shape_solidGradientType = 36;

    public static final int xja_ShapeCheckBox_xja_shape_solidPressedColor = 37;

    public static final int xja_ShapeCheckBox_xja_shape_solidSelectedColor = 38;

    public static final int xja_ShapeCheckBox_xja_shape_strokeCheckedColor = 39;

    public static final int xja_ShapeCheckBox_xja_shape_strokeColor = 40;

    public static final int xja_ShapeCheckBox_xja_shape_strokeDashGap = 41;

    public static final int xja_ShapeCheckBox_xja_shape_strokeDashSize = 42;

    public static final int xja_ShapeCheckBox_xja_shape_strokeDisabledColor = 43;

    public static final int xja_ShapeCheckBox_xja_shape_strokeFocusedColor = 44;

    public static final int xja_ShapeCheckBox_xja_shape_strokeGradientCenterColor = 45;

    public static final int xja_ShapeCheckBox_xja_shape_strokeGradientColor = 46;

    public static final int xja_ShapeCheckBox_xja_shape_strokeGradientOrientation = 47;

    public static final int xja_ShapeCheckBox_xja_shape_strokeGradientStartColor = 48;

    public static final int xja_ShapeCheckBox_xja_shape_strokePressedColor = 49;

    public static final int xja_ShapeCheckBox_xja_shape_strokeSelectedColor = 50;

    public static final int xja_ShapeCheckBox_xja_shape_strokeSize = 51;

    public static final int xja_ShapeCheckBox_xja_shape_textCenterColor = 52;

    public static final int xja_ShapeCheckBox_xja_shape_textCheckedColor = 53;

    public static final int xja_ShapeCheckBox_xja_shape_textColor = 54;

    public static final int xja_ShapeCheckBox_xja_shape_textDisabledColor = 55;

    public static final int xja_ShapeCheckBox_xja_shape_textEndColor = 56;

    public static final int xja_ShapeCheckBox_xja_shape_textFocusedColor = 57;

    public static final int xja_ShapeCheckBox_xja_shape_textGradientOrientation = 58;

    public static final int xja_ShapeCheckBox_xja_shape_textPressedColor = 59;

    public static final int xja_ShapeCheckBox_xja_shape_textSelectedColor = 60;

    public static final int xja_ShapeCheckBox_xja_shape_textStartColor = 61;

    public static final int xja_ShapeCheckBox_xja_shape_textStrokeColor = 62;

    public static final int xja_ShapeCheckBox_xja_shape_textStrokeSize = 63;

    public static final int xja_ShapeCheckBox_xja_shape_type = 64;

    public static final int xja_ShapeCheckBox_xja_shape_width = 65;

    public static final int xja_ShapeConstraintLayout_xja_shape_height = 0;

    public static final int xja_ShapeConstraintLayout_xja_shape_lineGravity = 1;

    public static final int xja_ShapeConstraintLayout_xja_shape_radius = 2;

    public static final int xja_ShapeConstraintLayout_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeConstraintLayout_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeConstraintLayout_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeConstraintLayout_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeConstraintLayout_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeConstraintLayout_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeConstraintLayout_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeConstraintLayout_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeConstraintLayout_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeConstraintLayout_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeConstraintLayout_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeConstraintLayout_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeConstraintLayout_xja_shape_shadowColor = 15;

    public static final int xja_ShapeConstraintLayout_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeConstraintLayout_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeConstraintLayout_xja_shape_shadowSize = 18;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidColor = 19;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeConstraintLayout_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeColor = 32;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeConstraintLayout_xja_shape_strokeSize = 43;

    public static final int xja_ShapeConstraintLayout_xja_shape_type = 44;

    public static final int xja_ShapeConstraintLayout_xja_shape_width = 45;

    public static final int xja_ShapeEditText_xja_shape_height = 0;

    public static final int xja_ShapeEditText_xja_shape_lineGravity = 1;

    public static final int xja_ShapeEditText_xja_shape_radius = 2;

    public static final int xja_ShapeEditText_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeEditText_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeEditText_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeEditText_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeEditText_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeEditText_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeEditText_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeEditText_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeEditText_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeEditText_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeEditText_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeEditText_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeEditText_xja_shape_shadowColor = 15;

    public static final int xja_ShapeEditText_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeEditText_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeEditText_xja_shape_shadowSize = 18;

    public static final int xja_ShapeEditText_xja_shape_solidColor = 19;

    public static final int xja_ShapeEditText_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeEditText_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeEditText_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeEditText_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeEditText_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeEditText_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeEditText_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeEditText_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeEditText_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeEditText_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeEditText_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeEditText_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeEditText_xja_shape_strokeColor = 32;

    public static final int xja_ShapeEditText_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeEditText_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeEditText_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeEditText_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeEditText_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeEditText_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeEditText_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeEditText_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeEditText_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeEditText_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeEditText_xja_shape_strokeSize = 43;

    public static final int xja_ShapeEditText_xja_shape_textCenterColor = 44;

    public static final int xja_ShapeEditText_xja_shape_textColor = 45;

    public static final int xja_ShapeEditText_xja_shape_textDisabledColor = 46;

    public static final int xja_ShapeEditText_xja_shape_textEndColor = 47;

    public static final int xja_ShapeEditText_xja_shape_textFocusedColor = 48;

    public static final int xja_ShapeEditText_xja_shape_textGradientOrientation = 49;

    public static final int xja_ShapeEditText_xja_shape_textPressedColor = 50;

    public static final int xja_ShapeEditText_xja_shape_textSelectedColor = 51;

    public static final int xja_ShapeEditText_xja_shape_textStartColor = 52;

    public static final int xja_ShapeEditText_xja_shape_textStrokeColor = 53;

    public static final int xja_ShapeEditText_xja_shape_textStrokeSize = 54;

    public static final int xja_ShapeEditText_xja_shape_type = 55;

    public static final int xja_ShapeEditText_xja_shape_width = 56;

    public static final int xja_ShapeFrameLayout_xja_shape_height = 0;

    public static final int xja_ShapeFrameLayout_xja_shape_lineGravity = 1;

    public static final int xja_ShapeFrameLayout_xja_shape_radius = 2;

    public static final int xja_ShapeFrameLayout_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeFrameLayout_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeFrameLayout_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeFrameLayout_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeFrameLayout_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeFrameLayout_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeFrameLayout_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeFrameLayout_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeFrameLayout_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeFrameLayout_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeFrameLayout_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeFrameLayout_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeFrameLayout_xja_shape_shadowColor = 15;

    public static final int xja_ShapeFrameLayout_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeFrameLayout_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeFrameLayout_xja_shape_shadowSize = 18;

    public static final int xja_ShapeFrameLayout_xja_shape_solidColor = 19;

    public static final int xja_ShapeFrameLayout_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeFrameLayout_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeFrameLayout_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeFrameLayout_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeFrameLayout_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeFrameLayout_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeFrameLayout_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeFrameLayout_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeFrameLayout_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeFrameLayout_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeFrameLayout_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeFrameLayout_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeColor = 32;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeFrameLayout_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeFrameLayout_xja_shape_strokeSize = 43;

    public static final int xja_ShapeFrameLayout_xja_shape_type = 44;

    public static final int xja_ShapeFrameLayout_xja_shape_width = 45;

    public static final int xja_ShapeImageView_xja_shape_height = 0;

    public static final int xja_ShapeImageView_xja_shape_lineGravity = 1;

    public static final int xja_ShapeImageView_xja_shape_radius = 2;

    public static final int xja_ShapeImageView_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeImageView_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeImageView_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeImageView_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeImageView_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeImageView_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeImageView_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeImageView_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeImageView_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeImageView_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeImageView_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeImageView_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeImageView_xja_shape_shadowColor = 15;

    public static final int xja_ShapeImageView_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeImageView_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeImageView_xja_shape_shadowSize = 18;

    public static final int xja_ShapeImageView_xja_shape_solidColor = 19;

    public static final int xja_ShapeImageView_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeImageView_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeImageView_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeImageView_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeImageView_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeImageView_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeImageView_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeImageView_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeImageView_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeImageView_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeImageView_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeImageView_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeImageView_xja_shape_strokeColor = 32;

    public static final int xja_ShapeImageView_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeImageView_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeImageView_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeImageView_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeImageView_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeImageView_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeImageView_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeImageView_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeImageView_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeImageView_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeImageView_xja_shape_strokeSize = 43;

    public static final int xja_ShapeImageView_xja_shape_type = 44;

    public static final int xja_ShapeImageView_xja_shape_width = 45;

    public static final int xja_ShapeLinearLayout_xja_shape_height = 0;

    public static final int xja_ShapeLinearLayout_xja_shape_lineGravity = 1;

    public static final int xja_ShapeLinearLayout_xja_shape_radius = 2;

    public static final int xja_ShapeLinearLayout_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeLinearLayout_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeLinearLayout_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeLinearLayout_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeLinearLayout_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeLinearLayout_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeLinearLayout_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeLinearLayout_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeLinearLayout_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeLinearLayout_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeLinearLayout_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeLinearLayout_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeLinearLayout_xja_shape_shadowColor = 15;

    public static final int xja_ShapeLinearLayout_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeLinearLayout_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeLinearLayout_xja_shape_shadowSize = 18;

    public static final int xja_ShapeLinearLayout_xja_shape_solidColor = 19;

    public static final int xja_ShapeLinearLayout_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeLinearLayout_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeLinearLayout_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeLinearLayout_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeLinearLayout_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeLinearLayout_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeLinearLayout_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeLinearLayout_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeLinearLayout_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeLinearLayout_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeLinearLayout_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeLinearLayout_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeColor = 32;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeLinearLayout_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeLinearLayout_xja_shape_strokeSize = 43;

    public static final int xja_ShapeLinearLayout_xja_shape_type = 44;

    public static final int xja_ShapeLinearLayout_xja_shape_width = 45;

    public static final int xja_ShapeRadioButton_xja_shape_buttonCheckedDrawable = 0;

    public static final int xja_ShapeRadioButton_xja_shape_buttonDisabledDrawable = 1;

    public static final int xja_ShapeRadioButton_xja_shape_buttonDrawable = 2;

    public static final int xja_ShapeRadioButton_xja_shape_buttonFocusedDrawable = 3;

    public static final int xja_ShapeRadioButton_xja_shape_buttonPressedDrawable = 4;

    public static final int xja_ShapeRadioButton_xja_shape_buttonSelectedDrawable = 5;

    public static final int xja_ShapeRadioButton_xja_shape_height = 6;

    public static final int xja_ShapeRadioButton_xja_shape_lineGravity = 7;

    public static final int xja_ShapeRadioButton_xja_shape_radius = 8;

    public static final int xja_ShapeRadioButton_xja_shape_radiusInBottomEnd = 9;

    public static final int xja_ShapeRadioButton_xja_shape_radiusInBottomLeft = 10;

    public static final int xja_ShapeRadioButton_xja_shape_radiusInBottomRight = 11;

    public static final int xja_ShapeRadioButton_xja_shape_radiusInBottomStart = 12;

    public static final int xja_ShapeRadioButton_xja_shape_radiusInTopEnd = 13;

    public static final int xja_ShapeRadioButton_xja_shape_radiusInTopLeft = 14;

    public static final int xja_ShapeRadioButton_xja_shape_radiusInTopRight = 15;

    public static final int xja_ShapeRadioButton_xja_shape_radiusInTopStart = 16;

    public static final int xja_ShapeRadioButton_xja_shape_ringInnerRadiusRatio = 17;

    public static final int xja_ShapeRadioButton_xja_shape_ringInnerRadiusSize = 18;

    public static final int xja_ShapeRadioButton_xja_shape_ringThicknessRatio = 19;

    public static final int xja_ShapeRadioButton_xja_shape_ringThicknessSize = 20;

    public static final int xja_ShapeRadioButton_xja_shape_shadowColor = 21;

    public static final int xja_ShapeRadioButton_xja_shape_shadowOffsetX = 22;

    public static final int xja_ShapeRadioButton_xja_shape_shadowOffsetY = 23;

    public static final int xja_ShapeRadioButton_xja_shape_shadowSize = 24;

    public static final int xja_ShapeRadioButton_xja_shape_solidCheckedColor = 25;

    public static final int xja_ShapeRadioButton_xja_shape_solidColor = 26;

    public static final int xja_ShapeRadioButton_xja_shape_solidDisabledColor = 27;

    public static final int xja_ShapeRadioButton_xja_shape_solidFocusedColor = 28;

    public static final int xja_ShapeRadioButton_xja_shape_solidGradientCenterColor = 29;

    public static final int xja_ShapeRadioButton_xja_shape_solidGradientCenterX = 30;

    public static final int xja_ShapeRadioButton_xja_shape_solidGradientCenterY = 31;

    public static final int xja_ShapeRadioButton_xja_shape_solidGradientEndColor = 32;

    public static final int xja_ShapeRadioButton_xja_shape_solidGradientOrientation = 33;

    public static final int xja_ShapeRadioButton_xja_shape_solidGradientRadius = 34;

    public static final int xja_ShapeRadioButton_xja_shape_solidGradientStartColor = 35;

    public static final int xja_ShapeRadioButton_xja_shape_solidGradientType = 36;

    public static final int xja_ShapeRadioButton_xja_shape_solidPressedColor = 37;

    public static final int xja_ShapeRadioButton_xja_shape_solidSelectedColor = 38;

    public static final int xja_ShapeRadioButton_xja_shape_strokeCheckedColor = 39;

    public static final int xja_ShapeRadioButton_xja_shape_strokeColor = 40;

    public static final int xja_ShapeRadioButton_xja_shape_strokeDashGap = 41;

    public static final int xja_ShapeRadioButton_xja_shape_strokeDashSize = 42;

    public static final int xja_ShapeRadioButton_xja_shape_strokeDisabledColor = 43;

    public static final int xja_ShapeRadioButton_xja_shape_strokeFocusedColor = 44;

    public static final int xja_ShapeRadioButton_xja_shape_strokeGradientCenterColor = 45;

    public static final int xja_ShapeRadioButton_xja_shape_strokeGradientColor = 46;

    public static final int xja_ShapeRadioButton_xja_shape_strokeGradientOrientation = 47;

    public static final int xja_ShapeRadioButton_xja_shape_strokeGradientStartColor = 48;

    public static final int xja_ShapeRadioButton_xja_shape_strokePressedColor = 49;

    public static final int xja_ShapeRadioButton_xja_shape_strokeSelectedColor = 50;

    public static final int xja_ShapeRadioButton_xja_shape_strokeSize = 51;

    public static final int xja_ShapeRadioButton_xja_shape_textCenterColor = 52;

    public static final int xja_ShapeRadioButton_xja_shape_textCheckedColor = 53;

    public static final int xja_ShapeRadioButton_xja_shape_textColor = 54;

    public static final int xja_ShapeRadioButton_xja_shape_textDisabledColor = 55;

    public static final int xja_ShapeRadioButton_xja_shape_textEndColor = 56;

    public static final int xja_ShapeRadioButton_xja_shape_textFocusedColor = 57;

    public static final int xja_ShapeRadioButton_xja_shape_textGradientOrientation = 58;

    public static final int xja_ShapeRadioButton_xja_shape_textPressedColor = 59;

    public static final int xja_ShapeRadioButton_xja_shape_textSelectedColor = 60;

    public static final int xja_ShapeRadioButton_xja_shape_textStartColor = 61;

    public static final int xja_ShapeRadioButton_xja_shape_textStrokeColor = 62;

    public static final int xja_ShapeRadioButton_xja_shape_textStrokeSize = 63;

    public static final int xja_ShapeRadioButton_xja_shape_type = 64;

    public static final int xja_ShapeRadioButton_xja_shape_width = 65;

    public static final int xja_ShapeRadioGroup_xja_shape_height = 0;

    public static final int xja_ShapeRadioGroup_xja_shape_lineGravity = 1;

    public static final int xja_ShapeRadioGroup_xja_shape_radius = 2;

    public static final int xja_ShapeRadioGroup_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeRadioGroup_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeRadioGroup_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeRadioGroup_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeRadioGroup_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeRadioGroup_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeRadioGroup_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeRadioGroup_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeRadioGroup_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeRadioGroup_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeRadioGroup_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeRadioGroup_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeRadioGroup_xja_shape_shadowColor = 15;

    public static final int xja_ShapeRadioGroup_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeRadioGroup_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeRadioGroup_xja_shape_shadowSize = 18;

    public static final int xja_ShapeRadioGroup_xja_shape_solidColor = 19;

    public static final int xja_ShapeRadioGroup_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeRadioGroup_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeRadioGroup_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeRadioGroup_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeRadioGroup_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeRadioGroup_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeRadioGroup_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeRadioGroup_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeRadioGroup_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeRadioGroup_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeRadioGroup_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeRadioGroup_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeColor = 32;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeRadioGroup_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeRadioGroup_xja_shape_strokeSize = 43;

    public static final int xja_ShapeRadioGroup_xja_shape_type = 44;

    public static final int xja_ShapeRadioGroup_xja_shape_width = 45;

    public static final int xja_ShapeRecyclerView_xja_shape_height = 0;

    public static final int xja_ShapeRecyclerView_xja_shape_lineGravity = 1;

    public static final int xja_ShapeRecyclerView_xja_shape_radius = 2;

    public static final int xja_ShapeRecyclerView_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeRecyclerView_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeRecyclerView_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeRecyclerView_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeRecyclerView_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeRecyclerView_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeRecyclerView_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeRecyclerView_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeRecyclerView_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeRecyclerView_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeRecyclerView_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeRecyclerView_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeRecyclerView_xja_shape_shadowColor = 15;

    public static final int xja_ShapeRecyclerView_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeRecyclerView_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeRecyclerView_xja_shape_shadowSize = 18;

    public static final int xja_ShapeRecyclerView_xja_shape_solidColor = 19;

    public static final int xja_ShapeRecyclerView_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeRecyclerView_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeRecyclerView_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeRecyclerView_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeRecyclerView_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeRecyclerView_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeRecyclerView_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeRecyclerView_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeRecyclerView_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeRecyclerView_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeRecyclerView_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeRecyclerView_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeColor = 32;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeRecyclerView_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeRecyclerView_xja_shape_strokeSize = 43;

    public static final int xja_ShapeRecyclerView_xja_shape_type = 44;

    public static final int xja_ShapeRecyclerView_xja_shape_width = 45;

    public static final int xja_ShapeRelativeLayout_xja_shape_height = 0;

    public static final int xja_ShapeRelativeLayout_xja_shape_lineGravity = 1;

    public static final int xja_ShapeRelativeLayout_xja_shape_radius = 2;

    public static final int xja_ShapeRelativeLayout_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeRelativeLayout_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeRelativeLayout_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeRelativeLayout_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeRelativeLayout_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeRelativeLayout_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeRelativeLayout_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeRelativeLayout_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeRelativeLayout_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeRelativeLayout_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeRelativeLayout_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeRelativeLayout_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeRelativeLayout_xja_shape_shadowColor = 15;

    public static final int xja_ShapeRelativeLayout_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeRelativeLayout_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeRelativeLayout_xja_shape_shadowSize = 18;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidColor = 19;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeRelativeLayout_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeColor = 32;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeRelativeLayout_xja_shape_strokeSize = 43;

    public static final int xja_ShapeRelativeLayout_xja_shape_type = 44;

    public static final int xja_ShapeRelativeLayout_xja_shape_width = 45;

    public static final int xja_ShapeTextView_xja_shape_height = 0;

    public static final int xja_ShapeTextView_xja_shape_lineGravity = 1;

    public static final int xja_ShapeTextView_xja_shape_radius = 2;

    public static final int xja_ShapeTextView_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeTextView_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeTextView_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeTextView_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeTextView_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeTextView_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeTextView_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeTextView_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeTextView_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeTextView_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeTextView_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeTextView_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeTextView_xja_shape_shadowColor = 15;

    public static final int xja_ShapeTextView_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeTextView_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeTextView_xja_shape_shadowSize = 18;

    public static final int xja_ShapeTextView_xja_shape_solidColor = 19;

    public static final int xja_ShapeTextView_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeTextView_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeTextView_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeTextView_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeTextView_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeTextView_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeTextView_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeTextView_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeTextView_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeTextView_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeTextView_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeTextView_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeTextView_xja_shape_strokeColor = 32;

    public static final int xja_ShapeTextView_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeTextView_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeTextView_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeTextView_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeTextView_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeTextView_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeTextView_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeTextView_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeTextView_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeTextView_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeTextView_xja_shape_strokeSize = 43;

    public static final int xja_ShapeTextView_xja_shape_textCenterColor = 44;

    public static final int xja_ShapeTextView_xja_shape_textColor = 45;

    public static final int xja_ShapeTextView_xja_shape_textDisabledColor = 46;

    public static final int xja_ShapeTextView_xja_shape_textEndColor = 47;

    public static final int xja_ShapeTextView_xja_shape_textFocusedColor = 48;

    public static final int xja_ShapeTextView_xja_shape_textGradientOrientation = 49;

    public static final int xja_ShapeTextView_xja_shape_textPressedColor = 50;

    public static final int xja_ShapeTextView_xja_shape_textSelectedColor = 51;

    public static final int xja_ShapeTextView_xja_shape_textStartColor = 52;

    public static final int xja_ShapeTextView_xja_shape_textStrokeColor = 53;

    public static final int xja_ShapeTextView_xja_shape_textStrokeSize = 54;

    public static final int xja_ShapeTextView_xja_shape_type = 55;

    public static final int xja_ShapeTextView_xja_shape_width = 56;

    public static final int xja_ShapeView_xja_shape_height = 0;

    public static final int xja_ShapeView_xja_shape_lineGravity = 1;

    public static final int xja_ShapeView_xja_shape_radius = 2;

    public static final int xja_ShapeView_xja_shape_radiusInBottomEnd = 3;

    public static final int xja_ShapeView_xja_shape_radiusInBottomLeft = 4;

    public static final int xja_ShapeView_xja_shape_radiusInBottomRight = 5;

    public static final int xja_ShapeView_xja_shape_radiusInBottomStart = 6;

    public static final int xja_ShapeView_xja_shape_radiusInTopEnd = 7;

    public static final int xja_ShapeView_xja_shape_radiusInTopLeft = 8;

    public static final int xja_ShapeView_xja_shape_radiusInTopRight = 9;

    public static final int xja_ShapeView_xja_shape_radiusInTopStart = 10;

    public static final int xja_ShapeView_xja_shape_ringInnerRadiusRatio = 11;

    public static final int xja_ShapeView_xja_shape_ringInnerRadiusSize = 12;

    public static final int xja_ShapeView_xja_shape_ringThicknessRatio = 13;

    public static final int xja_ShapeView_xja_shape_ringThicknessSize = 14;

    public static final int xja_ShapeView_xja_shape_shadowColor = 15;

    public static final int xja_ShapeView_xja_shape_shadowOffsetX = 16;

    public static final int xja_ShapeView_xja_shape_shadowOffsetY = 17;

    public static final int xja_ShapeView_xja_shape_shadowSize = 18;

    public static final int xja_ShapeView_xja_shape_solidColor = 19;

    public static final int xja_ShapeView_xja_shape_solidDisabledColor = 20;

    public static final int xja_ShapeView_xja_shape_solidFocusedColor = 21;

    public static final int xja_ShapeView_xja_shape_solidGradientCenterColor = 22;

    public static final int xja_ShapeView_xja_shape_solidGradientCenterX = 23;

    public static final int xja_ShapeView_xja_shape_solidGradientCenterY = 24;

    public static final int xja_ShapeView_xja_shape_solidGradientEndColor = 25;

    public static final int xja_ShapeView_xja_shape_solidGradientOrientation = 26;

    public static final int xja_ShapeView_xja_shape_solidGradientRadius = 27;

    public static final int xja_ShapeView_xja_shape_solidGradientStartColor = 28;

    public static final int xja_ShapeView_xja_shape_solidGradientType = 29;

    public static final int xja_ShapeView_xja_shape_solidPressedColor = 30;

    public static final int xja_ShapeView_xja_shape_solidSelectedColor = 31;

    public static final int xja_ShapeView_xja_shape_strokeColor = 32;

    public static final int xja_ShapeView_xja_shape_strokeDashGap = 33;

    public static final int xja_ShapeView_xja_shape_strokeDashSize = 34;

    public static final int xja_ShapeView_xja_shape_strokeDisabledColor = 35;

    public static final int xja_ShapeView_xja_shape_strokeFocusedColor = 36;

    public static final int xja_ShapeView_xja_shape_strokeGradientCenterColor = 37;

    public static final int xja_ShapeView_xja_shape_strokeGradientColor = 38;

    public static final int xja_ShapeView_xja_shape_strokeGradientOrientation = 39;

    public static final int xja_ShapeView_xja_shape_strokeGradientStartColor = 40;

    public static final int xja_ShapeView_xja_shape_strokePressedColor = 41;

    public static final int xja_ShapeView_xja_shape_strokeSelectedColor = 42;

    public static final int xja_ShapeView_xja_shape_strokeSize = 43;

    public static final int xja_ShapeView_xja_shape_type = 44;

    public static final int xja_ShapeView_xja_shape_width = 45;

    public static final int[] xja_ShapeButton = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408cb,
      0x7f0408cd, 0x7f0408ce, 0x7f0408cf, 0x7f0408d0, 0x7f0408d1,
      0x7f0408d2, 0x7f0408d3, 0x7f0408d4, 0x7f0408d5, 0x7f0408d6,
      0x7f0408d7, 0x7f0408d8
    };

    public static final int[] xja_ShapeCheckBox = {
      0x7f040897, 0x7f040898, 0x7f040899, 0x7f04089a, 0x7f04089b,
      0x7f04089c, 0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0,
      0x7f0408a1, 0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5,
      0x7f0408a6, 0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa,
      0x7f0408ab, 0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af,
      0x7f0408b0, 0x7f0408b1, 0x7f0408b2, 0x7f0408b3, 0x7f0408b4,
      0x7f0408b5, 0x7f0408b6, 0x7f0408b7, 0x7f0408b8, 0x7f0408b9,
      0x7f0408ba, 0x7f0408bb, 0x7f0408bc, 0x7f0408bd, 0x7f0408be,
      0x7f0408bf, 0x7f0408c0, 0x7f0408c1, 0x7f0408c2, 0x7f0408c3,
      0x7f0408c4, 0x7f0408c5, 0x7f0408c6, 0x7f0408c7, 0x7f0408c8,
      0x7f0408c9, 0x7f0408ca, 0x7f0408cb, 0x7f0408cc, 0x7f0408cd,
      0x7f0408ce, 0x7f0408cf, 0x7f0408d0, 0x7f0408d1, 0x7f0408d2,
      0x7f0408d3, 0x7f0408d4, 0x7f0408d5, 0x7f0408d6, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeConstraintLayout = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeEditText = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408cb,
      0x7f0408cd, 0x7f0408ce, 0x7f0408cf, 0x7f0408d0, 0x7f0408d1,
      0x7f0408d2, 0x7f0408d3, 0x7f0408d4, 0x7f0408d5, 0x7f0408d6,
      0x7f0408d7, 0x7f0408d8
    };

    public static final int[] xja_ShapeFrameLayout = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeImageView = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeLinearLayout = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeRadioButton = {
      0x7f040897, 0x7f040898, 0x7f040899, 0x7f04089a, 0x7f04089b,
      0x7f04089c, 0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0,
      0x7f0408a1, 0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5,
      0x7f0408a6, 0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa,
      0x7f0408ab, 0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af,
      0x7f0408b0, 0x7f0408b1, 0x7f0408b2, 0x7f0408b3, 0x7f0408b4,
      0x7f0408b5, 0x7f0408b6, 0x7f0408b7, 0x7f0408b8, 0x7f0408b9,
      0x7f0408ba, 0x7f0408bb, 0x7f0408bc, 0x7f0408bd, 0x7f0408be,
      0x7f0408bf, 0x7f0408c0, 0x7f0408c1, 0x7f0408c2, 0x7f0408c3,
      0x7f0408c4, 0x7f0408c5, 0x7f0408c6, 0x7f0408c7, 0x7f0408c8,
      0x7f0408c9, 0x7f0408ca, 0x7f0408cb, 0x7f0408cc, 0x7f0408cd,
      0x7f0408ce, 0x7f0408cf, 0x7f0408d0, 0x7f0408d1, 0x7f0408d2,
      0x7f0408d3, 0x7f0408d4, 0x7f0408d5, 0x7f0408d6, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeRadioGroup = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeRecyclerView = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeRelativeLayout = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408d7,
      0x7f0408d8
    };

    public static final int[] xja_ShapeTextView = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408cb,
      0x7f0408cd, 0x7f0408ce, 0x7f0408cf, 0x7f0408d0, 0x7f0408d1,
      0x7f0408d2, 0x7f0408d3, 0x7f0408d4, 0x7f0408d5, 0x7f0408d6,
      0x7f0408d7, 0x7f0408d8
    };

    public static final int[] xja_ShapeView = {
      0x7f04089d, 0x7f04089e, 0x7f04089f, 0x7f0408a0, 0x7f0408a1,
      0x7f0408a2, 0x7f0408a3, 0x7f0408a4, 0x7f0408a5, 0x7f0408a6,
      0x7f0408a7, 0x7f0408a8, 0x7f0408a9, 0x7f0408aa, 0x7f0408ab,
      0x7f0408ac, 0x7f0408ad, 0x7f0408ae, 0x7f0408af, 0x7f0408b1,
      0x7f0408b2, 0x7f0408b3, 0x7f0408b4, 0x7f0408b5, 0x7f0408b6,
      0x7f0408b7, 0x7f0408b8, 0x7f0408b9, 0x7f0408ba, 0x7f0408bb,
      0x7f0408bc, 0x7f0408bd, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1,
      0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6,
      0x7f0408c7, 0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408d7,
      0x7f0408d8
    };

    private styleable() {}
  }
}
