/*
 * A Fragment base that implements MvpView by handing every call to its host activity, which
 * onCreate captures as a NetworkAwareActivity. Each forwarding method asserts that the host is
 * non-null, so these calls must come after onCreate. A host that is not a NetworkAwareActivity
 * makes onCreate throw a ClassCastException.
 */
package app.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class BaseMvpFragment : Fragment(), MvpView {

    private var baseActivityMvpView: MvpView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivityMvpView = activity as NetworkAwareActivity?
    }

    override fun closeActivity() {
        baseActivityMvpView!!.closeActivity()
    }

    override fun showProgressDialog() {
        baseActivityMvpView!!.showProgressDialog()
    }

    override fun dismissProgressDialog() {
        baseActivityMvpView!!.dismissProgressDialog()
    }

    override fun showProgressDialog(message: String?) {
        baseActivityMvpView!!.showProgressDialog(message)
    }

    override fun displaySuccess(message: String?) {
        baseActivityMvpView!!.displaySuccess(message)
    }

    override fun displayInfo(message: String?) {
        baseActivityMvpView!!.displayInfo(message)
    }

    override fun displayFailure(message: String?) {
        baseActivityMvpView!!.displayFailure(message)
    }

    /**
     * This method is open and has an empty body, so calling it does nothing unless a subclass
     * overrides it.
     */
    open fun startActivity(context: Context, activityClass: Class<*>) {

    }
}
