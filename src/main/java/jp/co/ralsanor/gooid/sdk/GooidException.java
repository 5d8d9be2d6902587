/*
 * Unchecked SDK exception with a message and optional cause, sent back by the chooser activity.
 */
package jp.co.ralsanor.gooid.sdk;

public class GooidException extends RuntimeException {

	public GooidException(String detailMessage) {
		super(detailMessage);
	}

	public GooidException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
