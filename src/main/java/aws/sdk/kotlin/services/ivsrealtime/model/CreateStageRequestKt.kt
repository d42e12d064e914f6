/*
 * Exposes the AutoParticipantRecordingConfiguration companion as a value the stage request builder
 * invokes with a nested DSL block.
 */
@file:JvmName("CreateStageRequestKt")

package aws.sdk.kotlin.services.ivsrealtime.model

internal val awsSdkKotlinServicesIvsrealtimeModelAutoParticipantRecordingConfigurationDslBuilderRef: aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration.Companion = aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration
