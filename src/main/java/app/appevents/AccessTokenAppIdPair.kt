/*
 * Holds an access token and application id pair that compares by value, with an empty token stored
 * as null so an empty token and a missing one are equal. Serialization goes through
 * SerializedAppIdPair: writeReplace writes the nested form, and its readResolve rebuilds the outer
 * class through the constructor, so the normalization runs again on read.
 */
package app.appevents

import java.io.ObjectStreamException
import java.io.Serializable

class AccessTokenAppIdPair(accessToken: String?, applicationId: String) : Serializable {
    val accessToken: String?
    val applicationId: String
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializedAppIdPair(accessToken, applicationId)
    }
    override fun equals(other: Any?): Boolean {
        if (other !is AccessTokenAppIdPair) {
            return false
        }
        return other.accessToken == accessToken &&
                other.applicationId == applicationId
    }

    override fun hashCode(): Int {
        // A null token contributes 0, which keeps the hash consistent with equals for normalized
        // tokens.
        return (accessToken?.hashCode() ?: 0) xor applicationId.hashCode()
    }

    class SerializedAppIdPair(val accessToken: String?, val appId: String) : Serializable {

        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AccessTokenAppIdPair(accessToken, appId)
        }

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    init {
        // Example: ("", "123") stores a null token, so it equals (null, "123") and has the same
        // hash.
        this.accessToken = if (accessToken.isNullOrEmpty()) {
            null
        } else {
            accessToken
        }
        this.applicationId = applicationId
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
