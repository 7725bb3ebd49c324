/*
 * Holds string and integer constants as static finals, mostly short map keys, fixed strings and
 * small numeric codes grouped by name prefix. The class cannot be made outside itself. Each field
 * has a constant initializer, so Java copies its value into every class that reads it, and
 * changing a value means recompiling those classes. Several strings and codes repeat across
 * groups, as the comments below note.
 */
package com.pritanor.android.smartechpush.notification;

public final class SMTNotificationConstants {
  /**
   * Single shared instance. The private constructor keeps any other from being made, though every
   * member here is static and needs no instance.
   */
  public static final SMTNotificationConstants INSTANCE = new SMTNotificationConstants();

  public static final String NOTIF_STATUS_KEY = "status";

  public static final String NOTIF_ACTION_SNOOZE_INTERVAL_KEY = "intl";

  /**
   * Several keys are one or two letters, such as "s", "c" and "r". A key matches only the exact
   * string, so renaming one changes which entry is found.
   */
  public static final String NOTIF_IS_SCHEDULED = "s";

  public static final String NOTIF_ID = "id";

  public static final String NOTIF_TTL_KEY = "ttl";

  public static final String NOTIF_TYPE_KEY = "type";

  public static final String NOTIF_SOURCE_KEY = "smtSrc";

  public static final String NOTIF_PN_META_KEY = "pnMeta";

  public static final String NOTIF_RATING_BAR_KEY = "rat";

  public static final String NOTIF_TR_ID_KEY = "trid";

  public static final String NOTIF_DATA_KEY = "data";

  public static final String NOTIF_TITLE_KEY = "title";

  public static final String NOTIF_SUBTITLE_KEY = "subtitle";

  public static final String NOTIF_MESSAGE_KEY = "message";

  public static final String NOTIF_BODY_KEY = "body";

  public static final String NOTIF_PUBLISHED_DATE_KEY = "publishedDate";

  public static final String NOTIF_SCHEDULED_DATE_KEY = "schDt";

  public static final String NOTIF_IMAGE_URL_KEY = "image";

  public static final String NOTIF_DEEPLINK_KEY = "deeplink";

  public static final String NOTIF_COLLAPSE_KEY = "collapseKey";

  public static final String NOTIF_ACTION_BUTTON_KEY = "actionButton";

  public static final String NOTIF_ACTION_DEEPLINK_KEY = "actionDeeplink";

  public static final String NOTIF_SOURCE_TYPE = "sourceType";

  public static final String NOTIF_SOURCE_VALUE = "Smartech";

  public static final String NOTIF_SOURCE_STR_PUSHAMP = "Push Amp";

  public static final String NOTIF_SOURCE_STR_FCM = "FCM";

  public static final String NOTIF_SOURCE_STR_XIAOMI = "Xiaomi";

  public static final String NOTIF_MEDIA_LOCAL_PATH_KEY = "mediaLocalPath";

  public static final String NOTIF_MEDIA_URL_KEY = "mediaUrl";

  public static final String NOTIF_IS_CANCELLED = "c";

  public static final String NOTIF_IS_RENDERED = "r";

  public static final String NOTIF_SOUND_KEY = "sound";

  public static final String NOTIF_SOUND_FILE_KEY = "soundFile";

  /**
   * Distinct from NOTIF_STICKY_ENABLED below: this key is "spn" and that one is "stickyEnabled",
   * so they name two separate entries.
   */
  public static final String NOTIF_STICKEY_ENABLED_KEY = "spn";

  public static final String NOTIF_STICKY_ENABLED = "stickyEnabled";

  /**
   * A standard charset name that Java's charset lookup recognizes.
   */
  public static final String NOTIF_UTF_ENCODING = "UTF-8";

  public static final String NOTIF_PROGRESS_BAR_TIMER_TEXT_KEY = "tt";

  /**
   * Same string "ty" as NOTIF_TIMER_TYPE_KEY, so within one map the two names refer to a single
   * entry.
   */
  public static final String NOTIF_RB_TYPE = "ty";

  public static final String NOTIF_RB_BTN = "btn";

  public static final String NOTIF_RB_SCALE = "sc";

  public static final String NOTIF_RB_UNSELECTED_ICON = "ui";

  public static final String NOTIF_RB_SELECTED_ICON = "si";

  public static final String NOTIF_RB_SELECTED_TEXT_COLOR = "stc";

  public static final String NOTIF_RB_UNSELECTED_TEXT_COLOR = "utc";

  public static final String NOTIF_RB_CONFIRM_BUTTON = "cbt";

  public static final String NOTIF_RB_DEEPLINK = "dl";

  public static final String NOTIF_RB_BTN_TEXT = "t";

  public static final String NOTIF_TIMER_FEEDBACK_TEXT_KEY = "ft";

  public static final String NOTIF_CHANNEL_ID = "smtNotificationChannelId";

  public static final String NOTIF_CHANNEL_NAME = "smtNotificationChannelName";

  public static final String NOTIF_CHANNEL_DESCRIPTION = "smtNotificationChannelDescription";

  public static final String NOTIF_MESSAGE_HTML_KEY = "htBody";

  public static final String NOTIF_ACTION_CONFIG_KEY = "config";

  public static final String NOTIF_ACTION_OPEN_APP_KEY = "oapp";

  public static final String NOTIF_ACTION_NAME_KEY = "actionName";

  public static final String NOTIF_ACTION_REPLY_RESPONSE_KEY = "resp";

  public static final String NOTIF_ACTION_COPY_TEXT_KEY = "ctxt";

  public static final String NOTIF_CAROUSEL_KEY = "carousel";

  public static final String NOTIF_CAROUSEL_IMG_URL_KEY = "imgUrl";

  public static final String NOTIF_CAROUSEL_IMG_DEEPLINK_KEY = "imgDeeplink";

  public static final String NOTIF_CAROUSEL_IMG_MSG_KEY = "imgMsg";

  public static final String NOTIF_CAROUSEL_IMG_TITLE_KEY = "imgTitle";

  /**
   * Same value as NOTIF_MEDIA_LOCAL_PATH_KEY, "mediaLocalPath", so code that reads either constant
   * finds the same entry.
   */
  public static final String NOTIF_CAROUSEL_IMG_LOCAL_PATH_KEY = "mediaLocalPath";

  public static final String NOTIF_REPLY_KEY = "pnReply";

  public static final String NOTIF_TIMER_KEY = "tim";

  public static final String NOTIF_TIMER_TYPE_KEY = "ty";

  /**
   * Same "bgc" as NOTIF_BG_SOLID_COLOR_KEY, so within one map both names hit one entry.
   */
  public static final String NOTIF_TIMER_BG_COLOR_KEY = "bgc";

  public static final String NOTIF_TIMER_END_TIME_KEY = "et";

  public static final String NOTIF_TIMER_TEXT_COLOR_KEY = "tc";

  /**
   * Read as a java.text.SimpleDateFormat pattern, hh is the hour from 01 to 12, mm is the minutes
   * and a is the AM/PM marker, so 14:05 formats as 02:05 PM.
   */
  public static final String NOTIF_HEADER_DATE_TIME_FORMAT = "hh:mm a";

  public static final String NOTIF_BG_SOLID_COLOR_KEY = "bgc";

  public static final String NOTIF_BG_GRADIENT_COLOR_KEY = "bggc";

  public static final String NOTIF_SMT_PAYLOAD_KEY = "smtPayload";

  public static final String NOTIF_SMT_ATTRIBUTE_PAYLOAD_KEY = "attrParams";

  public static final String NOTIF_SMT_UI_KEY = "smtUi";

  public static final String NOTIF_CHANNEL_ID_KEY = "aChannelId";

  public static final String NOTIF_CUSTOM_PAYLOAD_KEY = "smtCustomPayload";

  public static final String NOTIF_TITLE_HTML_KEY = "htTitle";

  public static final String NOTIF_SUB_TITLE_HTML_KEY = "htSTitle";

  public static final String NOTIF_SCHEDULE_TYPE = "notif_schedule_type";

  public static final String NOTIF_RB_CLICK = "rb_click";

  public static final String NOTIF_RB_SELECTED_SCALE = "rb_selected_sc";

  public static final String NOTIF_END_TIMER = "notif_end_time";

  public static final String NOTIF_SMT_RATING = "rating";

  public static final String NOTIF_SMT_RATING_INDEX = "rating_index";

  public static final String NOTIF_SMT_RATING_DATA = "smtRatingData";

  public static final String IMAGE_NOTIF_CLICKED = "image_clicked";

  public static final String CAROUSEL_ITEM_CLICKED_KEY = "carouselItemClicked";

  public static final String GIF_ITEM_CLICKED_KEY = "gifItemClickedKey";

  public static final String AUDIO_NOTIF_CLICKED_KEY = "audio_clicked_key";

  public static final String AUDIO_NOTIF_OTHER_REGION_CLICKED = "audio_other_region_clicked";

  public static final String NOTIF_TIMER_ABORT_DELETE_INTENT = "notif_timer_abort_delete_intent";

  public static final String NOTIF_IS_SCHEDULED_PN = "is_schedule_pn";

  public static final String NOTIF_IS_SNOOZED_PN = "is_snoozed_pn";

  public static final String NOTIF_DOWNLOAD_STATUS = "mDownloadStatus";

  public static final String NOTIF_DEFAULT_CHANNEL_NAME = "Smartech Default";

  public static final String SIMPLE_NOTIF_OTHER_REGION_CLICKED_KEY = "simple_other_region_clicked";

  public static final String IMAGE_NOTIF_OTHER_REGION_CLICKED_KEY = "image_other_region_clicked";

  /**
   * Integer codes from different groups overlap: 6 is also CAROUSEL_RATING_BAR_CLICKED and 7 is
   * also CAROUSEL_RATING_SUBMIT. A code alone does not say which group it came from.
   */
  public static final int GIF_OTHER_REGION_CLICKED = 6;

  public static final int GIF_PLAY_BUTTON_CLICKED = 7;

  public static final String NOTIF_DEFAULT_CHANNEL_ID = "smtDefault";

  public static final String NOTIF_ACTIONS = "smartechNotificationListener";

  public static final String NOTIF_ACTION = "smatechAction";

  public static final String NOTIF_DEFAULT_CHANNEL_DESCRIPTION = "Smartech default notification configuration";

  /**
   * The literal "notificationParcel" also appears inline in NotificationDataExtras and
   * CompatUtils.readNotificationParcel. Changing this constant would not change the key those
   * readers use.
   */
  public static final String NOTIFICATION_PARCEL = "notificationParcel";

  /**
   * Equals the literal key that NotificationExtras.readActionButtonData reads from a Bundle.
   * Nothing links the two, so they must be kept equal by hand.
   */
  public static final String NOTIFICATION_ACTION_BUTTON_PARCEL = "notificationActionButtonParcel";

  /**
   * Carousel codes run from 1 to 7, plus 9 for CAROUSEL_END_TIMER. 8 belongs to
   * NOTIF_STICKY_ACTION_CLOSE. 1 and 2 are shared with NOTIF_RB_CLICK_SCALE and
   * NOTIF_RB_CLICK_CONFIRM, and 1 also with NOTIF_TIMER_ABORT_DELETE_INTENT_CONFIRM.
   */
  public static final int CAROUSEL_LEFT_ARROW_CLICKED = 1;

  public static final int CAROUSEL_RIGHT_ARROW_CLICKED = 2;

  public static final int CAROUSEL_LEFT_ITEM_CLICKED = 3;

  public static final int CAROUSEL_RIGHT_ITEM_CLICKED = 4;

  public static final int NOTIF_TIMER_ABORT_DELETE_INTENT_CONFIRM = 1;

  public static final int CAROUSEL_END_TIMER = 9;

  public static final int NOTIF_STICKY_ACTION_CLOSE = 8;

  public static final String NOTIF_ATTRIBUTION_CI = "atci";

  public static final String NOTIF_ATTRIBUTION_CA = "atca";

  public static final String NOTIF_ATTRIBUTION_CM = "atcm";

  public static final String NOTIF_ATTRIBUTION_CS = "atcs";

  /**
   * The attribution names come in three styles: four-letter keys starting with "at", names with
   * leading double underscores, and utm_ names. Each must match its incoming key exactly, leading
   * underscores included.
   */
  public static final String NOTIF_ATTRIBUTION_ID = "__stm_id";

  public static final String NOTIF_ATTRIBUTION_IDENTITY = "__stm_identity";

  public static final String NOTIF_ATTRIBUTION_MEDIUM = "__stm_medium";

  public static final String NOTIF_ATTRIBUTION_SOURCE = "__stm_source";

  public static final String NOTIF_ATTRIBUTION_UTM_MEDIUM = "utm_medium";

  public static final String NOTIF_ATTRIBUTION_UTM_CAMPAIGN = "utm_campaign";

  public static final String NOTIF_ATTRIBUTION_UTM_SOURCE = "utm_source";

  public static final String NOTIF_ATTRIBUTION_STA = "__sta";

  public static final String NOTIF_ATTRIBUTION_OTHER = "other";

  public static final int NOTIF_RB_CLICK_SCALE = 1;

  public static final int NOTIF_RB_CLICK_CONFIRM = 2;

  /**
   * Unlike the short keys, this constant and NOTIF_ACTION_DISMISS carry a package-style prefix, so
   * they cannot coincide with the one- to four-letter keys above.
   */
  public static final String CAROUSEL_SET_UP_KEY = "com.pritanor.android.CAROUSEL_SET_UP_KEY";

  public static final String NOTIF_ACTION_ID = "actionId";

  public static final int CAROUSEL_OTHER_REGION_CLICKED = 5;

  public static final int CAROUSEL_RATING_SUBMIT = 7;

  public static final int CAROUSEL_RATING_BAR_CLICKED = 6;

  public static final String NOTIF_ACTION_TYPE_KEY = "aTyp";

  public static final String NOTIF_ACTION_DISMISS = "com.pritanor.android.notif_action_delete";

  /**
   * Private, so the INSTANCE field above is the only object created.
   */
  private SMTNotificationConstants() {
  }

  /**
   * Eight angles in degrees, stored as strings in 45-degree steps from 0 to 315. As strings they
   * compare by exact text, so "45" matches but "45.0" does not.
   */
  public static final class GradientAngles {
    public static final String GRADIENT_ANGLE_0 = "0";

    public static final String GRADIENT_ANGLE_135 = "135";

    public static final String GRADIENT_ANGLE_180 = "180";

    public static final String GRADIENT_ANGLE_225 = "225";

    public static final String GRADIENT_ANGLE_270 = "270";

    public static final String GRADIENT_ANGLE_315 = "315";

    public static final String GRADIENT_ANGLE_45 = "45";

    public static final String GRADIENT_ANGLE_90 = "90";

    /**
     * Same single-instance pattern as the outer class, with a private constructor.
     */
    public static final GradientAngles INSTANCE = new GradientAngles();

    private GradientAngles() {
    }
  }
}
