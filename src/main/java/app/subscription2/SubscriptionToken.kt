/*
 * Captures the Subscription type so Gson can deserialize a single subscription.
 */
package app.subscription2

import com.allevio.mobile.siswa.data.model.Subscription
import com.google.gson.reflect.TypeToken

class SubscriptionToken: TypeToken<Subscription>()
