package jp.co.ralsanor.gooid.sdk;

/**
 * The result of a login or registration: the ticket it issued.
 */
public class GooidAuthResult {

	private final GooidTicket gooidTicket;

	/**
	 * GooidManager builds this only after checking that the ticket holds at least one cookie.
	 */
	GooidAuthResult(GooidTicket gooidTicket) {
		this.gooidTicket = gooidTicket;
	}

	public GooidTicket getGooidTicket() {
		return gooidTicket;
	}
}
