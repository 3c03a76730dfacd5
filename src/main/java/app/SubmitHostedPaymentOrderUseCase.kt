/*
 * Turns a hosted payment confirmation into a submitted order by passing it to the repository.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import o.Fetchable

class SubmitHostedPaymentOrderUseCase(private val repository: Repository): Fetchable<Any?, Any?> {
    override suspend fun fetch(input:Any?):Any?{
       // Null passes this nullable cast, but a non-null value of any other type throws
       // ClassCastException.
       return submit(input as HostedPaymentConfirmationDTO?)
    }

    suspend fun submit(hostedPaymentConfirmationDto: HostedPaymentConfirmationDTO?): SubmitOrderDTO {
        return repository.submitOrder(hostedPaymentConfirmationDto)
    }
}
