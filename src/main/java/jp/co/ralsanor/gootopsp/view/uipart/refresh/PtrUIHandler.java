package jp.co.ralsanor.gootopsp.view.uipart.refresh;

/**
 * PullにUIの状態などが変更されたときのリスナーです。呼ばれるコールバック関数は、指定したhandlerがViewを取得しUI更新をします。
 */
public interface PtrUIHandler {
    /**
     * Pull to Refreshが使用される状態にあるときに呼ばれます。
     * 例えば、ページが一番上にいるので、サービス側はPull to Refreshを試行します。
     *
     * @param frame frame
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /**
     * 更新を呼び出します。このクラスを無限ループしないようにしてください。
     *
     * @param frame frame
     */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * 更新ごとにこのメソッドを呼び出します。
     *
     * @param frame frame
     */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * 更新をリセットまで待機状態へ変更を開始します。
     *
     * @param frame frame
     */
    void onUIReset(PtrFrameLayout frame);

    /**
     * タッチラインが変更したときの呼び出しです。例えば、ユーザーを引くと、リフレッシュビューを動かします。
     *
     * @param frame        frame
     * @param isUnderTouch キーが押されるかどうかを表示します。
     * @param status       更新の状態を指定します。
     * @param ptrIndicator ptrIndicator
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
