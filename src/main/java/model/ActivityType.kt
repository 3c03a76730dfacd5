package model

// The rich-content call-to-action type under the name the cta DTO uses.
typealias ActivityType = common.CtaType
