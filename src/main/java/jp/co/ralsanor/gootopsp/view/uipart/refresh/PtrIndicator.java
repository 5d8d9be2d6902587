package jp.co.ralsanor.gootopsp.view.uipart.refresh;

/**
 * Position of a pull: how far the content is pulled down, against the header's height.
 */
public class PtrIndicator {

    /**
     * A refresh starts once the pull passes this multiple of the header height; RefreshHeader
     * asks for more pull from 1.7 times up to here.
     */
    private final float ratioOfHeaderHeightToRefresh = 2.0f;
    private int currentPosY;
    private int headerHeight;

    public int getCurrentPosY() {
        return currentPosY;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public boolean isOverOffsetToRefresh() {
        // For example, a header 100 px high needs a pull of 200 px or more, and exactly 200
        // counts.
        return currentPosY >= headerHeight * ratioOfHeaderHeightToRefresh;
    }
}
