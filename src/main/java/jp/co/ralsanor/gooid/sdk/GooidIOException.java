package jp.co.ralsanor.gooid.sdk;

/**
 * Subclass of GooidException, so a catch of GooidException also receives it while code can still
 * catch it on its own.
 */
public class GooidIOException extends GooidException {

	public GooidIOException(String detailMessage) {
		super(detailMessage);
	}

	public GooidIOException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
