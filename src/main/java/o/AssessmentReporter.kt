package o

/** The reporter [CameraListenerFactory] builds over the assessment service, the result store and the event sink. */
class AssessmentReporter(
    val service: AssessmentService,
    val resultStore: ResultStore,
    val eventSink: StringEventSink
)
