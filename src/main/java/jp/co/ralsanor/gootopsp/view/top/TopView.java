/*
 * Callbacks that TopPresenter uses to report loading progress, a list of rows on success, or a
 * failure message.
 */
package jp.co.ralsanor.gootopsp.view.top;

import java.util.List;

import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.view.base.MvpView;

/**
 * Interface for TopView
 */
public interface TopView extends MvpView {

    void onTopicLoadSuccess(List<Row> rows);

    void onHideLoading();

    void onLoadingFailed(String msg);

    void onShowLoading();
}
