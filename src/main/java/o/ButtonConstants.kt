package o

class ButtonConstants(private val tokenService: TokenService) : Fetchable<Unit, Boolean> {
    override suspend fun execute(params: Unit): Boolean = tokenService.refresh()

    class ButtonType(private val tokenService: TokenService) : Fetchable<String, List<PaymentRequestPart>> {
        override suspend fun execute(params: String): List<PaymentRequestPart> {
            val requirements = tokenService.fetchIntent(params)
            // Instrument first, then phone numbers, shipping address and, if any non-blank notes exist, the notes joined by line breaks
            return listOf(requirements.getPaymentInstrumentCopy().toToken(requirements.instrumentId())) + requirements.phoneNumbers().map { it.toRequest() } + listOf(requirements.shippingAddress().toRequestPart()) + listOfNotNull(requirements.notes().filter { it.isNotBlank() }.ifEmpty { null }?.let { PaymentRequestPart.Notes(ClientBuilder().build(), it.joinToString("\n")) })
        }
    }
}
