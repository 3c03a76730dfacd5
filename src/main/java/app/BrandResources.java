/*
 * Keeps logo drawables and brand styles in separate nested holders, so a brand can have a logo
 * without a style of its own, or the reverse.
 */
package app;

/** The card brands' logos and styles under the names CardBrandMapper uses; the values are the app's R ids. */
public final class BrandResources {
    /**
     * Logo has six entries and Style four, so brands such as JCB or Maestro have no field here.
     */
    public static final class Logo {
        public static final int visa = com.jaldara.at.R.drawable.visa;
        public static final int mastercard = com.jaldara.at.R.drawable.mastercard;
        public static final int discover = com.jaldara.at.R.drawable.discover;
        public static final int amex = com.jaldara.at.R.drawable.amex;
        public static final int generic = com.jaldara.at.R.drawable.card_logo_generic;
        public static final int postfinance = com.jaldara.at.R.drawable.postfinance;
    }

    public static final class Style {
        public static final int standard = com.jaldara.at.R.style.card_brand_standard;
        public static final int mastercard = com.jaldara.at.R.style.card_brand_mastercard;
        public static final int amex = com.jaldara.at.R.style.card_brand_amex;
        public static final int unionpay = com.jaldara.at.R.style.card_brand_unionpay;
    }
}
