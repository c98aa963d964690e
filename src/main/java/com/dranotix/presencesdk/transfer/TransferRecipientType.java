package com.dranotix.presencesdk.transfer;

/**
 * How the recipient of a transfer is told about it: by the ticketing service's e-mail, or by a
 * text message that the member sends from the phone.
 */
public enum TransferRecipientType {
    /**
     * The recipient's e-mail is posted, and the service sends the claim link.
     */
    RECIPIENT_TYPE_EMAIL,
    RECIPIENT_TYPE_SMS
}
