// Library internals that the minifier had merged into app.callback.TaggedCallback: androidx core's
// InputConnectionCompat commit-content listener (over InputContentInfoCompat's private mImpl), a Firebase
// Remote Config cursor reader and the push SDK's pending-row scheduler. Nothing in the app calls them, so
// they wait here, outside the build (app.callback.TaggedCallback keeps the app's scroll and result kinds).
package app.callback

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import core.ContentInfoCompat
import core.ViewCompat
import host.ActivityHost
import push.PushSender
import storage.FirebaseRemoteConfigHelper
import sync.SyncGuard
import java.util.HashSet

class TaggedCallbackLibraryParts(
    val target: Any,
    val kind: Int,
) : OnCommitContentListener,
    ActivityHost.ActivityHostListener,
    SyncGuard.Section<Any?>,
    FirebaseRemoteConfigHelper.CursorFunction<Cursor, Any?> {

    override fun onCommitContent(
        info: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // The cast needs a View target; any other target makes this commit throw
        // ClassCastException before the content is looked at.
        val target = this.target as View
        var extras = opts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Flag 1 asks for read permission on the content URI
            if ((flags and 1) != 0) {
                try {
                    info.mImpl.requestPermission()
                } catch (e: Exception) {
                    val isMarkedAsSensitive: String = "InputConnectionCompat"
                    Log.w(
                        isMarkedAsSensitive,
                        "Can't insert content from IME; requestPermission() failed",
                        e
                    )
                    // A failed permission request rejects the commit, so the view never receives a
                    // URI it may not be able to read.
                    return false
                }
                val inputContentInfo = info.mImpl.inputContentInfo as Parcelable?
                val b: Bundle = if (extras == null) Bundle()
                else Bundle(extras)

                // The caller's opts is copied rather than changed, and the platform content info
                // is added under the androidx key so a receiver can find it.
                b.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfo
                )
                extras = b
            }
        }
        // The clip holds only the content URI with its description; the link URI and extras travel
        // on the builder instead.
        val source = info.mImpl
        val clip: ClipData = ClipData(
            source.description,
            ClipData.Item(source.contentUri)
        )
        // Source 2 marks the content as coming from the input method
        val builder: ContentInfoCompat.BuilderCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 (S) the builder wraps the platform type; below it, the compat
            // builder's fields are set directly.
            ContentInfoCompat.BuilderCompat31Impl(clip, 2)
        } else {
            ContentInfoCompat.BuilderCompatImpl().apply {
                mClip = clip
                mSource = 2
            }
        }
        builder
            .apply {
                setLinkUri(source.linkUri)
                setExtras(extras)
            }
        // performReceiveContent returns what no receiver took, so null means all was consumed and
        // the commit reports success.
        if (ViewCompat.performReceiveContent(target, builder.build()) == null) {
            return true
        } else {
            return false
        }
    }

    /**
     * Rows are grouped into target's map by the id in column 0; columns 1 and 2 form each entry,
     * and the result comes back through that map, not the return value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(rawData: Cursor): Any? {
        (target as MutableMap<Long, MutableSet<FirebaseRemoteConfigHelper.RemoteConfigEntry>>).let {
            // The cursor is read from its current position to the end and is not closed here.
            while (rawData.moveToNext()) {
                val id = rawData.getLong(0)
                // Rows sharing an id land in one set, created on first sight: ids 4, 4, 7 give two
                // keys.
                val set = it.getOrPut(id) { HashSet() }
                val data = FirebaseRemoteConfigHelper.RemoteConfigEntry(
                    rawData.getString(1),
                    rawData.getString(2)
                )

                set.add(data)
            }
        }

        return null
    }

    override fun execute(): Any? {
        val sender = target as PushSender
        // Each pending row the sender's store returns is handed to its scheduler with 1; nothing
        // is returned.
        val pending = sender.store.loadPending()
        for (row in pending) {
            with(sender) {
                scheduler.schedule(row, 1)
            }
        }

        return null
    }
}
