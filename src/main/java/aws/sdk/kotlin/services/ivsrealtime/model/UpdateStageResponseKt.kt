/*
 * Holds the Stage companion for the stage builder in this package.
 */
@file:JvmName("UpdateStageResponseKt")

package aws.sdk.kotlin.services.ivsrealtime.model

internal val awsSdkKotlinServicesIvsrealtimeModelStageDslBuilderRef = Stage.Companion
