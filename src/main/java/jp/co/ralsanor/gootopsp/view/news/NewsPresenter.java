/*
 * Loads news tabs and topics through ApiV3Repository and reports the results to a NewsView. Each
 * load shows the loader and asks the repository to post into one of two LiveData fields. The first
 * use of each field registers its single observer. The observers pass results to the main thread
 * and call the view only while it is still attached, hiding the loader on tab errors and on every
 * topic result.
 */
package jp.co.ralsanor.gootopsp.view.news;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Base;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;
import jp.co.ralsanor.gootopsp.view.base.BasePresenter;

public class NewsPresenter extends BasePresenter<NewsView> {

    /**
     * The repository posts tab lists here. The field is observed with the view as lifecycle owner.
     */
    private final MutableLiveData<List<Row>> tabs = new MutableLiveData<>();

    /**
     * The repository posts topic results here, each carrying rows and a network-error flag.
     */
    private final MutableLiveData<Base> topics = new MutableLiveData<>();

    private ApiV3Repository apiV3Repository;

    public NewsPresenter() {
        apiV3Repository = ApiV3Repository.getInstance(App.getInstance());
    }

    public void getTopicTabs(boolean shouldForMemory) {
        // The loader is shown before the request. On the tab path, only the null-list branch below
        // hides it again.
        getMvpView().onShowLoading();
        apiV3Repository.getTopicsTabs(tabs, "topics", shouldForMemory);
        // One observer serves every call, as each call only has the repository post to tabs again.
        // It is registered against the view cast to NewsFragment, so a NewsView of any other type
        // fails with a ClassCastException here.
        if (!tabs.hasObservers()) tabs.observe((NewsFragment) getMvpView(), rows -> {

            // A null list counts as a failure: the loader is hidden and the network error message
            // is shown.
            if (rows != null) {
                // Removes at most one row: the first whose tab title equals the literal. Breaking
                // right after the removal means the for-each iterator is never used again on the
                // changed list.
                for (Row row : rows) {
                    if (row.tab.title.equals("注目")) {
                        rows.remove(row);
                        break;
                    }
                }
                // Posting to the main looper moves the callback to a later message. The attached
                // check drops it if the view detached in the meantime.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isViewAttached()) {
                        getMvpView().onTabLoadSuccess(rows);
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isViewAttached()) {
                        getMvpView().onHideLoading();
                        showNetworkError();
                    }
                });
            }
        });
    }

    public void getTopic(List<String> keywords, boolean shouldForMemory) {
        getMvpView().onShowLoading();
        apiV3Repository.getTopics(topics, keywords, shouldForMemory);
        // Registered only once, against the view's lifecycle owner. Later calls reuse it, because
        // the repository posts every result into the same field.
        if (!topics.hasObservers()) topics.observe(getMvpView().getLifecycleOwner(), new Observer<Base>() {
            @Override
            public void onChanged(@Nullable Base base) {

                // Three cases are handled. No rows with a network error shows the failure layout.
                // Rows with a network error show only a message and leave the list as it was.
                // Anything else passes the rows, even null ones, to onTopicLoadSuccess.
                if (base.rows == null && base.is_network_error) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (isViewAttached()) {
                            getMvpView().onHideLoading();
                            getMvpView().onLoadingFailed(App.getInstance().getString(R.string.error_network_connection));
                        }
                    });
                } else if (base.rows != null && base.is_network_error) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (isViewAttached()) {
                            getMvpView().onHideLoading();
                            getMvpView().showMessage(App.getInstance().getString(R.string.error_network_connection));
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (isViewAttached()) {
                            getMvpView().onHideLoading();
                            getMvpView().onTopicLoadSuccess(base.rows);
                        }
                    });
                }
            }
        });
    }

    /**
     * Called only from a posted callback, after the attached check has passed.
     */
    private void showNetworkError() {
        String displayMessage = App.getInstance().getString(R.string.error_network_connection);
        getMvpView().onLoadingFailed(displayMessage);
    }
}
