package jp.co.ralsanor.gootopsp.view.area;

import java.util.List;

import jp.co.ralsanor.gootopsp.entity.Area;
import jp.co.ralsanor.gootopsp.view.base.MvpView;

/**
 * Implemented by AreaSelectActivity to receive the loaded area list.
 */
public interface AreaSelectView  extends MvpView {
    /**
     * Success to get area list
     *
     * @param rows Area list
     */
    void onGetAreaSuccess(List<Area> rows);
}
