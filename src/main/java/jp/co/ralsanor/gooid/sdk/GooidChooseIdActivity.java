/*
 * Lets the user pick a login route and turns the choice into a launch of GooidWebviewActivity with
 * REQUEST_GOOID. The ID and relying-party buttons go there straight from onClick, while Facebook,
 * Twitter and Google first run their own SDK logins. Each SDK callback takes the token, ends that
 * provider's session and passes the token on as post data. A RESULT_OK from the webview is handed
 * to the caller and ends the activity, as does onError for SDK failures. The GoogleApiClient is
 * built in onCreate, connected in onStart and disconnected in onStop, and mResolvingError lets
 * only one connection resolution or error dialog run at a time.
 */
package jp.co.ralsanor.gooid.sdk;

import static jp.co.ralsanor.gooid.sdk.GooidConst.*;

import android.accounts.AccountAuthenticatorActivity;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

public class GooidChooseIdActivity extends AccountAuthenticatorActivity implements View.OnClickListener,
																				   GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener  {
	/**
	 * Request codes that onActivityResult branches on; a result with any other code is forwarded
	 * to the Facebook and Twitter SDK objects.
	 */
	private static final int REQUEST_GOOID = 0;
	private static final int RC_SIGN_IN = 1;
	private static final int REQUEST_RESOLVE_ERROR = 1001;
	/**
	 * Argument key under which showErrorDialog hands the connection error code to
	 * ErrorDialogFragment.onCreateDialog.
	 */
	private static final String DIALOG_ERROR = "dialog_error";
	private static final String STATE_RESOLVING_ERROR = "resolving_error";
	/**
	 * Tag shared by showErrorDialog and ErrorDialogFragment.onResume, which looks the shown dialog
	 * up again by it.
	 */
	private static final String ERR_DIALOG_TAG = "error_dialog";
	
	private final String PROVIDER_TWITTER        = "twitter";
	private final String PROVIDER_FACEBOOK       = "facebook";
	private final String PROVIDER_GOOGLE         = "google";
	private final String PROVIDER_GOOGLE_SDK     = "google";
	private final String PROVIDER_YAHOO          = "yahoo";
	private final String PROVIDER_MIXI           = "mixi";
	private final String PROVIDER_OCN            = "ocnid";
	private final String PROVIDER_DOCOMO         = "docomo";
	/**
	 * Set by each login path just before it is put under KEY_PROVIDER, so it holds the provider of
	 * the latest launch; empty until then.
	 */
	private String providerId = "";

	/**
	 * Created in sdkInitialize before setFacebookCallback registers on it, so that order in
	 * onCreate must stay.
	 */
	CallbackManager callbackManager;
	TwitterLoginButton twitterLoginButton;

	private ProgressDialog mProgressDialog;
	/**
	 * True while a resolution activity or the error dialog is open, so onConnectionFailed starts
	 * no second one; onSaveInstanceState keeps it across recreation.
	 */
	private boolean mResolvingError = false;
	private final String TAG = "GooidChooseIdActivity";
	private GoogleApiClient mGoogleApiClient;

	private ConfigManager configManager;

	@Override
	protected void onStart() {
		super.onStart();
		mGoogleApiClient.connect();
	}

	@Override
	protected void onResume(){
		super.onResume();
		hideProgressDialog();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mProgressDialog!=null){
			mProgressDialog.dismiss();
		}
		mGoogleApiClient.disconnect();
	}
	
	/**
	 * Creates the dialog on first use and reuses it afterwards; hideProgressDialog only hides it,
	 * so the same instance can be shown again.
	 */
	private void showProgressDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setMessage("Now loading...");
			mProgressDialog.setIndeterminate(true);
		}
		mProgressDialog.show();
	}

	private void hideProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.hide();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configManager = ConfigManager.getInstance(getApplicationContext());
		sdkInitialize();
		setContentView(R.layout.activity_gooid_choose_id);
		
		setFacebookCallback();
		setTwitterCallback();
		setButtonAppearance();

		findViewById(R.id.gooidsdk_button_login_gooid).setOnClickListener(this);
		findViewById(R.id.gooidsdk_button_login_yahoo).setOnClickListener(this);
		findViewById(R.id.gooidsdk_button_login_mixi).setOnClickListener(this);
		findViewById(R.id.gooidsdk_button_login_ocn).setOnClickListener(this);
		findViewById(R.id.gooidsdk_button_login_docomo).setOnClickListener(this);
		findViewById(R.id.gooidsdk_button_login_google_sdk).setOnClickListener(this);

		// Restores the flag saved by onSaveInstanceState so a resolution begun before recreation
		// is not started twice.
		mResolvingError = savedInstanceState != null && savedInstanceState.getBoolean(STATE_RESOLVING_ERROR, false);

	}

	@Override
	public void onClick(View v) {
		final Intent intent = new Intent(this, GooidWebviewActivity.class);
		// For the goo ID button, its code is put into the intent directly and this variable is never
		// read.
		int intentFlag = CODE_INTENT_LOGIN_GOOID;

		int viewId = v.getId();
		if (viewId == R.id.gooidsdk_button_login_gooid) {
			intent.putExtra(KEY_INTENT_WEBVIEW,CODE_INTENT_LOGIN_GOOID);
		} else if (viewId == R.id.gooidsdk_button_login_yahoo) {
			providerId = PROVIDER_YAHOO;
			intentFlag = CODE_INTENT_LOGIN_RP;
			intent.putExtra(KEY_INTENT_WEBVIEW,intentFlag);
			intent.putExtra(KEY_PROVIDER, providerId);
		} else if (viewId == R.id.gooidsdk_button_login_mixi) {
			providerId = PROVIDER_MIXI;
			intentFlag = CODE_INTENT_LOGIN_RP;
			intent.putExtra(KEY_INTENT_WEBVIEW,intentFlag);
			intent.putExtra(KEY_PROVIDER, providerId);
		} else if (viewId == R.id.gooidsdk_button_login_ocn) {
			providerId = PROVIDER_OCN;
			intentFlag = CODE_INTENT_LOGIN_RP;
			intent.putExtra(KEY_INTENT_WEBVIEW,intentFlag);
			intent.putExtra(KEY_PROVIDER, providerId);
		} else if (viewId == R.id.gooidsdk_button_login_docomo) {
			providerId = PROVIDER_DOCOMO;
			intentFlag = CODE_INTENT_LOGIN_RP;
			intent.putExtra(KEY_INTENT_WEBVIEW,intentFlag);
			intent.putExtra(KEY_PROVIDER, providerId);
		} else if (viewId == R.id.gooidsdk_button_login_google_sdk) {
			// The Google button goes through the sign-in intent instead; its result comes back
			// under RC_SIGN_IN and the return skips the webview launch below.
			Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
			startActivityForResult(signInIntent, RC_SIGN_IN);
			return;
		}
		startActivityForResult(intent, REQUEST_GOOID);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == REQUEST_GOOID){
			switch (resultCode){
				case Activity.RESULT_OK:
					setResult(Activity.RESULT_OK, data);
					finish();
					break;
				// On cancel the chooser stays open so the user can pick another route.
				case Activity.RESULT_CANCELED:
					break;
				default:
					break;
			}
		} else if (requestCode == RC_SIGN_IN) {
			final GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
			handleSignInResult(signInResult);
		} else if (requestCode == REQUEST_RESOLVE_ERROR) {
			mResolvingError = false;
			// Reconnects after a successful resolution unless a connect is already in progress or
			// done, which avoids a duplicate connect.
			if (resultCode == RESULT_OK) {
				if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
					mGoogleApiClient.connect();
				}
			}
		} else {
			// Both SDK objects receive the result; each acts only on results from its own login
			// flow.
			callbackManager.onActivityResult(requestCode, resultCode, data);
			twitterLoginButton.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * On success, sends the server auth code to the webview with CODE_INTENT_GOOGLE_SDK; on
	 * failure, logs the status name and shows a toast unless the user cancelled.
	 */
	private void handleSignInResult(GoogleSignInResult result) {
		if (result.isSuccess()) {
			String serverAuthCode;
			try {
				serverAuthCode = result.getSignInAccount().getServerAuthCode();
				// The provider session is ended once its code is taken, so the next attempt asks
				// the user again. signOut throws while the client is not connected (Play services
				// unavailable, or still reconnecting after onStop), so then it is left out.
				if (mGoogleApiClient.isConnected()) Auth.GoogleSignInApi.signOut(mGoogleApiClient);
				final Intent intent = new Intent(this, GooidWebviewActivity.class);
				providerId = PROVIDER_GOOGLE;
				// E.g. a code "4/abc" gives post data "ServerAuthCode=4/abc".
				String postData = "ServerAuthCode=" + serverAuthCode;
				intent.putExtra(KEY_INTENT_WEBVIEW,CODE_INTENT_GOOGLE_SDK);
				intent.putExtra(KEY_PROVIDER, providerId);
				intent.putExtra(KEY_POSTDATA, postData);

				startActivityForResult(intent, REQUEST_GOOID);
			} catch (NullPointerException e) {
				Log.e(TAG, "Can't get ServerAuthCode:"+e);
			}
		} else {
			Log.w(TAG, "[State] Failed");
			int statusCode = result.getStatus().getStatusCode();
			String detailReason = GoogleSignInStatusCodes.getStatusCodeString(statusCode);
			Log.w(TAG, "[Detail] "+detailReason);
			if (detailReason.equals("INTERNAL_ERROR")) {
				Log.e(TAG, "May be known issue by Google Sign-In SDK.");
			}
			// A sign-in status code is no connection error code, so it takes no resolution or
			// error-dialog path; a cancel by the user is no failure to report.
			if (statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
				Toast.makeText(this, "ログインに失敗しました。再度お試しください", Toast.LENGTH_LONG).show();
			}

		}

	}




	/**
	 * Registers on callbackManager the handler for Facebook logins; the results reach it through
	 * onActivityResult's fallback branch.
	 */
	private void setFacebookCallback() {
		LoginManager.getInstance().registerCallback(callbackManager,
			new FacebookCallback<LoginResult>() {
				@Override
				public void onSuccess(LoginResult loginResult) {
					String accessToken = loginResult.getAccessToken().getToken();

					// Logging out right after reading the token makes the next Facebook login ask
					// again.
					LoginManager.getInstance().logOut();

					final Intent intent = new Intent(GooidChooseIdActivity.this, GooidWebviewActivity.class);
					providerId = PROVIDER_FACEBOOK;
					String postData = "AccessToken=" + accessToken;
					intent.putExtra(KEY_INTENT_WEBVIEW,CODE_INTENT_FEDERATE);
					intent.putExtra(KEY_PROVIDER, providerId);
					intent.putExtra(KEY_POSTDATA, postData);

					startActivityForResult(intent, REQUEST_GOOID);
				}

				@Override
				public void onCancel() {
				}

				@Override
				public void onError(FacebookException exception) {
					// SDK errors end the activity through onError, while a cancel leaves the
					// chooser open.
					GooidChooseIdActivity.this.onError(new GooidException("An error occurred in FacebookSDK.", exception));
				}
		});
	}

	/**
	 * Looks up the Twitter button from the layout and attaches the login handler, so
	 * setContentView must already have run.
	 */
	private void setTwitterCallback() {
		
		twitterLoginButton = findViewById(R.id.gooidsdk_button_login_twitter);
		twitterLoginButton.setCallback(new Callback<TwitterSession>() {
				@Override
				public void success(Result<TwitterSession> result) {
			                // Reads the token from the session manager's active session and then
			                // clears it, so the next Twitter login starts without a stored
			                // session.
			                TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();

					TwitterAuthToken authToken = twitterSession.getAuthToken();
					
					TwitterCore.getInstance().getSessionManager().clearActiveSession();

					final Intent intent = new Intent(GooidChooseIdActivity.this, GooidWebviewActivity.class);
					providerId = PROVIDER_TWITTER;
					// E.g. token "t1" and secret "s1" give "AccessToken=t1&Secret=s1".
					String postData = "AccessToken=" + authToken.token + "&Secret=" + authToken.secret;
					intent.putExtra(KEY_INTENT_WEBVIEW,CODE_INTENT_FEDERATE);
					intent.putExtra(KEY_PROVIDER, providerId);
					intent.putExtra(KEY_POSTDATA, postData);
					startActivityForResult(intent, REQUEST_GOOID);
				}

				@Override
				public void failure(TwitterException exception) {
					// A TwitterAuthException leaves the chooser open; any other failure ends the
					// activity through onError.
					if (exception instanceof TwitterAuthException) {
					} else {
						GooidChooseIdActivity.this.onError(new GooidException("An error occurred in TwitterSDK.", exception));
					}
				}
		});
	}
	

	private void sdkInitialize() {
		// Sets up the three SDKs once per activity creation; the Twitter keys and the Google
		// client id come from ConfigManager.
		callbackManager = CallbackManager.Factory.create();

		Twitter.initialize(new TwitterConfig.Builder(this)
				.logger(new DefaultLogger(Log.DEBUG))
				.twitterAuthConfig(new TwitterAuthConfig(configManager.TWITTER_KEY, configManager.TWITTER_SECRET))
				.debug(true)
				.build());

		String clientId = configManager.googleClientId;
		// Asks Google sign-in for a server auth code for this client id, which handleSignInResult
		// forwards to the webview.
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestServerAuthCode(clientId, false)
			.build();

		mGoogleApiClient = new GoogleApiClient.Builder(this)
			.addApi(Auth.GOOGLE_SIGN_IN_API, gso)
			.addConnectionCallbacks(this)
			.addOnConnectionFailedListener(this)
			.build();
	}

	/**
	 * Reports the exception as RESULT_OK with a KEY_ERROR extra, so a caller tells an error from a
	 * login by that extra, not by the result code.
	 */
	private void onError(Exception e) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable(KEY_ERROR, e);
		intent.putExtras(bundle);

		setResult(RESULT_OK, intent);
		finish();
	}

	private void setButtonAppearance() {

		LoginButton fbLoginButton = findViewById(
			R.id.gooidsdk_button_login_facebook
		);
		fbLoginButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		fbLoginButton.setText("");

		twitterLoginButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		twitterLoginButton.setBackgroundResource(R.drawable.gooidsdk_ext_icon_twitter);
		twitterLoginButton.setText("");
	}

	@Override
	protected void onSaveInstanceState(Bundle b) {
		super.onSaveInstanceState(b);
		b.putBoolean(STATE_RESOLVING_ERROR, mResolvingError);
	}

	/**
	 * Reconnects at once after a suspension so sign-in and sign-out stay usable.
	 */
	@Override
	public void onConnectionSuspended(int i) {
		mGoogleApiClient.connect();
	}

	@Override
	public void onConnected(Bundle bundle) {

	}


	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		if (mResolvingError) {
			return;
		}

		if (connectionResult.hasResolution()) {
			try {
				mResolvingError = true;
				connectionResult.startResolutionForResult(this, REQUEST_RESOLVE_ERROR);
			} catch (IntentSender.SendIntentException e) {
				Log.e(TAG, "Resolution Intent Error:"+e);
				// Retries the connection if the resolution intent could not be started, so a
				// failure of the retry is handled again.
				mResolvingError = false;
				mGoogleApiClient.connect();
			}
		} else {
			showErrorDialog(connectionResult.getErrorCode());
			// Kept true while the dialog shows, so further failures are ignored until
			// onDialogDismissed clears it.
			mResolvingError = true;
		}
	}

	private void showErrorDialog(int errorCode) {
		ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
		Bundle args = new Bundle();
		args.putInt(DIALOG_ERROR, errorCode);
		dialogFragment.setArguments(args);
		// Retained so the dialog fragment survives activity recreation instead of being rebuilt
		// with lost state.
		dialogFragment.setRetainInstance(true);
		dialogFragment.show(getFragmentManager(), ERR_DIALOG_TAG);
	}

	/**
	 * Called by ErrorDialogFragment.onDismiss to allow the next connection failure to be handled
	 * again.
	 */
	public void onDialogDismissed() {
		mResolvingError = false;
	}
	
	/**
	 * Shows the Play services error dialog for the code in its arguments and tells the host
	 * activity when it is dismissed.
	 */
	public static class ErrorDialogFragment extends DialogFragment {
		private Activity nowActivity;
		private final String TAG = "ErrorDialogFragment";
		private boolean dismissFlag = false;
		public ErrorDialogFragment() {
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Dialog dialog = super.onCreateDialog(savedInstanceState);
			dialog.setCanceledOnTouchOutside(false);
			setRetainInstance(true);
			int errorCode = this.getArguments().getInt(DIALOG_ERROR);
			// Keeps the host so onDismiss can reach it; the cast there requires the host to be a
			// GooidChooseIdActivity.
			nowActivity = getActivity();
			// The dialog's resolution result comes back to the activity under
			// REQUEST_RESOLVE_ERROR.
			return GoogleApiAvailability.getInstance().getErrorDialog(this.getActivity(), errorCode, REQUEST_RESOLVE_ERROR);
		}

		@Override
		public void dismiss() {
			if (isResumed()) {
				super.dismiss();
			} else {
				dismissFlag = true;
			}
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			super.onCancel(dialog);
		}

		@Override
		public void onResume() {
			if (dismissFlag) {
				Fragment existedFragment = getFragmentManager().findFragmentByTag(ERR_DIALOG_TAG);
				if (existedFragment instanceof DialogFragment) {
					((DialogFragment) existedFragment).dismiss();
					getFragmentManager().beginTransaction().remove(existedFragment).commit();
					dismissFlag = false;
				}
			}
			super.onResume();
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			super.onDismiss(dialog);
			((GooidChooseIdActivity) nowActivity).onDialogDismissed();
		}
	}

}
