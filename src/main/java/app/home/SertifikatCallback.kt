package app.home

/** The name CertificateFragment gives the psychology test certificate's callback. */
typealias SertifikatCallback = PsikologResultCallback
