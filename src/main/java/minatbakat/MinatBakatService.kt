package minatbakat

import app.appevents.RemoteServiceBase

/** The interest-test service holder the schedule screen keeps. */
class MinatBakatService(session: Any) : RemoteServiceBase(session)
