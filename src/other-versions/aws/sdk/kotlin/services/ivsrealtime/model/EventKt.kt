@file:JvmName("EventKt")

package aws.sdk.kotlin.services.ivsrealtime.model

/**
 * Reference to the companion of [ExchangedParticipantToken] for DSL builders
 */
@JvmField
internal val awsSdkKotlinServicesIvsrealtimeModelExchangedParticipantTokenDslBuilderRef: ExchangedParticipantToken.Companion = ExchangedParticipantToken.Companion
