package o

/** The settings a [DefaultAssessmentService] is built with. */
interface AssessmentSettings
