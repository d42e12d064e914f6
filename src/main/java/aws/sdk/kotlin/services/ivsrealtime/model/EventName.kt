package aws.sdk.kotlin.services.ivsrealtime.model

/**
 * Name of the event. One of:
 *  - `JOINED`: A participant successfully joined the stage for the first time using the ID wrapped in this token
 *  - `LEFT`: A participant left the stage
 *  - `PUBLISH_ERROR`: A participant was unable to publish to the stage. If the error code is `INSUFFICIENT_CAPABILITIES`, this indicates that the participant maxed out their `PublishBitrate` limit.
 *    A new token is needed to retry publishing.
 *  - `PUBLISH_STARTED`: A participant successfully published to the stage (using the stageArn specified inside the `Token`.)
 *  - `PUBLISH_STOPPED`: A participant stopped publishing to the stage
 *  - `REPLICATION_STARTED`: A participant started egressing to a location
 *  - `REPLICATION_STOPPED`: A participant stopped egressing to a location
 *  - `SUBSCRIBE_ERROR`: A participant was unable to subscribe from the stage. If the error code is `INSUFFICIENT_CAPABILITIES`,
 *    this indicates that the participant maxed out their `SubscribeBitrate` limit. A new token is needed to retry subscribing.
 *  - `SUBSCRIBE_STARTED`: A participant successfully subscribed from the stage
 *  - `SUBSCRIBE_STOPPED`: A participant stopped subscribing from the stage
 *  - `TOKEN_EXCHANGED`: A stageId was successfully exchanged for a token
 *  - `JOIN_ERROR`: A participant was unable to join the stage.
 *
 */
sealed class EventName {
    /**
     * The exact wire string; each object's value must be unique, since fromValue returns the first
     * branch that matches.
     */
    abstract val value: kotlin.String

    object Joined : EventName() {
        override val value: kotlin.String = "JOINED"

        /**
         * Gives the Kotlin name, not the wire string; use value when serializing, as for every
         * object below.
         */
        override fun toString(): kotlin.String = "Joined"
    }

    object JoinError : EventName() {
        override val value: kotlin.String = "JOIN_ERROR"

        override fun toString(): kotlin.String = "JoinError"
    }

    object Left : EventName() {
        override val value: kotlin.String = "LEFT"

        override fun toString(): kotlin.String = "Left"
    }

    object PublishError : EventName() {
        override val value: kotlin.String = "PUBLISH_ERROR"

        override fun toString(): kotlin.String = "PublishError"
    }

    object PublishStarted : EventName() {
        override val value: kotlin.String = "PUBLISH_STARTED"

        override fun toString(): kotlin.String = "PublishStarted"
    }

    object PublishStopped : EventName() {
        override val value: kotlin.String = "PUBLISH_STOPPED"

        override fun toString(): kotlin.String = "PublishStopped"
    }

    object ReplicationStarted : EventName() {
        override val value: kotlin.String = "REPLICATION_STARTED"

        override fun toString(): kotlin.String = "ReplicationStarted"
    }

    object ReplicationStopped : EventName() {
        override val value: kotlin.String = "REPLICATION_STOPPED"

        override fun toString(): kotlin.String = "ReplicationStopped"
    }

    object SubscribeError : EventName() {
        override val value: kotlin.String = "SUBSCRIBE_ERROR"

        override fun toString(): kotlin.String = "SubscribeError"
    }

    object SubscribeStarted : EventName() {
        override val value: kotlin.String = "SUBSCRIBE_STARTED"

        override fun toString(): kotlin.String = "SubscribeStarted"
    }

    object SubscribeStopped : EventName() {
        override val value: kotlin.String = "SUBSCRIBE_STOPPED"

        override fun toString(): kotlin.String = "SubscribeStopped"
    }

    object TokenExchanged : EventName() {
        override val value: kotlin.String = "TOKEN_EXCHANGED"

        override fun toString(): kotlin.String = "TokenExchanged"
    }

    /**
     * Keeps an unrecognized name verbatim so it survives a round trip; being a data class,
     * equality compares value.
     */
    data class SdkUnknown(override val value: kotlin.String) : EventName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact, case-sensitive match that never throws: "LEFT" gives Left, while "Left" or an
         * unrecognized name gives SdkUnknown with the raw string.
         */
        fun fromValue(value: kotlin.String): EventName = when (value) {
            Joined.value -> Joined
            JoinError.value -> JoinError
            Left.value -> Left
            PublishError.value -> PublishError
            PublishStarted.value -> PublishStarted
            PublishStopped.value -> PublishStopped
            ReplicationStarted.value -> ReplicationStarted
            ReplicationStopped.value -> ReplicationStopped
            SubscribeError.value -> SubscribeError
            SubscribeStarted.value -> SubscribeStarted
            SubscribeStopped.value -> SubscribeStopped
            TokenExchanged.value -> TokenExchanged
            else -> SdkUnknown(value)
        }

        /**
         * Returns the 12 known names only, in the order of the list below, never SdkUnknown.
         * Adding an object means updating both that list and fromValue.
         */
        fun values(): List<EventName> = allValues

        /**
         * Created on first use and cached; the default lazy mode synchronizes that first build
         * across threads.
         */
        private val allValues: List<EventName> by lazy {
            listOf(
                Joined,
                JoinError,
                Left,
                PublishError,
                PublishStarted,
                PublishStopped,
                ReplicationStarted,
                ReplicationStopped,
                SubscribeError,
                SubscribeStarted,
                SubscribeStopped,
                TokenExchanged,
            )
        }
    }
}
