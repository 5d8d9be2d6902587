package jp.co.ralsanor.gooid.sdk;

/**
 * Told how a screen that GooidManager started ended: with a result, cancelled, or with an error.
 */
public interface GooidManagerCallback<T> {

	void onSuccess(T result);

	void onCancel();

	/**
	 * The exception comes from the screen's "error" extra, or is made when a result holds no
	 * ticket.
	 */
	void onError(GooidException exception);
}
