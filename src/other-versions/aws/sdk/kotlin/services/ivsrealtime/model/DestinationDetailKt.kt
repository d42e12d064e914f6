@file:JvmName("DestinationDetailKt")

package aws.sdk.kotlin.services.ivsrealtime.model

// Companion reference used by the nested DSL setter in DestinationDetail.Builder.
internal val awsSdkKotlinServicesIvsrealtimeModelS3DetailDslBuilderRef: S3Detail.Companion = S3Detail
