/*
 * Static bridge between a recording-consent handle and native code: accept and decline forward the
 * handle, and getAgreementType maps the native code to a ConsentType.
 */
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDKRecordingConsentHandler;

public class RTCRecordAgreementHelper {
    public static boolean accept(long handle) {
        return acceptImpl(handle);
    }

    public static boolean decline(long handle) {
        return declineImpl(handle);
    }

    /**
     * Native code 1 maps to ConsentType_Traditional and 2 to ConsentType_Individual; any other
     * value yields ConsentType_Invalid.
     */
    public static ZoomVideoSDKRecordingConsentHandler.ConsentType getAgreementType(long handle) {
        int consentType = getAgreementTypeImpl(handle);

        switch (consentType) {
            case 1:
                return ZoomVideoSDKRecordingConsentHandler.ConsentType.ConsentType_Traditional;
            case 2:
                return ZoomVideoSDKRecordingConsentHandler.ConsentType.ConsentType_Individual;
        }
        return ZoomVideoSDKRecordingConsentHandler.ConsentType.ConsentType_Invalid;
    }

    private static native boolean acceptImpl(long recordingConsentHandle);

    private static native boolean declineImpl(long recordingConsentHandle);

    private static native int getAgreementTypeImpl(long recordingConsentHandle);
}
