/*
 * Maps the payment form arguments DTO into the domain model's init properties, copying each field
 * across by the same name.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.entity.PaymentModel
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto

internal object InitPropertiesMapper : (PaymentFormArgsDto) -> PaymentModel.InitProperties {
    /**
     * The values are passed through without conversion or defaults, so whatever the DTO holds
     * reaches the domain unchanged.
     */
    override fun invoke(argsDto: PaymentFormArgsDto): PaymentModel.InitProperties {
        // The recipient is rebuilt through let as a PaymentModel.PurchaseRecipient, so only its
        // name, phone and email carry over into the domain object.
        return PaymentModel.InitProperties(
            customerId = argsDto.customerId,
            clubId = argsDto.clubId,
            flow = argsDto.flow,
            objectIds = argsDto.objectIds,
            objectCount = argsDto.objectCount,
            bindedServiceId = argsDto.bindedServiceId,
            amount = argsDto.amount,
            purchaseRecipient = argsDto.purchaseRecipient.let { recipient ->
                PaymentModel.PurchaseRecipient(
                    name = recipient.name,
                    phone = recipient.phone,
                    email = recipient.email
                )
            }
        )
    }
}
