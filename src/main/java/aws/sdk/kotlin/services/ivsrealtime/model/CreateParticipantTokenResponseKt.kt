/*
 * Exposes the ParticipantToken companion as a value the response builder invokes with nested DSL
 * blocks.
 */
@file:JvmName("CreateParticipantTokenResponseKt")

package aws.sdk.kotlin.services.ivsrealtime.model

internal val awsSdkKotlinServicesIvsrealtimeModelParticipantTokenDslBuilderRef: aws.sdk.kotlin.services.ivsrealtime.model.ParticipantToken.Companion = aws.sdk.kotlin.services.ivsrealtime.model.ParticipantToken
