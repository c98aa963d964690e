/*
 * Mutable holder for the caller's contact, order and payment details, passed into event requests.
 * Its constructors cover contact-only, order-only and combined data, and each routes payment
 * details through setPaymentInformation. No constructor sets the nonce, which only setNonce can
 * set.
 */
package com.zenritor.android.model;

/**
 * <p>Model class containing details about the user, the order and the payment processor.
 * 
 */
public class UserInfo {

	private String nonce;
	private String name;
	private String email;
	private String phone;
	private String orderId;
	private String eventId;
	private String userAccountId;
	private TicketSystem ticketSystem;
	/**
	 * This default survives only the no-argument constructor; every other constructor overwrites
	 * it with its argument, even a null one.
	 */
	private PaymentProcessor paymentProcessor = PaymentProcessor.STRIPE;
	private String paymentProcessorUserId;

	public UserInfo() {}

	/**
	 * Leaves the order, event, account and ticket system fields null.
	 */
	public UserInfo(String name, String email, String phone, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
		this.name = name;
		this.email = email;
		this.phone = phone;
		setPaymentInformation(paymentProcessor, paymentProcessorUserId);
	}

	/**
	 * Leaves name, email and phone null.
	 */
	public UserInfo(String orderId, String eventId, String userAccountId, TicketSystem ticketSystem, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
		this.orderId = orderId;
		this.eventId = eventId;
		this.userAccountId = userAccountId;
		this.ticketSystem = ticketSystem;
		setPaymentInformation(paymentProcessor, paymentProcessorUserId);
	}

	/**
	 * Sets every field except the nonce.
	 */
	public UserInfo(String name, String email, String phone, String orderId, String eventId, String userAccountId, TicketSystem ticketSystem, PaymentProcessor paymentProcessor, String paymentProcessorUserId) {
		this.name = name;
		this.email = email;
		this.phone = phone;
		this.orderId = orderId;
		this.eventId = eventId;
		this.userAccountId = userAccountId;
		this.ticketSystem = ticketSystem;
		setPaymentInformation(paymentProcessor, paymentProcessorUserId);
	}

	/**
	 * Assigns both payment fields in one step, so the processor and its user id come from the same
	 * call.
	 */
	private void setPaymentInformation(PaymentProcessor paymentProcessor, String paymentProcessorUserId){
		this.paymentProcessor = paymentProcessor;
		this.paymentProcessorUserId = paymentProcessorUserId;
	}

	public String getNonce() { return nonce; }
	public void setNonce(String nonce) { this.nonce = nonce; }

	public String getName() {
		return name;
	}
	public void setName(String name) { this.name = name; }

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) { this.email = email; }

	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) { this.phone = phone; }

	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) { this.orderId = orderId; }

	public String getEventId() {
		return eventId;
	}
	public void setEventId(String eventId) { this.eventId = eventId; }

	public String getUserAccountId() {
		return userAccountId;
	}
	public void setUserAccountId(String userAccountId) { this.userAccountId = userAccountId; }

	public TicketSystem getTicketSystem() {
		return ticketSystem;
	}
	public void setTicketSystem(TicketSystem ticketSystem) { this.ticketSystem = ticketSystem; }
	public PaymentProcessor getPaymentProcessor() { return paymentProcessor; }
	/**
	 * The individual payment setters change one payment field without touching the other.
	 */
	public void setPaymentProcessor(PaymentProcessor paymentProcessor) { this.paymentProcessor = paymentProcessor; }
	public String getPaymentProcessorUserId() { return paymentProcessorUserId; }
	public void setPaymentProcessorUserId(String paymentProcessorUserId) { this.paymentProcessorUserId = paymentProcessorUserId; }
}
