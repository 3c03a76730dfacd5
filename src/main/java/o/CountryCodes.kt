/*
 * Declares three country-code shapes: two give code, name and a nullable amount, one adding a
 * blocked flag; the third only reports validity.
 */
package o

/** The country-code entries the wallet's country checks read. */
interface CountryCodes {

    interface CountryCodeStub {
        fun code(): String
        fun name(): String
        fun amount(): Double?
        fun isBlocked(): Boolean
    }

    interface CountryCodeHolder {
        fun code(): String
        fun name(): String
        fun amount(): Double?
    }

    interface CountryCodeItem {
        fun isValid(): Boolean
    }
}
