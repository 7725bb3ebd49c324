// Library internals that the minifier had merged into app.util.AppUtils (Lottie keyframe parsers,
// Maps CameraUpdateFactory, ZXing mask penalty and C40 encoder, split/dex installers, coroutine job
// helpers). The app calls none of them and their library types are not in the repository, so they
// wait here, outside the build, as they stood in AppUtils.
package app.util

import android.content.ContentResolver
import android.net.Uri
import android.os.RemoteException
import android.provider.MediaStore
import androidx.activity.x_2
import animatable.AnimatableFloat
import animatable.AnimatableGradient
import animatable.AnimatableInt
import animatable.AnimatablePoint
import animatable.AnimatableScale
import camera.CameraChange
import checks.Checks
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.gson.internal.b_2
import com.google.gson.internal.n_2
import composition.Composition
import dexelements.ElementsMaker
import dexfields.ElementsAppender
import encoder.EncodingContext
import encoder.SymbolEncoder
import gradient.GradientStops
import hm.j_2
import item.DefaultItem
import jobs.WorkHandle
import jobs.WorkHandleImpl
import json.ReaderException
import json.StreamValueReader
import json.ValueReader
import keyframe.Frame
import loader.DexElementsInstaller
import loader.SplitInstaller
import maps.CameraFactoryDelegate
import matrix.ByteGrid
import parser.FloatValueParser
import parser.GradientValueParser
import parser.IntValueParser
import parser.KeyframeListParser
import parser.PointValueParser
import parser.ScaleValueParser
import scope.ExecutionContext
import state.StateHolder
import support.InternalHelpers
import timeago.RelativeTime
import timeago.RelativeTimeMessages
import utils.ScreenUtils
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.ResourceBundle
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.xml.datatype.DatatypeConfigurationException
import javax.xml.datatype.DatatypeFactory

/**
 * The instance holds no fields. Each override builds its result from its arguments or returns a
 * new object, so one instance can serve any number of calls.
 */
open class AppUtilsLibraryParts : n_2, j_2, SplitInstaller, SymbolEncoder {
    companion object {
        @JvmField
        var stateHolder: StateHolder? = null

        /**
         * This field is static and starts as null. cameraUpdateForLatLng fails its non-null check
         * until something assigns it.
         */
        @JvmField
        var cameraUpdateFactory: CameraFactoryDelegate? = null

        @JvmStatic
        fun cameraUpdateForLatLng(latLng: LatLng): CameraChange {
            // A RemoteException from newLatLng is rethrown as the unchecked
            // RuntimeRemoteException.
            try {
                val factory = cameraUpdateFactory
                Checks.requireNonNull(factory, "CameraUpdateFactory is not initialized")
                val wrapper = factory!!.newLatLng(latLng)
                // The factory's result is stored as remoteObject of a new CameraChange. A null
                // result fails the second check before it is assigned.
                val update = CameraChange(0)
                Checks.requireNonNull(wrapper)
                update.remoteObject = wrapper
                return update
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        @JvmStatic
        @Throws(ReaderException::class)
        fun parseInteger(reader: StreamValueReader, composition: Composition): AnimatableInt {
            // Integer keyframes are read unscaled, with factor 1.0.
            return AnimatableInt(
                KeyframeListParser.parse(reader, composition, 1.0f, IntValueParser.INSTANCE, false), 0
            )
        }

        @JvmStatic
        @Throws(ReaderException::class)
        fun parseFloat(reader: ValueReader, composition: Composition, isDp: Boolean): AnimatableFloat {
            // Values are multiplied by the screen's dp scale only when isDp is true; otherwise
            // factor 1.0 keeps them as stored.
            return AnimatableFloat(
                KeyframeListParser.parse(
                    reader, composition, if (isDp) ScreenUtils.dpScale() else 1.0f, FloatValueParser.INSTANCE, false
                ), 0
            )
        }

        /**
         * Gradient keyframes whose start and end stops differ in count are
         * rebuilt on the merged, de-duplicated set of stop positions.
         */
        @JvmStatic
        @Throws(ReaderException::class)
        fun parseGradient(reader: StreamValueReader, composition: Composition, colorPoints: Int): AnimatableGradient {
            val parser = GradientValueParser()
            // colorPoints is set before the parser is handed to the keyframe list parser, which
            // uses it during parsing.
            parser.colorPoints = colorPoints
            val list = KeyframeListParser.parse(reader, composition, 1.0f, parser, false)
            for (i in 0 until list.size) {
                var frame = list[i]
                val start = frame.startValue as GradientStops?
                val end = frame.endValue as GradientStops?
                if (start != null && end != null) {
                    val startPositions = start.positions
                    val endPositions = end.positions
                    // A frame with equal stop counts, or one lacking either end, stays as parsed
                    // but is still written back below.
                    if (startPositions.size != endPositions.size) {
                        val total = startPositions.size + endPositions.size
                        val merged = FloatArray(total)
                        System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                        System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                        // For example, start [0, 0.5, 1] and end [0, 1] give [0, 0, 0.5, 1, 1]
                        // after sorting.
                        Arrays.sort(merged)
                        // NaN is unequal to every float, so the first value is always kept.
                        // Distinct values are then packed to the front: [0, 0, 0.5, 1, 1] becomes
                        // [0, 0.5, 1] with count 3.
                        var last = Float.NaN
                        var count = 0
                        for (j in 0 until total) {
                            val value = merged[j]
                            if (value != last) {
                                merged[count] = value
                                count++
                                last = merged[j]
                            }
                        }
                        val positions = Arrays.copyOfRange(merged, 0, count)
                        // Both ends get the same position array, so their stop counts now match.
                        frame = Frame(start.withPositions(positions), end.withPositions(positions))
                    }
                }
                // The list is changed in place, so the returned gradient wraps the same list
                // object.
                list[i] = frame
            }
            return AnimatableGradient(list, 0)
        }

        @JvmStatic
        @Throws(ReaderException::class)
        fun parseScale(reader: StreamValueReader, composition: Composition): AnimatableScale {
            return AnimatableScale(
                KeyframeListParser.parse(reader, composition, 1.0f, ScaleValueParser.INSTANCE, false), 0
            )
        }

        @JvmStatic
        @Throws(ReaderException::class)
        fun parsePoint(reader: StreamValueReader, composition: Composition): AnimatablePoint {
            // Unlike parseFloat, points are always dp-scaled, and true is passed as the last
            // argument where the other parsers pass false.
            return AnimatablePoint(
                KeyframeListParser.parse(reader, composition, ScreenUtils.dpScale(), PointValueParser.INSTANCE, true), 0
            )
        }

        @JvmStatic
        fun newWorkHandle(): WorkHandleImpl {
            // Each call returns a new, separate handle.
            return WorkHandleImpl(null)
        }

        /**
         * Penalty for runs of five or more equal cells along rows or columns.
         */
        @JvmStatic
        fun countRunPenalty(matrix: ByteGrid, isHorizontal: Boolean): Int {
            // A horizontal scan walks each row across its width. A vertical scan swaps the limits
            // and the index order, so the same loop walks columns.
            val outerLimit = if (isHorizontal) matrix.height else matrix.width
            val innerLimit = if (isHorizontal) matrix.width else matrix.height
            var penalty = 0
            for (i in 0 until outerLimit) {
                // With previous at -1 and length 0, the first cell always ends up with a run
                // length of 1, whether it opens a new run or extends the empty one.
                var previous: Byte = -1
                var runLength = 0
                for (j in 0 until innerLimit) {
                    val cell = if (isHorizontal) matrix.cells[i][j] else matrix.cells[j][i]
                    if (cell == previous) {
                        runLength++
                    } else {
                        // A run is scored when it ends. A length n of 5 or more adds n − 2, so
                        // five equal cells add 3 and seven add 5; shorter runs add nothing.
                        if (runLength >= 5) {
                            penalty += runLength - 2
                        }
                        previous = cell
                        runLength = 1
                    }
                }
                // This scores the run still open at the line's end, which the else branch never
                // reaches; a row ending in six equal cells adds 4 here.
                if (runLength >= 5) {
                    penalty += runLength - 2
                }
            }
            return penalty
        }

        /**
         * With no WorkHandle in the context, this does nothing.
         */
        @JvmStatic
        fun ExecutionContext.cancelJob(cce: CancellationException) {
            get(WorkHandle.Key)?.cancel(cce)
        }

        @JvmStatic
        fun ensureActive(context: ExecutionContext) {
            // A context with no handle never counts as cancelled. An inactive handle throws its
            // own cancellation exception, which stops the caller.
            val handle = context.get(WorkHandle.Key)
            if (handle != null && !handle.isActive) {
                throw handle.cancellationException()
            }
        }
    }

    /**
     * A new DefaultItem is returned on each call; nothing is cached.
     */
    override fun a(): Any {
        return DefaultItem()
    }

    override fun installDex(loader: ClassLoader, directory: File, file: File, verify: Boolean): Boolean {
        // The work is fully delegated, with new maker and appender objects and the "zip" argument;
        // the Boolean result is the installer's.
        return DexElementsInstaller.install(loader, directory, file, verify, ElementsMaker(), "zip", ElementsAppender())
    }

    override fun installNativeLibraries(loader: ClassLoader, directories: HashSet<*>) {
        InternalHelpers.addNativeLibraryDirectories(loader, directories, x_2())
    }

    override fun encode(context: EncodingContext) {
        // Characters collect in buffer and are flushed into codewords four at a time. Fewer than
        // four left over are finished after the loop.
        val buffer = StringBuilder()
        while (context.hasMoreCharacters()) {
            val c = context.currentChar()
            // Codes 32–63 go in unchanged and codes 64–94 are lowered by 64, so 'A' (65) becomes
            // 1. Other characters go to b_2.s and never enter the buffer.
            if (c.code in 32..63) {
                buffer.append(c)
            } else if (c.code in 64..94) {
                buffer.append((c.code - 64).toChar())
            } else {
                b_2.s(c)
            }
            // The position moves on for every character, including those not buffered.
            context.position++
            if (buffer.length >= 4) {
                context.codewords.append(encodeToCodewords(buffer))
                buffer.delete(0, 4)
                // After a flush, a result other than 4 from b_2.C sets newEncoding to 0 and leaves
                // the loop, with position at the first unread character.
                if (b_2.C(context.message, context.position, 4) != 4) {
                    context.newEncoding = 0
                    break
                }
            }
        }
        // Unlatch character
        buffer.append('\u001f')
        try {
            // After the unlatch is appended, count is 1 to 4, since the loop leaves at most three
            // buffered characters.
            val count = buffer.length
            if (count == 0) {
                return
            }
            // Only the unlatch is pending here. The symbol is sized for the current codewords, and
            // its free space is compared with the characters left before skipAtEnd.
            if (count == 1) {
                context.updateSymbolInfo(context.codewords.length)
                var available = context.symbolInfo.dataCapacity - context.codewords.length
                val remaining = context.message.length - context.skipAtEnd - context.position
                // If those characters don't fit, the symbol info is updated for one more codeword
                // and the free space is worked out again.
                if (remaining > available) {
                    context.updateSymbolInfo(context.codewords.length + 1)
                    available = context.symbolInfo.dataCapacity - context.codewords.length
                }
                // When everything left fits and at most two codewords are free, nothing is
                // written, not even the unlatch; for example, 2 characters left with 2 free
                // returns here.
                if (remaining <= available && available <= 2) {
                    return
                }
            }
            if (count > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            // restChars counts the buffered characters without the unlatch, from 0 to 3.
            val restChars = count - 1
            val encoded = encodeToCodewords(buffer)
            // This flag is set before any symbol update. It is true only at the message's end with
            // at most two leftovers.
            val restInAscii = !context.hasMoreCharacters() && restChars <= 2
            if (restChars <= 2) {
                context.updateSymbolInfo(context.codewords.length + restChars)
                // If the symbol sized for the leftovers still has three or more free codewords,
                // the symbol is resized for the encoded group and the group is appended.
                if (context.symbolInfo.dataCapacity - context.codewords.length >= 3) {
                    context.updateSymbolInfo(context.codewords.length + encoded.length)
                    context.codewords.append(encoded)
                    return
                }
            }
            // Otherwise, at the end with few leftovers, the symbol info is cleared and position
            // moves back by restChars, so those characters count as unread again; two leftovers
            // move it back by 2.
            if (restInAscii) {
                context.symbolInfo = null
                context.position -= restChars
            } else {
                context.codewords.append(encoded)
            }
        } finally {
            // This runs on every path, including early returns and the thrown exception, so
            // newEncoding is always 0 when encode ends.
            context.newEncoding = 0
        }
    }

    /**
     * A new, empty list is returned on each call.
     */
    override fun g(): Any {
        return ArrayList<Any?>()
    }
}
