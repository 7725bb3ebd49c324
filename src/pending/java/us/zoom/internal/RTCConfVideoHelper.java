/*
 * Adjusts the rotation of the local camera video as the device turns. An OrientationEventListener,
 * enabled on conference join and disabled on unload by eventUIListener, snaps sensor degrees to a
 * quadrant, converts it to a Surface rotation and calls rotateMyVideo.
 * getRotationBySurfaceRotation and getRotation fold in the camera's mounting angle and facing, and
 * rotateDevice passes the result as an action code 0 to 3 to the video session, the raw-data
 * helper and SDKVideoUnitMgr. A delayed Runnable on the main looper rechecks the display one
 * second later and resends if it differs from lastSurfaceRation.
 */
package us.zoom.internal;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import com.zipow.nydus.NydusUtil;
import com.zipow.nydus.camera.ZMCameraMgr;

import java.util.List;

import us.zoom.androidlib.util.l_2;
import us.zoom.androidlib.utils.d_2;
import us.zoom.internal.video.MediaDevice;
import us.zoom.internal.video.SDKVideoUnitMgr;
import us.zoom.internal.video.VideoSessionMgr;

public class RTCConfVideoHelper {
    private static final String TAG = "RTCConfVideoHelper";

    public static final int SSB_MC_VIDEO_ROTATION_ACTION_0 = 0;
    public static final int SSB_MC_VIDEO_ROTATION_ACTION_CLOCK90 = 1;
    public static final int SSB_MC_VIDEO_ROTATION_ACTION_CLOCK180 = 2;
    public static final int SSB_MC_VIDEO_ROTATION_ACTION_ANTI_CLOCK90 = 3;

    /**
     * Main-looper handler, so delayRun reads the display on the UI thread; it is also where a
     * pending delayRun is cancelled on unload.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last Surface rotation passed to rotateMyVideo, -1 until the first call; delayRun compares
     * against it to avoid resending an unchanged rotation.
     */
    private int lastSurfaceRation = -1;

    /**
     * Ties the sensor listener to the conference lifetime: sensing starts on join, and on unload
     * it stops and any queued delayRun is dropped, so no rotation is sent after teardown.
     */
    RTCConferenceEventUI.SimpleRTCConferenceEventUIListener  eventUIListener = new RTCConferenceEventUI.SimpleRTCConferenceEventUIListener(){
        @Override
        public void onConfJoin() {
            if(mOrientationListener != null) {
                mOrientationListener.enable();
            }
        }

        @Override
        public void onPrepareUnloadMeetingModule() {
            if(mOrientationListener != null) {
                mOrientationListener.disable();
            }
            handler.removeCallbacks(delayRun);
        }
    };

    public RTCConfVideoHelper() {
        // Field initializers, including mOrientationListener, have already run by this point, so
        // the join callback can enable it as soon as it fires.
        RTCConferenceEventUI.getInstance().addListener(eventUIListener);
    }

    /**
     * Last snapped orientation in degrees, -1 until the first reading; repeated readings with the
     * same value are ignored.
     */
    private int mOrientation = -1;

    /**
     * Snaps sensor degrees to a quadrant with dead bands: below 10 (including -1) or above 350
     * gives 0, 171 to 189 gives 180, 81 to 99 gives 90, 261 to 279 gives 270, and anything between
     * the bands gives -1 so the previous orientation stays; for example 95 gives 90 while 120
     * gives -1.
     */
    private int getOrientation(int currentDegree) {
        if (currentDegree >= 10 && currentDegree <= 350) {
            if (currentDegree > 170 && currentDegree < 190) {
                return 180;
            } else if (currentDegree > 80 && currentDegree < 100) {
                return 90;
            } else if (currentDegree > 260 && currentDegree < 280) {
                return 270;
            }
            return -1;
        }
        return 0;
    }

    /**
     * Combines the device rotation with the camera's mounting angle: a non-mirrored front camera
     * subtracts it, a non-mirrored back camera adds it, and the mirror flag swaps which facing
     * subtracts. Example: front camera mounted at 270, not mirrored, rotation 270 gives (270 - 270
     * + 360) % 360 = 0. A null or unparsable id returns 0.
     */
    private int getRotation(String cameraId, int rotation) {
        if (cameraId == null) return 0;
        int camera = -1;
        try {
            camera = Integer.parseInt(cameraId);
        } catch (NumberFormatException ignored) {
        }
        if (camera < 0) return 0;

        int totalRotation;

        boolean isCameraMirror = NydusUtil.isCameraMirror(camera);

        int angleForCamera = ZMCameraMgr.getOrientation(cameraId);

        // Integer division does the rounding: 100 becomes 90, and 320 becomes 360, which the later
        // % 360 folds back to 0.
        rotation = ((rotation + 45) / 90 * 90); // round to the nearest of 0, 90, 180, 270

        if (!isCameraMirror) {
            if (ZMCameraMgr.isFrontCamera(cameraId)) {
                totalRotation = (angleForCamera - rotation + 360) % 360;
            } else {
                totalRotation = (angleForCamera + rotation) % 360;
            }

        } else {
            if (ZMCameraMgr.isBackCamera(cameraId)) {
                totalRotation = (angleForCamera - rotation + 360) % 360;
            } else {
                totalRotation = (angleForCamera + rotation) % 360;
            }
        }
        return totalRotation;
    }

    private native int enableVideoMirrorImpl(boolean enable);

    public int enableVideoMirror(boolean enable) {
        return enableVideoMirrorImpl(enable);
    }

    private native List<MediaDevice> getCamListImpl();

    public List<MediaDevice> getCamList() {
        return getCamListImpl();
    }


    private native int getNumberOfCamerasImpl();

    public int getNumberOfCameras() {
        return getNumberOfCamerasImpl();
    }

    /**
     * Picks a camera id, maps the Surface rotation to degrees in the opposite sense (ROTATION_90
     * to 270, ROTATION_270 to 90), and lets getRotation fold in the camera's angle; values outside
     * 0 to 3 return 0 before any lookup.
     */
    public int getRotationBySurfaceRotation(int surfaceRotation) {
        int rotationFor = 0;
        if (surfaceRotation < 0 || surfaceRotation > 3) {
            return rotationFor;
        }
        VideoSessionMgr mSessionMgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();
        String mCamera = null;
        if (mSessionMgr != null) {
            // Prefers the session's default device and otherwise falls back to
            // getDefaultCameraToUse.
            mCamera = mSessionMgr.getDefaultDevice();
            if (d_2.g(mCamera)) {
                mCamera = mSessionMgr.getDefaultCameraToUse();
            }
        } else {
            // Without a session manager the front camera id is used; if it does not parse,
            // cameraId keeps 0 and camera "0" is chosen.
            int cameraId = 0;
            String camIdStr = ZMCameraMgr.getFrontCameraId();
            try {
                cameraId = Integer.parseInt(camIdStr);
            } catch (Exception ignored) {
            }
            if (cameraId >= 0) {
                mCamera = String.valueOf(cameraId);
            }
        }

        if (d_2.g(mCamera)) return rotationFor;

        switch (surfaceRotation) {
            case Surface.ROTATION_0:
                rotationFor = 0;
                break;
            case Surface.ROTATION_90:
                rotationFor = 270;
                break;
            case Surface.ROTATION_180:
                rotationFor = 180;
                break;
            case Surface.ROTATION_270:
                rotationFor = 90;
                break;
        }

        return getRotation(mCamera, rotationFor);
    }

    /**
     * Turns snapped degrees into a Surface rotation index in the reverse sense, 90 to 3 and 270 to
     * 1; any other input gives -1, which the sensor listener replaces with the display's own
     * rotation.
     */
    public int getSurfaceRationByOrientaion(int raw_orientation) {
        /**
         * ssb_mc_video_rotation_action_t
         * SSB_MC_VIDEO_ROTATION_ACTION_0 = 0,            // need not rotate.
         * SSB_MC_VIDEO_ROTATION_ACTION_CLOCK90 = 1,      // rotate clockwise 90 degree.
         * SSB_MC_VIDEO_ROTATION_ACTION_CLOCK180 = 2,     // rotate clockwise 180 degree.
         * SSB_MC_VIDEO_ROTATION_ACTION_ANTI_CLOCK90 = 3, // rotate anti-clockwise 90 degree.
         */
        int rotation = -1;
        switch (raw_orientation) {
            case 0:
                rotation = 0;
                break;
            case 90:
                rotation = 3;
                break;
            case 180:
                rotation = 2;
                break;
            case 270:
                rotation = 1;
                break;
        }
        return rotation;
    }

    private native boolean isAlwaysUseOriginalSizeImpl();

    public boolean isAlwaysUseOriginalSize() {
        return isAlwaysUseOriginalSizeImpl();
    }

    private native boolean isVideoMirrorEffectEnabledImpl();

    public boolean isVideoMirrorEffectEnabled() {
        return isVideoMirrorEffectEnabledImpl();
    }

    /**
     * Maps degrees to an action code in the forward sense, 90 to 1 and 270 to 3, with any other
     * value left at 0, then sends it to the session manager, the raw-data helper and
     * SDKVideoUnitMgr; it reports success if either the session call or the raw-data call
     * succeeds.
     */
    public boolean rotateDevice(int raw_orientation) {
        VideoSessionMgr mSessionMgr = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr();
        if (mSessionMgr != null) {
            /**
             * ssb_mc_video_rotation_action_t
             * SSB_MC_VIDEO_ROTATION_ACTION_0 = 0,            // need not rotate.
             * SSB_MC_VIDEO_ROTATION_ACTION_CLOCK90 = 1,      // rotate clockwise 90 degree.
             * SSB_MC_VIDEO_ROTATION_ACTION_CLOCK180 = 2,     // rotate clockwise 180 degree.
             * SSB_MC_VIDEO_ROTATION_ACTION_ANTI_CLOCK90 = 3, // rotate anti-clockwise 90 degree.
             */
            int rotation = 0;
            switch (raw_orientation) {
                case 0:
                    rotation = 0;
                    break;
                case 90:
                    rotation = 1;
                    break;
                case 180:
                    rotation = 2;
                    break;
                case 270:
                    rotation = 3;
                    break;
            }
            boolean success = mSessionMgr.rotateDevice(rotation, 0L);
            int success1 = RTCConference.getInstance().getVideoRawDataHelper().rotateCurrentLocalDevice(rotation);
            // Notified whether or not either rotation call succeeded.
            SDKVideoUnitMgr.getInstance().onMyVideoRotationChanged(rotation);
            return (success1 == 0 || success);
        } else {
            l_2.b(TAG, "rotateDevice fail for null videoMgr");
            return false;
        }
    }

    /**
     * Virtual devices are refused outright, leaving lastSurfaceRation unchanged; otherwise the
     * Surface rotation is recorded before any rotation work, so delayRun can later tell whether
     * the display has moved since.
     */
    public boolean rotateMyVideo(int surfaceRotation) {
        if (RTCConference.getInstance().getVideoRawDataHelper().isUseVirtualDevice())
        {
            l_2.b(TAG, "rotateMyVideo fail for virtual dev");
            return false;
        }
        lastSurfaceRation = surfaceRotation;
        int rotation = getRotationBySurfaceRotation(surfaceRotation);
        l_2.b(TAG, "rotateMyVideo rotation: " + rotation);
        return rotateDevice(rotation);
    }

    /**
     * Each new snapped orientation triggers an immediate rotation from the sensor reading and
     * schedules delayRun one second later to correct it if the display settled on a different
     * rotation.
     */
    OrientationEventListener mOrientationListener = new OrientationEventListener(SDKApplication.getInstance(), SensorManager.SENSOR_DELAY_NORMAL) {
        @Override
        public void onOrientationChanged(int orientation) {
            int orientationCurrent = getOrientation(orientation);
            // -1 means the reading fell in a dead band between quadrants.
            if (orientationCurrent == mOrientation || orientationCurrent == -1) {
                return;
            }
            mOrientation = orientationCurrent;
            Context context = SDKApplication.getInstance();
            Display display = null;
            if (context != null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                display = wm.getDefaultDisplay();
            }
            if (display != null) {
                int rotation = getSurfaceRationByOrientaion(orientationCurrent);
                if (-1 == rotation) {
                    rotation = display.getRotation();
                }
                l_2.e(TAG, "onOrientationChanged: mOrientation=%d display.getRotation()=%d rotation=%d", mOrientation, display.getRotation(), rotation);
                handler.postDelayed(delayRun, 1000);
                rotateMyVideo(rotation);
            }
        }
    };

    /**
     * Re-reads the display rotation after the delay and resends only when it differs from the last
     * value sent, so a display that had not yet turned when the sensor fired is corrected
     * afterwards.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {

            Context context = SDKApplication.getInstance();
            Display display = null;
            if (context != null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                display = wm.getDefaultDisplay();
            }

            if (display != null) {
                int rotation = display.getRotation();
                l_2.e(TAG, "onOrientationChanged delayRun: mOrientation=%d display.getRotation()=%d, rotation=%d",
                        mOrientation, rotation, getRotationBySurfaceRotation(rotation));
                if (lastSurfaceRation != rotation) {
                    rotateMyVideo(rotation);
                }
            }
        }
    };

    private native boolean selectCameraImpl(String id);

    public native int startSendImpl();

    public int startSend() {
        return startSendImpl();
    }

    public native int stopSendImpl();

    public int stopSend() {
        return stopSendImpl();
    }

    private native boolean switchCameraImpl();

    public native boolean rotateMyVideoImpl(int rotate, long effect_type);

    private native boolean setAlwaysUseOriginalSizeImpl(boolean enable);

    public boolean setAlwaysUseOriginal(boolean enable) {
        return setAlwaysUseOriginalSizeImpl(enable);
    }
}
