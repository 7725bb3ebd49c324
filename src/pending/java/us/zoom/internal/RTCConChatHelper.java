/*
 * Forwards chat calls to native code. Only sendChatToUser checks its input in Java before making
 * the native call.
 */
package us.zoom.internal;

import android.text.TextUtils;

import us.zoom.androidlib.util.l_2;

public class RTCConChatHelper {
	private static final String TAG = "RTCConChatHelper";

	public native int deleteChatMessageImpl(String msgID);

	public native boolean isChatDisabledImpl();

	public native boolean isChatMessageCanBeDeletedImpl(String msgID);

	public native boolean isPrivateChatDisabledImpl();

	public native int sendChatToAllImpl(String msg);

	public native int sendChatToUserImpl(int userID, String msg);

	public int deleteChatMessage(String msgID) {
		return deleteChatMessageImpl(msgID);
	}

	public boolean isChatDisabled() {
		return isChatDisabledImpl();
	}

	public boolean isChatMessageCanBeDeleted(String msgID) {
		return isChatMessageCanBeDeletedImpl(msgID);
	}

	public boolean isPrivateChatDisabled() {
		return isPrivateChatDisabledImpl();
	}

	public int sendChatToAll(String msg) {
		return sendChatToAllImpl(msg);
	}

	public int sendChatToUser(int nodeId, String text) {
		boolean isUserIDValid = nodeId >= 0;
		boolean isMsgValid = !TextUtils.isEmpty(text);
		// TextUtils.isEmpty is true for both null and "". So a negative node ID or a null or empty
		// message returns 7 without reaching native code. For example, node 4 with "" returns 7,
		// and so does node -1 with any text.
		if (!isUserIDValid || !isMsgValid) {
			l_2.b(TAG, "sendChatToUser to userID: " + nodeId + " fail may be for null msg");
			return 7;
		}
		return sendChatToUserImpl(nodeId, text);
	}
}
