@file:JvmName("DestinationKt")

package aws.sdk.kotlin.services.ivsrealtime.model

// Companion references used by the nested DSL setters in Destination.Builder.
internal val awsSdkKotlinServicesIvsrealtimeModelDestinationConfigurationDslBuilderRef: DestinationConfiguration.Companion = DestinationConfiguration

/**
 * Lets Destination.Builder build a DestinationDetail through its DSL invoke.
 */
internal val awsSdkKotlinServicesIvsrealtimeModelDestinationDetailDslBuilderRef: DestinationDetail.Companion = DestinationDetail
