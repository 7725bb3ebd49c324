package views

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBindings

/**
 * The hand-written bindings' view lookup: the view with [id] below [root] (not root itself), or
 * null, as ViewBindings.findChildViewById does. The method names are the ones the callers use.
 */
object ViewFinder {
    @JvmStatic
    fun <T : View> findView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findChild(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findRequiredView(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findChildById(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun find(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findViewById(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findById(id: Int, root: View): View? = findChildViewById(id, root)

    /** A short toast with [message] (the voucher screens' "not valid" / "not found" notes). */
    @JvmStatic
    fun showMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun showError(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
