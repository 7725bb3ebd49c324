/*
 * Gates native conference user operations behind Java-side checks. Each public action first
 * confirms through RTCConference that a conference is active, then resolves the local user and its
 * host or co-host role, and only then calls the matching native Impl method. Native objects come
 * back as long handles, where 0 means nothing was found, and are wrapped in CmmUser or
 * CmmUserList. changeName and removeUser report outcomes as int codes (0 success, 7 bad id or
 * unknown target, 2004 not in conference or not permitted, 11 native call failed). The role
 * changes return booleans, and the volume and status queries pass straight to native code without
 * a conference check.
 */
package us.zoom.internal;

import android.text.TextUtils;

import us.zoom.androidlib.util.l_2;
import us.zoom.internal.audio.AudioStatus;
import us.zoom.internal.share.ShareStatus;
import us.zoom.internal.user.CmmUser;
import us.zoom.internal.user.CmmUserList;
import us.zoom.internal.video.VideoStatus;

public class RTCConfUserHelper {
    private static final String TAG = "RTCConfUserHelper";

    public boolean canSetUserVolume(int nodeId, boolean isSpeaker){
        return canSetUserVolumeImpl(nodeId, isSpeaker);
    }

    /**
     * Renaming yourself needs no role, renaming another user needs host or co-host, and a co-host
     * may not rename a host or another co-host; for example a co-host calling changeName("A",
     * hostNode) gets 2004 before any native call is made.
     */
    public int changeName(String name, int nodeId) {
        // An empty name or a non-positive id is rejected with 7 before the conference state is
        // consulted.
        if (TextUtils.isEmpty(name) || nodeId <= 0) {
            l_2.b(TAG, "changeName fail for null input");
            return 7;
        } else if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "changeName fail for not in conference");
            return 2004;
        } else {
            CmmUser myself = this.getMyUser();
            if (myself == null) {
                l_2.b(TAG, "changeName fail for null user");
                return 2004;
            } else if (nodeId != 0 && nodeId != myself.getNodeId()) {
                if (!myself.isCoHost() && !myself.isHost()) {
                    l_2.b(TAG, "changeName fail for non host");
                    return 2004;
                } else {
                    CmmUser changeUser = this.getCmmUser(nodeId);
                    if (changeUser == null) {
                        l_2.b(TAG, "changeName fail for null change user");
                        return 7;
                    } else if (myself.isCoHost() && (changeUser.isHost() || changeUser.isCoHost())) {
                        l_2.b(TAG, "changeName fail for cohost can not change other host");
                        return 2004;
                    } else {
                        if (this.changeNameImpl(name, nodeId)) {
                            return 0;
                        }

                        l_2.b(TAG, "changeName fail for change other user name");
                        return 11;
                    }
                }
            } else if (this.changeNameImpl(name, nodeId)) {
                return 0;
            } else {
                l_2.b(TAG, "changeName fail for change self name");
                return 11;
            }
        }
    }

    /**
     * Returns null both outside a conference and when native code yields a 0 handle, so callers
     * must null-check before iterating.
     */
    public CmmUserList getAllUser() {
        if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "getAllUser fail for not in conference");
            return null;
        } else {
            long nativeHandle = this.getAllUserImpl();
            if (nativeHandle == 0L) {
                l_2.b(TAG, "getAllUser fail for nativeHandle = 0");
                return null;
            } else {
                return new CmmUserList(nativeHandle);
            }
        }
    }

    public AudioStatus getAudioStatus(int nodeId){
        return getAudioStatusImpl(nodeId);
    }

    /**
     * No conference check here; a 0 handle from native code means no user with that node id and
     * maps to null.
     */
    public CmmUser getCmmUser(int nodeId) {
        long userObj = this.getUserImpl(nodeId);
        if (userObj == 0L) {
            return null;
        } else {
            return new CmmUser(userObj);
        }
    }

    /**
     * Resolves the local user in two native round trips: getMyUserId walks the full user list,
     * then getUserImpl fetches that node again as a standalone CmmUser.
     */
    public CmmUser getMyUser() {
        if (!RTCConference.getInstance().isInConference()) {
            return null;
        } else {
            int myId = this.getMyUserId();
            long userObj = this.getUserImpl(myId);
            if (0L == userObj) {
                return null;
            } else {
                return new CmmUser(userObj);
            }
        }
    }

    /**
     * Returns 0 as the failure value when any step is missing (not in conference, no list handle,
     * no self entry); the methods here that take ids reject ids <= 0.
     */
    public int getMyUserId() {
        if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "getMyUserId fail for not in conference");
            return 0;
        } else {
            long nativeHandle = this.getAllUserImpl();
            if (nativeHandle == 0L) {
                l_2.b(TAG, "getMyUserId fail for nativeHandle = 0");
                return 0;
            } else {
                CmmUserList userList = new CmmUserList(nativeHandle);
                CmmUser user = userList.getMyself();
                if (user == null) {
                    l_2.b(TAG, "getMyUserId fail for getMyself is null");
                    return 0;
                } else {
                    // Narrows the node id to int to match the int ids used throughout this class.
                    return (int) user.getNodeId();
                }
            }
        }
    }

    public ShareStatus getShareStatus(int nodeId){
        return getShareStatusImpl(nodeId);
    }

    /**
     * The native call writes the level into the one-element array as an out parameter and reports
     * success separately; the stored level is read only when ret is true, and -1.0 signals
     * failure.
     */
    public float getUserVolume(int nodeId, boolean isSpeaker) {
        float[] volume = new float[1];
        boolean ret = getUserVolumeImpl(nodeId, volume, isSpeaker);
        if (ret) {
            return volume[0];
        } else {
            return -1.0F;
        }
    }

    public VideoStatus getVideoStatus(int nodeId){
        return getVideoStatusImpl(nodeId);
    }

    public boolean isMySelf(int nodeId){
        // Without this check isMySelf(0) outside a conference would return true, because
        // getMyUserId also returns 0 as its failure value.
        if (!RTCConference.getInstance().isInConference()) {
            return false;
        } else {
            return this.getMyUserId() == nodeId;
        }
    }

    /**
     * Only the host may promote, and never itself; the target's current role is not inspected
     * before makeCoHostImpl is called.
     */
    public boolean makeCoHost(int nodeId) {
        if (nodeId <= 0) {
            l_2.b(TAG, "makeCoHost fail for <= 0 user id");
            return false;
        } else if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "makeCoHost fail for not in conference");
            return false;
        } else {
            CmmUser user = this.getMyUser();
            if (user == null) {
                l_2.b(TAG, "makeCoHost fail for null self");
                return false;
            } else if (!user.isHost()) {
                l_2.b(TAG, "makeCoHost fail for self not host");
                return false;
            } else if (nodeId == user.getNodeId()) {
                l_2.b(TAG, "makeCoHost fail for make self cohost");
                return false;
            } else {
                return this.makeCoHostImpl(nodeId);
            }
        }
    }

    /**
     * Same gate as makeCoHost: positive id, active conference, caller is host, target differs from
     * caller; the result of makeHostImpl is returned as is.
     */
    public boolean makeHost(int nodeId) {
        if (nodeId <= 0) {
            l_2.b(TAG, "makeHost fail for <=0 userid");
            return false;
        } else if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "makeHost fail for not in conference");
            return false;
        } else {
            CmmUser user = this.getMyUser();
            if (user == null) {
                l_2.b(TAG, "makeHost fail for null self");
                return false;
            } else if (!user.isHost()) {
                l_2.b(TAG, "makeHost fail for self not host");
                return false;
            } else if (nodeId == user.getNodeId()) {
                l_2.b(TAG, "makeHost fail for userid is self");
                return false;
            } else {
                return this.makeHostImpl(nodeId);
            }
        }
    }

    /**
     * Self-removal is tested before the role check, so any participant asking to remove itself
     * gets 1 rather than 2004.
     */
    public int removeUser(int nodeId) {
        if (nodeId <= 0) {
            l_2.b(TAG, "removeUser fail for <= 0 userid");
            return 7;
        } else if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "removeUser fail for not in conference");
            return 2004;
        } else {
            CmmUser myself = this.getMyUser();
            if (myself == null) {
                l_2.b(TAG, "removeUser fail for null self");
                return 2004;
            } else if (myself.getNodeId() == nodeId) {
                l_2.b(TAG, "removeUser fail for remove self");
                return 1;
            } else if (!myself.isHost() && !myself.isCoHost()) {
                l_2.b(TAG, "removeUser fail for not host");
                return 2004;
            } else {
                CmmUser changeUser = this.getCmmUser(nodeId);
                if (changeUser == null) {
                    l_2.b(TAG, "removeUser fail for null changeUser");
                    return 7;
                } else if (myself.isCoHost() && (changeUser.isHost() || changeUser.isCoHost())) {
                    l_2.b(TAG, "removeUser fail for cohost can not remove other host");
                    return 2004;
                } else {
                    if (this.removeUserImpl(nodeId)) {
                        return 0;
                    }

                    l_2.b(TAG, "removeUser fail for jni fail");
                    return 11;
                }
            }
        }
    }

    /**
     * Unlike makeCoHost, the self test comes before the host test, so a non-host passing its own
     * id is rejected as a self revoke.
     */
    public boolean revokeCoHost(int nodeId) {
        if (nodeId <= 0) {
            l_2.b(TAG, "revokeCoHost fail for <=0 userid");
            return false;
        } else if (!RTCConference.getInstance().isInConference()) {
            l_2.b(TAG, "revokeCoHost fail for not in conference");
            return false;
        } else {
            CmmUser user = this.getMyUser();
            if (user == null) {
                l_2.b(TAG, "revokeCoHost fail for null self");
                return false;
            } else if (nodeId == user.getNodeId()) {
                l_2.b(TAG, "revokeCoHost fail for revoke self");
                return false;
            } else if (!user.isHost()) {
                l_2.b(TAG, "revokeCoHost fail for self not host");
                return false;
            } else {
                CmmUser target = this.getCmmUser(nodeId);
                // The target must exist, hold co-host and not be host; a null lookup, a plain
                // participant or the host all fail with false.
                if (target != null && target.isCoHost() && !target.isHost()) {
                    return this.revokeCoHostImpl(nodeId);
                } else {
                    l_2.b(TAG, "revokeCoHost fail for target user state wrong");
                    return false;
                }
            }
        }
    }

    public boolean setUserVolume(int nodeId, float value, boolean isSpeaker){
        return setUserVolumeImpl(nodeId, value, isSpeaker);
    }

    /**
     * Native entry points behind the public methods above; ids are node ids, and handles returned
     * as long are 0 when nothing is found.
     */
    public native boolean canSetUserVolumeImpl(int nodeId, boolean isSpeaker);

    public native boolean changeNameImpl(String name, int nodeId);

    public native long getAllUserImpl();

    public native AudioStatus getAudioStatusImpl(int nodeId);

    public native long getUserImpl(int nodeId);

    public native boolean getUserVolumeImpl(int nodeId, float[] value, boolean isSpeaker);

    public native VideoStatus getVideoStatusImpl(int nodeId);

    public native ShareStatus getShareStatusImpl(int nodeId);

    public native boolean makeCoHostImpl(int nodeId);

    public native boolean makeHostImpl(int nodeId);

    public native boolean removeUserImpl(int nodeId);

    public native boolean revokeCoHostImpl(int nodeId);

    public native boolean setUserVolumeImpl(int nodeId, float volume, boolean isSpeaker);
}
