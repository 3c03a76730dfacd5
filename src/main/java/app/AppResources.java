package app;

/** The messages the card form's checks show under a field. */
public final class AppResources {

    public static final class StringKeys {
        public static final int fieldRequired = com.jaldara.at.R.string.field_required;
        public static final int cardNumberLength = com.jaldara.at.R.string.card_number_length;
        public static final int cardPinLength = com.jaldara.at.R.string.card_pin_length;
    }
}
