package app.zendesk

import com.zendesk.service.ZendeskCallback
import logging.AppLogger

/** The answer to setting the support chat's visitor (e-mail and name): only logged. */
class ZendeskSetVisitorCallback : ZendeskCallback<Void>() {
    override fun onSuccess(result: Void?) {
        AppLogger.logger.debug("setVisitorInfo: success")
    }

    override fun onError(reason: String?) {
        AppLogger.logger.debug("setVisitorInfo: $reason")
    }
}
