package o

/** The assessment service [CameraPreferenceFactory] provides and an [AssessmentReporter] reports through. */
interface AssessmentService
