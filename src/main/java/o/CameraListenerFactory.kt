/*
 * Builds an AssessmentReporter from three dependencies that the stream resolves by type with no
 * qualifier; the untyped invoke casts its arguments and passes them to create.
 */
package o

class CameraListenerFactory : Function2<Any?, Any?, AssessmentReporter> {
	override fun invoke(p1: Any?, p2: Any?): AssessmentReporter {
		return create(p1 as ElementInputStream, p2 as DefinitionParameters)
	}

	fun create(stream: ElementInputStream, element: DefinitionParameters): AssessmentReporter {
		return AssessmentReporter(
			stream.resolve(AssessmentService::class, null, null) as AssessmentService,
			stream.resolve(ResultStore::class, null, null) as ResultStore,
			stream.resolve(StringEventSink::class, null, null) as StringEventSink
		)
	}
}
