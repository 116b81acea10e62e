/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching
 * ViewDataBinding object for 146 layouts, and answers two reverse lookups: from tag string to
 * layout id, and from binding-variable id to its name. The static block maps each R.layout id to a
 * dense internal number from 1 to 146. getDataBinder reads that number, requires the view to carry
 * a tag, and passes control to one of three switch methods chosen by the range the number falls
 * in. Each switch case builds the binding class only when the tag is the exact string expected for
 * that layout, and throws IllegalArgumentException otherwise. Two nested holder classes keep the
 * tag-to-layout map and the id-to-name table, and collectDependencies returns two further mappers.
 */
package cn.calmeria.foreign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.databinding.ActivityAboutUsBindingImpl;
import cn.calmeria.foreign.databinding.ActivityActivitysWebViewBindingImpl;
import cn.calmeria.foreign.databinding.ActivityActualTrainBindingImpl;
import cn.calmeria.foreign.databinding.ActivityChallegeWholeImitationBindingImpl;
import cn.calmeria.foreign.databinding.ActivityCourseDetailBindingImpl;
import cn.calmeria.foreign.databinding.ActivityDataAnalysisBindingImpl;
import cn.calmeria.foreign.databinding.ActivityEvaluatetionBindingImpl;
import cn.calmeria.foreign.databinding.ActivityFindPwdBindingImpl;
import cn.calmeria.foreign.databinding.ActivityFindPwdSetNewBindingImpl;
import cn.calmeria.foreign.databinding.ActivityInvitationCodeBindingImpl;
import cn.calmeria.foreign.databinding.ActivityLauncherBindingImpl;
import cn.calmeria.foreign.databinding.ActivityLoginBindingImpl;
import cn.calmeria.foreign.databinding.ActivityModifyPwdBindingImpl;
import cn.calmeria.foreign.databinding.ActivityMyMessageBindingImpl;
import cn.calmeria.foreign.databinding.ActivityMyRecordBindingImpl;
import cn.calmeria.foreign.databinding.ActivityPhoneticBindingImpl;
import cn.calmeria.foreign.databinding.ActivityPhoneticDetailBindingImpl;
import cn.calmeria.foreign.databinding.ActivityPreivewTodayWordsBindingImpl;
import cn.calmeria.foreign.databinding.ActivityQuestionnaireBindingImpl;
import cn.calmeria.foreign.databinding.ActivityQuestionnaireTypeBindingImpl;
import cn.calmeria.foreign.databinding.ActivityRecommendedCourseBindingImpl;
import cn.calmeria.foreign.databinding.ActivityRegistBindingImpl;
import cn.calmeria.foreign.databinding.ActivityRegisterAndLoginBindingImpl;
import cn.calmeria.foreign.databinding.ActivityRegisterSetNewPwdBindingImpl;
import cn.calmeria.foreign.databinding.ActivitySettingsBindingImpl;
import cn.calmeria.foreign.databinding.ActivityStudyShareBindingImpl;
import cn.calmeria.foreign.databinding.ActivitySyntacticInterpretationBindingImpl;
import cn.calmeria.foreign.databinding.ActivitySyntaxBookBindingImpl;
import cn.calmeria.foreign.databinding.ActivitySyntaxBookDetailBindingImpl;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveChallengeBindingImpl;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveChallengeResultBindingImpl;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveResultBindingImpl;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudyBindingImpl;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudyFlexboxBindingImpl;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudysBindingImpl;
import cn.calmeria.foreign.databinding.ActivityTodayCourseBakBindingImpl;
import cn.calmeria.foreign.databinding.ActivityTodayCourseBindingImpl;
import cn.calmeria.foreign.databinding.ActivityTrainingMainBindingImpl;
import cn.calmeria.foreign.databinding.ActivityVoiceCommentBindingImpl;
import cn.calmeria.foreign.databinding.ActivityVoiceProgressBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWebBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWholeImitateBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWholeImitateChallegeResultBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWholeImitateSentenceResultNewBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWholeImitateStudyBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWordFlickerChallegeBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWordFlickerChallegeResultBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWordFlickerLearnBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWordFlickerLearnResultBindingImpl;
import cn.calmeria.foreign.databinding.ActivityWordsBookBindingImpl;
import cn.calmeria.foreign.databinding.DialogAudioSpeedChooseBindingImpl;
import cn.calmeria.foreign.databinding.DialogInvitationCodeBindingImpl;
import cn.calmeria.foreign.databinding.DialogNextRemindBindingImpl;
import cn.calmeria.foreign.databinding.DialogVersionUpdataBindingImpl;
import cn.calmeria.foreign.databinding.DialogWholeImitateSentenceInstructionsBindingImpl;
import cn.calmeria.foreign.databinding.DialogWholeImitateSentenceTimeUpBindingImpl;
import cn.calmeria.foreign.databinding.DlgCommentBindingImpl;
import cn.calmeria.foreign.databinding.FragmentActualTrainTranscriptBindingImpl;
import cn.calmeria.foreign.databinding.FragmentDubTrainBindingImpl;
import cn.calmeria.foreign.databinding.FragmentHoloChallegeBindingImpl;
import cn.calmeria.foreign.databinding.FragmentLearnLevelBindingImpl;
import cn.calmeria.foreign.databinding.FragmentListenRecordToSentenceBindingImpl;
import cn.calmeria.foreign.databinding.FragmentListenVoiceToGapBindingImpl;
import cn.calmeria.foreign.databinding.FragmentOralPracticeBindingImpl;
import cn.calmeria.foreign.databinding.FragmentReadCorrectSentenceBindingImpl;
import cn.calmeria.foreign.databinding.FragmentSceneActualBindingImpl;
import cn.calmeria.foreign.databinding.FragmentSeeMapToTopicBindingImpl;
import cn.calmeria.foreign.databinding.FragmentSeeMapToWordBindingImpl;
import cn.calmeria.foreign.databinding.FragmentSeeMapToWordFlexboxBindingImpl;
import cn.calmeria.foreign.databinding.FragmentSeeVideoToQuestionBindingImpl;
import cn.calmeria.foreign.databinding.FragmentThoughtMoveChallengeBindingImpl;
import cn.calmeria.foreign.databinding.FragmentThoughtMoveChallengesBindingImpl;
import cn.calmeria.foreign.databinding.FragmentVoiceOrMapSelResultBindingImpl;
import cn.calmeria.foreign.databinding.FragmentVoiceSelSceneBindingImpl;
import cn.calmeria.foreign.databinding.FragmentVoiceTestBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWholeImitateSentenceBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWholeImitateSentenceNewBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWholeImitateSoundmarkBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWholeImitateStudyBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWholeImitateSyntaxBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWholeImitateWordBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWordFlickerChallegeBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWordFlickerLearnBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWordSpellingBindingImpl;
import cn.calmeria.foreign.databinding.FragmentWordToLinkBindingImpl;
import cn.calmeria.foreign.databinding.ItemActualTrainResultHeaderViewBindingImpl;
import cn.calmeria.foreign.databinding.ItemActualTrainTrainscriptChildBindingImpl;
import cn.calmeria.foreign.databinding.ItemActualTrainTranscriptBindingImpl;
import cn.calmeria.foreign.databinding.ItemActualTrainTranscriptNewBindingImpl;
import cn.calmeria.foreign.databinding.ItemCourseCompetitiveTrainingBindingImpl;
import cn.calmeria.foreign.databinding.ItemCourseCoreTrainingBindingImpl;
import cn.calmeria.foreign.databinding.ItemCourseDetailBindingImpl;
import cn.calmeria.foreign.databinding.ItemCourseDetailHeaderViewBindingImpl;
import cn.calmeria.foreign.databinding.ItemCourseTitleBindingImpl;
import cn.calmeria.foreign.databinding.ItemDubTrainAnswerBindingImpl;
import cn.calmeria.foreign.databinding.ItemDubTrainAskBindingImpl;
import cn.calmeria.foreign.databinding.ItemFlickerChallengeResultBindingImpl;
import cn.calmeria.foreign.databinding.ItemHomeActivityImgBindingImpl;
import cn.calmeria.foreign.databinding.ItemMyMessageBindingImpl;
import cn.calmeria.foreign.databinding.ItemMyRecordBindingImpl;
import cn.calmeria.foreign.databinding.ItemReadCorrectSentenceBindingImpl;
import cn.calmeria.foreign.databinding.ItemSceneActualImgAskBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtChatAnswerBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtChatAskBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtChatContentBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtChatHintBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtChatsAnswerBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtChatsAskBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtChatsAskFlexBoxBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtMoveTrainscriptChildBindingImpl;
import cn.calmeria.foreign.databinding.ItemThoughtMoveTranscriptBindingImpl;
import cn.calmeria.foreign.databinding.ItemTmChallengeResultHeaderViewBindingImpl;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAnswerBindingImpl;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAnswerTextBindingImpl;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAskBindingImpl;
import cn.calmeria.foreign.databinding.ItemVideoToQuestionAskVoiceBindingImpl;
import cn.calmeria.foreign.databinding.ItemVoiceCommentBindingImpl;
import cn.calmeria.foreign.databinding.ItemVoiceCommentHeaderViewBindingImpl;
import cn.calmeria.foreign.databinding.ItemVoiceMyCommentBindingImpl;
import cn.calmeria.foreign.databinding.ItemVoiceProgressContentBindingImpl;
import cn.calmeria.foreign.databinding.ItemVoiceProgressHeaderViewBindingImpl;
import cn.calmeria.foreign.databinding.ItemVoiceSelResultBindingImpl;
import cn.calmeria.foreign.databinding.ItemVoiceSelSceneBindingImpl;
import cn.calmeria.foreign.databinding.ItemWholeImitateChallengeBindingImpl;
import cn.calmeria.foreign.databinding.ItemWholeImitateSyntaxBindingImpl;
import cn.calmeria.foreign.databinding.ItemWholeImitateTranscriptBindingImpl;
import cn.calmeria.foreign.databinding.ItemWholeImitateTranscriptChallengeBindingImpl;
import cn.calmeria.foreign.databinding.ItemWholeImitateWordBindingImpl;
import cn.calmeria.foreign.databinding.ItemWiResultHeaderViewBindingImpl;
import cn.calmeria.foreign.databinding.ItemWordFlickerTrainscriptChildBindingImpl;
import cn.calmeria.foreign.databinding.ItemWordFlickerTranscriptBindingImpl;
import cn.calmeria.foreign.databinding.ItemWordSpellingBindingImpl;
import cn.calmeria.foreign.databinding.LayoutActualTrainResultShareBindingImpl;
import cn.calmeria.foreign.databinding.LayoutChallengeResultShareBindingImpl;
import cn.calmeria.foreign.databinding.LayoutFlickerLearnShareBindingImpl;
import cn.calmeria.foreign.databinding.LayoutHeaderBindingImpl;
import cn.calmeria.foreign.databinding.LayoutRecordHintDialogBindingImpl;
import cn.calmeria.foreign.databinding.LayoutRecordScoreLowDialogBindingImpl;
import cn.calmeria.foreign.databinding.LayoutRecordTimeOutDialogBindingImpl;
import cn.calmeria.foreign.databinding.LayoutStudyResultShareBindingImpl;
import cn.calmeria.foreign.databinding.LayoutValueWeekBindingImpl;
import cn.calmeria.foreign.databinding.LayoutVideoPlayerContentAtBindingImpl;
import cn.calmeria.foreign.databinding.LayoutVideoPlayerContentBindingImpl;
import cn.calmeria.foreign.databinding.LayoutVideoPlayerContentTmBindingImpl;
import cn.calmeria.foreign.databinding.ToolbarNoBoundBindingImpl;
import cn.calmeria.foreign.databinding.VoiceProgressHeaderViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper with no instance fields. Each method reads static
 * tables that are filled during class initialisation, or on first use for the two nested holders.
 * Any number of instances therefore behave identically, and creating one costs nothing beyond the
 * object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder reads 0 as "not one of this mapper's layouts", so no real layout may ever be
   * given the number 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * The numbers follow the alphabetical order of the layout names and run from 1 to 146 with no
   * gaps. The only arithmetic done on them is the division by 50 in getDataBinder, which sorts
   * them into three groups.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYSWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYACTUALTRAIN = 3;

  private static final int LAYOUT_ACTIVITYCHALLEGEWHOLEIMITATION = 4;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDATAANALYSIS = 6;

  private static final int LAYOUT_ACTIVITYEVALUATETION = 7;

  private static final int LAYOUT_ACTIVITYFINDPWD = 8;

  private static final int LAYOUT_ACTIVITYFINDPWDSETNEW = 9;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 10;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 13;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYMYRECORD = 15;

  private static final int LAYOUT_ACTIVITYPHONETIC = 16;

  private static final int LAYOUT_ACTIVITYPHONETICDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPREIVEWTODAYWORDS = 18;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 19;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRETYPE = 20;

  private static final int LAYOUT_ACTIVITYRECOMMENDEDCOURSE = 21;

  private static final int LAYOUT_ACTIVITYREGIST = 22;

  private static final int LAYOUT_ACTIVITYREGISTERANDLOGIN = 23;

  private static final int LAYOUT_ACTIVITYREGISTERSETNEWPWD = 24;

  private static final int LAYOUT_ACTIVITYSETTINGS = 25;

  private static final int LAYOUT_ACTIVITYSTUDYSHARE = 26;

  private static final int LAYOUT_ACTIVITYSYNTACTICINTERPRETATION = 27;

  private static final int LAYOUT_ACTIVITYSYNTAXBOOK = 28;

  private static final int LAYOUT_ACTIVITYSYNTAXBOOKDETAIL = 29;

  private static final int LAYOUT_ACTIVITYTHOUGHTMOVECHALLENGE = 30;

  private static final int LAYOUT_ACTIVITYTHOUGHTMOVECHALLENGERESULT = 31;

  private static final int LAYOUT_ACTIVITYTHOUGHTMOVERESULT = 32;

  private static final int LAYOUT_ACTIVITYTHOUGHTMOVESTUDY = 33;

  private static final int LAYOUT_ACTIVITYTHOUGHTMOVESTUDYFLEXBOX = 34;

  private static final int LAYOUT_ACTIVITYTHOUGHTMOVESTUDYS = 35;

  private static final int LAYOUT_ACTIVITYTODAYCOURSE = 36;

  /**
   * activity_today_course takes 36 and activity_today_course_bak takes 37, following name order.
   * The Bak import above comes first only because of how the class names sort; the numbering does
   * not depend on import order.
   */
  private static final int LAYOUT_ACTIVITYTODAYCOURSEBAK = 37;

  private static final int LAYOUT_ACTIVITYTRAININGMAIN = 38;

  private static final int LAYOUT_ACTIVITYVOICECOMMENT = 39;

  private static final int LAYOUT_ACTIVITYVOICEPROGRESS = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  private static final int LAYOUT_ACTIVITYWHOLEIMITATE = 42;

  private static final int LAYOUT_ACTIVITYWHOLEIMITATECHALLEGERESULT = 43;

  private static final int LAYOUT_ACTIVITYWHOLEIMITATESENTENCERESULTNEW = 44;

  private static final int LAYOUT_ACTIVITYWHOLEIMITATESTUDY = 45;

  private static final int LAYOUT_ACTIVITYWORDFLICKERCHALLEGE = 46;

  private static final int LAYOUT_ACTIVITYWORDFLICKERCHALLEGERESULT = 47;

  private static final int LAYOUT_ACTIVITYWORDFLICKERLEARN = 48;

  private static final int LAYOUT_ACTIVITYWORDFLICKERLEARNRESULT = 49;

  /**
   * This is the last number served by internalGetViewDataBinding0. (50 - 1) / 50 is 0, while the
   * next constant gives (51 - 1) / 50 = 1. Inserting a new activity layout before this one would
   * push words_book into the second group, and its case would have to move with it.
   */
  private static final int LAYOUT_ACTIVITYWORDSBOOK = 50;

  /**
   * First dialog layout and first number of the second group. internalGetViewDataBinding1 covers
   * 51 through 100 inclusive: the dialogs, dlg_comment, all fragments and the first fifteen item
   * layouts.
   */
  private static final int LAYOUT_DIALOGAUDIOSPEEDCHOOSE = 51;

  private static final int LAYOUT_DIALOGINVITATIONCODE = 52;

  private static final int LAYOUT_DIALOGNEXTREMIND = 53;

  private static final int LAYOUT_DIALOGVERSIONUPDATA = 54;

  private static final int LAYOUT_DIALOGWHOLEIMITATESENTENCEINSTRUCTIONS = 55;

  private static final int LAYOUT_DIALOGWHOLEIMITATESENTENCETIMEUP = 56;

  private static final int LAYOUT_DLGCOMMENT = 57;

  /**
   * Fragment layouts occupy 58 to 85, so all of them fall in the second group. The dialogs sit
   * before them and items 86 to 100 sit after them.
   */
  private static final int LAYOUT_FRAGMENTACTUALTRAINTRANSCRIPT = 58;

  private static final int LAYOUT_FRAGMENTDUBTRAIN = 59;

  private static final int LAYOUT_FRAGMENTHOLOCHALLEGE = 60;

  private static final int LAYOUT_FRAGMENTLEARNLEVEL = 61;

  private static final int LAYOUT_FRAGMENTLISTENRECORDTOSENTENCE = 62;

  private static final int LAYOUT_FRAGMENTLISTENVOICETOGAP = 63;

  private static final int LAYOUT_FRAGMENTORALPRACTICE = 64;

  private static final int LAYOUT_FRAGMENTREADCORRECTSENTENCE = 65;

  private static final int LAYOUT_FRAGMENTSCENEACTUAL = 66;

  private static final int LAYOUT_FRAGMENTSEEMAPTOTOPIC = 67;

  private static final int LAYOUT_FRAGMENTSEEMAPTOWORD = 68;

  private static final int LAYOUT_FRAGMENTSEEMAPTOWORDFLEXBOX = 69;

  private static final int LAYOUT_FRAGMENTSEEVIDEOTOQUESTION = 70;

  private static final int LAYOUT_FRAGMENTTHOUGHTMOVECHALLENGE = 71;

  private static final int LAYOUT_FRAGMENTTHOUGHTMOVECHALLENGES = 72;

  private static final int LAYOUT_FRAGMENTVOICEORMAPSELRESULT = 73;

  private static final int LAYOUT_FRAGMENTVOICESELSCENE = 74;

  private static final int LAYOUT_FRAGMENTVOICETEST = 75;

  private static final int LAYOUT_FRAGMENTWHOLEIMITATESENTENCE = 76;

  private static final int LAYOUT_FRAGMENTWHOLEIMITATESENTENCENEW = 77;

  private static final int LAYOUT_FRAGMENTWHOLEIMITATESOUNDMARK = 78;

  private static final int LAYOUT_FRAGMENTWHOLEIMITATESTUDY = 79;

  private static final int LAYOUT_FRAGMENTWHOLEIMITATESYNTAX = 80;

  private static final int LAYOUT_FRAGMENTWHOLEIMITATEWORD = 81;

  private static final int LAYOUT_FRAGMENTWORDFLICKERCHALLEGE = 82;

  private static final int LAYOUT_FRAGMENTWORDFLICKERLEARN = 83;

  private static final int LAYOUT_FRAGMENTWORDSPELLING = 84;

  private static final int LAYOUT_FRAGMENTWORDTOLINK = 85;

  /**
   * Item layouts run from 86 to 132 and so straddle two groups. Numbers 86 to 100 are built in
   * internalGetViewDataBinding1, and numbers 101 to 132 are built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMACTUALTRAINRESULTHEADERVIEW = 86;

  private static final int LAYOUT_ITEMACTUALTRAINTRAINSCRIPTCHILD = 87;

  private static final int LAYOUT_ITEMACTUALTRAINTRANSCRIPT = 88;

  private static final int LAYOUT_ITEMACTUALTRAINTRANSCRIPTNEW = 89;

  private static final int LAYOUT_ITEMCOURSECOMPETITIVETRAINING = 90;

  private static final int LAYOUT_ITEMCOURSECORETRAINING = 91;

  private static final int LAYOUT_ITEMCOURSEDETAIL = 92;

  private static final int LAYOUT_ITEMCOURSEDETAILHEADERVIEW = 93;

  private static final int LAYOUT_ITEMCOURSETITLE = 94;

  private static final int LAYOUT_ITEMDUBTRAINANSWER = 95;

  private static final int LAYOUT_ITEMDUBTRAINASK = 96;

  private static final int LAYOUT_ITEMFLICKERCHALLENGERESULT = 97;

  private static final int LAYOUT_ITEMHOMEACTIVITYIMG = 98;

  private static final int LAYOUT_ITEMMYMESSAGE = 99;

  /**
   * (100 - 1) / 50 = 1, so this last item of the second group is still handled by
   * internalGetViewDataBinding1, even though the very next item belongs to the third group.
   */
  private static final int LAYOUT_ITEMMYRECORD = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first number sent to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMREADCORRECTSENTENCE = 101;

  private static final int LAYOUT_ITEMSCENEACTUALIMGASK = 102;

  private static final int LAYOUT_ITEMTHOUGHTCHATANSWER = 103;

  private static final int LAYOUT_ITEMTHOUGHTCHATASK = 104;

  private static final int LAYOUT_ITEMTHOUGHTCHATCONTENT = 105;

  private static final int LAYOUT_ITEMTHOUGHTCHATHINT = 106;

  private static final int LAYOUT_ITEMTHOUGHTCHATSANSWER = 107;

  private static final int LAYOUT_ITEMTHOUGHTCHATSASK = 108;

  private static final int LAYOUT_ITEMTHOUGHTCHATSASKFLEXBOX = 109;

  private static final int LAYOUT_ITEMTHOUGHTMOVETRAINSCRIPTCHILD = 110;

  private static final int LAYOUT_ITEMTHOUGHTMOVETRANSCRIPT = 111;

  private static final int LAYOUT_ITEMTMCHALLENGERESULTHEADERVIEW = 112;

  private static final int LAYOUT_ITEMVIDEOTOQUESTIONANSWER = 113;

  private static final int LAYOUT_ITEMVIDEOTOQUESTIONANSWERTEXT = 114;

  private static final int LAYOUT_ITEMVIDEOTOQUESTIONASK = 115;

  private static final int LAYOUT_ITEMVIDEOTOQUESTIONASKVOICE = 116;

  private static final int LAYOUT_ITEMVOICECOMMENT = 117;

  private static final int LAYOUT_ITEMVOICECOMMENTHEADERVIEW = 118;

  private static final int LAYOUT_ITEMVOICEMYCOMMENT = 119;

  private static final int LAYOUT_ITEMVOICEPROGRESSCONTENT = 120;

  private static final int LAYOUT_ITEMVOICEPROGRESSHEADERVIEW = 121;

  private static final int LAYOUT_ITEMVOICESELRESULT = 122;

  private static final int LAYOUT_ITEMVOICESELSCENE = 123;

  private static final int LAYOUT_ITEMWHOLEIMITATECHALLENGE = 124;

  private static final int LAYOUT_ITEMWHOLEIMITATESYNTAX = 125;

  private static final int LAYOUT_ITEMWHOLEIMITATETRANSCRIPT = 126;

  private static final int LAYOUT_ITEMWHOLEIMITATETRANSCRIPTCHALLENGE = 127;

  private static final int LAYOUT_ITEMWHOLEIMITATEWORD = 128;

  private static final int LAYOUT_ITEMWIRESULTHEADERVIEW = 129;

  private static final int LAYOUT_ITEMWORDFLICKERTRAINSCRIPTCHILD = 130;

  private static final int LAYOUT_ITEMWORDFLICKERTRANSCRIPT = 131;

  private static final int LAYOUT_ITEMWORDSPELLING = 132;

  /**
   * The layouts whose names start with layout_ take 133 to 144, all inside the third group.
   */
  private static final int LAYOUT_LAYOUTACTUALTRAINRESULTSHARE = 133;

  private static final int LAYOUT_LAYOUTCHALLENGERESULTSHARE = 134;

  private static final int LAYOUT_LAYOUTFLICKERLEARNSHARE = 135;

  private static final int LAYOUT_LAYOUTHEADER = 136;

  private static final int LAYOUT_LAYOUTRECORDHINTDIALOG = 137;

  private static final int LAYOUT_LAYOUTRECORDSCORELOWDIALOG = 138;

  private static final int LAYOUT_LAYOUTRECORDTIMEOUTDIALOG = 139;

  private static final int LAYOUT_LAYOUTSTUDYRESULTSHARE = 140;

  private static final int LAYOUT_LAYOUTVALUEWEEK = 141;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTENT = 142;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTENTAT = 143;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTENTTM = 144;

  private static final int LAYOUT_TOOLBARNOBOUND = 145;

  /**
   * Highest internal number: (146 - 1) / 50 = 2. A 147th layout would still give 2, so its case
   * would belong in internalGetViewDataBinding2. Number 151 would be the first to give 3, which
   * has no case in getDataBinder and would make that call return null.
   */
  private static final int LAYOUT_VOICEPROGRESSHEADERVIEW = 146;

  /**
   * Maps each R.layout resource id to its internal number. The initial capacity of 146 matches the
   * 146 put calls below. Lookups go through SparseIntArray.get, which yields 0 for any resource id
   * never put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(146);

  static {
    // Runs once when the class is initialised, before any method can read the table. A layout
    // missing from this block makes getDataBinder return null for it, even if a case for its
    // number exists further down. Adding a layout therefore needs a constant, a put here, a case
    // in the method for its range, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activitys_web_view, LAYOUT_ACTIVITYACTIVITYSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_actual_train, LAYOUT_ACTIVITYACTUALTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challege_whole_imitation, LAYOUT_ACTIVITYCHALLEGEWHOLEIMITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_analysis, LAYOUT_ACTIVITYDATAANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluatetion, LAYOUT_ACTIVITYEVALUATETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd_set_new, LAYOUT_ACTIVITYFINDPWDSETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_record, LAYOUT_ACTIVITYMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonetic, LAYOUT_ACTIVITYPHONETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phonetic_detail, LAYOUT_ACTIVITYPHONETICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preivew_today_words, LAYOUT_ACTIVITYPREIVEWTODAYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_type, LAYOUT_ACTIVITYQUESTIONNAIRETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommended_course, LAYOUT_ACTIVITYRECOMMENDEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_and_login, LAYOUT_ACTIVITYREGISTERANDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_set_new_pwd, LAYOUT_ACTIVITYREGISTERSETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_share, LAYOUT_ACTIVITYSTUDYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syntactic_interpretation, LAYOUT_ACTIVITYSYNTACTICINTERPRETATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syntax_book, LAYOUT_ACTIVITYSYNTAXBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syntax_book_detail, LAYOUT_ACTIVITYSYNTAXBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thought_move_challenge, LAYOUT_ACTIVITYTHOUGHTMOVECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thought_move_challenge_result, LAYOUT_ACTIVITYTHOUGHTMOVECHALLENGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thought_move_result, LAYOUT_ACTIVITYTHOUGHTMOVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thought_move_study, LAYOUT_ACTIVITYTHOUGHTMOVESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thought_move_study_flexbox, LAYOUT_ACTIVITYTHOUGHTMOVESTUDYFLEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thought_move_studys, LAYOUT_ACTIVITYTHOUGHTMOVESTUDYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_course, LAYOUT_ACTIVITYTODAYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_course_bak, LAYOUT_ACTIVITYTODAYCOURSEBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_main, LAYOUT_ACTIVITYTRAININGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_comment, LAYOUT_ACTIVITYVOICECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_progress, LAYOUT_ACTIVITYVOICEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whole_imitate, LAYOUT_ACTIVITYWHOLEIMITATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whole_imitate_challege_result, LAYOUT_ACTIVITYWHOLEIMITATECHALLEGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whole_imitate_sentence_result_new, LAYOUT_ACTIVITYWHOLEIMITATESENTENCERESULTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whole_imitate_study, LAYOUT_ACTIVITYWHOLEIMITATESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_flicker_challege, LAYOUT_ACTIVITYWORDFLICKERCHALLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_flicker_challege_result, LAYOUT_ACTIVITYWORDFLICKERCHALLEGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_flicker_learn, LAYOUT_ACTIVITYWORDFLICKERLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_flicker_learn_result, LAYOUT_ACTIVITYWORDFLICKERLEARNRESULT);
    // Last entry of the first group (internal number 50). The puts are listed in the same order as
    // the constants, but order does not matter for SparseIntArray lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_words_book, LAYOUT_ACTIVITYWORDSBOOK);
    // First entry of the second group (internal number 51). From here the resource ids map to 51
    // and upward, so they route to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_speed_choose, LAYOUT_DIALOGAUDIOSPEEDCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invitation_code, LAYOUT_DIALOGINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_next_remind, LAYOUT_DIALOGNEXTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_updata, LAYOUT_DIALOGVERSIONUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_whole_imitate_sentence_instructions, LAYOUT_DIALOGWHOLEIMITATESENTENCEINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_whole_imitate_sentence_time_up, LAYOUT_DIALOGWHOLEIMITATESENTENCETIMEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_comment, LAYOUT_DLGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actual_train_transcript, LAYOUT_FRAGMENTACTUALTRAINTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dub_train, LAYOUT_FRAGMENTDUBTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holo_challege, LAYOUT_FRAGMENTHOLOCHALLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_level, LAYOUT_FRAGMENTLEARNLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen_record_to_sentence, LAYOUT_FRAGMENTLISTENRECORDTOSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen_voice_to_gap, LAYOUT_FRAGMENTLISTENVOICETOGAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oral_practice, LAYOUT_FRAGMENTORALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_correct_sentence, LAYOUT_FRAGMENTREADCORRECTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_actual, LAYOUT_FRAGMENTSCENEACTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_map_to_topic, LAYOUT_FRAGMENTSEEMAPTOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_map_to_word, LAYOUT_FRAGMENTSEEMAPTOWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_map_to_word_flexbox, LAYOUT_FRAGMENTSEEMAPTOWORDFLEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_video_to_question, LAYOUT_FRAGMENTSEEVIDEOTOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thought_move_challenge, LAYOUT_FRAGMENTTHOUGHTMOVECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thought_move_challenges, LAYOUT_FRAGMENTTHOUGHTMOVECHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_or_map_sel_result, LAYOUT_FRAGMENTVOICEORMAPSELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_sel_scene, LAYOUT_FRAGMENTVOICESELSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_test, LAYOUT_FRAGMENTVOICETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whole_imitate_sentence, LAYOUT_FRAGMENTWHOLEIMITATESENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whole_imitate_sentence_new, LAYOUT_FRAGMENTWHOLEIMITATESENTENCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whole_imitate_soundmark, LAYOUT_FRAGMENTWHOLEIMITATESOUNDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whole_imitate_study, LAYOUT_FRAGMENTWHOLEIMITATESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whole_imitate_syntax, LAYOUT_FRAGMENTWHOLEIMITATESYNTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whole_imitate_word, LAYOUT_FRAGMENTWHOLEIMITATEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_flicker_challege, LAYOUT_FRAGMENTWORDFLICKERCHALLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_flicker_learn, LAYOUT_FRAGMENTWORDFLICKERLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_spelling, LAYOUT_FRAGMENTWORDSPELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_to_link, LAYOUT_FRAGMENTWORDTOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actual_train_result_header_view, LAYOUT_ITEMACTUALTRAINRESULTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actual_train_trainscript_child, LAYOUT_ITEMACTUALTRAINTRAINSCRIPTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actual_train_transcript, LAYOUT_ITEMACTUALTRAINTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actual_train_transcript_new, LAYOUT_ITEMACTUALTRAINTRANSCRIPTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_competitive_training, LAYOUT_ITEMCOURSECOMPETITIVETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_core_training, LAYOUT_ITEMCOURSECORETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail, LAYOUT_ITEMCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail_header_view, LAYOUT_ITEMCOURSEDETAILHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_title, LAYOUT_ITEMCOURSETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dub_train_answer, LAYOUT_ITEMDUBTRAINANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dub_train_ask, LAYOUT_ITEMDUBTRAINASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flicker_challenge_result, LAYOUT_ITEMFLICKERCHALLENGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_activity_img, LAYOUT_ITEMHOMEACTIVITYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message, LAYOUT_ITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_record, LAYOUT_ITEMMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_correct_sentence, LAYOUT_ITEMREADCORRECTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_actual_img_ask, LAYOUT_ITEMSCENEACTUALIMGASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_chat_answer, LAYOUT_ITEMTHOUGHTCHATANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_chat_ask, LAYOUT_ITEMTHOUGHTCHATASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_chat_content, LAYOUT_ITEMTHOUGHTCHATCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_chat_hint, LAYOUT_ITEMTHOUGHTCHATHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_chats_answer, LAYOUT_ITEMTHOUGHTCHATSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_chats_ask, LAYOUT_ITEMTHOUGHTCHATSASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_chats_ask_flex_box, LAYOUT_ITEMTHOUGHTCHATSASKFLEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_move_trainscript_child, LAYOUT_ITEMTHOUGHTMOVETRAINSCRIPTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thought_move_transcript, LAYOUT_ITEMTHOUGHTMOVETRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tm_challenge_result_header_view, LAYOUT_ITEMTMCHALLENGERESULTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_to_question_answer, LAYOUT_ITEMVIDEOTOQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_to_question_answer_text, LAYOUT_ITEMVIDEOTOQUESTIONANSWERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_to_question_ask, LAYOUT_ITEMVIDEOTOQUESTIONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_to_question_ask_voice, LAYOUT_ITEMVIDEOTOQUESTIONASKVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_comment, LAYOUT_ITEMVOICECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_comment_header_view, LAYOUT_ITEMVOICECOMMENTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_my_comment, LAYOUT_ITEMVOICEMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_progress_content, LAYOUT_ITEMVOICEPROGRESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_progress_header_view, LAYOUT_ITEMVOICEPROGRESSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_sel_result, LAYOUT_ITEMVOICESELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_sel_scene, LAYOUT_ITEMVOICESELSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whole_imitate_challenge, LAYOUT_ITEMWHOLEIMITATECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whole_imitate_syntax, LAYOUT_ITEMWHOLEIMITATESYNTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whole_imitate_transcript, LAYOUT_ITEMWHOLEIMITATETRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whole_imitate_transcript_challenge, LAYOUT_ITEMWHOLEIMITATETRANSCRIPTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whole_imitate_word, LAYOUT_ITEMWHOLEIMITATEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wi_result_header_view, LAYOUT_ITEMWIRESULTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_flicker_trainscript_child, LAYOUT_ITEMWORDFLICKERTRAINSCRIPTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_flicker_transcript, LAYOUT_ITEMWORDFLICKERTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_spelling, LAYOUT_ITEMWORDSPELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_actual_train_result_share, LAYOUT_LAYOUTACTUALTRAINRESULTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_challenge_result_share, LAYOUT_LAYOUTCHALLENGERESULTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flicker_learn_share, LAYOUT_LAYOUTFLICKERLEARNSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_hint_dialog, LAYOUT_LAYOUTRECORDHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_score_low_dialog, LAYOUT_LAYOUTRECORDSCORELOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_time_out_dialog, LAYOUT_LAYOUTRECORDTIMEOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_study_result_share, LAYOUT_LAYOUTSTUDYRESULTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_value_week, LAYOUT_LAYOUTVALUEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_content, LAYOUT_LAYOUTVIDEOPLAYERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_content_at, LAYOUT_LAYOUTVIDEOPLAYERCONTENTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_content_tm, LAYOUT_LAYOUTVIDEOPLAYERCONTENTTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_no_bound, LAYOUT_TOOLBARNOBOUND);
    // Last put, internal number 146. After this line the table holds exactly 146 keys, one per
    // layout constant, assuming the R.layout ids are distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_progress_header_view, LAYOUT_VOICEPROGRESSHEADERVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, which are the activity_* layouts. For each
   * number the tag must equal one exact string. Any other tag throws IllegalArgumentException
   * naming the expected layout and echoing what was received, so a view inflated from one layout
   * is never wrapped in another layout's binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case is a block that either returns or throws, so control never falls through into
      // the next case.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a tag that is not a String, or belongs
        // to another layout, simply fails the test instead of causing a ClassCastException or a
        // NullPointerException.
        if ("layout/activity_about_us_0".equals(tag)) {
          // Each call constructs a new binding around the given view and component; this mapper
          // keeps no cache of earlier results.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Example: a layoutId for activity_about_us with a view tagged "layout/activity_web_0"
        // reaches this line. It throws with the message "The tag for activity_about_us is invalid.
        // Received: layout/activity_web_0".
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVITYSWEBVIEW: {
        if ("layout/activity_activitys_web_view_0".equals(tag)) {
          return new ActivityActivitysWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activitys_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTUALTRAIN: {
        if ("layout/activity_actual_train_0".equals(tag)) {
          return new ActivityActualTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_actual_train is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLEGEWHOLEIMITATION: {
        if ("layout/activity_challege_whole_imitation_0".equals(tag)) {
          return new ActivityChallegeWholeImitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challege_whole_imitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATAANALYSIS: {
        if ("layout/activity_data_analysis_0".equals(tag)) {
          return new ActivityDataAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATETION: {
        if ("layout/activity_evaluatetion_0".equals(tag)) {
          return new ActivityEvaluatetionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluatetion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPWD: {
        if ("layout/activity_find_pwd_0".equals(tag)) {
          return new ActivityFindPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPWDSETNEW: {
        if ("layout/activity_find_pwd_set_new_0".equals(tag)) {
          return new ActivityFindPwdSetNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd_set_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      // Traced call: getDataBinder with R.layout.activity_login finds 12 in the lookup, and (12 -
      // 1) / 50 = 0 selects this method. A tag of "layout/activity_login_0" then yields an
      // ActivityLoginBindingImpl wrapping the given view.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPWD: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECORD: {
        if ("layout/activity_my_record_0".equals(tag)) {
          return new ActivityMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONETIC: {
        if ("layout/activity_phonetic_0".equals(tag)) {
          return new ActivityPhoneticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phonetic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONETICDETAIL: {
        if ("layout/activity_phonetic_detail_0".equals(tag)) {
          return new ActivityPhoneticDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phonetic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREIVEWTODAYWORDS: {
        if ("layout/activity_preivew_today_words_0".equals(tag)) {
          return new ActivityPreivewTodayWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preivew_today_words is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ActivityQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIRETYPE: {
        if ("layout/activity_questionnaire_type_0".equals(tag)) {
          return new ActivityQuestionnaireTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDEDCOURSE: {
        if ("layout/activity_recommended_course_0".equals(tag)) {
          return new ActivityRecommendedCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended_course is invalid. Received: " + tag);
      }
      // The test is exact equality, not a prefix match. A view tagged
      // "layout/activity_register_and_login_0" fails here even though both names start with
      // activity_regist.
      case  LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
      // Internal number 23. It is compared only with its own full tag, so the two regist-prefixed
      // layouts cannot be mistaken for each other.
      case  LAYOUT_ACTIVITYREGISTERANDLOGIN: {
        if ("layout/activity_register_and_login_0".equals(tag)) {
          return new ActivityRegisterAndLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_and_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSETNEWPWD: {
        if ("layout/activity_register_set_new_pwd_0".equals(tag)) {
          return new ActivityRegisterSetNewPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_set_new_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYSHARE: {
        if ("layout/activity_study_share_0".equals(tag)) {
          return new ActivityStudyShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNTACTICINTERPRETATION: {
        if ("layout/activity_syntactic_interpretation_0".equals(tag)) {
          return new ActivitySyntacticInterpretationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syntactic_interpretation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNTAXBOOK: {
        if ("layout/activity_syntax_book_0".equals(tag)) {
          return new ActivitySyntaxBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syntax_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNTAXBOOKDETAIL: {
        if ("layout/activity_syntax_book_detail_0".equals(tag)) {
          return new ActivitySyntaxBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syntax_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHOUGHTMOVECHALLENGE: {
        if ("layout/activity_thought_move_challenge_0".equals(tag)) {
          return new ActivityThoughtMoveChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thought_move_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHOUGHTMOVECHALLENGERESULT: {
        if ("layout/activity_thought_move_challenge_result_0".equals(tag)) {
          return new ActivityThoughtMoveChallengeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thought_move_challenge_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHOUGHTMOVERESULT: {
        if ("layout/activity_thought_move_result_0".equals(tag)) {
          return new ActivityThoughtMoveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thought_move_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHOUGHTMOVESTUDY: {
        if ("layout/activity_thought_move_study_0".equals(tag)) {
          return new ActivityThoughtMoveStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thought_move_study is invalid. Received: " + tag);
      }
      // The flexbox variant has its own number (34), its own tag and its own binding class. It is
      // never treated as a form of activity_thought_move_study (33).
      case  LAYOUT_ACTIVITYTHOUGHTMOVESTUDYFLEXBOX: {
        if ("layout/activity_thought_move_study_flexbox_0".equals(tag)) {
          return new ActivityThoughtMoveStudyFlexboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thought_move_study_flexbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHOUGHTMOVESTUDYS: {
        if ("layout/activity_thought_move_studys_0".equals(tag)) {
          return new ActivityThoughtMoveStudysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thought_move_studys is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODAYCOURSE: {
        if ("layout/activity_today_course_0".equals(tag)) {
          return new ActivityTodayCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_course is invalid. Received: " + tag);
      }
      // Case for 37. The case labels follow the numeric order of the constants, but their order
      // has no effect on which one matches.
      case  LAYOUT_ACTIVITYTODAYCOURSEBAK: {
        if ("layout/activity_today_course_bak_0".equals(tag)) {
          return new ActivityTodayCourseBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_course_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAININGMAIN: {
        if ("layout/activity_training_main_0".equals(tag)) {
          return new ActivityTrainingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECOMMENT: {
        if ("layout/activity_voice_comment_0".equals(tag)) {
          return new ActivityVoiceCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEPROGRESS: {
        if ("layout/activity_voice_progress_0".equals(tag)) {
          return new ActivityVoiceProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOLEIMITATE: {
        if ("layout/activity_whole_imitate_0".equals(tag)) {
          return new ActivityWholeImitateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whole_imitate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOLEIMITATECHALLEGERESULT: {
        if ("layout/activity_whole_imitate_challege_result_0".equals(tag)) {
          return new ActivityWholeImitateChallegeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whole_imitate_challege_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOLEIMITATESENTENCERESULTNEW: {
        if ("layout/activity_whole_imitate_sentence_result_new_0".equals(tag)) {
          return new ActivityWholeImitateSentenceResultNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whole_imitate_sentence_result_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOLEIMITATESTUDY: {
        if ("layout/activity_whole_imitate_study_0".equals(tag)) {
          return new ActivityWholeImitateStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whole_imitate_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDFLICKERCHALLEGE: {
        if ("layout/activity_word_flicker_challege_0".equals(tag)) {
          return new ActivityWordFlickerChallegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_flicker_challege is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDFLICKERCHALLEGERESULT: {
        if ("layout/activity_word_flicker_challege_result_0".equals(tag)) {
          return new ActivityWordFlickerChallegeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_flicker_challege_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDFLICKERLEARN: {
        if ("layout/activity_word_flicker_learn_0".equals(tag)) {
          return new ActivityWordFlickerLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_flicker_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDFLICKERLEARNRESULT: {
        if ("layout/activity_word_flicker_learn_result_0".equals(tag)) {
          return new ActivityWordFlickerLearnResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_flicker_learn_result is invalid. Received: " + tag);
      }
      // Last case in this method (internal number 50). Every number from 1 to 50 has exactly one
      // case here.
      case  LAYOUT_ACTIVITYWORDSBOOK: {
        if ("layout/activity_words_book_0".equals(tag)) {
          return new ActivityWordsBookBindingImpl(component, view);
        }
        // Reached only when the layout id is known but the view's tag is something other than
        // "layout/activity_words_book_0". The received value is joined into the message with
        // string concatenation.
        throw new IllegalArgumentException("The tag for activity_words_book is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number with no case in this switch. Called from getDataBinder,
    // numbers 1 to 50 all have cases, so the switch returns or throws before getting here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100: six dialog_* layouts, dlg_comment, every
   * fragment_* layout and the first fifteen item_* layouts. It uses the same return-or-throw
   * pattern as the method for the first group.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Traced call: R.layout.dialog_audio_speed_choose maps to 51, and (51 - 1) / 50 = 1 routes
      // here. The tag "layout/dialog_audio_speed_choose_0" builds a
      // DialogAudioSpeedChooseBindingImpl.
      case  LAYOUT_DIALOGAUDIOSPEEDCHOOSE: {
        if ("layout/dialog_audio_speed_choose_0".equals(tag)) {
          return new DialogAudioSpeedChooseBindingImpl(component, view);
        }
        // A null tag never reaches this throw, because getDataBinder has already raised a
        // RuntimeException for it. Only a non-null tag of the wrong value ends here.
        throw new IllegalArgumentException("The tag for dialog_audio_speed_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITATIONCODE: {
        if ("layout/dialog_invitation_code_0".equals(tag)) {
          return new DialogInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEXTREMIND: {
        if ("layout/dialog_next_remind_0".equals(tag)) {
          return new DialogNextRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_next_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERSIONUPDATA: {
        if ("layout/dialog_version_updata_0".equals(tag)) {
          return new DialogVersionUpdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_updata is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHOLEIMITATESENTENCEINSTRUCTIONS: {
        if ("layout/dialog_whole_imitate_sentence_instructions_0".equals(tag)) {
          return new DialogWholeImitateSentenceInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whole_imitate_sentence_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHOLEIMITATESENTENCETIMEUP: {
        if ("layout/dialog_whole_imitate_sentence_time_up_0".equals(tag)) {
          return new DialogWholeImitateSentenceTimeUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whole_imitate_sentence_time_up is invalid. Received: " + tag);
      }
      // dlg_comment (57) sorts after every dialog_* name, so it follows them in numbering even
      // though it also builds a dialog-style layout's binding. Its expected tag is
      // "layout/dlg_comment_0".
      case  LAYOUT_DLGCOMMENT: {
        if ("layout/dlg_comment_0".equals(tag)) {
          return new DlgCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_comment is invalid. Received: " + tag);
      }
      // First fragment case (58). The fragment layouts continue through 85 without interruption.
      case  LAYOUT_FRAGMENTACTUALTRAINTRANSCRIPT: {
        if ("layout/fragment_actual_train_transcript_0".equals(tag)) {
          return new FragmentActualTrainTranscriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_actual_train_transcript is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDUBTRAIN: {
        if ("layout/fragment_dub_train_0".equals(tag)) {
          return new FragmentDubTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dub_train is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLOCHALLEGE: {
        if ("layout/fragment_holo_challege_0".equals(tag)) {
          return new FragmentHoloChallegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holo_challege is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNLEVEL: {
        if ("layout/fragment_learn_level_0".equals(tag)) {
          return new FragmentLearnLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTENRECORDTOSENTENCE: {
        if ("layout/fragment_listen_record_to_sentence_0".equals(tag)) {
          return new FragmentListenRecordToSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listen_record_to_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTENVOICETOGAP: {
        if ("layout/fragment_listen_voice_to_gap_0".equals(tag)) {
          return new FragmentListenVoiceToGapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listen_voice_to_gap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORALPRACTICE: {
        if ("layout/fragment_oral_practice_0".equals(tag)) {
          return new FragmentOralPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oral_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADCORRECTSENTENCE: {
        if ("layout/fragment_read_correct_sentence_0".equals(tag)) {
          return new FragmentReadCorrectSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_correct_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCENEACTUAL: {
        if ("layout/fragment_scene_actual_0".equals(tag)) {
          return new FragmentSceneActualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_actual is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEEMAPTOTOPIC: {
        if ("layout/fragment_see_map_to_topic_0".equals(tag)) {
          return new FragmentSeeMapToTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_map_to_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEEMAPTOWORD: {
        if ("layout/fragment_see_map_to_word_0".equals(tag)) {
          return new FragmentSeeMapToWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_map_to_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEEMAPTOWORDFLEXBOX: {
        if ("layout/fragment_see_map_to_word_flexbox_0".equals(tag)) {
          return new FragmentSeeMapToWordFlexboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_map_to_word_flexbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEEVIDEOTOQUESTION: {
        if ("layout/fragment_see_video_to_question_0".equals(tag)) {
          return new FragmentSeeVideoToQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_video_to_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHOUGHTMOVECHALLENGE: {
        if ("layout/fragment_thought_move_challenge_0".equals(tag)) {
          return new FragmentThoughtMoveChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thought_move_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHOUGHTMOVECHALLENGES: {
        if ("layout/fragment_thought_move_challenges_0".equals(tag)) {
          return new FragmentThoughtMoveChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thought_move_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICEORMAPSELRESULT: {
        if ("layout/fragment_voice_or_map_sel_result_0".equals(tag)) {
          return new FragmentVoiceOrMapSelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_or_map_sel_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICESELSCENE: {
        if ("layout/fragment_voice_sel_scene_0".equals(tag)) {
          return new FragmentVoiceSelSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_sel_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICETEST: {
        if ("layout/fragment_voice_test_0".equals(tag)) {
          return new FragmentVoiceTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHOLEIMITATESENTENCE: {
        if ("layout/fragment_whole_imitate_sentence_0".equals(tag)) {
          return new FragmentWholeImitateSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whole_imitate_sentence is invalid. Received: " + tag);
      }
      // "layout/fragment_whole_imitate_sentence_new_0" must match in full. A view carrying the tag
      // of fragment_whole_imitate_sentence (76) throws here instead of being bound with the wrong
      // class.
      case  LAYOUT_FRAGMENTWHOLEIMITATESENTENCENEW: {
        if ("layout/fragment_whole_imitate_sentence_new_0".equals(tag)) {
          return new FragmentWholeImitateSentenceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whole_imitate_sentence_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHOLEIMITATESOUNDMARK: {
        if ("layout/fragment_whole_imitate_soundmark_0".equals(tag)) {
          return new FragmentWholeImitateSoundmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whole_imitate_soundmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHOLEIMITATESTUDY: {
        if ("layout/fragment_whole_imitate_study_0".equals(tag)) {
          return new FragmentWholeImitateStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whole_imitate_study is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHOLEIMITATESYNTAX: {
        if ("layout/fragment_whole_imitate_syntax_0".equals(tag)) {
          return new FragmentWholeImitateSyntaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whole_imitate_syntax is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHOLEIMITATEWORD: {
        if ("layout/fragment_whole_imitate_word_0".equals(tag)) {
          return new FragmentWholeImitateWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whole_imitate_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORDFLICKERCHALLEGE: {
        if ("layout/fragment_word_flicker_challege_0".equals(tag)) {
          return new FragmentWordFlickerChallegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_flicker_challege is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORDFLICKERLEARN: {
        if ("layout/fragment_word_flicker_learn_0".equals(tag)) {
          return new FragmentWordFlickerLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_flicker_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORDSPELLING: {
        if ("layout/fragment_word_spelling_0".equals(tag)) {
          return new FragmentWordSpellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_spelling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORDTOLINK: {
        if ("layout/fragment_word_to_link_0".equals(tag)) {
          return new FragmentWordToLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_to_link is invalid. Received: " + tag);
      }
      // From 86 the cases switch to item layouts. Only fifteen of them (86 to 100) live in this
      // method; the rest are in internalGetViewDataBinding2.
      case  LAYOUT_ITEMACTUALTRAINRESULTHEADERVIEW: {
        if ("layout/item_actual_train_result_header_view_0".equals(tag)) {
          return new ItemActualTrainResultHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actual_train_result_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTUALTRAINTRAINSCRIPTCHILD: {
        if ("layout/item_actual_train_trainscript_child_0".equals(tag)) {
          return new ItemActualTrainTrainscriptChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actual_train_trainscript_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTUALTRAINTRANSCRIPT: {
        if ("layout/item_actual_train_transcript_0".equals(tag)) {
          return new ItemActualTrainTranscriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actual_train_transcript is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTUALTRAINTRANSCRIPTNEW: {
        if ("layout/item_actual_train_transcript_new_0".equals(tag)) {
          return new ItemActualTrainTranscriptNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actual_train_transcript_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECOMPETITIVETRAINING: {
        if ("layout/item_course_competitive_training_0".equals(tag)) {
          return new ItemCourseCompetitiveTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_competitive_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECORETRAINING: {
        if ("layout/item_course_core_training_0".equals(tag)) {
          return new ItemCourseCoreTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_core_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAIL: {
        if ("layout/item_course_detail_0".equals(tag)) {
          return new ItemCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEDETAILHEADERVIEW: {
        if ("layout/item_course_detail_header_view_0".equals(tag)) {
          return new ItemCourseDetailHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSETITLE: {
        if ("layout/item_course_title_0".equals(tag)) {
          return new ItemCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUBTRAINANSWER: {
        if ("layout/item_dub_train_answer_0".equals(tag)) {
          return new ItemDubTrainAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dub_train_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUBTRAINASK: {
        if ("layout/item_dub_train_ask_0".equals(tag)) {
          return new ItemDubTrainAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dub_train_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLICKERCHALLENGERESULT: {
        if ("layout/item_flicker_challenge_result_0".equals(tag)) {
          return new ItemFlickerChallengeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flicker_challenge_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEACTIVITYIMG: {
        if ("layout/item_home_activity_img_0".equals(tag)) {
          return new ItemHomeActivityImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_activity_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMESSAGE: {
        if ("layout/item_my_message_0".equals(tag)) {
          return new ItemMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
      }
      // Last case of this method (internal number 100), and the end of the second range.
      case  LAYOUT_ITEMMYRECORD: {
        if ("layout/item_my_record_0".equals(tag)) {
          return new ItemMyRecordBindingImpl(component, view);
        }
        // The message names item_my_record, the layout that was requested by id, not the layout
        // the tag came from. A maintainer reading it should compare the two names to find which
        // inflation path was used.
        throw new IllegalArgumentException("The tag for item_my_record is invalid. Received: " + tag);
      }
    }
    // As in the first method, this is reached only for a number with no case in this switch. Every
    // number from 51 to 100 has a case, so calls from getDataBinder return or throw earlier.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 146: thirty-two remaining item_* layouts, twelve
   * layout_* layouts, toolbar_no_bound and voice_progress_header_view. It follows the same rule
   * that a mismatched tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 routes item_read_correct_sentence here, even though the item layouts
      // before it are handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMREADCORRECTSENTENCE: {
        if ("layout/item_read_correct_sentence_0".equals(tag)) {
          return new ItemReadCorrectSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_correct_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENEACTUALIMGASK: {
        if ("layout/item_scene_actual_img_ask_0".equals(tag)) {
          return new ItemSceneActualImgAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene_actual_img_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHOUGHTCHATANSWER: {
        if ("layout/item_thought_chat_answer_0".equals(tag)) {
          return new ItemThoughtChatAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_chat_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHOUGHTCHATASK: {
        if ("layout/item_thought_chat_ask_0".equals(tag)) {
          return new ItemThoughtChatAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_chat_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHOUGHTCHATCONTENT: {
        if ("layout/item_thought_chat_content_0".equals(tag)) {
          return new ItemThoughtChatContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_chat_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHOUGHTCHATHINT: {
        if ("layout/item_thought_chat_hint_0".equals(tag)) {
          return new ItemThoughtChatHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_chat_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHOUGHTCHATSANSWER: {
        if ("layout/item_thought_chats_answer_0".equals(tag)) {
          return new ItemThoughtChatsAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_chats_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHOUGHTCHATSASK: {
        if ("layout/item_thought_chats_ask_0".equals(tag)) {
          return new ItemThoughtChatsAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_chats_ask is invalid. Received: " + tag);
      }
      // The layout name contains flex_box with an underscore, unlike the other flexbox layouts.
      // The tag literal must keep that spelling exactly, because it is matched character for
      // character.
      case  LAYOUT_ITEMTHOUGHTCHATSASKFLEXBOX: {
        if ("layout/item_thought_chats_ask_flex_box_0".equals(tag)) {
          return new ItemThoughtChatsAskFlexBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_chats_ask_flex_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHOUGHTMOVETRAINSCRIPTCHILD: {
        if ("layout/item_thought_move_trainscript_child_0".equals(tag)) {
          return new ItemThoughtMoveTrainscriptChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_move_trainscript_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHOUGHTMOVETRANSCRIPT: {
        if ("layout/item_thought_move_transcript_0".equals(tag)) {
          return new ItemThoughtMoveTranscriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thought_move_transcript is invalid. Received: " + tag);
      }
      // Internal number 112. It sorts after item_thought_move_transcript (111) because "tm" comes
      // after "th" alphabetically.
      case  LAYOUT_ITEMTMCHALLENGERESULTHEADERVIEW: {
        if ("layout/item_tm_challenge_result_header_view_0".equals(tag)) {
          return new ItemTmChallengeResultHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tm_challenge_result_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTOQUESTIONANSWER: {
        if ("layout/item_video_to_question_answer_0".equals(tag)) {
          return new ItemVideoToQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_to_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTOQUESTIONANSWERTEXT: {
        if ("layout/item_video_to_question_answer_text_0".equals(tag)) {
          return new ItemVideoToQuestionAnswerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_to_question_answer_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTOQUESTIONASK: {
        if ("layout/item_video_to_question_ask_0".equals(tag)) {
          return new ItemVideoToQuestionAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_to_question_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTOQUESTIONASKVOICE: {
        if ("layout/item_video_to_question_ask_voice_0".equals(tag)) {
          return new ItemVideoToQuestionAskVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_to_question_ask_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICECOMMENT: {
        if ("layout/item_voice_comment_0".equals(tag)) {
          return new ItemVoiceCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICECOMMENTHEADERVIEW: {
        if ("layout/item_voice_comment_header_view_0".equals(tag)) {
          return new ItemVoiceCommentHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_comment_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICEMYCOMMENT: {
        if ("layout/item_voice_my_comment_0".equals(tag)) {
          return new ItemVoiceMyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICEPROGRESSCONTENT: {
        if ("layout/item_voice_progress_content_0".equals(tag)) {
          return new ItemVoiceProgressContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_progress_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICEPROGRESSHEADERVIEW: {
        if ("layout/item_voice_progress_header_view_0".equals(tag)) {
          return new ItemVoiceProgressHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_progress_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESELRESULT: {
        if ("layout/item_voice_sel_result_0".equals(tag)) {
          return new ItemVoiceSelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_sel_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESELSCENE: {
        if ("layout/item_voice_sel_scene_0".equals(tag)) {
          return new ItemVoiceSelSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_sel_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLEIMITATECHALLENGE: {
        if ("layout/item_whole_imitate_challenge_0".equals(tag)) {
          return new ItemWholeImitateChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whole_imitate_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLEIMITATESYNTAX: {
        if ("layout/item_whole_imitate_syntax_0".equals(tag)) {
          return new ItemWholeImitateSyntaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whole_imitate_syntax is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLEIMITATETRANSCRIPT: {
        if ("layout/item_whole_imitate_transcript_0".equals(tag)) {
          return new ItemWholeImitateTranscriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whole_imitate_transcript is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLEIMITATETRANSCRIPTCHALLENGE: {
        if ("layout/item_whole_imitate_transcript_challenge_0".equals(tag)) {
          return new ItemWholeImitateTranscriptChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whole_imitate_transcript_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOLEIMITATEWORD: {
        if ("layout/item_whole_imitate_word_0".equals(tag)) {
          return new ItemWholeImitateWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whole_imitate_word is invalid. Received: " + tag);
      }
      // Internal number 129. The expected tag is "layout/item_wi_result_header_view_0", which is
      // distinct from every item_whole_imitate_* tag, so none of those layouts can reach this
      // binding class.
      case  LAYOUT_ITEMWIRESULTHEADERVIEW: {
        if ("layout/item_wi_result_header_view_0".equals(tag)) {
          return new ItemWiResultHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wi_result_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDFLICKERTRAINSCRIPTCHILD: {
        if ("layout/item_word_flicker_trainscript_child_0".equals(tag)) {
          return new ItemWordFlickerTrainscriptChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_flicker_trainscript_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDFLICKERTRANSCRIPT: {
        if ("layout/item_word_flicker_transcript_0".equals(tag)) {
          return new ItemWordFlickerTranscriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_flicker_transcript is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDSPELLING: {
        if ("layout/item_word_spelling_0".equals(tag)) {
          return new ItemWordSpellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_spelling is invalid. Received: " + tag);
      }
      // First of the twelve layout_* cases (133 to 144), all handled in this method.
      case  LAYOUT_LAYOUTACTUALTRAINRESULTSHARE: {
        if ("layout/layout_actual_train_result_share_0".equals(tag)) {
          return new LayoutActualTrainResultShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_actual_train_result_share is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHALLENGERESULTSHARE: {
        if ("layout/layout_challenge_result_share_0".equals(tag)) {
          return new LayoutChallengeResultShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_challenge_result_share is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLICKERLEARNSHARE: {
        if ("layout/layout_flicker_learn_share_0".equals(tag)) {
          return new LayoutFlickerLearnShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flicker_learn_share is invalid. Received: " + tag);
      }
      // Traced call: R.layout.layout_header maps to 136, and (136 - 1) / 50 = 2 routes here. The
      // tag "layout/layout_header_0" builds a LayoutHeaderBindingImpl.
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECORDHINTDIALOG: {
        if ("layout/layout_record_hint_dialog_0".equals(tag)) {
          return new LayoutRecordHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_hint_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECORDSCORELOWDIALOG: {
        if ("layout/layout_record_score_low_dialog_0".equals(tag)) {
          return new LayoutRecordScoreLowDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_score_low_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECORDTIMEOUTDIALOG: {
        if ("layout/layout_record_time_out_dialog_0".equals(tag)) {
          return new LayoutRecordTimeOutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_time_out_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTUDYRESULTSHARE: {
        if ("layout/layout_study_result_share_0".equals(tag)) {
          return new LayoutStudyResultShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_study_result_share is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVALUEWEEK: {
        if ("layout/layout_value_week_0".equals(tag)) {
          return new LayoutValueWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_value_week is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOPLAYERCONTENT: {
        if ("layout/layout_video_player_content_0".equals(tag)) {
          return new LayoutVideoPlayerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_content is invalid. Received: " + tag);
      }
      // The _at variant (143) and the _tm variant (144) each need their own tag. A view inflated
      // from layout_video_player_content (142) throws here rather than being bound as _at.
      case  LAYOUT_LAYOUTVIDEOPLAYERCONTENTAT: {
        if ("layout/layout_video_player_content_at_0".equals(tag)) {
          return new LayoutVideoPlayerContentAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_content_at is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOPLAYERCONTENTTM: {
        if ("layout/layout_video_player_content_tm_0".equals(tag)) {
          return new LayoutVideoPlayerContentTmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_content_tm is invalid. Received: " + tag);
      }
      // Internal number 145. The tag test follows the same exact-match rule as every other case.
      case  LAYOUT_TOOLBARNOBOUND: {
        if ("layout/toolbar_no_bound_0".equals(tag)) {
          return new ToolbarNoBoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_no_bound is invalid. Received: " + tag);
      }
      // Last case overall (146). Any layout added after it in name order would take 147 and, up to
      // 150, would still belong in this method.
      case  LAYOUT_VOICEPROGRESSHEADERVIEW: {
        if ("layout/voice_progress_header_view_0".equals(tag)) {
          return new VoiceProgressHeaderViewBindingImpl(component, view);
        }
        // As in every other case, the exception carries the received tag so that a mismatched
        // layout can be identified from the message.
        throw new IllegalArgumentException("The tag for voice_progress_header_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. Numbers 101 to 146 all have cases, so from
    // getDataBinder this line is not reached.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id to an internal number,
   * checks that the view has a tag, then delegates to the method for that number's range. It
   * returns null when the layout is not one of the 146, throws RuntimeException when the tag is
   * missing, and throws IllegalArgumentException when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, because SparseIntArray.get's default is 0. No internal
    // constant is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this mapper skip the whole block and fall to the final return null. The tag
    // is read only for layouts this mapper owns.
    if(localizedLayoutId > 0) {
      // The tag, rather than the layoutId alone, decides whether the view matches. This is what
      // catches a view inflated from a different layout than the one requested.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails before range selection. Every known layout, in all three groups,
        // therefore gets the same RuntimeException rather than the per-layout
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1-50, 51-100 and 101-146 are handled by separate methods
      switch((localizedLayoutId - 1) / 50) {
        // Integer division groups the numbers in steps of 50. For example, 1 gives 0/50 = 0, 50
        // gives 49/50 = 0, 51 gives 50/50 = 1, 100 gives 99/50 = 1, 101 gives 100/50 = 2 and 146
        // gives 145/50 = 2.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1, covering internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2, covering internal numbers 101 to 146. No current number produces a quotient
        // of 3 or more, so the switch has no further case and no default.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layoutId. Because each known number has a case in its group's
    // method, calls for known layouts return a binding or throw before reaching this line.
    return null;
  }

  /**
   * Overload for a layout that inflates to several root views. It returns null for null or empty
   * input and for unknown layouts. For a known layout it throws when the first view has no tag;
   * otherwise it also returns null, because no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-internal-number step as the single-view overload, with 0 again meaning
    // the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, including a known layout whose first view has a
    // non-null tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 for a null or
   * unrecognised tag, mirroring the 0-means-absent rule of the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would be looked up rather than
    // answered with 0 directly.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialisation of InnerLayoutIdLookup, which fills its 146
    // entries. Later calls just read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 instead of being auto-unboxed, since unboxing
    // null would throw a NullPointerException. A found key is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. For example, 12 returns "vm" and
   * 0 returns "_all". An id outside 0 to 16 returns null, which is SparseArray.get's default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers initialisation of InnerBrLookup. The value is returned unchanged,
    // with no null check.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this one does not handle. It returns the library's
   * base-adapters mapper and one further module's mapper, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of another module, referenced by its fully qualified name because its class name
    // clashes with this class's own name.
    result.add(new com.ixdaro.livegame.DataBinderMapperImpl());
    // A new list holding new mapper instances is built on every call, so callers can change the
    // returned list without affecting later calls.
    return result;
  }

  /**
   * Holder whose static block runs only when sKeys is first read, which happens in
   * convertBrIdToString. That defers filling the 17 entries until a name is actually requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches ids 0 to 16, the seventeen put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to "_all". The remaining ids follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "businessFlag");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fg");
      // The names are stored exactly as spelled, including camel case such as isForce.
      // convertBrIdToString returns them unchanged.
      sKeys.put(5, "isForce");
      sKeys.put(6, "lifeFlag");
      sKeys.put(7, "listener");
      sKeys.put(8, "message");
      sKeys.put(9, "sentence");
      sKeys.put(10, "speed");
      // Stored with this exact spelling, updatabean. Lookups are by integer id, so the spelling
      // affects only the returned string.
      sKeys.put(11, "updatabean");
      // Id 12. It is the value used in the convertBrIdToString example above.
      sKeys.put(12, "vm");
      sKeys.put(13, "vmChallenge");
      sKeys.put(14, "vmFlickerLearn");
      sKeys.put(15, "vmPhonetic");
      // Highest id in the table (16). Asking for 17 or above returns null.
      sKeys.put(16, "vmWord");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. It is loaded lazily on first access,
   * independently of the main class's SparseIntArray and of InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 146, HashMap rounds its table up to 256 slots with a resize
     * threshold of 192 (0.75 × 256). The 146 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // Each key is the exact tag string that the matching case in the internalGetViewDataBinding
      // methods compares against. The two places must agree, or a tag accepted by getLayoutId
      // would then be rejected by getDataBinder.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_activitys_web_view_0", R.layout.activity_activitys_web_view);
      sKeys.put("layout/activity_actual_train_0", R.layout.activity_actual_train);
      sKeys.put("layout/activity_challege_whole_imitation_0", R.layout.activity_challege_whole_imitation);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_data_analysis_0", R.layout.activity_data_analysis);
      sKeys.put("layout/activity_evaluatetion_0", R.layout.activity_evaluatetion);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_find_pwd_set_new_0", R.layout.activity_find_pwd_set_new);
      sKeys.put("layout/activity_invitation_code_0", R.layout.activity_invitation_code);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_my_message_0", R.layout.activity_my_message);
      sKeys.put("layout/activity_my_record_0", R.layout.activity_my_record);
      sKeys.put("layout/activity_phonetic_0", R.layout.activity_phonetic);
      sKeys.put("layout/activity_phonetic_detail_0", R.layout.activity_phonetic_detail);
      sKeys.put("layout/activity_preivew_today_words_0", R.layout.activity_preivew_today_words);
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      sKeys.put("layout/activity_questionnaire_type_0", R.layout.activity_questionnaire_type);
      sKeys.put("layout/activity_recommended_course_0", R.layout.activity_recommended_course);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_register_and_login_0", R.layout.activity_register_and_login);
      sKeys.put("layout/activity_register_set_new_pwd_0", R.layout.activity_register_set_new_pwd);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_study_share_0", R.layout.activity_study_share);
      sKeys.put("layout/activity_syntactic_interpretation_0", R.layout.activity_syntactic_interpretation);
      sKeys.put("layout/activity_syntax_book_0", R.layout.activity_syntax_book);
      sKeys.put("layout/activity_syntax_book_detail_0", R.layout.activity_syntax_book_detail);
      sKeys.put("layout/activity_thought_move_challenge_0", R.layout.activity_thought_move_challenge);
      sKeys.put("layout/activity_thought_move_challenge_result_0", R.layout.activity_thought_move_challenge_result);
      sKeys.put("layout/activity_thought_move_result_0", R.layout.activity_thought_move_result);
      sKeys.put("layout/activity_thought_move_study_0", R.layout.activity_thought_move_study);
      sKeys.put("layout/activity_thought_move_study_flexbox_0", R.layout.activity_thought_move_study_flexbox);
      sKeys.put("layout/activity_thought_move_studys_0", R.layout.activity_thought_move_studys);
      sKeys.put("layout/activity_today_course_0", R.layout.activity_today_course);
      sKeys.put("layout/activity_today_course_bak_0", R.layout.activity_today_course_bak);
      sKeys.put("layout/activity_training_main_0", R.layout.activity_training_main);
      sKeys.put("layout/activity_voice_comment_0", R.layout.activity_voice_comment);
      sKeys.put("layout/activity_voice_progress_0", R.layout.activity_voice_progress);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_whole_imitate_0", R.layout.activity_whole_imitate);
      sKeys.put("layout/activity_whole_imitate_challege_result_0", R.layout.activity_whole_imitate_challege_result);
      sKeys.put("layout/activity_whole_imitate_sentence_result_new_0", R.layout.activity_whole_imitate_sentence_result_new);
      sKeys.put("layout/activity_whole_imitate_study_0", R.layout.activity_whole_imitate_study);
      sKeys.put("layout/activity_word_flicker_challege_0", R.layout.activity_word_flicker_challege);
      sKeys.put("layout/activity_word_flicker_challege_result_0", R.layout.activity_word_flicker_challege_result);
      sKeys.put("layout/activity_word_flicker_learn_0", R.layout.activity_word_flicker_learn);
      sKeys.put("layout/activity_word_flicker_learn_result_0", R.layout.activity_word_flicker_learn_result);
      // Entry for activity_words_book, whose internal number is 50; this map holds resource ids,
      // not internal numbers. Its key must equal the literal tested in the last case of
      // internalGetViewDataBinding0.
      sKeys.put("layout/activity_words_book_0", R.layout.activity_words_book);
      // Dialog entries begin here. The keys are listed in the same alphabetical order as the
      // constants, though the HashMap itself does not preserve order.
      sKeys.put("layout/dialog_audio_speed_choose_0", R.layout.dialog_audio_speed_choose);
      sKeys.put("layout/dialog_invitation_code_0", R.layout.dialog_invitation_code);
      sKeys.put("layout/dialog_next_remind_0", R.layout.dialog_next_remind);
      sKeys.put("layout/dialog_version_updata_0", R.layout.dialog_version_updata);
      sKeys.put("layout/dialog_whole_imitate_sentence_instructions_0", R.layout.dialog_whole_imitate_sentence_instructions);
      sKeys.put("layout/dialog_whole_imitate_sentence_time_up_0", R.layout.dialog_whole_imitate_sentence_time_up);
      sKeys.put("layout/dlg_comment_0", R.layout.dlg_comment);
      sKeys.put("layout/fragment_actual_train_transcript_0", R.layout.fragment_actual_train_transcript);
      sKeys.put("layout/fragment_dub_train_0", R.layout.fragment_dub_train);
      sKeys.put("layout/fragment_holo_challege_0", R.layout.fragment_holo_challege);
      sKeys.put("layout/fragment_learn_level_0", R.layout.fragment_learn_level);
      sKeys.put("layout/fragment_listen_record_to_sentence_0", R.layout.fragment_listen_record_to_sentence);
      sKeys.put("layout/fragment_listen_voice_to_gap_0", R.layout.fragment_listen_voice_to_gap);
      sKeys.put("layout/fragment_oral_practice_0", R.layout.fragment_oral_practice);
      sKeys.put("layout/fragment_read_correct_sentence_0", R.layout.fragment_read_correct_sentence);
      sKeys.put("layout/fragment_scene_actual_0", R.layout.fragment_scene_actual);
      sKeys.put("layout/fragment_see_map_to_topic_0", R.layout.fragment_see_map_to_topic);
      sKeys.put("layout/fragment_see_map_to_word_0", R.layout.fragment_see_map_to_word);
      sKeys.put("layout/fragment_see_map_to_word_flexbox_0", R.layout.fragment_see_map_to_word_flexbox);
      sKeys.put("layout/fragment_see_video_to_question_0", R.layout.fragment_see_video_to_question);
      sKeys.put("layout/fragment_thought_move_challenge_0", R.layout.fragment_thought_move_challenge);
      sKeys.put("layout/fragment_thought_move_challenges_0", R.layout.fragment_thought_move_challenges);
      sKeys.put("layout/fragment_voice_or_map_sel_result_0", R.layout.fragment_voice_or_map_sel_result);
      sKeys.put("layout/fragment_voice_sel_scene_0", R.layout.fragment_voice_sel_scene);
      sKeys.put("layout/fragment_voice_test_0", R.layout.fragment_voice_test);
      sKeys.put("layout/fragment_whole_imitate_sentence_0", R.layout.fragment_whole_imitate_sentence);
      sKeys.put("layout/fragment_whole_imitate_sentence_new_0", R.layout.fragment_whole_imitate_sentence_new);
      sKeys.put("layout/fragment_whole_imitate_soundmark_0", R.layout.fragment_whole_imitate_soundmark);
      sKeys.put("layout/fragment_whole_imitate_study_0", R.layout.fragment_whole_imitate_study);
      sKeys.put("layout/fragment_whole_imitate_syntax_0", R.layout.fragment_whole_imitate_syntax);
      sKeys.put("layout/fragment_whole_imitate_word_0", R.layout.fragment_whole_imitate_word);
      sKeys.put("layout/fragment_word_flicker_challege_0", R.layout.fragment_word_flicker_challege);
      sKeys.put("layout/fragment_word_flicker_learn_0", R.layout.fragment_word_flicker_learn);
      sKeys.put("layout/fragment_word_spelling_0", R.layout.fragment_word_spelling);
      sKeys.put("layout/fragment_word_to_link_0", R.layout.fragment_word_to_link);
      sKeys.put("layout/item_actual_train_result_header_view_0", R.layout.item_actual_train_result_header_view);
      sKeys.put("layout/item_actual_train_trainscript_child_0", R.layout.item_actual_train_trainscript_child);
      sKeys.put("layout/item_actual_train_transcript_0", R.layout.item_actual_train_transcript);
      sKeys.put("layout/item_actual_train_transcript_new_0", R.layout.item_actual_train_transcript_new);
      sKeys.put("layout/item_course_competitive_training_0", R.layout.item_course_competitive_training);
      sKeys.put("layout/item_course_core_training_0", R.layout.item_course_core_training);
      sKeys.put("layout/item_course_detail_0", R.layout.item_course_detail);
      sKeys.put("layout/item_course_detail_header_view_0", R.layout.item_course_detail_header_view);
      sKeys.put("layout/item_course_title_0", R.layout.item_course_title);
      sKeys.put("layout/item_dub_train_answer_0", R.layout.item_dub_train_answer);
      sKeys.put("layout/item_dub_train_ask_0", R.layout.item_dub_train_ask);
      sKeys.put("layout/item_flicker_challenge_result_0", R.layout.item_flicker_challenge_result);
      sKeys.put("layout/item_home_activity_img_0", R.layout.item_home_activity_img);
      sKeys.put("layout/item_my_message_0", R.layout.item_my_message);
      // Entry for item_my_record, the layout that ends the second group. Its key is identical to
      // the literal in that case of internalGetViewDataBinding1.
      sKeys.put("layout/item_my_record_0", R.layout.item_my_record);
      sKeys.put("layout/item_read_correct_sentence_0", R.layout.item_read_correct_sentence);
      sKeys.put("layout/item_scene_actual_img_ask_0", R.layout.item_scene_actual_img_ask);
      sKeys.put("layout/item_thought_chat_answer_0", R.layout.item_thought_chat_answer);
      sKeys.put("layout/item_thought_chat_ask_0", R.layout.item_thought_chat_ask);
      sKeys.put("layout/item_thought_chat_content_0", R.layout.item_thought_chat_content);
      sKeys.put("layout/item_thought_chat_hint_0", R.layout.item_thought_chat_hint);
      sKeys.put("layout/item_thought_chats_answer_0", R.layout.item_thought_chats_answer);
      sKeys.put("layout/item_thought_chats_ask_0", R.layout.item_thought_chats_ask);
      sKeys.put("layout/item_thought_chats_ask_flex_box_0", R.layout.item_thought_chats_ask_flex_box);
      sKeys.put("layout/item_thought_move_trainscript_child_0", R.layout.item_thought_move_trainscript_child);
      sKeys.put("layout/item_thought_move_transcript_0", R.layout.item_thought_move_transcript);
      sKeys.put("layout/item_tm_challenge_result_header_view_0", R.layout.item_tm_challenge_result_header_view);
      sKeys.put("layout/item_video_to_question_answer_0", R.layout.item_video_to_question_answer);
      sKeys.put("layout/item_video_to_question_answer_text_0", R.layout.item_video_to_question_answer_text);
      sKeys.put("layout/item_video_to_question_ask_0", R.layout.item_video_to_question_ask);
      sKeys.put("layout/item_video_to_question_ask_voice_0", R.layout.item_video_to_question_ask_voice);
      sKeys.put("layout/item_voice_comment_0", R.layout.item_voice_comment);
      sKeys.put("layout/item_voice_comment_header_view_0", R.layout.item_voice_comment_header_view);
      sKeys.put("layout/item_voice_my_comment_0", R.layout.item_voice_my_comment);
      sKeys.put("layout/item_voice_progress_content_0", R.layout.item_voice_progress_content);
      sKeys.put("layout/item_voice_progress_header_view_0", R.layout.item_voice_progress_header_view);
      sKeys.put("layout/item_voice_sel_result_0", R.layout.item_voice_sel_result);
      sKeys.put("layout/item_voice_sel_scene_0", R.layout.item_voice_sel_scene);
      sKeys.put("layout/item_whole_imitate_challenge_0", R.layout.item_whole_imitate_challenge);
      sKeys.put("layout/item_whole_imitate_syntax_0", R.layout.item_whole_imitate_syntax);
      sKeys.put("layout/item_whole_imitate_transcript_0", R.layout.item_whole_imitate_transcript);
      sKeys.put("layout/item_whole_imitate_transcript_challenge_0", R.layout.item_whole_imitate_transcript_challenge);
      sKeys.put("layout/item_whole_imitate_word_0", R.layout.item_whole_imitate_word);
      sKeys.put("layout/item_wi_result_header_view_0", R.layout.item_wi_result_header_view);
      sKeys.put("layout/item_word_flicker_trainscript_child_0", R.layout.item_word_flicker_trainscript_child);
      sKeys.put("layout/item_word_flicker_transcript_0", R.layout.item_word_flicker_transcript);
      sKeys.put("layout/item_word_spelling_0", R.layout.item_word_spelling);
      sKeys.put("layout/layout_actual_train_result_share_0", R.layout.layout_actual_train_result_share);
      sKeys.put("layout/layout_challenge_result_share_0", R.layout.layout_challenge_result_share);
      sKeys.put("layout/layout_flicker_learn_share_0", R.layout.layout_flicker_learn_share);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_record_hint_dialog_0", R.layout.layout_record_hint_dialog);
      sKeys.put("layout/layout_record_score_low_dialog_0", R.layout.layout_record_score_low_dialog);
      sKeys.put("layout/layout_record_time_out_dialog_0", R.layout.layout_record_time_out_dialog);
      sKeys.put("layout/layout_study_result_share_0", R.layout.layout_study_result_share);
      sKeys.put("layout/layout_value_week_0", R.layout.layout_value_week);
      sKeys.put("layout/layout_video_player_content_0", R.layout.layout_video_player_content);
      sKeys.put("layout/layout_video_player_content_at_0", R.layout.layout_video_player_content_at);
      sKeys.put("layout/layout_video_player_content_tm_0", R.layout.layout_video_player_content_tm);
      sKeys.put("layout/toolbar_no_bound_0", R.layout.toolbar_no_bound);
      // Last of the 146 entries. Each tag maps back to the same R.layout id that the
      // SparseIntArray maps forward to internal number 146.
      sKeys.put("layout/voice_progress_header_view_0", R.layout.voice_progress_header_view);
    }
  }
}
