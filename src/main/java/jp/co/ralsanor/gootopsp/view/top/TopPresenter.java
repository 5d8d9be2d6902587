/*
 * Loads the top topics through ApiV3Repository and turns each result into TopView callbacks.
 * getArticle shows loading, asks the repository to deliver a Base into the shared topics LiveData,
 * and registers one observer tied to the view's lifecycle owner. The observer splits each result
 * into failure, partial failure or success, filters the rows by type, and posts view updates to
 * the main thread. Each update is skipped if the view has detached.
 */
package jp.co.ralsanor.gootopsp.view.top;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Base;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.RowsArticleUtils;
import jp.co.ralsanor.gootopsp.view.base.BasePresenter;

/**
 * TopPresenter, handle business logic and make data for TopView
 */
public class TopPresenter extends BasePresenter<TopView> {

    private final MutableLiveData<Base> topics = new MutableLiveData<>();
    private ApiV3Repository apiV3Repository;

    public TopPresenter() {
        this.apiV3Repository = ApiV3Repository.getInstance(App.getInstance());
    }

    /*
        Get 注目記事 article
     * */
    public void getArticle(boolean changedLocationPage) {

        List<String> categories = new ArrayList<>();
        // Only one category string is requested.
        categories.add("注目");

        getMvpView().onShowLoading();

        // One observer serves every call, as each refresh only has the repository post to topics
        // again.
        apiV3Repository.getTopics(topics, categories, changedLocationPage);
        // The observer is attached on the first call only and keeps that call's lifecycle owner. A
        // value set before it attaches still arrives, because LiveData delivers its latest value
        // to a new active observer.
        if (!topics.hasObservers()) topics.observe(getMvpView().getLifecycleOwner(), base -> {

            if (base != null) {

                // Network error with no rows: loading is reported as failed. With rows, only a
                // message is shown.
                if ((base.rows == null) && base.is_network_error) {

                    // The work is posted to the main looper and attachment is checked again,
                    // because the view may detach before the runnable runs.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (isViewAttached()) {
                            getMvpView().onHideLoading();
                            getMvpView().onLoadingFailed(App.getInstance().getString(R.string.error_network_connection));
                        }
                    });
                } else if ((base.rows != null) && base.is_network_error) {

                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (isViewAttached()) {
                            getMvpView().onHideLoading();
                            getMvpView().showMessage(App.getInstance().getString(R.string.error_network_connection));
                        }
                    });
                } else {

                    List<Row> newRows = new ArrayList<>();
                    // With no error and null rows, an empty list is delivered as a success.
                    if (base.rows != null) {
                        for (Row row : base.rows) {
                            // Each row's layout is mapped to a type, and types 5 and 16 are
                            // dropped; for example, rows of types 1, 5 and 2 give a list with
                            // types 1 and 2.
                            int rowType = RowsArticleUtils.getRowType(row.layout);
                            if (rowType == 5 || rowType == 16) {
                                // rows of type 5 and 16 are not shown

                            } else {
                                newRows.add(row);
                            }
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (isViewAttached()) {

                            // The stored changed_location flag is reset only after a successful
                            // load, so the next load started by a connectivity update sends false.
                            PrefUtil.putBoolean(getMvpView().getContext(), "user", "changed_location", false);

                            getMvpView().onHideLoading();
                            getMvpView().onTopicLoadSuccess(newRows);
                        }
                    });
                }
            }
        });
    }
}
