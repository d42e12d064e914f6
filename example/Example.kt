// The README's example: creates a stage, reads it back and lists the stages, through the client.
// Its one argument is the endpoint URL (the stand-in's, on this machine).
import aws.sdk.kotlin.services.ivsrealtime.DefaultIvsRealTimeClient
import aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.GetStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ListStagesRequest

fun main(args: Array<String>) {
    val client = DefaultIvsRealTimeClient {
        region = "us-east-1"
        endpointUrl = args.firstOrNull() ?: "http://127.0.0.1:8080"
    }
    val created = checkNotNull(client.createStage(CreateStageRequest { name = "example"; tags = mapOf("env" to "demo") }).stage)
    println("created: arn=${created.arn} name=${created.name} tags=${created.tags}")
    val read = checkNotNull(client.getStage(GetStageRequest { arn = created.arn }).stage)
    println("read back: arn=${read.arn} name=${read.name} tags=${read.tags}")
    for (summary in client.listStages(ListStagesRequest {}).stages) {
        println("listed: arn=${summary.arn} name=${summary.name}")
    }
}
