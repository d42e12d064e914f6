package aws.sdk.kotlin.services.ivsrealtime

/**
 * Compile-time constant that is inlined where used and visible only within this module.
 */
internal const val ServiceApiVersion: String = "2020-07-14"
