/*
 * Exposes the signed-in User held by ApiV3Repository to the UI as LiveData and lets callers
 * replace or clear it. Writes go to the repository's user and are then pushed into the private
 * data holder with setValue. Observers read the LiveData that the repository returned for that
 * holder at construction.
 */
package jp.co.ralsanor.gootopsp.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.repository.ApiV3Repository;

public class UserViewModel extends AndroidViewModel {

    private final ApiV3Repository apiV3Repository;
    /**
     * The input handed to the repository's getGooId, and the place where notifyCurrentUser and
     * clearGooId publish values.
     */
    private final MutableLiveData<User> data = new MutableLiveData<>();
    private final LiveData<User> userObservable;

    public UserViewModel(Application application) {
        super(application);
        apiV3Repository = ApiV3Repository.getInstance(application);
        // Captured once, because later getGooId calls discard the repository's return value, so
        // observers keep this same LiveData instance.
        userObservable = apiV3Repository.getGooId(data);
    }

    public LiveData<User> getUserObservable() {
        return userObservable;
    }

    public void getGooId(User user) {
        apiV3Repository.setUser(user);
        apiV3Repository.getGooId(data);
    }

    public void notifyCurrentUser() {
        // As with any LiveData, setValue must be called on the main thread.
        data.setValue(apiV3Repository.getUser());
    }

    public User getUser() {
        return apiV3Repository.getUser();
    }

    public void setUser(User user) {
        apiV3Repository.setUser(user);
    }

    public void clearGooId() {
        // The repository's User object is edited in place: its id, auth, cookie and bta fields are
        // set to null, and it is then written back and published.
        User user = apiV3Repository.getUser();
        user.setGooid(null);
        user.setNgauth2(null);
        user.setNgauthssl(null);
        user.setNgpid2(null);
        user.setPkgid2(null);
        user.setCookies(null);
        user.setBta(null);
        apiV3Repository.setUser(user);
        data.setValue(user);
    }

    @Override
    protected void onCleared() {

    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Application application;

        public Factory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Builds a UserViewModel whatever modelClass asks for, so the cast holds only when
            // modelClass is UserViewModel or a supertype of it.
            return (T) new UserViewModel(application);
        }
    }
}
