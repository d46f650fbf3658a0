/*
 * Immutable event whose agree value is stored as given, with no range check.
 */
package com.ralterix.dfbasesdk.event;

/**
 * The driver's answer to the agreement; the no-argument form (page left without signing) is 0.
 */
public class SignAgreementEvent {

	public final int agree;

	public SignAgreementEvent() {
		this(0);
	}

	public SignAgreementEvent(int agree) {
		this.agree = agree;
	}
}
