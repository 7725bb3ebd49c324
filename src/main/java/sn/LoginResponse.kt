package sn

/** A sign-in answer; it may carry the deep link the user came in with. */
class LoginResponse(val deepLink: DeepLink?) {
    class DeepLink(val url: String?)
}
