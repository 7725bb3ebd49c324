package app.deleteaccount

import app.base.MvpView

/** Carries the account tab to the answer of the "is a deletion request pending" check. */
class DeleteAccountHolder {
    var fragment: DeleteAccountView? = null

    interface DeleteAccountView : MvpView {
        fun navigateDeleteAccount(hasDeleteRequest: Boolean)
    }
}
