package xj

import rj.Request

/** Holds the service that answers requests. */
class Repository(val service: Service) {
    interface Service {
        fun fetch(request: Request): Any?
    }
}
