/*
 * A pull-to-refresh header that inflates its own layout and shows either a user name with a
 * formatted point total or login and register links. Taps on the four text views are forwarded as
 * fixed URLs with channel type 0 to the OnTextClickListener. The PtrUIHandler callbacks switch
 * between a logo-and-text panel and a status message, and they share state through isRefreshing
 * and isPulling. onUIRefreshBegin sets isRefreshing, onUIPositionChange ignores every movement
 * while it is set, and onUIRefreshComplete clears it. isShowLogoHeader decides whether the logo
 * panel comes back once the message is hidden.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.uipart.refresh.PtrFrameLayout;
import jp.co.ralsanor.gootopsp.view.uipart.refresh.PtrIndicator;
import jp.co.ralsanor.gootopsp.view.uipart.refresh.PtrUIHandler;

import timber.log.Timber;

public class RefreshHeader extends FrameLayout implements PtrUIHandler, View.OnClickListener{

    /**
     * When true, releasing the pull with status 2 at half a header height or more asks the frame
     * to show the header.
     */
    boolean isAutoShowHeader = true;
    /**
     * True from onUIRefreshBegin until onUIRefreshComplete; while it is set, position changes do
     * not touch the views.
     */
    boolean isRefreshing;
    /**
     * Set when the pull has passed 1.7 header heights but not the frame's refresh offset, so that
     * a release at that point hides the message again.
     */
    boolean isPulling;

    ImageView imgLogo;
    TextView tvNameUser;
    TextView tvLogin;
    TextView tvRegister;
    TextView tvMessage;
    TextView tvPoint;
    TextView tvValuesPoint;
    TextView tvDash;
    LinearLayout viewLogin;
    LinearLayout viewName;
    FrameLayout viewText;
    RefreshHeaderListener listener;
    OnTextClickListener mOnTextClickListener;
    /**
     * Controls whether the logo and text panel are restored after a refresh or a pull; the setter
     * also applies the change to the views right away.
     */
    boolean isShowLogoHeader = false;

    String name, point;

    public interface RefreshHeaderListener {
        void onClickRefresh();
    }

    public interface OnTextClickListener {
        void onTextClick(int channelType, String url);
    }

    public RefreshHeader(Context context) {
        super(context);
        init();
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setListener(RefreshHeaderListener listener) {
        this.listener = listener;
    }

    public void setClickListener(OnTextClickListener onTextClickListener) {
        this.mOnTextClickListener = onTextClickListener;
    }

    /**
     * Called from every constructor, so every view field is bound before any setter runs. The
     * inflated layout is added as a child, and the four clickable text views route their taps to
     * onClick.
     */
    public void init() {
        View view = View.inflate(getContext(), R.layout.header_swipe_layout, null);
        tvNameUser = view.findViewById(R.id.tvNameUser);
        tvLogin =  view.findViewById(R.id.tvLogin);
        tvRegister = view.findViewById(R.id.tvRegister);
        tvValuesPoint = view.findViewById(R.id.tvValuesPoint);
        imgLogo =  view.findViewById(R.id.imgLogo);
        tvMessage = view.findViewById(R.id.tvMessage);
        viewText = view.findViewById(R.id.viewText);
        viewLogin = view.findViewById(R.id.viewLogin);
        viewName = view.findViewById(R.id.viewName);
        tvDash = view.findViewById(R.id.tvDash);
        tvPoint = view.findViewById(R.id.tvPoint);
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvNameUser.setOnClickListener(this);
        tvPoint.setOnClickListener(this);
        addView(view);
    }

    /**
     * Only the isLogin branch parses point, using Integer.valueOf, so a null or non-numeric point
     * throws there. A point of "1234567" is shown as "1,234,567". The name and point fields are
     * not changed by this method.
     */
    public void setNameUser(Boolean isLogin, String name, String point) {
        if (isLogin) {
            tvNameUser.setText(name);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.JAPANESE);
            DecimalFormat dformat = new DecimalFormat("#,###,###", symbols);
            String str = dformat.format(Integer.valueOf(point));
            tvValuesPoint.setText(str);
            viewLogin.setVisibility(View.GONE);
            viewName.setVisibility(View.VISIBLE);
        } else {
            viewName.setVisibility(View.GONE);
            viewLogin.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every case passes channel type 0 and a fixed URL. The listener is called without a null
     * check, so setClickListener must run before the first tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNameUser: {
                mOnTextClickListener.onTextClick(0, "https://login.portal.example/id/Top");
                break;
            }
            case R.id.tvLogin: {
                mOnTextClickListener.onTextClick(0, "https://login.portal.example/id/authn/LoginStart?Site=www.portal.example&Success=https%3A%2F%2Fwww.portal.example%2F%3Fapps_home");
                break;
            }
            case R.id.tvPoint: {
                mOnTextClickListener.onTextClick(0, "https://point.portal.example/j/ssc/staticContents/show/um_02");
                break;
            }
            case R.id.tvRegister: {
                mOnTextClickListener.onTextClick(0, "https://login.portal.example/id/portal/RegIDAndSvcStart?Site=www.portal.example&Success=https%3A%2F%2Fwww.portal.example%2F%3Fapps_home");
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        Timber.d("onUIRefreshPrepare");
    }

    /**
     * Shows the updating message in place of the logo panel, then asks the frame to show the
     * header.
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        Timber.d("onUIRefreshBegin");
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(getResources().getString(R.string.refresh_updating));
        imgLogo.setVisibility(View.INVISIBLE);
        viewText.setVisibility(View.GONE);
        isRefreshing = true;
        isPulling = false;
        frame.showHeader();
    }

    /**
     * Only the flags and the logo panel change here; tvMessage keeps its last visibility and text.
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        Timber.d("onUIRefreshComplete");
        isRefreshing = false;
        isPulling = false;
        if (isShowLogoHeader) {
            viewText.setVisibility(View.VISIBLE);
            imgLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example with a header height of 100 while touching: at posY 100 or less the message is
     * hidden. At 170 or more the message is shown, reading release or pull-down depending on
     * isOverOffsetToRefresh. Between 101 and 169 nothing changes. After the touch ends, status 2
     * either hides the message (if isPulling) or, from posY 50, shows the header.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        final float offsetToRefresh = 1.7f;
        final float autoShowHeader = 0.5f;
        if (!isRefreshing) {
            if (isUnderTouch) {
                if (indicator.getCurrentPosY() - indicator.getHeaderHeight() <= 0) {
                    tvMessage.setVisibility(View.INVISIBLE);
                    if (isShowLogoHeader) {
                        imgLogo.setVisibility(View.VISIBLE);
                        viewText.setVisibility(View.VISIBLE);
                    }
                } else if ((float) indicator.getCurrentPosY() / indicator.getHeaderHeight() >= offsetToRefresh) {
                    tvMessage.setVisibility(View.VISIBLE);
                    imgLogo.setVisibility(View.INVISIBLE);
                    viewText.setVisibility(View.GONE);
                    if (indicator.isOverOffsetToRefresh()) {
                        tvMessage.setText(getResources().getString(R.string.refresh_release));
                        isPulling = false;
                    } else {
                        isPulling = true;
                        tvMessage.setText(getResources().getString(R.string.refresh_pull_down));
                    }
                }
            } else {
                if (isPulling && status == 2) {
                    tvMessage.setVisibility(View.GONE);
                    if (isShowLogoHeader) {
                        imgLogo.setVisibility(View.VISIBLE);
                        viewText.setVisibility(View.VISIBLE);
                    }
                    isPulling = false;
                } else if ((float) indicator.getCurrentPosY() / indicator.getHeaderHeight() >= autoShowHeader && status == 2 && isAutoShowHeader) {
                    frame.showHeader();
                }
            }
        }
    }

    public boolean isAutoShowHeader() {
        return isAutoShowHeader;
    }

    public void setAutoShowHeader(boolean isAutoShowHeader) {
        this.isAutoShowHeader = isAutoShowHeader;
    }
    /**
     * Either branch sets all three views, so the header never shows both the message and the logo
     * panel. INVISIBLE keeps the panel's space, while GONE collapses the message.
     */
    public void setShowLogoHeader(boolean showLogoHeader) {
        isShowLogoHeader = showLogoHeader;
        if (isShowLogoHeader && !isRefreshing) {
            viewText.setVisibility(View.VISIBLE);
            imgLogo.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);

        } else {
            viewText.setVisibility(View.INVISIBLE);
            imgLogo.setVisibility(View.INVISIBLE);
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is reset here; the views keep whatever the last callback set.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {

    }

    public void showHeader() {

    }
}
