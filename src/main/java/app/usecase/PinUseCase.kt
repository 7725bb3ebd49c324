package app.usecase

import app.appevents.RemoteServiceBase

/** The PIN and balance screens' service holder: it keeps the portal client they send through. */
class PinUseCase(session: Any) : RemoteServiceBase(session)
