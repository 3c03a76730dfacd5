/*
 * Maps each card brand to the logo and style resource ids used to draw it; brands without their
 * own asset fall back to the generic logo or the standard style.
 */
package app

/**
 * The when is an expression, so it must cover every BrandCard value; adding a brand means adding a
 * branch here and in styleRes.
 */
fun BrandCard.logoRes(): Int {
    return when (this) {
        BrandCard.VISA -> BrandResources.Logo.visa
        BrandCard.MASTERCARD -> BrandResources.Logo.mastercard
        BrandCard.DISCOVER -> BrandResources.Logo.discover
        BrandCard.AMEX -> BrandResources.Logo.amex
        BrandCard.DINERS_CLUB -> BrandResources.Logo.generic
        BrandCard.JCB -> BrandResources.Logo.generic
        BrandCard.MAESTRO -> BrandResources.Logo.generic
        BrandCard.UNIONPAY -> BrandResources.Logo.generic
        BrandCard.UNKNOWN -> BrandResources.Logo.generic
        BrandCard.EMPTY -> BrandResources.Logo.generic
        BrandCard.POSTFINANCE -> BrandResources.Logo.postfinance
    }
}

fun BrandCard.styleRes(): Int {
    return when (this) {
        BrandCard.VISA -> BrandResources.Style.standard
        BrandCard.MASTERCARD -> BrandResources.Style.mastercard
        // Discover takes the amex style but keeps its own logo; Maestro likewise takes the
        // mastercard style.
        BrandCard.DISCOVER -> BrandResources.Style.amex
        BrandCard.AMEX -> BrandResources.Style.amex
        BrandCard.DINERS_CLUB -> BrandResources.Style.standard
        BrandCard.JCB -> BrandResources.Style.standard
        BrandCard.MAESTRO -> BrandResources.Style.mastercard
        BrandCard.UNIONPAY -> BrandResources.Style.unionpay
        BrandCard.UNKNOWN -> BrandResources.Style.standard
        BrandCard.EMPTY -> BrandResources.Style.standard
        BrandCard.POSTFINANCE -> BrandResources.Style.standard
    }
}
