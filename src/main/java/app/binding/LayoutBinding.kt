/*
 * Holds one of several inflated screen layouts, or a set of analytics dependencies, in one class
 * whose meaning depends on the integer kind stored beside five untyped slots. The companion
 * factories inflate a layout, look up its required children and pass them with a fixed kind to the
 * view constructor. The second constructor fills the same slots with an application, an event
 * client, a key string and two system services under kind 7. The typed accessors only cast slots,
 * so callers must read only those that fit the kind they built.
 */
package app.binding

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import events.ClientConfig
import events.EventClient
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import views.ViewFinder

open class LayoutBinding {
    /**
     * Decides how the slots are read: 9 for the task row, 2 for the review dialog, 4 for the
     * overview, 7 for the analytics set, and 8 where hashCode and toString treat every slot as a
     * string.
     */
    @JvmField val kind: Int
    /**
     * The slots are untyped so one class can hold views or non-view objects, and every typed read
     * is a cast that throws ClassCastException when the slot holds another type.
     */
    @JvmField val root: Any
    @JvmField val child1: Any
    @JvmField val child2: Any
    @JvmField val child3: Any
    @JvmField val child4: Any

    constructor(root: ViewGroup, child1: View, child2: View, child3: View, child4: View, kind: Int) {
        this.kind = kind
        this.root = root
        this.child1 = child1
        this.child2 = child2
        this.child3 = child3
        this.child4 = child4
    }

    /**
     * Every branch casts root to CardView, so this may only be called on kinds whose root is a
     * CardView, such as 9 and 2.
     */
    fun getRoot(): CardView = when (kind) {
        1 -> root as CardView
        2 -> root as CardView
        5 -> root as CardView
        else -> root as CardView
    }

    /** Kind 3, the loan fee step: its root, the calculate button and the fee field. */
    @get:JvmName("rootView")
    val rootView: View get() = root as View
    /**
     * secondChild and thirdChild cast to TextView; in kinds 2 and 4 the second slot holds the logo
     * image, so only thirdChild fits there.
     */
    val firstChild: View get() = child1 as View
    /** Kind 4, the overview: its text (tvOverview). */
    val fourthChild: View get() = child4 as View
    val secondChild: TextView get() = child2 as TextView
    /** Kind 9, a class task row (item_kalender_tugas): description, title, time left, date. */
    val thirdChild: TextView get() = child3 as TextView
    /** [rootView] by the name FeeInputFragment and its fee field's Done key (SearchEditorActionListener 0) call. */
    fun getRootView(): View = rootView

    /**
     * Kind 8 sums the hash codes of the non-null slots in Int arithmetic that wraps on overflow. A
     * null slot adds nothing, so root "a" (97) and child1 "b" (98) with the rest null give 195.
     * Because the sum ignores order, swapping two slots keeps the same hash. Other kinds use Any's
     * identity hash.
     */
    override fun hashCode(): Int = when (kind) {
        8 -> {
            val re = root as String?
            var result = re?.hashCode() ?: 0
            (child1 as String?)?.let {
                result += it.hashCode()
            }
            (child2 as String?)?.let {
                result += it.hashCode()
            }
            (child3 as String?)?.let {
                result += it.hashCode()
            }
            (child4 as String?)?.let {
                result += it.hashCode()
            }
            result
        }
        else -> super.hashCode()
    }

    /**
     * Kind 8 always writes four ':' separators and leaves a null slot as an empty field, so root
     * "a", child1 "b" and the rest null give "a:b:::". Other kinds fall back to Any's class name
     * and hash text.
     */
    override fun toString(): String = when (kind) {
        8 -> {
            val res = StringBuffer()
            (root as String?)?.let {
                res.append(it)
            }
            res.append(':')
            (child1 as String?)?.let {
                res.append(it)
            }
            res.append(':')
            (child2 as String?)?.let {
                res.append(it)
            }
            res.append(':')
            (child3 as String?)?.let {
                res.append(it)
            }
            res.append(':')
            (child4 as String?)?.let {
                res.append(it)
            }
            res.toString()
        }
        else -> super.toString()
    }

    /**
     * Builds kind 7 with the services looked up once, here; each non-null cast throws if the
     * service lookup returns null.
     */
    constructor(context: Application, client: EventClient, config: ClientConfig) {
        kind = 7
        root = context
        child1 = client
        child2 = "YOUR_APP_KEY"
        child3 = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        child4 = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutBinding {
            // Unlike the other factories, this one uses findViewById and reports no missing id;
            // the inflated root must be a CardView or the cast throws.
            val view = inflater.inflate(R.layout.item_kalender_tugas, parent, attachToParent)
            return LayoutBinding(view as CardView, view.findViewById(R.id.tvDeskripsi), view.findViewById(R.id.tvJudul),
                view.findViewById(R.id.tvSisaWaktu), view.findViewById(R.id.tvTanggal), 9)
        }

        @JvmStatic
        fun inflateReviewDialog(inflater: LayoutInflater): LayoutBinding {
            val view = inflater.inflate(R.layout.dialog_review_konselor, null, false)

            // id always holds the view currently being looked up, so when a lookup yields null the
            // exception below names that first missing view. For example, if ivLogo is absent, id
            // is still R.id.ivLogo when the nested checks fall through.
            var id = R.id.btnReviewSekarang
            val btnReviewSekarang = ViewFinder.findChildView(
                R.id.btnReviewSekarang,
                view) as CustomButton?
            if (btnReviewSekarang != null) {
                id = R.id.ivLogo
                val ivLogo = ViewFinder.findChildView(R.id.ivLogo,
                    view) as ImageView?
                if (ivLogo != null) {
                    id = R.id.tvMessage
                    val tvMessage = ViewFinder.findChildView(R.id.tvMessage,
                        view) as TextView?
                    if (tvMessage != null) {
                        id = R.id.tvTitle
                        val tvTitle = ViewFinder.findChildView(R.id.tvTitle,
                            view) as TextView?
                        if (tvTitle != null) {
                            // The slots keep lookup order: button, logo, message, title.
                            return LayoutBinding(view as CardView, btnReviewSekarang, ivLogo, tvMessage, tvTitle, 2)
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/entry name used in the error message.
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        @JvmStatic
        fun inflateOverview(inflater: LayoutInflater): LayoutBinding {
            val view = inflater.inflate(R.layout.fragment_minbat_overview, null, false)

            // Uses the same missing-id scheme as the review dialog, checked in the order header,
            // logo, info, overview.
            var id = R.id.ivHeader
            val ivHeader = ViewFinder.findChildView(R.id.ivHeader,
                view) as ImageView?
            if (ivHeader != null) {
                id = R.id.ivLogo
                val ivLogo = ViewFinder.findChildView(R.id.ivLogo, view) as AppCompatImageView?
                if (ivLogo != null) {
                    id = R.id.tvInfo
                    val tvInfo = ViewFinder.findChildView(R.id.tvInfo, view) as TextView?
                    if (tvInfo != null) {
                        id = R.id.tvOverview
                        val tvOverview = ViewFinder.findChildView(R.id.tvOverview, view) as TextView?
                        if (tvOverview != null) {
                            // The root here is a NestedScrollView rather than a CardView, so it
                            // must be read through rootView.
                            return LayoutBinding(
                                view as NestedScrollView,
                                ivHeader, ivLogo, tvInfo, tvOverview, 4
                            )
                        }
                    }
                }
            }
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
