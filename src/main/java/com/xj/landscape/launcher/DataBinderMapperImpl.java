/*
 * Resolves this module's layouts to data binding classes. An R.layout id becomes a dense internal
 * number from 1 to 144 through INTERNAL_LAYOUT_ID_LOOKUP, (number - 1) / 50 picks one of three
 * createBindingFor methods, and the root view's tag string then picks the exact Impl class, so
 * sw600dp and sw768dp versions that share one resource id get their own classes. getLayoutId runs
 * the reverse path, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * maps variable ids to names through InnerBrLookup. Static initializers fill the three tables
 * once, and this class only reads them afterwards. Unknown ids and tags yield null or 0, while a
 * known layout with a missing or unmatched tag throws.
 */
package com.xj.landscape.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.databinding.LlauncherActivityAddFriendBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityDeviceManagerBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityEditUserNameBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityEditUserProfileBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityFeedbackBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityFragmentContainerBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGameDetailMoreInfoBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGameVideoBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGamedetailBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideButtonABindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideCreateAcatarBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideCreateAcatarBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideCreateNameBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideEmailValidateBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideEmailValidateBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideFindContactBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideGamePadCover1BindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideGamePadCover2BindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideGamePadPromotional1BindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideGamePadPromotional2BindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideGamePadPromotional3BindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideHightLightBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideInputVerificationCodeBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideInputVerificationCodeBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideLoginBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideLoginBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideNoConnectedDevBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideNoConnectedDevBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideNotConnectGamePadBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuidePhoneValidateBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuidePhoneValidateBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideRequestNotificationPermissionBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideRequestReadContactsPermissionBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideRequestStorageePermissionBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideTestClickBtnBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideUsbRequestPermissionBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideUsbRequestPermissionBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityHightlightsConfirmBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityHightlightsEditTagBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityHightlightsNamingBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityHightlightsPreviewBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityLauncherMainBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityMenuUserProfileBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityMessageListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityMuteTipsPopBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityMyFeedbackBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityNewMainLoginBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityNewSearchBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityNewsDetailBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityPlayingVideoBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityPreviewPictureBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityProductDocBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityRecordSettingModelBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityRequestFriendListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityRoomBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityRoomTipsPopBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityRoomVoiceSettingBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityScanDeviceBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivitySearchMainBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivitySelectDeviceBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivitySettingMainBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityTestRecordBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityUsbattachBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityUserCenterBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityUserInfoBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityUserProfileBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityVideoClipBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityVideoNewEditorBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityVideosEditorBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherActivityVideosRecordMainBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterGameDetailListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterGameScreenShortBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemAnimatedTagBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemDetailMoreInfoBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemFindContactBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemFriendListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGameTypeBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGameVideoBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemHomeListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemPicPreviewBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemPlatformRecomBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemRecordMainMenuBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemRoomFriendsBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemRoomShareScreenBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemScreenShortBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemSettingMainMenuBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemTopRecommendListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuActiveRoomBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuContentItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuFriendItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuFriendRequestItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuRoomItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterMessageListItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterNoticeItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterTopGameDetail2BindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterTopGameDetailBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterTopGameDetailBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterTopItemAnimatedTagBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAdapterUserAccountManageItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAreaCodeListItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherAreaCodeSelectLayoutBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentApkUpdateBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentDevicePopBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentMappingModeBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentRadiatorTempBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentRecordVideoBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentRequeestBlePermissionBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentScanDevicePopBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherDrawerMenuPopupBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentAccountManageBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentCloudOrderListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentDeviceListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentGameRoomListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentGuideFindContactErrBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentGuideFindContactIngBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentGuideFindContactSuccessBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentMessageListBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentMineDeviceBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentMineDeviceBindingSw600dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentMineDeviceBindingSw768dpImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentNotificationBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentProductDetailBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordBitrateSettingBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordFpsSettingBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordHighlightsBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordPhotographsBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordRvideoBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordVideoFormatSettingBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAboutBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingLegionAccountBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingNotificationBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentSocialBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherFragmentUserSteamGamesBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherItemJumpTextBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherItemSettingLeftBtnBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherItemSettingSwitchBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherItemTabUnlimitedBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPageLauncherMainBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPageMenuBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPageMenuItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPopupCommonFocusBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPopupEmojiPickerBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPopupFriendRequestBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPopupGameDetailFocusBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPopupHomeCommonFocusBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPopupLoadingBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherProgressDialogBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPromotionalDialogAdapterItemBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherPromotionalDialogBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherSteamPageBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherTestActivityDeviceManagementBindingImpl;
import com.xj.landscape.launcher.databinding.LlauncherTestActivityGameManagementBindingImpl;
import com.xj.landscape.launcher.databinding.PopupCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the data binding runtime asks for bindings of
 * this module's layouts. It declares no instance fields. Every table it uses is static, so
 * separate instances share the same tables and answer every query the same way. The class reads
 * those tables and builds binding objects, and keeps no state from one call to the next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put,
   * and getDataBinder reads 0 as a layout this module does not own. The numbers run from 1 to 144
   * without gaps, so (number - 1) / 50 sends 1..50 to createBindingFor1To50, 51..100 to
   * createBindingFor51To100 and 101..144 to createBindingFor101To144. Inserting a layout in the
   * middle shifts every later number. Any layout that crosses 50 or 100 must then have its case
   * moved into the neighbouring creator method, or getDataBinder will send it to a method whose
   * switch does not know it.
   */
  private static final int LAYOUT_LLAUNCHERACTIVITYADDFRIEND = 1;

  private static final int LAYOUT_LLAUNCHERACTIVITYDEVICEMANAGER = 2;

  private static final int LAYOUT_LLAUNCHERACTIVITYEDITUSERNAME = 3;

  private static final int LAYOUT_LLAUNCHERACTIVITYEDITUSERPROFILE = 4;

  private static final int LAYOUT_LLAUNCHERACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_LLAUNCHERACTIVITYFRAGMENTCONTAINER = 6;

  private static final int LAYOUT_LLAUNCHERACTIVITYGAMEDETAILMOREINFO = 7;

  private static final int LAYOUT_LLAUNCHERACTIVITYGAMEVIDEO = 8;

  private static final int LAYOUT_LLAUNCHERACTIVITYGAMEDETAIL = 9;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEBUTTONA = 10;

  /**
   * One number covers llauncher_activity_guide_create_acatar in both its default and sw600dp
   * folders, because both folders share a single R.layout id. createBindingFor1To50 tells them
   * apart only by the root tag, and returns either LlauncherActivityGuideCreateAcatarBindingImpl
   * or its Sw600dp class.
   */
  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDECREATEACATAR = 11;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDECREATENAME = 12;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEEMAILVALIDATE = 13;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEFINDCONTACT = 14;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADCOVER_1 = 15;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADCOVER_2 = 16;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_1 = 17;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_2 = 18;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_3 = 19;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEHIGHTLIGHT = 20;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEINPUTVERIFICATIONCODE = 21;

  /**
   * Internal 22 is shared by the default and sw600dp versions of llauncher_activity_guide_login.
   * The number alone cannot say which folder was inflated; the tag decides this later.
   */
  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDELOGIN = 22;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDENOCONNECTEDDEV = 23;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDENOTCONNECTGAMEPAD = 24;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEPHONEVALIDATE = 25;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTNOTIFICATIONPERMISSION = 26;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTREADCONTACTSPERMISSION = 27;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTSTORAGEEPERMISSION = 28;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDETESTCLICKBTN = 29;

  private static final int LAYOUT_LLAUNCHERACTIVITYGUIDEUSBREQUESTPERMISSION = 30;

  private static final int LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSCONFIRM = 31;

  private static final int LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSEDITTAG = 32;

  private static final int LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSNAMING = 33;

  private static final int LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSPREVIEW = 34;

  private static final int LAYOUT_LLAUNCHERACTIVITYLAUNCHERMAIN = 35;

  private static final int LAYOUT_LLAUNCHERACTIVITYMENUUSERPROFILE = 36;

  private static final int LAYOUT_LLAUNCHERACTIVITYMESSAGELIST = 37;

  private static final int LAYOUT_LLAUNCHERACTIVITYMUTETIPSPOP = 38;

  private static final int LAYOUT_LLAUNCHERACTIVITYMYFEEDBACK = 39;

  private static final int LAYOUT_LLAUNCHERACTIVITYNEWMAINLOGIN = 40;

  private static final int LAYOUT_LLAUNCHERACTIVITYNEWSEARCH = 41;

  private static final int LAYOUT_LLAUNCHERACTIVITYNEWSDETAIL = 42;

  private static final int LAYOUT_LLAUNCHERACTIVITYPLAYINGVIDEO = 43;

  private static final int LAYOUT_LLAUNCHERACTIVITYPREVIEWPICTURE = 44;

  private static final int LAYOUT_LLAUNCHERACTIVITYPRODUCTDOC = 45;

  private static final int LAYOUT_LLAUNCHERACTIVITYRECORDSETTINGMODEL = 46;

  private static final int LAYOUT_LLAUNCHERACTIVITYREQUESTFRIENDLIST = 47;

  private static final int LAYOUT_LLAUNCHERACTIVITYROOM = 48;

  private static final int LAYOUT_LLAUNCHERACTIVITYROOMTIPSPOP = 49;

  /**
   * 50 is the last number kept in the first creator method. (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division, so llauncher_activity_room_voice_setting is the final case of createBindingFor1To50.
   */
  private static final int LAYOUT_LLAUNCHERACTIVITYROOMVOICESETTING = 50;

  /**
   * (51 - 1) / 50 = 1, so from this number on, layouts are served by createBindingFor51To100. This
   * boundary is why llauncher_activity_scan_device opens that method's switch instead of closing
   * the previous one.
   */
  private static final int LAYOUT_LLAUNCHERACTIVITYSCANDEVICE = 51;

  private static final int LAYOUT_LLAUNCHERACTIVITYSEARCHMAIN = 52;

  private static final int LAYOUT_LLAUNCHERACTIVITYSELECTDEVICE = 53;

  private static final int LAYOUT_LLAUNCHERACTIVITYSETTINGMAIN = 54;

  private static final int LAYOUT_LLAUNCHERACTIVITYTESTRECORD = 55;

  private static final int LAYOUT_LLAUNCHERACTIVITYUSBATTACH = 56;

  private static final int LAYOUT_LLAUNCHERACTIVITYUSERCENTER = 57;

  private static final int LAYOUT_LLAUNCHERACTIVITYUSERINFO = 58;

  private static final int LAYOUT_LLAUNCHERACTIVITYUSERPROFILE = 59;

  private static final int LAYOUT_LLAUNCHERACTIVITYVIDEOCLIP = 60;

  private static final int LAYOUT_LLAUNCHERACTIVITYVIDEONEWEDITOR = 61;

  private static final int LAYOUT_LLAUNCHERACTIVITYVIDEOSEDITOR = 62;

  private static final int LAYOUT_LLAUNCHERACTIVITYVIDEOSRECORDMAIN = 63;

  private static final int LAYOUT_LLAUNCHERADAPTERGAMEDETAILLIST = 64;

  private static final int LAYOUT_LLAUNCHERADAPTERGAMESCREENSHORT = 65;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMANIMATEDTAG = 66;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMDETAILMOREINFO = 67;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMFINDCONTACT = 68;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMFRIENDLIST = 69;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMGAMETYPE = 70;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMGAMEVIDEO = 71;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMHOMELIST = 72;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMPICPREVIEW = 73;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMPLATFORMRECOM = 74;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMRECORDMAINMENU = 75;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMROOMFRIENDS = 76;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMROOMSHARESCREEN = 77;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMSCREENSHORT = 78;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMSETTINGMAINMENU = 79;

  private static final int LAYOUT_LLAUNCHERADAPTERITEMTOPRECOMMENDLIST = 80;

  private static final int LAYOUT_LLAUNCHERADAPTERMENUACTIVEROOM = 81;

  private static final int LAYOUT_LLAUNCHERADAPTERMENUCONTENTITEM = 82;

  private static final int LAYOUT_LLAUNCHERADAPTERMENUFRIENDITEM = 83;

  private static final int LAYOUT_LLAUNCHERADAPTERMENUFRIENDREQUESTITEM = 84;

  private static final int LAYOUT_LLAUNCHERADAPTERMENUROOMITEM = 85;

  private static final int LAYOUT_LLAUNCHERADAPTERMESSAGELISTITEM = 86;

  private static final int LAYOUT_LLAUNCHERADAPTERNOTICEITEM = 87;

  /**
   * Like 11, this number stands for two folder versions, here of
   * llauncher_adapter_top_game_detail. The R.layout id is shared, and the tag chooses between the
   * default and Sw600dp binding classes inside createBindingFor51To100.
   */
  private static final int LAYOUT_LLAUNCHERADAPTERTOPGAMEDETAIL = 88;

  /**
   * llauncher_adapter_top_game_detail2 is a distinct layout with its own resource id and its own
   * number, not a folder version of 88. It therefore has its own case, and that case accepts a
   * single tag.
   */
  private static final int LAYOUT_LLAUNCHERADAPTERTOPGAMEDETAIL2 = 89;

  private static final int LAYOUT_LLAUNCHERADAPTERTOPITEMANIMATEDTAG = 90;

  private static final int LAYOUT_LLAUNCHERADAPTERUSERACCOUNTMANAGEITEM = 91;

  private static final int LAYOUT_LLAUNCHERAREACODELISTITEM = 92;

  private static final int LAYOUT_LLAUNCHERAREACODESELECTLAYOUT = 93;

  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTAPKUPDATE = 94;

  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTDEVICEPOP = 95;

  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTMAPPINGMODE = 96;

  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTRADIATORTEMP = 97;

  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTRECORDVIDEO = 98;

  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTREQUEESTBLEPERMISSION = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last number served by createBindingFor51To100. The next
   * number starts the third block.
   */
  private static final int LAYOUT_LLAUNCHERDIALOGFRAGMENTSCANDEVICEPOP = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first number served by createBindingFor101To144. Numbers
   * 101 through 144 give that method 44 layouts, against 50 in each of the other two.
   */
  private static final int LAYOUT_LLAUNCHERDRAWERMENUPOPUP = 101;

  private static final int LAYOUT_LLAUNCHERFRAGMENTACCOUNTMANAGE = 102;

  private static final int LAYOUT_LLAUNCHERFRAGMENTCLOUDORDERLIST = 103;

  private static final int LAYOUT_LLAUNCHERFRAGMENTDEVICELIST = 104;

  private static final int LAYOUT_LLAUNCHERFRAGMENTGAMEROOMLIST = 105;

  private static final int LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTERR = 106;

  private static final int LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTING = 107;

  private static final int LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTSUCCESS = 108;

  private static final int LAYOUT_LLAUNCHERFRAGMENTMESSAGELIST = 109;

  /**
   * One number covers three folder versions of llauncher_fragment_mine_device: default, sw600dp
   * and sw768dp. It is the only layout here with a third folder, so its case in
   * createBindingFor101To144 compares three tag strings before it gives up.
   */
  private static final int LAYOUT_LLAUNCHERFRAGMENTMINEDEVICE = 110;

  private static final int LAYOUT_LLAUNCHERFRAGMENTNOTIFICATION = 111;

  private static final int LAYOUT_LLAUNCHERFRAGMENTPRODUCTDETAIL = 112;

  private static final int LAYOUT_LLAUNCHERFRAGMENTRECORDBITRATESETTING = 113;

  private static final int LAYOUT_LLAUNCHERFRAGMENTRECORDFPSSETTING = 114;

  private static final int LAYOUT_LLAUNCHERFRAGMENTRECORDHIGHLIGHTS = 115;

  private static final int LAYOUT_LLAUNCHERFRAGMENTRECORDPHOTOGRAPHS = 116;

  private static final int LAYOUT_LLAUNCHERFRAGMENTRECORDRVIDEO = 117;

  private static final int LAYOUT_LLAUNCHERFRAGMENTRECORDVIDEOFORMATSETTING = 118;

  private static final int LAYOUT_LLAUNCHERFRAGMENTSETTINGABOUT = 119;

  private static final int LAYOUT_LLAUNCHERFRAGMENTSETTINGACCOUNT = 120;

  private static final int LAYOUT_LLAUNCHERFRAGMENTSETTINGLEGIONACCOUNT = 121;

  private static final int LAYOUT_LLAUNCHERFRAGMENTSETTINGNOTIFICATION = 122;

  private static final int LAYOUT_LLAUNCHERFRAGMENTSOCIAL = 123;

  private static final int LAYOUT_LLAUNCHERFRAGMENTUSERSTEAMGAMES = 124;

  private static final int LAYOUT_LLAUNCHERITEMJUMPTEXT = 125;

  private static final int LAYOUT_LLAUNCHERITEMSETTINGLEFTBTN = 126;

  private static final int LAYOUT_LLAUNCHERITEMSETTINGSWITCH = 127;

  private static final int LAYOUT_LLAUNCHERITEMTABUNLIMITED = 128;

  private static final int LAYOUT_LLAUNCHERPAGELAUNCHERMAIN = 129;

  private static final int LAYOUT_LLAUNCHERPAGEMENU = 130;

  private static final int LAYOUT_LLAUNCHERPAGEMENUITEM = 131;

  private static final int LAYOUT_LLAUNCHERPOPUPCOMMONFOCUS = 132;

  private static final int LAYOUT_LLAUNCHERPOPUPEMOJIPICKER = 133;

  private static final int LAYOUT_LLAUNCHERPOPUPFRIENDREQUEST = 134;

  private static final int LAYOUT_LLAUNCHERPOPUPGAMEDETAILFOCUS = 135;

  private static final int LAYOUT_LLAUNCHERPOPUPHOMECOMMONFOCUS = 136;

  private static final int LAYOUT_LLAUNCHERPOPUPLOADING = 137;

  private static final int LAYOUT_LLAUNCHERPROGRESSDIALOG = 138;

  private static final int LAYOUT_LLAUNCHERPROMOTIONALDIALOG = 139;

  private static final int LAYOUT_LLAUNCHERPROMOTIONALDIALOGADAPTERITEM = 140;

  private static final int LAYOUT_LLAUNCHERSTEAMPAGE = 141;

  private static final int LAYOUT_LLAUNCHERTESTACTIVITYDEVICEMANAGEMENT = 142;

  private static final int LAYOUT_LLAUNCHERTESTACTIVITYGAMEMANAGEMENT = 143;

  /**
   * The highest internal number. It equals both the count of layouts in the table and the initial
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP. (144 - 1) / 50 = 2, so it lands in
   * createBindingFor101To144 as that method's last case.
   */
  private static final int LAYOUT_POPUPCOMMON = 144;

  /**
   * Maps an R.layout id from this module to the internal number above. It is keyed by resource id,
   * not by tag, so the folder versions of one layout share one entry. The capacity of 144 matches
   * the 144 put calls in the static block, so filling it needs no growth. The field is public,
   * static and mutable. This class writes it only in the static block below and reads it in both
   * getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(144);

  static {
    // Runs once when the class is initialised, before any method of the class can read the table.
    // If a layout were left out of these puts, getDataBinder would return null for it even with a
    // case in a creator method, because the lookup would give 0. Putting one resource id twice
    // would keep the later value, since SparseIntArray.put replaces existing keys. Example:
    // R.layout.llauncher_activity_add_friend maps to 1, which leads to method index (1 - 1) / 50 =
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_add_friend, LAYOUT_LLAUNCHERACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_device_manager, LAYOUT_LLAUNCHERACTIVITYDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_edit_user_name, LAYOUT_LLAUNCHERACTIVITYEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_edit_user_profile, LAYOUT_LLAUNCHERACTIVITYEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_feedback, LAYOUT_LLAUNCHERACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_fragment_container, LAYOUT_LLAUNCHERACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_game_detail_more_info, LAYOUT_LLAUNCHERACTIVITYGAMEDETAILMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_game_video, LAYOUT_LLAUNCHERACTIVITYGAMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_gamedetail, LAYOUT_LLAUNCHERACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_button_a, LAYOUT_LLAUNCHERACTIVITYGUIDEBUTTONA);
    // A single entry serves both folder versions of this layout, since they share the resource id.
    // This table has 144 entries while InnerLayoutIdLookup has 154 tag strings. The difference of
    // 10 is exactly the extra sw600dp and sw768dp tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_create_acatar, LAYOUT_LLAUNCHERACTIVITYGUIDECREATEACATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_create_name, LAYOUT_LLAUNCHERACTIVITYGUIDECREATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_email_validate, LAYOUT_LLAUNCHERACTIVITYGUIDEEMAILVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_find_contact, LAYOUT_LLAUNCHERACTIVITYGUIDEFINDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_game_pad_cover_1, LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADCOVER_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_game_pad_cover_2, LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADCOVER_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_game_pad_promotional_1, LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_game_pad_promotional_2, LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_game_pad_promotional_3, LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_hight_light, LAYOUT_LLAUNCHERACTIVITYGUIDEHIGHTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_input_verification_code, LAYOUT_LLAUNCHERACTIVITYGUIDEINPUTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_login, LAYOUT_LLAUNCHERACTIVITYGUIDELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_no_connected_dev, LAYOUT_LLAUNCHERACTIVITYGUIDENOCONNECTEDDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_not_connect_game_pad, LAYOUT_LLAUNCHERACTIVITYGUIDENOTCONNECTGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_phone_validate, LAYOUT_LLAUNCHERACTIVITYGUIDEPHONEVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_request_notification_permission, LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_request_read_contacts_permission, LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTREADCONTACTSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_request_storagee_permission, LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTSTORAGEEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_test_click_btn, LAYOUT_LLAUNCHERACTIVITYGUIDETESTCLICKBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_guide_usb_request_permission, LAYOUT_LLAUNCHERACTIVITYGUIDEUSBREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_hightlights_confirm, LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_hightlights_edit_tag, LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_hightlights_naming, LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSNAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_hightlights_preview, LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_launcher_main, LAYOUT_LLAUNCHERACTIVITYLAUNCHERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_menu_user_profile, LAYOUT_LLAUNCHERACTIVITYMENUUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_message_list, LAYOUT_LLAUNCHERACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_mute_tips_pop, LAYOUT_LLAUNCHERACTIVITYMUTETIPSPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_my_feedback, LAYOUT_LLAUNCHERACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_new_main_login, LAYOUT_LLAUNCHERACTIVITYNEWMAINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_new_search, LAYOUT_LLAUNCHERACTIVITYNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_news_detail, LAYOUT_LLAUNCHERACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_playing_video, LAYOUT_LLAUNCHERACTIVITYPLAYINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_preview_picture, LAYOUT_LLAUNCHERACTIVITYPREVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_product_doc, LAYOUT_LLAUNCHERACTIVITYPRODUCTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_record_setting_model, LAYOUT_LLAUNCHERACTIVITYRECORDSETTINGMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_request_friend_list, LAYOUT_LLAUNCHERACTIVITYREQUESTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_room, LAYOUT_LLAUNCHERACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_room_tips_pop, LAYOUT_LLAUNCHERACTIVITYROOMTIPSPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_room_voice_setting, LAYOUT_LLAUNCHERACTIVITYROOMVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_scan_device, LAYOUT_LLAUNCHERACTIVITYSCANDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_search_main, LAYOUT_LLAUNCHERACTIVITYSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_select_device, LAYOUT_LLAUNCHERACTIVITYSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_setting_main, LAYOUT_LLAUNCHERACTIVITYSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_test_record, LAYOUT_LLAUNCHERACTIVITYTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_usbattach, LAYOUT_LLAUNCHERACTIVITYUSBATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_user_center, LAYOUT_LLAUNCHERACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_user_info, LAYOUT_LLAUNCHERACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_user_profile, LAYOUT_LLAUNCHERACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_video_clip, LAYOUT_LLAUNCHERACTIVITYVIDEOCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_video_new_editor, LAYOUT_LLAUNCHERACTIVITYVIDEONEWEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_videos_editor, LAYOUT_LLAUNCHERACTIVITYVIDEOSEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_activity_videos_record_main, LAYOUT_LLAUNCHERACTIVITYVIDEOSRECORDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_game_detail_list, LAYOUT_LLAUNCHERADAPTERGAMEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_game_screen_short, LAYOUT_LLAUNCHERADAPTERGAMESCREENSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_animated_tag, LAYOUT_LLAUNCHERADAPTERITEMANIMATEDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_detail_more_info, LAYOUT_LLAUNCHERADAPTERITEMDETAILMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_find_contact, LAYOUT_LLAUNCHERADAPTERITEMFINDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_friend_list, LAYOUT_LLAUNCHERADAPTERITEMFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_game_type, LAYOUT_LLAUNCHERADAPTERITEMGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_game_video, LAYOUT_LLAUNCHERADAPTERITEMGAMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_home_list, LAYOUT_LLAUNCHERADAPTERITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_pic_preview, LAYOUT_LLAUNCHERADAPTERITEMPICPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_platform_recom, LAYOUT_LLAUNCHERADAPTERITEMPLATFORMRECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_record_main_menu, LAYOUT_LLAUNCHERADAPTERITEMRECORDMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_room_friends, LAYOUT_LLAUNCHERADAPTERITEMROOMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_room_share_screen, LAYOUT_LLAUNCHERADAPTERITEMROOMSHARESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_screen_short, LAYOUT_LLAUNCHERADAPTERITEMSCREENSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_setting_main_menu, LAYOUT_LLAUNCHERADAPTERITEMSETTINGMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_item_top_recommend_list, LAYOUT_LLAUNCHERADAPTERITEMTOPRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_menu_active_room, LAYOUT_LLAUNCHERADAPTERMENUACTIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_menu_content_item, LAYOUT_LLAUNCHERADAPTERMENUCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_menu_friend_item, LAYOUT_LLAUNCHERADAPTERMENUFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_menu_friend_request_item, LAYOUT_LLAUNCHERADAPTERMENUFRIENDREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_menu_room_item, LAYOUT_LLAUNCHERADAPTERMENUROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_message_list_item, LAYOUT_LLAUNCHERADAPTERMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_notice_item, LAYOUT_LLAUNCHERADAPTERNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_top_game_detail, LAYOUT_LLAUNCHERADAPTERTOPGAMEDETAIL);
    // This entry is kept apart from the one above. llauncher_adapter_top_game_detail and
    // llauncher_adapter_top_game_detail2 are different resources and map to 88 and 89.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_top_game_detail2, LAYOUT_LLAUNCHERADAPTERTOPGAMEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_top_item_animated_tag, LAYOUT_LLAUNCHERADAPTERTOPITEMANIMATEDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_adapter_user_account_manage_item, LAYOUT_LLAUNCHERADAPTERUSERACCOUNTMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_area_code_list_item, LAYOUT_LLAUNCHERAREACODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_area_code_select_layout, LAYOUT_LLAUNCHERAREACODESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_apk_update, LAYOUT_LLAUNCHERDIALOGFRAGMENTAPKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_device_pop, LAYOUT_LLAUNCHERDIALOGFRAGMENTDEVICEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_mapping_mode, LAYOUT_LLAUNCHERDIALOGFRAGMENTMAPPINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_radiator_temp, LAYOUT_LLAUNCHERDIALOGFRAGMENTRADIATORTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_record_video, LAYOUT_LLAUNCHERDIALOGFRAGMENTRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_requeest_ble_permission, LAYOUT_LLAUNCHERDIALOGFRAGMENTREQUEESTBLEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_dialog_fragment_scan_device_pop, LAYOUT_LLAUNCHERDIALOGFRAGMENTSCANDEVICEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_drawer_menu_popup, LAYOUT_LLAUNCHERDRAWERMENUPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_account_manage, LAYOUT_LLAUNCHERFRAGMENTACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_cloud_order_list, LAYOUT_LLAUNCHERFRAGMENTCLOUDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_device_list, LAYOUT_LLAUNCHERFRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_game_room_list, LAYOUT_LLAUNCHERFRAGMENTGAMEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_guide_find_contact_err, LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTERR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_guide_find_contact_ing, LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_guide_find_contact_success, LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_message_list, LAYOUT_LLAUNCHERFRAGMENTMESSAGELIST);
    // The three folder versions of llauncher_fragment_mine_device are reached through this one
    // resource id, which maps to 110. (110 - 1) / 50 = 109 / 50 = 2, which selects
    // createBindingFor101To144.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_mine_device, LAYOUT_LLAUNCHERFRAGMENTMINEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_notification, LAYOUT_LLAUNCHERFRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_product_detail, LAYOUT_LLAUNCHERFRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_record_bitrate_setting, LAYOUT_LLAUNCHERFRAGMENTRECORDBITRATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_record_fps_setting, LAYOUT_LLAUNCHERFRAGMENTRECORDFPSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_record_highlights, LAYOUT_LLAUNCHERFRAGMENTRECORDHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_record_photographs, LAYOUT_LLAUNCHERFRAGMENTRECORDPHOTOGRAPHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_record_rvideo, LAYOUT_LLAUNCHERFRAGMENTRECORDRVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_record_video_format_setting, LAYOUT_LLAUNCHERFRAGMENTRECORDVIDEOFORMATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_setting_about, LAYOUT_LLAUNCHERFRAGMENTSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_setting_account, LAYOUT_LLAUNCHERFRAGMENTSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_setting_legion_account, LAYOUT_LLAUNCHERFRAGMENTSETTINGLEGIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_setting_notification, LAYOUT_LLAUNCHERFRAGMENTSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_social, LAYOUT_LLAUNCHERFRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_fragment_user_steam_games, LAYOUT_LLAUNCHERFRAGMENTUSERSTEAMGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_item_jump_text, LAYOUT_LLAUNCHERITEMJUMPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_item_setting_left_btn, LAYOUT_LLAUNCHERITEMSETTINGLEFTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_item_setting_switch, LAYOUT_LLAUNCHERITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_item_tab_unlimited, LAYOUT_LLAUNCHERITEMTABUNLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_page_launcher_main, LAYOUT_LLAUNCHERPAGELAUNCHERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_page_menu, LAYOUT_LLAUNCHERPAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_page_menu_item, LAYOUT_LLAUNCHERPAGEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_popup_common_focus, LAYOUT_LLAUNCHERPOPUPCOMMONFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_popup_emoji_picker, LAYOUT_LLAUNCHERPOPUPEMOJIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_popup_friend_request, LAYOUT_LLAUNCHERPOPUPFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_popup_game_detail_focus, LAYOUT_LLAUNCHERPOPUPGAMEDETAILFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_popup_home_common_focus, LAYOUT_LLAUNCHERPOPUPHOMECOMMONFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_popup_loading, LAYOUT_LLAUNCHERPOPUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_progress_dialog, LAYOUT_LLAUNCHERPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_promotional_dialog, LAYOUT_LLAUNCHERPROMOTIONALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_promotional_dialog_adapter_item, LAYOUT_LLAUNCHERPROMOTIONALDIALOGADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_steam_page, LAYOUT_LLAUNCHERSTEAMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_test_activity_device_management, LAYOUT_LLAUNCHERTESTACTIVITYDEVICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llauncher_test_activity_game_management, LAYOUT_LLAUNCHERTESTACTIVITYGAMEMANAGEMENT);
    // popup_common is the one layout here without the llauncher_ prefix. It is numbered last, 144,
    // and is handled by the last case of createBindingFor101To144.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_common, LAYOUT_POPUPCOMMON);
  }

  /**
   * Main entry for a single root view. Given the R.layout id and the inflated root, it returns
   * null when the id is not in this module; otherwise it checks the tag and hands off to a creator
   * method. Worked path: llauncher_fragment_mine_device gives internal 110, and (110 - 1) / 50 =
   * 2. createBindingFor101To144 then compares the tag against the default, sw600dp and sw768dp
   * strings and builds the matching Impl. The DataBindingComponent reaches the binding constructor
   * unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. A layout from another module, or
    // a layout without data binding, therefore comes back as 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers are 1 to 144, so a positive value is the membership test. For an unknown
    // layout, the view and its tag are never examined, and the method returns null even when the
    // view has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag holds a folder-qualified layout name such as
      // 'layout/llauncher_activity_room_0'. It is read once here and reused for every string
      // comparison in the creator method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout that is in the table but whose root carries no tag fails with a
        // RuntimeException instead of returning null. Callers therefore cannot mistake it for an
        // unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts per method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division spreads the internal numbers over three methods: 1 and 50 give 0, 51 and
      // 100 give 1, 101 and 144 give 2. The largest number is 144, so the largest index is (144 -
      // 1) / 50 = 2, and the switch needs no default. A layout numbered 151 or higher would give 3
      // and fall through to the return null below.
      switch(methodIndex) {
        case 0: {
          // The tag is passed on as a plain Object. The creator puts the string literal on the
          // left of equals, so a tag that is not a String, or a String naming another layout,
          // matches nothing and leads to IllegalArgumentException.
          return createBindingFor1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Index 1 covers internal numbers 51 to 100. The component, view and tag are passed
          // through unchanged, just as in the first block.
          return createBindingFor51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Index 2 covers internal numbers 101 to 144, the last and smallest block at 44 layouts.
          return createBindingFor101To144(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, because each of the three switch cases returns directly and
    // no current internal number yields an index above 2. Null tells the caller that this mapper
    // has no binding for the layout.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views, passed as an array. It uses
   * the same resource-id table as the single-view overload but reads the tag from the first view
   * alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else. This also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-missing rule applies as in the single-view overload: ids from outside this
    // module give 0 and end in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted. The other entries of the array are neither read nor checked
      // for tags.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag raises a
        // RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. For a known layout with a tag, control therefore passes
      // straight to the return null below.
      switch(localizedLayoutId) {
      }
    }
    // Null here covers both unknown layout ids and known ones that have passed the tag check.
    return null;
  }

  /**
   * Reverse of the resource lookup: from the tag string on a root view back to the R.layout id it
   * came from. Folder versions collapse to one id. Both 'layout/llauncher_activity_guide_login_0'
   * and 'layout-sw600dp/llauncher_activity_guide_login_0' give
   * R.layout.llauncher_activity_guide_login, so the folder is lost on the way back.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key and would answer null for it here, since none is stored. The
    // early return gives a null tag the same 0 that an unknown tag gets, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. A tag that differs in folder prefix, layout name or the
    // trailing '_0' is not found, and get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because auto-unboxing a null Integer throws
    // NullPointerException. 0 serves as the not-found value because 0 is not a valid Android
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. For example, 7 gives
   * 'viewModel', 3 gives 'm' and 0 gives '_all'. 9, or a negative id, gives null, because
   * SparseArray.get returns null for an absent key and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one mapper for each of eleven packages, in the fixed order of the add calls below. The
   * androidx base-adapters mapper comes first and this module's own layouts are not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances and a new list, so a caller that changes the returned
    // list does not change this mapper. The mappers of devicemanagement, cloud, module_pcstream,
    // module_steam, prilefen and prilefen.api are not listed here: the app's mapper
    // (androidx.databinding.DataBinderMapperImpl) loads each of them by its package name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The ArrayList was created with capacity 11, matching these eleven add calls, so filling it
    // needs no resize.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.zenverex.module.psstream.DataBinderMapperImpl());
    result.add(new com.xj.adb.wifiui.DataBinderMapperImpl());
    result.add(new com.xj.base.DataBinderMapperImpl());
    result.add(new com.xj.common.DataBinderMapperImpl());
    result.add(new com.xj.devicesetting.api.DataBinderMapperImpl());
    result.add(new com.xj.dpadrecyclerview.DataBinderMapperImpl());
    result.add(new com.xj.gamecenter.DataBinderMapperImpl());
    result.add(new com.xj.muugi.shortcut.DataBinderMapperImpl());
    result.add(new com.xj.steam.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the tag with the
   * folder-qualified names it expects and constructs the matching Impl from the component and root
   * view. A known number whose tag matches none of its names throws IllegalArgumentException,
   * naming the layout and echoing the tag. A number outside 1..50 matches no case and yields null.
   * The method is public and final, so code can call it directly and skip the null-tag check in
   * getDataBinder.
   */
  public final ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are the compile-time constants 1 to 50. A number from another block reaches no
    // case, and the method returns null at its end.
    switch(internalId) {
      // Internal 1. The literal sits on the left of equals, so a null tag evaluates to false
      // instead of throwing NullPointerException and ends in the exception below. A null tag can
      // arrive only through a direct call, since getDataBinder rejects it first.
      case  LAYOUT_LLAUNCHERACTIVITYADDFRIEND: {
        if ("layout/llauncher_activity_add_friend_0".equals(tag)) {
          return new LlauncherActivityAddFriendBindingImpl(component, view);
        }
        // A known layout whose tag names a different layout or folder stops here. String
        // concatenation prints a null tag as 'null', so the message shows exactly what was
        // received.
        throw new IllegalArgumentException("The tag for llauncher_activity_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYDEVICEMANAGER: {
        if ("layout/llauncher_activity_device_manager_0".equals(tag)) {
          return new LlauncherActivityDeviceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_device_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYEDITUSERNAME: {
        if ("layout/llauncher_activity_edit_user_name_0".equals(tag)) {
          return new LlauncherActivityEditUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_edit_user_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYEDITUSERPROFILE: {
        if ("layout/llauncher_activity_edit_user_profile_0".equals(tag)) {
          return new LlauncherActivityEditUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYFEEDBACK: {
        if ("layout/llauncher_activity_feedback_0".equals(tag)) {
          return new LlauncherActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYFRAGMENTCONTAINER: {
        if ("layout/llauncher_activity_fragment_container_0".equals(tag)) {
          return new LlauncherActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGAMEDETAILMOREINFO: {
        if ("layout/llauncher_activity_game_detail_more_info_0".equals(tag)) {
          return new LlauncherActivityGameDetailMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_game_detail_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGAMEVIDEO: {
        if ("layout/llauncher_activity_game_video_0".equals(tag)) {
          return new LlauncherActivityGameVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_game_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGAMEDETAIL: {
        if ("layout/llauncher_activity_gamedetail_0".equals(tag)) {
          return new LlauncherActivityGamedetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_gamedetail is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEBUTTONA: {
        if ("layout/llauncher_activity_guide_button_a_0".equals(tag)) {
          return new LlauncherActivityGuideButtonABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_button_a is invalid. Received: " + tag);
      }
      // This layout has two folder versions, and its case tests the sw600dp tag before the default
      // one, while cases such as 13 test the default first. Both are exact comparisons against
      // different strings, so the order only decides which equals call runs first; it never
      // changes the result.
      case  LAYOUT_LLAUNCHERACTIVITYGUIDECREATEACATAR: {
        // A root tagged with the sw600dp folder gets its own class,
        // LlauncherActivityGuideCreateAcatarBindingSw600dpImpl, built from the same component and
        // view arguments as the default class.
        if ("layout-sw600dp/llauncher_activity_guide_create_acatar_0".equals(tag)) {
          return new LlauncherActivityGuideCreateAcatarBindingSw600dpImpl(component, view);
        }
        if ("layout/llauncher_activity_guide_create_acatar_0".equals(tag)) {
          return new LlauncherActivityGuideCreateAcatarBindingImpl(component, view);
        }
        // A tag from any other folder, such as
        // 'layout-sw720dp/llauncher_activity_guide_create_acatar_0', matches neither string and
        // throws. Only the default and sw600dp folders are compared.
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_create_acatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDECREATENAME: {
        if ("layout/llauncher_activity_guide_create_name_0".equals(tag)) {
          return new LlauncherActivityGuideCreateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_create_name is invalid. Received: " + tag);
      }
      // Internal 13 accepts two tags and tests the default one first. getLayoutId maps both tags
      // back to R.layout.llauncher_activity_guide_email_validate.
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEEMAILVALIDATE: {
        if ("layout/llauncher_activity_guide_email_validate_0".equals(tag)) {
          return new LlauncherActivityGuideEmailValidateBindingImpl(component, view);
        }
        if ("layout-sw600dp/llauncher_activity_guide_email_validate_0".equals(tag)) {
          return new LlauncherActivityGuideEmailValidateBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_email_validate is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEFINDCONTACT: {
        if ("layout/llauncher_activity_guide_find_contact_0".equals(tag)) {
          return new LlauncherActivityGuideFindContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_find_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADCOVER_1: {
        if ("layout/llauncher_activity_guide_game_pad_cover_1_0".equals(tag)) {
          return new LlauncherActivityGuideGamePadCover1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_game_pad_cover_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADCOVER_2: {
        if ("layout/llauncher_activity_guide_game_pad_cover_2_0".equals(tag)) {
          return new LlauncherActivityGuideGamePadCover2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_game_pad_cover_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_1: {
        if ("layout/llauncher_activity_guide_game_pad_promotional_1_0".equals(tag)) {
          return new LlauncherActivityGuideGamePadPromotional1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_game_pad_promotional_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_2: {
        if ("layout/llauncher_activity_guide_game_pad_promotional_2_0".equals(tag)) {
          return new LlauncherActivityGuideGamePadPromotional2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_game_pad_promotional_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEGAMEPADPROMOTIONAL_3: {
        if ("layout/llauncher_activity_guide_game_pad_promotional_3_0".equals(tag)) {
          return new LlauncherActivityGuideGamePadPromotional3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_game_pad_promotional_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEHIGHTLIGHT: {
        if ("layout/llauncher_activity_guide_hight_light_0".equals(tag)) {
          return new LlauncherActivityGuideHightLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_hight_light is invalid. Received: " + tag);
      }
      // Internal 21 follows the same two-folder pattern, default first, then sw600dp. Each tag
      // leads to a different Impl for the same resource id.
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEINPUTVERIFICATIONCODE: {
        if ("layout/llauncher_activity_guide_input_verification_code_0".equals(tag)) {
          return new LlauncherActivityGuideInputVerificationCodeBindingImpl(component, view);
        }
        if ("layout-sw600dp/llauncher_activity_guide_input_verification_code_0".equals(tag)) {
          return new LlauncherActivityGuideInputVerificationCodeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_input_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDELOGIN: {
        if ("layout/llauncher_activity_guide_login_0".equals(tag)) {
          return new LlauncherActivityGuideLoginBindingImpl(component, view);
        }
        if ("layout-sw600dp/llauncher_activity_guide_login_0".equals(tag)) {
          return new LlauncherActivityGuideLoginBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_login is invalid. Received: " + tag);
      }
      // Internal 23 is another default-then-sw600dp case. A tag from any third folder reaches the
      // exception below.
      case  LAYOUT_LLAUNCHERACTIVITYGUIDENOCONNECTEDDEV: {
        if ("layout/llauncher_activity_guide_no_connected_dev_0".equals(tag)) {
          return new LlauncherActivityGuideNoConnectedDevBindingImpl(component, view);
        }
        if ("layout-sw600dp/llauncher_activity_guide_no_connected_dev_0".equals(tag)) {
          return new LlauncherActivityGuideNoConnectedDevBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_no_connected_dev is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDENOTCONNECTGAMEPAD: {
        if ("layout/llauncher_activity_guide_not_connect_game_pad_0".equals(tag)) {
          return new LlauncherActivityGuideNotConnectGamePadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_not_connect_game_pad is invalid. Received: " + tag);
      }
      // Internal 25 checks sw600dp first, like 11. For any given tag the outcome is the same in
      // either order.
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEPHONEVALIDATE: {
        if ("layout-sw600dp/llauncher_activity_guide_phone_validate_0".equals(tag)) {
          return new LlauncherActivityGuidePhoneValidateBindingSw600dpImpl(component, view);
        }
        if ("layout/llauncher_activity_guide_phone_validate_0".equals(tag)) {
          return new LlauncherActivityGuidePhoneValidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_phone_validate is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTNOTIFICATIONPERMISSION: {
        if ("layout/llauncher_activity_guide_request_notification_permission_0".equals(tag)) {
          return new LlauncherActivityGuideRequestNotificationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_request_notification_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTREADCONTACTSPERMISSION: {
        if ("layout/llauncher_activity_guide_request_read_contacts_permission_0".equals(tag)) {
          return new LlauncherActivityGuideRequestReadContactsPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_request_read_contacts_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEREQUESTSTORAGEEPERMISSION: {
        if ("layout/llauncher_activity_guide_request_storagee_permission_0".equals(tag)) {
          return new LlauncherActivityGuideRequestStorageePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_request_storagee_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYGUIDETESTCLICKBTN: {
        if ("layout/llauncher_activity_guide_test_click_btn_0".equals(tag)) {
          return new LlauncherActivityGuideTestClickBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_test_click_btn is invalid. Received: " + tag);
      }
      // Internal 30 is the last two-folder case in this method. Its default tag is checked first.
      case  LAYOUT_LLAUNCHERACTIVITYGUIDEUSBREQUESTPERMISSION: {
        if ("layout/llauncher_activity_guide_usb_request_permission_0".equals(tag)) {
          return new LlauncherActivityGuideUsbRequestPermissionBindingImpl(component, view);
        }
        if ("layout-sw600dp/llauncher_activity_guide_usb_request_permission_0".equals(tag)) {
          return new LlauncherActivityGuideUsbRequestPermissionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_guide_usb_request_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSCONFIRM: {
        if ("layout/llauncher_activity_hightlights_confirm_0".equals(tag)) {
          return new LlauncherActivityHightlightsConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_hightlights_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSEDITTAG: {
        if ("layout/llauncher_activity_hightlights_edit_tag_0".equals(tag)) {
          return new LlauncherActivityHightlightsEditTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_hightlights_edit_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSNAMING: {
        if ("layout/llauncher_activity_hightlights_naming_0".equals(tag)) {
          return new LlauncherActivityHightlightsNamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_hightlights_naming is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYHIGHTLIGHTSPREVIEW: {
        if ("layout/llauncher_activity_hightlights_preview_0".equals(tag)) {
          return new LlauncherActivityHightlightsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_hightlights_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYLAUNCHERMAIN: {
        if ("layout/llauncher_activity_launcher_main_0".equals(tag)) {
          return new LlauncherActivityLauncherMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_launcher_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYMENUUSERPROFILE: {
        if ("layout/llauncher_activity_menu_user_profile_0".equals(tag)) {
          return new LlauncherActivityMenuUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_menu_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYMESSAGELIST: {
        if ("layout/llauncher_activity_message_list_0".equals(tag)) {
          return new LlauncherActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYMUTETIPSPOP: {
        if ("layout/llauncher_activity_mute_tips_pop_0".equals(tag)) {
          return new LlauncherActivityMuteTipsPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_mute_tips_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYMYFEEDBACK: {
        if ("layout/llauncher_activity_my_feedback_0".equals(tag)) {
          return new LlauncherActivityMyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_my_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYNEWMAINLOGIN: {
        if ("layout/llauncher_activity_new_main_login_0".equals(tag)) {
          return new LlauncherActivityNewMainLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_new_main_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYNEWSEARCH: {
        if ("layout/llauncher_activity_new_search_0".equals(tag)) {
          return new LlauncherActivityNewSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_new_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYNEWSDETAIL: {
        if ("layout/llauncher_activity_news_detail_0".equals(tag)) {
          return new LlauncherActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYPLAYINGVIDEO: {
        if ("layout/llauncher_activity_playing_video_0".equals(tag)) {
          return new LlauncherActivityPlayingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_playing_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYPREVIEWPICTURE: {
        if ("layout/llauncher_activity_preview_picture_0".equals(tag)) {
          return new LlauncherActivityPreviewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_preview_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYPRODUCTDOC: {
        if ("layout/llauncher_activity_product_doc_0".equals(tag)) {
          return new LlauncherActivityProductDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_product_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYRECORDSETTINGMODEL: {
        if ("layout/llauncher_activity_record_setting_model_0".equals(tag)) {
          return new LlauncherActivityRecordSettingModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_record_setting_model is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYREQUESTFRIENDLIST: {
        if ("layout/llauncher_activity_request_friend_list_0".equals(tag)) {
          return new LlauncherActivityRequestFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_request_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYROOM: {
        if ("layout/llauncher_activity_room_0".equals(tag)) {
          return new LlauncherActivityRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_room is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYROOMTIPSPOP: {
        if ("layout/llauncher_activity_room_tips_pop_0".equals(tag)) {
          return new LlauncherActivityRoomTipsPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_room_tips_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYROOMVOICESETTING: {
        if ("layout/llauncher_activity_room_voice_setting_0".equals(tag)) {
          return new LlauncherActivityRoomVoiceSettingBindingImpl(component, view);
        }
        // Internal 50 is the final case of this method. Like most cases here, it accepts a single
        // default-folder tag.
        throw new IllegalArgumentException("The tag for llauncher_activity_room_voice_setting is invalid. Received: " + tag);
      }
    }
    // Reached when internalId is outside 1..50. getDataBinder never passes such a number here, but
    // a direct caller could.
    return null;
  }

  /**
   * Same contract as createBindingFor1To50, for internal numbers 51 to 100. A known number with a
   * matching tag gives a new Impl, a known number with any other tag throws
   * IllegalArgumentException, and an unknown number gives null. Number 88 is the only case in this
   * block with two folder versions; the other 49 accept a single tag. As a public final method, it
   * can also be called directly with a tag that was never checked for null.
   */
  public final ViewDataBinding createBindingFor51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Internal numbers 51 through 100 each have a case here. getDataBinder calls this method only
    // when (number - 1) / 50 equals 1.
    switch(internalId) {
      // Internal 51 opens this block. Apart from its number, it follows the same
      // check-then-construct pattern, and a direct call with a null tag ends in the
      // IllegalArgumentException below.
      case  LAYOUT_LLAUNCHERACTIVITYSCANDEVICE: {
        if ("layout/llauncher_activity_scan_device_0".equals(tag)) {
          return new LlauncherActivityScanDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_scan_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYSEARCHMAIN: {
        if ("layout/llauncher_activity_search_main_0".equals(tag)) {
          return new LlauncherActivitySearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_search_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYSELECTDEVICE: {
        if ("layout/llauncher_activity_select_device_0".equals(tag)) {
          return new LlauncherActivitySelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_select_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYSETTINGMAIN: {
        if ("layout/llauncher_activity_setting_main_0".equals(tag)) {
          return new LlauncherActivitySettingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_setting_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYTESTRECORD: {
        if ("layout/llauncher_activity_test_record_0".equals(tag)) {
          return new LlauncherActivityTestRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_test_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYUSBATTACH: {
        if ("layout/llauncher_activity_usbattach_0".equals(tag)) {
          return new LlauncherActivityUsbattachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_usbattach is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYUSERCENTER: {
        if ("layout/llauncher_activity_user_center_0".equals(tag)) {
          return new LlauncherActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYUSERINFO: {
        if ("layout/llauncher_activity_user_info_0".equals(tag)) {
          return new LlauncherActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYUSERPROFILE: {
        if ("layout/llauncher_activity_user_profile_0".equals(tag)) {
          return new LlauncherActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYVIDEOCLIP: {
        if ("layout/llauncher_activity_video_clip_0".equals(tag)) {
          return new LlauncherActivityVideoClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_video_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYVIDEONEWEDITOR: {
        if ("layout/llauncher_activity_video_new_editor_0".equals(tag)) {
          return new LlauncherActivityVideoNewEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_video_new_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYVIDEOSEDITOR: {
        if ("layout/llauncher_activity_videos_editor_0".equals(tag)) {
          return new LlauncherActivityVideosEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_videos_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERACTIVITYVIDEOSRECORDMAIN: {
        if ("layout/llauncher_activity_videos_record_main_0".equals(tag)) {
          return new LlauncherActivityVideosRecordMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_activity_videos_record_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERGAMEDETAILLIST: {
        if ("layout/llauncher_adapter_game_detail_list_0".equals(tag)) {
          return new LlauncherAdapterGameDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_game_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERGAMESCREENSHORT: {
        if ("layout/llauncher_adapter_game_screen_short_0".equals(tag)) {
          return new LlauncherAdapterGameScreenShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_game_screen_short is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMANIMATEDTAG: {
        if ("layout/llauncher_adapter_item_animated_tag_0".equals(tag)) {
          return new LlauncherAdapterItemAnimatedTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_animated_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMDETAILMOREINFO: {
        if ("layout/llauncher_adapter_item_detail_more_info_0".equals(tag)) {
          return new LlauncherAdapterItemDetailMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_detail_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMFINDCONTACT: {
        if ("layout/llauncher_adapter_item_find_contact_0".equals(tag)) {
          return new LlauncherAdapterItemFindContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_find_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMFRIENDLIST: {
        if ("layout/llauncher_adapter_item_friend_list_0".equals(tag)) {
          return new LlauncherAdapterItemFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMGAMETYPE: {
        if ("layout/llauncher_adapter_item_game_type_0".equals(tag)) {
          return new LlauncherAdapterItemGameTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_game_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMGAMEVIDEO: {
        if ("layout/llauncher_adapter_item_game_video_0".equals(tag)) {
          return new LlauncherAdapterItemGameVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_game_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMHOMELIST: {
        if ("layout/llauncher_adapter_item_home_list_0".equals(tag)) {
          return new LlauncherAdapterItemHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMPICPREVIEW: {
        if ("layout/llauncher_adapter_item_pic_preview_0".equals(tag)) {
          return new LlauncherAdapterItemPicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_pic_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMPLATFORMRECOM: {
        if ("layout/llauncher_adapter_item_platform_recom_0".equals(tag)) {
          return new LlauncherAdapterItemPlatformRecomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_platform_recom is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMRECORDMAINMENU: {
        if ("layout/llauncher_adapter_item_record_main_menu_0".equals(tag)) {
          return new LlauncherAdapterItemRecordMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_record_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMROOMFRIENDS: {
        if ("layout/llauncher_adapter_item_room_friends_0".equals(tag)) {
          return new LlauncherAdapterItemRoomFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_room_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMROOMSHARESCREEN: {
        if ("layout/llauncher_adapter_item_room_share_screen_0".equals(tag)) {
          return new LlauncherAdapterItemRoomShareScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_room_share_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMSCREENSHORT: {
        if ("layout/llauncher_adapter_item_screen_short_0".equals(tag)) {
          return new LlauncherAdapterItemScreenShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_screen_short is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMSETTINGMAINMENU: {
        if ("layout/llauncher_adapter_item_setting_main_menu_0".equals(tag)) {
          return new LlauncherAdapterItemSettingMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_setting_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERITEMTOPRECOMMENDLIST: {
        if ("layout/llauncher_adapter_item_top_recommend_list_0".equals(tag)) {
          return new LlauncherAdapterItemTopRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_item_top_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERMENUACTIVEROOM: {
        if ("layout/llauncher_adapter_menu_active_room_0".equals(tag)) {
          return new LlauncherAdapterMenuActiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_menu_active_room is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERMENUCONTENTITEM: {
        if ("layout/llauncher_adapter_menu_content_item_0".equals(tag)) {
          return new LlauncherAdapterMenuContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_menu_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERMENUFRIENDITEM: {
        if ("layout/llauncher_adapter_menu_friend_item_0".equals(tag)) {
          return new LlauncherAdapterMenuFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_menu_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERMENUFRIENDREQUESTITEM: {
        if ("layout/llauncher_adapter_menu_friend_request_item_0".equals(tag)) {
          return new LlauncherAdapterMenuFriendRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_menu_friend_request_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERMENUROOMITEM: {
        if ("layout/llauncher_adapter_menu_room_item_0".equals(tag)) {
          return new LlauncherAdapterMenuRoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_menu_room_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERMESSAGELISTITEM: {
        if ("layout/llauncher_adapter_message_list_item_0".equals(tag)) {
          return new LlauncherAdapterMessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_message_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERNOTICEITEM: {
        if ("layout/llauncher_adapter_notice_item_0".equals(tag)) {
          return new LlauncherAdapterNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_notice_item is invalid. Received: " + tag);
      }
      // Internal 88 is the one case in this block with two folder versions. The sw600dp string is
      // tried first, then the default one, and each builds a different Impl around the same view.
      case  LAYOUT_LLAUNCHERADAPTERTOPGAMEDETAIL: {
        if ("layout-sw600dp/llauncher_adapter_top_game_detail_0".equals(tag)) {
          return new LlauncherAdapterTopGameDetailBindingSw600dpImpl(component, view);
        }
        if ("layout/llauncher_adapter_top_game_detail_0".equals(tag)) {
          return new LlauncherAdapterTopGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_top_game_detail is invalid. Received: " + tag);
      }
      // Internal 89 is a separate layout from 88, despite the similar name. It accepts only its
      // own default-folder tag.
      case  LAYOUT_LLAUNCHERADAPTERTOPGAMEDETAIL2: {
        if ("layout/llauncher_adapter_top_game_detail2_0".equals(tag)) {
          return new LlauncherAdapterTopGameDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_top_game_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERTOPITEMANIMATEDTAG: {
        if ("layout/llauncher_adapter_top_item_animated_tag_0".equals(tag)) {
          return new LlauncherAdapterTopItemAnimatedTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_top_item_animated_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERADAPTERUSERACCOUNTMANAGEITEM: {
        if ("layout/llauncher_adapter_user_account_manage_item_0".equals(tag)) {
          return new LlauncherAdapterUserAccountManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_adapter_user_account_manage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERAREACODELISTITEM: {
        if ("layout/llauncher_area_code_list_item_0".equals(tag)) {
          return new LlauncherAreaCodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_area_code_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERAREACODESELECTLAYOUT: {
        if ("layout/llauncher_area_code_select_layout_0".equals(tag)) {
          return new LlauncherAreaCodeSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_area_code_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERDIALOGFRAGMENTAPKUPDATE: {
        if ("layout/llauncher_dialog_fragment_apk_update_0".equals(tag)) {
          return new LlauncherDialogFragmentApkUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_apk_update is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERDIALOGFRAGMENTDEVICEPOP: {
        if ("layout/llauncher_dialog_fragment_device_pop_0".equals(tag)) {
          return new LlauncherDialogFragmentDevicePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_device_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERDIALOGFRAGMENTMAPPINGMODE: {
        if ("layout/llauncher_dialog_fragment_mapping_mode_0".equals(tag)) {
          return new LlauncherDialogFragmentMappingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_mapping_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERDIALOGFRAGMENTRADIATORTEMP: {
        if ("layout/llauncher_dialog_fragment_radiator_temp_0".equals(tag)) {
          return new LlauncherDialogFragmentRadiatorTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_radiator_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERDIALOGFRAGMENTRECORDVIDEO: {
        if ("layout/llauncher_dialog_fragment_record_video_0".equals(tag)) {
          return new LlauncherDialogFragmentRecordVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_record_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERDIALOGFRAGMENTREQUEESTBLEPERMISSION: {
        if ("layout/llauncher_dialog_fragment_requeest_ble_permission_0".equals(tag)) {
          return new LlauncherDialogFragmentRequeestBlePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_requeest_ble_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERDIALOGFRAGMENTSCANDEVICEPOP: {
        if ("layout/llauncher_dialog_fragment_scan_device_pop_0".equals(tag)) {
          return new LlauncherDialogFragmentScanDevicePopBindingImpl(component, view);
        }
        // Internal 100 ends this block. A tag for any other layout falls through to this
        // exception.
        throw new IllegalArgumentException("The tag for llauncher_dialog_fragment_scan_device_pop is invalid. Received: " + tag);
      }
    }
    // Reached when internalId is outside 51..100, a value getDataBinder never sends to this
    // method.
    return null;
  }

  /**
   * Same contract again, for internal numbers 101 to 144, the 44-layout tail block. Number 110 is
   * the only case with three folder versions; the others accept one tag each. A direct call with a
   * number from another block returns null rather than throwing.
   */
  public final ViewDataBinding createBindingFor101To144(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no case for numbers outside 101..144, so a direct call with such a number returns
    // null.
    switch(internalId) {
      // Internal 101 opens the last block, since (101 - 1) / 50 = 2.
      case  LAYOUT_LLAUNCHERDRAWERMENUPOPUP: {
        if ("layout/llauncher_drawer_menu_popup_0".equals(tag)) {
          return new LlauncherDrawerMenuPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_drawer_menu_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTACCOUNTMANAGE: {
        if ("layout/llauncher_fragment_account_manage_0".equals(tag)) {
          return new LlauncherFragmentAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_account_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTCLOUDORDERLIST: {
        if ("layout/llauncher_fragment_cloud_order_list_0".equals(tag)) {
          return new LlauncherFragmentCloudOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_cloud_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTDEVICELIST: {
        if ("layout/llauncher_fragment_device_list_0".equals(tag)) {
          return new LlauncherFragmentDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTGAMEROOMLIST: {
        if ("layout/llauncher_fragment_game_room_list_0".equals(tag)) {
          return new LlauncherFragmentGameRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_game_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTERR: {
        if ("layout/llauncher_fragment_guide_find_contact_err_0".equals(tag)) {
          return new LlauncherFragmentGuideFindContactErrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_guide_find_contact_err is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTING: {
        if ("layout/llauncher_fragment_guide_find_contact_ing_0".equals(tag)) {
          return new LlauncherFragmentGuideFindContactIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_guide_find_contact_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTGUIDEFINDCONTACTSUCCESS: {
        if ("layout/llauncher_fragment_guide_find_contact_success_0".equals(tag)) {
          return new LlauncherFragmentGuideFindContactSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_guide_find_contact_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTMESSAGELIST: {
        if ("layout/llauncher_fragment_message_list_0".equals(tag)) {
          return new LlauncherFragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_message_list is invalid. Received: " + tag);
      }
      // Internal 110 accepts three tags, tried in the order default, sw600dp, sw768dp. Each tag
      // selects a different binding class for the same resource id. A tag from any other folder,
      // such as sw720dp, is not compared and throws below.
      case  LAYOUT_LLAUNCHERFRAGMENTMINEDEVICE: {
        if ("layout/llauncher_fragment_mine_device_0".equals(tag)) {
          return new LlauncherFragmentMineDeviceBindingImpl(component, view);
        }
        if ("layout-sw600dp/llauncher_fragment_mine_device_0".equals(tag)) {
          return new LlauncherFragmentMineDeviceBindingSw600dpImpl(component, view);
        }
        // The sw768dp version has its own class, LlauncherFragmentMineDeviceBindingSw768dpImpl. It
        // is the only sw768dp binding this mapper constructs.
        if ("layout-sw768dp/llauncher_fragment_mine_device_0".equals(tag)) {
          return new LlauncherFragmentMineDeviceBindingSw768dpImpl(component, view);
        }
        // The message names the layout but not the folders that were tried. A mismatch report
        // therefore shows only the tag that was received.
        throw new IllegalArgumentException("The tag for llauncher_fragment_mine_device is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTNOTIFICATION: {
        if ("layout/llauncher_fragment_notification_0".equals(tag)) {
          return new LlauncherFragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTPRODUCTDETAIL: {
        if ("layout/llauncher_fragment_product_detail_0".equals(tag)) {
          return new LlauncherFragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTRECORDBITRATESETTING: {
        if ("layout/llauncher_fragment_record_bitrate_setting_0".equals(tag)) {
          return new LlauncherFragmentRecordBitrateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_record_bitrate_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTRECORDFPSSETTING: {
        if ("layout/llauncher_fragment_record_fps_setting_0".equals(tag)) {
          return new LlauncherFragmentRecordFpsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_record_fps_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTRECORDHIGHLIGHTS: {
        if ("layout/llauncher_fragment_record_highlights_0".equals(tag)) {
          return new LlauncherFragmentRecordHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_record_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTRECORDPHOTOGRAPHS: {
        if ("layout/llauncher_fragment_record_photographs_0".equals(tag)) {
          return new LlauncherFragmentRecordPhotographsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_record_photographs is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTRECORDRVIDEO: {
        if ("layout/llauncher_fragment_record_rvideo_0".equals(tag)) {
          return new LlauncherFragmentRecordRvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_record_rvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTRECORDVIDEOFORMATSETTING: {
        if ("layout/llauncher_fragment_record_video_format_setting_0".equals(tag)) {
          return new LlauncherFragmentRecordVideoFormatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_record_video_format_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTSETTINGABOUT: {
        if ("layout/llauncher_fragment_setting_about_0".equals(tag)) {
          return new LlauncherFragmentSettingAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_setting_about is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTSETTINGACCOUNT: {
        if ("layout/llauncher_fragment_setting_account_0".equals(tag)) {
          return new LlauncherFragmentSettingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_setting_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTSETTINGLEGIONACCOUNT: {
        if ("layout/llauncher_fragment_setting_legion_account_0".equals(tag)) {
          return new LlauncherFragmentSettingLegionAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_setting_legion_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTSETTINGNOTIFICATION: {
        if ("layout/llauncher_fragment_setting_notification_0".equals(tag)) {
          return new LlauncherFragmentSettingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_setting_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTSOCIAL: {
        if ("layout/llauncher_fragment_social_0".equals(tag)) {
          return new LlauncherFragmentSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_social is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERFRAGMENTUSERSTEAMGAMES: {
        if ("layout/llauncher_fragment_user_steam_games_0".equals(tag)) {
          return new LlauncherFragmentUserSteamGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_fragment_user_steam_games is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERITEMJUMPTEXT: {
        if ("layout/llauncher_item_jump_text_0".equals(tag)) {
          return new LlauncherItemJumpTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_item_jump_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERITEMSETTINGLEFTBTN: {
        if ("layout/llauncher_item_setting_left_btn_0".equals(tag)) {
          return new LlauncherItemSettingLeftBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_item_setting_left_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERITEMSETTINGSWITCH: {
        if ("layout/llauncher_item_setting_switch_0".equals(tag)) {
          return new LlauncherItemSettingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_item_setting_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERITEMTABUNLIMITED: {
        if ("layout/llauncher_item_tab_unlimited_0".equals(tag)) {
          return new LlauncherItemTabUnlimitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_item_tab_unlimited is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPAGELAUNCHERMAIN: {
        if ("layout/llauncher_page_launcher_main_0".equals(tag)) {
          return new LlauncherPageLauncherMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_page_launcher_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPAGEMENU: {
        if ("layout/llauncher_page_menu_0".equals(tag)) {
          return new LlauncherPageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_page_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPAGEMENUITEM: {
        if ("layout/llauncher_page_menu_item_0".equals(tag)) {
          return new LlauncherPageMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_page_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPOPUPCOMMONFOCUS: {
        if ("layout/llauncher_popup_common_focus_0".equals(tag)) {
          return new LlauncherPopupCommonFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_popup_common_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPOPUPEMOJIPICKER: {
        if ("layout/llauncher_popup_emoji_picker_0".equals(tag)) {
          return new LlauncherPopupEmojiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_popup_emoji_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPOPUPFRIENDREQUEST: {
        if ("layout/llauncher_popup_friend_request_0".equals(tag)) {
          return new LlauncherPopupFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_popup_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPOPUPGAMEDETAILFOCUS: {
        if ("layout/llauncher_popup_game_detail_focus_0".equals(tag)) {
          return new LlauncherPopupGameDetailFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_popup_game_detail_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPOPUPHOMECOMMONFOCUS: {
        if ("layout/llauncher_popup_home_common_focus_0".equals(tag)) {
          return new LlauncherPopupHomeCommonFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_popup_home_common_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPOPUPLOADING: {
        if ("layout/llauncher_popup_loading_0".equals(tag)) {
          return new LlauncherPopupLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_popup_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPROGRESSDIALOG: {
        if ("layout/llauncher_progress_dialog_0".equals(tag)) {
          return new LlauncherProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPROMOTIONALDIALOG: {
        if ("layout/llauncher_promotional_dialog_0".equals(tag)) {
          return new LlauncherPromotionalDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_promotional_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERPROMOTIONALDIALOGADAPTERITEM: {
        if ("layout/llauncher_promotional_dialog_adapter_item_0".equals(tag)) {
          return new LlauncherPromotionalDialogAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_promotional_dialog_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERSTEAMPAGE: {
        if ("layout/llauncher_steam_page_0".equals(tag)) {
          return new LlauncherSteamPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_steam_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERTESTACTIVITYDEVICEMANAGEMENT: {
        if ("layout/llauncher_test_activity_device_management_0".equals(tag)) {
          return new LlauncherTestActivityDeviceManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_test_activity_device_management is invalid. Received: " + tag);
      }
      case  LAYOUT_LLAUNCHERTESTACTIVITYGAMEMANAGEMENT: {
        if ("layout/llauncher_test_activity_game_management_0".equals(tag)) {
          return new LlauncherTestActivityGameManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llauncher_test_activity_game_management is invalid. Received: " + tag);
      }
      // Internal 144 is the last case. The tag must equal 'layout/popup_common_0' exactly.
      case  LAYOUT_POPUPCOMMON: {
        if ("layout/popup_common_0".equals(tag)) {
          return new PopupCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_common is invalid. Received: " + tag);
      }
    }
    // Reached when internalId is outside 101..144.
    return null;
  }

  /**
   * Static table from binding-variable ids to their names, read by convertBrIdToString. The nested
   * class is initialised on first access to sKeys, so this table is filled only once a lookup
   * needs it, separately from the outer class's layout table.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine ids, 0 to 8, put below, so the array fills without growing. The
     * keys are put in ascending order, which lets SparseArray append each one without shifting
     * earlier entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is named '_all'. It is a real entry, so convertBrIdToString(0) returns that string
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "gameCenterMainViewModel");
      sKeys.put(2, "gameDetailSettingPopup");
      // Id 3 is stored under the one-letter name 'm'. Names are kept exactly as written, and
      // lookups return them unchanged.
      sKeys.put(3, "m");
      sKeys.put(4, "mGameLibraryChildViewModel");
      sKeys.put(5, "mGameRankingViewModel");
      sKeys.put(6, "mGameRecommendViewModel");
      sKeys.put(7, "viewModel");
      // Id 8 is the highest key, so convertBrIdToString returns null for 9 and above.
      sKeys.put(8, "vm");
    }
  }

  /**
   * Static table from root tag strings to R.layout ids, read by getLayoutId. It holds 154 tags for
   * 144 resource ids. Eight layouts add one sw600dp tag each, and llauncher_fragment_mine_device
   * adds both an sw600dp and an sw768dp tag, giving 144 + 10 = 154.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 154 equals the number of put calls below. Every tag string is distinct, so no put
     * overwrites an earlier one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

    static {
      // 'layout/llauncher_activity_add_friend_0' maps to R.layout.llauncher_activity_add_friend,
      // the id that INTERNAL_LAYOUT_ID_LOOKUP maps to internal 1. getLayoutId followed by
      // getDataBinder on a root with this tag therefore leads back to this layout's binding.
      sKeys.put("layout/llauncher_activity_add_friend_0", R.layout.llauncher_activity_add_friend);
      sKeys.put("layout/llauncher_activity_device_manager_0", R.layout.llauncher_activity_device_manager);
      sKeys.put("layout/llauncher_activity_edit_user_name_0", R.layout.llauncher_activity_edit_user_name);
      sKeys.put("layout/llauncher_activity_edit_user_profile_0", R.layout.llauncher_activity_edit_user_profile);
      sKeys.put("layout/llauncher_activity_feedback_0", R.layout.llauncher_activity_feedback);
      sKeys.put("layout/llauncher_activity_fragment_container_0", R.layout.llauncher_activity_fragment_container);
      sKeys.put("layout/llauncher_activity_game_detail_more_info_0", R.layout.llauncher_activity_game_detail_more_info);
      sKeys.put("layout/llauncher_activity_game_video_0", R.layout.llauncher_activity_game_video);
      sKeys.put("layout/llauncher_activity_gamedetail_0", R.layout.llauncher_activity_gamedetail);
      sKeys.put("layout/llauncher_activity_guide_button_a_0", R.layout.llauncher_activity_guide_button_a);
      // Two keys share one value: this sw600dp tag and the default tag on the next line both
      // resolve to R.layout.llauncher_activity_guide_create_acatar. Going back from the id to one
      // specific tag is not possible through this map.
      sKeys.put("layout-sw600dp/llauncher_activity_guide_create_acatar_0", R.layout.llauncher_activity_guide_create_acatar);
      sKeys.put("layout/llauncher_activity_guide_create_acatar_0", R.layout.llauncher_activity_guide_create_acatar);
      sKeys.put("layout/llauncher_activity_guide_create_name_0", R.layout.llauncher_activity_guide_create_name);
      sKeys.put("layout/llauncher_activity_guide_email_validate_0", R.layout.llauncher_activity_guide_email_validate);
      sKeys.put("layout-sw600dp/llauncher_activity_guide_email_validate_0", R.layout.llauncher_activity_guide_email_validate);
      sKeys.put("layout/llauncher_activity_guide_find_contact_0", R.layout.llauncher_activity_guide_find_contact);
      sKeys.put("layout/llauncher_activity_guide_game_pad_cover_1_0", R.layout.llauncher_activity_guide_game_pad_cover_1);
      sKeys.put("layout/llauncher_activity_guide_game_pad_cover_2_0", R.layout.llauncher_activity_guide_game_pad_cover_2);
      sKeys.put("layout/llauncher_activity_guide_game_pad_promotional_1_0", R.layout.llauncher_activity_guide_game_pad_promotional_1);
      sKeys.put("layout/llauncher_activity_guide_game_pad_promotional_2_0", R.layout.llauncher_activity_guide_game_pad_promotional_2);
      sKeys.put("layout/llauncher_activity_guide_game_pad_promotional_3_0", R.layout.llauncher_activity_guide_game_pad_promotional_3);
      sKeys.put("layout/llauncher_activity_guide_hight_light_0", R.layout.llauncher_activity_guide_hight_light);
      sKeys.put("layout/llauncher_activity_guide_input_verification_code_0", R.layout.llauncher_activity_guide_input_verification_code);
      sKeys.put("layout-sw600dp/llauncher_activity_guide_input_verification_code_0", R.layout.llauncher_activity_guide_input_verification_code);
      sKeys.put("layout/llauncher_activity_guide_login_0", R.layout.llauncher_activity_guide_login);
      sKeys.put("layout-sw600dp/llauncher_activity_guide_login_0", R.layout.llauncher_activity_guide_login);
      sKeys.put("layout/llauncher_activity_guide_no_connected_dev_0", R.layout.llauncher_activity_guide_no_connected_dev);
      sKeys.put("layout-sw600dp/llauncher_activity_guide_no_connected_dev_0", R.layout.llauncher_activity_guide_no_connected_dev);
      sKeys.put("layout/llauncher_activity_guide_not_connect_game_pad_0", R.layout.llauncher_activity_guide_not_connect_game_pad);
      // As in the createBindingFor1To50 case, the sw600dp key is put before the default one. In a
      // HashMap, insertion order has no effect on lookups.
      sKeys.put("layout-sw600dp/llauncher_activity_guide_phone_validate_0", R.layout.llauncher_activity_guide_phone_validate);
      sKeys.put("layout/llauncher_activity_guide_phone_validate_0", R.layout.llauncher_activity_guide_phone_validate);
      sKeys.put("layout/llauncher_activity_guide_request_notification_permission_0", R.layout.llauncher_activity_guide_request_notification_permission);
      sKeys.put("layout/llauncher_activity_guide_request_read_contacts_permission_0", R.layout.llauncher_activity_guide_request_read_contacts_permission);
      sKeys.put("layout/llauncher_activity_guide_request_storagee_permission_0", R.layout.llauncher_activity_guide_request_storagee_permission);
      sKeys.put("layout/llauncher_activity_guide_test_click_btn_0", R.layout.llauncher_activity_guide_test_click_btn);
      sKeys.put("layout/llauncher_activity_guide_usb_request_permission_0", R.layout.llauncher_activity_guide_usb_request_permission);
      sKeys.put("layout-sw600dp/llauncher_activity_guide_usb_request_permission_0", R.layout.llauncher_activity_guide_usb_request_permission);
      sKeys.put("layout/llauncher_activity_hightlights_confirm_0", R.layout.llauncher_activity_hightlights_confirm);
      sKeys.put("layout/llauncher_activity_hightlights_edit_tag_0", R.layout.llauncher_activity_hightlights_edit_tag);
      sKeys.put("layout/llauncher_activity_hightlights_naming_0", R.layout.llauncher_activity_hightlights_naming);
      sKeys.put("layout/llauncher_activity_hightlights_preview_0", R.layout.llauncher_activity_hightlights_preview);
      sKeys.put("layout/llauncher_activity_launcher_main_0", R.layout.llauncher_activity_launcher_main);
      sKeys.put("layout/llauncher_activity_menu_user_profile_0", R.layout.llauncher_activity_menu_user_profile);
      sKeys.put("layout/llauncher_activity_message_list_0", R.layout.llauncher_activity_message_list);
      sKeys.put("layout/llauncher_activity_mute_tips_pop_0", R.layout.llauncher_activity_mute_tips_pop);
      sKeys.put("layout/llauncher_activity_my_feedback_0", R.layout.llauncher_activity_my_feedback);
      sKeys.put("layout/llauncher_activity_new_main_login_0", R.layout.llauncher_activity_new_main_login);
      sKeys.put("layout/llauncher_activity_new_search_0", R.layout.llauncher_activity_new_search);
      sKeys.put("layout/llauncher_activity_news_detail_0", R.layout.llauncher_activity_news_detail);
      sKeys.put("layout/llauncher_activity_playing_video_0", R.layout.llauncher_activity_playing_video);
      sKeys.put("layout/llauncher_activity_preview_picture_0", R.layout.llauncher_activity_preview_picture);
      sKeys.put("layout/llauncher_activity_product_doc_0", R.layout.llauncher_activity_product_doc);
      sKeys.put("layout/llauncher_activity_record_setting_model_0", R.layout.llauncher_activity_record_setting_model);
      sKeys.put("layout/llauncher_activity_request_friend_list_0", R.layout.llauncher_activity_request_friend_list);
      sKeys.put("layout/llauncher_activity_room_0", R.layout.llauncher_activity_room);
      sKeys.put("layout/llauncher_activity_room_tips_pop_0", R.layout.llauncher_activity_room_tips_pop);
      sKeys.put("layout/llauncher_activity_room_voice_setting_0", R.layout.llauncher_activity_room_voice_setting);
      sKeys.put("layout/llauncher_activity_scan_device_0", R.layout.llauncher_activity_scan_device);
      sKeys.put("layout/llauncher_activity_search_main_0", R.layout.llauncher_activity_search_main);
      sKeys.put("layout/llauncher_activity_select_device_0", R.layout.llauncher_activity_select_device);
      sKeys.put("layout/llauncher_activity_setting_main_0", R.layout.llauncher_activity_setting_main);
      sKeys.put("layout/llauncher_activity_test_record_0", R.layout.llauncher_activity_test_record);
      sKeys.put("layout/llauncher_activity_usbattach_0", R.layout.llauncher_activity_usbattach);
      sKeys.put("layout/llauncher_activity_user_center_0", R.layout.llauncher_activity_user_center);
      sKeys.put("layout/llauncher_activity_user_info_0", R.layout.llauncher_activity_user_info);
      sKeys.put("layout/llauncher_activity_user_profile_0", R.layout.llauncher_activity_user_profile);
      sKeys.put("layout/llauncher_activity_video_clip_0", R.layout.llauncher_activity_video_clip);
      sKeys.put("layout/llauncher_activity_video_new_editor_0", R.layout.llauncher_activity_video_new_editor);
      sKeys.put("layout/llauncher_activity_videos_editor_0", R.layout.llauncher_activity_videos_editor);
      sKeys.put("layout/llauncher_activity_videos_record_main_0", R.layout.llauncher_activity_videos_record_main);
      sKeys.put("layout/llauncher_adapter_game_detail_list_0", R.layout.llauncher_adapter_game_detail_list);
      sKeys.put("layout/llauncher_adapter_game_screen_short_0", R.layout.llauncher_adapter_game_screen_short);
      sKeys.put("layout/llauncher_adapter_item_animated_tag_0", R.layout.llauncher_adapter_item_animated_tag);
      sKeys.put("layout/llauncher_adapter_item_detail_more_info_0", R.layout.llauncher_adapter_item_detail_more_info);
      sKeys.put("layout/llauncher_adapter_item_find_contact_0", R.layout.llauncher_adapter_item_find_contact);
      sKeys.put("layout/llauncher_adapter_item_friend_list_0", R.layout.llauncher_adapter_item_friend_list);
      sKeys.put("layout/llauncher_adapter_item_game_type_0", R.layout.llauncher_adapter_item_game_type);
      sKeys.put("layout/llauncher_adapter_item_game_video_0", R.layout.llauncher_adapter_item_game_video);
      sKeys.put("layout/llauncher_adapter_item_home_list_0", R.layout.llauncher_adapter_item_home_list);
      sKeys.put("layout/llauncher_adapter_item_pic_preview_0", R.layout.llauncher_adapter_item_pic_preview);
      sKeys.put("layout/llauncher_adapter_item_platform_recom_0", R.layout.llauncher_adapter_item_platform_recom);
      sKeys.put("layout/llauncher_adapter_item_record_main_menu_0", R.layout.llauncher_adapter_item_record_main_menu);
      sKeys.put("layout/llauncher_adapter_item_room_friends_0", R.layout.llauncher_adapter_item_room_friends);
      sKeys.put("layout/llauncher_adapter_item_room_share_screen_0", R.layout.llauncher_adapter_item_room_share_screen);
      sKeys.put("layout/llauncher_adapter_item_screen_short_0", R.layout.llauncher_adapter_item_screen_short);
      sKeys.put("layout/llauncher_adapter_item_setting_main_menu_0", R.layout.llauncher_adapter_item_setting_main_menu);
      sKeys.put("layout/llauncher_adapter_item_top_recommend_list_0", R.layout.llauncher_adapter_item_top_recommend_list);
      sKeys.put("layout/llauncher_adapter_menu_active_room_0", R.layout.llauncher_adapter_menu_active_room);
      sKeys.put("layout/llauncher_adapter_menu_content_item_0", R.layout.llauncher_adapter_menu_content_item);
      sKeys.put("layout/llauncher_adapter_menu_friend_item_0", R.layout.llauncher_adapter_menu_friend_item);
      sKeys.put("layout/llauncher_adapter_menu_friend_request_item_0", R.layout.llauncher_adapter_menu_friend_request_item);
      sKeys.put("layout/llauncher_adapter_menu_room_item_0", R.layout.llauncher_adapter_menu_room_item);
      sKeys.put("layout/llauncher_adapter_message_list_item_0", R.layout.llauncher_adapter_message_list_item);
      sKeys.put("layout/llauncher_adapter_notice_item_0", R.layout.llauncher_adapter_notice_item);
      // Both keys for llauncher_adapter_top_game_detail resolve to one id. The key after next
      // belongs to the separate layout llauncher_adapter_top_game_detail2.
      sKeys.put("layout-sw600dp/llauncher_adapter_top_game_detail_0", R.layout.llauncher_adapter_top_game_detail);
      sKeys.put("layout/llauncher_adapter_top_game_detail_0", R.layout.llauncher_adapter_top_game_detail);
      sKeys.put("layout/llauncher_adapter_top_game_detail2_0", R.layout.llauncher_adapter_top_game_detail2);
      sKeys.put("layout/llauncher_adapter_top_item_animated_tag_0", R.layout.llauncher_adapter_top_item_animated_tag);
      sKeys.put("layout/llauncher_adapter_user_account_manage_item_0", R.layout.llauncher_adapter_user_account_manage_item);
      sKeys.put("layout/llauncher_area_code_list_item_0", R.layout.llauncher_area_code_list_item);
      sKeys.put("layout/llauncher_area_code_select_layout_0", R.layout.llauncher_area_code_select_layout);
      sKeys.put("layout/llauncher_dialog_fragment_apk_update_0", R.layout.llauncher_dialog_fragment_apk_update);
      sKeys.put("layout/llauncher_dialog_fragment_device_pop_0", R.layout.llauncher_dialog_fragment_device_pop);
      sKeys.put("layout/llauncher_dialog_fragment_mapping_mode_0", R.layout.llauncher_dialog_fragment_mapping_mode);
      sKeys.put("layout/llauncher_dialog_fragment_radiator_temp_0", R.layout.llauncher_dialog_fragment_radiator_temp);
      sKeys.put("layout/llauncher_dialog_fragment_record_video_0", R.layout.llauncher_dialog_fragment_record_video);
      sKeys.put("layout/llauncher_dialog_fragment_requeest_ble_permission_0", R.layout.llauncher_dialog_fragment_requeest_ble_permission);
      sKeys.put("layout/llauncher_dialog_fragment_scan_device_pop_0", R.layout.llauncher_dialog_fragment_scan_device_pop);
      sKeys.put("layout/llauncher_drawer_menu_popup_0", R.layout.llauncher_drawer_menu_popup);
      sKeys.put("layout/llauncher_fragment_account_manage_0", R.layout.llauncher_fragment_account_manage);
      sKeys.put("layout/llauncher_fragment_cloud_order_list_0", R.layout.llauncher_fragment_cloud_order_list);
      sKeys.put("layout/llauncher_fragment_device_list_0", R.layout.llauncher_fragment_device_list);
      sKeys.put("layout/llauncher_fragment_game_room_list_0", R.layout.llauncher_fragment_game_room_list);
      sKeys.put("layout/llauncher_fragment_guide_find_contact_err_0", R.layout.llauncher_fragment_guide_find_contact_err);
      sKeys.put("layout/llauncher_fragment_guide_find_contact_ing_0", R.layout.llauncher_fragment_guide_find_contact_ing);
      sKeys.put("layout/llauncher_fragment_guide_find_contact_success_0", R.layout.llauncher_fragment_guide_find_contact_success);
      sKeys.put("layout/llauncher_fragment_message_list_0", R.layout.llauncher_fragment_message_list);
      // Three keys for llauncher_fragment_mine_device, one per folder, all resolve to the same
      // R.layout id.
      sKeys.put("layout/llauncher_fragment_mine_device_0", R.layout.llauncher_fragment_mine_device);
      sKeys.put("layout-sw600dp/llauncher_fragment_mine_device_0", R.layout.llauncher_fragment_mine_device);
      // This is the single sw768dp tag in the table. getLayoutId returns the shared mine-device id
      // for it, and getDataBinder, given that id and a root with this tag, builds the Sw768dp
      // binding.
      sKeys.put("layout-sw768dp/llauncher_fragment_mine_device_0", R.layout.llauncher_fragment_mine_device);
      sKeys.put("layout/llauncher_fragment_notification_0", R.layout.llauncher_fragment_notification);
      sKeys.put("layout/llauncher_fragment_product_detail_0", R.layout.llauncher_fragment_product_detail);
      sKeys.put("layout/llauncher_fragment_record_bitrate_setting_0", R.layout.llauncher_fragment_record_bitrate_setting);
      sKeys.put("layout/llauncher_fragment_record_fps_setting_0", R.layout.llauncher_fragment_record_fps_setting);
      sKeys.put("layout/llauncher_fragment_record_highlights_0", R.layout.llauncher_fragment_record_highlights);
      sKeys.put("layout/llauncher_fragment_record_photographs_0", R.layout.llauncher_fragment_record_photographs);
      sKeys.put("layout/llauncher_fragment_record_rvideo_0", R.layout.llauncher_fragment_record_rvideo);
      sKeys.put("layout/llauncher_fragment_record_video_format_setting_0", R.layout.llauncher_fragment_record_video_format_setting);
      sKeys.put("layout/llauncher_fragment_setting_about_0", R.layout.llauncher_fragment_setting_about);
      sKeys.put("layout/llauncher_fragment_setting_account_0", R.layout.llauncher_fragment_setting_account);
      sKeys.put("layout/llauncher_fragment_setting_legion_account_0", R.layout.llauncher_fragment_setting_legion_account);
      sKeys.put("layout/llauncher_fragment_setting_notification_0", R.layout.llauncher_fragment_setting_notification);
      sKeys.put("layout/llauncher_fragment_social_0", R.layout.llauncher_fragment_social);
      sKeys.put("layout/llauncher_fragment_user_steam_games_0", R.layout.llauncher_fragment_user_steam_games);
      sKeys.put("layout/llauncher_item_jump_text_0", R.layout.llauncher_item_jump_text);
      sKeys.put("layout/llauncher_item_setting_left_btn_0", R.layout.llauncher_item_setting_left_btn);
      sKeys.put("layout/llauncher_item_setting_switch_0", R.layout.llauncher_item_setting_switch);
      sKeys.put("layout/llauncher_item_tab_unlimited_0", R.layout.llauncher_item_tab_unlimited);
      sKeys.put("layout/llauncher_page_launcher_main_0", R.layout.llauncher_page_launcher_main);
      sKeys.put("layout/llauncher_page_menu_0", R.layout.llauncher_page_menu);
      sKeys.put("layout/llauncher_page_menu_item_0", R.layout.llauncher_page_menu_item);
      sKeys.put("layout/llauncher_popup_common_focus_0", R.layout.llauncher_popup_common_focus);
      sKeys.put("layout/llauncher_popup_emoji_picker_0", R.layout.llauncher_popup_emoji_picker);
      sKeys.put("layout/llauncher_popup_friend_request_0", R.layout.llauncher_popup_friend_request);
      sKeys.put("layout/llauncher_popup_game_detail_focus_0", R.layout.llauncher_popup_game_detail_focus);
      sKeys.put("layout/llauncher_popup_home_common_focus_0", R.layout.llauncher_popup_home_common_focus);
      sKeys.put("layout/llauncher_popup_loading_0", R.layout.llauncher_popup_loading);
      sKeys.put("layout/llauncher_progress_dialog_0", R.layout.llauncher_progress_dialog);
      sKeys.put("layout/llauncher_promotional_dialog_0", R.layout.llauncher_promotional_dialog);
      sKeys.put("layout/llauncher_promotional_dialog_adapter_item_0", R.layout.llauncher_promotional_dialog_adapter_item);
      sKeys.put("layout/llauncher_steam_page_0", R.layout.llauncher_steam_page);
      sKeys.put("layout/llauncher_test_activity_device_management_0", R.layout.llauncher_test_activity_device_management);
      sKeys.put("layout/llauncher_test_activity_game_management_0", R.layout.llauncher_test_activity_game_management);
      // This is the last of the 154 keys. popup_common has a single folder version, so it
      // contributes one tag.
      sKeys.put("layout/popup_common_0", R.layout.popup_common);
    }
  }
}
