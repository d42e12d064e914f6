/*
 * Serves as the common base for this service's errors, passing a message and an optional cause up
 * to ServiceException.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.ServiceException

public open class IvsRealTimeException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
