/*
 * Routes a row click to a handler picked by an integer kind. owner and item are typed as Any and
 * cast back inside onClick. Kind 1 passes a Diskusi to a DiscussionAdapter's listener. Any kind
 * other than 0 or 1 registers a tryout callback on the TryoutAdapter activity's presenter and
 * sends a registration request.
 */
package app.callbacks3

import android.view.View
import app.community.DiscussionAdapter
import config.ApiConstants
import app.tryout.TryoutAdapter
import com.allevio.mobile.siswa.data.model.Diskusi
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian
import com.allevio.mobile.siswa.ui.tespintar.daftar.DaftarTryoutCallback

class ItemClickListener2(
    private val owner: Any,
    private val item: Any,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {

    constructor(
        owner: DiscussionAdapter,
        position: Int,
        item: Diskusi
    ) : this(owner, item, position, 1)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The adapter's onClickListner is read here before it has been initialized
                throw UninitializedPropertyAccessException("lateinit property onClickListner has not been initialized")
            }
            1 -> {
                val discussionAdapter = owner as DiscussionAdapter
                val diskusi = item as Diskusi
                // itemListener must be set before a click arrives, because the !! throws a
                // NullPointerException when it is null.
                discussionAdapter.itemListener!!.onItemSelected(position, diskusi)
            }
            else -> {
                val tryoutAdapter = owner as TryoutAdapter
                val kelompokUjians = item as ArrayList<*>
                val activity = tryoutAdapter.activity
                val presenter = activity.presenter
                val mTes = activity.mTes
                // item must be a list with a KelompokUjian at position; a wrong type or index
                // throws before any request is sent.
                val kelompokUjian = kelompokUjians[position] as KelompokUjian
                val userPref = presenter.preferences
                val callbackTryouts = DaftarTryoutCallback(presenter, mTes)
                // The callback is installed before daftarTryout is called, so it is already in
                // place when the request starts.
                presenter.callbackHolder.listener = callbackTryouts
                try {
                    presenter.view.showProgressDialog()
                    presenter.service.daftarTryout(
                        ApiConstants.BASE_URL_V2,
                        userPref.getUserId(),
                        userPref.getSiswaId(),
                        kelompokUjian.kelompokujianid,
                    )
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
        }
    }
}
