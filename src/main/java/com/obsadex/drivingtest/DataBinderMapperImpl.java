/*
 * Turns an inflated view plus a layout resource id into the binding object for one of 151
 * data-bound layouts, and answers the reverse lookups the data binding runtime asks of a mapper.
 * The static layoutIds table first turns a resource id into a dense local index from 1 to 151.
 * getDataBinder then splits that index into blocks of 50 and hands it to one of four
 * createBindingGroup methods, each of which checks the root view's tag string before constructing
 * the binding. getLayoutId goes the other way, from tag string to resource id, through the lazily
 * built LayoutIdLookup map, and convertBrIdToString reads the one-entry BrIdLookup table. Each
 * layout has to appear with matching index, tag and resource id in layoutIds, in one group switch
 * and in LayoutIdLookup, or its lookups end in 0, null or an exception.
 */
package com.obsadex.drivingtest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.drivingtest.databinding.ActivityAboutBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityAnswerInfoBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityBindMobileBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityCallPreviewBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityCheckMobileBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityChooseCityBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityClassifyTestBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityCompensateBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityConfigurationSelectionBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityCustomerServiceBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolClassBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolCoachBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolDetailsBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSchoolRoomBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityDriversSearchBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityExamScoresBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityFeedbackBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityFrontSplashBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityImageDetailBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityLoginBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityMainBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityMockExamBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityMockExamScroesBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityMustDoBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityNoticeBlurbBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityNoticeFlowBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityNoticeMatterBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityNoticeReservationBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityPersonBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityPractiseRecordBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySanLiAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySanLiLianXiAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySequentialExerciseBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySetBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySetPasswordBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySmsLoginBindingImpl;
import com.obsadex.drivingtest.databinding.ActivitySplashBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityThreeForcesTestBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityTrafficDetailBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityTrafficSignBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityTrafficSignListBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityTranscriptsBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityVideoListBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityVipBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityVipProgrammeBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityVipVideoDetailBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityWebviewBindingImpl;
import com.obsadex.drivingtest.databinding.ActivityWrongAndCollectBindingImpl;
import com.obsadex.drivingtest.databinding.BannerImageNumBindingImpl;
import com.obsadex.drivingtest.databinding.BottomSheetSbjMenuBindingImpl;
import com.obsadex.drivingtest.databinding.CommonFootViewBindingImpl;
import com.obsadex.drivingtest.databinding.DialogAgreementStrictModeBindingImpl;
import com.obsadex.drivingtest.databinding.DialogAnswerVipBindingImpl;
import com.obsadex.drivingtest.databinding.DialogAvatarBindingImpl;
import com.obsadex.drivingtest.databinding.DialogCommonUpdateInfoBindingImpl;
import com.obsadex.drivingtest.databinding.DialogExamResultBindingImpl;
import com.obsadex.drivingtest.databinding.DialogExamTipBindingImpl;
import com.obsadex.drivingtest.databinding.DialogExplainBindingImpl;
import com.obsadex.drivingtest.databinding.DialogFreeNumExplainBindingImpl;
import com.obsadex.drivingtest.databinding.DialogHomeLocationHintBindingImpl;
import com.obsadex.drivingtest.databinding.DialogLocationTipsBindingImpl;
import com.obsadex.drivingtest.databinding.DialogLoginRightsBindingImpl;
import com.obsadex.drivingtest.databinding.DialogMemorySbjBindingImpl;
import com.obsadex.drivingtest.databinding.DialogNeverNoLocationBindingImpl;
import com.obsadex.drivingtest.databinding.DialogNicknameBindingImpl;
import com.obsadex.drivingtest.databinding.DialogOpenVipBindingImpl;
import com.obsadex.drivingtest.databinding.DialogOpenVipConfirmBindingImpl;
import com.obsadex.drivingtest.databinding.DialogPermissionLocationBindingImpl;
import com.obsadex.drivingtest.databinding.DialogPleaseReadXieyiBindingImpl;
import com.obsadex.drivingtest.databinding.DialogPremiumServicesBindingImpl;
import com.obsadex.drivingtest.databinding.DialogSanLiExamResultBindingImpl;
import com.obsadex.drivingtest.databinding.DialogSanLiExamSubmitBindingImpl;
import com.obsadex.drivingtest.databinding.DialogSaveQrCodeBindingImpl;
import com.obsadex.drivingtest.databinding.DialogSexBindingImpl;
import com.obsadex.drivingtest.databinding.DialogShareScoreBindingImpl;
import com.obsadex.drivingtest.databinding.DialogUserLogoutConfirmBindingImpl;
import com.obsadex.drivingtest.databinding.DialogWrongAndCollectBindingImpl;
import com.obsadex.drivingtest.databinding.DialogYinsiConfirmBindingImpl;
import com.obsadex.drivingtest.databinding.DialogYinsiNewBindingImpl;
import com.obsadex.drivingtest.databinding.EmptyDriversMatchBindingImpl;
import com.obsadex.drivingtest.databinding.EmptyDriversWrapBindingImpl;
import com.obsadex.drivingtest.databinding.EmptyExamTranscriptsBindingImpl;
import com.obsadex.drivingtest.databinding.EmptyTranscriptsBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentBlurbBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentDemoBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentDeviceInfoBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentDriversSchoolRoomBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentDrivingLicenseBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentExamBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentHomeBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentMineBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentNoticeBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentPractiseBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSanLiKaoShiAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSanLiLianXiAnswerBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSignUpBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentSubjectBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentTakeNotebookBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentTiktokBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentTrafficDetailBindingImpl;
import com.obsadex.drivingtest.databinding.FragmentVipProgramme1BindingImpl;
import com.obsadex.drivingtest.databinding.FragmentWrongAndCollectBindingImpl;
import com.obsadex.drivingtest.databinding.HomeTabLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.obsadex.drivingtest.databinding.IncludeTitleBarBindingImpl;
import com.obsadex.drivingtest.databinding.ItemAgreementBindingImpl;
import com.obsadex.drivingtest.databinding.ItemBlurbTextBindingImpl;
import com.obsadex.drivingtest.databinding.ItemCalssifyItemBindingImpl;
import com.obsadex.drivingtest.databinding.ItemClassifyBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDialogVipBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDifficultyBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversClassBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversLicenseBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversSchoolLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversSiteBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversTrainerBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversTypeBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDriversVerticalTrainerBindingImpl;
import com.obsadex.drivingtest.databinding.ItemDrivingLicenseBindingImpl;
import com.obsadex.drivingtest.databinding.ItemItemSubjectOneListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoCenterListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemItemSubjectTwoListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemItemVipLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.ItemMineToolsBindingImpl;
import com.obsadex.drivingtest.databinding.ItemMineVipBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSbjMenuBindingImpl;
import com.obsadex.drivingtest.databinding.ItemStudyCarStageBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectFourListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectItemBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectOneListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectOneTopBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectThreeCenterBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectTwoCenterBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectTwoListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemSubjectTwoTopBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTagBindingImpl;
import com.obsadex.drivingtest.databinding.ItemThreeForcesBindingImpl;
import com.obsadex.drivingtest.databinding.ItemToolsSeccretBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTrafficSignBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTrafficSignListBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTrafficSignSimpleBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTranscriptsBindingImpl;
import com.obsadex.drivingtest.databinding.ItemTranscriptsHeadviewBindingImpl;
import com.obsadex.drivingtest.databinding.ItemVipBindingImpl;
import com.obsadex.drivingtest.databinding.ItemVipVideoListBindingImpl;
import com.obsadex.drivingtest.databinding.PopupCompersensiveLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.PopupDriversLicenseBindingImpl;
import com.obsadex.drivingtest.databinding.PopupPriceLayoutBindingImpl;
import com.obsadex.drivingtest.databinding.ViewSignUpHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Both lookup tables are static and are filled once during class
 * initialisation, and the methods shown only read them afterwards, so every instance answers the
 * same way and the tables are complete before any method can use them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id, the key, to a local index from 1 to 151. SparseIntArray.get returns
   * 0 for a missing key, which is why index 0 is never assigned and why getDataBinder treats any
   * result not above 0 as a layout this mapper does not bind. The initial capacity of 151 equals
   * the number of put calls below, so the backing arrays need not grow while the static block
   * runs.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(151);

  static {
    // Indices are handed out in the same order as the cases in the createBindingGroup methods. The
    // index, not the resource id, decides which group method runs, because resource ids are values
    // this class does not control and cannot be split into ranges by division.
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_about, 1);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_answer, 2);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_answer_info, 3);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_bind_mobile, 4);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_call_preview, 5);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_check_mobile, 6);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_choose_city, 7);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_classify_test, 8);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_compensate, 9);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_configuration_selection, 10);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_customer_service, 11);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_drivers_school_class, 12);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_drivers_school_coach, 13);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_drivers_school_details, 14);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_drivers_school_room, 15);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_drivers_search, 16);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_exam_scores, 17);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_feedback, 18);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_front_splash, 19);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_image_detail, 20);
    // Index 21 pairs with case 21, which builds ActivityLoginBindingImpl. Every index in this
    // block must equal the case number that constructs the same layout's binding, or a view would
    // be checked against another layout's tag and rejected.
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_login, 21);
    // This layout id and the ones for dialog_location_tips, dialog_permission_location and
    // fragment_device_info come from com.jallenia.base.R, not com.csxa.drivingtest.R. The binding
    // classes still live in this package, so the key here must be the same R constant used for the
    // tag in LayoutIdLookup.
    layoutIds.put(com.jallenia.base.R.layout.activity_main, 22);
    // Numbering resumes at 23 with the app's own R class. The different key on the line above does
    // not shift the sequence, so 22 still belongs to activity_main here and in case 22 of
    // createBindingGroup1.
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_mock_exam, 23);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_mock_exam_scroes, 24);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_must_do, 25);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_notice_blurb, 26);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_notice_flow, 27);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_notice_matter, 28);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_notice_reservation, 29);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_person, 30);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_practise_record, 31);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_san_li_answer, 32);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_san_li_lian_xi_answer, 33);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_sequential_exercise, 34);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_set, 35);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_set_password, 36);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_sms_login, 37);
    // Index 38 belongs to activity_splash, while activity_front_splash sits at 19. The two are
    // separate keys with separate tags, so a splash view never resolves to the front-splash
    // binding by name similarity alone.
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_splash, 38);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_three_forces_test, 39);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_traffic_detail, 40);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_traffic_sign, 41);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_traffic_sign_list, 42);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_transcripts, 43);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_video_list, 44);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_vip, 45);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_vip_programme, 46);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_vip_video_detail, 47);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_webview, 48);
    layoutIds.put(com.csxa.drivingtest.R.layout.activity_wrong_and_collect, 49);
    // Index 50 closes the first block: (50 - 1) / 50 = 0 sends it to createBindingGroup1, so
    // banner_image_num is the last case that method must handle.
    layoutIds.put(com.csxa.drivingtest.R.layout.banner_image_num, 50);
    // Index 51 opens the second block: (51 - 1) / 50 = 1, so bottom_sheet_sbj_menu is constructed
    // in createBindingGroup2 rather than in the first method.
    layoutIds.put(com.csxa.drivingtest.R.layout.bottom_sheet_sbj_menu, 51);
    layoutIds.put(com.csxa.drivingtest.R.layout.common_foot_view, 52);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_agreement_strict_mode, 53);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_answer_vip, 54);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_avatar, 55);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_common_update_info, 56);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_exam_result, 57);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_exam_tip, 58);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_explain, 59);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_free_num_explain, 60);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_home_location_hint, 61);
    // Keeping this key at 62 leaves the sequence unbroken, so createBindingGroup2 still finds it
    // as case 62 and builds DialogLocationTipsBindingImpl. The check there is (62 - 1) / 50 = 1.
    layoutIds.put(com.jallenia.base.R.layout.dialog_location_tips, 62);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_login_rights, 63);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_memory_sbj, 64);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_never_no_location, 65);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_nickname, 66);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_open_vip, 67);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_open_vip_confirm, 68);
    // Index 69 gives (69 - 1) / 50 = 1, so this layout is handled in createBindingGroup2 like its
    // neighbours, whatever R class supplies its key.
    layoutIds.put(com.jallenia.base.R.layout.dialog_permission_location, 69);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_please_read_xieyi, 70);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_premium_services, 71);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_san_li_exam_result, 72);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_san_li_exam_submit, 73);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_save_qr_code, 74);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_sex, 75);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_share_score, 76);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_user_logout_confirm, 77);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_wrong_and_collect, 78);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_yinsi_confirm, 79);
    layoutIds.put(com.csxa.drivingtest.R.layout.dialog_yinsi_new, 80);
    layoutIds.put(com.csxa.drivingtest.R.layout.empty_drivers_match, 81);
    layoutIds.put(com.csxa.drivingtest.R.layout.empty_drivers_wrap, 82);
    layoutIds.put(com.csxa.drivingtest.R.layout.empty_exam_transcripts, 83);
    layoutIds.put(com.csxa.drivingtest.R.layout.empty_transcripts, 84);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_answer, 85);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_blurb, 86);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_demo, 87);
    // Index 88 gives (88 - 1) / 50 = 1. It therefore lands in createBindingGroup2, where case 88
    // constructs FragmentDeviceInfoBindingImpl once the tag matches.
    layoutIds.put(com.jallenia.base.R.layout.fragment_device_info, 88);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_drivers_school_room, 89);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_driving_license, 90);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_exam, 91);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_home, 92);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_mine, 93);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_notice, 94);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_practise, 95);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_san_li_kao_shi_answer, 96);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_san_li_lian_xi_answer, 97);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_sign_up, 98);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_subject, 99);
    // Index 100 is the last of the second block, because (100 - 1) / 50 = 1. Moving
    // fragment_take_notebook to another number would require moving its case too.
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_take_notebook, 100);
    // Index 101 gives (101 - 1) / 50 = 2, so fragment_tiktok is the first layout handled by
    // createBindingGroup3.
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_tiktok, 101);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_traffic_detail, 102);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_vip_programme1, 103);
    layoutIds.put(com.csxa.drivingtest.R.layout.fragment_wrong_and_collect, 104);
    layoutIds.put(com.csxa.drivingtest.R.layout.home_tab_layout, 105);
    layoutIds.put(com.csxa.drivingtest.R.layout.include_splash_layout_loading, 106);
    layoutIds.put(com.csxa.drivingtest.R.layout.include_title_bar, 107);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_agreement, 108);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_blurb_text, 109);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_calssify_item, 110);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_classify, 111);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_dialog_vip, 112);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_difficulty, 113);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_drivers_class, 114);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_drivers_license, 115);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_drivers_school_layout, 116);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_drivers_site, 117);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_drivers_trainer, 118);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_drivers_type, 119);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_drivers_vertical_trainer, 120);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_driving_license, 121);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_item_subject_one_list, 122);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_item_subject_two_center_list, 123);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_item_subject_two_list, 124);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_item_vip_layout, 125);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_mine_tools, 126);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_mine_vip, 127);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_sbj_menu, 128);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_study_car_stage, 129);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_subject_four_list, 130);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_subject_item, 131);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_subject_one_list, 132);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_subject_one_top, 133);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_subject_three_center, 134);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_subject_two_center, 135);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_subject_two_list, 136);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_subject_two_top, 137);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_tag, 138);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_three_forces, 139);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_tools_seccret, 140);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_traffic_sign, 141);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_traffic_sign_list, 142);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_traffic_sign_simple, 143);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_transcripts, 144);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_transcripts_headview, 145);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_vip, 146);
    layoutIds.put(com.csxa.drivingtest.R.layout.item_vip_video_list, 147);
    layoutIds.put(com.csxa.drivingtest.R.layout.popup_compersensive_layout, 148);
    layoutIds.put(com.csxa.drivingtest.R.layout.popup_drivers_license, 149);
    // Index 150 gives (150 - 1) / 50 = 2 and is the last case of createBindingGroup3.
    layoutIds.put(com.csxa.drivingtest.R.layout.popup_price_layout, 150);
    // Index 151 gives (151 - 1) / 50 = 3 and is the only entry createBindingGroup4 handles. A
    // further layout numbered 152 would give (152 - 1) / 50 = 3 as well and would belong in that
    // same method.
    layoutIds.put(com.csxa.drivingtest.R.layout.view_sign_up_head, 151);
  }

  /**
   * Builds the binding for local indices 1 to 50. For each case the root view's tag must be
   * exactly the string "layout/<name>_0" of that layout. A match constructs the binding from the
   * given component and view; a mismatch throws IllegalArgumentException naming the expected
   * layout and the tag found. Because equals is called on the string literal, a tag that is not a
   * String simply fails the comparison and also leads to that exception.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tagView) {
    // Each case either returns or throws, so none falls through into the next despite the absence
    // of break statements.
    switch(localizedLayoutId) {
        case 1:
        // Worked example: inflating activity_about gives index 1 from layoutIds, (1 - 1) / 50 = 0
        // routes here, and the root tag "layout/activity_about_0" satisfies this check, so
        // ActivityAboutBindingImpl is returned.
        if ("layout/activity_about_0".equals(tagView)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when index 1 arrives with any other tag. The received value is appended to the
        // message, so the failure shows what was actually on the view rather than only what was
        // expected.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tagView);
        case 2:
        // The comparison is exact, not a prefix test: a view tagged
        // "layout/activity_answer_info_0" does not pass here and is only accepted by case 3.
        if ("layout/activity_answer_0".equals(tagView)) {
          return new ActivityAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tagView);
        case 3:
        // Only the full string for activity_answer_info is accepted here, so the two answer
        // layouts can never be confused, even though one name begins with the other.
        if ("layout/activity_answer_info_0".equals(tagView)) {
          return new ActivityAnswerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_info is invalid. Received: " + tagView);
        case 4:
        if ("layout/activity_bind_mobile_0".equals(tagView)) {
          return new ActivityBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tagView);
        case 5:
        if ("layout/activity_call_preview_0".equals(tagView)) {
          return new ActivityCallPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_preview is invalid. Received: " + tagView);
        case 6:
        if ("layout/activity_check_mobile_0".equals(tagView)) {
          return new ActivityCheckMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tagView);
        case 7:
        if ("layout/activity_choose_city_0".equals(tagView)) {
          return new ActivityChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tagView);
        case 8:
        if ("layout/activity_classify_test_0".equals(tagView)) {
          return new ActivityClassifyTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_test is invalid. Received: " + tagView);
        case 9:
        if ("layout/activity_compensate_0".equals(tagView)) {
          return new ActivityCompensateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compensate is invalid. Received: " + tagView);
        case 10:
        if ("layout/activity_configuration_selection_0".equals(tagView)) {
          return new ActivityConfigurationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configuration_selection is invalid. Received: " + tagView);
        case 11:
        if ("layout/activity_customer_service_0".equals(tagView)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tagView);
        case 12:
        if ("layout/activity_drivers_school_class_0".equals(tagView)) {
          return new ActivityDriversSchoolClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drivers_school_class is invalid. Received: " + tagView);
        case 13:
        if ("layout/activity_drivers_school_coach_0".equals(tagView)) {
          return new ActivityDriversSchoolCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drivers_school_coach is invalid. Received: " + tagView);
        case 14:
        if ("layout/activity_drivers_school_details_0".equals(tagView)) {
          return new ActivityDriversSchoolDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drivers_school_details is invalid. Received: " + tagView);
        case 15:
        if ("layout/activity_drivers_school_room_0".equals(tagView)) {
          return new ActivityDriversSchoolRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drivers_school_room is invalid. Received: " + tagView);
        case 16:
        if ("layout/activity_drivers_search_0".equals(tagView)) {
          return new ActivityDriversSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drivers_search is invalid. Received: " + tagView);
        case 17:
        if ("layout/activity_exam_scores_0".equals(tagView)) {
          return new ActivityExamScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_scores is invalid. Received: " + tagView);
        case 18:
        if ("layout/activity_feedback_0".equals(tagView)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tagView);
        case 19:
        if ("layout/activity_front_splash_0".equals(tagView)) {
          return new ActivityFrontSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tagView);
        case 20:
        if ("layout/activity_image_detail_0".equals(tagView)) {
          return new ActivityImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tagView);
        case 21:
        if ("layout/activity_login_0".equals(tagView)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tagView);
        case 22:
        // Index 22's key in layoutIds comes from the other R class, yet the tag check takes the
        // same form as everywhere else. A view of that layout is bound here only when its root
        // carries "layout/activity_main_0".
        if ("layout/activity_main_0".equals(tagView)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // A wrong tag on activity_main fails here exactly like any other layout; the differing R
        // class changes only the key used to reach index 22.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tagView);
        case 23:
        if ("layout/activity_mock_exam_0".equals(tagView)) {
          return new ActivityMockExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mock_exam is invalid. Received: " + tagView);
        case 24:
        // The tag string must carry the layout's file name letter for letter,
        // "activity_mock_exam_scroes", since equals compares characters and the name is not
        // normalised anywhere.
        if ("layout/activity_mock_exam_scroes_0".equals(tagView)) {
          return new ActivityMockExamScroesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mock_exam_scroes is invalid. Received: " + tagView);
        case 25:
        // Index 25 gives (25 - 1) / 50 = 0, so this check runs inside the first group.
        if ("layout/activity_must_do_0".equals(tagView)) {
          return new ActivityMustDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_must_do is invalid. Received: " + tagView);
        case 26:
        if ("layout/activity_notice_blurb_0".equals(tagView)) {
          return new ActivityNoticeBlurbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_blurb is invalid. Received: " + tagView);
        case 27:
        if ("layout/activity_notice_flow_0".equals(tagView)) {
          return new ActivityNoticeFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_flow is invalid. Received: " + tagView);
        case 28:
        if ("layout/activity_notice_matter_0".equals(tagView)) {
          return new ActivityNoticeMatterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_matter is invalid. Received: " + tagView);
        case 29:
        if ("layout/activity_notice_reservation_0".equals(tagView)) {
          return new ActivityNoticeReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_reservation is invalid. Received: " + tagView);
        case 30:
        if ("layout/activity_person_0".equals(tagView)) {
          return new ActivityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tagView);
        case 31:
        if ("layout/activity_practise_record_0".equals(tagView)) {
          return new ActivityPractiseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practise_record is invalid. Received: " + tagView);
        case 32:
        if ("layout/activity_san_li_answer_0".equals(tagView)) {
          return new ActivitySanLiAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_san_li_answer is invalid. Received: " + tagView);
        case 33:
        if ("layout/activity_san_li_lian_xi_answer_0".equals(tagView)) {
          return new ActivitySanLiLianXiAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_san_li_lian_xi_answer is invalid. Received: " + tagView);
        case 34:
        if ("layout/activity_sequential_exercise_0".equals(tagView)) {
          return new ActivitySequentialExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sequential_exercise is invalid. Received: " + tagView);
        case 35:
        // "layout/activity_set_0" and "layout/activity_set_password_0" are distinct strings. A
        // settings view therefore cannot slip into ActivitySetPasswordBindingImpl through case 36,
        // and the reverse mismatch also throws.
        if ("layout/activity_set_0".equals(tagView)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tagView);
        case 36:
        // Case 36 accepts only the password layout's own tag; the shorter activity_set tag fails
        // the exact comparison.
        if ("layout/activity_set_password_0".equals(tagView)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tagView);
        case 37:
        if ("layout/activity_sms_login_0".equals(tagView)) {
          return new ActivitySmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tagView);
        case 38:
        if ("layout/activity_splash_0".equals(tagView)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tagView);
        case 39:
        if ("layout/activity_three_forces_test_0".equals(tagView)) {
          return new ActivityThreeForcesTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_three_forces_test is invalid. Received: " + tagView);
        case 40:
        if ("layout/activity_traffic_detail_0".equals(tagView)) {
          return new ActivityTrafficDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_detail is invalid. Received: " + tagView);
        case 41:
        if ("layout/activity_traffic_sign_0".equals(tagView)) {
          return new ActivityTrafficSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_sign is invalid. Received: " + tagView);
        case 42:
        if ("layout/activity_traffic_sign_list_0".equals(tagView)) {
          return new ActivityTrafficSignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_sign_list is invalid. Received: " + tagView);
        case 43:
        if ("layout/activity_transcripts_0".equals(tagView)) {
          return new ActivityTranscriptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transcripts is invalid. Received: " + tagView);
        case 44:
        if ("layout/activity_video_list_0".equals(tagView)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tagView);
        case 45:
        if ("layout/activity_vip_0".equals(tagView)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tagView);
        case 46:
        if ("layout/activity_vip_programme_0".equals(tagView)) {
          return new ActivityVipProgrammeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_programme is invalid. Received: " + tagView);
        case 47:
        if ("layout/activity_vip_video_detail_0".equals(tagView)) {
          return new ActivityVipVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_video_detail is invalid. Received: " + tagView);
        case 48:
        // Index 48 lies inside the first block: (48 - 1) / 50 = 0.
        if ("layout/activity_webview_0".equals(tagView)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tagView);
        case 49:
        if ("layout/activity_wrong_and_collect_0".equals(tagView)) {
          return new ActivityWrongAndCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_and_collect is invalid. Received: " + tagView);
        case 50:
        // Last case of this method. Indices from 51 upward never arrive here, because the division
        // in getDataBinder already sends them elsewhere.
        if ("layout/banner_image_num_0".equals(tagView)) {
          return new BannerImageNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_image_num is invalid. Received: " + tagView);
    }
    // Reached only for an index outside 1 to 50. getDataBinder passes only that range here, and
    // each of those fifty cases returns or throws before this line.
    return null;
  }

  /**
   * Same pattern as createBindingGroup1 for indices 51 to 100, which (index - 1) / 50 = 1 selects.
   * Each case compares the tag, then constructs the binding or throws.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tagView) {
    // The values 51 to 100 are all present as cases, so every index routed to this method meets a
    // matching branch.
    switch(localizedLayoutId) {
        case 51:
        if ("layout/bottom_sheet_sbj_menu_0".equals(tagView)) {
          return new BottomSheetSbjMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sbj_menu is invalid. Received: " + tagView);
        case 52:
        // Index 52 gives (52 - 1) / 50 = 1. A foot view tagged for any other layout is rejected by
        // the exception on the next branch line.
        if ("layout/common_foot_view_0".equals(tagView)) {
          return new CommonFootViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_foot_view is invalid. Received: " + tagView);
        case 53:
        if ("layout/dialog_agreement_strict_mode_0".equals(tagView)) {
          return new DialogAgreementStrictModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tagView);
        case 54:
        if ("layout/dialog_answer_vip_0".equals(tagView)) {
          return new DialogAnswerVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_vip is invalid. Received: " + tagView);
        case 55:
        if ("layout/dialog_avatar_0".equals(tagView)) {
          return new DialogAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tagView);
        case 56:
        if ("layout/dialog_common_update_info_0".equals(tagView)) {
          return new DialogCommonUpdateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tagView);
        case 57:
        // dialog_exam_result at 57 and dialog_san_li_exam_result at 72 share a suffix, but their
        // full tag strings differ, so each view reaches only its own binding class.
        if ("layout/dialog_exam_result_0".equals(tagView)) {
          return new DialogExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_result is invalid. Received: " + tagView);
        case 58:
        if ("layout/dialog_exam_tip_0".equals(tagView)) {
          return new DialogExamTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam_tip is invalid. Received: " + tagView);
        case 59:
        if ("layout/dialog_explain_0".equals(tagView)) {
          return new DialogExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_explain is invalid. Received: " + tagView);
        case 60:
        if ("layout/dialog_free_num_explain_0".equals(tagView)) {
          return new DialogFreeNumExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_num_explain is invalid. Received: " + tagView);
        case 61:
        if ("layout/dialog_home_location_hint_0".equals(tagView)) {
          return new DialogHomeLocationHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_location_hint is invalid. Received: " + tagView);
        case 62:
        // Worked example: a view of dialog_location_tips gives index 62, 61 / 50 = 1 routes here,
        // and the tag "layout/dialog_location_tips_0" selects DialogLocationTipsBindingImpl.
        if ("layout/dialog_location_tips_0".equals(tagView)) {
          return new DialogLocationTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_tips is invalid. Received: " + tagView);
        case 63:
        if ("layout/dialog_login_rights_0".equals(tagView)) {
          return new DialogLoginRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_rights is invalid. Received: " + tagView);
        case 64:
        if ("layout/dialog_memory_sbj_0".equals(tagView)) {
          return new DialogMemorySbjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_memory_sbj is invalid. Received: " + tagView);
        case 65:
        if ("layout/dialog_never_no_location_0".equals(tagView)) {
          return new DialogNeverNoLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_never_no_location is invalid. Received: " + tagView);
        case 66:
        if ("layout/dialog_nickname_0".equals(tagView)) {
          return new DialogNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tagView);
        case 67:
        // "layout/dialog_open_vip_0" is a strict prefix of the confirm dialog's tag minus its
        // suffix, yet equals still tells them apart; case 68 holds the confirm variant.
        if ("layout/dialog_open_vip_0".equals(tagView)) {
          return new DialogOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tagView);
        case 68:
        if ("layout/dialog_open_vip_confirm_0".equals(tagView)) {
          return new DialogOpenVipConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_vip_confirm is invalid. Received: " + tagView);
        case 69:
        // Index 69 lands here through 68 / 50 = 1. The layout's key in layoutIds differs in R
        // class only, not in how the tag is tested.
        if ("layout/dialog_permission_location_0".equals(tagView)) {
          return new DialogPermissionLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_location is invalid. Received: " + tagView);
        case 70:
        if ("layout/dialog_please_read_xieyi_0".equals(tagView)) {
          return new DialogPleaseReadXieyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_please_read_xieyi is invalid. Received: " + tagView);
        case 71:
        if ("layout/dialog_premium_services_0".equals(tagView)) {
          return new DialogPremiumServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_premium_services is invalid. Received: " + tagView);
        case 72:
        if ("layout/dialog_san_li_exam_result_0".equals(tagView)) {
          // Case 72 accepts only the result dialog of this family; the submit dialog's tag is
          // tested separately in case 73.
          return new DialogSanLiExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_san_li_exam_result is invalid. Received: " + tagView);
        case 73:
        if ("layout/dialog_san_li_exam_submit_0".equals(tagView)) {
          return new DialogSanLiExamSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_san_li_exam_submit is invalid. Received: " + tagView);
        case 74:
        if ("layout/dialog_save_qr_code_0".equals(tagView)) {
          return new DialogSaveQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_qr_code is invalid. Received: " + tagView);
        case 75:
        if ("layout/dialog_sex_0".equals(tagView)) {
          return new DialogSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tagView);
        case 76:
        if ("layout/dialog_share_score_0".equals(tagView)) {
          return new DialogShareScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_score is invalid. Received: " + tagView);
        case 77:
        if ("layout/dialog_user_logout_confirm_0".equals(tagView)) {
          return new DialogUserLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_logout_confirm is invalid. Received: " + tagView);
        case 78:
        if ("layout/dialog_wrong_and_collect_0".equals(tagView)) {
          return new DialogWrongAndCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wrong_and_collect is invalid. Received: " + tagView);
        case 79:
        if ("layout/dialog_yinsi_confirm_0".equals(tagView)) {
          return new DialogYinsiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tagView);
        case 80:
        if ("layout/dialog_yinsi_new_0".equals(tagView)) {
          return new DialogYinsiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tagView);
        case 81:
        // Cases 81 to 84 cover four empty-state layouts. Each has its own tag and binding class,
        // so a shared look does not let one view pass as another.
        if ("layout/empty_drivers_match_0".equals(tagView)) {
          return new EmptyDriversMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_drivers_match is invalid. Received: " + tagView);
        case 82:
        if ("layout/empty_drivers_wrap_0".equals(tagView)) {
          return new EmptyDriversWrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_drivers_wrap is invalid. Received: " + tagView);
        case 83:
        if ("layout/empty_exam_transcripts_0".equals(tagView)) {
          return new EmptyExamTranscriptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_exam_transcripts is invalid. Received: " + tagView);
        case 84:
        if ("layout/empty_transcripts_0".equals(tagView)) {
          return new EmptyTranscriptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_transcripts is invalid. Received: " + tagView);
        case 85:
        // Index 85 gives 84 / 50 = 1 and so is handled in this second group.
        if ("layout/fragment_answer_0".equals(tagView)) {
          return new FragmentAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tagView);
        case 86:
        if ("layout/fragment_blurb_0".equals(tagView)) {
          return new FragmentBlurbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blurb is invalid. Received: " + tagView);
        case 87:
        if ("layout/fragment_demo_0".equals(tagView)) {
          return new FragmentDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tagView);
        case 88:
        // Index 88 reaches this case through 87 / 50 = 1. The tag "layout/fragment_device_info_0"
        // is checked exactly like the layouts keyed by the app's own R class.
        if ("layout/fragment_device_info_0".equals(tagView)) {
          return new FragmentDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tagView);
        case 89:
        if ("layout/fragment_drivers_school_room_0".equals(tagView)) {
          return new FragmentDriversSchoolRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drivers_school_room is invalid. Received: " + tagView);
        case 90:
        if ("layout/fragment_driving_license_0".equals(tagView)) {
          return new FragmentDrivingLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driving_license is invalid. Received: " + tagView);
        case 91:
        if ("layout/fragment_exam_0".equals(tagView)) {
          return new FragmentExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tagView);
        case 92:
        if ("layout/fragment_home_0".equals(tagView)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tagView);
        case 93:
        if ("layout/fragment_mine_0".equals(tagView)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tagView);
        case 94:
        if ("layout/fragment_notice_0".equals(tagView)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tagView);
        case 95:
        if ("layout/fragment_practise_0".equals(tagView)) {
          return new FragmentPractiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practise is invalid. Received: " + tagView);
        case 96:
        // The kao_shi and lian_xi answer fragments sit at 96 and 97 with different tags, so each
        // fragment view resolves to a single binding class.
        if ("layout/fragment_san_li_kao_shi_answer_0".equals(tagView)) {
          return new FragmentSanLiKaoShiAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_san_li_kao_shi_answer is invalid. Received: " + tagView);
        case 97:
        if ("layout/fragment_san_li_lian_xi_answer_0".equals(tagView)) {
          return new FragmentSanLiLianXiAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_san_li_lian_xi_answer is invalid. Received: " + tagView);
        case 98:
        if ("layout/fragment_sign_up_0".equals(tagView)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tagView);
        case 99:
        if ("layout/fragment_subject_0".equals(tagView)) {
          return new FragmentSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tagView);
        case 100:
        // Case 100 is the upper edge of this method's range: 99 / 50 = 1, while 100 / 50 = 2
        // belongs to index 101.
        if ("layout/fragment_take_notebook_0".equals(tagView)) {
          return new FragmentTakeNotebookBindingImpl(component, view);
        }
        // A wrong tag on the last layout of the block fails here without trying the next group;
        // the group is fixed by the index alone.
        throw new IllegalArgumentException("The tag for fragment_take_notebook is invalid. Received: " + tagView);
    }
    // Reached only for an index outside 51 to 100, which getDataBinder does not send to this
    // method.
    return null;
  }

  /**
   * Handles indices 101 to 150, which (index - 1) / 50 = 2 selects, using the same
   * compare-then-construct-or-throw rule as the other groups.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tagView) {
    // All fifty values from 101 to 150 have a case, matching exactly the range getDataBinder
    // routes here.
    switch(localizedLayoutId) {
        case 101:
        // Index 101 gives 100 / 50 = 2, the lowest value that reaches this method.
        if ("layout/fragment_tiktok_0".equals(tagView)) {
          return new FragmentTiktokBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tagView);
        case 102:
        if ("layout/fragment_traffic_detail_0".equals(tagView)) {
          return new FragmentTrafficDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_detail is invalid. Received: " + tagView);
        case 103:
        // The digit in "fragment_vip_programme1" stays part of the name, so the accepted tag is
        // "layout/fragment_vip_programme1_0" with "_0" appended after it.
        if ("layout/fragment_vip_programme1_0".equals(tagView)) {
          return new FragmentVipProgramme1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_programme1 is invalid. Received: " + tagView);
        case 104:
        if ("layout/fragment_wrong_and_collect_0".equals(tagView)) {
          return new FragmentWrongAndCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrong_and_collect is invalid. Received: " + tagView);
        case 105:
        if ("layout/home_tab_layout_0".equals(tagView)) {
          return new HomeTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tagView);
        case 106:
        if ("layout/include_splash_layout_loading_0".equals(tagView)) {
          return new IncludeSplashLayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tagView);
        case 107:
        if ("layout/include_title_bar_0".equals(tagView)) {
          // include_title_bar is constructed like any root layout. If its view was tagged with the
          // enclosing layout's name instead, the comparison fails and the exception below fires.
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tagView);
        case 108:
        if ("layout/item_agreement_0".equals(tagView)) {
          return new ItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tagView);
        case 109:
        if ("layout/item_blurb_text_0".equals(tagView)) {
          return new ItemBlurbTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blurb_text is invalid. Received: " + tagView);
        case 110:
        // item_calssify_item at 110 and item_classify at 111 are separate entries, and each tag
        // must match its own file name letter for letter.
        if ("layout/item_calssify_item_0".equals(tagView)) {
          return new ItemCalssifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calssify_item is invalid. Received: " + tagView);
        case 111:
        if ("layout/item_classify_0".equals(tagView)) {
          return new ItemClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tagView);
        case 112:
        if ("layout/item_dialog_vip_0".equals(tagView)) {
          return new ItemDialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_vip is invalid. Received: " + tagView);
        case 113:
        if ("layout/item_difficulty_0".equals(tagView)) {
          return new ItemDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_difficulty is invalid. Received: " + tagView);
        case 114:
        if ("layout/item_drivers_class_0".equals(tagView)) {
          return new ItemDriversClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drivers_class is invalid. Received: " + tagView);
        case 115:
        if ("layout/item_drivers_license_0".equals(tagView)) {
          return new ItemDriversLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drivers_license is invalid. Received: " + tagView);
        case 116:
        if ("layout/item_drivers_school_layout_0".equals(tagView)) {
          return new ItemDriversSchoolLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drivers_school_layout is invalid. Received: " + tagView);
        case 117:
        if ("layout/item_drivers_site_0".equals(tagView)) {
          return new ItemDriversSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drivers_site is invalid. Received: " + tagView);
        case 118:
        if ("layout/item_drivers_trainer_0".equals(tagView)) {
          return new ItemDriversTrainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drivers_trainer is invalid. Received: " + tagView);
        case 119:
        if ("layout/item_drivers_type_0".equals(tagView)) {
          return new ItemDriversTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drivers_type is invalid. Received: " + tagView);
        case 120:
        if ("layout/item_drivers_vertical_trainer_0".equals(tagView)) {
          return new ItemDriversVerticalTrainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drivers_vertical_trainer is invalid. Received: " + tagView);
        case 121:
        if ("layout/item_driving_license_0".equals(tagView)) {
          return new ItemDrivingLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_driving_license is invalid. Received: " + tagView);
        case 122:
        if ("layout/item_item_subject_one_list_0".equals(tagView)) {
          // item_item_subject_one_list at 122 and item_subject_one_list at 132 have different
          // tags; the repeated prefix is part of the first name, not a typo the check ignores.
          return new ItemItemSubjectOneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_subject_one_list is invalid. Received: " + tagView);
        case 123:
        if ("layout/item_item_subject_two_center_list_0".equals(tagView)) {
          return new ItemItemSubjectTwoCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_subject_two_center_list is invalid. Received: " + tagView);
        case 124:
        if ("layout/item_item_subject_two_list_0".equals(tagView)) {
          return new ItemItemSubjectTwoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_subject_two_list is invalid. Received: " + tagView);
        case 125:
        if ("layout/item_item_vip_layout_0".equals(tagView)) {
          return new ItemItemVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_vip_layout is invalid. Received: " + tagView);
        case 126:
        if ("layout/item_mine_tools_0".equals(tagView)) {
          return new ItemMineToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_tools is invalid. Received: " + tagView);
        case 127:
        if ("layout/item_mine_vip_0".equals(tagView)) {
          return new ItemMineVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tagView);
        case 128:
        if ("layout/item_sbj_menu_0".equals(tagView)) {
          return new ItemSbjMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbj_menu is invalid. Received: " + tagView);
        case 129:
        if ("layout/item_study_car_stage_0".equals(tagView)) {
          return new ItemStudyCarStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_car_stage is invalid. Received: " + tagView);
        case 130:
        if ("layout/item_subject_four_list_0".equals(tagView)) {
          return new ItemSubjectFourListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_four_list is invalid. Received: " + tagView);
        case 131:
        if ("layout/item_subject_item_0".equals(tagView)) {
          return new ItemSubjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_item is invalid. Received: " + tagView);
        case 132:
        if ("layout/item_subject_one_list_0".equals(tagView)) {
          // Index 132 gives 131 / 50 = 2, so this check lives in the third group together with its
          // item_item counterpart at 122.
          return new ItemSubjectOneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_one_list is invalid. Received: " + tagView);
        case 133:
        if ("layout/item_subject_one_top_0".equals(tagView)) {
          return new ItemSubjectOneTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_one_top is invalid. Received: " + tagView);
        case 134:
        if ("layout/item_subject_three_center_0".equals(tagView)) {
          return new ItemSubjectThreeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_three_center is invalid. Received: " + tagView);
        case 135:
        if ("layout/item_subject_two_center_0".equals(tagView)) {
          return new ItemSubjectTwoCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_two_center is invalid. Received: " + tagView);
        case 136:
        if ("layout/item_subject_two_list_0".equals(tagView)) {
          return new ItemSubjectTwoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_two_list is invalid. Received: " + tagView);
        case 137:
        if ("layout/item_subject_two_top_0".equals(tagView)) {
          return new ItemSubjectTwoTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_two_top is invalid. Received: " + tagView);
        case 138:
        if ("layout/item_tag_0".equals(tagView)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tagView);
        case 139:
        if ("layout/item_three_forces_0".equals(tagView)) {
          return new ItemThreeForcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_three_forces is invalid. Received: " + tagView);
        case 140:
        if ("layout/item_tools_seccret_0".equals(tagView)) {
          return new ItemToolsSeccretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tools_seccret is invalid. Received: " + tagView);
        case 141:
        if ("layout/item_traffic_sign_0".equals(tagView)) {
          // Cases 141 to 143 are three traffic-sign item layouts. Their tags differ only by
          // suffix, and exact equality keeps each view on its own binding.
          return new ItemTrafficSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_sign is invalid. Received: " + tagView);
        case 142:
        if ("layout/item_traffic_sign_list_0".equals(tagView)) {
          return new ItemTrafficSignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_sign_list is invalid. Received: " + tagView);
        case 143:
        if ("layout/item_traffic_sign_simple_0".equals(tagView)) {
          return new ItemTrafficSignSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_sign_simple is invalid. Received: " + tagView);
        case 144:
        if ("layout/item_transcripts_0".equals(tagView)) {
          // item_transcripts at 144 and item_transcripts_headview at 145 differ in tag, so a
          // header view is never built as a plain row binding.
          return new ItemTranscriptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transcripts is invalid. Received: " + tagView);
        case 145:
        if ("layout/item_transcripts_headview_0".equals(tagView)) {
          return new ItemTranscriptsHeadviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transcripts_headview is invalid. Received: " + tagView);
        case 146:
        if ("layout/item_vip_0".equals(tagView)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tagView);
        case 147:
        if ("layout/item_vip_video_list_0".equals(tagView)) {
          return new ItemVipVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_video_list is invalid. Received: " + tagView);
        case 148:
        if ("layout/popup_compersensive_layout_0".equals(tagView)) {
          return new PopupCompersensiveLayoutBindingImpl(component, view);
        }
        // The message names the layout this case expected, popup_compersensive_layout, followed by
        // whatever tag the view carried.
        throw new IllegalArgumentException("The tag for popup_compersensive_layout is invalid. Received: " + tagView);
        case 149:
        if ("layout/popup_drivers_license_0".equals(tagView)) {
          return new PopupDriversLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_drivers_license is invalid. Received: " + tagView);
        case 150:
        if ("layout/popup_price_layout_0".equals(tagView)) {
          // Index 150 gives 149 / 50 = 2 and is the highest index this method accepts.
          return new PopupPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_price_layout is invalid. Received: " + tagView);
    }
    // Reached only for an index outside 101 to 150, which getDataBinder does not route here.
    return null;
  }

  /**
   * Handles the single index 151, the only registered value for which (index - 1) / 50 equals 3.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tagView) {
    switch(localizedLayoutId) {
        case 151:
        // Worked example: view_sign_up_head maps to 151, 150 / 50 = 3 routes here, and
        // "layout/view_sign_up_head_0" yields ViewSignUpHeadBindingImpl.
        if ("layout/view_sign_up_head_0".equals(tagView)) {
          return new ViewSignUpHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_head is invalid. Received: " + tagView);
    }
    // Reached only for an index other than 151, which getDataBinder never sends to this method.
    return null;
  }

  /**
   * Returns a fresh list of three other mappers on each call; the initial capacity of 3 matches
   * the three add calls. The data binding runtime gathers these alongside this mapper, so layouts
   * and BR ids belonging to those libraries can be resolved although this class's own tables hold
   * no entries for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first dependency is the data binding library's own baseAdapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining two come from other packages the app builds against. What they can bind is
    // decided by their own tables, not by this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the name for a BR id from BrIdLookup. The table holds only id 0, mapped to "_all", so
   * any other id yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to BrIdLookup runs its static block, so the single entry is in place before
    // get is called.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Handles a layout with one root view: resource id to local index through layoutIds, then the
   * group chosen by (index - 1) / 50, then the tag check and construction in that group's method.
   * Returns null when layoutId is not one of the 151 keys, which tells the caller that this mapper
   * has no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id never registered here reads back as SparseIntArray's default of 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero is the not-registered signal, which is why valid indices start at 1. A layout
    // registered at 0 would be indistinguishable from an unknown one.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name string that the group methods compare against.
      // It is read once here and passed down unchanged.
      Object tagView = view.getTag();
      if(tagView == null) {
        // A tagged root is a precondition for every registered layout. A view without a tag fails
        // here with RuntimeException before any group method is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 by their local index
      switch ((localizedLayoutId - 1) / 50) {
        // Worked split: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0, so this branch
        // covers 1 to 50.
        case 0: {
          return createBindingGroup1(component, view, localizedLayoutId, tagView);
        }
        // Indices 51 to 100 give 50 / 50 = 1 through 99 / 50 = 1. For example,
        // dialog_location_tips at 62 gives 61 / 50 = 1.
        case 1: {
          return createBindingGroup2(component, view, localizedLayoutId, tagView);
        }
        // Indices 101 to 150 give 100 / 50 = 2 through 149 / 50 = 2.
        case 2: {
          return createBindingGroup3(component, view, localizedLayoutId, tagView);
        }
        // Index 151 is the only registered value for which 150 / 50 = 3.
        case 3: {
          return createBindingGroup4(component, view, localizedLayoutId, tagView);
        }
      }
    }
    // Reached when the layout id is unknown. Every registered index lands in one of the four
    // branches above, and each group method returns or throws for the indices it receives.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/fragment_home_0", to the resource id of
   * fragment_home. A tag missing from the table, or a null tag, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 before the map is consulted, and so before LayoutIdLookup is
      // initialised.
      return 0;
    }
    // The first use of layoutTagToId runs LayoutIdLookup's static block, so its 151 entries are
    // built only once a caller needs this direction of lookup.
    Integer tmpVal = LayoutIdLookup.layoutTagToId.get(tag);
    // The explicit null check is needed, because unboxing a missing entry straight to int would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose root is given as several views. A null or empty array returns null. For
   * a registered layout the first view must carry a tag, or RuntimeException is thrown. No path
   * constructs a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIds table as the single-view method, so an unregistered id again reads
    // as 0 and skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the rest of the array is not read.
      Object tagView = views[0].getTag();
      if(tagView == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout is registered, as long as the tag check passes.
    return null;
  }

  /**
   * Holds the tag-to-id map in its own nested class, so the map is built on first access to
   * layoutTagToId rather than when DataBinderMapperImpl loads. getDataBinder never touches it, so
   * binding views does not require this map to exist.
   */
  private static class LayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 151 up to a 256-slot table with a resize threshold of
     * 192 at the default load factor, so the 151 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(151);

    static {
      // Each key here is the same literal that the matching group case tests, and each value is
      // the same R constant used as that layout's key in layoutIds. So "layout/activity_about_0"
      // gives R.layout.activity_about, which getDataBinder turns into index 1, and case 1 accepts
      // that tag.
      layoutTagToId.put("layout/activity_about_0", com.csxa.drivingtest.R.layout.activity_about);
      layoutTagToId.put("layout/activity_answer_0", com.csxa.drivingtest.R.layout.activity_answer);
      layoutTagToId.put("layout/activity_answer_info_0", com.csxa.drivingtest.R.layout.activity_answer_info);
      layoutTagToId.put("layout/activity_bind_mobile_0", com.csxa.drivingtest.R.layout.activity_bind_mobile);
      layoutTagToId.put("layout/activity_call_preview_0", com.csxa.drivingtest.R.layout.activity_call_preview);
      layoutTagToId.put("layout/activity_check_mobile_0", com.csxa.drivingtest.R.layout.activity_check_mobile);
      layoutTagToId.put("layout/activity_choose_city_0", com.csxa.drivingtest.R.layout.activity_choose_city);
      layoutTagToId.put("layout/activity_classify_test_0", com.csxa.drivingtest.R.layout.activity_classify_test);
      layoutTagToId.put("layout/activity_compensate_0", com.csxa.drivingtest.R.layout.activity_compensate);
      layoutTagToId.put("layout/activity_configuration_selection_0", com.csxa.drivingtest.R.layout.activity_configuration_selection);
      layoutTagToId.put("layout/activity_customer_service_0", com.csxa.drivingtest.R.layout.activity_customer_service);
      layoutTagToId.put("layout/activity_drivers_school_class_0", com.csxa.drivingtest.R.layout.activity_drivers_school_class);
      layoutTagToId.put("layout/activity_drivers_school_coach_0", com.csxa.drivingtest.R.layout.activity_drivers_school_coach);
      layoutTagToId.put("layout/activity_drivers_school_details_0", com.csxa.drivingtest.R.layout.activity_drivers_school_details);
      layoutTagToId.put("layout/activity_drivers_school_room_0", com.csxa.drivingtest.R.layout.activity_drivers_school_room);
      layoutTagToId.put("layout/activity_drivers_search_0", com.csxa.drivingtest.R.layout.activity_drivers_search);
      layoutTagToId.put("layout/activity_exam_scores_0", com.csxa.drivingtest.R.layout.activity_exam_scores);
      layoutTagToId.put("layout/activity_feedback_0", com.csxa.drivingtest.R.layout.activity_feedback);
      layoutTagToId.put("layout/activity_front_splash_0", com.csxa.drivingtest.R.layout.activity_front_splash);
      layoutTagToId.put("layout/activity_image_detail_0", com.csxa.drivingtest.R.layout.activity_image_detail);
      layoutTagToId.put("layout/activity_login_0", com.csxa.drivingtest.R.layout.activity_login);
      // The value must be the same constant that layoutIds uses for index 22, from the other R
      // class. Otherwise an id returned by getLayoutId would read as 0 in getDataBinder.
      layoutTagToId.put("layout/activity_main_0", com.jallenia.base.R.layout.activity_main);
      layoutTagToId.put("layout/activity_mock_exam_0", com.csxa.drivingtest.R.layout.activity_mock_exam);
      layoutTagToId.put("layout/activity_mock_exam_scroes_0", com.csxa.drivingtest.R.layout.activity_mock_exam_scroes);
      layoutTagToId.put("layout/activity_must_do_0", com.csxa.drivingtest.R.layout.activity_must_do);
      layoutTagToId.put("layout/activity_notice_blurb_0", com.csxa.drivingtest.R.layout.activity_notice_blurb);
      layoutTagToId.put("layout/activity_notice_flow_0", com.csxa.drivingtest.R.layout.activity_notice_flow);
      layoutTagToId.put("layout/activity_notice_matter_0", com.csxa.drivingtest.R.layout.activity_notice_matter);
      layoutTagToId.put("layout/activity_notice_reservation_0", com.csxa.drivingtest.R.layout.activity_notice_reservation);
      layoutTagToId.put("layout/activity_person_0", com.csxa.drivingtest.R.layout.activity_person);
      layoutTagToId.put("layout/activity_practise_record_0", com.csxa.drivingtest.R.layout.activity_practise_record);
      layoutTagToId.put("layout/activity_san_li_answer_0", com.csxa.drivingtest.R.layout.activity_san_li_answer);
      layoutTagToId.put("layout/activity_san_li_lian_xi_answer_0", com.csxa.drivingtest.R.layout.activity_san_li_lian_xi_answer);
      layoutTagToId.put("layout/activity_sequential_exercise_0", com.csxa.drivingtest.R.layout.activity_sequential_exercise);
      layoutTagToId.put("layout/activity_set_0", com.csxa.drivingtest.R.layout.activity_set);
      layoutTagToId.put("layout/activity_set_password_0", com.csxa.drivingtest.R.layout.activity_set_password);
      layoutTagToId.put("layout/activity_sms_login_0", com.csxa.drivingtest.R.layout.activity_sms_login);
      layoutTagToId.put("layout/activity_splash_0", com.csxa.drivingtest.R.layout.activity_splash);
      layoutTagToId.put("layout/activity_three_forces_test_0", com.csxa.drivingtest.R.layout.activity_three_forces_test);
      layoutTagToId.put("layout/activity_traffic_detail_0", com.csxa.drivingtest.R.layout.activity_traffic_detail);
      layoutTagToId.put("layout/activity_traffic_sign_0", com.csxa.drivingtest.R.layout.activity_traffic_sign);
      layoutTagToId.put("layout/activity_traffic_sign_list_0", com.csxa.drivingtest.R.layout.activity_traffic_sign_list);
      layoutTagToId.put("layout/activity_transcripts_0", com.csxa.drivingtest.R.layout.activity_transcripts);
      layoutTagToId.put("layout/activity_video_list_0", com.csxa.drivingtest.R.layout.activity_video_list);
      layoutTagToId.put("layout/activity_vip_0", com.csxa.drivingtest.R.layout.activity_vip);
      layoutTagToId.put("layout/activity_vip_programme_0", com.csxa.drivingtest.R.layout.activity_vip_programme);
      layoutTagToId.put("layout/activity_vip_video_detail_0", com.csxa.drivingtest.R.layout.activity_vip_video_detail);
      layoutTagToId.put("layout/activity_webview_0", com.csxa.drivingtest.R.layout.activity_webview);
      layoutTagToId.put("layout/activity_wrong_and_collect_0", com.csxa.drivingtest.R.layout.activity_wrong_and_collect);
      layoutTagToId.put("layout/banner_image_num_0", com.csxa.drivingtest.R.layout.banner_image_num);
      layoutTagToId.put("layout/bottom_sheet_sbj_menu_0", com.csxa.drivingtest.R.layout.bottom_sheet_sbj_menu);
      layoutTagToId.put("layout/common_foot_view_0", com.csxa.drivingtest.R.layout.common_foot_view);
      layoutTagToId.put("layout/dialog_agreement_strict_mode_0", com.csxa.drivingtest.R.layout.dialog_agreement_strict_mode);
      layoutTagToId.put("layout/dialog_answer_vip_0", com.csxa.drivingtest.R.layout.dialog_answer_vip);
      layoutTagToId.put("layout/dialog_avatar_0", com.csxa.drivingtest.R.layout.dialog_avatar);
      layoutTagToId.put("layout/dialog_common_update_info_0", com.csxa.drivingtest.R.layout.dialog_common_update_info);
      layoutTagToId.put("layout/dialog_exam_result_0", com.csxa.drivingtest.R.layout.dialog_exam_result);
      layoutTagToId.put("layout/dialog_exam_tip_0", com.csxa.drivingtest.R.layout.dialog_exam_tip);
      layoutTagToId.put("layout/dialog_explain_0", com.csxa.drivingtest.R.layout.dialog_explain);
      layoutTagToId.put("layout/dialog_free_num_explain_0", com.csxa.drivingtest.R.layout.dialog_free_num_explain);
      layoutTagToId.put("layout/dialog_home_location_hint_0", com.csxa.drivingtest.R.layout.dialog_home_location_hint);
      // Like activity_main, this entry takes its value from the other R class, in step with the
      // key used for index 62 in layoutIds.
      layoutTagToId.put("layout/dialog_location_tips_0", com.jallenia.base.R.layout.dialog_location_tips);
      layoutTagToId.put("layout/dialog_login_rights_0", com.csxa.drivingtest.R.layout.dialog_login_rights);
      layoutTagToId.put("layout/dialog_memory_sbj_0", com.csxa.drivingtest.R.layout.dialog_memory_sbj);
      layoutTagToId.put("layout/dialog_never_no_location_0", com.csxa.drivingtest.R.layout.dialog_never_no_location);
      layoutTagToId.put("layout/dialog_nickname_0", com.csxa.drivingtest.R.layout.dialog_nickname);
      layoutTagToId.put("layout/dialog_open_vip_0", com.csxa.drivingtest.R.layout.dialog_open_vip);
      layoutTagToId.put("layout/dialog_open_vip_confirm_0", com.csxa.drivingtest.R.layout.dialog_open_vip_confirm);
      // Matches the key used for index 69, so the tag round-trips through getLayoutId and
      // getDataBinder to case 69.
      layoutTagToId.put("layout/dialog_permission_location_0", com.jallenia.base.R.layout.dialog_permission_location);
      layoutTagToId.put("layout/dialog_please_read_xieyi_0", com.csxa.drivingtest.R.layout.dialog_please_read_xieyi);
      layoutTagToId.put("layout/dialog_premium_services_0", com.csxa.drivingtest.R.layout.dialog_premium_services);
      layoutTagToId.put("layout/dialog_san_li_exam_result_0", com.csxa.drivingtest.R.layout.dialog_san_li_exam_result);
      layoutTagToId.put("layout/dialog_san_li_exam_submit_0", com.csxa.drivingtest.R.layout.dialog_san_li_exam_submit);
      layoutTagToId.put("layout/dialog_save_qr_code_0", com.csxa.drivingtest.R.layout.dialog_save_qr_code);
      layoutTagToId.put("layout/dialog_sex_0", com.csxa.drivingtest.R.layout.dialog_sex);
      layoutTagToId.put("layout/dialog_share_score_0", com.csxa.drivingtest.R.layout.dialog_share_score);
      layoutTagToId.put("layout/dialog_user_logout_confirm_0", com.csxa.drivingtest.R.layout.dialog_user_logout_confirm);
      layoutTagToId.put("layout/dialog_wrong_and_collect_0", com.csxa.drivingtest.R.layout.dialog_wrong_and_collect);
      layoutTagToId.put("layout/dialog_yinsi_confirm_0", com.csxa.drivingtest.R.layout.dialog_yinsi_confirm);
      layoutTagToId.put("layout/dialog_yinsi_new_0", com.csxa.drivingtest.R.layout.dialog_yinsi_new);
      layoutTagToId.put("layout/empty_drivers_match_0", com.csxa.drivingtest.R.layout.empty_drivers_match);
      layoutTagToId.put("layout/empty_drivers_wrap_0", com.csxa.drivingtest.R.layout.empty_drivers_wrap);
      layoutTagToId.put("layout/empty_exam_transcripts_0", com.csxa.drivingtest.R.layout.empty_exam_transcripts);
      layoutTagToId.put("layout/empty_transcripts_0", com.csxa.drivingtest.R.layout.empty_transcripts);
      layoutTagToId.put("layout/fragment_answer_0", com.csxa.drivingtest.R.layout.fragment_answer);
      layoutTagToId.put("layout/fragment_blurb_0", com.csxa.drivingtest.R.layout.fragment_blurb);
      layoutTagToId.put("layout/fragment_demo_0", com.csxa.drivingtest.R.layout.fragment_demo);
      // Matches the key used for index 88, keeping fragment_device_info's tag, resource id and
      // case number consistent across all three tables.
      layoutTagToId.put("layout/fragment_device_info_0", com.jallenia.base.R.layout.fragment_device_info);
      layoutTagToId.put("layout/fragment_drivers_school_room_0", com.csxa.drivingtest.R.layout.fragment_drivers_school_room);
      layoutTagToId.put("layout/fragment_driving_license_0", com.csxa.drivingtest.R.layout.fragment_driving_license);
      layoutTagToId.put("layout/fragment_exam_0", com.csxa.drivingtest.R.layout.fragment_exam);
      layoutTagToId.put("layout/fragment_home_0", com.csxa.drivingtest.R.layout.fragment_home);
      layoutTagToId.put("layout/fragment_mine_0", com.csxa.drivingtest.R.layout.fragment_mine);
      layoutTagToId.put("layout/fragment_notice_0", com.csxa.drivingtest.R.layout.fragment_notice);
      layoutTagToId.put("layout/fragment_practise_0", com.csxa.drivingtest.R.layout.fragment_practise);
      layoutTagToId.put("layout/fragment_san_li_kao_shi_answer_0", com.csxa.drivingtest.R.layout.fragment_san_li_kao_shi_answer);
      layoutTagToId.put("layout/fragment_san_li_lian_xi_answer_0", com.csxa.drivingtest.R.layout.fragment_san_li_lian_xi_answer);
      layoutTagToId.put("layout/fragment_sign_up_0", com.csxa.drivingtest.R.layout.fragment_sign_up);
      layoutTagToId.put("layout/fragment_subject_0", com.csxa.drivingtest.R.layout.fragment_subject);
      layoutTagToId.put("layout/fragment_take_notebook_0", com.csxa.drivingtest.R.layout.fragment_take_notebook);
      layoutTagToId.put("layout/fragment_tiktok_0", com.csxa.drivingtest.R.layout.fragment_tiktok);
      layoutTagToId.put("layout/fragment_traffic_detail_0", com.csxa.drivingtest.R.layout.fragment_traffic_detail);
      layoutTagToId.put("layout/fragment_vip_programme1_0", com.csxa.drivingtest.R.layout.fragment_vip_programme1);
      layoutTagToId.put("layout/fragment_wrong_and_collect_0", com.csxa.drivingtest.R.layout.fragment_wrong_and_collect);
      layoutTagToId.put("layout/home_tab_layout_0", com.csxa.drivingtest.R.layout.home_tab_layout);
      layoutTagToId.put("layout/include_splash_layout_loading_0", com.csxa.drivingtest.R.layout.include_splash_layout_loading);
      layoutTagToId.put("layout/include_title_bar_0", com.csxa.drivingtest.R.layout.include_title_bar);
      layoutTagToId.put("layout/item_agreement_0", com.csxa.drivingtest.R.layout.item_agreement);
      layoutTagToId.put("layout/item_blurb_text_0", com.csxa.drivingtest.R.layout.item_blurb_text);
      layoutTagToId.put("layout/item_calssify_item_0", com.csxa.drivingtest.R.layout.item_calssify_item);
      layoutTagToId.put("layout/item_classify_0", com.csxa.drivingtest.R.layout.item_classify);
      layoutTagToId.put("layout/item_dialog_vip_0", com.csxa.drivingtest.R.layout.item_dialog_vip);
      layoutTagToId.put("layout/item_difficulty_0", com.csxa.drivingtest.R.layout.item_difficulty);
      layoutTagToId.put("layout/item_drivers_class_0", com.csxa.drivingtest.R.layout.item_drivers_class);
      layoutTagToId.put("layout/item_drivers_license_0", com.csxa.drivingtest.R.layout.item_drivers_license);
      layoutTagToId.put("layout/item_drivers_school_layout_0", com.csxa.drivingtest.R.layout.item_drivers_school_layout);
      layoutTagToId.put("layout/item_drivers_site_0", com.csxa.drivingtest.R.layout.item_drivers_site);
      layoutTagToId.put("layout/item_drivers_trainer_0", com.csxa.drivingtest.R.layout.item_drivers_trainer);
      layoutTagToId.put("layout/item_drivers_type_0", com.csxa.drivingtest.R.layout.item_drivers_type);
      layoutTagToId.put("layout/item_drivers_vertical_trainer_0", com.csxa.drivingtest.R.layout.item_drivers_vertical_trainer);
      layoutTagToId.put("layout/item_driving_license_0", com.csxa.drivingtest.R.layout.item_driving_license);
      layoutTagToId.put("layout/item_item_subject_one_list_0", com.csxa.drivingtest.R.layout.item_item_subject_one_list);
      layoutTagToId.put("layout/item_item_subject_two_center_list_0", com.csxa.drivingtest.R.layout.item_item_subject_two_center_list);
      layoutTagToId.put("layout/item_item_subject_two_list_0", com.csxa.drivingtest.R.layout.item_item_subject_two_list);
      layoutTagToId.put("layout/item_item_vip_layout_0", com.csxa.drivingtest.R.layout.item_item_vip_layout);
      layoutTagToId.put("layout/item_mine_tools_0", com.csxa.drivingtest.R.layout.item_mine_tools);
      layoutTagToId.put("layout/item_mine_vip_0", com.csxa.drivingtest.R.layout.item_mine_vip);
      layoutTagToId.put("layout/item_sbj_menu_0", com.csxa.drivingtest.R.layout.item_sbj_menu);
      layoutTagToId.put("layout/item_study_car_stage_0", com.csxa.drivingtest.R.layout.item_study_car_stage);
      layoutTagToId.put("layout/item_subject_four_list_0", com.csxa.drivingtest.R.layout.item_subject_four_list);
      layoutTagToId.put("layout/item_subject_item_0", com.csxa.drivingtest.R.layout.item_subject_item);
      layoutTagToId.put("layout/item_subject_one_list_0", com.csxa.drivingtest.R.layout.item_subject_one_list);
      layoutTagToId.put("layout/item_subject_one_top_0", com.csxa.drivingtest.R.layout.item_subject_one_top);
      layoutTagToId.put("layout/item_subject_three_center_0", com.csxa.drivingtest.R.layout.item_subject_three_center);
      layoutTagToId.put("layout/item_subject_two_center_0", com.csxa.drivingtest.R.layout.item_subject_two_center);
      layoutTagToId.put("layout/item_subject_two_list_0", com.csxa.drivingtest.R.layout.item_subject_two_list);
      layoutTagToId.put("layout/item_subject_two_top_0", com.csxa.drivingtest.R.layout.item_subject_two_top);
      layoutTagToId.put("layout/item_tag_0", com.csxa.drivingtest.R.layout.item_tag);
      layoutTagToId.put("layout/item_three_forces_0", com.csxa.drivingtest.R.layout.item_three_forces);
      layoutTagToId.put("layout/item_tools_seccret_0", com.csxa.drivingtest.R.layout.item_tools_seccret);
      layoutTagToId.put("layout/item_traffic_sign_0", com.csxa.drivingtest.R.layout.item_traffic_sign);
      layoutTagToId.put("layout/item_traffic_sign_list_0", com.csxa.drivingtest.R.layout.item_traffic_sign_list);
      layoutTagToId.put("layout/item_traffic_sign_simple_0", com.csxa.drivingtest.R.layout.item_traffic_sign_simple);
      layoutTagToId.put("layout/item_transcripts_0", com.csxa.drivingtest.R.layout.item_transcripts);
      layoutTagToId.put("layout/item_transcripts_headview_0", com.csxa.drivingtest.R.layout.item_transcripts_headview);
      layoutTagToId.put("layout/item_vip_0", com.csxa.drivingtest.R.layout.item_vip);
      layoutTagToId.put("layout/item_vip_video_list_0", com.csxa.drivingtest.R.layout.item_vip_video_list);
      layoutTagToId.put("layout/popup_compersensive_layout_0", com.csxa.drivingtest.R.layout.popup_compersensive_layout);
      layoutTagToId.put("layout/popup_drivers_license_0", com.csxa.drivingtest.R.layout.popup_drivers_license);
      layoutTagToId.put("layout/popup_price_layout_0", com.csxa.drivingtest.R.layout.popup_price_layout);
      // This is the 151st entry, matching the 151 keys of layoutIds and the 151 cases across the
      // four group methods.
      layoutTagToId.put("layout/view_sign_up_head_0", com.csxa.drivingtest.R.layout.view_sign_up_head);
    }
  }

  /**
   * Holds names for BR ids. It is initialised separately from the outer class, on first access
   * from convertBrIdToString.
   */
  private static class BrIdLookup {
    /**
     * The capacity of 1 matches the single put in the static block below.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". It is the only BR id this mapper can turn back into a name; every
      // other id gives null from convertBrIdToString.
      brIdToName.put(0, "_all");
    }
  }
}
