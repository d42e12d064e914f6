@file:JvmName("UpdateStageRequestKt")

package aws.sdk.kotlin.services.ivsrealtime.model

/**
 * Companion whose invoke turns a builder block into an AutoParticipantRecordingConfiguration; used
 * by the request builder's DSL setter.
 */
internal val awsSdkKotlinServicesIvsrealtimeModelAutoParticipantRecordingConfigurationDslBuilderRef = AutoParticipantRecordingConfiguration.Companion
