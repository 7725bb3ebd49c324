/*
 * Backs c and d with the calling thread's ThreadLocalRandom; c draws from inclusive to until
 * exclusive.
 */
package app.random

import sx.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource: a_2() {
    override fun c(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun d(): Random {
        return ThreadLocalRandom.current()
    }
}
