/*
 * A checked exception thrown when the indicator strip has no child container.
 */
package jp.co.ralsanor.gootopsp.view.tutorial;

public class ZeroChildException extends Exception {

	private static final long serialVersionUID = 1L;

	public ZeroChildException() {
	}

	public ZeroChildException(String message) {
		super(message);
	}

}
