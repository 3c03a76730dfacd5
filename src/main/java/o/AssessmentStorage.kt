package o

/** The storage a [DefaultAssessmentService] is built with. */
interface AssessmentStorage
