package o

/** The [AssessmentService] [CameraPreferenceFactory] builds from the resolved settings, storage and risk assessor. */
class DefaultAssessmentService(
    val settings: AssessmentSettings,
    val storage: AssessmentStorage,
    val assessor: RiskAssessor
) : AssessmentService
