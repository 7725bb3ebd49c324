/*
 * The screen operations a presenter can call: closing the screen, showing or dismissing progress
 * dialogs, and showing success, info or failure messages.
 */
package app.base

interface MvpView {
    fun closeActivity()
    fun showProgressDialog()
    fun dismissProgressDialog()
    fun showProgressDialog(message: String?)
    fun displaySuccess(message: String?)
    fun displayInfo(message: String?)
    fun displayFailure(message: String?)
}
