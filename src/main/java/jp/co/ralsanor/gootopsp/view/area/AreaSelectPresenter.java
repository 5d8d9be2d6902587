/*
 * Loads the weather area list from ApiV3Repository and passes the areas of the first returned row
 * to the attached view. The observer is tied to the view's lifecycle owner, so LiveData stops
 * delivering once that owner is destroyed. The areaData LiveData is handed to the repository to
 * carry the result.
 */
package jp.co.ralsanor.gootopsp.view.area;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;
import jp.co.ralsanor.gootopsp.view.base.BasePresenter;

public class AreaSelectPresenter extends BasePresenter<AreaSelectView> {

    private MutableLiveData<List<Row>> areaData = new MutableLiveData<>();
    private ApiV3Repository apiV3Repository = ApiV3Repository.getInstance(App.getInstance());

    /**
     * Loads the weather area list and passes the first row's areas to the view
     */
    public void getAreaList() {
        apiV3Repository.getWeatherAreaList(areaData)
                .observe(getMvpView().getLifecycleOwner(), rows -> {
                    // An emission that arrives after the view is detached is dropped.
                    if (isViewAttached()) {
                        // A null or empty result is ignored, so the view keeps whatever list it
                        // already shows.
                        if (rows != null && rows.size()>0) {
                            getMvpView().onGetAreaSuccess(rows.get(0).weather_arealist);
                        }
                    }
                });
    }
}
