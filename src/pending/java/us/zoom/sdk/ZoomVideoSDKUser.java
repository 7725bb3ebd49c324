/*
 * Wraps one conference participant, held as a CmmUser and an int node id, and answers status,
 * volume, role and statistics queries by calling RTCConference helpers. Pipes and canvases are
 * created lazily per user. Raw-data subscriptions for every user go into one static map, keyed by
 * the SDK delegate. Each entry owns an RTCVideoRawDataDelegate whose receive handle is passed to
 * the conference's video or share raw-data helper, and whose listener forwards frames and on/off
 * status to the SDK delegate. Both constructors register a conference listener; it unsubscribes
 * this user's delegates when the user leaves, and drops the user binding when the meeting module
 * unloads.
 */
package us.zoom.sdk;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import us.zoom.androidlib.util.LogUtil;
import us.zoom.internal.RTCConfSessionInfo;
import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCConferenceEventUI;
import us.zoom.internal.RTCVideoRawDataDelegate;
import us.zoom.internal.VideoSessionStatisticInfo;
import us.zoom.internal.ZoomVideoSDKLiveTranscriptionHelperImpl;
import us.zoom.internal.ZoomVideoSDKRemoteCameraControlHelperImpl;
import us.zoom.internal.audio.CmmAudioStatus;
import us.zoom.internal.user.CmmUser;
import us.zoom.internal.video.CmmVideoStatus;
import us.zoom.util.VideoUtil;

public class ZoomVideoSDKUser {
    /**
     * Tag passed to every LogUtil call in this class.
     */
    private static final String TAG = "ZoomVideoSDKUser";
    /**
     * May be null. Getters then fall back to defaults such as "" or None statuses. Set by the
     * first constructor, bindMyUser or setCmmUser; cleared by clearUser and by the module-unload
     * callback.
     */
    private CmmUser cmmUser;
    private ZoomVideoSDKRemoteCameraControlHelper remoteCameraHelper;
    private ZoomVideoSDKRawDataPipe videoPipe;
    private ZoomVideoSDKRawDataPipe sharePipe;
    private ZoomVideoSDKVideoCanvas videoCanvas;
    private ZoomVideoSDKVideoCanvas shareCanvas;
    /**
     * Starts at -1, so an instance built with a null CmmUser keeps -1. clearUser and module unload
     * set it to 0, which is the state bindMyUser checks for. equals and hashCode read only this
     * field, so setNodeId changes an instance's hash.
     */
    private int nodeId = -1;
    /**
     * Static and shared by all users. Because the key is the SDK delegate, one delegate holds at
     * most one subscription at a time. Subscribing it for another user or another data type first
     * removes the old one in baseSubscribe.
     */
    private static Map<ZoomVideoSDKRawDataPipeDelegate, RawDataDelegateItem> delegateItems = new HashMap<>();
    /**
     * Bound to the main looper. Used to post the multi-camera clearing and the delayed release of
     * native delegates.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by the user id passed to getMultiCameraStream. Entries are created on demand and
     * emptied when this user leaves.
     */
    private Map<Integer, ZoomVideoSDKRawDataPipe> multiCameraStreams = new HashMap<>();
    /**
     * Keyed by the user id passed to getMultiCameraCanvas. Entries are created on demand and
     * emptied when this user leaves.
     */
    private Map<Integer, ZoomVideoSDKVideoCanvas> multiCameraCanvases = new HashMap<>();


    /**
     * Registered by both constructors. It removes itself only when the conference is left or the
     * meeting module unloads.
     */
    RTCConferenceEventUI.SimpleRTCConferenceEventUIListener conferenceListener = new RTCConferenceEventUI.SimpleRTCConferenceEventUIListener() {

        @Override
        public void onConfLeave() {
            RTCConferenceEventUI.getInstance().removeListener(conferenceListener);
        }

        @Override
        public void onPrepareUnloadMeetingModule() {
            // Clearing both the user and the node id (to 0) leaves the instance in the state that
            // bindMyUser requires before it will rebind.
            cmmUser = null;
            nodeId = 0;
            RTCConferenceEventUI.getInstance().removeListener(conferenceListener);
        }

        @Override
        public void onUserLeft(List<Integer> lstUserID) {
            // The int node id is boxed to an Integer, so contains compares by value.
            if (lstUserID != null && lstUserID.contains(getNodeId())) {
                if (null == RTCConference.getInstance()) {
                    return;
                }
                // The values are copied into an array before the loop. unSubscribe can remove
                // entries from delegateItems, and doing that while iterating the live view would
                // throw ConcurrentModificationException.
                Collection<RawDataDelegateItem> delegateItemsT = delegateItems.values();
                if(delegateItemsT.size()>0){
                    RawDataDelegateItem[] rawDataDelegateItems = new RawDataDelegateItem[delegateItemsT.size()];
                    delegateItemsT.toArray(rawDataDelegateItems);
                    for(int index=0;index<rawDataDelegateItems.length;index++){
                        RawDataDelegateItem item = rawDataDelegateItems[index];
                        // The comparison uses the user id stored when the item was created. Items
                        // created by a multi-camera pipe for a different node id do not match
                        // here.
                        if(RawDataDelegateItem.getUserId(item) == getNodeId()){
                            // Pipes exist only after getSharePipe or getVideoPipe has been called.
                            // When the matching pipe is null, the item is skipped and stays in the
                            // map.
                            if(item.share){
                                if(getSharePipeOf(ZoomVideoSDKUser.this)!=null)
                                    getSharePipeOf(ZoomVideoSDKUser.this).unSubscribe(item.sdkDelegate);
                            }else {
                                if(getVideoPipeOf(ZoomVideoSDKUser.this)!=null)
                                    getVideoPipeOf(ZoomVideoSDKUser.this).unSubscribe(item.sdkDelegate);
                            }
                        }
                    }
                }

                // Posted, so the maps are cleared on the main looper after this callback returns,
                // not synchronously.
                getHandlerOf(ZoomVideoSDKUser.this).post(new Runnable() {
                    @Override
                    public void run() {
                        getMultiCameraStreamsOf(ZoomVideoSDKUser.this).clear();
                        getMultiCameraCanvasesOf(ZoomVideoSDKUser.this).clear();
                    }
                });
            }
        }
    };

    /**
     * The long node id from the CmmUser is cast to int. A null user leaves nodeId at -1 and
     * cmmUser null.
     */
    public ZoomVideoSDKUser(CmmUser user) {
        cmmUser = user;
        if (null != cmmUser) nodeId = (int) cmmUser.getNodeId();
        RTCConferenceEventUI.getInstance().addListener(conferenceListener);
    }

    /**
     * No CmmUser is bound, so status getters return their defaults until bindMyUser or setCmmUser
     * supplies one.
     */
    public ZoomVideoSDKUser(int nodeId) {
        this.nodeId = nodeId;
        RTCConferenceEventUI.getInstance().addListener(conferenceListener);
    }

    /**
     * Maps video quality 2, 1 and 0 to Good, Normal and Bad. Any other value, a null user or a
     * missing video status gives None; for example, quality 1 yields Normal.
     */
    private ZoomVideoSDKNetworkStatus getNetworkStatus() {
        ZoomVideoSDKNetworkStatus networkStatus = ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_None;
        if (null == cmmUser) return networkStatus;
        CmmVideoStatus videoStatusObj = cmmUser.getVideoStatusObj();
        if (null == videoStatusObj) return networkStatus;
        int quality = videoStatusObj.getVideoQuality();
        switch (quality) {
            case 2: {
                networkStatus = ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_Good;
                break;
            }
            case 1: {
                networkStatus = ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_Normal;
                break;
            }
            case 0: {
                networkStatus = ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_Bad;
                break;
            }

        }

        return networkStatus;
    }


    /**
     * The user is checked only for null. The status comes from the conference-wide share session
     * manager, so every non-null user gets the same result. Codes 1 to 4 map to Start, Pause,
     * Resume and Stop; anything else gives None.
     */
    private ZoomVideoSDKShareStatus getShareStatus2(CmmUser user) {
        if (null == user) return ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_None;
        ZoomVideoSDKShareStatus status = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_None;
        int shareStatus = RTCConference.getInstance().getConfSessionHelper().getShareSessionMgr().getShareStatus();
        switch (shareStatus) {
            case 1: {
                status = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Start;
                break;
            }
            case 2: {
                status = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Pause;
                break;
            }
            case 3: {
                status = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Resume;
                break;
            }
            case 4: {
                status = ZoomVideoSDKShareStatus.ZoomVideoSDKShareStatus_Stop;
                break;
            }
        }
        return status;
    }

    /**
     * Three outcomes: a null user gives a status built from (true, true); a user without a video
     * status object gives null; otherwise the status is built from isSource and isSending.
     */
    private ZoomVideoSDKVideoStatus getVideoStatus2(CmmUser user) {
        if (null == user) return new ZoomVideoSDKVideoStatus(true, true);
        CmmVideoStatus videoStatusObj = user.getVideoStatusObj();
        return videoStatusObj != null ? new ZoomVideoSDKVideoStatus(videoStatusObj.getIsSource(), videoStatusObj.getIsSending()) : null;
    }

    /**
     * Leaves 0 unchanged and adds 6000 to any other value, so a helper result of 2 becomes 6002
     * while success stays 0.
     */
    private int toStreamId(int userId) {
        if (userId == 0) {
            return userId;
        }
        return userId + 6000;
    }

    /**
     * True only when the current session is a ZoomVideoSDKSessionImpl and findUser finds this node
     * id. The raw-data status callbacks use this to decide whether to report.
     */
    private boolean isSubscribedInSession() {
        ZoomVideoSDKSession sdkSession = ZoomVideoSDK.getInstance().getSession();
        if (sdkSession instanceof ZoomVideoSDKSessionImpl) {
            return ((ZoomVideoSDKSessionImpl) sdkSession).findUser(nodeId) != null;
        }
        return false;
    }

    /**
     * Holds the subscribe and unsubscribe logic shared by the pipes. getNodeId is called
     * virtually, so MultiCameraPipe's override decides which node id gets subscribed.
     */
    public class BasePipe {
        public int getNodeId() {
            return ZoomVideoSDKUser.this.getNodeId();
        }

        // An item user id of 0 stands for the local user.
        private boolean matchesUser(int itemUserId, int currentUserId) {
            // Example: an item stored with user id 0 matches current id 42 when getMyUserId
            // returns 42.
            if (itemUserId == currentUserId) {
                return true;
            }

            if (itemUserId == 0) {
                int myuserId = RTCConference.getInstance().getConfUserHelper().getMyUserId();
                if (myuserId == currentUserId) {
                    return true;
                }
            }

            return false;

        }

        /**
         * Returns 0 on success, 3 when there is no conference, or the helper's nonzero result
         * passed through toStreamId. The entry is stored in delegateItems only when the result is
         * 0.
         */
        public  int baseSubscribe(ZoomVideoSDKVideoResolution resolution, ZoomVideoSDKRawDataPipeDelegate delegate, boolean share) {
            // 1080P is lowered to 720P when VideoUtil reports that 1080P is unsupported, before
            // the size is taken from the resolution.
            if(resolution==ZoomVideoSDKVideoResolution.VideoResolution_1080P&&!VideoUtil.is1080PSupported()){
                resolution = ZoomVideoSDKVideoResolution.VideoResolution_720P;
            }

            RawDataDelegateItem delegateItem = delegateItems.get(delegate);
            if (null != delegateItem ) {
                // With the same data type and the same user, the existing item and its receive
                // handle are reused and only the resolution changes. Any other existing entry is
                // unsubscribed and replaced by a new item.
                if(delegateItem.share == share && matchesUser(RawDataDelegateItem.getUserId(delegateItem), getNodeId())) {
                    LogUtil.error(TAG, "change resolution  :" + delegateItem + "  to resolution:" + resolution);
                    delegateItem.resolution = resolution;
                } else{
                    baseUnSubscribe(delegate);
                    delegateItem = null;
                }
            }
            if (null == delegateItem) {
                // A new item creates a new RTCVideoRawDataDelegate, and its receive handle is what
                // the helper subscribes.
                delegateItem = new RawDataDelegateItem(delegate, resolution, share, getNodeId());
            }
            RTCConference conference = RTCConference.getInstance();
            // When this returns early, a newly built item is discarded, but a reused item already
            // carries the new resolution.
            if (null == conference) {
                LogUtil.error(TAG, "baseSubscribe fail for null conference");
                return 3;
            }
            // The integer value of the resolution is what the helpers receive as the size.
            int size = resolution.getValue();
            int ret = share ?
                    conference.getShareRawDataHelper().subscribe(RawDataDelegateItem.getUserId(delegateItem), size, delegateItem.rtcDelegate.getRecevHandle()) :
                    conference.getVideoRawDataHelper().subscribe(RawDataDelegateItem.getUserId(delegateItem), size, delegateItem.rtcDelegate.getRecevHandle());

            ret = ZoomVideoSDKUser.this.toStreamId(ret);
            if (ret == 0) {
                // For a reused item this replaces the entry with the same object.
                delegateItems.put(delegateItem.sdkDelegate, delegateItem);
            } else {
                LogUtil.error(TAG, "subscribe error :" + delegateItem + " ret=" + ret);
            }
            LogUtil.info(TAG, "subscribe :" + delegateItem + " ret=" + ret);

            return ret;
        }


        /**
         * Returns 3 for a missing conference or delegate, 1 for a delegate that was never
         * registered, and otherwise the helper's unsubscribe result.
         */
        public  int baseUnSubscribe(ZoomVideoSDKRawDataPipeDelegate delegate) {
            RTCConference conference = RTCConference.getInstance();
            if (null == conference || null == delegate || null == delegateItems) {
                LogUtil.error(TAG, "baseUnSubscribe fail for null param");
                return 3;
            }

            int ret;
            RawDataDelegateItem delegateItem = delegateItems.get(delegate);
            if (null == delegateItem) {
                LogUtil.error(TAG, "baseUnSubscribe fail for null item");
                return 1;
            }

            RTCVideoRawDataDelegate rtcDelegate = delegateItem.rtcDelegate;
            // The item's own share flag chooses the helper, so whichever pipe is called, the
            // delegate is unsubscribed from the stream it was registered on.
            ret = delegateItem.share ?
                    conference.getShareRawDataHelper().unSubscribe(RawDataDelegateItem.getUserId(delegateItem), rtcDelegate.getRecevHandle()) :
                    conference.getVideoRawDataHelper().unSubscribe(RawDataDelegateItem.getUserId(delegateItem), rtcDelegate.getRecevHandle());
            if (ret == 0) {
                // The handle is queried through the video helper for share items too. Only a query
                // result of 0 removes the entry and releases the native delegate; any other value
                // leaves the entry in the map and is only logged.
                int type = RTCConference.getInstance().getVideoRawDataHelper().queryByHandle(rtcDelegate.getRecevHandle());
                if (type == 0) {
                    delegateItems.remove(delegate);
                    // The release runs 100 ms later on the main handler, after the entry has
                    // already left the map, so the captured rtcDelegate outlives its entry
                    // briefly.
                    getHandlerOf(ZoomVideoSDKUser.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rtcDelegate.release();
                        }
                    }, 100);

                } else LogUtil.info(TAG, "unsubscribe :" + delegateItem + " type=" + type);

            }
            LogUtil.info(TAG, "unsubscribe :" + delegateItem + " ret=" + ret);

            return ret;
        }
    }

    /**
     * Delivers camera raw data for the outer user. Its statuses are read from the outer user's
     * cmmUser.
     */
    public class VideoPipe extends BasePipe implements ZoomVideoSDKRawDataPipe {
        @Override
        public ZoomVideoSDKRawDataType getRawdataType() {
            return ZoomVideoSDKRawDataType.RAW_DATA_TYPE_VIDEO;
        }

        @Override
        public ZoomVideoSDKVideoStatus getVideoStatus() {
            return ZoomVideoSDKUser.this.getVideoStatus2(cmmUser);
        }

        @Override
        public ZoomVideoSDKShareStatus getShareStatus() {
            return ZoomVideoSDKUser.this.getShareStatus2(cmmUser);
        }

        @Override
        public int subscribe(ZoomVideoSDKVideoResolution resolution, ZoomVideoSDKRawDataPipeDelegate delegate) {
            // The share flag is true only when this object is the instance held in sharePipe. That
            // instance is a SharePipe from getSharePipe; VideoPipe and MultiCameraPipe objects
            // pass false.
            return baseSubscribe(resolution, delegate, null != sharePipe && sharePipe == this);
        }

        @Override
        public int unSubscribe(ZoomVideoSDKRawDataPipeDelegate delegate) {
            return baseUnSubscribe(delegate);
        }
    }

    /**
     * Overrides only the reported type. The share or video choice on subscribe comes from the
     * identity check in VideoPipe.subscribe.
     */
    public class SharePipe extends VideoPipe {
        @Override
        public ZoomVideoSDKRawDataType getRawdataType() {
            return ZoomVideoSDKRawDataType.RAW_DATA_TYPE_SHARE;
        }
    }

    /**
     * Static entry point that the inner listeners use to reach isSubscribedInSession.
     */
    public static boolean isSubscribedOf(ZoomVideoSDKUser zoomVideoSDKUser) {
        return zoomVideoSDKUser.isSubscribedInSession();
    }

    /**
     * Non-static inner class, so every item keeps a reference to the user that created it, and its
     * callbacks check that user's session membership. It pairs one SDK delegate with one RTC
     * delegate, and its user id is fixed when the item is built.
     */
    public class RawDataDelegateItem {
        ZoomVideoSDKRawDataPipeDelegate sdkDelegate;
        RTCVideoRawDataDelegate rtcDelegate;
        ZoomVideoSDKVideoResolution resolution;
        boolean share = false;
        private int userId;

        public RawDataDelegateItem(ZoomVideoSDKRawDataPipeDelegate sdkDelegate, ZoomVideoSDKVideoResolution resolution, boolean share, int userId) {
            this.sdkDelegate = sdkDelegate;
            // Java runs the rawDataListener initializer before the constructor body, even though
            // it is declared below, so the listener is already non-null here.
            this.rtcDelegate = new RTCVideoRawDataDelegate(rawDataListener);
            this.share = share;
            this.resolution = resolution;
            this.userId = userId;
        }

        private RTCVideoRawDataDelegate.RTCVideoRawDataListener rawDataListener = new RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener() {
            @Override
            public void onVideoRawDataReceived(ByteBuffer y, ByteBuffer uv, ByteBuffer vu, boolean keyFrame, int strideY, int strideU, int strideV, long ts) {
                if (sdkDelegate != null) {
                    // Video and share frames both go to onRawDataFrameReceived, so the delegate
                    // tells them apart only by the pipe it subscribed through.
                    ZoomVideoSDKVideoRawData rawData = new ZoomVideoSDKVideoRawData(y, uv, vu, keyFrame, strideY, strideU, strideV, 0, ts);
                    sdkDelegate.onRawDataFrameReceived(rawData);
                }
            }

            @Override
            public void onShareRawDataReceived(ByteBuffer y, ByteBuffer uv, ByteBuffer vu, boolean keyFrame, int strideY, int strideU, int strideV, long ts) {

                if (sdkDelegate != null) {
                    ZoomVideoSDKVideoRawData rawData = new ZoomVideoSDKVideoRawData(y, uv, vu, keyFrame, strideY, strideU, strideV, 0, ts);
                    sdkDelegate.onRawDataFrameReceived(rawData);

                }
            }

            @Override
            public void onSubscribedVideoUserDataOn() {
                // On and off status changes are forwarded only while the owning user is still
                // found in the session.
                if (sdkDelegate != null && isSubscribedOf(ZoomVideoSDKUser.this)) {
                    sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_On);
                }
            }

            @Override
            public void onSubscribedVideoUserDataOff() {
                if (sdkDelegate != null && isSubscribedOf(ZoomVideoSDKUser.this)) {
                    sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_Off);
                }
            }

            // A left event for a video user is ignored; the onUserLeft listener handles
            // unsubscribing.
            @Override
            public void onSubscribedVideoUserLeft() {

            }

            @Override
            public void onSubscribedShareUserDataOn() {
                if (sdkDelegate != null && isSubscribedOf(ZoomVideoSDKUser.this)) {
                    sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_On);

                }
            }

            @Override
            public void onSubscribedShareUserDataOff() {

                if (sdkDelegate != null && isSubscribedOf(ZoomVideoSDKUser.this)) {
                    sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_Off);

                }

            }

            @Override
            public void onSubscribedShareUserLeft() {
                // Reports Off with no null or session checks, unlike the other status callbacks.
                sdkDelegate.onRawDataStatusChanged(ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_Off);
            }
        };

        public static int getUserId(RawDataDelegateItem item) {
            return item.userId;
        }

        @Override
        public String toString() {
            // Used in log lines. It dereferences sdkDelegate, resolution and rtcDelegate.
            return "RawDataDelegateItem{" +
                    "sdkDelegate=@" + Integer.toHexString(sdkDelegate.hashCode()) +
                    ", rtcDelegate=" + rtcDelegate +
                    ", size=" + resolution.getValue() +
                    ", receive=" + rtcDelegate.getRecevHandle() +
                    ", isShare=" + share +
                    ", userId=" + userId + "}";
        }

    }

    /**
     * Returns false when there is no conference; otherwise the helper decides, using this node id.
     */
    public boolean canSetUserVolume(boolean isMine) {
        if (RTCConference.getInstance() != null) {
            return RTCConference.getInstance().getConfUserHelper().canSetUserVolume(this.nodeId, isMine);
        }
        return false;
    }

    /**
     * Static, so it covers every user's subscriptions. Each item is unsubscribed by its share
     * flag, and its native delegate is released at once, not after a delay, when the handle query
     * returns 0. The map is then emptied whatever the helper results were.
     */
    public static void unSubscribeAll() {
        RTCConference conference = RTCConference.getInstance();
        if (null != conference) {
            for (RawDataDelegateItem item : delegateItems.values()) {
                if (item.share) conference.getShareRawDataHelper().unSubscribe(RawDataDelegateItem.getUserId(item), item.rtcDelegate.getRecevHandle());
                else conference.getVideoRawDataHelper().unSubscribe(RawDataDelegateItem.getUserId(item), item.rtcDelegate.getRecevHandle());
                if (RTCConference.getInstance().getVideoRawDataHelper().queryByHandle(item.rtcDelegate.getRecevHandle()) == 0) {
                    item.rtcDelegate.release();
                }
            }
        }
        delegateItems.clear();

    }

    /**
     * Two wrappers with the same node id are equal even if their CmmUser differs; unbound
     * instances at -1 are all equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ZoomVideoSDKUser that = (ZoomVideoSDKUser) obj;
        return nodeId == that.nodeId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(nodeId);
    }

    /**
     * A null user gives type None, muted and not talking. A user without an audio status object
     * gives null. Raw type 0 maps to VOIP, 1 to TELEPHONY, and any other value to None.
     */
    public ZoomVideoSDKAudioStatus getAudioStatus() {
        if (null == cmmUser)
            return new ZoomVideoSDKAudioStatus(ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None, true, false);
        ZoomVideoSDKAudioStatus audioStatus = null;
        CmmAudioStatus audioStatusObj = cmmUser.getAudioStatusObj();
        if (audioStatusObj != null) {
            long rawAudioType = audioStatusObj.getAudiotype();
            ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None;
            if (rawAudioType == 0L) {
                audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP;
            } else if (rawAudioType == 1L) {
                audioType = ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_TELEPHONY;
            }
            audioStatus = new ZoomVideoSDKAudioStatus(audioType, audioStatusObj.getIsMuted(), audioStatusObj.getIsTalking());
        }
        return audioStatus;
    }


    @Deprecated
    public ZoomVideoSDKShareStatus getShareStatus() {
        return getShareStatus2(cmmUser);
    }

    @Deprecated
    public ZoomVideoSDKVideoStatus getVideoStatus() {
        return getVideoStatus2(cmmUser);
    }

    /**
     * Returns "" when no CmmUser is bound.
     */
    public String getCustomIdentity() {
        if (cmmUser == null) {
            return "";
        }
        return cmmUser.getParticipantID();
    }

    /**
     * Only the local user gets the transcription helper; it is matched by comparing node ids with
     * the session's own user. Other users get null.
     */
    public ZoomVideoSDKLiveTranscriptionHelper getLiveTranscriptionHelper() {
        ZoomVideoSDKSession session = ZoomVideoSDK.getInstance().getSession();
        ZoomVideoSDKUser mySelf = session.getMySelf();
        if (mySelf != null && mySelf.getNodeId() == getNodeId()) {
            return ZoomVideoSDKLiveTranscriptionHelperImpl.getInstance();
        }
        return null;
    }

    /**
     * Returns a copy, so callers cannot change the map; the order is HashMap iteration order.
     */
    public List<ZoomVideoSDKVideoCanvas> getMultiCameraCanvasList() {
        return new ArrayList<ZoomVideoSDKVideoCanvas>(multiCameraCanvases.values());
    }

    /**
     * Returns a copy; the order is HashMap iteration order.
     */
    public List<ZoomVideoSDKRawDataPipe> getMultiCameraStreamList() {
        return new ArrayList<ZoomVideoSDKRawDataPipe>(multiCameraStreams.values());
    }

    /**
     * Created once with the node id at that time. A later change to nodeId does not reach the
     * cached helper.
     */
    public ZoomVideoSDKRemoteCameraControlHelper getRemoteCameraControlHelper() {
        if (remoteCameraHelper == null) {
            remoteCameraHelper = new ZoomVideoSDKRemoteCameraControlHelperImpl(getNodeId());
        }
        return remoteCameraHelper;
    }

    /**
     * The canvas is created lazily and cached per user.
     */
    public ZoomVideoSDKVideoCanvas getShareCanvas() {
        if (shareCanvas == null) {
            shareCanvas = new UserCanvas(true);
        }
        return shareCanvas;
    }

    /**
     * Cached here, so this instance is the one VideoPipe.subscribe treats as the share pipe.
     */
    public ZoomVideoSDKRawDataPipe getSharePipe() {
        if (sharePipe == null) {
            sharePipe = new SharePipe();
        }
        return sharePipe;
    }

    /**
     * Returns null when the conference or its statistics are missing; there is no rotation
     * handling as in the video variant.
     */
    public ZoomVideoSDKShareStatisticInfo getShareStatisticInfo() {
        if (null == RTCConference.getInstance()) {
            LogUtil.error(TAG, "getShareStatisticInfo fail for null conference");
            return null;
        }
        VideoSessionStatisticInfo info = RTCConference.getInstance().getShareStatisticInfo(nodeId);
        if (null == info) {
            LogUtil.error(TAG, "getShareStatisticInfo fail for null statisticInfo");
            return null;
        }
        return new ZoomVideoSDKShareStatisticInfo(info.width, info.height, info.fps, info.bpf);
    }

    /**
     * The string comes from cmmUser's node id, not from the nodeId field, and is "" when no
     * CmmUser is bound.
     */
    public String getUserID() {
        return cmmUser != null ? cmmUser.getNodeId() + "" : "";
    }

    public String getUserName() {
        if (cmmUser == null) {
            return "";
        }
        return cmmUser.getScreenName();
    }

    /**
     * Returns -1.0f when there is no conference.
     */
    public float getUserVolume(boolean isMine) {
        if (RTCConference.getInstance() != null) {
            return RTCConference.getInstance().getConfUserHelper().getUserVolume(this.nodeId, isMine);
        }
        return -1.0f;
    }

    /**
     * The canvas is created lazily and cached per user.
     */
    public ZoomVideoSDKVideoCanvas getVideoCanvas() {
        if (videoCanvas == null) {
            videoCanvas = new UserCanvas(false);
        }
        return videoCanvas;
    }

    /**
     * The pipe is created lazily and cached per user.
     */
    public ZoomVideoSDKRawDataPipe getVideoPipe() {
        if (videoPipe == null) {
            videoPipe = new VideoPipe();
        }
        return videoPipe;
    }

    /**
     * A missing user gives all zeros. A missing conference or missing statistics gives null.
     */
    public ZoomVideoSDKVideoStatisticInfo getVideoStatisticInfo() {
        if (cmmUser == null) {
            return new ZoomVideoSDKVideoStatisticInfo(0, 0, 0, 0);
        }
        if (null == RTCConference.getInstance()) {
            LogUtil.error(TAG, "getVideoStatisticInfo fail for null conference");
            return null;
        }
        VideoSessionStatisticInfo info = RTCConference.getInstance().getVideoStatisticInfo(nodeId);
        if (null == info) {
            LogUtil.error(TAG, "getVideoStatisticInfo fail for null statisticInfo");
            return null;
        }

        int width = info.width;
        int height = info.height;
        // For the local user, rotation 1 or 3 swaps the dimensions; for example, 640x360 is
        // reported as 360x640.
        if (RTCConference.getInstance().getConfUserHelper().isMySelf(nodeId)) {
            int rotation = RTCConference.getInstance().getConfSessionHelper().getVideoSessionMgr().getCurrentRotation();
            if (rotation == 1 || rotation == 3) {
                width = info.height;
                height = info.width;
            }
        }
        return new ZoomVideoSDKVideoStatisticInfo(width, height, info.fps, info.bpf, getNetworkStatus());
    }

    public boolean hasIndividualRecordingConsent() {
        // Requires both a conference and a bound CmmUser; otherwise false.
        if (RTCConference.getInstance() != null && cmmUser != null) {
            return cmmUser.isAllowISORecord();
        }
        return false;
    }

    public boolean isHost() {

        if (null == RTCConference.getInstance()) {
            LogUtil.error(TAG, "isHost fail for null conference");
            return false;
        }
        if (!RTCConference.getInstance().isInConference()) {
            LogUtil.error(TAG, "isHost fail for not in conference");
            return false;
        }

        RTCConfSessionInfo confSessionInfo = RTCConference.getInstance().getSessionInfo();
        // A host id of 0 counts as unknown, so the result is false rather than a match against a
        // node id of 0.
        if (null == confSessionInfo || 0 == confSessionInfo.sessionHostId) {
            LogUtil.error(TAG, "isHost fail for session info empty");
            return false;
        }
        return getNodeId() == confSessionInfo.sessionHostId;
    }

    public boolean isManager() {

        if (null == RTCConference.getInstance()) {
            LogUtil.error(TAG, "isManager fail for null conference");
            return false;
        }
        if (!RTCConference.getInstance().isInConference()) {
            LogUtil.error(TAG, "isManager fail for not in conference");
            return false;
        }
        // The co-host flag comes from a fresh lookup by nodeId, not from the cached cmmUser.
        CmmUser user = RTCConference.getInstance().getConfUserHelper().getCmmUser(nodeId);
        if (null == user) {
            LogUtil.error(TAG, "isManager fail for null user");
            return false;
        }
        return user.isCoHost();
    }

    /**
     * Returns false when there is no conference; otherwise the helper's result.
     */
    public boolean setUserVolume(float volume, boolean isMine) {
        if (RTCConference.getInstance() != null) {
            return RTCConference.getInstance().getConfUserHelper().setUserVolume(this.nodeId, volume, isMine);
        }
        return false;
    }

    public static CmmUser getCmmUserOf(ZoomVideoSDKUser zoomVideoSDKUser) {
        return zoomVideoSDKUser.cmmUser;
    }

    public static Map getMultiCameraStreamsOf(ZoomVideoSDKUser zoomVideoSDKUser) {
        return zoomVideoSDKUser.multiCameraStreams;
    }

    public static int getNodeId(ZoomVideoSDKUser zoomVideoSDKUser) {
        return zoomVideoSDKUser.nodeId;
    }

    /**
     * Changing the node id also changes equals and hashCode for this instance.
     */
    public static int setNodeId(ZoomVideoSDKUser zoomVideoSDKUser, int nodeId) {
        zoomVideoSDKUser.nodeId = nodeId;
        return nodeId;
    }

    public static Map getMultiCameraCanvasesOf(ZoomVideoSDKUser zoomVideoSDKUser) {
        return zoomVideoSDKUser.multiCameraCanvases;
    }

    public static CmmUser setCmmUser(ZoomVideoSDKUser zoomVideoSDKUser, CmmUser cmmUser) {
        zoomVideoSDKUser.cmmUser = cmmUser;
        return cmmUser;
    }

    public static ZoomVideoSDKShareStatus getShareStatusOf(ZoomVideoSDKUser zoomVideoSDKUser, CmmUser cmmUser) {
        return zoomVideoSDKUser.getShareStatus2(cmmUser);
    }

    public static ZoomVideoSDKVideoStatus getVideoStatusOf(ZoomVideoSDKUser zoomVideoSDKUser, CmmUser cmmUser) {
        return zoomVideoSDKUser.getVideoStatus2(cmmUser);
    }

    public static ZoomVideoSDKRawDataPipe getVideoPipeOf(ZoomVideoSDKUser zoomVideoSDKUser) {
        return zoomVideoSDKUser.videoPipe;
    }

    public static ZoomVideoSDKRawDataPipe getSharePipeOf(ZoomVideoSDKUser zoomVideoSDKUser) {
        return zoomVideoSDKUser.sharePipe;
    }

    public static Handler getHandlerOf(ZoomVideoSDKUser zoomVideoSDKUser) {
        return zoomVideoSDKUser.handler;
    }

    public static int toStreamIdOf(ZoomVideoSDKUser zoomVideoSDKUser, int userId) {
        return zoomVideoSDKUser.toStreamId(userId);
    }

    /**
     * Exposes the live static map as a raw type, so callers share state with every user.
     */
    public static Map getDelegateItems() {
        return delegateItems;
    }


    /**
     * Renders through a ZoomVideoSDKVideoView. The subscribed flag belongs to the canvas, not to
     * any particular view.
     */
    public class UserCanvas implements ZoomVideoSDKVideoCanvas {
        private boolean share;
        private boolean subscribed = false;

        public UserCanvas(boolean share) {
            this.share = share;
        }

        public int getNodeId() {
            return ZoomVideoSDKUser.this.getNodeId();
        }

        @Override
        public ZoomVideoSDKRawDataType getCanvasType() {
            return share ? ZoomVideoSDKRawDataType.RAW_DATA_TYPE_SHARE : ZoomVideoSDKRawDataType.RAW_DATA_TYPE_VIDEO;
        }

        @Override
        public ZoomVideoSDKVideoStatus getVideoStatus() {
            return ZoomVideoSDKUser.getVideoStatusOf(ZoomVideoSDKUser.this, getCmmUserOf(ZoomVideoSDKUser.this));
        }

        @Override
        public ZoomVideoSDKShareStatus getShareStatus() {
            return getShareStatusOf(ZoomVideoSDKUser.this, getCmmUserOf(ZoomVideoSDKUser.this));
        }

        @Override
        public int subscribe(ZoomVideoSDKVideoView videoRawDataView, ZoomVideoSDKVideoAspect aspectMode) {
            // When already subscribed, unsubscribe is called on the view passed in now, not on the
            // one used earlier.
            if (subscribed) {
                unSubscribe(videoRawDataView);
            }
            videoRawDataView.setVideoAspectMode(aspectMode);
            // The view receives the node id with 1 for share or 0 for video. Only a result of 0
            // marks the canvas as subscribed.
            int ret = videoRawDataView.subscribeUser(getNodeId(), share ? 1 : 0);
            if (ret == 0) {
                subscribed = true;
            }
            return ret;
        }

        @Override
        public int unSubscribe(ZoomVideoSDKVideoView videoRawDataView) {
            // The flag is cleared before the view call, whatever that call returns.
            subscribed = false;
            return videoRawDataView.unSubscribeUser();
        }
    }

    /**
     * With drop false, returns the cached pipe or creates one for the CmmUser looked up by userId,
     * which may be null. With drop true, removes the entry and returns it, or null if there was
     * none.
     */
    public ZoomVideoSDKRawDataPipe getMultiCameraStream(int userId, boolean drop) {
        ZoomVideoSDKRawDataPipe stream = multiCameraStreams.get(userId);
        if (!drop) {
            if (stream == null) {
                CmmUser cmmUser = RTCConference.getInstance().getConfUserHelper().getCmmUser(userId);
                stream = new MultiCameraPipe(cmmUser);
                multiCameraStreams.put(userId, stream);
            }
        } else {
            if (stream != null) {
                multiCameraStreams.remove(userId);
            }
        }
        return stream;
    }

    /**
     * Same lookup, create and drop rules as getMultiCameraStream, applied to canvases.
     */
    public ZoomVideoSDKVideoCanvas getMultiCameraCanvas(int userId, boolean drop) {
        ZoomVideoSDKVideoCanvas canvas = multiCameraCanvases.get(userId);
        if (!drop) {
            if (canvas == null) {
                CmmUser cmmUser = RTCConference.getInstance().getConfUserHelper().getCmmUser(userId);
                canvas = new MultiCameraCanvas(cmmUser);
                multiCameraCanvases.put(userId, canvas);
            }
        } else {
            if (canvas != null) {
                multiCameraCanvases.remove(userId);
            }
        }
        return canvas;
    }

    /**
     * Resets the user to the unbound state (null user, node id 0) that bindMyUser accepts.
     */
    public void clearUser() {
        cmmUser = null;
        nodeId = 0;
    }

    public void bindMyUser() {
        // Binds only when the user is null and the node id is exactly 0. An instance built with a
        // null CmmUser has -1 and is left alone.
        if (cmmUser == null && nodeId == 0) {
            CmmUser mycmmUser = RTCConference.getInstance().getConfUserHelper().getMyUser();
            if (mycmmUser != null) {
                cmmUser = mycmmUser;
                nodeId = (int) mycmmUser.getNodeId();
            }
        }

    }

    public int getNodeId() {
        return nodeId;
    }

    /**
     * Uses its own CmmUser's node id when that user is a multi-stream video user, and the outer
     * user's otherwise. Both statuses are read from its own user, so a null user reports video
     * status (true, true).
     */
    public class MultiCameraCanvas extends UserCanvas {
        CmmUser user;

        public MultiCameraCanvas(CmmUser user) {
            super(false);
            this.user = user;
        }

        @Override
        public int getNodeId() {
            if (user != null && user.isMultiStreamVideoUser()) {
                return (int) user.getNodeId();
            }
            return super.getNodeId();
        }

        @Override
        public ZoomVideoSDKVideoStatus getVideoStatus() {
            return ZoomVideoSDKUser.getVideoStatusOf(ZoomVideoSDKUser.this, user);
        }

        @Override
        public ZoomVideoSDKShareStatus getShareStatus() {
            return ZoomVideoSDKUser.getShareStatusOf(ZoomVideoSDKUser.this, user);
        }
    }

    /**
     * Subscribes with the share flag false, under the node id its getNodeId override picks.
     * getShareStatus is inherited, so it reads the outer user's cmmUser.
     */
    public class MultiCameraPipe extends VideoPipe {

        private CmmUser user;

        public MultiCameraPipe(CmmUser cmmUser) {
            this.user = cmmUser;
        }

        @Override
        public int getNodeId() {
            if (user != null && user.isMultiStreamVideoUser()) {
                return (int) user.getNodeId();
            }
            return super.getNodeId();
        }

        @Override
        public ZoomVideoSDKVideoStatus getVideoStatus() {
            // Returns null unless its user is a multi-stream video user.
            if (user != null && user.isMultiStreamVideoUser()) {
                return ZoomVideoSDKUser.getVideoStatusOf(ZoomVideoSDKUser.this, user);
            }
            return null;
        }
    }
}
