/*
 * Two lazily created topic strings, read through .value.
 */
package app.core2

object TopicConstants {
    val counselingTopic = lazy {
        "dallabex"
    }

    val communityTopic = lazy {
        "komunitas"
    }
}
