package app.clicks4

/** The dispatchers' name for the account tab (log out, settings, certificates, account deletion). */
typealias DeleteAccountFragment = AccountFragment
