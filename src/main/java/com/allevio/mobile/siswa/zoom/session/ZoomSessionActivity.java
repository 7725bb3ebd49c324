/*
 * Starts a Zoom Video SDK session from launch extras and then hands control to
 * ZoomMeetingActivity. startSession packs the extras and launches this screen through the caller's
 * launcher. onCreate reads the extras, loads the native libraries, initialises the SDK and calls
 * joinSession when initialisation returns 0. joinSession checks a re-entry flag, the runtime
 * permissions (which can defer the join to onRequestPermissionsResult) and the network before it
 * joins and opens the meeting screen. The flag meetingStarting is shared with onResume, and the
 * delegate is added in onCreate, removed in onDestroy, and closes this screen on leave or error.
 */
package com.allevio.mobile.siswa.zoom.session;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

import com.allevio.mobile.siswa.dallabex.R;

import java.util.List;

import crash.CrashReporter;
import app.base.NetworkAwareActivity;
import errors.ZoomErrorMessages;
import us.zoom.sdk.ZoomVideoSDK;
import us.zoom.sdk.ZoomVideoSDKAudioHelper;
import us.zoom.sdk.ZoomVideoSDKAudioOption;
import us.zoom.sdk.ZoomVideoSDKAudioRawData;
import us.zoom.sdk.ZoomVideoSDKChatHelper;
import us.zoom.sdk.ZoomVideoSDKChatMessage;
import us.zoom.sdk.ZoomVideoSDKChatMessageDeleteType;
import us.zoom.sdk.ZoomVideoSDKDelegate;
import us.zoom.sdk.ZoomVideoSDKInitParams;
import us.zoom.sdk.ZoomVideoSDKLiveStreamHelper;
import us.zoom.sdk.ZoomVideoSDKLiveStreamStatus;
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper;
import us.zoom.sdk.ZoomVideoSDKMultiCameraStreamStatus;
import us.zoom.sdk.ZoomVideoSDKNetworkStatus;
import us.zoom.sdk.ZoomVideoSDKPasswordHandler;
import us.zoom.sdk.ZoomVideoSDKPhoneFailedReason;
import us.zoom.sdk.ZoomVideoSDKPhoneStatus;
import us.zoom.sdk.ZoomVideoSDKProxySettingHandler;
import us.zoom.sdk.ZoomVideoSDKRawDataMemoryMode;
import us.zoom.sdk.ZoomVideoSDKRawDataPipe;
import us.zoom.sdk.ZoomVideoSDKRecordingConsentHandler;
import us.zoom.sdk.ZoomVideoSDKRecordingStatus;
import us.zoom.sdk.ZoomVideoSDKSSLCertificateInfo;
import us.zoom.sdk.ZoomVideoSDKSession;
import us.zoom.sdk.ZoomVideoSDKSessionContext;
import us.zoom.sdk.ZoomVideoSDKShareHelper;
import us.zoom.sdk.ZoomVideoSDKShareStatus;
import us.zoom.sdk.ZoomVideoSDKUser;
import us.zoom.sdk.ZoomVideoSDKUserHelper;
import us.zoom.sdk.ZoomVideoSDKVideoCanvas;
import us.zoom.sdk.ZoomVideoSDKVideoHelper;
import us.zoom.sdk.ZoomVideoSDKVideoOption;

public class ZoomSessionActivity extends NetworkAwareActivity {

  /**
   * onCreate fills these from the launch extras, and joinSession either uses them in the session
   * context or forwards them to the meeting screen.
   */
  public int renderType;
  public String token;
  public String sessionName;
  public String userName;
  public String password;
  public String dallabexType;

  /**
   * joinSession sets this only after a join succeeds, and onResume clears it. While it is true, a
   * second call to joinSession only shows a toast.
   */
  public boolean meetingStarting = false;

  /**
   * A single final instance, so the object passed to addListener in onCreate is the same one
   * removed in onDestroy.
   */
  public final SessionDelegate delegate = new SessionDelegate();

  /**
   * The extra keys here must match the ones onCreate reads, including "sessin_name" as spelled.
   * Password is always put as null and render type as 0. Launching through the caller's launcher
   * lets the result set in onSessionLeave reach that caller.
   */
  public static void startSession(
    Context context,
    String token,
    String sessionName,
    String userName,
    String dallabexType,
    ActivityResultLauncher<Intent> launcher) {
    Intent intent = new Intent(context, ZoomSessionActivity.class);
    intent.putExtra("token", token);
    intent.putExtra("sessin_name", sessionName);
    intent.putExtra("user_name", userName);
    // The cast selects the putExtra(String, String) overload, since a bare null would match
    // several overloads and not compile.
    intent.putExtra("password", (String) null);
    intent.putExtra("render_type", 0);
    intent.putExtra("dallabex_type", dallabexType);
    launcher.launch(intent, null);
  }

  /**
   * Checks run in order: re-entry flag, permissions, connectivity, then the SDK instance. Each
   * failing check returns before the join, and every check except permissions shows a toast.
   */
  public final void joinSession() {

    if (meetingStarting) {
      Toast.makeText(this, "Already creating meeting", Toast.LENGTH_LONG).show();
      return;
    }

    // This default list is used below API 31.
    String[] permissions = new String[]{
      Manifest.permission.CAMERA,
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.READ_EXTERNAL_STORAGE
    };

    // From API 33 the media read permissions replace READ_EXTERNAL_STORAGE. From API 31
    // phone-state and BLUETOOTH_CONNECT are added to the request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      permissions = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.BLUETOOTH_CONNECT,
      };
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissions = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.BLUETOOTH_CONNECT,
      };
    }
    boolean hasPermissions = true;
    // Below API 23 permissions are granted at install time, so the whole check is skipped there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // The loop stops at the first permission not granted, but the request that follows asks for
      // the full list again.
      for (String s : permissions) {
        if (checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
          hasPermissions = false;
          break;
        }
      }
      if (!hasPermissions) {
        // This returns without joining. onRequestPermissionsResult calls joinSession again once
        // every permission is granted.
        ActivityCompat.requestPermissions(this, permissions, 1010);
        return;
      }
    }

    // A missing ConnectivityManager leaves hasConnection false, so the join stops with the
    // connection toast.
    ConnectivityManager cm =
      (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    boolean hasConnection = false;
    if (cm != null) {
      NetworkInfo info;
      // Any exception from getActiveNetworkInfo is treated the same as having no active network.
      try {
        info = cm.getActiveNetworkInfo();
      } catch (Exception e) {
        info = null;
      }
      if (info != null && info.isConnected()) {
        hasConnection = true;
        // On mobile data the telephony data state must also report connected
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
          TelephonyManager iPhoneStateMgr =
            (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
          if (iPhoneStateMgr != null) {
            hasConnection =
              iPhoneStateMgr.getDataState() == TelephonyManager.DATA_CONNECTED;
          } else {
            // With no TelephonyManager, a mobile network counts as not connected even though
            // NetworkInfo reported it connected.
            hasConnection = false;
          }
        }
      }
    }
    if (!hasConnection) {
      Toast.makeText(this,
        "Connection Failed. Please check your network connection and try again.",
        Toast.LENGTH_LONG).show();
      return;
    }
    if (ZoomVideoSDK.getInstance() == null) {
      Toast.makeText(this, "Please initialize SDK", Toast.LENGTH_LONG).show();
      return;
    }
    // The session is joined with audio connected and unmuted, and with local video on.
    ZoomVideoSDKSessionContext ctx = new ZoomVideoSDKSessionContext();
    ZoomVideoSDKAudioOption audioOption = new ZoomVideoSDKAudioOption();
    audioOption.connect = true;
    audioOption.mute = false;
    ctx.audioOption = audioOption;
    ZoomVideoSDKVideoOption videoOption = new ZoomVideoSDKVideoOption();
    videoOption.localVideoOn = true;
    ctx.videoOption = videoOption;
    // sessionName must be non-null here. The SDK gets the lowercased name, for example "Kelas A"
    // becomes "kelas a", while the meeting screen later receives the original "Kelas A".
    ctx.sessionName = sessionName.toLowerCase();
    ctx.userName = userName;
    ctx.token = token;
    ZoomVideoSDKSession session = ZoomVideoSDK.getInstance().joinSession(ctx);
    // meetingStarting is still false at this point, so the user can try to join again.
    if (session == null) {
      Toast.makeText(this, "Failed joining session", Toast.LENGTH_LONG).show();
      return;
    }
    // The flag is set before the meeting screen opens. When this screen comes back to the front,
    // onResume clears it.
    meetingStarting = true;
    // The meeting screen uses its own keys ("name", "sessionName"), which differ from the ones
    // this activity reads.
    Intent intent = new Intent(this, ZoomMeetingActivity.class);
    intent.putExtra("name", this.userName);
    intent.putExtra("password", this.password);
    intent.putExtra("sessionName", sessionName);
    intent.putExtra("render_type", renderType);
    intent.putExtra("dallabex_type", dallabexType);
    startActivity(intent);
  }

  /**
   * Each name goes through loadLibrary, so a library that fails to load produces a toast and a
   * crash report, and the remaining libraries still load in this order.
   */
  public final void loadNativeLibraries() {
    loadLibrary("crypto_sb");
    loadLibrary("ssl_sb");
    loadLibrary("sodium");
    loadLibrary("zoombase_crypto_shared");
    loadLibrary("c++_shared");
    loadLibrary("zlib");
    loadLibrary("zoom_util");
    loadLibrary("cmmlib");
    loadLibrary("viper");
    loadLibrary("nydus");
    loadLibrary("mcm");
    loadLibrary("zBridge");
    loadLibrary("zSdkCore");
    loadLibrary("cares");
    loadLibrary("zoom_tp");
    loadLibrary("zmNotiEcies");
    loadLibrary("zWebService");
    loadLibrary("zlt");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      // If inflation fails, the user only sees a toast and onCreate goes on, so SDK setup still
      // runs without a content view.
      View rootView = getLayoutInflater().inflate(R.layout.activity_zoom_session, null, false);
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      setContentView((LinearLayout) rootView);
    } catch (Exception e) {
      Toast.makeText(this, "Tunggu sebentar ya...", Toast.LENGTH_LONG).show();
    }
    Intent intent = getIntent();
    // A missing render_type defaults to 0. A missing string extra becomes null.
    renderType = intent.getIntExtra("render_type", 0);
    token = intent.getStringExtra("token");
    sessionName = intent.getStringExtra("sessin_name");
    userName = intent.getStringExtra("user_name");
    password = intent.getStringExtra("password");
    dallabexType = intent.getStringExtra("dallabex_type");

    // Crash-report keys are set only when both the name and the session name are present.
    if (userName != null && sessionName != null) {
      CrashReporter.getInstance().setCustomKey("Zoom Session Name", sessionName);
      CrashReporter.getInstance().setCustomKey("Zoom User Name", userName);
    }

    // The libraries are loaded before ZoomVideoSDK.getInstance().initialize is called below.
    loadNativeLibraries();

    try {
      // All three raw-data memory modes are set to heap, and SDK logging is enabled.
      ZoomVideoSDKInitParams params = new ZoomVideoSDKInitParams();
      params.domain = "https://zoom.us";
      params.enableLog = true;
      params.videoRawDataMemoryMode = ZoomVideoSDKRawDataMemoryMode.ZoomVideoSDKRawDataMemoryModeHeap;
      params.audioRawDataMemoryMode = ZoomVideoSDKRawDataMemoryMode.ZoomVideoSDKRawDataMemoryModeHeap;
      params.shareRawDataMemoryMode = ZoomVideoSDKRawDataMemoryMode.ZoomVideoSDKRawDataMemoryModeHeap;
      int ret = ZoomVideoSDK.getInstance().initialize(this.getApplicationContext(), params);
      // A return of 0 logs the SDK version and then joins. Any other code is passed to
      // ZoomErrorMessages.getMessage to build the toast text, and no join is attempted.
      if (ret == 0) {
        String version = ZoomVideoSDK.getInstance().getSDKVersion();
        Log.d(ZoomSessionActivity.class.getSimpleName(), "SDK Version: " + version);
        joinSession();
      } else {
        Toast.makeText(this, ZoomErrorMessages.getMessage(ret), Toast.LENGTH_LONG).show();
      }
      // The delegate is added whether or not initialisation succeeded. It is added after
      // joinSession has already been called in this same pass.
      if (ZoomVideoSDK.getInstance() != null) {
        ZoomVideoSDK.getInstance().addListener(delegate);
      }
    } catch (UnsatisfiedLinkError | Exception e) {
      CrashReporter.getInstance().recordException(e);
      Toast.makeText(this, "Terjadi kesalahan\n" +
        "Harap tekan tombol GABUNG lagi", Toast.LENGTH_LONG).show();
      // Recovery reloads the libraries and then restarts DallabexPintarActivity as a new task.
      // System.exit then ends the current process, so no code after this point runs.
      loadNativeLibraries();
      Intent tempIntent = new Intent();
      tempIntent.setClassName("com.allevio.mobile.siswa",
        "com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity");
      startActivity(Intent.makeRestartActivityTask(tempIntent.getComponent()));
      System.exit(0);
    }

  }

  /**
   * A library that is missing (UnsatisfiedLinkError) is reported like any other failure, so the
   * screen goes on to the SDK's own initialisation.
   */
  public final void loadLibrary(String name) {
    try {
      System.loadLibrary(name);
    } catch (Exception | UnsatisfiedLinkError e) {
      // The toast text carries the library's name, for example "zlt error".
      Toast.makeText(this, name + " error", Toast.LENGTH_LONG).show();
      CrashReporter.getInstance().recordException(e);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Removing the delegate here balances the addListener in onCreate, so a destroyed activity
    // gets no further SDK callbacks.
    if (ZoomVideoSDK.getInstance() != null) {
      ZoomVideoSDK.getInstance().removeListener(delegate);
    }
  }

  @Override
  public final void onRequestPermissionsResult(
    int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty grantResults array counts as not granted. requestCode is not checked, so any
    // permission result reaches this branch.
    boolean isAllowAllPermissions = grantResults.length > 0;
    for (int grantResult : grantResults) {
      if (grantResult == PackageManager.PERMISSION_DENIED) {
        isAllowAllPermissions = false;
        break;
      }
    }
    // joinSession runs its permission check again, so it passes straight through only when every
    // permission is now granted.
    if (isAllowAllPermissions) {
      joinSession();
    } else {
      Toast.makeText(this, "Harap setujui semua permintaan\n" +
        "Harap tekan tombol GABUNG lagi", Toast.LENGTH_LONG).show();
      // Any denial closes this screen after the toast, and no join is made.
      finish();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Coming back from the meeting screen re-enables joinSession.
    meetingStarting = false;
  }

  /**
   * Only onSessionLeave and onError do anything. Every other callback is an empty body that the
   * interface requires.
   */
  private class SessionDelegate implements ZoomVideoSDKDelegate {
    @Override
    public void onSessionJoin() {
    }

    @Override
    public void onSessionLeave() {
      Log.d(ZoomSessionActivity.class.getSimpleName(), "onSessionLeave: ");
      Intent data = new Intent();
      data.putExtra("extra_is_leave", true);
      // Result code 10 and extra_is_leave=true go back to whoever launched this screen through
      // startSession's launcher.
      setResult(10, data);
      finish();
    }

    @Override
    public void onError(int errorCode) {
      // Error code 2003 gets its own toast text, and any other code gets the generic one.
      if (errorCode == 2003) {
        Toast.makeText(ZoomSessionActivity.this, "Konselor belum masuk, tunggu beberapa saat",
          Toast.LENGTH_LONG).show();
      } else {
        Toast.makeText(ZoomSessionActivity.this, "Terjadi kesalahan pada sistem",
          Toast.LENGTH_LONG).show();
      }
      // The screen finishes after any error without setting a result.
      finish();
    }

    @Override
    public void onSessionNeedPassword(ZoomVideoSDKPasswordHandler handler) {
    }

    @Override
    public void onSessionPasswordWrong(ZoomVideoSDKPasswordHandler handler) {
    }

    @Override
    public void onLiveStreamStatusChanged(ZoomVideoSDKLiveStreamHelper liveStreamHelper,
                                          ZoomVideoSDKLiveStreamStatus status) {
    }

    @Override
    public void onLiveTranscriptionStatus(
      ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus status) {
    }

    @Override
    public void onLiveTranscriptionMsgError(
      ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage spokenLanguage,
      ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage transcriptLanguage) {
    }

    @Override
    public void onCloudRecordingStatus(
      ZoomVideoSDKRecordingStatus status,
      ZoomVideoSDKRecordingConsentHandler handler) {
    }

    @Override
    public void onMultiCameraStreamStatusChanged(
      ZoomVideoSDKMultiCameraStreamStatus status,
      ZoomVideoSDKUser user,
      ZoomVideoSDKRawDataPipe pipe) {
    }

    @Override
    public void onMultiCameraStreamStatusChanged(
      ZoomVideoSDKMultiCameraStreamStatus status,
      ZoomVideoSDKUser user,
      ZoomVideoSDKVideoCanvas canvas) {
    }

    @Override
    public void onLiveTranscriptionMsgReceived(String s, ZoomVideoSDKUser zoomVideoSDKUser,
                                               ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionOperationType zoomVideoSDKLiveTranscriptionOperationType) {
    }

    @Override
    public void onInviteByPhoneStatus(ZoomVideoSDKPhoneStatus zoomVideoSDKPhoneStatus,
                                      ZoomVideoSDKPhoneFailedReason zoomVideoSDKPhoneFailedReason) {

    }

    @Override
    public void onSSLCertVerifiedFailNotification(ZoomVideoSDKSSLCertificateInfo zoomVideoSDKSSLCertificateInfo) {

    }

    /**
     * User join and leave events are ignored here; this screen does not track participants.
     */
    @Override
    public void onUserJoin(ZoomVideoSDKUserHelper userHelper, List<ZoomVideoSDKUser> userList) {

    }

    @Override
    public void onUserLeave(ZoomVideoSDKUserHelper userHelper, List<ZoomVideoSDKUser> userList) {

    }

    @Override
    public void onUserVideoStatusChanged(ZoomVideoSDKVideoHelper videoHelper,
                                         List<ZoomVideoSDKUser> userList) {
    }

    @Override
    public void onUserAudioStatusChanged(ZoomVideoSDKAudioHelper audioHelper,
                                         List<ZoomVideoSDKUser> userList) {
    }

    @Override
    public void onUserActiveAudioChanged(ZoomVideoSDKAudioHelper audioHelper,
                                         List<ZoomVideoSDKUser> userList) {
    }

    @Override
    public void onUserManagerChanged(ZoomVideoSDKUser user) {

    }

    @Override
    public void onUserNameChanged(ZoomVideoSDKUser user) {

    }

    @Override
    public void onUserRecordingConsent(ZoomVideoSDKUser user) {

    }

    @Override
    public void onUserShareStatusChanged(ZoomVideoSDKShareHelper shareHelper,
                                         ZoomVideoSDKUser user, ZoomVideoSDKShareStatus status) {
    }

    @Override
    public void onProxySettingNotification(ZoomVideoSDKProxySettingHandler handler) {

    }

    @Override
    public void onUserHostChanged(ZoomVideoSDKUserHelper userHelper, ZoomVideoSDKUser user) {

    }

    @Override
    public void onHostAskUnmute() {

    }

    @Override
    public void onCameraControlRequestResult(ZoomVideoSDKUser user, boolean approved) {

    }

    @Override
    public void onUserVideoNetworkStatusChanged(ZoomVideoSDKNetworkStatus status, ZoomVideoSDKUser user) {

    }

    /**
     * These raw-data callbacks do nothing, even though onCreate configures heap memory modes for
     * raw data.
     */
    @Override
    public void onMixedAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData) {
    }

    @Override
    public void onOneWayAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData, ZoomVideoSDKUser user) {
    }

    @Override
    public void onShareAudioRawDataReceived(ZoomVideoSDKAudioRawData rawData) {
    }

    /**
     * Chat messages, commands and command-channel results are received but not handled on this
     * screen.
     */
    @Override
    public void onChatNewMessageNotify(ZoomVideoSDKChatHelper chatHelper,
                                       ZoomVideoSDKChatMessage messageItem) {
    }

    @Override
    public void onCommandReceived(ZoomVideoSDKUser sender, String strCmd) {
    }

    @Override
    public void onCommandChannelConnectResult(boolean isSuccess) {
    }

    @Override
    public void onChatDeleteMessageNotify(ZoomVideoSDKChatHelper helper, String messageID,
                                          ZoomVideoSDKChatMessageDeleteType deleteBy) {

    }
  }

}
