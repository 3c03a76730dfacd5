/*
 * Builds a DefaultAssessmentService, typed as AssessmentService, from settings, storage and a risk
 * assessor that the stream resolves by type; the untyped invoke casts its arguments for create.
 */
package o

internal class CameraPreferenceFactory : Function2<Any?, Any?, AssessmentService> {
	override fun invoke(p1: Any?, p2: Any?): AssessmentService {
		return create(p1 as ElementInputStream, p2 as DefinitionParameters)
	}

	fun create(stream: ElementInputStream, element: DefinitionParameters): AssessmentService {
		val by: AssessmentSettings = stream.resolve(AssessmentSettings::class, null, null) as AssessmentSettings
		val style: AssessmentStorage = stream.resolve(AssessmentStorage::class, null, null) as AssessmentStorage
		val assessor: RiskAssessor = stream.resolve(RiskAssessor::class, null, null) as RiskAssessor
		return DefaultAssessmentService(by, style, assessor)
	}

	companion object {
		/**
		 * Single shared instance; the factory keeps no state.
		 */
		val FACTORY = CameraPreferenceFactory()
	}
}
