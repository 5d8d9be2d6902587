/*
 * Callbacks that NewsPresenter uses to report tab loads, topic loads, failures and loader
 * visibility to its view.
 */
package jp.co.ralsanor.gootopsp.view.news;

import java.util.List;

import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.view.base.MvpView;

public interface NewsView extends MvpView {
    void onTabLoadSuccess(List<Row> tabs);

    void onTopicLoadSuccess(List<Row> rows);

    void onLoadingFailed(String reason);

    void onHideLoading();

    void onShowLoading();
}
